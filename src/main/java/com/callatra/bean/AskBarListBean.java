package com.callatra.bean;

/**
 * An ask-bar answerer (MedicalEduBeanAdapter): avatar, nickname and title line.
 */
public class AskBarListBean {
    private String avatar;
    private String nickname;
    private String header;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeader() {
        return header;
    }
}
