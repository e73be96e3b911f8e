/*
 * Holds the case-question subject list as decoded from the server: the reply code plus one
 * DataBean per subject, each owning its chapters as ChildBean entries. Subject counts and chapter
 * counts are parallel numeric strings, so code that updates progress parses the chapter values,
 * sums them and writes the totals back to the subject as text. Defaults of "0" and an empty
 * chapter list keep that parsing and iteration working when those fields are absent.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Case-question (subjective) subjects and chapters (SubjectivePartFragment, QuestionBankPartFragment):
 * {"code":"200","data":[{"title","have","total_count","answer_count","answer_right_count",
 * "_child":[{"subject_id","title","total_count","answer_count","answer_right_count"}]}]}.
 */
public class SubjectiveBean implements Serializable {
    private String code;
    /**
     * Unlike the nested chapter lists, this has no default, so it is null when no data array is
     * set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One subject with its chapters (_child). have is "0" when the subject has no questions;
     * the counts are numeric text and are re-summed from the chapters after answering.
     */
    public static class DataBean implements Serializable {
        private String title;
        /**
         * Has no default, unlike the counts, so it is null when absent; comparing it as
         * "0".equals(have) avoids a null dereference.
         */
        private String have;
        /**
         * Re-summing example: chapters with total_count "10" and "5" give the subject a
         * total_count of "15"; answer_count and answer_right_count are summed the same way.
         */
        private String total_count = "0";
        private String answer_count = "0";
        private String answer_right_count = "0";
        /**
         * Has a non-null default so loops over the chapters need no null check; it becomes null
         * only through set_child(null).
         */
        private List<ChildBean> _child = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHave() {
            return have;
        }

        public void setHave(String have) {
            this.have = have;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(String answer_count) {
            this.answer_count = answer_count;
        }

        public String getAnswer_right_count() {
            return answer_right_count;
        }

        public void setAnswer_right_count(String answer_right_count) {
            this.answer_right_count = answer_right_count;
        }

        public List<ChildBean> get_child() {
            return _child;
        }

        public void set_child(List<ChildBean> _child) {
            this._child = _child;
        }

        /**
         * One chapter: its subject_id opens the chapter's question list; the counts are numeric text.
         */
        public static class ChildBean implements Serializable {
            private String subject_id;
            private String title;
            /**
             * Chapter counts default to "0" so that summing them into the subject never parses a
             * null or empty string for a chapter that lacks a count.
             */
            private String total_count = "0";
            private String answer_count = "0";
            private String answer_right_count = "0";

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_count() {
                return total_count;
            }

            public void setTotal_count(String total_count) {
                this.total_count = total_count;
            }

            public String getAnswer_count() {
                return answer_count;
            }

            public void setAnswer_count(String answer_count) {
                this.answer_count = answer_count;
            }

            public String getAnswer_right_count() {
                return answer_right_count;
            }

            public void setAnswer_right_count(String answer_right_count) {
                this.answer_right_count = answer_right_count;
            }
        }
    }
}
