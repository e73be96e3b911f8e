package com.callatra.activity.RegisterBean;

import java.io.Serializable;
import java.util.List;

/**
 * The major list (User/Info/major): the majors of one type under one major_id. Each entry travels
 * between the picker levels as a Serializable "dataList" extra.
 */
public class MajorBean implements Serializable {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String major_id;
        private String title;
        private String have;//"1": has sub-majors

        public String getMajor_id() {
            return major_id;
        }

        public String getTitle() {
            return title;
        }

        public String getHave() {
            return have;
        }
    }
}
