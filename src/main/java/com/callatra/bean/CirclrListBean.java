/*
 * Holds search results in beans that have getters and no setters, so a field keeps its preset
 * unless its value is set directly on the field. data and some of the entry fields have presets
 * that stand in when the answer leaves them out.
 */
package com.callatra.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts found by a community search (CircleSearchActivity). icon_img are the badge image URLs shown
 * before a title; type "3" is an experience article (cid, id).
 */
public class CirclrListBean {
    private String code;
    private String message;
    /**
     * Starts as an empty list, so an answer without data gives no results rather than null.
     */
    private List<DataBean> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cid;
        private String type;
        private String title;
        private String comment_time;
        /**
         * Preset to "0", so a post with no count in the answer reads as zero comments.
         */
        private String comment_count = "0";
        /**
         * Starts empty, so a title without badges iterates over nothing.
         */
        private List<String> icon_img = new ArrayList<>();
        /**
         * Preset to "0", while is_rich_text has no preset and is null when absent.
         */
        private String is_enclosure = "0";
        private String is_rich_text;
        /**
         * json_path, html_path and h5_path have no presets and stay null when absent.
         */
        private String json_path;
        private String html_path;
        private String h5_path;

        public String getId() {
            return id;
        }

        /**
         * cid, id and type are kept as text; type "3" is compared as a string.
         */
        public String getCid() {
            return cid;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getComment_time() {
            return comment_time;
        }

        public String getComment_count() {
            return comment_count;
        }

        public List<String> getIcon_img() {
            return icon_img;
        }

        public String getIs_enclosure() {
            return is_enclosure;
        }

        public String getIs_rich_text() {
            return is_rich_text;
        }

        public String getJson_path() {
            return json_path;
        }

        public String getHtml_path() {
            return html_path;
        }

        public String getH5_path() {
            return h5_path;
        }
    }
}
