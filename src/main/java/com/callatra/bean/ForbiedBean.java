/*
 * Pairs a text item with a checked flag, both given to the constructor and changeable later. Both
 * fields are public, so they can also be written without the setters.
 */
package com.callatra.bean;

public class ForbiedBean {
    public String dataup;
    public boolean isChecked=false;
    public  ForbiedBean(String info,boolean isChecked){
        this.dataup =info;
        this.isChecked = isChecked;
    }

    public String getDataup() {
        return dataup;
    }

    public void setDataup(String dataup) {
        this.dataup = dataup;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
