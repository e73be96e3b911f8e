package com.callatra.bean;

import java.io.Serializable;

/**
 * One chapter of a recorded course (an element of StringReLiveBean.chapter). count is its number of
 * videos and see_count how many the user has watched ("" when unknown), both text; is_new "1" marks a
 * new chapter.
 */
public class StringReLiveChildBean implements Serializable {
    private String id;
    private String title;
    private String count = "0";
    private String see_count = "";
    private String is_new = "0";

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSee_count() {
        return see_count;
    }

    public void setSee_count(String see_count) {
        this.see_count = see_count;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
