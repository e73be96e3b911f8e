package com.callatra.bean;

/**
 * A row of a live or recorded video list (LiveVideoRoomAdapter, VideoPannerListAdapter): a section
 * heading (type 1: text, header_view, count_video) or a video (type 0) of kind classiFication with
 * its room, times, booking and media state, and the goods and service that sell it.
 */
public class LiveVedioRoomBean {
    public int type;
    public String text;
    public int header_view;
    public String count_video;
    public int classiFication;
    public String name;
    public String thumb;
    public String announcement;
    public String start_time;
    public String started;
    public String buy_number;
    public String is_book;
    public String media_status;
    public String media_url;
    public String service_id;
    public String goods_id;

    public String getName() {
        return name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStarted() {
        return started;
    }

    public String getIs_book() {
        return is_book;
    }

    public String getService_id() {
        return service_id;
    }
}
