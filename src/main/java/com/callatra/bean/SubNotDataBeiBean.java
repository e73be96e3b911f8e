package com.callatra.bean;

/**
 * One cached note as it is uploaded (Question/Note/postBatchForAll, field "note" holds a JSON array
 * of these).
 */
public class SubNotDataBeiBean {
    private String app_id;
    private String question_id;
    private String content;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
