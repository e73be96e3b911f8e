/*
 * Carries one mock-paper question with its options as serializable data; the option list holds
 * QuestItem objects, which are themselves Serializable, so the whole question can be written out
 * as one object.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a mock paper as the wrong-question review reads it: the stem, difficulty (1-5),
 * the share of candidates who got it right, its options, the answer, restore and analysis.
 */
public class QuestBean implements Serializable {
    private String id;
    private String title;
    /**
     * Kept as a String, so a caller needing the 1-5 level as a number must parse it; no field here
     * has a default, so unset ones are null.
     */
    private String difficult;
    private String right_percent;
    private String answer;
    private String point_restore;
    private String point_analysis;
    /**
     * Null until set; getOption returns this same list object, so changes made through it show in
     * the bean.
     */
    private List<QuestItem> option;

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

    public String getDifficult() {
        return difficult;
    }

    public void setDifficult(String difficult) {
        this.difficult = difficult;
    }

    public String getRight_percent() {
        return right_percent;
    }

    public void setRight_percent(String right_percent) {
        this.right_percent = right_percent;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPoint_restore() {
        return point_restore;
    }

    public void setPoint_restore(String point_restore) {
        this.point_restore = point_restore;
    }

    public String getPoint_analysis() {
        return point_analysis;
    }

    public void setPoint_analysis(String point_analysis) {
        this.point_analysis = point_analysis;
    }

    public List<QuestItem> getOption() {
        return option;
    }

    public void setOption(List<QuestItem> option) {
        this.option = option;
    }
}
