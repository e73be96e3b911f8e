/*
 * Holds one row of the QUESTION_KUANG_BEI_INFO_BEAN table as a plain mutable object: a Long key
 * recite_id, eight text columns and a Long number. QuestionKuangBeiInfoBeanDao builds instances
 * through the ten-argument constructor when reading a cursor. It reads them back through the
 * getters when binding an insert or update, and writes the new row id into recite_id through
 * setRecite_id after an insert.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_KUANG_BEI_INFO_BEAN".
 */
public class QuestionKuangBeiInfoBean {

    /**
     * Primary key, kept as a wrapper type so it can stay null on a new bean. In that case the
     * insert leaves the key to SQLite, and the DAO copies the assigned row id back here.
     */
    private Long recite_id;
    private String title;
    private String title_title;
    private String level;
    private String book;
    private String page;
    private String chapter_id;
    private String chapter_parent_id;
    private String source;
    /**
     * Long rather than long, so a NULL NUMBER column reads back as null instead of zero.
     */
    private Long number;

    public QuestionKuangBeiInfoBean() {
    }

    /**
     * Argument order is the column order 0 to 9 that the DAO's readEntity passes in; swapping two
     * String parameters here would silently put values in the wrong fields.
     */
    public QuestionKuangBeiInfoBean(Long recite_id, String title, String title_title, String level, String book, String page, String chapter_id, String chapter_parent_id, String source, Long number) {
        this.recite_id = recite_id;
        this.title = title;
        this.title_title = title_title;
        this.level = level;
        this.book = book;
        this.page = page;
        this.chapter_id = chapter_id;
        this.chapter_parent_id = chapter_parent_id;
        this.source = source;
        this.number = number;
    }

    public Long getRecite_id() {
        return recite_id;
    }

    public void setRecite_id(Long recite_id) {
        this.recite_id = recite_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_title() {
        return title_title;
    }

    public void setTitle_title(String title_title) {
        this.title_title = title_title;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_parent_id() {
        return chapter_parent_id;
    }

    public void setChapter_parent_id(String chapter_parent_id) {
        this.chapter_parent_id = chapter_parent_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }
}
