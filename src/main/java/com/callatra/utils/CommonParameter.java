/*
 * Gathers the app's shared names and fixed codes into static fields, so every caller that stores,
 * passes or looks up a value by one of them uses exactly the same text. Callers depend on a
 * field's text rather than its name, so editing a value makes anything saved under the old text
 * unreachable through that field. Fields without final can be rebound at run time, and every later
 * reader then sees the new value. The two methods at the end are the class's only logic: each
 * joins a fixed prefix with the app id read through SharePreferencesUtils to form a per-app
 * search-history name.
 */
package com.callatra.utils;

import com.callatra.ProjectApp;
import com.callatra.db.SharePreferencesUtils;

/**
 * Declared final, so it cannot be subclassed; every member is static, so callers reach the codes
 * and names through the class itself rather than through an instance.
 */
public final class CommonParameter {
	/**
	 * Interface fields are implicitly public, static and final, so these ints are compile-time
	 * constants without any modifiers. All thirteen values differ, which lets a result handler
	 * switch on the code it gets back to tell which request finished; the numbers run 1 to 9, then
	 * 16 to 19, so a new code must avoid every one already used.
	 */
	public interface REQUEST_CODE{
		int REQUEST_CODE_REGISTER_ONE = 1;
		int REQUEST_CODE_REGISTER_TWO = 2;
		int REQUEST_CODE_REGISTER_THREE = 3;
		int REQUEST_CODE_REGISTER_FOUR = 4;
		int REQUEST_CODE_REGISTER_FIVE = 5;
		int REQUEST_CODE_REGISTER_SIX = 6;
		int REQUEST_CODE_REGISTER_SEVEN = 7;
		int REQUEST_CODE_REGISTER_EIGHT = 8;
		int REQUEST_CODE_REGISTER_NINGHT= 9;
		/**
		 * Shares one int space with the register codes; if it ever equalled one of them, a switch
		 * over returned codes could no longer tell a storage request from that register step.
		 */
		int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 16;
		int REQUEST_CODE_NICKNAME_NINGHT= 17;
		int REQUEST_CODE_REGISTER_DEPT = 18;
		int REQUEST_CODE_CHECK_ADJUST = 19;
	}

	/** 公共参数 */
	public static final String linkdata = "linkdata";
	public static final String questionCategoryData = "questionCategoryData";
	public static final String questionCategoryDataZuTi = "questionCategoryDataZuTi";
	public static final String page_title = "page_title";
	/**
	 * Unlike the final names around it, am_pm, catalogue_q and email carry no final, so any code
	 * can assign a different string, and every caller that reads them afterwards uses the new
	 * name.
	 */
	public static String am_pm = "am_pm";
	public static String catalogue_q = "catalogue_q";
	public static String email = "email";
	public static final String password = "password";
	public static final String notice = "notice";
	public static final String agree = "agree";
	public static final String agreelogin = "agreelogin";
	public static final String admin_time = "admin_time";
	/**
	 * The field name and its text differ: callers get "questionids2", so a lookup written against
	 * the literal "questionids" would address a different entry than this field does.
	 */
	public static final String questionids = "questionids2";
	public static final String TI_KU_COPY = "ti_ku_copy_120";
	public static String Lock_NUM_TYPE = "Lock_NUM_TYPE";
	public static final String GUFENSHARE = "gufenShare";
	public static final String coursecontentstr = "coursecontentstr";
	public final static String sortvalue = "sortvalue";
	public static String Xueshuo = "Xueshuo";// 学说页
	public static String Zhuanshuo = "Zhuanshuo";// 转说页
	public final static String TITLE_EXAMID = "title_examid";// 根据来源走不同的判断
	public final static String isTrueCeshi = "isTrueCeshi";// 是不是走的真实题单
	public final static String showCombinQuestion = "showCombinQuestion";// 是不是组题
	public final static String rankTrue = "rankTrue";
	public final static String isPremission = "isPremission";
	public final static String mGetServiceList="mGetServiceList";
	public final static String mGetMokaoInfo="mGetMokaoInfo";
	public final static String QUESTION_COMMENT_NEW="mGetServiceList";
	public final static String JINGYAN_COMMENT_NEW="mGetMokaoInfo";
	public final static String issvip = "issvip"; // 是否是VIP
	public final static String isceshitidan = "isceshitidan"; // 是否是测试题
	public final static String tongbulianxi = "tongbulianxi"; // 同步练习
	public final static String zhentijiesuo = "zhentijiesuo"; // 真题解锁题
	public final static String xitongsuo = "xitongsuo"; // 系统锁题
	public final static String kaodankuangbeisuo = "kaodankuangbeisuo";
	public final static String zykaodankuangbeisuo = "zykaodankuangbeisuo";
	public final static String zhuguanti = "zhuguanti"; // 主观题
	public final static String kaoshishijian = "kaoshishijian"; // 真题考试时长
	public final static String IdentMap = "IdentMap";
	public final static String MNUTEM="mnutem";
	public final static String showRedCouponsGuid="showRedCouponsGuid";


	public final static String GOTO_KNOWLEDGE_NODE_LIST="GOTO_KNOWLEDGE_NODE_LIST";
	/*** 是否第一次用户账号(针对切换账号是否同步做的处理) */
	public final static String FIRSTSTART = "firststart257";
	public final static String LOGIN_SUCCESS = "LoginSuccess";// 登录成功
	public final static String user_type = "user_type";// 用户身份


	public final static String State_Phone="State_Phone";

	/**
	 * The text ends in a number, as do TI_KU_COPY, FIRSTSTART and several later names; changing
	 * that number gives a fresh entry and leaves values stored under the old text in place but no
	 * longer reached through this field.
	 */
	public final static String IS_CHAPTER = "is_chapter120";
	/*** 加密的密钥 */
	public final static String DES_KEY = "YOUR_DES_KEY";
	/**
	 * This and the other DES_* values here are static final Strings set from literals, so the
	 * compiler copies their text into every class that reads them; a change made here reaches
	 * those classes only after they are recompiled.
	 */
	public final static String DES_KEY_VERIFY = "YOUR_DES_KEY_VERIFY";
	/*** 扫码用的key */
	public final static String DES_KEY_VERIFYS = "YOUR_DES_KEY_VERIFYS";
	public final static String DES_PHONE_KEY = "YOUR_DES_PHONE_KEY";
	public final static String DES_PHONE_KEY_CONTENT = "YOUR_DES_PHONE_KEY_CONTENT";

	public final static String DES_KEY_DOWNLOAD = "YOUR_DES_KEY_DOWNLOAD";
	public final static String DES_KEY_LIVEING="YOUR_DES_KEY_LIVEING";

	/*** 试时间 */
	public final static String SHOW_TIME = "show_time";

	/****
	 * 消息界面需要使用的
	 */
	// 评论的数目
	public static final String COMMENT_COUNT = "COMMENT_COUNT";
	// 笔记的数目
	public static final String NOTE_COUNT = "NOTE_COUNT";


	/****
	 * 扫码需要使用的
	 */
	public static final String KEY_SUCCESS = "200";

	/****
	 * 扫码需要使用的
	 */
	public static final String KEY_FAIL = "0";

	/** 客户端出错 */
	public static final int KEY_NET_ERROR = 10101;
	/** 网络连接、读取超时 */
	public static final int KEY_NET_TIMEOUT_ERROR = 10102;

	/*******用来获取考试的时间和名字*/
	public static final String EXAM_NOW_ID = "exam_now_id";
	/**
	 * Current and target exams, and their majors, each get a separate id name and a separate name
	 * entry; all eight texts differ, so the four pairs can be held at once without one overwriting
	 * another.
	 */
	public static final String EXAM_NOW_NAME = "exam_now_name";
	public static final String EXAM_TARGET_ID = "exam_target_id";
	public static final String EXAM_TARGET_NAME = "exam_target_name";
	public static final String EXAM_NOW_MAJOR_ID = "exam_now_major_id";
	public static final String EXAM_NOW_MAJOR_NAME = "exam_now_major_name";
	public static final String EXAM_TARGET_MAJOR_ID = "exam_target_major_id";
	public static final String EXAM_TARGET_MAJOR_NAME = "exam_target_major_name";
	public static final String EXAM_ID = "exam_id";
	public static final String EXAM_TITLE = "exam_title";
	public static final String EXAM_TIME = "exam_time";
	public static final String SHOW_GRADE = "show_grade";

	/***阅卷排名 */
	public static final String GRADE_TIME = "grade_time";

	/**
	 * 密码明文加密
	 */
	public static final String DES_KEY_ALI = "YOUR_DES_KEY_ALI";
/*** 视频播放时是否允许非wifi环境播放 ***/
	public static final String ALLOW_OPERATOR_PLAY_CONFIG = "ALLOW_OPERATOR_PLAY_CONFIG";
	/*** 是否允许非wifi环境下载视频 ***/
	public static final String ALLOW_OPERATOR_DOWNLOAD_CONFIG = "ALLOW_OPERATOR_DOWNLOAD_CONFIG";

	/** 下次考试时间 */
	public static final String NEXT_EXAM_ID = "exam_id";
	/**
	 * The start and end fields read "next_date_start" and "next_date_end" rather than echoing
	 * their constant names, so trace stored values by these literals.
	 */
	public static final String NEXT_EXAM_NAME = "next_exam_name";
	public static final String NEXT_EXAM_END = "next_date_end";
	public static final String NEXT_EXAM_START = "next_date_start";

	/*** 用户的手机唯一识别号 */
	public static final String APPIMEICODE = "appimeicode";
	/*** 是否是第一次进入首页 */
	public static final String IS_NEW_ANSWER = "is_new_answer";
	/*** 是否是第一次点击答案返回 */
	public static final String IS_SHOW_FRIST_ANSWER = "is_show_frist_answer200";
	/**
	 * The numbered variants drop the "200" ending that the base name carries, so none of the four
	 * collides with the base or with each other.
	 */
	public static final String IS_SHOW_FRIST_ANSWER1 = "is_show_frist_answer1";
	public static final String IS_SHOW_FRIST_ANSWER2 = "is_show_frist_answer2";
	public static final String IS_SHOW_FRIST_ANSWER3 = "is_show_frist_answer3";

	/*** 是否是第一次进入首页 */
	public static final String SSS= "sss";
	/*** 是否是第一次进入题库页面 */
	public static String ZHENTIKYTY = "ZHENTIKYTY11";

	public static final String FIRST_COME_IN_CUSTOMER_PLAN_PAGE = "FIRST_COME_IN_CUSTOMER_PLAN_PAGE";

	public static final String TEL = "tel";
	public static String mCommStaticData = "mCommStaticData";

	/*** 上次提交的答案 */
	public static final String SUBMITANSWER = "submitanswer";
	/*****
	 * 展示题目个数
	 */
	public static final String SUBMIT_ANSWER_LIMIT = "submit_answer_limit";

	public static final String CIRCLE_COMMENT_NEW = "circle_comment_new";


	public static final String IS_SHOW_ADJUST_GRADE = "IS_SHOW_ADJUST_GRADE";
	/*** 分享数据 */
	public final static String SHARE_TITLE = "share_title";
	/**
	 * Each share name is distinct, including the XUE, ZHUAN and _BEI variants, so setting one
	 * leaves the others as they were.
	 */
	public final static String SHARE_CONTENT = "share_content";
	public final static String SHARE_CONTENT_XUE = "share_content_xue";
	public final static String SHARE_CONTENT_ZHUAN = "share_content_zhuan";
	public final static String SHARE_CONTENT_XUE_BEI = "share_content_xue_bei";
	public final static String SHARE_CONTENT_ZHUAN_BEI = "share_content_zhuan_bei";
	public final static String SHARE_URL = "share_url";
	public final static String SHARE_IMG_URL = "share_img_url";
	/**
	 * The unlock names come in NUM and CONTENT pairs, one pair per kind of unlock and four pairs
	 * in all; a count and its matching description are separate entries, so writing one does not
	 * update the other.
	 */
	public final static String SHARE_UNLOCK_REAL_QUESTION_NUM = "share_unlock_real_question_num"; // 群解锁真题数量
	public final static String SHARE_UNLOCK_REAL_QUESTION_CONTENT = "share_unlock_real_question_content"; // 群解锁真题描述
	public final static String SHARE_UNLOCK_CHECK_POINTS_NUM = "share_unlock_check_points_num"; // 群解锁押题数量
	public final static String SHARE_UNLOCK_CHECK_POINTS_CONTENT = "share_unlock_check_points_content"; // 群解锁押题描述
	public final static String SHARE_UNLOCK_PRACTICE_NUM = "share_unlock_practice_num"; // 群解锁考前实战数量
	public final static String SHARE_UNLOCK_PRACTICE_CONTENT = "share_unlock_practice_content"; // 群解锁考前实战描述
	public final static String SHARE_UNLOCK_FIVE_QUESTION_NUM = "share_unlock_five_question_num"; // 群解锁组题模考数量
	public final static String SHARE_UNLOCK_FIVE_QUESTION_CONTENT = "share_unlock_five_question_content"; // 群解锁组题模考描述


	/** 试用，活动页的链接 */
	public final static String NOTICE_URL = "notice_url";
	/** 试用，活动页的ICON标题 */
	public final static String START_CLASS_NAME = "start_class_name";
	public final static String START_BOOK = "start_book";

    /*** 启动页是否显示 */
    public static final String boot_page = "boot_page";
    /*** 每次推送都有一个 */
    public static String year_show = "year_show";
	/*** 软件版本不同包名 */
	public static String app_title = "app_title";
	/*** 软件版本不同app_id */
	public static String app_mark = "app_mark";

	/**
	 * Both methods at the end read the stored value under this name. It is not final, so assigning
	 * another string here redirects every later call of those methods to a different stored entry,
	 * and with it to a different search-history name.
	 */
	public static String App_Id = "app_id218";

	/*** 软件版本*/
	public static String App_Type = "app_type";
	public static String App_Name= "app_name";
	public static String App_Position = "App_Position";
	public static String App_ISTIKU = "App_ISTIKU";

	public static final String ANDROID_OPEN = "android_open";
	/**
	 * Held as the text "1", not as an int, so a match needs String equality; comparing it with the
	 * Integer 1 through equals gives false.
	 */
	public static final String ANDROID_OPEN_CODE = "1";

	public static final String OPEN_STATISTICS = "open_statistics";
	public static final String NEW_VERSION_CODE = "new_version_code";
	/**
	 * Also text rather than a number: "0" and "00" are different strings here even though they
	 * would be the same value as ints.
	 */
	public static final String BATE_VERSION = "0";

	/*** 当前的页面停留时间 */
	public static final String QUESTION_NEW_TIME="question_new_time120";
	public static final String Question_New_Page="Question_New_Page120";
	/** 记住当前从别的页面跳转到题单页面的数据 */
	public final static String JSON_DATA = "jsonData";

	/*** 记住上次练习的答案 */
	public final static String mrandomValue = "mrandomValue";
	public final static String mRandomChapterIdValue = "mRandomChapterIdValue";

	/** 记住筛选条件用 */
	public final static String FILTER_YEAR_DATA = "FILTER_YEAR_DATA";
	public final static String FILTER_OPTION_DETAIL_IMG = "FILTER_OPTION_DETAIL_IMG";
	public final static String FILTER_YEAR_TO_QUETION_DATA = "FILTER_YEAR_TO_QUETION_DATA";

	/*** 退出登录uid */
	public final static String LOGIN_DATABASE_UID = "login_database_uid";
	public final static String LOGIN_DATABASE_IS_CHANGE = "login_database_is_change";

	/** 是否是超时精简apk(影藏一些没用的东西) */
	public static String is_hidden_analysis = "is_hidden_analysis";// 解析
	/**
	 * The is_hidden_* names are all non-final. The options and options_update pair, and the
	 * analysis and analysis_update pair, repeat the same trailing description but have different
	 * text, so each is an entry of its own.
	 */
	public static String is_hidden_stat = "is_hidden_stat";// 统计
	public static String is_hidden_label = "is_hidden_label";// 标签
	public static String is_hidden_difficulty = "is_hidden_difficulty";// 难度
	public static String is_hidden_options = "is_hidden_options";// 历史记录
	public static String is_hidden_options_update = "is_hidden_options_update";// 历史记录
	public static String is_hidden_analysis_update = "is_hidden_analysis_update";// 解析
	public static String is_hidden_outlines = "is_hidden_outlines";// 提纲挈领
	public static String is_hidden_easy_option = "is_hidden_easy_option";// 简洁选项
	public static String is_hidden_course = "is_hidden_course";// 课程
	public static String is_hidden_question_type = "is_hidden_question_type";// 题型

	public static String is_hidden_statistics_card = "is_hidden_statistics_card";// 统计用卡片
	public static String is_hidden_unit = "is_hidden_unit";
	public static String is_hidden_restore = "is_hidden_restore";
	public static String is_hidden_restore_img = "is_hidden_restore_img";
	public static String is_hidden_correction_error = "is_hidden_correction_error";
	public static String is_hidden_shop = "is_hidden_shop";


	public static String last_update_time = "last_update_time_231";
	public static String Student_Type = "student_type";

	public static String show_count = "show_count";

	/*** 是否跟随系统皮肤 */
	public static final String IS_BY_SYS_SKIN_MODE = "is_bysys_skin_mode";

	/*** 目录显示 */
	public static String identity_id = "identity_id";

	public static String isHideExp = "isHideExp";
	/*** 默认皮肤 */
	public static String default_identity_id = "default_identity_id";
	/**
	 * 是否是夜间模式*
	 */
	public static boolean isNightMode = false;

	/**
	 * 阿里云OSS权限
	 */
	public static final String Oss_Sectert_id = "YOUR_OSS_SECRET";
	public static final String Oss_Accepte_id = "YOUR_OSS_ACCESS_KEY_ID";
	public static final String Oss_Bucket = "ykhp-user-imges";
	public static final String Oss_endpoint = "oss-cn-beijing.aliyuncs.com";

	public static final String circleTitle="circleTitle";
	public static final String circleContent="circleContent";
	public static final String circleImage="circleImage";
	public static final String circleAnonymous="circleAnonymous";
	public static final String circleAdminPicPost="circleAdminPicPost";
	public static final String circleBookPost="circleBookPost";
	/**
	 * The field is circleCanPush but its text is "circleContentCanPush"; a lookup by the shorter
	 * literal would not find what this field names.
	 */
	public static final String circleCanPush="circleContentCanPush";
	public static final String circleOptionPost="circleOptionPost";
	public static final String circleOptionType="circleOptionType";
	public static final String circlePicPost="circlePicPost";
	public static final String circlePushPost="circlePushPost";
	public static String circlrListnum = "circlrListnum";
	public static final String GOODSCOUNT="GOODSCOUNT";
	public static final String GOODID="GOODID";
	public static final String GOODDERVERF="GOODDERVERF";
	public static final String GOUWU="gouwu";
	public static final String SkinMananer="SkinMananer";
	public static final String GroupId="GroupId";


	public static final String NOW_ADD_INFO = "now_add_info";

	public final static String NOTICE_NEW_TIME = "notice_new_time";

	public final static String PUSH_POST_GUIDE="PUSH_POST_GUIDE";
	public final static String courseData="courseData";
	public final static String courseMoreData="courseMoreData";
	public final static String courseVid="courseVid";
	public final static String curriculum_vid="curriculum_vid";
	public static final String SEARCH_QUESTION_ID = "SEARCH_QUESTION_ID";
	public static final String SEARCH_QUESTION_UNIT_ID = "SEARCH_QUESTION_UNIT_ID";
	public static final String SEARCH_CUT_QUESTION_ID = "SEARCH_CUT_QUESTION_ID";
	/**
	 * Chapter, chart and part ids each have their own name here, so a caller can keep all three at
	 * once.
	 */
	public final static String KNOWLEDGE_CHAPTER_ID = "KNOWLEDGE_CHAPTER_ID";
	public final static String KNOWLEDGE_CHART_ID = "KNOWLEDGE_CHART_ID";
	public final static String KNOWLEDGE_PART_ID = "KNOWLEDGE_PART_ID";
	public final static String KNOWLEDGE_NODE_CHAPTER_ID = "KNOWLEDGE_CHAPTER_ID";
	public final static String JUMP_2_KNOWLEDGE_CHART_TAG = "JUMP_2_KNOWLEDGE_CHART_TAG";   //是否跳转到知识点筛选列表选项卡
	public final static String KNOWLEDGE_POINT_DO_QUESTION_GUIDE = "KNOWLEDGE_POINT_DO_QUESTION_GUIDE";
	public final static String NO_KNOWLEDGE_POINT_DO_QUESTION_GUIDE = "NO_KNOWLEDGE_POINT_DO_QUESTION_GUIDE";

	/**
	 * 章节的id
	 */
	public final static String coursechapter_id = "coursechapter_id";
	/**
	 * 课程的id
	 */
	public final static String coursecategory_id = "coursecategory_id";
	public static final String courseParentId="courseParentId";

	public final static String IS_TIJIAO="is_tijiao";

	/**
	 * Token and expiry are two unrelated entries as far as this class goes; nothing here keeps the
	 * expiry in step with the token it describes.
	 */
	public static final String OPPO_API_ACCESS_TOKEN = "OPPO_API_ACCESS_TOKEN";
	public static final String OPPO_API_ACCESS_TOKEN_EXP = "OPPO_API_ACCESS_TOKEN_EXP";

	/**
	 * Non-final and ending in a number, like the line below; code may rebind either at run time,
	 * and the number is part of the text callers match on.
	 */
	public static String JingyanListtime_time = "JingyanListtime_257";
	public static String JingyanListtime_circle_time = "JingyanListtime_circle_257";
	public static String Experience_comment_Red_Dot = "Experience_comment_Red_Dot";
	public static final String QUESTION_BEI_TIME = "question_bei_time";
	public static final String QUESTION_ERROR_POSITION = "question_error_position";
	public static final String QUESTION_ANALYZE = "question_analyze";

	public static final String QUESTION_MEDIA = "question_media";
	public static final String QUESTION_RESTORE_ANALYZE = "question_restore_analyze";
	public static final String QUESTION_OPTION_ANALYZE = "question_option_analyze";
	public static final String QUESTION_RESTORE = "question_restore";
	public static final String Video_wutaojuan_key="YOUR_VIDEO_KEY";
	public static final String IS_IGNORE_UPDATE_VERSION = "is_Ignore_update_version";
	public static String IS_MODER = "IS_MODER";
	public static final String IS_RANK_SHOW_DIALOG = "IS_RANK_SHOW_DIALOG";
	public static String APP_TIKU_MARK = "app_tiku_mark443";
	public static String APP_TIKU_MARK_zhiyeyishi = "APP_TIKU_MARK_zhiyeyishi";
	public static String PINGLUNTXT = "pingluntxt";
	public static String JINGYAN_LIST_HELP = "jingyan_list_help";
	public static String TiKULIST_HELP = "TiKULIST_HELP";
	public static String tiku_HELP = "tiku_HELP";
	public static String APP_COURSE_SAVE = "app_course_save1";
	public static String APP_COURSE_SAVE_NEW = "app_course_save_new";
	public static String APP_KAO_QIAN_JUAN = "APP_KAO_QIAN_JUAN";

	public static final String Groupcommunication = "Groupcommunication";
	public final static String show_restore_img = "show_restore_img";
	public final static String show_line_svip = "show_line_svip";

	/**
	 * Four separate names, one for each of the svip and vip available and due-soon states, so a
	 * caller can hold all four flags together.
	 */
	public static final String svip_available = "svip_available";
	public static final String svip_due_soon = "svip_due_soon";
	public static final String vip_available = "vip_available";
	public static final String vip_due_soon = "vip_due_soon";

	public final static String MESSAGEOBJECT = "MESSAGEOBJECT";
	public final static String COURSE_VIDEO = "COURSE_VIDEO";
	public static final String MY_MESSAGE_NEW = "my_message_new";
	public static final String KNOWLEDGE_FILTER_STR = "KNOWLEDGE_FILTER_STR";
	public static final String KNOWLEDGE_FILTER_VALUE = "KNOWLEDGE_FILTER_VALUE";
	public static final String KNOWLEDGE_FILTER_LIST = "KNOWLEDGE_FILTER_LIST";
	public static final String KNOWLEDGE_FILTER_TIPS_TEXT = "KNOWLEDGE_FILTER_TIPS_TEXT";
	public static final String KNOWLEDGE_FILTER_TIPS_DESC = "KNOWLEDGE_FILTER_TIPS_DESC";
	public static final String KNOWLEDGE_FILTER_TIPS_DESC_DARK = "KNOWLEDGE_FILTER_TIPS_DESC_DARK";
	public static final String KNOWLEDGE_FILTER_TIPS_ICON = "KNOWLEDGE_FILTER_TIPS_ICON";

	//设置
	public final static String CUT_QUESTION_VOICE="CUT_QUESTION_VOICE";
	//指导
	public final static String CUT_QUESTION_GUIDE="CUT_QUESTION_GUIDE";
	//组题需要显示
	public final static String showCardActiveGuid="showCardActiveGuid";
	//组题需要显示
	public final static String showCouponsCenterGuid="showCouponsCenterGuid";

	public final static String BOOK_SHELF_LIST_MODE="BOOK_SHELF_LIST_MODE";

    public final static String REDO_TEXT_TIPS_GUIDE="REDO_TEXT_TIPS_GUIDE";
	public final static String CHAPTER_STATISTICS_GUIDE="CHAPTER_STATISTICS_GUIDE";
	public final static String DETAIL_SUBMIT_STATISTICS="DETAIL_SUBMIT_STATISTICS";


	public static String GUIDE_HOMEPAGE_MESSAGE_JINGYAN = "guide_homepage_message_jingyan";//首页消息图标点击指导
	public static String GUIDE_USER_MESSAGE = "guide_user_message";
    public static final String EXAMIDTRUE = "EXAMIDTRUE";//总的按关键字搜索一个的是不是id.0 不是按id方法 1 是按id搜索

    /*** 记住显示错题的uid */
    public final static String LAST_DO_QUESTION = "LAST_DO_QUESTION";
    public final static String LAST_DO_QUESTION_KNOWLEDGE_ID = "LAST_DO_QUESTION_KNOWLEDGE_ID";
	public final static String LAST_DO_QUESTION_KNOWLEDGE_NODE_ID = "LAST_DO_QUESTION_KNOWLEDGE_NODE_ID";
	public final static String LAST_DO_NODE_KNOWLEDGE_ID = "LAST_DO_NODE_KNOWLEDGE_ID";


	/*** 聊天的粉色红点 */
	public static String Comment_library_Red_Dot = "Comment_library_Red_Dot";
	/*** 记住消息显示红点没有去看的列表 */
	public static String Comment_Red_Dot_list = "Comment_library_Red_Dot_list";

    public static String AUTHOR_ID = "author_id";
    // 圈子搜索历史
    public static String SAVE_SEARCH_HISTORY_DATA = "SAVE_SEARCH_HISTORY_DATA";
    /**
     * Serves as the prefix in getHandoutSaveSearchHistoryData; the name that method returns is
     * this text followed by the app id, so it differs from this field's own value.
     */
    public static String SAVE_SEARCH_HISTORY_DATA_HANDOUT = "SAVE_SEARCH_HISTORY_DATA_HANDOUT";

    public static String MY_GROUP_CHAT_LIST = "MY_GROUP_CHAT_LIST";
	public static String SYStem_Red_Dot = "SYStem_Red_Dot";//系统红点 用户底部消息列表

	// 系统消息未读消息数量
	public static String SYStem_UnRead_Msg_Count = "SYStem_UnRead_Msg_Count";

    /**
     * The field name and its text differ; the stored entry this field names is
     * "notTestQuestionNewValue".
     */
    public final static String  ISCESHITIKU = "notTestQuestionNewValue"; // 真实考试时是否是冲刺题库

	public static final String AD_CONFIG="third_advertising";

	public final static String COURSE_PRICE="COURSE_PRICE";

	public static final String CURRENT_QUESTION_CATEGORY_ID="CURRENT_QUESTION_CATEGORY_ID";
	public static final String tv_group_chat_name="tv_group_chat_name";
	public static final String tv_group_chat_notice="tv_group_chat_notice";
	public static final String HOME_CURRENT_POSITION="HOME_CURRENT_POSITION";

	public static final String COMMENT_BG_SHOW = "comment_bg_show";
	public static final String COMMENT_BG_DISMISS = "comment_bg_dismiss";

	public static final String  CIRCLE_CATEGORY_TIME_New= "circle_category_time_new"; //圈子 分类
    /**
     * The text reads "CUT_QUESTION_REMIND_SUCCESS", not the field name; match on that literal when
     * tracing this value.
     */
    public static final String CUT_QUESTION_SUCCESS_REMIND_NEVER = "CUT_QUESTION_REMIND_SUCCESS";

	public static final String  CIRCLE_SCHOOL_TIME_New= "circle_school_time_new";//圈子分类的-》为你推荐 或者 问医选院
	public static final String SHARE_LIVE_ID = "SHARE_LIVE_ID";

	public static final String forum_time = "forum_time";
	public static final String forum_time_end = "forum_time_end";
	public static final String forum_dialog_time = "forum_dialog_time";
	public static final String complete_user_info = "complete_user_info";

	public final static String LIVE_ROOM_ID="LIVE_ROOM_ID";//live 房间号
	public final static String LIVE_COURSE_ID="LIVE_COURSE_ID";
	/**
	 * Non-final, unlike the constants beside it, so code can rebind it at run time.
	 */
	public static String QUESTION_FONT_SIZE="QUESTION_FONT_SIZE";
	public final static String GETQUESTIONDATA="getquestiondata";
	public final static String isAddMock="isAddMock";
	public static final String QUESTION_FILTRATE_SELECT = "question_filtrate_select";
	public static final String QUESTION_FILTRATE_SELECT_YEAR = "question_filtrate_select_year";
	//题单年份总阅读人数
	public static final String JSON_SUB_DATA = "json_sub_data";
	public static final String JSON_YEAR = "json_year";
	public static final String LAST_RECOMMEND_VIDEO="LAST_RECOMMEND_VIDEO";
	public static final String SHOW_INVESTIGATION_TABLE="SHOW_INVESTIGATION_TABLE";
	public static final String REWARD_SHOW_WAY="reward_show_way";

	//视频是否有加锁 讲义 概要 问题 的 的状态
	public static final String VIDEO_TITLE="VIDEO_TITLE";
	public static final String VIDEO_POP_HEIGHT="VIDEO_POP_HEIGHT";
	public static final String HAS_VIDEO_SUMMARY="HAS_VIDEO_SUMMARY";//解析视频是否有概要

	/**
	 * These two use dotted text, unlike the underscore names around them; the dots are plain
	 * characters in the name and carry no structure in this class.
	 */
	public static final String COURSE_DIRECTORY_FIRST_EXPAND="course.directory.first.expand"; //课程目录收起一级目录
	public static final String COURSE_DIRECTORY_SECOND_EXPAND="course.directory.second.expand"; //课程目录收起二级目录
	//自定义学习计划中某一年得数据
	public static final String CUSTOM_STYUDY_PLAN_YEAR="CUSTOM_STYUDY_PLAN_YEAR";

	public static final String SHOW_MOCK_EXAM_TIP="SHOW_MOCK_EXAM_TIP";
	public static final String SHOW_ANSWER_SHEET_TIP="SHOW_ANSWER_SHEET_TIP";
	public static final String SHOW_NOTE_INPUT="SHOW_NOTE_INPUT";//是否输入了笔记
	public static final String SHOW_CHART_GUIDE="SHOW_CHART_GUIDE";//考点分析-指导提示
	public static final String SHOW_FULL_SCREEN_BTN="SHOW_FULL_SCREEN_BTN";
	public static final String SHOW_VIDEO_COLLECTION="SHOW_VIDEO_COLLECTION";//有视频收藏
	public static final String SHOW_CIRCLE_ENTRANCE_GUIDE="SHOW_CIRCLE_ENTRANCE_GUIDE"; // 考点pk 的圈子介绍指导页

	public static final String SHOW_SCREEN_PLAT_VIEW="SHOW_SCREEN_PLAT_VIEW";//是否上传屏幕视图
	public static final String SHOW_SELF_COMBINE_QUESTION_TIP="SHOW_SELF_COMBINE_QUESTION_TIP";
	public static final String SHOW_NEW_HOME="SHOW_NEW_HOME";

	public static final String IS_SHOW_HOME_AD_POP = "IS_SHOW_HOME_AD_POP";

	//首页广告关闭时间
	public static final String  DISMESS_TIME_QUESTION_HOME_AD="DISMESS_TIME_QUESTION_HOME_AD";

	public static final String QUESTION_BANNER_AD="QUESTION_BANNER_AD";
	public static final String QUESTION_CARD_AD="QUESTION_CARD_AD";
	//首页顶部广告关闭时间
	public static final String  DISMESS_TIME_QUESTION_TOP_AD_NEW_HOME="DISMESS_TIME_QUESTION_TOP_AD";
	//答题界面首页顶部广告关闭时间
	public static final String  DISMESS_TIME_QUESTION_TOP_AD="DISMESS_TIME_QUESTION_TOP_AD";
	/**
	 * The text is "dissnewtime", unrelated in spelling to the field name; trace it by that
	 * literal.
	 */
	public static final String DISMESS_TIME="dissnewtime";

	//新第三方广告
	public static final String DISMESS_TIME_QUESTION_COMMENT_AD="DISMESS_TIME_QUESTION_COMMENT_AD";

	/**
	 * Five unlock names, one for the year and four for the ZHUAN and XUE kinds with their _BEI
	 * variants, each a separate entry.
	 */
	public static final String UNLOCK_YEAR="unlock_year";
	public static final String  UNLOCK_ZHUAN="unlock_zhuan";
	public static final String  UNLOCK_XUE="unlock_xue";
	public static final String  UNLOCK_ZHUAN_BEI="unlock_zhuan_bei";

	public static final String  UNLOCK_XUE_BEI="unlock_xue_bei";

	/** 讲义搜索历史的存储键，按当前 app_id 区分 */
	public static String getHandoutSaveSearchHistoryData() {
		// Reads the value stored under App_Id through SharePreferencesUtils, passing the object
		// ProjectApp.instance() returns and "10" along with the name, and appends the result to
		// the prefix. Each call performs the read anew, since this class keeps no result, so a
		// changed app id gives a new name at once. If the read returns "10", the result is
		// "SAVE_SEARCH_HISTORY_DATA_HANDOUT10"; if it returns null, Java string joining appends
		// the four letters null.
		return SAVE_SEARCH_HISTORY_DATA_HANDOUT
				+ SharePreferencesUtils.readStrConfig(App_Id, ProjectApp.instance(), "10");
	}

	/** 搜索历史的存储键，按当前 app_id 区分 */
	public static String getSaveSearchHistoryData() {
		// Builds the name the same way as the method above but with the general prefix, so for one
		// app id the two histories get different names: with "10" read back, this gives
		// "SAVE_SEARCH_HISTORY_DATA10" and the other "SAVE_SEARCH_HISTORY_DATA_HANDOUT10".
		return SAVE_SEARCH_HISTORY_DATA + SharePreferencesUtils.readStrConfig(App_Id, ProjectApp.instance(), "10");
	}
}
