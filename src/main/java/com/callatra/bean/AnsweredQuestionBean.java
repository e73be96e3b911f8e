/*
 * Holds one answered question as a row of the local answer table, with one field per column, two
 * full constructors and plain getters and setters. The subject list counts these rows through
 * AnsweredQuestionBeanDao. It keeps rows whose isxueshuo or iszhuanshuo is "1" for the current
 * bank and whose is_practice is "0", and matches chapter_parent_id/chapter_id or
 * part_parent_id/part_id against a subject or chapter. The home page filter can then narrow the
 * count by media_url, year or isgaopinkaodian. Flags are Strings compared as text, so "1" and "0"
 * must be stored exactly.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "ANSWERED_QUESTION_BEAN".
 */
public class AnsweredQuestionBean {

    private Long question_id;
    /**
     * The user's answer; right_answer holds the expected one beside it, and is_right records the
     * outcome.
     */
    private String answer;
    /**
     * Matched against a subject's id in group rows when the list is not the system view.
     */
    private String chapter_parent_id;
    /**
     * Matched against a chapter's id in child rows when the list is not the system view.
     */
    private String chapter_id;
    /**
     * Only "0" counts as wrong in the subject list, so any other value, null included, is not
     * counted as wrong.
     */
    private String is_right;
    private String right_answer;
    private String number;
    private Long year_num;
    private String parent_name;
    /**
     * Filter 1 keeps rows where this is not "", and since an SQL comparison with NULL is never
     * true, a null media_url is left out as well.
     */
    private String media_url;
    /**
     * Filter 4 keeps years before the chosen filter year, the default filter keeps that year and
     * later, and filter 6 ignores it.
     */
    private String year;
    /**
     * Together with iszhuanshuo this selects the bank: a row counts only where the current bank's
     * flag is "1", so a row may belong to both banks.
     */
    private String isxueshuo;
    private String iszhuanshuo;
    /**
     * Filter 7 keeps only rows where this is "1".
     */
    private String isgaopinkaodian;
    /**
     * The answering date is split across three text fields rather than one date.
     */
    private String answer_year;
    private String answer_month;
    private String answer_day;
    /**
     * Only rows with "0" are counted in the subject list, so null or any other value keeps an
     * answer out of the counts.
     */
    private String is_practice;
    private String unit;
    /**
     * Used in place of chapter_id when the list shows the system view. As a Long it may be null,
     * and unboxing a null to long throws.
     */
    private Long part_id;
    /**
     * Matched against the group's id when the list shows the system view.
     */
    private Long part_parent_id;
    private Long part_num_am;
    private Long part_num_pm;
    private String type;

    /**
     * Leaves every field null until the setters fill it.
     */
    public AnsweredQuestionBean() {
    }

    /** Without the last 1 column(s), which stay null. */
    public AnsweredQuestionBean(Long question_id, String answer, String chapter_parent_id, String chapter_id, String is_right, String right_answer, String number, Long year_num, String parent_name, String media_url, String year, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String answer_year, String answer_month, String answer_day, String is_practice, String unit, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm) {
        // Arguments are stored as given, nulls included, with no checks.
        this.question_id = question_id;
        this.answer = answer;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.is_right = is_right;
        this.right_answer = right_answer;
        this.number = number;
        this.year_num = year_num;
        this.parent_name = parent_name;
        this.media_url = media_url;
        this.year = year;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.answer_year = answer_year;
        this.answer_month = answer_month;
        this.answer_day = answer_day;
        this.is_practice = is_practice;
        this.unit = unit;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
    }

    /**
     * Many adjacent parameters share the String type, so swapping two arguments compiles and
     * silently stores values in the wrong columns. The argument order must follow the field order.
     */
    public AnsweredQuestionBean(Long question_id, String answer, String chapter_parent_id, String chapter_id, String is_right, String right_answer, String number, Long year_num, String parent_name, String media_url, String year, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String answer_year, String answer_month, String answer_day, String is_practice, String unit, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm, String type) {
        this.question_id = question_id;
        this.answer = answer;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.is_right = is_right;
        this.right_answer = right_answer;
        this.number = number;
        this.year_num = year_num;
        this.parent_name = parent_name;
        this.media_url = media_url;
        this.year = year;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.answer_year = answer_year;
        this.answer_month = answer_month;
        this.answer_day = answer_day;
        this.is_practice = is_practice;
        this.unit = unit;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
        this.type = type;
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

    public String getRight_answer() {
        return right_answer;
    }

    public void setRight_answer(String right_answer) {
        this.right_answer = right_answer;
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

    public String getIsxueshuo() {
        return isxueshuo;
    }

    public void setIsxueshuo(String isxueshuo) {
        this.isxueshuo = isxueshuo;
    }

    public String getIszhuanshuo() {
        return iszhuanshuo;
    }

    public void setIszhuanshuo(String iszhuanshuo) {
        this.iszhuanshuo = iszhuanshuo;
    }

    public String getIsgaopinkaodian() {
        return isgaopinkaodian;
    }

    public void setIsgaopinkaodian(String isgaopinkaodian) {
        this.isgaopinkaodian = isgaopinkaodian;
    }

    public String getAnswer_year() {
        return answer_year;
    }

    public void setAnswer_year(String answer_year) {
        this.answer_year = answer_year;
    }

    public String getAnswer_month() {
        return answer_month;
    }

    public void setAnswer_month(String answer_month) {
        this.answer_month = answer_month;
    }

    public String getAnswer_day() {
        return answer_day;
    }

    public void setAnswer_day(String answer_day) {
        this.answer_day = answer_day;
    }

    public String getIs_practice() {
        return is_practice;
    }

    public void setIs_practice(String is_practice) {
        this.is_practice = is_practice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the boxed Long; a caller unboxing it to long gets a NullPointerException when the
     * column is null.
     */
    public Long getPart_id() {
        return part_id;
    }

    public void setPart_id(Long part_id) {
        this.part_id = part_id;
    }

    public Long getPart_parent_id() {
        return part_parent_id;
    }

    public void setPart_parent_id(Long part_parent_id) {
        this.part_parent_id = part_parent_id;
    }

    public Long getPart_num_am() {
        return part_num_am;
    }

    public void setPart_num_am(Long part_num_am) {
        this.part_num_am = part_num_am;
    }

    public Long getPart_num_pm() {
        return part_num_pm;
    }

    public void setPart_num_pm(Long part_num_pm) {
        this.part_num_pm = part_num_pm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
