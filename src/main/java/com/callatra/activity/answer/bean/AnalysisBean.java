/*
 * Holds a response envelope (code, message and one DataBean) and the DataBean row itself. DataBean
 * is Serializable so it can travel as an intent extra, and it is a MultiItemEntity whose item type
 * is simply viewType. Field defaults make a freshly built bean an ordinary analysis row that is
 * not waiting for grading.
 */
package com.callatra.activity.answer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A user's analysis of a subjective question (question/analysis/myAnalysisForQuestion; the list
 * request sends an array of DataBean). subjective_answering "1": the analysis is written but the
 * user has not yet graded the own answer. viewType is the row kind of AnalysisAdapter: 0 the
 * header, 1 an analysis.
 */
public class AnalysisBean {
    private String code;
    private String message;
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
     * Passed between pages as the "mAnalysisBean" extra and posted on the EventBus. In
     * AnalysisAdapter, getItemType decides whether the row is the header or an analysis.
     */
    public static class DataBean implements Serializable, MultiItemEntity {
        private String id;
        private String question_id;
        private String nickname;
        private String analysis;
        /**
         * Defaults to "0", so a bean whose data never sets this field does not read as the "1"
         * state.
         */
        private String subjective_answering = "0";
        /**
         * Defaults to 1, an analysis row; only the header row needs setViewType(0).
         */
        private int viewType = 1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getSubjective_answering() {
            return subjective_answering;
        }

        public void setSubjective_answering(String subjective_answering) {
            this.subjective_answering = subjective_answering;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public int getItemType() {
            // AnalysisAdapter picks the layout from this value; only 0 and 1 have layouts
            // registered there.
            return viewType;
        }
    }
}
