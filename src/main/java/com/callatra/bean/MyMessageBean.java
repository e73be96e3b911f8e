/*
 * Wraps the user's notices as the data array of a response; only that array has a field, so code
 * and message are not kept. Each DataBean says who wrote what about which item, carries the
 * module_type and obj_id that decide which kind of item it points to, and holds the read flag.
 */
package com.callatra.bean;

import java.util.List;

/**
 * The user's notices (SysCom2NotifiFragment, Client/Message/list with func "my_comment"):
 * {"code":"200","message":"...","data":[{...}]}.
 */
public class MyMessageBean {
    /**
     * Null until set or filled, and never replaced by an empty list, so callers must check it
     * before looping.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice: nickname wrote content about title at timestr, tofrom names where. module_type
     * says what obj_id is (1 a question, 3 a handout with json_path/h5_path/is_rich_text, 4 an exam
     * point, 12 a circle post); is_read is "0" until the notice is opened.
     */
    public static class DataBean {
        /**
         * Every String field here except is_read starts null, so readers of nickname, content,
         * title or timestr must allow for a missing value.
         */
        private String nickname;
        private String content;
        private String title;
        private String timestr;
        private String tofrom;
        private String is_read = "0";
        /**
         * An int, so a notice without this field reads as 0, which matches none of the kinds
         * listed above.
         */
        private int module_type;
        private String obj_id;
        private String json_path;
        private String h5_path;
        private String is_rich_text;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTofrom() {
            return tofrom;
        }

        public void setTofrom(String tofrom) {
            this.tofrom = tofrom;
        }

        public String getIs_read() {
            return is_read;
        }

        /**
         * Changes only this object; nothing here sends the new value anywhere.
         */
        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public int getModule_type() {
            return module_type;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getJson_path() {
            return json_path;
        }

        public void setJson_path(String json_path) {
            this.json_path = json_path;
        }

        public String getH5_path() {
            return h5_path;
        }

        public void setH5_path(String h5_path) {
            this.h5_path = h5_path;
        }

        public String getIs_rich_text() {
            return is_rich_text;
        }

        public void setIs_rich_text(String is_rich_text) {
            this.is_rich_text = is_rich_text;
        }
    }
}
