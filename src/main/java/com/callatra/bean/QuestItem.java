package com.callatra.bean;

import java.io.Serializable;

/**
 * One option of a QuestBean: its id, key and text; is_right "1" marks a right option and type the
 * option's shown state.
 */
public class QuestItem implements Serializable {
    private String id;
    private String key;
    private String title;
    private String type;
    private String is_right;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }
}
