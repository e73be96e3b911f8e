/*
 * Holds the store's category list as decoded from the server reply: the reply's code and message,
 * plus one DataBean for each category tab.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Store categories (StoreFragment tabs): {"code":"200","message":"...","data":[{"cat_id","cat_name"}]}.
 */
public class ShopBean implements Serializable {
    /**
     * The example reply carries "200" as a string, so this status must be compared as text, not as
     * a number.
     */
    private String code;
    private String message;
    /**
     * Has no default, so it is null when the reply contains no data array.
     */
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
     * One goods category of the store: cat_id (numeric text) and its tab title cat_name.
     */
    public static class DataBean implements Serializable {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
