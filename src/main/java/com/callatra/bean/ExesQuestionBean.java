/*
 * Holds one mock-paper question: its text and image fields, its options, the right answer, and the
 * server's counts. Two fields, ownAns and isRight, are filled on the device while the user
 * answers. Each OptionBean's type marks whether that option is chosen. Everything is Serializable,
 * so a whole question, options included, can be passed between screens.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a mock paper (exam/exam/topicList): the stem, its options and the right answer
 * ("A", or "A,C" for several), with the restore text and the explanation. ownAns and isRight
 * hold the user's answer while the paper is answered.
 */
public class ExesQuestionBean implements Serializable {
    /**
     * Ids, numbers and types are strings. Compare them with equals.
     */
    private String question_id;
    private String number;
    private String title;
    private String title_img;
    private String question_type;
    /**
     * Several right answers come as one comma-joined string. Split it on the comma before you
     * compare it with the chosen option keys.
     */
    private String answer;
    private String restore;
    private String explain;
    private String outlines_pm;
    private String media_img;
    /**
     * A string, unlike right_count and wrong_count, which are ints.
     */
    private String comment_count;
    /**
     * Primitive ints, so they read 0 when never set, where the String fields read null.
     */
    private int right_count;
    private int wrong_count;
    /**
     * Null if never set. Check it before you loop over the options.
     */
    private List<OptionBean> option;
    /**
     * State on the device only. Both start null until the answer screen sets them.
     */
    private String ownAns;
    private String isRight;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRestore() {
        return restore;
    }

    public void setRestore(String restore) {
        this.restore = restore;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getOutlines_pm() {
        return outlines_pm;
    }

    public void setOutlines_pm(String outlines_pm) {
        this.outlines_pm = outlines_pm;
    }

    public String getMedia_img() {
        return media_img;
    }

    public void setMedia_img(String media_img) {
        this.media_img = media_img;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getRight_count() {
        return right_count;
    }

    public void setRight_count(int right_count) {
        this.right_count = right_count;
    }

    public int getWrong_count() {
        return wrong_count;
    }

    public void setWrong_count(int wrong_count) {
        this.wrong_count = wrong_count;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public String getOwnAns() {
        return ownAns;
    }

    public void setOwnAns(String ownAns) {
        this.ownAns = ownAns;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    /**
     * One option: its id, its key ("A") and text; type is "1" while the user has it chosen.
     */
    public static class OptionBean implements Serializable {
        private String id;
        private String key;
        private String title;
        /**
         * A string flag. It starts null, and only "1" counts as chosen, so code that clears a
         * choice should set a value other than "1".
         */
        private String type;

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
    }
}
