package com.callatra.bean;

import java.util.List;

/**
 * The questions of a question-set chapter with their ids; SubRecdationActivity keeps the list it
 * hands on when a chapter is opened.
 */
public class QuestionDataStaticSetListBean {
    private String code;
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

    public static class DataBean {
        private String question_id;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }
    }
}
