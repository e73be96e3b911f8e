/*
 * Holds a service's title and its validity period. Both are plain strings that stay null until
 * set; the period is not parsed as a date.
 */
package com.callatra.bean;

public class MyServerBean {
    private String service_title;//服务名称
    private String expired_str;//有效期

    public String getExpired_str() {
        return expired_str;
    }

    public String getService_title() {
        return service_title;
    }

    public void setExpired_str(String expired_str) {
        this.expired_str = expired_str;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }
}
