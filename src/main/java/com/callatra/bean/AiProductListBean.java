/*
 * Wraps the AI product list response. The code is a String, so success is checked as text such as
 * "200".
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The AI product list (NetworkRequestsURL.aiProductListApi):
 * {"code":"200","message":"...","data":[AiProductData...]}.
 */
public class AiProductListBean implements Serializable {
    private String code;
    private String message;
    /**
     * Stays null until set, so an absent data field leaves it null rather than empty.
     */
    private List<AiProductData> data;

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

    public List<AiProductData> getData() {
        return data;
    }

    public void setData(List<AiProductData> data) {
        this.data = data;
    }
}
