/*
 * Holds a handout title and whether it is selected. The flag starts false, and both public fields
 * can be set directly without the setters.
 */
package com.callatra.bean;

public class HandoutGrideoBean {


    public  boolean isselected = false;
    public String titleHandout;

    public String getTitleHandout() {
        return  titleHandout;
    }

    public void setTitleHandout(String titleHandout) {
        this.titleHandout = titleHandout;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
