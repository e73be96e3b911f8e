package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Questions of one case-question chapter (SubjectivePartListActivity):
 * {"code":"200","message":"...","data":[{"subject_id","number","answer_status"}]}.
 */
public class SubjectiveListBean implements Serializable {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One case question of a chapter: number is its place in the grid; answer_status is "0" when not
     * answered, "1" when answered right, anything else when answered wrong.
     */
    public static class DataBean implements Serializable {
        private String subject_id;
        private String number;
        private String answer_status = "0";

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAnswer_status() {
            return answer_status;
        }

        public void setAnswer_status(String answer_status) {
            this.answer_status = answer_status;
        }
    }
}
