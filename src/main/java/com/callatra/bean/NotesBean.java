/*
 * Carries one row of the table in memory: a question keyed by question_id, with its chapter and
 * part ids, year, counts, content, media url and several text flags. NotesBeanDao builds it
 * through the full constructor when it reads a row, and reads it back through the getters when it
 * writes one. Every field is a boxed Long or a String, so each can be null, and null stands for
 * SQL NULL in its column.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "NOTES_BEAN".
 */
public class NotesBean {

    /**
     * Primary key; when it is null on insert, the DAO lets SQLite pick a key and then stores the
     * new row id here.
     */
    private Long question_id;
    /**
     * The chapter ids are text here, while the part ids below are Long; keep each type as
     * declared, because the DAO binds String and Long fields with different calls.
     */
    private String chapter_parent_id;
    private String chapter_id;
    private String year;
    private Long cate_num;
    private Long year_num;
    private String content;
    private String media_url;
    private String isxueshuo;
    private String iszhuanshuo;
    private String isgaopinkaodian;
    private String is_practice;
    private String unit;
    private Long part_id;
    private Long part_parent_id;
    private Long part_num_am;
    private Long part_num_pm;
    /**
     * Column 17 of the table and its last column, so the DAO reads it at cursor offset + 17.
     */
    private String type;

    /**
     * An empty entity with every field null; fill it through the setters.
     */
    public NotesBean() {
    }

    /** Without the last 1 column(s), which stay null. */
    public NotesBean(Long question_id, String chapter_parent_id, String chapter_id, String year, Long cate_num, Long year_num, String content, String media_url, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String is_practice, String unit, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm) {
        // Arguments follow the column order of the table, from 0 question_id to 16 part_num_pm;
        // passing two Longs or two Strings in the wrong place still compiles but stores them in
        // the wrong column.
        this.question_id = question_id;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.year = year;
        this.cate_num = cate_num;
        this.year_num = year_num;
        this.content = content;
        this.media_url = media_url;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.is_practice = is_practice;
        this.unit = unit;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
    }

    /**
     * Used by NotesBeanDao.readEntity, which passes the 18 columns in table order; this argument
     * order must stay in step with the column indices there, e.g. type is column 17.
     */
    public NotesBean(Long question_id, String chapter_parent_id, String chapter_id, String year, Long cate_num, Long year_num, String content, String media_url, String isxueshuo, String iszhuanshuo, String isgaopinkaodian, String is_practice, String unit, Long part_id, Long part_parent_id, Long part_num_am, Long part_num_pm, String type) {
        this.question_id = question_id;
        this.chapter_parent_id = chapter_parent_id;
        this.chapter_id = chapter_id;
        this.year = year;
        this.cate_num = cate_num;
        this.year_num = year_num;
        this.content = content;
        this.media_url = media_url;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.isgaopinkaodian = isgaopinkaodian;
        this.is_practice = is_practice;
        this.unit = unit;
        this.part_id = part_id;
        this.part_parent_id = part_parent_id;
        this.part_num_am = part_num_am;
        this.part_num_pm = part_num_pm;
        this.type = type;
    }

    /**
     * Also the value NotesBeanDao.getKey returns, so an entity whose question_id is null has no
     * key to be found or updated by.
     */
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

    /**
     * Long, not long, so a NULL cate_num column reads back as null; unboxing it to long without a
     * check throws NullPointerException.
     */
    public Long getCate_num() {
        return cate_num;
    }

    public void setCate_num(Long cate_num) {
        this.cate_num = cate_num;
    }

    public Long getYear_num() {
        return year_num;
    }

    public void setYear_num(Long year_num) {
        this.year_num = year_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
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
