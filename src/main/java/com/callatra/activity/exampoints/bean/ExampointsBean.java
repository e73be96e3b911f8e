/*
 * Carries the exam-point chapter tree as plain fields with paired getters and setters, with no
 * checks or derived values. The outer object holds the status code and message beside a list of
 * DataBean nodes. Each DataBean can hold more DataBean nodes in children, so one type describes
 * both a subject and its chapters at any depth.
 */
package com.callatra.activity.exampoints.bean;

import java.util.List;

/**
 * The exam-point chapters (question/Exampoints/chapter): {"code":200,"data":[subject, with its
 * chapters in children]}. total, done, right_count and error_count are question counts.
 */
public class ExampointsBean {
    /**
     * code is an int here, so a success check against 200 compares numbers, not text.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

    public static class DataBean {
        /**
         * chapter_id is a String, so ids must be compared with equals rather than ==.
         */
        private String chapter_id;
        private String title;
        /**
         * The four counts are plain ints that read 0 when never set, and nothing here ties done to
         * right_count plus error_count or keeps it within total.
         */
        private int total;
        private int done;
        private int right_count;
        private int error_count;
        /**
         * children reuses DataBean, so the type sets no limit on depth; it stays null on a node
         * where it was never set, so code walking the tree must check it before iterating.
         */
        private List<DataBean> children;

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getDone() {
            return done;
        }

        public void setDone(int done) {
            this.done = done;
        }

        public int getRight_count() {
            return right_count;
        }

        public void setRight_count(int right_count) {
            this.right_count = right_count;
        }

        public int getError_count() {
            return error_count;
        }

        public void setError_count(int error_count) {
            this.error_count = error_count;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
