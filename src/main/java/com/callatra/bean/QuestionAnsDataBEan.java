package com.callatra.bean;

import java.util.List;

/**
 * The user's stored answers (Question/Answer/getBatch): {"code":"200","data":[{"question_id",
 * "answer","re_do"}]}. Read by SysCom2NotifiFragment, PhysicianFragment, SubRecdationActivity and
 * QuestionSetChildListActivity to mark a question set's answered questions.
 */
public class QuestionAnsDataBEan {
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

    /**
     * One stored answer: answer is the user's answer ("A,C" for several options); re_do is "0"
     * unless the question was reset to be done again (a record without it counts as "0").
     */
    public static class DataBean {
        private String question_id;
        private String answer = "";
        private String re_do = "0";

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getRe_do() {
            return re_do;
        }

        public void setRe_do(String re_do) {
            this.re_do = re_do;
        }
    }
}
