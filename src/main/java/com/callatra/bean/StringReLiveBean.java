/*
 * Holds one recorded course together with its share data and its chapters. The defaults make a
 * course without those fields read as zero videos, an unknown watched count, not shared, an empty
 * ShareBean and an empty chapter list. Callers can therefore read these values without null checks
 * unless a setter has been given null.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One recorded course of a course category (CourseNewFragment, LiveReVideoFragment), with its chapters.
 * count and see_count are text (videos, watched videos; see_count "" when unknown); share_count is set
 * to "1" once the user has shared the course.
 */
public class StringReLiveBean implements Serializable {
    private String id;
    private String title;
    /**
     * Text, not a number, so callers must parse it, for example "12" for twelve videos; the "0"
     * default keeps parsing from failing when the field is absent.
     */
    private String count = "0";
    /**
     * Defaults to "" rather than "0", so code must handle the empty string before parsing this as
     * a number.
     */
    private String see_count = "";
    private String share_count = "0";
    /**
     * Has a non-null default, so the share fields can be reached before any share data arrives;
     * the ShareBean's own fields start as null.
     */
    private ShareBean share = new ShareBean();
    /**
     * Created empty so that getChapter returns null only after setChapter(null).
     */
    private List<StringReLiveChildBean> chapter = new ArrayList<>();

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSee_count() {
        return see_count;
    }

    public void setSee_count(String see_count) {
        this.see_count = see_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<StringReLiveChildBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<StringReLiveChildBean> chapter) {
        this.chapter = chapter;
    }

    /**
     * What is shared for the course: title, text, image and link, and the share_id reported back.
     */
    public static class ShareBean implements Serializable {
        private String share_id;
        private String share_title;
        private String share_content;
        private String share_img;
        private String share_url;

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
