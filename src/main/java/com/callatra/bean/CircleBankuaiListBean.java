/*
 * Holds the sub-board answer: code, message, and data as a list of groups, where each group is a
 * list of boards with an id and a title.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The boards under a parent board (bbs/Category/getChildCate), in groups.
 */
public class CircleBankuaiListBean implements Serializable {
    private String code;
    private String message;
    /**
     * Nested lists: the outer index picks a group and the inner index a board. This has no
     * default, so it is null when absent.
     */
    private List<List<DataBean>> data;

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

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    /**
     * A board carries only its id and title.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;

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
    }
}
