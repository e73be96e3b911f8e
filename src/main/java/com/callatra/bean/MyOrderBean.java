package com.callatra.bean;

import java.io.Serializable;

/**
 * One order of the user's order list (MyOrderAdapter): the goods (name, image, description,
 * lecturer), order number, time, amount and status ("2" done; the adapter hands a tap on a
 * status "1" order to its caller), and goods_info, the goods to pay for again.
 */
public class MyOrderBean implements Serializable {
    private String order_id = "";
    private String goods_name = "";
    private String goods_img = "";
    private String goods_desc = "";
    private String lecturer = "";
    private String publish_time = "";
    private String order_amount = "";
    private String status = "";
    private String goods_info = "";

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }
}
