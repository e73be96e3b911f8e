/*
 * Holds one row of QUESTION_OPTION_BEAN as a plain mutable object made of a Long question_id and
 * five text fields. QuestionOptionBeanDao fills it through the six-argument constructor and reads
 * it back through the getters.
 */
package com.callatra.bean;

/**
 * Entity mapped to table "QUESTION_OPTION_BEAN".
 */
public class QuestionOptionBean {

    /**
     * Neither unique nor a key: the table has no primary key, so several options can carry the
     * same question_id.
     */
    private Long question_id;
    private String img;
    private String value;
    private String key;
    private String type;
    /**
     * Kept as text, not boolean, because it is stored in a TEXT column and read back as whatever
     * string is found there.
     */
    private String isanswer;

    public QuestionOptionBean() {
    }

    public QuestionOptionBean(Long question_id, String img, String value, String key, String type, String isanswer) {
        this.question_id = question_id;
        this.img = img;
        this.value = value;
        this.key = key;
        this.type = type;
        this.isanswer = isanswer;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsanswer() {
        return isanswer;
    }

    public void setIsanswer(String isanswer) {
        this.isanswer = isanswer;
    }
}
