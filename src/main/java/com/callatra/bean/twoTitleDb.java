package com.callatra.bean;

/**
 * Second level of a question-bank list (a chapter or part under a oneTitleDb), built from the local
 * database: cate_id and its parent cate_p_id, the title, count (questions in the local bank), total
 * (text; wrong/collected/noted count on the review screens), year and unit (past-paper lists) and the
 * ids of the questions it lists (list_questionid).
 */
public class twoTitleDb {
    private String cate_id;
    private String cate_p_id;
    private String cate_name;
    private long count;
    private String total = "0";
    private String year;
    private String unit;
    private long[] list_questionid;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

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

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long[] getList_questionid() {
        return list_questionid;
    }

    public void setList_questionid(long[] list_questionid) {
        this.list_questionid = list_questionid;
    }
}
