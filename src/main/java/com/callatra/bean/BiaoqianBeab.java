package com.callatra.bean;

import java.util.List;

/**
 * The answer of the question label request (NetworkRequestsURL.mlabelUrl):
 * {"code":"200","message":...,"data":[{"id","label","count","color","user_label"}]}.
 */
public class BiaoqianBeab {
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
     * One label of a question: its name, how many users gave it (count), its text colour
     * ("#rrggbb") and whether the current user gave it (user_label "1"). Labels sort by count,
     * most used first.
     */
    public static class DataBean implements Comparable<DataBean> {
        private String id;
        private String label;
        private int count;
        private String color;
        private String user_label;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getUser_label() {
            return user_label;
        }

        public void setUser_label(String user_label) {
            this.user_label = user_label;
        }

        @Override
        public int compareTo(DataBean other) {
            return Integer.compare(other.count, count);
        }
    }
}
