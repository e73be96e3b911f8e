package com.callatra.activity.RegisterBean;

import java.io.Serializable;
import java.util.List;

/**
 * The department list (user/info/department): the departments under one department_id. Each
 * entry travels between the picker levels as a Serializable "dataList" extra.
 */
public class RegisterDepartmentBean implements Serializable {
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
        private String department_id;
        private String title;
        private String have;//"1": has sub-departments

        public String getDepartment_id() {
            return department_id;
        }

        public String getTitle() {
            return title;
        }

        public String getHave() {
            return have;
        }
    }
}
