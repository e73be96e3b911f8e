/*
 * Holds one row of the ANSWERED_QUESTION_BEAN_BEI table as plain fields with getters and setters.
 * AnsweredQuestionBeanBeiDao fills it from a cursor, either through the full constructor or
 * through the setters, and reads it back through the getters when it binds insert and update
 * statements. Every field is an object type, so any of them may be null, and the DAO stores a null
 * field as SQL NULL.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "ANSWERED_QUESTION_BEAN_BEI".
 */
public class AnsweredQuestionBeanBei {

    /**
     * Primary key. When it is null at insert time, the DAO writes the row id that SQLite assigns
     * back into it through setQuestion_id.
     */
    private Long question_id;
    private String answer;
    private String chapter_parent_id;
    private String chapter_id;
    private String is_right;
    private String number;
    /**
     * Kept as a Long and stored in an INTEGER column, unlike year, which is held and stored as
     * text.
     */
    private Long year_num;
    private String parent_name;
    private String media_url;
    private String year;
    private String unit;

    public AnsweredQuestionBeanBei() {
    }

    /**
     * The parameter order matches the column order the DAO reads in readEntity. Swapping two
     * String arguments there still compiles but silently stores the values in the wrong fields.
     */
    public AnsweredQuestionBeanBei(Long question_id, String answer, String chapter_parent_id, String chapter_id, String is_right, String number, Long year_num, String parent_name, String media_url, String year, String unit) {
        this.question_id = question_id;
        this.answer = answer;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.is_right = is_right;
        this.number = number;
        this.year_num = year_num;
        this.parent_name = parent_name;
        this.media_url = media_url;
        this.year = year;
        this.unit = unit;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getYear_num() {
        return year_num;
    }

    public void setYear_num(Long year_num) {
        this.year_num = year_num;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
