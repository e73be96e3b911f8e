/*
 * Read-only holder for a response: a code, a message and a list of DataDTO entries, each a name
 * with an is_select string. There are no setters, so nothing in the class itself fills the fields.
 */
package com.callatra.bean;

import java.util.List;

/**
 * The group chat categories; is_select "1" marks the chosen one.
 */
public class GroupChatClassifyBean {
    private String code;
    private String message;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private String is_select;

        public String getName() {
            return name;
        }

        public String getIs_select() {
            return is_select;
        }
    }
}
