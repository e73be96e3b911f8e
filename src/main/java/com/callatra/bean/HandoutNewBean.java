/*
 * Holds a response of a code, a message and a DataBean with two lists, top and list, of the same
 * article type TopBean. A new DataBean starts with both lists empty rather than null, but data
 * itself has no default and can be null. TopBean is read-only apart from zhiding, the one field
 * with a setter.
 */
package com.callatra.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Experience articles found by a search (HandoutListActivity, Handoutadapter): data.top are the
 * pinned articles, data.list the others, both as TopBean. zhiding is set to "1" on pinned ones by
 * the app.
 */
public class HandoutNewBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both lists start as empty ArrayLists, so a DataBean whose lists were never assigned
         * returns empty lists; a list assigned as null is still returned as null.
         */
        private List<TopBean> top = new ArrayList<>();
        private List<TopBean> list = new ArrayList<>();

        public List<TopBean> getTop() {
            return top;
        }

        public List<TopBean> getList() {
            return list;
        }

        /** One article. */
        public static class TopBean {
            private String id;
            private String cid;
            private String cname;
            private String title;
            /**
             * cover is a list of strings and starts empty, unlike the single-string image fields
             * below, which start null.
             */
            private List<String> cover = new ArrayList<>();
            /**
             * Several String fields default to "0" (is_long, author_looked, is_read,
             * comment_count, zhiding), so an article missing them reads "0"; fields such as id and
             * the path fields start null.
             */
            private String is_long = "0";
            private String top_img;
            private String new_img;
            private String hot_img;
            private String author_looked = "0";
            private String is_read = "0";
            private String comment_count = "0";
            private String json_path;
            private String html_path;
            private String h5_path;
            private String is_rich_text;
            private String zhiding = "0";

            public String getId() {
                return id;
            }

            public String getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCover() {
                return cover;
            }

            public String getIs_long() {
                return is_long;
            }

            public String getTop_img() {
                return top_img;
            }

            public String getNew_img() {
                return new_img;
            }

            public String getHot_img() {
                return hot_img;
            }

            public String getAuthor_looked() {
                return author_looked;
            }

            public String getIs_read() {
                return is_read;
            }

            public String getComment_count() {
                return comment_count;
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

            public String getIs_rich_text() {
                return is_rich_text;
            }

            public String getZhiding() {
                return zhiding;
            }

            /**
             * The only setter in the file: zhiding can be changed after the object is built, while
             * every other field keeps its initial or assigned value.
             */
            public void setZhiding(String zhiding) {
                this.zhiding = zhiding;
            }
        }
    }
}
