/*
 * Holds a forum group's column list as Serializable fields with getters and setters, so the whole
 * response or a single column can be passed in an Intent extra or Bundle. The outer object keeps
 * the status and message beside the DataBean list, one entry per column.
 */
package com.callatra.activity.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group's columns to post in (group/category/list); selected is 1 for a chosen one.
 */
public class ForumChannelBean implements Serializable {
    /**
     * code is a String here, so a success check compares text rather than a number.
     */
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;
        /**
         * selected reads 0 when never set, which counts as not chosen.
         */
        private int selected;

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

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
