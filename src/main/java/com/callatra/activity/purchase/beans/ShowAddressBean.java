/*
 * Holds the address list answer in a code/message/data envelope whose data entries are DataBean
 * addresses. Both levels implement Serializable, which lets one DataBean be put into an Intent as
 * an extra and read back on the editing screen. Each address is plain fields with getters and
 * setters and no checks.
 */
package com.callatra.activity.purchase.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses: {"code":"200","message":"...","data":[DataBean...]}. A DataBean is
 * handed to TianjiashouhuodizhiActivity as the "dataBean" extra to edit that address (addr_id ""
 * for a new one).
 */
public class ShowAddressBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null until set; callers must tell an unset list apart from an empty one.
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

    /** One address: receiver, mobile, province and city (ids and titles), street and postcode. */
    public static class DataBean implements Serializable {
        /**
         * Every string field starts as "", so new DataBean() is a blank address with an empty
         * addr_id. Text fields can be shown without null checks unless a setter or parser stores
         * null.
         */
        private String addr_id = "";
        private String name = "";
        private String mobile = "";
        /**
         * The province id and its title are separate fields. Choosing another province must set
         * both, or the stored id and the shown title disagree.
         */
        private String province = "";
        private String province_title = "";
        /**
         * The same pairing holds for city and city_title.
         */
        private String city = "";
        private String city_title = "";
        private String street = "";
        private String postcode = "";

        public String getAddr_id() {
            return addr_id;
        }

        public void setAddr_id(String addr_id) {
            this.addr_id = addr_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_title() {
            return province_title;
        }

        public void setProvince_title(String province_title) {
            this.province_title = province_title;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_title() {
            return city_title;
        }

        public void setCity_title(String city_title) {
            this.city_title = city_title;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }
    }
}
