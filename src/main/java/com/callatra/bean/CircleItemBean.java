package com.callatra.bean;

import java.io.Serializable;

/**
 * A board chosen for a post: its id and title.
 */
public class CircleItemBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
