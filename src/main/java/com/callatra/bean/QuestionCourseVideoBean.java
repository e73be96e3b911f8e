/*
 * Plain holder for one row linking an id to a question_id, both Long so either can be null;
 * QuestionCourseVideoBeanDao reads and writes it.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_COURSE_VIDEO_BEAN": a course video linked to a question.
 */
public class QuestionCourseVideoBean {

    /**
     * Null on a new bean; the DAO fills it with the row id after an insert.
     */
    private Long id;
    private Long question_id;

    public QuestionCourseVideoBean() {
    }

    public QuestionCourseVideoBean(Long id, Long question_id) {
        this.id = id;
        this.question_id = question_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }
}
