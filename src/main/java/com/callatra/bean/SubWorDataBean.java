/*
 * Plain holder of one answer record: four text fields with no defaults, each null until its setter
 * runs, and read and written only through the getters and setters. is_right is text like the rest,
 * so callers must set and compare it as a string, never as a boolean or a number.
 */
package com.callatra.bean;

/**
 * One cached answer as it is uploaded (Question/Answer/postBatchForAll, field "answer" holds a JSON
 * array of these).
 */
public class SubWorDataBean {
    private String answer;
    private String is_right;
    private String question_id;
    private String app_id;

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

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
