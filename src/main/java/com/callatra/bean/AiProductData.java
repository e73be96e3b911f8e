/*
 * Holds one AI product as received, with every value kept as a String. Prices, counts and day
 * numbers must be parsed before arithmetic, and flags are compared as text such as "1". Because it
 * is Serializable, an instance can be put whole into an Intent or Bundle.
 */
package com.callatra.bean;

import java.io.Serializable;

/**
 * One AI product of AiVipPopActivity's list: its price (promotion_price when is_promotion is "1",
 * else original_price), the AI uses it buys (ai_score_count), the membership days it gives
 * (gift_vip_days) and whether members get AI uses free (is_member_give_away_ai "1").
 */
public class AiProductData implements Serializable {
    private String id;
    private String is_promotion;
    private String promotion_price;
    private String original_price;
    /**
     * A count stored as text; parsing it throws NumberFormatException on empty or non-numeric
     * values.
     */
    private String ai_score_count;
    private String gift_vip_days;
    /**
     * Compared as text, so null or any value other than "1" grants nothing.
     */
    private String is_member_give_away_ai;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getAi_score_count() {
        return ai_score_count;
    }

    public void setAi_score_count(String ai_score_count) {
        this.ai_score_count = ai_score_count;
    }

    public String getGift_vip_days() {
        return gift_vip_days;
    }

    public void setGift_vip_days(String gift_vip_days) {
        this.gift_vip_days = gift_vip_days;
    }

    public String getIs_member_give_away_ai() {
        return is_member_give_away_ai;
    }

    public void setIs_member_give_away_ai(String is_member_give_away_ai) {
        this.is_member_give_away_ai = is_member_give_away_ai;
    }
}
