/*
 * Holds one row of the SECTION_BEAN table as plain fields. SectionBeanDao builds instances with
 * the seven-argument constructor when it reads a cursor. It reads them back through the getters
 * when it binds insert or update statements, so the fields here must match that DAO's column list.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "SECTION_BEAN".
 */
public class SectionBean {

    /**
     * Primary key, mapped to an INTEGER PRIMARY KEY column; it is null until assigned, and
     * SectionBeanDao writes the new row id here after an insert.
     */
    private Long chapter_id;
    /**
     * Kept as text even though chapter_id is a Long, so matching a parent against a chapter's key
     * needs a conversion.
     */
    private String chapter_parent_id;
    private String title;
    /**
     * Boxed so that a row whose SORT column is NULL reads back as null rather than 0.
     */
    private Long sort;
    private String isxueshuo;
    private String iszhuanshuo;
    private String school_year;

    public SectionBean() {
    }

    /** Without the last 1 column(s), which stay null. */
    public SectionBean(Long chapter_id, String chapter_parent_id, String title, Long sort, String isxueshuo, String iszhuanshuo) {
        this.chapter_id = chapter_id;
        this.chapter_parent_id = chapter_parent_id;
        this.title = title;
        this.sort = sort;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
    }

    public SectionBean(Long chapter_id, String chapter_parent_id, String title, Long sort, String isxueshuo, String iszhuanshuo, String school_year) {
        this.chapter_id = chapter_id;
        this.chapter_parent_id = chapter_parent_id;
        this.title = title;
        this.sort = sort;
        this.isxueshuo = isxueshuo;
        this.iszhuanshuo = iszhuanshuo;
        this.school_year = school_year;
    }

    public Long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(Long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_parent_id() {
        return chapter_parent_id;
    }

    public void setChapter_parent_id(String chapter_parent_id) {
        this.chapter_parent_id = chapter_parent_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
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

    public String getSchool_year() {
        return school_year;
    }

    public void setSchool_year(String school_year) {
        this.school_year = school_year;
    }
}
