/*
 * Holds one cached video row: fifteen persisted values that QuestionCacheVideoBeanDao binds and
 * reads in the order of the full constructor, plus three fields for on-screen progress and
 * selection that never reach the table. The DAO builds new instances through the fifteen-argument
 * constructor and refreshes existing ones through the setters.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_CACHE_VIDEO_BEAN".
 */
public class QuestionCacheVideoBean {

    private String title;
    private String thumb;
    private String category_id;
    private String chapter_id;
    /**
     * Stored in a UNIQUE column, so at most one row carries a given non-null vid.
     */
    private String vid;
    /**
     * sort and isEncripted are Long, not long, so a NULL INTEGER column reads back as null instead
     * of 0.
     */
    private Long sort;
    private String is_see;
    private String mQuality;
    private String mFormat;
    private Long isEncripted;
    private String download_state;
    private String goods_id;
    private String is_select;
    private String savepath;
    private String videsize;

    // Screen state, kept in memory only: not a column.
    private int progress;
    /**
     * Like progress, select and allSelect are never bound or read by the DAO, so a bean loaded
     * from the table starts with 0 and false, and refreshing a bean from a row leaves them as they
     * were.
     */
    private boolean select;
    private boolean allSelect;

    /**
     * Leaves every field null or at its primitive default; the DAO's readEntity does not use this
     * constructor.
     */
    public QuestionCacheVideoBean() {
    }

    /**
     * Parameter order is the table's column order, which readEntity relies on: its cursor offsets
     * 0 to 14 are passed to these fifteen arguments in sequence, so reordering the parameters
     * would put values into the wrong fields.
     */
    public QuestionCacheVideoBean(String title, String thumb, String category_id, String chapter_id, String vid, Long sort, String is_see, String mQuality, String mFormat, Long isEncripted, String download_state, String goods_id, String is_select, String savepath, String videsize) {
        this.title = title;
        this.thumb = thumb;
        this.category_id = category_id;
        this.chapter_id = chapter_id;
        this.vid = vid;
        this.sort = sort;
        this.is_see = is_see;
        this.mQuality = mQuality;
        this.mFormat = mFormat;
        this.isEncripted = isEncripted;
        this.download_state = download_state;
        this.goods_id = goods_id;
        this.is_select = is_select;
        this.savepath = savepath;
        this.videsize = videsize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public String getIs_see() {
        return is_see;
    }

    public void setIs_see(String is_see) {
        this.is_see = is_see;
    }

    public String getmQuality() {
        return mQuality;
    }

    public void setmQuality(String mQuality) {
        this.mQuality = mQuality;
    }

    public String getmFormat() {
        return mFormat;
    }

    public void setmFormat(String mFormat) {
        this.mFormat = mFormat;
    }

    public Long getIsEncripted() {
        return isEncripted;
    }

    public void setIsEncripted(Long isEncripted) {
        this.isEncripted = isEncripted;
    }

    public String getDownload_state() {
        return download_state;
    }

    public void setDownload_state(String download_state) {
        this.download_state = download_state;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public String getVidesize() {
        return videsize;
    }

    public void setVidesize(String videsize) {
        this.videsize = videsize;
    }

    /**
     * Not persisted; whatever value is set lasts only as long as this object.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAllSelect() {
        return allSelect;
    }

    public void setAllSelect(boolean allSelect) {
        this.allSelect = allSelect;
    }
}
