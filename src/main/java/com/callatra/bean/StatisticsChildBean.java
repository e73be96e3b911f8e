/*
 * Plain holder of one chapter's answer statistics: totals, right counts, percentages and gaps for
 * three tiers, plus a warning flag.
 */
package com.callatra.bean;

public class StatisticsChildBean {
    /**
     * Only chapter_id has no default and stays null until set; each count and percentage is text
     * that starts as "0".
     */
    public    String chapter_id ;
    public    String total_num ="0";
    public    String right_num ="0";
    public    String right_percent ="0";
    public    String right_t10_percent ="0";
    public    String right_t20_percent ="0";
    public    String right_t30_percent ="0";
    public    String right_gap_t10 ="0";
    public    String right_gap_t20 ="0";
    public    String right_gap_t30 ="0";
    public    boolean is_show_warn = false ;//用来标识当前是不是显示警告

}
