/*
 * Read-only holder for a response whose data carries one list, default_member, of DefaultMemberDTO
 * entries. Each member has nickname, avatar and is_owner strings and two boolean flags, and the
 * class offers getters only.
 */
package com.callatra.bean;

import java.util.List;

/**
 * One group chat with its members (default_member). is_owner "1" or "2" marks a manager; is_add
 * marks the remove-member cell and is_choice a member picked for removal.
 */
public class GroupChatDetailBean {
    private String code;
    private String message;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * getDefault_member returns this list itself, or null when none was set, so callers share
         * and can change the same list.
         */
        private List<DefaultMemberDTO> default_member;

        public List<DefaultMemberDTO> getDefault_member() {
            return default_member;
        }

        public static class DefaultMemberDTO {
            private String nickname;
            private String avatar;
            private String is_owner;
            /**
             * These two are primitive booleans, so they read false when never set, while the
             * String fields read null.
             */
            private boolean is_add;
            private boolean is_choice;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIs_owner() {
                return is_owner;
            }

            public boolean isIs_add() {
                return is_add;
            }

            public boolean isIs_choice() {
                return is_choice;
            }
        }
    }
}
