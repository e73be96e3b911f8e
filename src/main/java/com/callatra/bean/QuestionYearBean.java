package com.callatra.bean;

import java.io.Serializable;

/**
 * One exam year in the past-papers list: the year as text and the number of questions set that
 * year (total, text as well, since the adapters parse it).
 */
public class QuestionYearBean implements Serializable {
    private String year;
    private String total;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
