/*
 * Holds the seven persisted columns of one table row plus two fields of screen state that the DAO
 * never binds or reads. The seven-argument constructor takes the columns in table order; the DAO's
 * readEntity uses it to build entities from a cursor. The no-argument constructor leaves every
 * field null or false for the setters to fill.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "COURSE_VIDEO_LOCATION_BEAN".
 */
public class CourseVideoLocationBean {

    private String id;
    private String title;
    private String parent_id;
    private String video_count;
    /**
     * The only non-text column. It is a boxed Long so a NULL SORT stays null instead of becoming
     * 0.
     */
    private Long sort;
    /**
     * Persisted as text and separate from the boolean select. Changing one never updates the
     * other.
     */
    private String is_select;
    private String is_have;

    // Screen state, kept in memory only: not a column.
    private boolean select;
    /**
     * Public and not persisted, like select; no method of this class reads or sets it.
     */
    public boolean isAllSelect;

    public CourseVideoLocationBean() {
    }

    public CourseVideoLocationBean(String id, String title, String parent_id, String video_count, Long sort, String is_select, String is_have) {
        this.id = id;
        this.title = title;
        this.parent_id = parent_id;
        this.video_count = video_count;
        this.sort = sort;
        this.is_select = is_select;
        this.is_have = is_have;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public String getIs_have() {
        return is_have;
    }

    public void setIs_have(String is_have) {
        this.is_have = is_have;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
