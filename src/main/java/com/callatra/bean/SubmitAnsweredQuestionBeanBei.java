/*
 * Carries one answered-question record for the SUBMIT_ANSWERED_QUESTION_BEAN_BEI table. It has the
 * same five fields and the same constructor order as SubmitAnsweredQuestionBean, so values can be
 * moved between the two types field by field.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "SUBMIT_ANSWERED_QUESTION_BEAN_BEI".
 */
public class SubmitAnsweredQuestionBeanBei {

    /**
     * Kept as a boxed Long so an unset id is null rather than 0.
     */
    private Long question_id;
    private String answer;
    private String is_right;
    private String app_id;
    private String question_app_id;

    /**
     * Leaves every field null until the setters fill it.
     */
    public SubmitAnsweredQuestionBeanBei() {
    }

    /**
     * Assigns the five values in declaration order and checks none of them.
     */
    public SubmitAnsweredQuestionBeanBei(Long question_id, String answer, String is_right, String app_id, String question_app_id) {
        this.question_id = question_id;
        this.answer = answer;
        this.is_right = is_right;
        this.app_id = app_id;
        this.question_app_id = question_app_id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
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
