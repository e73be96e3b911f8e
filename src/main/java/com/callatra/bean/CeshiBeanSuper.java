/*
 * Wrapper exposing one package-visible data payload through a getter and setter.
 */
package com.callatra.bean;

public class CeshiBeanSuper {

    CeshiBean data;

    public CeshiBean getData() {
        return data;
    }

    public void setData(CeshiBean data) {
        this.data = data;
    }
}
