/*
 * Holds a named entry with a URL type and web link, three image URLs, and a nested room record.
 * Every field is public with no default, so each stays null until assigned, whether through the
 * setters or directly.
 */
package com.callatra.bean;

public class LiveVedioHeadBean {


    public String name;
    public String url_type;
    public String web_url;
    public String img_url;
    public String bf_img_url;
    public String bg_img_url;
    /**
     * Null until set, so callers must check it before reading room fields.
     */
    public RoomBean room_info;

    public String getBf_img_url() {
        return bf_img_url;
    }

    public String getBg_img_url() {
        return bg_img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public RoomBean getRoom_info() {
        return room_info;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setBf_img_url(String bf_img_url) {
        this.bf_img_url = bf_img_url;
    }

    public void setBg_img_url(String bg_img_url) {
        this.bg_img_url = bg_img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoom_info(RoomBean room_info) {
        this.room_info = room_info;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing LiveVedioHeadBean
     * instance. Every field is a String, including times, counts and status, so callers must parse
     * them to use them as numbers. It has its own web_url, bg_img_url and bf_img_url, which are
     * independent of the outer fields with the same names; nothing here keeps the two sets in
     * step.
     */
    public class RoomBean  {public String id;
        public String room_id;
        public String creator;
        public String name;
        public String description;
        public String thumb;
        public String buy_number;
        public String status;
        public String service_id;
        public String app_type;
        public String broadcast_url;
        public String media_url;
        public String goods_id;
        public String start_time;
        public String end_time;
        public String media_status;
        public String hls_pull_url;
        public String rtmp_pull_url;
        public String http_pull_url;
        public String announcement;
        public String created;
        public String message;
        public String web_url;
        public String bg_img_url;
        public String bf_img_url;
        public String started;
        public String ended;
    }
}
