package com.callatra.bean;

/**
 * A goods item that sells a video (VideoPayAdapter): name, discount price and original price.
 */
public class VdeioPayBean {
    private String goods_name;
    private String goods_discount_price;
    private String goods_price;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_discount_price() {
        return goods_discount_price;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
