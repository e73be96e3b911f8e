/*
 * Read-only holder for a response: a code, a message and a list of DataDTO entries, exposed
 * through getters only.
 */
package com.callatra.bean;

import java.util.List;

/**
 * A page of group chats: logo, name, new-message count, member count and whether the user joined
 * (is_join "1").
 */
public class GroupChatListBean {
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
        private String logo;
        /**
         * new_message and member_count are held as Strings, so a caller that needs them as numbers
         * has to parse them first.
         */
        private String new_message;
        private String member_count;
        private String is_join;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getNew_message() {
            return new_message;
        }

        public String getMember_count() {
            return member_count;
        }

        public String getIs_join() {
            return is_join;
        }
    }
}
