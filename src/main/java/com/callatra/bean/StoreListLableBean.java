package com.callatra.bean;

/**
 * A label of a goods item in the store list (StoreListBean.goods_label).
 */
public class StoreListLableBean {
}
