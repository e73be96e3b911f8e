/*
 * Data holder for one live broadcast entry: ids, title, timing, speaker, cover and slide images
 * for Android and iOS, sharing details, and several flags. Every field has a plain getter and
 * setter with no checks. All flags, and most values that look numeric, are kept as strings.
 */
package com.callatra.bean;

public class LiveVedioBean {
    /**
     * Most string fields start as "", so callers can call string methods on them without a null
     * check. ccuser, shangzhibo, see_password, goods_id and share_id have no default and stay null
     * until set.
     */
    private String live_id = "";
    private String title = "";
    /**
     * live_time and live_time_str are separate strings; nothing in this class derives one from the
     * other.
     */
    private String live_time = "";
    private String speaker = "";
    private String ccuser;
    private String cover_img = "";
    private String room_id = "";
    private String secret_key = "";
    private String is_hidden = "";
    private String record = "";
    private String live_time_str = "";
    private String polyv = "";
    private String shangzhibo;
    private String see_password;
    private String android_slide_img = "";
    private String android_slide_img_back="";
    private String sort = "";
    private String ios_slide_img = "";
    private String slide_title = "";
    private String is_order = "";
    private String share_title = "";
    private String share_content = "";
    private String share_img = "";
    private String share_url = "";
    /**
     * Starts as the string "0", like type and share_type below, so it must be compared as a string
     * and not as a number.
     */
    private String is_end = "0";
    private String goods_id;
    private String activity_id = "";
    /**
     * second and permission are the only numeric fields, and both start at 0. second is a long, so
     * it holds values beyond the int range.
     */
    private long second = 0;
    private int permission = 0;
    private String flyer = "";
    /**
     * The codes are strings, so "0" and the number 0 are not equal. A bean that was never filled
     * in reads as code "0".
     */
    private String type = "0";//0:直播间，1:专栏课程，2:默认
    /**
     * Defaults to "0" while share_id below defaults to null, so a bean marked for sharing may
     * still have no share id.
     */
    private String share_type = "0";//0:不分享。1:分享
    private String share_id;

    public String getActivity_id() {
        return activity_id;
    }

    public String getAndroid_slide_img() {
        return android_slide_img;
    }

    public String getAndroid_slide_img_back() {
        return android_slide_img_back;
    }

    /**
     * Can return null, unlike most getters here, because ccuser has no default.
     */
    public String getCcuser() {
        return ccuser;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getFlyer() {
        return flyer;
    }

    /**
     * Can return null, because goods_id has no default value.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public String getIos_slide_img() {
        return ios_slide_img;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getIs_hidden() {
        return is_hidden;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_time_str() {
        return live_time_str;
    }

    public int getPermission() {
        return permission;
    }

    public String getPolyv() {
        return polyv;
    }

    public String getRecord() {
        return record;
    }

    public String getRoom_id() {
        return room_id;
    }

    public long getSecond() {
        return second;
    }

    public String getSecret_key() {
        return secret_key;
    }

    /**
     * Can return null until setSee_password is called.
     */
    public String getSee_password() {
        return see_password;
    }

    public String getShangzhibo() {
        return shangzhibo;
    }

    public String getShare_content() {
        return share_content;
    }

    /**
     * Can return null, because share_id has no default value.
     */
    public String getShare_id() {
        return share_id;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_type() {
        return share_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSlide_title() {
        return slide_title;
    }

    public String getSort() {
        return sort;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setAndroid_slide_img(String android_slide_img) {
        this.android_slide_img = android_slide_img;
    }

    public void setAndroid_slide_img_back(String android_slide_img_back) {
        this.android_slide_img_back = android_slide_img_back;
    }

    public void setCcuser(String ccuser) {
        this.ccuser = ccuser;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIos_slide_img(String ios_slide_img) {
        this.ios_slide_img = ios_slide_img;
    }

    /**
     * Any string is stored, including null, which replaces the "0" default.
     */
    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public void setIs_hidden(String is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setIs_order(String is_order) {
        this.is_order = is_order;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_time_str(String live_time_str) {
        this.live_time_str = live_time_str;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setPolyv(String polyv) {
        this.polyv = polyv;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Any long is accepted, including negative values.
     */
    public void setSecond(long second) {
        this.second = second;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSee_password(String see_password) {
        this.see_password = see_password;
    }

    public void setShangzhibo(String shangzhibo) {
        this.shangzhibo = shangzhibo;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * Nothing limits the value to the "0" and "1" codes noted on the field; any string, including
     * null, is stored.
     */
    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSlide_title(String slide_title) {
        this.slide_title = slide_title;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nothing limits the value to the three codes noted on the field. Passing null makes getType
     * return null instead of the "0" default.
     */
    public void setType(String type) {
        this.type = type;
    }
}
