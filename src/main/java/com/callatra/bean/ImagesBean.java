package com.callatra.bean;

import java.io.Serializable;

/**
 * The pictures of a comment (c_imgs): b_img the large and s_img the small picture urls, several
 * joined with ","; s_width and s_height the size of the first small picture. videoId is not sent
 * by the server: the lists copy the comment's video_id into it for the picture grid.
 */
public class ImagesBean implements Serializable {
    private String b_img = "";
    private String s_img = "";
    private float s_width;
    private float s_height;
    private String videoId = "";

    public String getB_img() {
        return b_img;
    }

    public void setB_img(String b_img) {
        this.b_img = b_img;
    }

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }

    public float getS_width() {
        return s_width;
    }

    public void setS_width(float s_width) {
        this.s_width = s_width;
    }

    public float getS_height() {
        return s_height;
    }

    public void setS_height(float s_height) {
        this.s_height = s_height;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
