/*
 * Holds the counters for one question, keyed by a long question_id, along with a list of LableBean
 * entries. Each getter and setter reads or writes one field directly, with no checks. Any int
 * value, including a negative one, is stored as given, and a null list is stored as given too.
 */
package com.callatra.bean;

import java.util.List;

public class QuestionDataInfoBean {

    /**
     * This field and every int counter stay 0 until their setters are called.
     */
    private long question_id;
    private int all_right_count;
    private int all_wrong_count;
    private int right_count;
    private int wrong_count;
    private int comment_count;

    /**
     * getLabel returns this same list reference and setLabel stores the caller's reference, so
     * changing either list later changes the bean's state.
     */
    private List<LableBean> label;

    public int getAll_right_count() {
        return all_right_count;
    }

    public int getAll_wrong_count() {
        return all_wrong_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<LableBean> getLabel() {
        return label;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public int getRight_count() {
        return right_count;
    }

    public int getWrong_count() {
        return wrong_count;
    }

    public void setAll_right_count(int all_right_count) {
        this.all_right_count = all_right_count;
    }

    public void setAll_wrong_count(int all_wrong_count) {
        this.all_wrong_count = all_wrong_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setLabel(List<LableBean> label) {
        this.label = label;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public void setRight_count(int right_count) {
        this.right_count = right_count;
    }

    public void setWrong_count(int wrong_count) {
        this.wrong_count = wrong_count;
    }
}
