/*
 * Holds one purchasable course goods as plain serializable state: a group number and a
 * first-of-group flag for laying out the list, then the goods' id, name, description, two Android
 * prices, unit, service id and status, all as strings. No method computes anything; each getter
 * returns the field as last set.
 */
package com.callatra.bean;

import java.io.Serializable;

/**
 * One course goods of PurchaseCourseActivity's list (handed on to InvitationCodeVerifyActivity as
 * the "list" extra). subjecet_type is its group (0 all subjects, 1 single subject); the first goods
 * of a group has show true and carries the group's subjecet_name and seconedtitle.
 */
public class PurchaseCourseBean implements Serializable {
    /**
     * Starts at 0, so a bean whose group is never set falls into the group numbered 0.
     */
    private int subjecet_type;
    /**
     * False until set, so a bean is not marked first of its group unless a caller sets it.
     */
    private boolean show;
    /**
     * Every String field starts as an empty string, so a bean whose value was never set returns ""
     * rather than null; a setter given null does store null.
     */
    private String subjecet_name = "";
    private String seconedtitle = "";
    private String goods_id = "";
    private String goods_name = "";
    private String goods_desc = "";
    /**
     * Both prices stay text exactly as received; nothing here parses or compares them, so any
     * arithmetic or formatting belongs to the caller.
     */
    private String goods_discount_price_android = "";
    private String goods_price_android = "";
    private String goods_unit = "";
    private String service_id = "";
    private String status = "";
    private String status_str = "";

    public int getSubjecet_type() {
        return subjecet_type;
    }

    public void setSubjecet_type(int subjecet_type) {
        this.subjecet_type = subjecet_type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getSubjecet_name() {
        return subjecet_name;
    }

    public void setSubjecet_name(String subjecet_name) {
        this.subjecet_name = subjecet_name;
    }

    public String getSeconedtitle() {
        return seconedtitle;
    }

    public void setSeconedtitle(String seconedtitle) {
        this.seconedtitle = seconedtitle;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getGoods_discount_price_android() {
        return goods_discount_price_android;
    }

    public void setGoods_discount_price_android(String goods_discount_price_android) {
        this.goods_discount_price_android = goods_discount_price_android;
    }

    public String getGoods_price_android() {
        return goods_price_android;
    }

    public void setGoods_price_android(String goods_price_android) {
        this.goods_price_android = goods_price_android;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }
}
