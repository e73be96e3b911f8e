/*
 * Holds one favorited question as a row of SUBMIT_FAVORITES_BEAN, the entity that
 * SubmitFavoritesBeanDao reads and writes with columns in field order.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "SUBMIT_FAVORITES_BEAN".
 */
public class SubmitFavoritesBean {

    private Long question_id;
    private String app_id;
    /**
     * Stored in a UNIQUE column, so two favorites with the same non-null value cannot both be
     * stored.
     */
    private String question_app_id;

    public SubmitFavoritesBean() {
    }

    public SubmitFavoritesBean(Long question_id, String app_id, String question_app_id) {
        this.question_id = question_id;
        this.app_id = app_id;
        this.question_app_id = question_app_id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getQuestion_app_id() {
        return question_app_id;
    }

    public void setQuestion_app_id(String question_app_id) {
        this.question_app_id = question_app_id;
    }
}
