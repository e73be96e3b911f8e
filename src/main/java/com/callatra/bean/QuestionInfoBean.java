/*
 * Carries one row of the QUESTION_INFO_BEAN table as 37 nullable fields: a Long key, several Long
 * number fields and many String text fields. QuestionInfoBeanDao builds it from a cursor with the
 * 37-argument constructor, refreshes it through the setters and reads the getters back when
 * binding. The 33-argument constructor sets the fields up to part_num_pm and leaves source,
 * is_hard, is_example and source_filter unset. The field order follows the table's column order,
 * which the DAO depends on.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_INFO_BEAN".
 */
public class QuestionInfoBean {

    /**
     * Primary key; the DAO sets it to the SQLite row id after an insert, replacing whatever was
     * here before.
     */
    private Long question_id;
    /**
     * chapter_parent_id and chapter_id are Strings stored as TEXT, unlike part_id and
     * part_parent_id, which are Long; query conditions on them compare text, not numbers.
     */
    private String chapter_parent_id;
    private String chapter_id;
    private String title;
    /**
     * title_img and the other image fields are plain strings; this class neither checks nor loads
     * what they hold.
     */
    private String title_img;
    /**
     * s_num and s_num_xue are boxed Longs stored as INTEGER, so null stands for a NULL column
     * rather than 0.
     */
    private Long s_num;
    private Long s_num_xue;
    /**
     * number is a String while number_number is a Long; they are separate fields and nothing here
     * keeps them in step.
     */
    private String number;
    /**
     * year is kept as text, so sorting on it orders by characters, not by numeric value.
     */
    private String year;
    private Long number_number;
    private String number_type;
    private String restore;
    private String explain;
    /**
     * type and question_type are independent String fields; the class relates neither to the
     * other.
     */
    private String type;
    private String answer;
    private String media_url;
    private String media_img;
    private String media_id;
    private String subject_name;
    private String xuehsuodagang;
    private String zhuanshuodagang;
    /**
     * These three flag fields are stored as TEXT strings rather than booleans, and no accepted
     * values are enforced here.
     */
    private String isxueshuo;
    private String iszhuanshuo;
    private String isgaopinkaodian;
    private String unit;
    private String question_type;
    /**
     * Another text flag; like is_hard and is_example below, any string or null is accepted.
     */
    private String is_practice;
    private String restore_img;
    private String explain_img;
    /**
     * part_id through part_num_pm are Long columns and the last four fields the shorter
     * constructor sets.
     */
    private Long part_id;
    private Long part_parent_id;
    private Long part_num_am;
    private Long part_num_pm;
    /**
     * source through source_filter are the fields the 33-argument constructor leaves null; only
     * the full constructor and the setters fill them.
     */
    private String source;
    private String is_hard;
    private String is_example;
    private String source_filter;

    /**
     * The no-argument form leaves every field null; the bean has no defaults.
     */
    public QuestionInfoBean() {
    }

    /** Without the last 4 column(s), which stay null. */
    public QuestionInfoBean(Long question_id, String chapter_parent_id, String chapter_id, String title, String title_img, Long s_num, Long s_num_xue, String number, String year, Long number_number, String number_type, String restore, String explain, String type, String answer, String media_url, String media_img, String media_id, String subject_name, String xuehsuodagang, String zhuanshuodagang, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String unit, String question_type, String is_practice, String restore_img, String explain_img, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm) {
        // Each argument is copied straight into its field with no validation; with so many
        // same-typed neighbours, a swapped pair of String arguments compiles and lands in the
        // wrong fields.
        this.question_id = question_id;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.title = title;
        this.title_img = title_img;
        this.s_num = s_num;
        this.s_num_xue = s_num_xue;
        this.number = number;
        this.year = year;
        this.number_number = number_number;
        this.number_type = number_type;
        this.restore = restore;
        this.explain = explain;
        this.type = type;
        this.answer = answer;
        this.media_url = media_url;
        this.media_img = media_img;
        this.media_id = media_id;
        this.subject_name = subject_name;
        this.xuehsuodagang = xuehsuodagang;
        this.zhuanshuodagang = zhuanshuodagang;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.unit = unit;
        this.question_type = question_type;
        this.is_practice = is_practice;
        this.restore_img = restore_img;
        this.explain_img = explain_img;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
    }

    /**
     * QuestionInfoBeanDao.readEntity calls this form with the 37 cursor columns in order, so the
     * parameter order here must stay identical to the column order in that DAO.
     */
    public QuestionInfoBean(Long question_id, String chapter_parent_id, String chapter_id, String title, String title_img, Long s_num, Long s_num_xue, String number, String year, Long number_number, String number_type, String restore, String explain, String type, String answer, String media_url, String media_img, String media_id, String subject_name, String xuehsuodagang, String zhuanshuodagang, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String unit, String question_type, String is_practice, String restore_img, String explain_img, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm, String source, String is_hard, String is_example, String source_filter) {
        this.question_id = question_id;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.title = title;
        this.title_img = title_img;
        this.s_num = s_num;
        this.s_num_xue = s_num_xue;
        this.number = number;
        this.year = year;
        this.number_number = number_number;
        this.number_type = number_type;
        this.restore = restore;
        this.explain = explain;
        this.type = type;
        this.answer = answer;
        this.media_url = media_url;
        this.media_img = media_img;
        this.media_id = media_id;
        this.subject_name = subject_name;
        this.xuehsuodagang = xuehsuodagang;
        this.zhuanshuodagang = zhuanshuodagang;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.unit = unit;
        this.question_type = question_type;
        this.is_practice = is_practice;
        this.restore_img = restore_img;
        this.explain_img = explain_img;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
        // These four assignments are the only difference from the shorter constructor.
        this.source = source;
        this.is_hard = is_hard;
        this.is_example = is_example;
        this.source_filter = source_filter;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    /**
     * The DAO calls this after an insert with the row id, and the in-place readEntity calls it
     * with the row's key.
     */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public Long getS_num() {
        return s_num;
    }

    public void setS_num(Long s_num) {
        this.s_num = s_num;
    }

    public Long getS_num_xue() {
        return s_num_xue;
    }

    public void setS_num_xue(Long s_num_xue) {
        this.s_num_xue = s_num_xue;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Long getNumber_number() {
        return number_number;
    }

    public void setNumber_number(Long number_number) {
        this.number_number = number_number;
    }

    public String getNumber_type() {
        return number_type;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }

    public String getRestore() {
        return restore;
    }

    public void setRestore(String restore) {
        this.restore = restore;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getMedia_img() {
        return media_img;
    }

    public void setMedia_img(String media_img) {
        this.media_img = media_img;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getXuehsuodagang() {
        return xuehsuodagang;
    }

    public void setXuehsuodagang(String xuehsuodagang) {
        this.xuehsuodagang = xuehsuodagang;
    }

    public String getZhuanshuodagang() {
        return zhuanshuodagang;
    }

    public void setZhuanshuodagang(String zhuanshuodagang) {
        this.zhuanshuodagang = zhuanshuodagang;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getIs_practice() {
        return is_practice;
    }

    public void setIs_practice(String is_practice) {
        this.is_practice = is_practice;
    }

    public String getRestore_img() {
        return restore_img;
    }

    public void setRestore_img(String restore_img) {
        this.restore_img = restore_img;
    }

    public String getExplain_img() {
        return explain_img;
    }

    public void setExplain_img(String explain_img) {
        this.explain_img = explain_img;
    }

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIs_hard() {
        return is_hard;
    }

    public void setIs_hard(String is_hard) {
        this.is_hard = is_hard;
    }

    public String getIs_example() {
        return is_example;
    }

    public void setIs_example(String is_example) {
        this.is_example = is_example;
    }

    public String getSource_filter() {
        return source_filter;
    }

    /**
     * Like every setter here it stores the value as given; the DAO's in-place readEntity calls all
     * 37 setters, so any logic added to one also runs on each refresh from a cursor.
     */
    public void setSource_filter(String source_filter) {
        this.source_filter = source_filter;
    }
}
