package com.callatra.bean;

import java.io.Serializable;

/**
 * What OrderConfirmActivity is to confirm: the goods type (goodType, "7" an AI product), the AI
 * product (ai_product_id) with the uses it buys (aiBuyCount), whether its promotion price applies
 * and the price to pay.
 */
public class OrderConfirmParams implements Serializable {
    private String ai_product_id;
    private String goodType;
    private boolean is_promotion;
    private String price;
    private String aiBuyCount;

    public String getAi_product_id() {
        return ai_product_id;
    }

    public void setAi_product_id(String ai_product_id) {
        this.ai_product_id = ai_product_id;
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public boolean getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(boolean is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAiBuyCount() {
        return aiBuyCount;
    }

    public void setAiBuyCount(String aiBuyCount) {
        this.aiBuyCount = aiBuyCount;
    }
}
