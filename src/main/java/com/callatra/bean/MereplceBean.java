/*
 * Holds one reply: who wrote it, when, and its text. The nested MyreplayBean holds the user_id and
 * nickname of the user being answered. There are getters only, so every field starts null and
 * keeps whatever value it was filled with.
 */
package com.callatra.bean;

/**
 * A reply (MerepleceAdapter): its author, time and text, and the user it answers (myreplay).
 */
public class MereplceBean {
    private String user_id;
    private String avatar;
    private String nickname;
    private String publish_time;
    private String content;
    /**
     * Stays null when the data has no myreplay, so check it before calling getNickname() on it.
     */
    private MyreplayBean myreplay;

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getContent() {
        return content;
    }

    public MyreplayBean getMyreplay() {
        return myreplay;
    }

    public static class MyreplayBean {
        private String user_id;
        private String nickname;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
