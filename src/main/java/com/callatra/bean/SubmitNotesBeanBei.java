/*
 * Holds one note for SUBMIT_NOTES_BEAN_BEI, with the same three fields and constructor order as
 * SubmitNotesBean.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "SUBMIT_NOTES_BEAN_BEI".
 */
public class SubmitNotesBeanBei {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long question_id;
    private String content;
    private String app_id;

    public SubmitNotesBeanBei() {
    }

    public SubmitNotesBeanBei(Long question_id, String content, String app_id) {
        this.question_id = question_id;
        this.content = content;
        this.app_id = app_id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
