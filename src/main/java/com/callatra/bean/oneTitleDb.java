package com.callatra.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * First level of a question-bank list (a subject, or a year on the past-paper lists), built from the
 * local database: cate_p_id is its id, total its question count as text, cate_user_count how many the
 * user has done, chapters the second level.
 */
public class oneTitleDb {
    private String cate_p_id;
    private String cate_name;
    private String total = "0";
    private int cate_user_count;
    private String year;
    private List<twoTitleDb> chapters = new ArrayList<>();

    public String getCate_p_id() {
        return cate_p_id;
    }

    public void setCate_p_id(String cate_p_id) {
        this.cate_p_id = cate_p_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getCate_user_count() {
        return cate_user_count;
    }

    public void setCate_user_count(int cate_user_count) {
        this.cate_user_count = cate_user_count;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<twoTitleDb> getChapters() {
        return chapters;
    }

    public void setChapters(List<twoTitleDb> chapters) {
        this.chapters = chapters;
    }
}
