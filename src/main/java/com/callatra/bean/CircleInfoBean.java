/*
 * Holds one post's detail as Serializable beans. CircleInfoBean wraps a single DataBean, whose
 * text fields sit alongside two lists: img, where each ImgBean wraps one image string, and cid,
 * where each CidBean names one board the post belongs to. None of the fields or lists has a
 * default, so anything missing from the answer is null.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One community post (bbs/article/getArticleInfo): its text, its images and its boards (cid).
 */
public class CircleInfoBean implements Serializable {
    /**
     * Kept as received; nothing here checks it.
     */
    private String code;
    private String message;
    /**
     * A single object, not a list, because the answer describes exactly one post.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String nickname;
        /**
         * The time is kept as the text received; nothing here parses or formats it.
         */
        private String create_time;
        /**
         * The comment count is text, so it needs parsing before any arithmetic.
         */
        private String comment_count;
        /**
         * Each image is an object with one image field rather than a plain string, so callers read
         * getImage() from each entry.
         */
        private List<ImgBean> img;
        /**
         * A post can list several boards; each entry carries the board's id and title.
         */
        private List<CidBean> cid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public List<CidBean> getCid() {
            return cid;
        }

        public void setCid(List<CidBean> cid) {
            this.cid = cid;
        }

        /**
         * Wraps the address of one image in its single image field.
         */
        public static class ImgBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * One board attached to the post, with the same id and title pair as a board in the board
         * lists.
         */
        public static class CidBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
