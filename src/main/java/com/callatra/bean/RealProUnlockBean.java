package com.callatra.bean;

import java.util.List;

/**
 * Which past-paper chapters are unlocked for the user: per chapter the activity that unlocks it
 * and pass (1 unlocked, 0 locked). QuestionBankFragment keeps data as JSON in its settings.
 */
public class RealProUnlockBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String chapter_id;
        private String activity_id;
        private int pass;

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public int getPass() {
            return pass;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }
    }
}
