/*
 * Holds the reply for one question list: code, message and server time at the top level, and under
 * data the question beans and the filter groups. The answer sheet's filters keep their current
 * choice in SearchDTO itself and in each choice's isSelected, so this object also serves as the
 * page's filter state. Each new SearchDTO starts with selectId "-1" and the caption 全部 until a
 * choice is stored.
 */
package com.callatra.activity.online.bean;

import java.util.List;

/**
 * The questions of one question-bank list (allquestion/question/list; "data" comes DES-encoded and
 * is decoded into DataDTO): the questions, and the filters (search) the answer sheet offers. A
 * filter with field "pattern" chooses the answer mode (111 practice, 112 test, 113 recite).
 */
public class QuestionListBean {
    private String code;
    private String message;
    /**
     * Server time kept as text; nothing here parses it.
     */
    private String server_time;
    private DataDTO data;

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

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The questions in the order they arrive; QuestionDetailBean.compareTo can reorder them by
         * sort.
         */
        private List<QuestionDetailBean> list;
        private List<SearchDTO> search;

        public List<QuestionDetailBean> getList() {
            return list;
        }

        public void setList(List<QuestionDetailBean> list) {
            this.list = list;
        }

        public List<SearchDTO> getSearch() {
            return search;
        }

        public void setSearch(List<SearchDTO> search) {
            this.search = search;
        }

        /** One filter: the question field it compares (field), its caption (type_str), its choices, and the chosen id and title. */
        public static class SearchDTO {
            private String field;
            private String type_str;
            private List<SearchDataDTO> data;
            /**
             * Stays at "-1" until a choice is stored; ids are kept and compared as strings.
             */
            private String selectId = "-1";
            /**
             * Shown until a choice is made. Neither setter changes the other field, so whoever
             * sets selectId must also set this caption to match.
             */
            private String seleteTitle = "全部";

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getType_str() {
                return type_str;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }

            public List<SearchDataDTO> getData() {
                return data;
            }

            public void setData(List<SearchDataDTO> data) {
                this.data = data;
            }

            public String getSelectId() {
                return selectId;
            }

            public void setSelectId(String selectId) {
                this.selectId = selectId;
            }

            public String getSeleteTitle() {
                return seleteTitle;
            }

            public void setSeleteTitle(String seleteTitle) {
                this.seleteTitle = seleteTitle;
            }

            /** One choice of a filter; isSelected 1 for the chosen one. */
            public static class SearchDataDTO {
                private String id;
                private String title;
                /**
                 * Nothing here keeps only one choice at 1, so the code that ticks a choice has to
                 * clear the others.
                 */
                private int isSelected;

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

                public int getIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(int isSelected) {
                    this.isSelected = isSelected;
                }
            }
        }
    }
}
