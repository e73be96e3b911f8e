/*
 * Holds the comment-list answer as getter and setter beans. CommentBean wraps code, message and
 * one DataBean, whose two HotBean lists feed the hot and the latest sections, and each HotBean
 * nests its ReplyBean list. Most count and flag fields are strings preset to "0" or "", so a field
 * missing from the answer reads as zero or empty instead of null. Ids, names, times, content and
 * the lists have no preset and stay null when absent. HotBean also carries list state (type, name,
 * otherView, is_showValue) that the list uses for headings, the more bar and expansion.
 */
package com.callatra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the comment lists (comment/main/hot): data.hot holds the hot comments and
 * data.time_line the latest ones. Each comment (HotBean) carries its first replies (ReplyBean,
 * the floors shown under it). Beans travel in intents and bundles, so they are Serializable.
 */
public class CommentBean implements Serializable {
    /**
     * code and message are kept as received; nothing here checks them.
     */
    private String code;
    private String message;
    /**
     * This has no default, so an answer without data leaves getData() null.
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

    /**
     * Only the two lists; nothing here merges, orders or limits them.
     */
    public static class DataBean implements Serializable {
        /**
         * hot and time_line have no default and are null when the answer leaves them out, so each
         * needs its own null check before use.
         */
        private List<HotBean> hot;
        private List<HotBean> time_line;

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public List<HotBean> getTime_line() {
            return time_line;
        }

        public void setTime_line(List<HotBean> time_line) {
            this.time_line = time_line;
        }

        /**
         * One comment. type 1 marks a group heading of a list (its name is the heading), 0 a
         * comment; otherView 3 marks the "more" bar of a list. is_showValue is the expanded state
         * of the text, kept on the bean while the list is shown.
         */
        public static class HotBean implements Serializable {
            private String id;
            /**
             * obj_id, user_id, nickname and avatar have no preset and stay null when absent.
             */
            private String obj_id;
            private String user_id;
            private String nickname;
            private String avatar;
            /**
             * ctime and ctime_timestamp are two separate texts for the creation time. Nothing here
             * parses them or keeps them in step, so setting one leaves the other unchanged.
             */
            private String ctime;
            private String ctime_timestamp;
            /**
             * The comment text has no preset.
             */
            private String content;
            /**
             * The three counters default to "0" and stay text. For example, raising praise_num
             * from "4" to "5" means parsing it, adding one and setting "5" back.
             */
            private String praise_num = "0";
            private String oppose_num = "0";
            private String reply_num = "0";
            /**
             * is_praise and is_oppose are independent flag texts preset to "0". Changing one
             * leaves the other flag and both counters as they were, so a caller keeps praise_num
             * and oppose_num in step itself.
             */
            private String is_praise = "0";
            private String is_oppose = "0";
            /**
             * is_del, is_essence, is_anonymous, status and delete_skill are all state texts preset
             * to "0".
             */
            private String is_del = "0";
            private String is_essence = "0";
            private String is_anonymous = "0";
            private String status = "0";
            private String delete_skill = "0";
            /**
             * module_type and reply_primary_id are preset to "" rather than "0".
             */
            private String module_type = "";
            private String reply_primary_id = "";
            /**
             * Starts as a new ImagesBean, so getC_imgs() is non-null unless setC_imgs(null) is
             * called.
             */
            private ImagesBean c_imgs = new ImagesBean();
            /**
             * The author fields school, is_vip, is_authentication, user_identity,
             * user_identity_color, video_id and img_watermark all have presets, so a comment
             * without them reads as "" or "0".
             */
            private String school = "";
            private String is_vip = "0";
            private String is_authentication = "0";
            private String user_identity = "0";
            /**
             * This is the only colour with a preset, in "#rrggbb" form.
             */
            private String user_identity_color = "#666666";
            private String video_id = "";
            private String img_watermark = "";
            /**
             * This has no preset, so a comment whose answer has no replies gives null here, not an
             * empty list.
             */
            private List<ReplyBean> reply;
            /**
             * Defaults to 0, so a bean on which setType was never called counts as an ordinary
             * comment; only a bean set to 1 becomes a heading and shows its name.
             */
            private int type;
            private String name;
            /**
             * Defaults to 0; only 3 marks the more bar, so any other value leaves the row as a
             * heading or a comment according to type.
             */
            private int otherView;
            /**
             * to_from and target_params have no preset and stay null when absent.
             */
            private String to_from;
            private String target_params;
            /**
             * Preset to "0" like the other flags.
             */
            private String is_adopt = "0";
            /**
             * Defaults to false, so every comment starts collapsed. Because the bean is
             * Serializable, this state travels with it when it is passed along.
             */
            private boolean is_showValue;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getObj_id() {
                return obj_id;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getCtime_timestamp() {
                return ctime_timestamp;
            }

            public void setCtime_timestamp(String ctime_timestamp) {
                this.ctime_timestamp = ctime_timestamp;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPraise_num() {
                return praise_num;
            }

            public void setPraise_num(String praise_num) {
                this.praise_num = praise_num;
            }

            public String getOppose_num() {
                return oppose_num;
            }

            public void setOppose_num(String oppose_num) {
                this.oppose_num = oppose_num;
            }

            public String getReply_num() {
                return reply_num;
            }

            public void setReply_num(String reply_num) {
                this.reply_num = reply_num;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }

            public String getIs_oppose() {
                return is_oppose;
            }

            public void setIs_oppose(String is_oppose) {
                this.is_oppose = is_oppose;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_essence() {
                return is_essence;
            }

            public void setIs_essence(String is_essence) {
                this.is_essence = is_essence;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public void setIs_anonymous(String is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDelete_skill() {
                return delete_skill;
            }

            public void setDelete_skill(String delete_skill) {
                this.delete_skill = delete_skill;
            }

            public String getModule_type() {
                return module_type;
            }

            public void setModule_type(String module_type) {
                this.module_type = module_type;
            }

            public String getReply_primary_id() {
                return reply_primary_id;
            }

            public void setReply_primary_id(String reply_primary_id) {
                this.reply_primary_id = reply_primary_id;
            }

            public ImagesBean getC_imgs() {
                return c_imgs;
            }

            public void setC_imgs(ImagesBean c_imgs) {
                this.c_imgs = c_imgs;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getIs_authentication() {
                return is_authentication;
            }

            public void setIs_authentication(String is_authentication) {
                this.is_authentication = is_authentication;
            }

            public String getUser_identity() {
                return user_identity;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            public String getUser_identity_color() {
                return user_identity_color;
            }

            public void setUser_identity_color(String user_identity_color) {
                this.user_identity_color = user_identity_color;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getImg_watermark() {
                return img_watermark;
            }

            public void setImg_watermark(String img_watermark) {
                this.img_watermark = img_watermark;
            }

            /**
             * Returns the list itself, so adding to it changes this comment's replies.
             */
            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Used on heading rows (type 1); on ordinary comments it is usually null.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOtherView() {
                return otherView;
            }

            public void setOtherView(int otherView) {
                this.otherView = otherView;
            }

            public String getTo_from() {
                return to_from;
            }

            public void setTo_from(String to_from) {
                this.to_from = to_from;
            }

            public String getTarget_params() {
                return target_params;
            }

            public void setTarget_params(String target_params) {
                this.target_params = target_params;
            }

            public String getIs_adopt() {
                return is_adopt;
            }

            public void setIs_adopt(String is_adopt) {
                this.is_adopt = is_adopt;
            }

            /**
             * Returns the expanded state that setIs_showValue last stored, false until then.
             */
            public boolean is_showValue() {
                return is_showValue;
            }

            public void setIs_showValue(boolean is_showValue) {
                this.is_showValue = is_showValue;
            }

            /**
             * A reply under a comment, shown as one floor.
             */
            public static class ReplyBean implements Serializable {
                /**
                 * The first 21 fields match HotBean's, presets included. A reply has none of the
                 * author badge, list-layout or expanded-state fields, and adds floor_num and
                 * to_nickname.
                 */
                private String id;
                private String obj_id;
                private String user_id;
                private String nickname;
                private String avatar;
                private String ctime;
                private String ctime_timestamp;
                private String content;
                /**
                 * The counters and flags default to "0", as in HotBean, and are text in the same
                 * way.
                 */
                private String praise_num = "0";
                private String oppose_num = "0";
                private String reply_num = "0";
                private String is_praise = "0";
                private String is_oppose = "0";
                private String is_del = "0";
                private String is_essence = "0";
                private String is_anonymous = "0";
                private String status = "0";
                private String delete_skill = "0";
                private String module_type = "";
                private String reply_primary_id = "";
                /**
                 * Also starts as a new ImagesBean, so it is non-null unless set to null.
                 */
                private ImagesBean c_imgs = new ImagesBean();
                /**
                 * Preset to "", so a reply without a floor number reads as empty text rather than
                 * null.
                 */
                private String floor_num = "";
                /**
                 * Also preset to "", unlike nickname, which stays null when absent.
                 */
                private String to_nickname = "";

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getObj_id() {
                    return obj_id;
                }

                public void setObj_id(String obj_id) {
                    this.obj_id = obj_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getCtime_timestamp() {
                    return ctime_timestamp;
                }

                public void setCtime_timestamp(String ctime_timestamp) {
                    this.ctime_timestamp = ctime_timestamp;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getPraise_num() {
                    return praise_num;
                }

                public void setPraise_num(String praise_num) {
                    this.praise_num = praise_num;
                }

                public String getOppose_num() {
                    return oppose_num;
                }

                public void setOppose_num(String oppose_num) {
                    this.oppose_num = oppose_num;
                }

                public String getReply_num() {
                    return reply_num;
                }

                public void setReply_num(String reply_num) {
                    this.reply_num = reply_num;
                }

                public String getIs_praise() {
                    return is_praise;
                }

                public void setIs_praise(String is_praise) {
                    this.is_praise = is_praise;
                }

                public String getIs_oppose() {
                    return is_oppose;
                }

                public void setIs_oppose(String is_oppose) {
                    this.is_oppose = is_oppose;
                }

                public String getIs_del() {
                    return is_del;
                }

                /**
                 * Like the other flags, this is stored as text and compared as a string.
                 */
                public void setIs_del(String is_del) {
                    this.is_del = is_del;
                }

                public String getIs_essence() {
                    return is_essence;
                }

                public void setIs_essence(String is_essence) {
                    this.is_essence = is_essence;
                }

                public String getIs_anonymous() {
                    return is_anonymous;
                }

                public void setIs_anonymous(String is_anonymous) {
                    this.is_anonymous = is_anonymous;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getDelete_skill() {
                    return delete_skill;
                }

                public void setDelete_skill(String delete_skill) {
                    this.delete_skill = delete_skill;
                }

                public String getModule_type() {
                    return module_type;
                }

                public void setModule_type(String module_type) {
                    this.module_type = module_type;
                }

                public String getReply_primary_id() {
                    return reply_primary_id;
                }

                public void setReply_primary_id(String reply_primary_id) {
                    this.reply_primary_id = reply_primary_id;
                }

                public ImagesBean getC_imgs() {
                    return c_imgs;
                }

                public void setC_imgs(ImagesBean c_imgs) {
                    this.c_imgs = c_imgs;
                }

                public String getFloor_num() {
                    return floor_num;
                }

                public void setFloor_num(String floor_num) {
                    this.floor_num = floor_num;
                }

                public String getTo_nickname() {
                    return to_nickname;
                }

                public void setTo_nickname(String to_nickname) {
                    this.to_nickname = to_nickname;
                }
            }
        }
    }
}
