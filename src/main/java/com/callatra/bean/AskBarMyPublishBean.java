/*
 * A read-only holder: every field is private and has only a getter, so no code in this class sets
 * the values. The answerer is reached through getFaq as a nested FaqBean, which stays null if
 * never assigned.
 */
package com.callatra.bean;

/**
 * One of the user's own ask-bar questions (AskBarMyPublishAdapter): the question, the answer, their
 * times, and the answerer (faq).
 */
public class AskBarMyPublishBean {
    private String question_content;
    private String actime_str;
    private String answer_content;
    private String ctime_str;
    private FaqBean faq;

    public String getQuestion_content() {
        return question_content;
    }

    public String getActime_str() {
        return actime_str;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public String getCtime_str() {
        return ctime_str;
    }

    public FaqBean getFaq() {
        return faq;
    }

    /**
     * A static nested class, so it can be created without an enclosing AskBarMyPublishBean
     * instance.
     */
    public static class FaqBean {
        private String avatar;
        private String nickname;
        private String introduction;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
