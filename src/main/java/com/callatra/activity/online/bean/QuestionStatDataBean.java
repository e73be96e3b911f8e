/*
 * Maps the statistics answer for one question onto three nested holders: the outer
 * code/message/data envelope, DataBean with the shared counts and the user's 0/1 flags, and
 * AnswerBean with the user's own counts. Nothing here computes or checks values. Every member is a
 * plain field with a getter and setter, so whatever fills the object decides what each field
 * holds.
 */
package com.callatra.activity.online.bean;

import java.io.Serializable;

/**
 * Statistics of one question (allquestion/main/stat): everybody's right/wrong answers, how many
 * collected and commented it and reported errors in it; whether the user collected, commented,
 * praised or noted it (1 yes, 0 no); and in answer the user's own right/wrong counts (answer is
 * null until the statistics are loaded).
 */
public class QuestionStatDataBean {
    private String code;
    private String message;
    /**
     * Stays null when no data was set, so callers must check it before reading any count or flag
     * from it.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implementing Serializable lets a DataBean travel on its own, for example as an Intent extra.
     * The outer envelope does not implement it, so it cannot travel that way.
     */
    public static class DataBean implements Serializable {
        /**
         * Java serialization writes this field too, so AnswerBean has to implement Serializable as
         * well. Otherwise serializing a DataBean with a non-null answer throws
         * NotSerializableException.
         */
        private AnswerBean answer;
        /**
         * Same name as AnswerBean's right_count but a different meaning: this one is everybody's
         * count, that one is the user's own.
         */
        private int right_count;
        private int wrong_count;
        private int collection_count;
        private int comment_count;
        private int error_correction_number;
        /**
         * Being primitive ints, the four is_ flags start at 0, so a flag that was never set reads
         * as no.
         */
        private int is_collection;
        private int is_comment;
        private int is_praise;
        private int is_note;

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public int getRight_count() {
            return right_count;
        }

        public void setRight_count(int right_count) {
            this.right_count = right_count;
        }

        public int getWrong_count() {
            return wrong_count;
        }

        public void setWrong_count(int wrong_count) {
            this.wrong_count = wrong_count;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getError_correction_number() {
            return error_correction_number;
        }

        public void setError_correction_number(int error_correction_number) {
            this.error_correction_number = error_correction_number;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getIs_note() {
            return is_note;
        }

        public void setIs_note(int is_note) {
            this.is_note = is_note;
        }

        /**
         * Its two counts start at 0 once an AnswerBean exists; before that, getAnswer returns
         * null.
         */
        public static class AnswerBean implements Serializable {
            private int right_count;
            private int wrong_count;

            public int getRight_count() {
                return right_count;
            }

            public void setRight_count(int right_count) {
                this.right_count = right_count;
            }

            public int getWrong_count() {
                return wrong_count;
            }

            public void setWrong_count(int wrong_count) {
                this.wrong_count = wrong_count;
            }
        }
    }
}
