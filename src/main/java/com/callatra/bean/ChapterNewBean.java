/*
 * Holds a two-level chapter tree. DataBean is a top-level chapter with a children list of
 * ChildrenBean, and ChildrenBean has the same six fields but no children of its own, so the tree
 * stops at two levels. Every counter is a string.
 */
package com.callatra.bean;

import java.util.List;

/**
 * A question set's chapters (allquestion/question/chapter, category "unit"): each chapter with the
 * count of its questions or of the user's records of the asked type (total), the user's answered,
 * right and wrong ones (done, right_count, error_count), and its sub-chapters in children.
 */
public class ChapterNewBean {
    /**
     * code and message are kept as received.
     */
    private String code;
    private String message;
    /**
     * This has no default, so an answer without data leaves it null.
     */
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

    /**
     * One top-level chapter. Its counters are read as given; nothing here adds up the children's
     * counters into them.
     */
    public static class DataBean {
        private String chapter_id;
        private String title;
        /**
         * Text such as "20". Comparing it with done ("5") means parsing both first; for example,
         * 20 - 5 = 15 not yet answered.
         */
        private String total;
        private String done;
        /**
         * right_count and error_count are separate texts; nothing here checks that they add up to
         * done.
         */
        private String right_count;
        private String error_count;
        /**
         * This has no default list, so it is null when the answer leaves it out; callers need to
         * check before iterating.
         */
        private List<ChildrenBean> children;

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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDone() {
            return done;
        }

        public void setDone(String done) {
            this.done = done;
        }

        public String getRight_count() {
            return right_count;
        }

        public void setRight_count(String right_count) {
            this.right_count = right_count;
        }

        public String getError_count() {
            return error_count;
        }

        public void setError_count(String error_count) {
            this.error_count = error_count;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A sub-chapter, with the same fields as its parent and no children list, so nothing nests
         * below it.
         */
        public static class ChildrenBean {
            private String chapter_id;
            private String title;
            /**
             * As in the parent, total, done, right_count and error_count are all kept as text.
             */
            private String total;
            private String done;
            private String right_count;
            private String error_count;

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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getDone() {
                return done;
            }

            public void setDone(String done) {
                this.done = done;
            }

            public String getRight_count() {
                return right_count;
            }

            public void setRight_count(String right_count) {
                this.right_count = right_count;
            }

            public String getError_count() {
                return error_count;
            }

            public void setError_count(String error_count) {
                this.error_count = error_count;
            }
        }
    }
}
