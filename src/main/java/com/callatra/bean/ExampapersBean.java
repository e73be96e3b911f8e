/*
 * Holds the reply of the mock exam papers list, with a status code and one DataBean per paper.
 * Both types are Serializable, so a chosen paper can be passed on whole in an Intent.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Mock exam papers list (KaoQianSanTaoJuanFragment, QuestionBankMockFragment):
 * {"code":"200","message":"...","data":[{"exam_id","question_file","title"}]}.
 */
public class ExampapersBean implements Serializable {
    /**
     * A string such as "200". Compare it with equals, not ==.
     */
    private String code;
    /**
     * Stays null if it is never set, so callers must check it before they iterate.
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
     * One mock paper: exam_id and question_file name the paper for the answer screen; title is shown.
     */
    public static class DataBean implements Serializable {
        /**
         * The key that, with question_file, names the paper. Both stay null if they are never set.
         */
        private String exam_id;
        private String question_file;
        private String title;

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public String getQuestion_file() {
            return question_file;
        }

        public void setQuestion_file(String question_file) {
            this.question_file = question_file;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
