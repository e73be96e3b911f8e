/*
 * Read-only model of three nested levels. The root holds a code and a DataBeanXX. That object's
 * list holds course groups (DataBeanX), and each group holds its courses (DataBean). Lists start
 * as empty ArrayLists and counts start as "0", so if nothing assigns them a reader gets an empty
 * list or a parseable zero rather than null. DataBeanX.setData is the only way in this model to
 * replace a list after construction.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Course categories in the newer layout (fragmenthome.LiveReVideoNewFragment,
 * ReVideoExpandableNewListAdapter): data.data holds the course groups (DataBeanX), each with its
 * courses (DataBean). count is text (videos in the group or course).
 */
public class CourseNewBean implements Serializable {
    /**
     * Response code kept as text; nothing in this model reads or checks it.
     */
    private String code;
    private DataBeanXX data;

    public String getCode() {
        return code;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX implements Serializable {
        /**
         * Starts empty, so getData returns an empty list, not null, when no groups were filled in.
         */
        private List<DataBeanX> data = new ArrayList<>();

        public List<DataBeanX> getData() {
            return data;
        }

        /** One course group with its courses. */
        public static class DataBeanX implements Serializable {
            private String id;
            private String title;
            /**
             * Defaults to "0", so a group that was given no count still parses as the number 0.
             */
            private String count = "0";
            private List<DataBean> data = new ArrayList<>();

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCount() {
                return count;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Stores the caller's list reference as is, with no copy. Later changes to that list
             * show through getData, and passing null replaces the empty default with null.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /** One course of a group. */
            public static class DataBean implements Serializable {
                private String id;
                private String parent_id;
                private String title;
                /**
                 * Same "0" default as the group count, so each course count can be parsed without
                 * a null check.
                 */
                private String count = "0";
                private String cover;
                private String discription_img;
                private String lecturer;
                private String activity_id;

                public String getId() {
                    return id;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCount() {
                    return count;
                }

                public String getCover() {
                    return cover;
                }

                public String getDiscription_img() {
                    return discription_img;
                }

                public String getLecturer() {
                    return lecturer;
                }

                public String getActivity_id() {
                    return activity_id;
                }
            }
        }
    }
}
