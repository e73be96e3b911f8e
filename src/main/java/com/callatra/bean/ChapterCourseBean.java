/*
 * Holds the course and chapter tree as Serializable beans at every level, so the whole answer can
 * be written out as one object. Counts and ids are kept as the strings received. Each course
 * DataBean owns its ChapterBean list, which starts empty rather than null.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Courses of a category with their chapters (ChapterCourseActivity; CachingPageActivity builds the
 * same shape from the download cache):
 * {"code":"200","data":[{"id","title","number_video","chapter":[{"id","title","number_video"}]}]}.
 */
public class ChapterCourseBean implements Serializable {
    /**
     * Kept as received; nothing here checks it.
     */
    private String code;
    /**
     * This has no default, so an answer without data leaves it null.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One course with its chapters. number_video is the course's video count as text.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        /**
         * Text, so any arithmetic on it needs parsing first.
         */
        private String number_video;
        /**
         * Starts as an empty list, so a course built without chapters iterates over nothing.
         * setChapter can still replace it, including with null.
         */
        private List<ChapterBean> chapter = new ArrayList<>();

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

        public String getNumber_video() {
            return number_video;
        }

        public void setNumber_video(String number_video) {
            this.number_video = number_video;
        }

        /**
         * Returns the list itself, so adding to it changes this course's chapters.
         */
        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterBean> chapter) {
            this.chapter = chapter;
        }

        /**
         * One chapter of a course: id, title and the number of its videos (number_video, text).
         */
        public static class ChapterBean implements Serializable {
            private String id;
            private String title;
            /**
             * The chapter's own video count, also as text; nothing here sums chapter counts into
             * the course's number_video.
             */
            private String number_video;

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

            public String getNumber_video() {
                return number_video;
            }

            public void setNumber_video(String number_video) {
                this.number_video = number_video;
            }
        }
    }
}
