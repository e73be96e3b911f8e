package com.callatra.activity.planning.bean;

/**
 * One day cell of the planning calendar. A blank cell (the padding before a month's first day)
 * keeps the empty flag and no date.
 */
public class MycalendarBean {
    private String flag = "";//0 past, 1 past and done, 2 coming week, 3 later, 4 today
    private String year;
    private String month;
    private String day;
    private String week;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
