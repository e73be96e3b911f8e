package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question set: the callers decode the list from the server's (DES-encoded) "data" into DataBean
 * and keep it here; ProjectApp.mUpDataSource carries it on as JSON.
 */
public class RecdQuestionBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question of a question set, as the server sends it, plus the user's state that the app
     * fills in: ownerAns (the user's answer, "" when unanswered), isRight ("1" right, "0" wrong, "" reset),
     * isdoType (1 once answered in this session) and isNotAll (1 for sets loaded from the server).
     * type is the question type ("1"/"2" choice, "3"/"4" case questions, "kuangbei" recite items).
     * title, the options' key/title and explain are what SubQuestionMainActivity shows.
     */
    public static class DataBean implements Serializable {
        private String question_id;
        private String type = "";
        private String title = "";
        private String answer = "";
        private String explain = "";
        private String number;
        private String s_num_pm;
        private String subject_title;
        private String chapter_title;
        private List<OptionBean> option;
        private String ownerAns = "";
        private String isRight = "0";
        private int isdoType = 0;
        private int isNotAll = 0;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getS_num_pm() {
            return s_num_pm;
        }

        public void setS_num_pm(String s_num_pm) {
            this.s_num_pm = s_num_pm;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public void setSubject_title(String subject_title) {
            this.subject_title = subject_title;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public String getOwnerAns() {
            return ownerAns;
        }

        public void setOwnerAns(String ownerAns) {
            this.ownerAns = ownerAns;
        }

        public String getIsRight() {
            return isRight;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public int getIsdoType() {
            return isdoType;
        }

        public void setIsdoType(int isdoType) {
            this.isdoType = isdoType;
        }

        public int getIsNotAll() {
            return isNotAll;
        }

        public void setIsNotAll(int isNotAll) {
            this.isNotAll = isNotAll;
        }

        /**
         * One answer option of a question: key ("A") and title; type is the option's on-screen
         * state, "0" when not chosen.
         */
        public static class OptionBean implements Serializable {
            private String key = "";
            private String title = "";
            private String type = "0";

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
