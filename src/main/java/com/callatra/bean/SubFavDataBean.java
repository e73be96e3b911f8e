package com.callatra.bean;

/**
 * One cached favourite as it is uploaded (Question/Collection/postBatchForAll, field "collection"
 * holds a JSON array of these).
 */
public class SubFavDataBean {
    private String app_id;
    private String question_id;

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
}
