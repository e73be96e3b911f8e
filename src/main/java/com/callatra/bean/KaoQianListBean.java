package com.callatra.bean;

/**
 * One exam paper of a list (KaoQianAdapter): its name, the questions answered and answered right
 * out of cache_topic_num, and its exam_id.
 */
public class KaoQianListBean {
    private String exam_id;
    private String name;
    private String answer_num;
    private String right;
    private String cache_topic_num;

    public String getExam_id() {
        return exam_id;
    }

    public String getName() {
        return name;
    }

    public String getAnswer_num() {
        return answer_num;
    }

    public String getRight() {
        return right;
    }

    public String getCache_topic_num() {
        return cache_topic_num;
    }
}
