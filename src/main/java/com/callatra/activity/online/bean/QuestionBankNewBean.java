/*
 * A plain field holder for a chapter tree: a response code and message above a list of chapters,
 * each chapter holding its sub-chapters. The two row providers read the titles, counts, pass and
 * type to draw rows. When the user ticks export boxes, the providers write isSelected back into
 * these same objects, so the beans also hold page state. A sub-chapter's groupPosition is what the
 * selection callbacks receive as its group index.
 */
package com.callatra.activity.online.bean;

import java.util.List;

/**
 * The chapters of a question-bank list (allquestion/question/chapter): for each chapter and
 * sub-chapter the number of questions (total) and of the user's right and wrong answers.
 * isSelected (1 selected) is the export choice on the page.
 */
public class QuestionBankNewBean {
    /**
     * The response code is kept as text; nothing in this class interprets it.
     */
    private String code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A chapter (group): pass "1" when the user may open it, else activity_id is what unlocks it. */
    public static class DataBean {
        /**
         * Sent as the id in the question-list jump when the chapter has no sub-chapters.
         */
        private String primary_id;
        private String title;
        /**
         * Handed to getPassData when the user taps a locked row.
         */
        private String activity_id;
        /**
         * Compared with "1" as a string; null or any other value shows the row as locked.
         */
        private String pass;
        /**
         * If this value contains "export_", the row shows its selection box.
         */
        private String type;
        /**
         * total, right_count and error_count feed the progress bar and the answered/total text. No
         * code here keeps right plus wrong within total.
         */
        private int total;
        private int right_count;
        private int error_count;
        /**
         * Only 1 shows as ticked. Ticking the chapter copies its value to every entry in children.
         */
        private int isSelected;
        /**
         * The chapter's box changes the flags in this list, while the sub-chapter rows draw from
         * their own node beans. Both must hold the same ChildrenBean objects for a tick on the
         * chapter to show on the sub-chapter rows.
         */
        private List<ChildrenBean> children;

        public String getPrimary_id() {
            return primary_id;
        }

        public void setPrimary_id(String primary_id) {
            this.primary_id = primary_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRight_count() {
            return right_count;
        }

        public void setRight_count(int right_count) {
            this.right_count = right_count;
        }

        public int getError_count() {
            return error_count;
        }

        public void setError_count(int error_count) {
            this.error_count = error_count;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /** A sub-chapter; unit, when set, stands in for its primary_id. groupPosition is the index of its group. */
        public static class ChildrenBean {
            /**
             * Sent as the id in the question-list jump when the sub-chapter is tapped.
             */
            private String primary_id;
            /**
             * The parent chapter's id; neither row provider reads it.
             */
            private String primary_p_id;
            private String title;
            /**
             * Sent in the jump as the parent title, alongside this row's own title.
             */
            private String parent_title;
            /**
             * Sent as the second argument of the jump.
             */
            private String unit;
            private String category;
            /**
             * The same "export_" check as on chapters, made separately for each sub-chapter.
             */
            private String type;
            private int total;
            private int right_count;
            private int error_count;
            /**
             * Read by the sub-chapter's box callback, and for the first sub-chapter also by the
             * chapter's box callback.
             */
            private int groupPosition;
            /**
             * Set by the sub-chapter's own box, and overwritten whenever its chapter's box is
             * tapped.
             */
            private int isSelected;

            public String getPrimary_id() {
                return primary_id;
            }

            public void setPrimary_id(String primary_id) {
                this.primary_id = primary_id;
            }

            public String getPrimary_p_id() {
                return primary_p_id;
            }

            public void setPrimary_p_id(String primary_p_id) {
                this.primary_p_id = primary_p_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getParent_title() {
                return parent_title;
            }

            public void setParent_title(String parent_title) {
                this.parent_title = parent_title;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getRight_count() {
                return right_count;
            }

            public void setRight_count(int right_count) {
                this.right_count = right_count;
            }

            public int getError_count() {
                return error_count;
            }

            public void setError_count(int error_count) {
                this.error_count = error_count;
            }

            public int getGroupPosition() {
                return groupPosition;
            }

            public void setGroupPosition(int groupPosition) {
                this.groupPosition = groupPosition;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
