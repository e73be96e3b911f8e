/*
 * Holds the current and next exam of an estimate as plain strings. It is filled through its
 * setters and read back through its getters. It is Serializable, so it can travel in an Intent or
 * a Bundle.
 */
package com.callatra.bean;

import java.io.Serializable;

/**
 * The estimate's exam times (data of the mock-time answer): the current exam (exam_id, exam_name,
 * date_start, date_end as "yyyy-MM-dd HH:mm:ss") and the next one (next_*); user_status "1"
 * means the user takes the next exam.
 */
public class EstimateinBean implements Serializable {
    /**
     * Kept as a string, so callers test it with equals("1"), not a number comparison.
     */
    private String user_status;
    /**
     * Ids and dates are strings here. Callers must parse date_start and date_end with the pattern
     * named above before they compare times.
     */
    private String exam_id;
    private String exam_name;
    private String date_start;
    private String date_end;
    /**
     * The next_* fields mirror the current exam. Any that are never set stay null, so callers
     * should check them before parsing.
     */
    private String next_exam_id;
    private String next_exam_name;
    private String next_date_start;
    private String next_date_end;

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getNext_exam_id() {
        return next_exam_id;
    }

    public void setNext_exam_id(String next_exam_id) {
        this.next_exam_id = next_exam_id;
    }

    public String getNext_exam_name() {
        return next_exam_name;
    }

    public void setNext_exam_name(String next_exam_name) {
        this.next_exam_name = next_exam_name;
    }

    public String getNext_date_start() {
        return next_date_start;
    }

    public void setNext_date_start(String next_date_start) {
        this.next_date_start = next_date_start;
    }

    public String getNext_date_end() {
        return next_date_end;
    }

    public void setNext_date_end(String next_date_end) {
        this.next_date_end = next_date_end;
    }
}
