/*
 * Holds the string tags that EventBus posters and subscribers share. Every field is a public
 * static final String literal, so code that uses one compiles the value in; changing a value means
 * rebuilding every user. All values are distinct. Most repeat the field name in upper case, while
 * others are lower case, so a new constant's value should be written out exactly rather than
 * assumed from a pattern.
 */
package com.callatra.utils;

/**EventBus 事件标签

 */
public class EventBusConstant {

    /**
     * static final and final static mean the same thing; the modifier order has no effect.
     */
    public static final String EVENT_UPDATA_GROUP_INFO = "EVENT_UPDATA_GROUP_INFO";

    public final static String EVENT_QUESTION_TOP_AD = "EVENT_QUESTION_TOP_AD";
    public final static String EVENT_QUESTION_HOME_PAGE_REFRESH = "EVENT_QUESTION_HOME_PAGE_REFRESH";
    public final static String EVENT_QUESTION_FONT_SIZE = "EVENT_QUESTION_FONT_SIZE";
    public final static String EVENT_QUESTION_ANSWER_REFRESH = "EVENT_QUESTION_ANSWER_REFRESH";
    public final static String EVENT_QUESTION_ANSWER_OPTION = "EVENT_QUESTION_ANSWER_OPTION";
    public final static String EVENT_QUESTION_ANALY_REFRESH = "EVENT_QUESTION_ANALY_REFRESH";
    public final static String EVENT_QUESTION_ANSWER_TEST_STATISTICS = "EVENT_QUESTION_ANSWER_TEST_STATISTICS";
    public final static String EVENT_QUESTION_ANSWER_SKIP = "EVENT_QUESTION_ANSWER_SKIP";

    public static final String EVENT_STORE_HOME = "event_store_home";

    //视频播放失败
    public static final String PLAY_VIDEO_FAIL = "play_video_fail";
    public static final String PLAY_VIDEO_RESET = "play_video_reset";
    /**
     * Lower case like its neighbours; listeners match this exact value.
     */
    public static final String DOWNLOAD_VIDEO_SUCCESS = "download_video_success";


    public static final String EVENT_JIANGYI_CHANGE = "event_jiangyi_change";
    //更新圈子
    public static final String EVENT_Circle_CHANGE = "EVENT_Circle_CHANGE";
    public static final String INTO_LIVE_VIEW = "into_live_view";
    public static final String PULL_DOWN_LOAD_REFRESH = "PULL_DOWN_LOAD_REFRESH";
    public static final String MY_MESSAGE_COLLECT = "my_message_collect";

    //新消息
    public static final String EVENT_RED_POINT = "event_red_point";
    //圈子-消息
    public static final String MY_MESSAGE_NEW = "my_message_new";

    public static final String QUESTION_COMMENT_NEW = "question_comment_new";
    //圈子-评论
    public static final String CIRCLE_COMMENT_NEW = "circle_comment_new";




    //获取学员等级
    public static final String EVENT_GETDENGJI = "event_getdengji";
    //连接融云的消息
    public static final String EVENT_CONNECT_RONG = "event_connect_rong";
    public static final String EVENT_JINGYAN_COLLECT = "event_jingyan_collect";
    public static final String EVENT_JINGYAN_LIST = "event_jingyan_list";
    public static final String TIKU_ANSWER_SELF_DATA = "tiku_answer_self_data";
    public static final String EVENT_SERVICE_XUNI_GOOD = "event_service_xuni_good";
    public static final String VIDEO_COURSE_DAKA = "video_course_daka";
    //创建群聊
    public static final String EVENT_CHAT_GROUP_ADD = "EVENT_CHAT_GROUP_ADD";
    //退出群聊
    public static final String EVENT_CHAT_GROUP_EXIT = "EVENT_CHAT_GROUP_EXIT";

    //关闭信息框
    public static final String EVENT_DIALOG_INPUT_DISMISS = "EVENT_DIALOG_INPUT_DISMISS";

    /**
     * The value is spelled the same as the field name, so any other spelling in code that posts or
     * subscribes would not match.
     */
    public static final String EVENT_HOME_DESTORY = "EVENT_HOME_DESTORY";

    //环信推送来的消息
    public static final String EVENT_HX_PUSH_DATA = "EVENT_HX_PUSH_DATA";
}
