package com.callatra.bean;

import java.io.Serializable;

/**
 * A board in the letter-sorted board list: id, title, the first letter of its pinyin (or "#")
 * and whether it is chosen.
 */
public class CircleSortModel implements Serializable {
    private String id;
    private String content;
    private String sortLetters;
    private boolean selected;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
