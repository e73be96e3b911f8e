/*
 * Holds one row of a ranking among candidates for the same target school: who the user is, how
 * they appear, and their score, time and rank. It is Serializable, so it can be passed whole
 * inside a Bundle or Intent.
 */
package com.callatra.bean;

import java.io.Serializable;

/**
 * One row of the ranking among candidates for the same target school.
 */
public class TargetInstitutionsBean implements Serializable {
    private String user_id;
    private String nickname;
    private String head_img;
    private String sex;
    /**
     * score, cost_time and rank are all kept as Strings, so they must be parsed before arithmetic
     * or sorting. Compared as text, "10" sorts before "9".
     */
    private String score;
    private String cost_time;
    /**
     * Kept exactly as received, with no check that it is numeric.
     */
    private String rank;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCost_time() {
        return cost_time;
    }

    public void setCost_time(String cost_time) {
        this.cost_time = cost_time;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
