/*
 * Holds one subject's answer statistics with the same fields as a chapter entry, plus its
 * chapters' entries in data.
 */
package com.callatra.bean;

import java.util.List;

public class StatisticsGroupBean {
    public String total_num = "0";
    public String right_num = "0";
    /**
     * Has no default, so it is null until a list is assigned.
     */
    public List<StatisticsChildBean> data;
    public String right_percent = "0";
    public String subject_id ;
    public String right_gap_t10 = "0";
    public String right_gap_t20 = "0";
    public String right_gap_t30 = "0";
    public String right_t10_percent = "0";
    public String right_t20_percent = "0";
    public String right_t30_percent = "0";
    public boolean is_show_warn = false;//用来标识当前是不是显示警告
}
