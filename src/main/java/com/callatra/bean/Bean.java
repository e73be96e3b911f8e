package com.callatra.bean;

/**
 * One row of the discover list (FindFragment, AdapterListView): a group title (type 1, text) or
 * an entry of that group (type 0) with its name, image, star rating, downloads, size, description,
 * status, link and whether it can be opened ("1").
 */
public class Bean {
    public int type;
    public String text;
    public String tv1;
    public String tv2;
    public String tv3;
    public String tv4;
    public String tv5;
    public String imageurl;
    public String ratingBar;
    public String disUrl;
    public String isOpen;

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTv1(String tv1) {
        this.tv1 = tv1;
    }

    public void setTv2(String tv2) {
        this.tv2 = tv2;
    }

    public void setTv3(String tv3) {
        this.tv3 = tv3;
    }

    public void setTv4(String tv4) {
        this.tv4 = tv4;
    }

    public void setTv5(String tv5) {
        this.tv5 = tv5;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setRatingBar(String ratingBar) {
        this.ratingBar = ratingBar;
    }

    public void setDisUrl(String disUrl) {
        this.disUrl = disUrl;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
