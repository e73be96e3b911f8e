/*
 * Holds a three-level course tree (category, course, chapter) as plain getters and setters with no
 * logic of its own. Callers fill it from a reply or walk it to copy its rows elsewhere. Every
 * level implements Serializable and keeps its children in an ArrayList, so the whole tree can go
 * through Java serialization from the root without a NotSerializableException. Each child list
 * starts empty, so a walk over getData() or getChapter() needs no null check unless a caller
 * passes null to a setter.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The course tree that CourseNewFragment mirrors into the CourseVideoLocationBean table for the
 * download cache: {"code":"200","data":[{"id","title","data":[{"id","title","parent_id","count",
 * "chapter":[{"id","title","category_id","count","sort"}]}]}]}.
 */
public class VideoChaheBean implements Serializable {
    /**
     * The top-level list of categories starts empty rather than null. setData replaces the list
     * object itself, so a caller still holding the old list no longer sees changes made through
     * getData().
     */
    private List<DataBeanX> data = new ArrayList<>();

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * A course category and its courses.
     */
    public static class DataBeanX implements Serializable {
        private String id;
        private String title;
        private String parent_id;
        /**
         * The courses of this category are empty by default, so a category with no courses gives a
         * zero-length loop rather than a NullPointerException.
         */
        private List<DataBean> data = new ArrayList<>();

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

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A course of the category: parent_id is the category, count its video count (text).
         */
        public static class DataBean implements Serializable {
            private String id;
            private String title;
            private String parent_id;
            /**
             * This is a text count that defaults to "0", so a course that never received a count
             * still parses with Integer.parseInt to 0 instead of failing on null.
             */
            private String count = "0";
            /**
             * The chapters of this course are empty by default, like the lists above them.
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

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<ChapterBean> getChapter() {
                return chapter;
            }

            public void setChapter(List<ChapterBean> chapter) {
                this.chapter = chapter;
            }

            /**
             * A chapter: category_id is its course; count its video count and sort its order, both text.
             */
            public static class ChapterBean implements Serializable {
                private String id;
                private String title;
                private String category_id;
                /**
                 * Both count and sort are text defaulting to "0". Ordering chapters by sort needs
                 * a numeric parse, because compared as strings "10" sorts before "9".
                 */
                private String count = "0";
                private String sort = "0";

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

                public String getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }
            }
        }
    }
}
