/*
 * Holds one course category: its id, title, list of courses, open-course flag with its section
 * link, and cover and description images. Only setCover and setDiscription_img return this, so
 * only those two calls can be chained.
 */
package com.callatra.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseCategoryBean {
    private String id;
    private String title;
    /**
     * Starts as an empty list rather than null, so getData can be iterated before anything is set.
     * setData can still replace it with null.
     */
    private List<StringReLiveBean> data = new ArrayList<>();//课程列表

    /**
     * Kept as the string "0" or "1", not a boolean, so checks must compare strings. An unset bean
     * reads as "0".
     */
    private String is_open = "0";//是否是公开课，0否,1是
    private String is_open_link = "";//公开课小节的链接

    private String cover = "";//专栏封面图
    private String discription_img = "";//专栏介绍图

    public String getCover() {
        return cover;
    }

    public CourseCategoryBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public String getDiscription_img() {
        return discription_img;
    }

    public CourseCategoryBean setDiscription_img(String discription_img) {
        this.discription_img = discription_img;
        return this;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_open_link() {
        return is_open_link;
    }

    public void setIs_open_link(String is_open_link) {
        this.is_open_link = is_open_link;
    }

    public List<StringReLiveBean> getData() {
        return data;
    }

    public void setData(List<StringReLiveBean> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
