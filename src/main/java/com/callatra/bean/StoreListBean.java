/*
 * Carries one store item's display data in package-private fields that are read and written
 * through plain getters and setters, with no checks.
 */
package com.callatra.bean;

import java.util.ArrayList;
import java.util.List;

/*
 * 商品通用数据
 * */
public class StoreListBean {
    /**
     * Each string starts as "" rather than null, so getters on a fresh item never return null for
     * these fields.
     */
    String goods_id = "",title = "",price_discount = "";
    /**
     * Starts as an empty mutable list until setGoods_label replaces it.
     */
    List<StoreListLableBean> goods_label = new ArrayList<>();
    String thumb_url = "",sale = "",app_id = "";

    public String getApp_id() {
        return app_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<StoreListLableBean> getGoods_label() {
        return goods_label;
    }

    public String getPrice_discount() {
        return price_discount;
    }

    public String getSale() {
        return sale;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Keeps the given reference itself, so later changes to the caller's list show through
     * getGoods_label, and passing null makes the getter return null.
     */
    public void setGoods_label(List<StoreListLableBean> goods_label) {
        this.goods_label = goods_label;
    }

    public void setPrice_discount(String price_discount) {
        this.price_discount = price_discount;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
