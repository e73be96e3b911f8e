/*
 * Holds one row of the SECTION_PART_BEAN table. SectionPartBeanDao creates instances with the
 * six-argument constructor when it reads rows, and it uses the getters to bind inserts and
 * updates, so the fields here follow its column order.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "SECTION_PART_BEAN".
 */
public class SectionPartBean {

    /**
     * Primary key; it is null until set, and SectionPartBeanDao fills it with the new row id after
     * an insert.
     */
    private Long part_id;
    /**
     * Text, while part_id is a Long, so matching a parent against a key needs a conversion.
     */
    private String parent_id;
    private String title;
    private Long sort;
    private String am;
    private String pm;

    public SectionPartBean() {
    }

    public SectionPartBean(Long part_id, String parent_id, String title, Long sort, String am, String pm) {
        this.part_id = part_id;
        this.parent_id = parent_id;
        this.title = title;
        this.sort = sort;
        this.am = am;
        this.pm = pm;
    }

    public Long getPart_id() {
        return part_id;
    }

    public void setPart_id(Long part_id) {
        this.part_id = part_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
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

    public String getAm() {
        return am;
    }

    public void setAm(String am) {
        this.am = am;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }
}
