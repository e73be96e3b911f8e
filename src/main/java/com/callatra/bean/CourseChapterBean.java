package com.callatra.bean;

/**
 * The playable source of a course or question video ("data" of the video request, or one of a
 * chapter's videos with its title, thumb and sort): the course, category and chapter it belongs
 * to, the viewer's rights (watch_permission, is_see, free_watch_time, expire_str), the goods that
 * unlock it, and the Aliyun VOD id with its DES-encoded STS credentials (akId, akSecret, st).
 */
public class CourseChapterBean {
    private String id;
    private String title;
    private String thumb;
    private String sort;
    private String category_id;
    private String chapter_id;
    private String collection;
    private String free_watch_time;
    private String note;
    private String goods_id;
    private String watch_permission;
    private String expire_str;
    private String is_see;
    private String vid;
    private String akId;
    private String akSecret;
    private String st;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSort() {
        return sort;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getCollection() {
        return collection;
    }

    public String getFree_watch_time() {
        return free_watch_time;
    }

    public String getNote() {
        return note;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getWatch_permission() {
        return watch_permission;
    }

    public String getExpire_str() {
        return expire_str;
    }

    public String getIs_see() {
        return is_see;
    }

    public String getVid() {
        return vid;
    }

    public String getAkId() {
        return akId;
    }

    public String getAkSecret() {
        return akSecret;
    }

    public String getSt() {
        return st;
    }
}
