package com.mivebex.yixue;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

// This file is an excerpt of the R2 class. It holds resource identifier constants
// for string, plurals, menu and layout resources.
public final class R2 {
  /**
   * Layout ids run from 0x24bd to 0x2509, one apart. That is 0x2509 - 0x24bd = 0x4c = 76 steps, so
   * 77 constants. The values rise in plain character order of the names. '_' (0x5F) sorts below
   * the lowercase letters, so the _xpopup_ names come first. Each field is a static final int and
   * so a compile-time constant: callers get the value inlined, and a changed number reaches a
   * caller only when that caller is recompiled.
   */
  public static final class layout {
    @LayoutRes
    public static final int _xpopup_adapter_text=0x24bd;

    @LayoutRes
    public static final int _xpopup_attach_impl_list=0x24be;

    @LayoutRes
    public static final int _xpopup_attach_popup_view=0x24bf;

    @LayoutRes
    public static final int _xpopup_bottom_popup_view=0x24c0;

    @LayoutRes
    public static final int _xpopup_center_impl_confirm=0x24c1;

    @LayoutRes
    public static final int _xpopup_center_impl_list=0x24c2;

    @LayoutRes
    public static final int _xpopup_center_impl_loading=0x24c3;

    @LayoutRes
    public static final int _xpopup_center_popup_view=0x24c4;

    @LayoutRes
    public static final int _xpopup_divider=0x24c5;

    @LayoutRes
    public static final int _xpopup_drawer_popup_view=0x24c6;

    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view=0x24c7;

    @LayoutRes
    public static final int _xpopup_part_shadow_popup_view=0x24c8;

    @LayoutRes
    public static final int abc_action_bar_title_item=0x24c9;

    @LayoutRes
    public static final int abc_action_bar_up_container=0x24ca;

    @LayoutRes
    public static final int abc_action_menu_item_layout=0x24cb;

    @LayoutRes
    public static final int abc_action_menu_layout=0x24cc;

    @LayoutRes
    public static final int abc_action_mode_bar=0x24cd;

    @LayoutRes
    public static final int abc_action_mode_close_item_material=0x24ce;

    @LayoutRes
    public static final int abc_activity_chooser_view=0x24cf;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item=0x24d0;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material=0x24d1;

    @LayoutRes
    public static final int abc_alert_dialog_material=0x24d2;

    @LayoutRes
    public static final int abc_alert_dialog_title_material=0x24d3;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout=0x24d4;

    @LayoutRes
    public static final int abc_dialog_title_material=0x24d5;

    @LayoutRes
    public static final int abc_expanded_menu_layout=0x24d6;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox=0x24d7;

    @LayoutRes
    public static final int abc_list_menu_item_icon=0x24d8;

    @LayoutRes
    public static final int abc_list_menu_item_layout=0x24d9;

    @LayoutRes
    public static final int abc_list_menu_item_radio=0x24da;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout=0x24db;

    @LayoutRes
    public static final int abc_popup_menu_item_layout=0x24dc;

    @LayoutRes
    public static final int abc_screen_content_include=0x24dd;

    @LayoutRes
    public static final int abc_screen_simple=0x24de;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode=0x24df;

    @LayoutRes
    public static final int abc_screen_toolbar=0x24e0;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line=0x24e1;

    @LayoutRes
    public static final int abc_search_view=0x24e2;

    @LayoutRes
    public static final int abc_select_dialog_material=0x24e3;

    @LayoutRes
    public static final int abc_tooltip=0x24e4;

    /**
     * acitivity_addsecach (0x24e5) and activity_addsecach (0x24ee) are two separate constants with
     * different values. Neither is an alias of the other, and using one in place of the other
     * loads a different layout with no compile error.
     */
    @LayoutRes
    public static final int acitivity_addsecach=0x24e5;

    @LayoutRes
    public static final int acitivity_baioqain=0x24e6;

    /**
     * acticity_xuekeceping sorts before action_item_layout because the fifth characters compare
     * 'c' < 'o'. The order is per character, not per word, so a new name's slot follows from
     * comparing it character by character.
     */
    @LayoutRes
    public static final int acticity_xuekeceping=0x24e7;

    @LayoutRes
    public static final int action_item_layout=0x24e8;

    @LayoutRes
    public static final int actionbar_main_custom=0x24e9;

    @LayoutRes
    public static final int activity_account_logout=0x24ea;

    @LayoutRes
    public static final int activity_accountandsecurity=0x24eb;

    @LayoutRes
    public static final int activity_ad=0x24ec;

    @LayoutRes
    public static final int activity_ad_web=0x24ed;

    @LayoutRes
    public static final int activity_addsecach=0x24ee;

    @LayoutRes
    public static final int activity_admimnlist=0x24ef;

    @LayoutRes
    public static final int activity_admindilog=0x24f0;

    @LayoutRes
    public static final int activity_adminuser=0x24f1;

    @LayoutRes
    public static final int activity_answer_detail=0x24f2;

    @LayoutRes
    public static final int activity_artice_view=0x24f3;

    @LayoutRes
    public static final int activity_askluyin=0x24f4;

    @LayoutRes
    public static final int activity_bainjiwindow=0x24f5;

    @LayoutRes
    public static final int activity_beta_active_alert=0x24f6;

    @LayoutRes
    public static final int activity_bianjiall=0x24f7;

    @LayoutRes
    public static final int activity_bindmailbox=0x24f8;

    @LayoutRes
    public static final int activity_button=0x24f9;

    @LayoutRes
    public static final int activity_caching_page=0x24fa;

    @LayoutRes
    public static final int activity_caw=0x24fb;

    @LayoutRes
    public static final int activity_ceshitongji=0x24fc;

    @LayoutRes
    public static final int activity_channel_new=0x24fd;

    @LayoutRes
    public static final int activity_chapter_course=0x24fe;

    @LayoutRes
    public static final int activity_chat_edit_info=0x24ff;

    /**
     * 0x2500 is 0x24ff + 1. The carry into the next hex digit does not break the one-apart
     * sequence.
     */
    @LayoutRes
    public static final int activity_chat_group_home=0x2500;

    @LayoutRes
    public static final int activity_choseaskme=0x2501;

    @LayoutRes
    public static final int activity_circlcenew=0x2502;

    @LayoutRes
    public static final int activity_circle=0x2503;

    @LayoutRes
    public static final int activity_circle_bankuai=0x2504;

    @LayoutRes
    public static final int activity_circle_edit=0x2505;

    @LayoutRes
    public static final int activity_circle_info=0x2506;

    @LayoutRes
    public static final int activity_circle_list=0x2507;

    @LayoutRes
    public static final int activity_circle_pop=0x2508;

    @LayoutRes
    public static final int activity_circle_publish=0x2509;

  }

  /**
   * Menu ids run 0x28a9 to 0x28ad, five constants one apart, in the same character order of names
   * as the other classes.
   */
  public static final class menu {
    @MenuRes
    public static final int menu_all_images=0x28a9;

    @MenuRes
    public static final int recdationmenu=0x28aa;

    /**
     * recdationmenu_night (0x28ab) is its own id, one above recdationmenu (0x28aa). The suffix is
     * only part of the name; Android resource qualifiers come from resource directory names, not
     * field names. The caller must pick this constant explicitly to get it.
     */
    @MenuRes
    public static final int recdationmenu_night=0x28ab;

    @MenuRes
    public static final int toolbar_menu=0x28ac;

    @MenuRes
    public static final int ucrop_menu_activity=0x28ad;

  }

  /**
   * The single plurals id 0x28ae is one above the last menu id 0x28ad.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description=0x28ae;

  }

  /**
   * String ids run from 0x2b51 to 0x2c42: 0xf1 = 241 steps, so 242 constants, one apart and in
   * character order of the names. A name inserted in this order takes an existing value, and every
   * later value moves up by one.
   */
  public static final class string {
    @StringRes
    public static final int refreshing=0x2b51;

    @StringRes
    public static final int register=0x2b52;

    @StringRes
    public static final int relay_call=0x2b53;

    @StringRes
    public static final int release_to_cancel=0x2b54;

    @StringRes
    public static final int release_to_load=0x2b55;

    @StringRes
    public static final int release_to_refresh=0x2b56;

    @StringRes
    public static final int reminder=0x2b57;

    @StringRes
    public static final int reply_failure=0x2b58;

    @StringRes
    public static final int reply_label=0x2b59;

    @StringRes
    public static final int reply_label_only=0x2b5a;

    @StringRes
    public static final int reply_me=0x2b5b;

    @StringRes
    public static final int reply_my_title=0x2b5c;

    @StringRes
    public static final int reply_success=0x2b5d;

    @StringRes
    public static final int request=0x2b5e;

    @StringRes
    public static final int request_tip=0x2b5f;

    @StringRes
    public static final int resend=0x2b60;

    @StringRes
    public static final int reset_pwd=0x2b61;

    @StringRes
    public static final int restr=0x2b62;

    @StringRes
    public static final int retry=0x2b63;

    @StringRes
    public static final int save=0x2b64;

    @StringRes
    public static final int school_label=0x2b65;

    @StringRes
    public static final int sd_card_does_not_exist=0x2b66;

    @StringRes
    public static final int search_label=0x2b67;

    @StringRes
    public static final int search_menu_title=0x2b68;

    @StringRes
    public static final int search_new=0x2b69;

    @StringRes
    public static final int select_complete=0x2b6a;

    @StringRes
    public static final int select_label_tip=0x2b6b;

    @StringRes
    public static final int send_chat=0x2b6c;

    @StringRes
    public static final int send_fail=0x2b6d;

    @StringRes
    public static final int send_failure_please=0x2b6e;

    @StringRes
    public static final int send_question=0x2b6f;

    @StringRes
    public static final int sex=0x2b70;

    @StringRes
    public static final int shezhi=0x2b71;

    @StringRes
    public static final int show_log=0x2b72;

    @StringRes
    public static final int srl_component_falsify=0x2b73;

    @StringRes
    public static final int srl_content_empty=0x2b74;

    @StringRes
    public static final int srl_footer_failed=0x2b75;

    @StringRes
    public static final int srl_footer_finish=0x2b76;

    @StringRes
    public static final int srl_footer_loading=0x2b77;

    @StringRes
    public static final int srl_footer_nothing=0x2b78;

    @StringRes
    public static final int srl_footer_pulling=0x2b79;

    @StringRes
    public static final int srl_footer_refreshing=0x2b7a;

    @StringRes
    public static final int srl_footer_release=0x2b7b;

    @StringRes
    public static final int srl_header_failed=0x2b7c;

    @StringRes
    public static final int srl_header_finish=0x2b7d;

    @StringRes
    public static final int srl_header_loading=0x2b7e;

    @StringRes
    public static final int srl_header_pulling=0x2b7f;

    @StringRes
    public static final int srl_header_refreshing=0x2b80;

    @StringRes
    public static final int srl_header_release=0x2b81;

    @StringRes
    public static final int srl_header_secondary=0x2b82;

    @StringRes
    public static final int srl_header_update=0x2b83;

    @StringRes
    public static final int status_bar_notification_info_overflow=0x2b84;

    @StringRes
    public static final int stick_label=0x2b85;

    /**
     * Uppercase letters sort below lowercase, so strNetworkTips... ('N' = 0x4E after "str") come
     * before string_utils_... ('i' = 0x69). That is why these camel-case names sit between
     * show_log-style names and the string_utils_ group.
     */
    @StringRes
    public static final int strNetworkTipsCancelBtn=0x2b86;

    @StringRes
    public static final int strNetworkTipsConfirmBtn=0x2b87;

    @StringRes
    public static final int strNetworkTipsMessage=0x2b88;

    @StringRes
    public static final int strNetworkTipsTitle=0x2b89;

    @StringRes
    public static final int strNotificationClickToContinue=0x2b8a;

    @StringRes
    public static final int strNotificationClickToInstall=0x2b8b;

    @StringRes
    public static final int strNotificationClickToRetry=0x2b8c;

    @StringRes
    public static final int strNotificationClickToView=0x2b8d;

    @StringRes
    public static final int strNotificationDownloadError=0x2b8e;

    @StringRes
    public static final int strNotificationDownloadSucc=0x2b8f;

    @StringRes
    public static final int strNotificationDownloading=0x2b90;

    @StringRes
    public static final int strNotificationHaveNewVersion=0x2b91;

    @StringRes
    public static final int strToastCheckUpgradeError=0x2b92;

    @StringRes
    public static final int strToastCheckingUpgrade=0x2b93;

    @StringRes
    public static final int strToastYourAreTheLatestVersion=0x2b94;

    @StringRes
    public static final int strUpgradeDialogCancelBtn=0x2b95;

    @StringRes
    public static final int strUpgradeDialogContinueBtn=0x2b96;

    @StringRes
    public static final int strUpgradeDialogFeatureLabel=0x2b97;

    @StringRes
    public static final int strUpgradeDialogFileSizeLabel=0x2b98;

    @StringRes
    public static final int strUpgradeDialogInstallBtn=0x2b99;

    @StringRes
    public static final int strUpgradeDialogRetryBtn=0x2b9a;

    @StringRes
    public static final int strUpgradeDialogUpdateTimeLabel=0x2b9b;

    @StringRes
    public static final int strUpgradeDialogUpgradeBtn=0x2b9c;

    @StringRes
    public static final int strUpgradeDialogVersionLabel=0x2b9d;

    /**
     * The four count_down constants (0x2b9e to 0x2ba1) are separate strings. Which one applies for
     * a given duration is decided by the calling code, not by anything in this class.
     */
    @StringRes
    public static final int string_utils_count_down_day_hour_minute_second=0x2b9e;

    @StringRes
    public static final int string_utils_count_down_hour_minute_second=0x2b9f;

    @StringRes
    public static final int string_utils_count_down_minute_second=0x2ba0;

    @StringRes
    public static final int string_utils_count_down_second=0x2ba1;

    @StringRes
    public static final int subscribe_manager_category_info=0x2ba2;

    @StringRes
    public static final int subscribe_manager_category_info_2=0x2ba3;

    @StringRes
    public static final int subscribe_more_category=0x2ba4;

    @StringRes
    public static final int subscribe_my_category=0x2ba5;

    @StringRes
    public static final int switch_camera=0x2ba6;

    @StringRes
    public static final int system_default_channel=0x2ba7;

    @StringRes
    public static final int test=0x2ba8;

    @StringRes
    public static final int text_ack_msg=0x2ba9;

    @StringRes
    public static final int text_delivered_msg=0x2baa;

    @StringRes
    public static final int tiku_label=0x2bab;

    @StringRes
    public static final int tips=0x2bac;

    @StringRes
    public static final int title_ack_read_list=0x2bad;

    @StringRes
    public static final int title_group_notification=0x2bae;

    @StringRes
    public static final int title_kaoyan=0x2baf;

    @StringRes
    public static final int title_live=0x2bb0;

    @StringRes
    public static final int title_record=0x2bb1;

    @StringRes
    public static final int title_shenghuo=0x2bb2;

    @StringRes
    public static final int title_zige=0x2bb3;

    @StringRes
    public static final int toast_auth_code_different=0x2bb4;

    @StringRes
    public static final int toast_check_phone=0x2bb5;

    @StringRes
    public static final int toast_input_auth_code=0x2bb6;

    @StringRes
    public static final int toast_input_pwd=0x2bb7;

    @StringRes
    public static final int toast_phone_empty=0x2bb8;

    @StringRes
    public static final int toast_play_compleion=0x2bb9;

    @StringRes
    public static final int toast_prepare_success=0x2bba;

    @StringRes
    public static final int toast_pwd_different=0x2bbb;

    @StringRes
    public static final int toast_pwd_format=0x2bbc;

    @StringRes
    public static final int today_update_number_label=0x2bbd;

    @StringRes
    public static final int topic=0x2bbe;

    @StringRes
    public static final int topic_detail_comment=0x2bbf;

    @StringRes
    public static final int topic_detail_default=0x2bc0;

    @StringRes
    public static final int topic_detail_desc=0x2bc1;

    @StringRes
    public static final int topic_detail_more=0x2bc2;

    @StringRes
    public static final int topic_detail_own_owner=0x2bc3;

    @StringRes
    public static final int topic_detail_report=0x2bc4;

    @StringRes
    public static final int topic_edit_success=0x2bc5;

    @StringRes
    public static final int topic_only_one_page=0x2bc6;

    @StringRes
    public static final int topic_publish_success=0x2bc7;

    @StringRes
    public static final int topic_reply_publish=0x2bc8;

    @StringRes
    public static final int topic_reply_title=0x2bc9;

    @StringRes
    public static final int topic_title_label=0x2bca;

    @StringRes
    public static final int ucrop_crop=0x2bcb;

    @StringRes
    public static final int ucrop_error_input_data_is_absent=0x2bcc;

    @StringRes
    public static final int ucrop_gif_tag=0x2bcd;

    @StringRes
    public static final int ucrop_label_edit_photo=0x2bce;

    @StringRes
    public static final int ucrop_label_original=0x2bcf;

    @StringRes
    public static final int ucrop_menu_crop=0x2bd0;

    @StringRes
    public static final int ucrop_mutate_exception_hint=0x2bd1;

    @StringRes
    public static final int ucrop_rotate=0x2bd2;

    @StringRes
    public static final int ucrop_scale=0x2bd3;

    @StringRes
    public static final int umeng_common_action_cancel=0x2bd4;

    @StringRes
    public static final int umeng_common_action_continue=0x2bd5;

    @StringRes
    public static final int umeng_common_action_info_exist=0x2bd6;

    @StringRes
    public static final int umeng_common_action_pause=0x2bd7;

    @StringRes
    public static final int umeng_common_download_failed=0x2bd8;

    @StringRes
    public static final int umeng_common_download_finish=0x2bd9;

    @StringRes
    public static final int umeng_common_download_notification_prefix=0x2bda;

    @StringRes
    public static final int umeng_common_icon=0x2bdb;

    @StringRes
    public static final int umeng_common_info_interrupt=0x2bdc;

    @StringRes
    public static final int umeng_common_network_break_alert=0x2bdd;

    @StringRes
    public static final int umeng_common_patch_finish=0x2bde;

    @StringRes
    public static final int umeng_common_pause_notification_prefix=0x2bdf;

    @StringRes
    public static final int umeng_common_silent_download_finish=0x2be0;

    @StringRes
    public static final int umeng_common_start_download_notification=0x2be1;

    @StringRes
    public static final int umeng_common_start_patch_notification=0x2be2;

    @StringRes
    public static final int umeng_example_home_btn_plus=0x2be3;

    @StringRes
    public static final int umeng_socialize_back=0x2be4;

    @StringRes
    public static final int umeng_socialize_cancel_btn_str=0x2be5;

    @StringRes
    public static final int umeng_socialize_comment=0x2be6;

    @StringRes
    public static final int umeng_socialize_comment_detail=0x2be7;

    @StringRes
    public static final int umeng_socialize_content_hint=0x2be8;

    @StringRes
    public static final int umeng_socialize_friends=0x2be9;

    @StringRes
    public static final int umeng_socialize_img_des=0x2bea;

    @StringRes
    public static final int umeng_socialize_laiwang_default_content=0x2beb;

    @StringRes
    public static final int umeng_socialize_login=0x2bec;

    @StringRes
    public static final int umeng_socialize_login_qq=0x2bed;

    @StringRes
    public static final int umeng_socialize_msg_hor=0x2bee;

    @StringRes
    public static final int umeng_socialize_msg_min=0x2bef;

    @StringRes
    public static final int umeng_socialize_msg_sec=0x2bf0;

    /**
     * The capital A is part of the field name. Java identifiers are case-sensitive, so
     * umeng_socialize_near_at would not resolve to 0x2bf1.
     */
    @StringRes
    public static final int umeng_socialize_near_At=0x2bf1;

    @StringRes
    public static final int umeng_socialize_network_break_alert=0x2bf2;

    @StringRes
    public static final int umeng_socialize_send=0x2bf3;

    @StringRes
    public static final int umeng_socialize_send_btn_str=0x2bf4;

    @StringRes
    public static final int umeng_socialize_share=0x2bf5;

    @StringRes
    public static final int umeng_socialize_share_content=0x2bf6;

    @StringRes
    public static final int umeng_socialize_sharetodouban=0x2bf7;

    @StringRes
    public static final int umeng_socialize_sharetolinkin=0x2bf8;

    @StringRes
    public static final int umeng_socialize_sharetorenren=0x2bf9;

    @StringRes
    public static final int umeng_socialize_sharetosina=0x2bfa;

    @StringRes
    public static final int umeng_socialize_sharetotencent=0x2bfb;

    @StringRes
    public static final int umeng_socialize_sharetotwitter=0x2bfc;

    @StringRes
    public static final int umeng_socialize_text_add_custom_platform=0x2bfd;

    @StringRes
    public static final int umeng_socialize_text_authorize=0x2bfe;

    @StringRes
    public static final int umeng_socialize_text_choose_account=0x2bff;

    /**
     * 0x2c00 is 0x2bff + 1. As in the layout group, the carry does not open a gap in the sequence.
     */
    @StringRes
    public static final int umeng_socialize_text_comment_hint=0x2c00;

    @StringRes
    public static final int umeng_socialize_text_douban_key=0x2c01;

    @StringRes
    public static final int umeng_socialize_text_friend_list=0x2c02;

    @StringRes
    public static final int umeng_socialize_text_laiwang_dynamic_key=0x2c03;

    @StringRes
    public static final int umeng_socialize_text_laiwang_key=0x2c04;

    @StringRes
    public static final int umeng_socialize_text_loading_message=0x2c05;

    @StringRes
    public static final int umeng_socialize_text_login_fail=0x2c06;

    @StringRes
    public static final int umeng_socialize_text_qq_key=0x2c07;

    @StringRes
    public static final int umeng_socialize_text_qq_zone_key=0x2c08;

    @StringRes
    public static final int umeng_socialize_text_renren_key=0x2c09;

    @StringRes
    public static final int umeng_socialize_text_sina_key=0x2c0a;

    @StringRes
    public static final int umeng_socialize_text_tencent_key=0x2c0b;

    @StringRes
    public static final int umeng_socialize_text_tencent_no_connection=0x2c0c;

    @StringRes
    public static final int umeng_socialize_text_tencent_no_install=0x2c0d;

    @StringRes
    public static final int umeng_socialize_text_tencent_oauth_login_fail=0x2c0e;

    @StringRes
    public static final int umeng_socialize_text_tencent_version_no_match=0x2c0f;

    @StringRes
    public static final int umeng_socialize_text_ucenter=0x2c10;

    @StringRes
    public static final int umeng_socialize_text_unauthorize=0x2c11;

    @StringRes
    public static final int umeng_socialize_text_visitor=0x2c12;

    @StringRes
    public static final int umeng_socialize_text_waitting=0x2c13;

    @StringRes
    public static final int umeng_socialize_text_waitting_message=0x2c14;

    @StringRes
    public static final int umeng_socialize_text_waitting_qq=0x2c15;

    @StringRes
    public static final int umeng_socialize_text_waitting_qzone=0x2c16;

    @StringRes
    public static final int umeng_socialize_text_waitting_redirect=0x2c17;

    @StringRes
    public static final int umeng_socialize_text_waitting_share=0x2c18;

    @StringRes
    public static final int umeng_socialize_text_waitting_weixin=0x2c19;

    @StringRes
    public static final int umeng_socialize_text_waitting_weixin_circle=0x2c1a;

    @StringRes
    public static final int umeng_socialize_text_waitting_yixin=0x2c1b;

    @StringRes
    public static final int umeng_socialize_text_waitting_yixin_circle=0x2c1c;

    @StringRes
    public static final int umeng_socialize_text_weixin_circle_key=0x2c1d;

    @StringRes
    public static final int umeng_socialize_text_weixin_key=0x2c1e;

    @StringRes
    public static final int umeng_socialize_tip_blacklist=0x2c1f;

    @StringRes
    public static final int umeng_socialize_tip_loginfailed=0x2c20;

    @StringRes
    public static final int umeng_socialize_ucenter_login_title_guide=0x2c21;

    @StringRes
    public static final int umeng_socialize_ucenter_login_title_platform=0x2c22;

    @StringRes
    public static final int unable_to_get_loaction=0x2c23;

    @StringRes
    public static final int unfinished=0x2c24;

    @StringRes
    public static final int university=0x2c25;

    @StringRes
    public static final int university_major=0x2c26;

    @StringRes
    public static final int unsupported_message_body=0x2c27;

    @StringRes
    public static final int update_fail=0x2c28;

    @StringRes
    public static final int upload_failure_retry=0x2c29;

    @StringRes
    public static final int url_error=0x2c2a;

    @StringRes
    public static final int user_register=0x2c2b;

    @StringRes
    public static final int user_reply_title=0x2c2c;

    @StringRes
    public static final int user_topics_title=0x2c2d;

    @StringRes
    public static final int video=0x2c2e;

    @StringRes
    public static final int video_call=0x2c2f;

    @StringRes
    public static final int voice_and_video_conference=0x2c30;

    @StringRes
    public static final int voice_call=0x2c31;

    @StringRes
    public static final int voice_prefix=0x2c32;

    @StringRes
    public static final int vote=0x2c33;

    @StringRes
    public static final int vote_failure=0x2c34;

    @StringRes
    public static final int vote_item_1_hint=0x2c35;

    @StringRes
    public static final int vote_item_hint=0x2c36;

    @StringRes
    public static final int vote_label=0x2c37;

    @StringRes
    public static final int vote_success=0x2c38;

    @StringRes
    public static final int vote_topic_label=0x2c39;

    @StringRes
    public static final int were_mentioned=0x2c3a;

    @StringRes
    public static final int were_not_send_msg=0x2c3b;

    @StringRes
    public static final int xlistview_footer_hint_normal=0x2c3c;

    @StringRes
    public static final int xlistview_footer_hint_ready=0x2c3d;

    @StringRes
    public static final int xlistview_header_hint_loading=0x2c3e;

    @StringRes
    public static final int xlistview_header_last_time=0x2c3f;

    @StringRes
    public static final int yes=0x2c40;

    @StringRes
    public static final int yijiaoyuan=0x2c41;

    /**
     * This is the highest string id here, 0x2c42. A name sorting after it would take 0x2c43 and
     * leave every earlier value unchanged.
     */
    @StringRes
    public static final int you_have_a_select_limit=0x2c42;

  }
}
