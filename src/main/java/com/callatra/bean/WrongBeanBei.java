/*
 * Plain row object for the six-column table handled by WrongBeanBeiDao. It holds the same key,
 * chapter, year and unit fields as WrongBean and none of the others. Numbers are boxed Longs and
 * the rest are Strings, so a NULL column maps to null.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "WRONG_BEAN_BEI".
 */
public class WrongBeanBei {

    /**
     * This is the primary key. If it is left null before insert, it is filled from the row id that
     * SQLite assigns.
     */
    private Long question_id;
    private String chapter_parent_id;
    private String chapter_id;
    private String year;
    private Long year_num;
    private String unit;

    public WrongBeanBei() {
    }

    /**
     * Parameters follow the DAO's column order 0 to 5, which is the order readEntity passes cursor
     * values in.
     */
    public WrongBeanBei(Long question_id, String chapter_parent_id, String chapter_id, String year, Long year_num, String unit) {
        this.question_id = question_id;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.year = year;
        this.year_num = year_num;
        this.unit = unit;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getChapter_parent_id() {
        return chapter_parent_id;
    }

    public void setChapter_parent_id(String chapter_parent_id) {
        this.chapter_parent_id = chapter_parent_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Long getYear_num() {
        return year_num;
    }

    public void setYear_num(Long year_num) {
        this.year_num = year_num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
