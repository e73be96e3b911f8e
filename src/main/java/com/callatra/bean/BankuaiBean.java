/*
 * Wraps a response made of a code, a message and a list of boards, each board being an id and name
 * pair held in a DataBean.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The community's parent boards (bbs/Category/getParentCate).
 */
public class BankuaiBean implements Serializable {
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
     * Must implement Serializable too, because serializing a BankuaiBean also serializes every
     * element of data, and a non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
