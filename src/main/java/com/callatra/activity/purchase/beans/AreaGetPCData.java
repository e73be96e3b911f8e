/*
 * Plain holder for the province and city answer, two levels deep: each DataBean is one province,
 * and its sub list holds that province's cities. Both levels carry only an area_id and a title.
 * Unlike ShowAddressBean, nothing here implements Serializable and no field has a default, so any
 * string or list that is never set reads as null.
 */
package com.callatra.activity.purchase.beans;

import java.util.List;

/**
 * Provinces with their cities (NetworkRequestsURL.mareaUrl, Shop/Main/area):
 * {"code":"200","message":"...","data":[{"area_id","title","sub":[{"area_id","title"}]}]}.
 */
public class AreaGetPCData {
    private String code;
    private String message;
    /**
     * Null when unset; callers must check it before iterating the provinces.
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

    /** A province and its cities. */
    public static class DataBean {
        private String area_id;
        private String title;
        /**
         * Null when a province was never given cities, so check it before listing them.
         */
        private List<SubBean> sub;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        /** A city. */
        public static class SubBean {
            private String area_id;
            private String title;

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
