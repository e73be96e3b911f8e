package com.mivebex.yixue;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set to a literal, so each is a compile-time constant that
 * javac copies into every class reading it. Changing a value therefore takes effect only after
 * every reader is recompiled. The upside is that the fields can be used where Java demands
 * constants, such as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Holds 74 drawable constants, running without gaps from 3343 to 3416 (3416 - 3343 + 1 = 74).
   * Each name has exactly one value and no value repeats.
   */
  public static final class drawable {
    /**
     * This is the lowest drawable value. Names sort in plain ASCII order, so "_xpopup..." comes
     * before "abc..." because '_' (95) is below 'a' (97). Values rise one step per name in that
     * order.
     */
    @DrawableRes
    public static final int _xpopup_round3_bg = 3343;

    /**
     * The light and dark variants take consecutive values, 3343 and 3344. Nothing in Java ties
     * them together, so code must not work out one from the other by adding or subtracting 1.
     */
    @DrawableRes
    public static final int _xpopup_round3_dark_bg = 3344;

    @DrawableRes
    public static final int _xpopup_shadow = 3345;

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 3346;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 3347;

    @DrawableRes
    public static final int abc_btn_borderless_material = 3348;

    @DrawableRes
    public static final int abc_btn_check_material = 3349;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 3350;

    /**
     * The _000 and _015 pairs, and the _00001 and _00012 pair below, sort by their digit suffix.
     * That is why each pair takes adjacent values (3351 and 3352 here).
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 3351;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 3352;

    @DrawableRes
    public static final int abc_btn_colored_material = 3353;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 3354;

    @DrawableRes
    public static final int abc_btn_radio_material = 3355;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 3356;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 3357;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 3358;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 3359;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 3360;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 3361;

    @DrawableRes
    public static final int abc_cab_background_top_material = 3362;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 3363;

    @DrawableRes
    public static final int abc_control_background_material = 3364;

    @DrawableRes
    public static final int abc_dialog_material_background = 3365;

    @DrawableRes
    public static final int abc_edit_text_material = 3366;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 3367;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 3368;

    @DrawableRes
    public static final int abc_ic_clear_material = 3369;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 3370;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 3371;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 3372;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 3373;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 3374;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 3375;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 3376;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 3377;

    @DrawableRes
    public static final int abc_ic_search_api_material = 3378;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 3379;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 3380;

    @DrawableRes
    public static final int abc_item_background_holo_light = 3381;

    @DrawableRes
    public static final int abc_list_divider_material = 3382;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 3383;

    @DrawableRes
    public static final int abc_list_focused_holo = 3384;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 3385;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 3386;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 3387;

    /**
     * Long names like this one stay in the same single ascending run. The "_dark" and "_light"
     * twins sit next to each other only because of ASCII order, at 3388 and 3389.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 3388;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 3389;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 3390;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 3391;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 3392;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 3393;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 3394;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 3395;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 3396;

    @DrawableRes
    public static final int abc_ratingbar_material = 3397;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 3398;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 3399;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3400;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3401;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 3402;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 3403;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 3404;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 3405;

    @DrawableRes
    public static final int abc_seekbar_track_material = 3406;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 3407;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 3408;

    @DrawableRes
    public static final int abc_star_black_48dp = 3409;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 3410;

    @DrawableRes
    public static final int abc_switch_thumb_material = 3411;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 3412;

    @DrawableRes
    public static final int abc_tab_indicator_material = 3413;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 3414;

    @DrawableRes
    public static final int abc_text_cursor_material = 3415;

    /**
     * This is the highest drawable value, 3416. A new entry sorted into the middle would break the
     * one-step run unless every later value is shifted too, and any shifted value changes the
     * constant copied into its readers.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 3416;
  }

  /**
   * Holds 265 id constants, running without gaps from 9116 to 9380 (9380 - 9116 + 1 = 265). The
   * whole range sits above the drawable range, so no id equals any drawable value.
   */
  public static final class id {
    /**
     * This is the lowest id value. All ids are distinct, so any of them can be case labels in one
     * switch. Two equal values in the same switch would not compile.
     */
    @IdRes
    public static final int umeng_socialize_bind_douban = 9116;

    @IdRes
    public static final int umeng_socialize_bind_no_tip = 9117;

    @IdRes
    public static final int umeng_socialize_bind_qzone = 9118;

    @IdRes
    public static final int umeng_socialize_bind_renren = 9119;

    @IdRes
    public static final int umeng_socialize_bind_sina = 9120;

    @IdRes
    public static final int umeng_socialize_bind_tel = 9121;

    @IdRes
    public static final int umeng_socialize_first_area = 9122;

    @IdRes
    public static final int umeng_socialize_first_area_title = 9123;

    @IdRes
    public static final int umeng_socialize_follow = 9124;

    @IdRes
    public static final int umeng_socialize_follow_check = 9125;

    @IdRes
    public static final int umeng_socialize_full_alert_dialog_divider = 9126;

    @IdRes
    public static final int umeng_socialize_full_alert_dialog_item_icon = 9127;

    @IdRes
    public static final int umeng_socialize_full_alert_dialog_item_status = 9128;

    @IdRes
    public static final int umeng_socialize_full_alert_dialog_item_text = 9129;

    @IdRes
    public static final int umeng_socialize_list_fds = 9130;

    @IdRes
    public static final int umeng_socialize_list_fds_root = 9131;

    @IdRes
    public static final int umeng_socialize_list_progress = 9132;

    @IdRes
    public static final int umeng_socialize_list_recently_fds_root = 9133;

    @IdRes
    public static final int umeng_socialize_platforms_lv = 9134;

    @IdRes
    public static final int umeng_socialize_platforms_lv_second = 9135;

    @IdRes
    public static final int umeng_socialize_second_area = 9136;

    @IdRes
    public static final int umeng_socialize_second_area_title = 9137;

    @IdRes
    public static final int umeng_socialize_share_bottom_area = 9138;

    @IdRes
    public static final int umeng_socialize_share_edittext = 9139;

    @IdRes
    public static final int umeng_socialize_share_info = 9140;

    @IdRes
    public static final int umeng_socialize_share_titlebar = 9141;

    @IdRes
    public static final int umeng_socialize_share_word_num = 9142;

    @IdRes
    public static final int umeng_socialize_shareboard_image = 9143;

    @IdRes
    public static final int umeng_socialize_shareboard_pltform_name = 9144;

    @IdRes
    public static final int umeng_socialize_spinner_img = 9145;

    @IdRes
    public static final int umeng_socialize_spinner_txt = 9146;

    @IdRes
    public static final int umeng_socialize_switcher = 9147;

    @IdRes
    public static final int umeng_socialize_text_view = 9148;

    @IdRes
    public static final int umeng_socialize_tipinfo = 9149;

    @IdRes
    public static final int umeng_socialize_title = 9150;

    @IdRes
    public static final int umeng_socialize_title_bar_leftBt = 9151;

    @IdRes
    public static final int umeng_socialize_title_bar_middleTv = 9152;

    @IdRes
    public static final int umeng_socialize_title_bar_middle_tab = 9153;

    @IdRes
    public static final int umeng_socialize_title_bar_rightBt = 9154;

    @IdRes
    public static final int umeng_socialize_title_bar_rightBt_progress = 9155;

    @IdRes
    public static final int umeng_socialize_title_middle_left = 9156;

    @IdRes
    public static final int umeng_socialize_title_middle_right = 9157;

    @IdRes
    public static final int umeng_socialize_titlebar = 9158;

    @IdRes
    public static final int umeng_title = 9159;

    @IdRes
    public static final int umeng_update_content = 9160;

    @IdRes
    public static final int umeng_update_frame = 9161;

    @IdRes
    public static final int umeng_update_id_cancel = 9162;

    @IdRes
    public static final int umeng_update_id_ok = 9163;

    @IdRes
    public static final int umeng_web_title = 9164;

    /**
     * In ASCII, 'm' (109) sorts below 'n' (110). That is why every "umeng_" name comes before
     * "unchecked" at 9166.
     */
    @IdRes
    public static final int umeng_xp_ScrollView = 9165;

    @IdRes
    public static final int unchecked = 9166;

    @IdRes
    public static final int uncheckvideo = 9167;

    @IdRes
    public static final int uniform = 9168;

    @IdRes
    public static final int unlabeled = 9169;

    @IdRes
    public static final int unread_msg_number = 9170;

    @IdRes
    public static final int unread_msg_number_right = 9171;

    @IdRes
    public static final int unreadnum = 9172;

    @IdRes
    public static final int unreadtxt = 9173;

    @IdRes
    public static final int up = 9174;

    @IdRes
    public static final int upimg = 9175;

    @IdRes
    public static final int upload = 9176;

    @IdRes
    public static final int uploadjumtxt = 9177;

    @IdRes
    public static final int uploadprogrss = 9178;

    @IdRes
    public static final int uploadtext = 9179;

    @IdRes
    public static final int upvideoimg = 9180;

    @IdRes
    public static final int url = 9181;

    /**
     * Capital letters sort before '_' and before lower-case letters. So "useLogo" (9182) and
     * "userGridView" (9183) come ahead of "user_head_view" (9184) and "username" (9188).
     */
    @IdRes
    public static final int useLogo = 9182;

    @IdRes
    public static final int userGridView = 9183;

    @IdRes
    public static final int user_head_view = 9184;

    @IdRes
    public static final int user_name = 9185;

    @IdRes
    public static final int user_sex_bg = 9186;

    @IdRes
    public static final int userline = 9187;

    @IdRes
    public static final int username = 9188;

    @IdRes
    public static final int usernum = 9189;

    /**
     * Here the single-letter name v takes 9190. "v1" (9191) and "v21" (9192) follow because digits
     * sort below '_' and letters.
     */
    @IdRes
    public static final int v = 9190;

    @IdRes
    public static final int v1 = 9191;

    @IdRes
    public static final int v21 = 9192;

    @IdRes
    public static final int v_marge = 9193;

    @IdRes
    public static final int vbimg = 9194;

    @IdRes
    public static final int verimg = 9195;

    @IdRes
    public static final int verpostTxt = 9196;

    @IdRes
    public static final int vertical = 9197;

    @IdRes
    public static final int verticaltv = 9198;

    @IdRes
    public static final int vi_1 = 9199;

    /**
     * "video", "videoView" and "video_doc_switch" take 9200, 9201 and 9202. Again 'V' sorts below
     * '_' in ASCII.
     */
    @IdRes
    public static final int video = 9200;

    @IdRes
    public static final int videoView = 9201;

    @IdRes
    public static final int video_doc_switch = 9202;

    @IdRes
    public static final int video_layout = 9203;

    @IdRes
    public static final int video_line = 9204;

    @IdRes
    public static final int video_play_preview = 9205;

    @IdRes
    public static final int video_progressBar = 9206;

    /**
     * The three quality indexes take 9207, 9208 and 9209, and the three source indexes further
     * down take 9213 to 9215. Their suffix digits and values match in order, but no code shown
     * here depends on that.
     */
    @IdRes
    public static final int video_quality_index_0 = 9207;

    @IdRes
    public static final int video_quality_index_1 = 9208;

    @IdRes
    public static final int video_quality_index_2 = 9209;

    @IdRes
    public static final int video_root = 9210;

    @IdRes
    public static final int video_rtc_choose = 9211;

    @IdRes
    public static final int video_source_audio = 9212;

    @IdRes
    public static final int video_source_index_0 = 9213;

    @IdRes
    public static final int video_source_index_1 = 9214;

    @IdRes
    public static final int video_source_index_2 = 9215;

    @IdRes
    public static final int video_view = 9216;

    @IdRes
    public static final int videostatus = 9217;

    /**
     * "view" and "view1" through "view6" run from 9218 to 9224, one per name. The suffix digit
     * plus 9218 equals the value, but only because of sort order.
     */
    @IdRes
    public static final int view = 9218;

    @IdRes
    public static final int view1 = 9219;

    @IdRes
    public static final int view2 = 9220;

    @IdRes
    public static final int view3 = 9221;

    @IdRes
    public static final int view4 = 9222;

    @IdRes
    public static final int view5 = 9223;

    @IdRes
    public static final int view6 = 9224;

    @IdRes
    public static final int viewBorder = 9225;

    @IdRes
    public static final int viewPager = 9226;

    @IdRes
    public static final int view_BadgeView = 9227;

    @IdRes
    public static final int view_chat_line = 9228;

    @IdRes
    public static final int view_circle_header_kaoyan_divider = 9229;

    @IdRes
    public static final int view_circle_header_shenghuo_divider = 9230;

    @IdRes
    public static final int view_circle_header_zige_divider = 9231;

    @IdRes
    public static final int view_count_tag = 9232;

    @IdRes
    public static final int view_dash_line = 9233;

    @IdRes
    public static final int view_dialog_root = 9234;

    @IdRes
    public static final int view_dismiss = 9235;

    @IdRes
    public static final int view_divider = 9236;

    @IdRes
    public static final int view_divider_vote_item_bottom = 9237;

    @IdRes
    public static final int view_download_success_line = 9238;

    @IdRes
    public static final int view_downloading_line = 9239;

    @IdRes
    public static final int view_edit_divider = 9240;

    @IdRes
    public static final int view_flexible_publishing_image = 9241;

    @IdRes
    public static final int view_flexible_publishing_image_delete = 9242;

    @IdRes
    public static final int view_flexible_publishing_text_progress = 9243;

    @IdRes
    public static final int view_heng_line = 9244;

    @IdRes
    public static final int view_index_tag = 9245;

    @IdRes
    public static final int view_label_picker_labels = 9246;

    @IdRes
    public static final int view_label_picker_labels2 = 9247;

    /**
     * Several near-identical names are separate constants with distinct values: "view_line"
     * (9248), "viewline" (9270), "viewpager" (9273) and "view_pager" (9254). Passing one where
     * another is meant still compiles.
     */
    @IdRes
    public static final int view_line = 9248;

    @IdRes
    public static final int view_line_analyze = 9249;

    @IdRes
    public static final int view_line_bottom = 9250;

    @IdRes
    public static final int view_line_restore = 9251;

    @IdRes
    public static final int view_offset_helper = 9252;

    @IdRes
    public static final int view_overlay = 9253;

    @IdRes
    public static final int view_pager = 9254;

    @IdRes
    public static final int view_pop_bg = 9255;

    @IdRes
    public static final int view_root = 9256;

    @IdRes
    public static final int view_score = 9257;

    @IdRes
    public static final int view_tag = 9258;

    @IdRes
    public static final int view_topic_detail_divider = 9259;

    @IdRes
    public static final int view_tree_lifecycle_owner = 9260;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 9261;

    @IdRes
    public static final int view_tree_view_model_store_owner = 9262;

    @IdRes
    public static final int view_vote_percent_flag = 9263;

    @IdRes
    public static final int view_wheeltime_cancel_btn = 9264;

    @IdRes
    public static final int view_wheeltime_sure_btn = 9265;

    @IdRes
    public static final int viewa = 9266;

    @IdRes
    public static final int viewdatas = 9267;

    @IdRes
    public static final int viewgradident = 9268;

    @IdRes
    public static final int viewimg = 9269;

    @IdRes
    public static final int viewline = 9270;

    @IdRes
    public static final int viewpage = 9271;

    @IdRes
    public static final int viewpagecircle = 9272;

    @IdRes
    public static final int viewpager = 9273;

    @IdRes
    public static final int viewpager_question_video = 9274;

    @IdRes
    public static final int views = 9275;

    @IdRes
    public static final int viewshow = 9276;

    @IdRes
    public static final int vipdetail = 9277;

    @IdRes
    public static final int vipimg = 9278;

    @IdRes
    public static final int vipimgid = 9279;

    @IdRes
    public static final int visible = 9280;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 9281;

    @IdRes
    public static final int voice_recorder = 9282;

    @IdRes
    public static final int voidezuo = 9283;

    @IdRes
    public static final int volume_text = 9284;

    @IdRes
    public static final int vote_fab_id = 9285;

    @IdRes
    public static final int vp = 9286;

    @IdRes
    public static final int vp_complate_emotion_layout = 9287;

    @IdRes
    public static final int vp_emotionview_layout = 9288;

    @IdRes
    public static final int vr = 9289;

    @IdRes
    public static final int vvv = 9290;

    @IdRes
    public static final int web = 9291;

    /**
     * "webView", "webView1", "web_view" and "webview" are four separate ids: 9292, 9293, 9296 and
     * 9298.
     */
    @IdRes
    public static final int webView = 9292;

    @IdRes
    public static final int webView1 = 9293;

    @IdRes
    public static final int web_title = 9294;

    @IdRes
    public static final int web_title_hint = 9295;

    @IdRes
    public static final int web_view = 9296;

    @IdRes
    public static final int weburl = 9297;

    @IdRes
    public static final int webview = 9298;

    @IdRes
    public static final int webviewhint = 9299;

    @IdRes
    public static final int weixuanze = 9300;

    @IdRes
    public static final int wenxintishi = 9301;

    @IdRes
    public static final int wenzi = 9302;

    @IdRes
    public static final int wheelView_one = 9303;

    @IdRes
    public static final int wheelView_two = 9304;

    @IdRes
    public static final int whyimg = 9305;

    @IdRes
    public static final int whys = 9306;

    @IdRes
    public static final int wide = 9307;

    @IdRes
    public static final int withText = 9308;

    @IdRes
    public static final int withinBounds = 9309;

    @IdRes
    public static final int workLiner = 9310;

    @IdRes
    public static final int workVerical = 9311;

    @IdRes
    public static final int wozhidaol = 9312;

    @IdRes
    public static final int wrap = 9313;

    /**
     * "wrap" (9313), "wrap_content" (9314) and "wrapper_controls" (9315) follow the same ASCII
     * rule, since '_' (95) is below 'p' (112).
     */
    @IdRes
    public static final int wrap_content = 9314;

    @IdRes
    public static final int wrapper_controls = 9315;

    @IdRes
    public static final int wrapper_reset_rotate = 9316;

    @IdRes
    public static final int wrapper_rotate_by_angle = 9317;

    @IdRes
    public static final int wrapper_states = 9318;

    @IdRes
    public static final int wrong = 9319;

    @IdRes
    public static final int wrongNum = 9320;

    @IdRes
    public static final int wrong_summary_progressBar = 9321;

    @IdRes
    public static final int wrongtxt = 9322;

    @IdRes
    public static final int wvPopwin = 9323;

    @IdRes
    public static final int wy = 9324;

    @IdRes
    public static final int xiaohongshuruihuan = 9325;

    @IdRes
    public static final int xiazai = 9326;

    @IdRes
    public static final int xiazainew = 9327;

    @IdRes
    public static final int xiazaiw = 9328;

    @IdRes
    public static final int xitongquanxian = 9329;

    @IdRes
    public static final int xuanze = 9330;

    @IdRes
    public static final int xuanzenianfen = 9331;

    @IdRes
    public static final int xuanzetijiao = 9332;

    @IdRes
    public static final int xuanzetiku = 9333;

    @IdRes
    public static final int xuekeid = 9334;

    @IdRes
    public static final int xuexiaorecy = 9335;

    @IdRes
    public static final int xuezhitxt = 9336;

    @IdRes
    public static final int xuezhiview = 9337;

    @IdRes
    public static final int yangguang = 9338;

    @IdRes
    public static final int yanzheng = 9339;

    @IdRes
    public static final int year = 9340;

    @IdRes
    public static final int yejian = 9341;

    @IdRes
    public static final int yejianmishis = 9342;

    @IdRes
    public static final int yejianmoshi = 9343;

    @IdRes
    public static final int yigui = 9344;

    @IdRes
    public static final int yinsixieyi = 9345;

    @IdRes
    public static final int yinsizhengce = 9346;

    @IdRes
    public static final int yonghuxieyi = 9347;

    @IdRes
    public static final int yuan = 9348;

    @IdRes
    public static final int yuanquan = 9349;

    @IdRes
    public static final int yuanqw = 9350;

    @IdRes
    public static final int yuanxiao = 9351;

    @IdRes
    public static final int yulan = 9352;

    @IdRes
    public static final int yuyinImg = 9353;

    @IdRes
    public static final int zaixianrenshu = 9354;

    @IdRes
    public static final int zantonged = 9355;

    @IdRes
    public static final int zero_corner_chip = 9356;

    @IdRes
    public static final int zhangjieTxt = 9357;

    @IdRes
    public static final int zhengquelv = 9358;

    @IdRes
    public static final int zhiding = 9359;

    @IdRes
    public static final int zhiding_rl = 9360;

    @IdRes
    public static final int zhntitext = 9361;

    @IdRes
    public static final int zhuanfa = 9362;

    @IdRes
    public static final int zhuanyeyi = 9363;

    @IdRes
    public static final int zhuxiaotext = 9364;

    @IdRes
    public static final int zitishezhi = 9365;

    @IdRes
    public static final int zongfe = 9366;

    @IdRes
    public static final int zongfenshu = 9367;

    @IdRes
    public static final int zonghe = 9368;

    @IdRes
    public static final int zonghebankuai = 9369;

    @IdRes
    public static final int zoomin = 9370;

    @IdRes
    public static final int zoomout = 9371;

    @IdRes
    public static final int zuixin = 9372;

    @IdRes
    public static final int zuixin2 = 9373;

    @IdRes
    public static final int zuocuol = 9374;

    @IdRes
    public static final int zuoduil = 9375;

    @IdRes
    public static final int zuoguo = 9376;

    @IdRes
    public static final int zye = 9377;

    @IdRes
    public static final int zylineview = 9378;

    @IdRes
    public static final int zyy = 9379;

    /**
     * This is the highest id, 9380. Inserting a name before it without renumbering would leave two
     * names out of value order, or force a shift of every later constant and a rebuild of their
     * readers.
     */
    @IdRes
    public static final int zz = 9380;
  }
}
