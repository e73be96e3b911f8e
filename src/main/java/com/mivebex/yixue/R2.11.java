package com.mivebex.yixue;

import androidx.annotation.LayoutRes;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. Java copies the number straight into any class that uses it. A class that reads
 * R2.layout.x stores 0x2654-style numbers itself, not a link to this field. After a value here
 * changes, every user must be recompiled, or it keeps the old number. Because they are constants,
 * these fields can also be used as annotation arguments and as switch case labels.
 */
public final class R2 {
  /**
   * The nested class is named in lower case, as in an Android R class, so uses read as
   * R2.layout.name. Holding only constants, it needs no instance and keeps no state.
   */
  public static final class layout {
    @LayoutRes
    public static final int ease_activity_baidumap = 0x2654;

    @LayoutRes
    public static final int ease_activity_ding_ack_user_list = 0x2655;

    @LayoutRes
    public static final int ease_activity_show_big_image = 0x2656;

    @LayoutRes
    public static final int ease_activity_show_file = 0x2657;

    @LayoutRes
    public static final int ease_activity_show_local_video = 0x2658;

    @LayoutRes
    public static final int ease_alert_dialog = 0x2659;

    @LayoutRes
    public static final int ease_chat_extend_indicator_item = 0x265a;

    @LayoutRes
    public static final int ease_chat_menu_item = 0x265b;

    @LayoutRes
    public static final int ease_chat_message_list = 0x265c;

    @LayoutRes
    public static final int ease_commom_back_btn = 0x265d;

    @LayoutRes
    public static final int ease_conversation_list = 0x265e;

    @LayoutRes
    public static final int ease_expression_gridview = 0x265f;

    @LayoutRes
    public static final int ease_fragment_baidumap = 0x2660;

    @LayoutRes
    public static final int ease_fragment_chat_list = 0x2661;

    @LayoutRes
    public static final int ease_fragment_contacts = 0x2662;

    @LayoutRes
    public static final int ease_fragment_conversations = 0x2663;

    @LayoutRes
    public static final int ease_item_row_chat_history = 0x2664;

    @LayoutRes
    public static final int ease_layout_chat = 0x2665;

    @LayoutRes
    public static final int ease_layout_chat_extend_menu = 0x2666;

    @LayoutRes
    public static final int ease_layout_contact = 0x2667;

    @LayoutRes
    public static final int ease_layout_default_no_conversation_data = 0x2668;

    @LayoutRes
    public static final int ease_layout_default_no_data = 0x2669;

    @LayoutRes
    public static final int ease_layout_empty_list_invisible = 0x266a;

    @LayoutRes
    public static final int ease_layout_empty_list_wrap_content = 0x266b;

    @LayoutRes
    public static final int ease_layout_item_menu_popupwindow = 0x266c;

    @LayoutRes
    public static final int ease_layout_menu_popupwindow = 0x266d;

    @LayoutRes
    public static final int ease_layout_no_data_show_nothing = 0x266e;

    @LayoutRes
    public static final int ease_row_big_expression = 0x266f;

    @LayoutRes
    public static final int ease_row_ding_ack_user = 0x2670;

    @LayoutRes
    public static final int ease_row_expression = 0x2671;

    @LayoutRes
    public static final int ease_row_received_bigexpression = 0x2672;

    @LayoutRes
    public static final int ease_row_received_file = 0x2673;

    @LayoutRes
    public static final int ease_row_received_location = 0x2674;

    @LayoutRes
    public static final int ease_row_received_message = 0x2675;

    @LayoutRes
    public static final int ease_row_received_picture = 0x2676;

    @LayoutRes
    public static final int ease_row_received_video = 0x2677;

    @LayoutRes
    public static final int ease_row_received_voice = 0x2678;

    @LayoutRes
    public static final int ease_row_sent_bigexpression = 0x2679;

    @LayoutRes
    public static final int ease_row_sent_file = 0x267a;

    @LayoutRes
    public static final int ease_row_sent_location = 0x267b;

    @LayoutRes
    public static final int ease_row_sent_message = 0x267c;

    @LayoutRes
    public static final int ease_row_sent_picture = 0x267d;

    @LayoutRes
    public static final int ease_row_sent_video = 0x267e;

    @LayoutRes
    public static final int ease_row_sent_voice = 0x267f;

    @LayoutRes
    public static final int ease_scroll_tab_item = 0x2680;

    @LayoutRes
    public static final int ease_showvideo_activity = 0x2681;

    @LayoutRes
    public static final int ease_widget_chat_input_menu_container = 0x2682;

    @LayoutRes
    public static final int ease_widget_chat_primary_menu = 0x2683;

    @LayoutRes
    public static final int ease_widget_contact_custom_item = 0x2684;

    @LayoutRes
    public static final int ease_widget_contact_item = 0x2685;

    @LayoutRes
    public static final int ease_widget_emojicon = 0x2686;

    @LayoutRes
    public static final int ease_widget_emojicon_tab_bar = 0x2687;

    @LayoutRes
    public static final int ease_widget_title_bar = 0x2688;

    @LayoutRes
    public static final int ease_widget_voice_recorder = 0x2689;

    @LayoutRes
    public static final int easy_include_controls = 0x268a;

    @LayoutRes
    public static final int em_simple_notification = 0x268b;

    @LayoutRes
    public static final int excode = 0x268c;

    @LayoutRes
    public static final int exeternal_questionnaire_layout = 0x268d;

    @LayoutRes
    public static final int findlistx = 0x268e;

    @LayoutRes
    public static final int floating_search_layout = 0x268f;

    @LayoutRes
    public static final int foot_comment_play_view = 0x2690;

    @LayoutRes
    public static final int foot_my_server_view = 0x2691;

    /**
     * Names here are Java identifiers and are case-sensitive. fragment1 and
     * fragment_answer_question are separate fields with separate values, 0x2692 and 0x2694. A
     * rename changes every source reference but not the number already inlined into compiled
     * users.
     */
    @LayoutRes
    public static final int fragment1 = 0x2692;

    @LayoutRes
    public static final int fragment_answer_nquestion = 0x2693;

    @LayoutRes
    public static final int fragment_answer_question = 0x2694;

    @LayoutRes
    public static final int fragment_answer_question_benke = 0x2695;

    @LayoutRes
    public static final int fragment_artcircle = 0x2696;

    @LayoutRes
    public static final int fragment_askbar = 0x2697;

    @LayoutRes
    public static final int fragment_avatar_crop = 0x2698;

    @LayoutRes
    public static final int fragment_chat_home = 0x2699;

    @LayoutRes
    public static final int fragment_circle = 0x269a;

    @LayoutRes
    public static final int fragment_circle_publish_vote = 0x269b;

    @LayoutRes
    public static final int fragment_circle_school_home = 0x269c;

    @LayoutRes
    public static final int fragment_circlelist = 0x269d;

    @LayoutRes
    public static final int fragment_complate_emotion = 0x269e;

    @LayoutRes
    public static final int fragment_compose = 0x269f;

    @LayoutRes
    public static final int fragment_course = 0x26a0;

    @LayoutRes
    public static final int fragment_course_catalogue = 0x26a1;

    @LayoutRes
    public static final int fragment_course_culum = 0x26a2;

    @LayoutRes
    public static final int fragment_course_down_load = 0x26a3;

    @LayoutRes
    public static final int fragment_course_intro = 0x26a4;

    @LayoutRes
    public static final int fragment_course_list = 0x26a5;

    @LayoutRes
    public static final int fragment_course_new = 0x26a6;

    @LayoutRes
    public static final int fragment_coursed = 0x26a7;

    @LayoutRes
    public static final int fragment_coursenone = 0x26a8;

    @LayoutRes
    public static final int fragment_courseo = 0x26a9;

    @LayoutRes
    public static final int fragment_crazily = 0x26aa;

    @LayoutRes
    public static final int fragment_discuss = 0x26ab;

    @LayoutRes
    public static final int fragment_find = 0x26ac;

    @LayoutRes
    public static final int fragment_follow = 0x26ad;

    @LayoutRes
    public static final int fragment_forum = 0x26ae;

    @LayoutRes
    public static final int fragment_forum_action = 0x26af;

    @LayoutRes
    public static final int fragment_forum_detail = 0x26b0;

    @LayoutRes
    public static final int fragment_forum_list = 0x26b1;

    @LayoutRes
    public static final int fragment_goods = 0x26b2;

    @LayoutRes
    public static final int fragment_goods_comment = 0x26b3;

    @LayoutRes
    public static final int fragment_goods_info = 0x26b4;

    @LayoutRes
    public static final int fragment_group_chat = 0x26b5;

    @LayoutRes
    public static final int fragment_home_jump = 0x26b6;

    @LayoutRes
    public static final int fragment_image = 0x26b7;

    @LayoutRes
    public static final int fragment_images_grid = 0x26b8;

    @LayoutRes
    public static final int fragment_kaoqian = 0x26b9;

    @LayoutRes
    public static final int fragment_live_video = 0x26ba;

    @LayoutRes
    public static final int fragment_main_emotion = 0x26bb;

    @LayoutRes
    public static final int fragment_new_qh = 0x26bc;

    @LayoutRes
    public static final int fragment_news = 0x26bd;

    @LayoutRes
    public static final int fragment_personal_center = 0x26be;

    @LayoutRes
    public static final int fragment_personal_center_new = 0x26bf;

    @LayoutRes
    public static final int fragment_physician = 0x26c0;

    @LayoutRes
    public static final int fragment_preview = 0x26c1;

    @LayoutRes
    public static final int fragment_question_bank = 0x26c2;

    @LayoutRes
    public static final int fragment_question_comment = 0x26c3;

    @LayoutRes
    public static final int fragment_question_database = 0x26c4;

    @LayoutRes
    public static final int fragment_question_home = 0x26c5;

    @LayoutRes
    public static final int fragment_question_subject = 0x26c6;

    @LayoutRes
    public static final int fragment_question_test = 0x26c7;

    @LayoutRes
    public static final int fragment_question_top = 0x26c8;

    @LayoutRes
    public static final int fragment_question_year = 0x26c9;

    @LayoutRes
    public static final int fragment_questioncom = 0x26ca;

    @LayoutRes
    public static final int fragment_re_live_video = 0x26cb;

    @LayoutRes
    public static final int fragment_setlist = 0x26cc;

    @LayoutRes
    public static final int fragment_store = 0x26cd;

    @LayoutRes
    public static final int fragment_store_new = 0x26ce;

    @LayoutRes
    public static final int fragment_sub_crazy = 0x26cf;

    @LayoutRes
    public static final int fragment_sub_english_word = 0x26d0;

    @LayoutRes
    public static final int fragment_subcrazily = 0x26d1;

    @LayoutRes
    public static final int fragment_subjective = 0x26d2;

    @LayoutRes
    public static final int fragment_subquestion = 0x26d3;

    @LayoutRes
    public static final int fragment_zhentikaodian = 0x26d4;

    @LayoutRes
    public static final int galleryview = 0x26d5;

    @LayoutRes
    public static final int good = 0x26d6;

    @LayoutRes
    public static final int grid_item_camera = 0x26d7;

    @LayoutRes
    public static final int gudio_jinyan = 0x26d8;

    @LayoutRes
    public static final int guide_user_message = 0x26d9;

    @LayoutRes
    public static final int gv_filter_image = 0x26da;

    @LayoutRes
    public static final int handoutview = 0x26db;

    @LayoutRes
    public static final int handoutview1 = 0x26dc;

    @LayoutRes
    public static final int head_comment_play_view = 0x26dd;

    @LayoutRes
    public static final int head_comment_play_view2 = 0x26de;

    @LayoutRes
    public static final int head_cuoti_biji_view = 0x26df;

    @LayoutRes
    public static final int head_question_top_ad = 0x26e0;

    @LayoutRes
    public static final int head_search_history = 0x26e1;

    @LayoutRes
    public static final int headview_askbar_replay = 0x26e2;

    @LayoutRes
    public static final int headview_live_item = 0x26e3;

    @LayoutRes
    public static final int homepage_top_menu = 0x26e4;

    @LayoutRes
    public static final int hwpush_trans_activity = 0x26e5;

    @LayoutRes
    public static final int image_details_activity = 0x26e6;

    @LayoutRes
    public static final int image_grid_item = 0x26e7;

    @LayoutRes
    public static final int include_bottom = 0x26e8;

    @LayoutRes
    public static final int include_emotion_bar = 0x26e9;

    @LayoutRes
    public static final int include_header = 0x26ea;

    @LayoutRes
    public static final int include_title = 0x26eb;

    @LayoutRes
    public static final int include_title_night = 0x26ec;

    @LayoutRes
    public static final int inclue_comment_list = 0x26ed;

    @LayoutRes
    public static final int incluedheader = 0x26ee;

    @LayoutRes
    public static final int item_circle_school_home = 0x26ef;

    @LayoutRes
    public static final int item_comment_ad = 0x26f0;

    @LayoutRes
    public static final int item_commentlist_listview = 0x26f1;

    @LayoutRes
    public static final int item_course_calalog_child = 0x26f2;

    @LayoutRes
    public static final int item_course_calalog_group = 0x26f3;

    @LayoutRes
    public static final int item_crup_child = 0x26f4;

    @LayoutRes
    public static final int item_datichild = 0x26f5;

    @LayoutRes
    public static final int item_emoji = 0x26f6;

    @LayoutRes
    public static final int item_english_word_tran = 0x26f7;

    @LayoutRes
    public static final int item_friend_top_view = 0x26f8;

    @LayoutRes
    public static final int item_goods_tag_bottom = 0x26f9;

    @LayoutRes
    public static final int item_group_chat_classify = 0x26fa;

    @LayoutRes
    public static final int item_group_chat_list = 0x26fb;

    @LayoutRes
    public static final int item_group_chat_member = 0x26fc;

    @LayoutRes
    public static final int item_group_chat_remove_member = 0x26fd;

    @LayoutRes
    public static final int item_jinrifuxi_view = 0x26fe;

    @LayoutRes
    public static final int item_kuangbei_detail = 0x26ff;

    /**
     * The step from 0x26ff to 0x2700 is a hex carry but still an increase of one. 0x2700 is 9984
     * in decimal, one more than 0x26ff at 9983. The run has no gap here.
     */
    @LayoutRes
    public static final int item_lable_view = 0x2700;

    @LayoutRes
    public static final int item_main_child = 0x2701;

    @LayoutRes
    public static final int item_main_groups = 0x2702;

    @LayoutRes
    public static final int item_main_groups_content = 0x2703;

    @LayoutRes
    public static final int item_main_new_child = 0x2704;

    @LayoutRes
    public static final int item_mem_pop = 0x2705;

    @LayoutRes
    public static final int item_mokao_llay_view = 0x2706;

    @LayoutRes
    public static final int item_mokao_view = 0x2707;

    @LayoutRes
    public static final int item_my_mall_goods_img = 0x2708;

    @LayoutRes
    public static final int item_mycollect_child = 0x2709;

    @LayoutRes
    public static final int item_mycollect_groups = 0x270a;

    @LayoutRes
    public static final int item_myviewpager = 0x270b;

    @LayoutRes
    public static final int item_myviewsubcheshi = 0x270c;

    @LayoutRes
    public static final int item_pop_word_info = 0x270d;

    @LayoutRes
    public static final int item_popupwindows = 0x270e;

    @LayoutRes
    public static final int item_published_grida = 0x270f;

    /**
     * No two fields share a value. This matters if several of these constants are used as case
     * labels in one switch, since duplicate labels do not compile. It also matters for any map
     * keyed by these ints, where two layouts would fall on one entry.
     */
    @LayoutRes
    public static final int item_questionoptions_listview = 0x2710;

    @LayoutRes
    public static final int item_relive_child = 0x2711;

    @LayoutRes
    public static final int item_relive_groups = 0x2712;

    @LayoutRes
    public static final int item_search_child = 0x2713;

    @LayoutRes
    public static final int item_search_history = 0x2714;

    @LayoutRes
    public static final int item_serach_history_tag = 0x2715;

    @LayoutRes
    public static final int item_shopcart_group = 0x2716;

    @LayoutRes
    public static final int item_shopcart_product = 0x2717;

    @LayoutRes
    public static final int item_sort_friends_list = 0x2718;

    @LayoutRes
    public static final int item_statistics_item = 0x2719;

    @LayoutRes
    public static final int item_statistics_item_child = 0x271a;

    @LayoutRes
    public static final int item_subjective_question = 0x271b;

    @LayoutRes
    public static final int item_sure_order_item = 0x271c;

    @LayoutRes
    public static final int item_test_statistics = 0x271d;

    @LayoutRes
    public static final int item_upload_image = 0x271e;

    @LayoutRes
    public static final int item_videolist_listview = 0x271f;

    @LayoutRes
    public static final int itemdatigroup = 0x2720;

    @LayoutRes
    public static final int jingyan_guide = 0x2721;

    @LayoutRes
    public static final int jingyan_guide1 = 0x2722;

    @LayoutRes
    public static final int jpush_inapp_banner = 0x2723;

    @LayoutRes
    public static final int jpush_popwin_layout = 0x2724;

    @LayoutRes
    public static final int jpush_webview_layout = 0x2725;

    @LayoutRes
    public static final int kuangbei_childer = 0x2726;

    @LayoutRes
    public static final int kuangbei_group = 0x2727;

    @LayoutRes
    public static final int layout_ad_chat_pop = 0x2728;

    @LayoutRes
    public static final int layout_ad_pop = 0x2729;

    @LayoutRes
    public static final int layout_address_item = 0x272a;

    @LayoutRes
    public static final int layout_analy_item = 0x272b;

    @LayoutRes
    public static final int layout_analypop = 0x272c;

    @LayoutRes
    public static final int layout_analypop_item = 0x272d;

    @LayoutRes
    public static final int layout_anim_circle_indicator = 0x272e;

    @LayoutRes
    public static final int layout_anim_line_indicator = 0x272f;

    @LayoutRes
    public static final int layout_ansn_all_title_item = 0x2730;

    @LayoutRes
    public static final int layout_ansn_item = 0x2731;

    @LayoutRes
    public static final int layout_ansn_title_item = 0x2732;

    @LayoutRes
    public static final int layout_auth_reminder_pop = 0x2733;

    @LayoutRes
    public static final int layout_biao_pop = 0x2734;

    @LayoutRes
    public static final int layout_circle_header = 0x2735;

    @LayoutRes
    public static final int layout_circle_part = 0x2736;

    @LayoutRes
    public static final int layout_circle_search = 0x2737;

    @LayoutRes
    public static final int layout_comcenterpop = 0x2738;

    @LayoutRes
    public static final int layout_comment_answer_pop = 0x2739;

    @LayoutRes
    public static final int layout_commnet_search_item = 0x273a;

    @LayoutRes
    public static final int layout_compose_bottom = 0x273b;

    @LayoutRes
    public static final int layout_comsingle_pop = 0x273c;

    @LayoutRes
    public static final int layout_course_video_speed_pop = 0x273d;

    @LayoutRes
    public static final int layout_course_wx_pop = 0x273e;

    @LayoutRes
    public static final int layout_coursecala_child_hoder = 0x273f;

    @LayoutRes
    public static final int layout_coursecala_group_hoder = 0x2740;

    @LayoutRes
    public static final int layout_coursecala_pop = 0x2741;

    @LayoutRes
    public static final int layout_courselist_child_item = 0x2742;

    @LayoutRes
    public static final int layout_courselist_item = 0x2743;

    @LayoutRes
    public static final int layout_custom_dialog = 0x2744;

    @LayoutRes
    public static final int layout_default_indicator = 0x2745;

    @LayoutRes
    public static final int layout_discuss_buttom_item = 0x2746;

    @LayoutRes
    public static final int layout_empty_view = 0x2747;

    @LayoutRes
    public static final int layout_entrance_pop = 0x2748;

    @LayoutRes
    public static final int layout_entranceno_pop = 0x2749;

    @LayoutRes
    public static final int layout_follow_item = 0x274a;

    @LayoutRes
    public static final int layout_forum_detail_child_log = 0x274b;

    @LayoutRes
    public static final int layout_forum_detail_log = 0x274c;

    @LayoutRes
    public static final int layout_forum_index_item = 0x274d;

    @LayoutRes
    public static final int layout_forum_list_item = 0x274e;

    @LayoutRes
    public static final int layout_forum_moderator = 0x274f;

    @LayoutRes
    public static final int layout_forum_parent = 0x2750;

    @LayoutRes
    public static final int layout_forum_tag_item = 0x2751;

    @LayoutRes
    public static final int layout_forum_tag_item2 = 0x2752;

    @LayoutRes
    public static final int layout_forum_user_item = 0x2753;

    @LayoutRes
    public static final int layout_forum_useravar = 0x2754;

    @LayoutRes
    public static final int layout_fujian_item = 0x2755;

    @LayoutRes
    public static final int layout_give_log_header = 0x2756;

    @LayoutRes
    public static final int layout_handout_pop = 0x2757;

    @LayoutRes
    public static final int layout_header_analy = 0x2758;

    @LayoutRes
    public static final int layout_hitem = 0x2759;

    @LayoutRes
    public static final int layout_identity_auth_pop = 0x275a;

    @LayoutRes
    public static final int layout_item = 0x275b;

    @LayoutRes
    public static final int layout_item2 = 0x275c;

    @LayoutRes
    public static final int layout_item_new_group = 0x275d;

    @LayoutRes
    public static final int layout_item_text = 0x275e;

    @LayoutRes
    public static final int layout_jingyan_header = 0x275f;

    @LayoutRes
    public static final int layout_jingyanpop = 0x2760;

    @LayoutRes
    public static final int layout_main_menu = 0x2761;

    @LayoutRes
    public static final int layout_mem_item = 0x2762;

    @LayoutRes
    public static final int layout_memdetal_item = 0x2763;

    @LayoutRes
    public static final int layout_mempur_item = 0x2764;

    @LayoutRes
    public static final int layout_note_pop = 0x2765;

    @LayoutRes
    public static final int layout_notice_pop = 0x2766;

    @LayoutRes
    public static final int layout_operate_windows = 0x2767;

    @LayoutRes
    public static final int layout_partshadow_item = 0x2768;

    @LayoutRes
    public static final int layout_pop_comment = 0x2769;

    @LayoutRes
    public static final int layout_pop_comment_item = 0x276a;

    @LayoutRes
    public static final int layout_premission_pop = 0x276b;

    @LayoutRes
    public static final int layout_punch_dialog = 0x276c;

    @LayoutRes
    public static final int layout_punch_result_dialog = 0x276d;

    @LayoutRes
    public static final int layout_question_list_tv = 0x276e;

    @LayoutRes
    public static final int layout_question_type_item = 0x276f;

    @LayoutRes
    public static final int layout_rankentrance_provider = 0x2770;

    @LayoutRes
    public static final int layout_recd_child_item = 0x2771;

    @LayoutRes
    public static final int layout_recd_group_item = 0x2772;

    @LayoutRes
    public static final int layout_recy = 0x2773;

    @LayoutRes
    public static final int layout_redo_pop = 0x2774;

    @LayoutRes
    public static final int layout_reminder_pop = 0x2775;

    @LayoutRes
    public static final int layout_reminder_pop_law = 0x2776;

    @LayoutRes
    public static final int layout_reminlogin_pop = 0x2777;

    @LayoutRes
    public static final int layout_search_part = 0x2778;

    @LayoutRes
    public static final int layout_search_part_item = 0x2779;

    @LayoutRes
    public static final int layout_search_part_parent = 0x277a;

    @LayoutRes
    public static final int layout_select_identity_item = 0x277b;

    @LayoutRes
    public static final int layout_select_list = 0x277c;

    @LayoutRes
    public static final int layout_select_topic_item = 0x277d;

    @LayoutRes
    public static final int layout_select_topic_pop = 0x277e;

    @LayoutRes
    public static final int layout_setchilditem = 0x277f;

    @LayoutRes
    public static final int layout_setitem = 0x2780;

    @LayoutRes
    public static final int layout_share_view = 0x2781;

    @LayoutRes
    public static final int layout_sharebox_pop = 0x2782;

    @LayoutRes
    public static final int layout_sys_auth_item = 0x2783;

    @LayoutRes
    public static final int layout_tip_pop = 0x2784;

    @LayoutRes
    public static final int layout_toast_pop = 0x2785;

    @LayoutRes
    public static final int layout_topic_header_item = 0x2786;

    /**
     * The leak_canary_ entries follow the same one-step pattern as their neighbours. Like every
     * other field here, each holds only an int and has no code of its own.
     */
    @LayoutRes
    public static final int leak_canary_display_leak = 0x2787;

    @LayoutRes
    public static final int leak_canary_heap_dump_toast = 0x2788;

    @LayoutRes
    public static final int leak_canary_leak_row = 0x2789;

    @LayoutRes
    public static final int leak_canary_ref_row = 0x278a;

    @LayoutRes
    public static final int leak_canary_ref_top_row = 0x278b;

    @LayoutRes
    public static final int linianzhentilist = 0x278c;

    @LayoutRes
    public static final int list_group_view = 0x278d;

    @LayoutRes
    public static final int list_item_circle_my_circle_record = 0x278e;

    @LayoutRes
    public static final int list_item_circle_topic_detail = 0x278f;

    @LayoutRes
    public static final int list_item_circle_topic_header_stick = 0x2790;

    @LayoutRes
    public static final int list_item_folder = 0x2791;

    @LayoutRes
    public static final int list_item_longclicked_img = 0x2792;

    @LayoutRes
    public static final int list_item_my_collect_list = 0x2793;

    @LayoutRes
    public static final int list_item_my_topic_list = 0x2794;

    @LayoutRes
    public static final int list_item_textview = 0x2795;

    @LayoutRes
    public static final int list_item_view = 0x2796;

    /**
     * This is the last and highest value, 0x2797, which is 10135 in decimal. 0x2797 minus 0x2654
     * is 0x143, or 323, so the class holds 324 constants with no gaps and no repeats. A field
     * added in name order keeps this pattern only if every later value moves up by one. That in
     * turn changes numbers already inlined into other classes.
     */
    @LayoutRes
    public static final int live_pc_portrait_msg_layout = 0x2797;
  }
}
