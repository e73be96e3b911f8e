/*
 * Lists the server's endpoint paths as enum constants and builds full request URLs by appending a
 * path to either a production or a test base address. Each constant's toString yields its path,
 * which getUrl and getTestUrl concatenate onto their base, and parseFrom maps a path string back
 * to its constant.
 */
package com.callatra.http;

public class IApi {
    public enum API{
        CATEGORY_UPDATED("/bbs/category_updated"),
        USER_MY_REPLY_TOPICS("/userCenter/reply"),//获取用户参与的帖子列表
        USER_MY_TOPICS("/userCenter/topics"),//获取用户创建的帖子列表
        USER_MY_COLLECT("/userCenter/favorites"),//获取用户收藏的帖子列表

        CIRCLE_TOPIC_VOTE("/bbs/vote_to_topic"),//帖子的点赞
        CIRCLE_TOPIC_COMMENT("/bbs/comment_topic"),
        CIRCLE_TOPIC_REPLY("/bbs/reply"),
        CIRCLE_TOPIC_DETAIL("/bbs/detail"),
        CIRCLE_PUBLISH_TOPIC("/bbs/publish_topic"),
        CIRCLE_UPLOAD_IMAGE("/bbs/upload"),
        /**
         * Unlike most paths, this one starts with /app, and that prefix is appended after the base
         * address unchanged.
         */
        CIRCLE_CLASSIFY_LIST("/app/bbs/label_list"),
        CIRCLE_TOPICS_LIST("/bbs/topics"),
        CIRCLE_TOPICS_LIST_NEW("/bbs/topics_new"),
        CIRCLE_CATEGORY_LIST("/bbs/category_list"),
        CIRCLE_COLLECT_CATE("/user/collect_cate"),
        CIRCLE_CANCEL_COLLECT_CATE("/user/cancel_cate"),
        CIRCLE_SEARCH_TOPICS("/bbs/find"),
        CIRCLE_COLLECT_TOPIC("/userCenter/collect_topic"),
        CIRCLE_CANCEL_COLLECT_TOPIC("/userCenter/cancel_collect_topic"),
        //编辑评论
        CIRCLE_EDIT_COMMENT("/bbs/modify_comment"),
        CIRCLE_EDIT_TOPIC("/bbs/modify_topic"),//编辑帖子
        CIRCLE_DELETE_TOPIC("/bbs/set_topic"),//删除帖子
        CIRCLE_DELETE_TOPIC_NUM("/bbs/set_topic_num"),//帖子数量-1
        CIRCLE_CHANGE_PRAISE_NUM("/bbs/set_comment_num"),//更改评论赞的数量,-1
        CIRCLE_DELETE_PINGLUN("/bbs/del_comment"), //删除评论
        CIRCLE_DELETE_DELETE("/app/bbs/del_record"),// 删除所有的问题
        CIRCLE_MYCIRCLE_API("/bbs/my_circle"),
        CIRCLE_PRAISE_NUM("/bbs/up_topic"),//点赞
        CIRCLE_UP_COMMENT("/bbs/up_comment"),
        CIRCLE_USER_ALT_G("/bbs/user_alt_group"), //城市和学校改变
        CIRCLE_USER_ALT("/bbs/user_alt"), //城市和学校改变
        CIRCLE_MY_SCHOOL("/bbs/school"),
        ;

        private final String api;
        API(String api){
            this.api = api;
        }

        /**
         * Linear search over all constants by exact, case-sensitive path match; an unknown path
         * throws IllegalArgumentException carrying that path. It ignores the constant it is called
         * on, so any constant can be used to call it.
         */
        public API parseFrom(String api){
            for (API value : values()) {
                if (value.api.equals(api)) return value;
            }
            throw new IllegalArgumentException(api);
        }

        /**
         * Returns only the path, which is what the string concatenation in getUrl and getTestUrl
         * relies on.
         */
        @Override
        public String toString() {
            return api;
        }
    }

    public static final String BASE_SERVER_URL = "http://api.quizapp.example:8023/quizapp/index.php";
    public static final String BASE_SERVER_URL_TEST = "http://test.quizapp.example:8023/index.php/Social";
    /**
     * Plain concatenation with no separator added, so every path must begin with a slash:
     * CIRCLE_TOPIC_DETAIL gives the production base followed by /bbs/detail.
     */
    public static String getUrl(API api){
        return BASE_SERVER_URL + api.toString();
    }
    /**
     * Same path on the test base, which ends in /Social instead: CIRCLE_MY_SCHOOL gives the test
     * base followed by /bbs/school.
     */
    public static String getTestUrl(API api){
        return BASE_SERVER_URL_TEST + api.toString();
    }

}
