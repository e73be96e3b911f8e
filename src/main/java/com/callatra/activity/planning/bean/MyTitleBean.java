package com.callatra.activity.planning.bean;

import java.util.List;

/**
 * One month of the planning calendar: its title ("2024年5月") and its day cells.
 */
public class MyTitleBean {
    private String title;
    private List<MycalendarBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MycalendarBean> getList() {
        return list;
    }

    public void setList(List<MycalendarBean> list) {
        this.list = list;
    }
}
