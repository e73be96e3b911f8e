package com.mivebex.yixue;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field below is a static final int with a constant initializer, so each is a compile-time
 * constant. That is what allows these names in annotation arguments and switch case labels, where
 * a plain static field is rejected. The catch is that Java copies a constant's value into every
 * class that reads it. Changing a number here therefore has no effect on already compiled callers
 * until they are rebuilt too.
 */
public final class R2 {

    /**
     * This class holds 140 colour entries numbered without gaps from 0x0a4f to 0x0ada (0x0ada -
     * 0x0a4f + 1 = 0x8c = 140). Each value is exactly one more than the one above it, and the
     * names run in ASCII order. Keeping both orders means a name inserted mid-list shifts every
     * value after it, so every class that uses any of them has to be recompiled.
     */
    public static final class color {

        @ColorRes
        public static final int stolornight = 0x0a4f;
        @ColorRes
        public static final int style_divider_color = 0x0a50;
        @ColorRes
        public static final int style_red = 0x0a51;
        @ColorRes
        public static final int subscribe_bg = 0x0a52;
        @ColorRes
        public static final int subscribe_item_disabled_bg = 0x0a53;
        @ColorRes
        public static final int subscribe_item_disabled_stroke = 0x0a54;
        @ColorRes
        public static final int subscribe_item_drag_bg = 0x0a55;
        @ColorRes
        public static final int subscribe_item_drag_stroke = 0x0a56;
        @ColorRes
        public static final int subscribe_item_normal_bg = 0x0a57;
        @ColorRes
        public static final int subscribe_item_normal_stroke = 0x0a58;
        @ColorRes
        public static final int subscribe_item_pressed_bg = 0x0a59;
        @ColorRes
        public static final int subscribe_item_pressed_stroke = 0x0a5a;
        @ColorRes
        public static final int subscribe_item_selected_bg = 0x0a5b;
        @ColorRes
        public static final int subscribe_item_selected_stroke = 0x0a5c;
        @ColorRes
        public static final int subscribe_item_text_color = 0x0a5d;
        @ColorRes
        public static final int subscribe_item_text_color_normal = 0x0a5e;
        @ColorRes
        public static final int subscribe_item_text_color_normal_night = 0x0a5f;
        @ColorRes
        public static final int subscribe_item_text_color_pressed = 0x0a60;
        @ColorRes
        public static final int subscribe_item_text_color_pressed_night = 0x0a61;
        @ColorRes
        public static final int subscribe_seperate_line = 0x0a62;
        @ColorRes
        public static final int subscribe_tip_text = 0x0a63;
        @ColorRes
        public static final int suggestion_item_pressed_color = 0x0a64;
        @ColorRes
        public static final int suggestion_item_regular_color = 0x0a65;
        @ColorRes
        public static final int suggestion_list_color = 0x0a66;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x0a67;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x0a68;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x0a69;
        @ColorRes
        public static final int switch_thumb_material_light = 0x0a6a;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x0a6b;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x0a6c;
        @ColorRes
        public static final int tab_main_text_1 = 0x0a6d;
        @ColorRes
        public static final int tab_main_text_2 = 0x0a6e;
        /**
         * tab_top2_text_1 comes before tab_top_text_1 because the digit '2' (0x32) sorts before
         * '_' (0x5f). The same rule must be followed when adding names here, or the value order
         * and the name order drift apart.
         */
        @ColorRes
        public static final int tab_top2_text_1 = 0x0a6f;
        @ColorRes
        public static final int tab_top2_text_2 = 0x0a70;
        @ColorRes
        public static final int tab_top_text_1 = 0x0a71;
        @ColorRes
        public static final int tab_top_text_2 = 0x0a72;
        @ColorRes
        public static final int tan = 0x0a73;
        @ColorRes
        public static final int teal = 0x0a74;
        @ColorRes
        public static final int test_mtrl_calendar_day = 0x0a75;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 0x0a76;
        /**
         * textGray, textGreen and textRed come before text_5e because uppercase letters (0x41 to
         * 0x5a) sort before '_' (0x5f). This list uses plain ASCII order, not a case-insensitive
         * one.
         */
        @ColorRes
        public static final int textGray = 0x0a77;
        @ColorRes
        public static final int textGreen = 0x0a78;
        @ColorRes
        public static final int textRed = 0x0a79;
        @ColorRes
        public static final int text_5e = 0x0a7a;
        @ColorRes
        public static final int text_color_default = 0x0a7b;
        @ColorRes
        public static final int text_color_pressed = 0x0a7c;
        @ColorRes
        public static final int text_font = 0x0a7d;
        @ColorRes
        public static final int text_primary = 0x0a7e;
        @ColorRes
        public static final int text_quanzi_title = 0x0a7f;
        @ColorRes
        public static final int theme_body = 0x0a80;
        @ColorRes
        public static final int theme_body_dark = 0x0a81;
        @ColorRes
        public static final int thistle = 0x0a82;
        @ColorRes
        public static final int tiezidibu = 0x0a83;
        @ColorRes
        public static final int title_bg_night = 0x0a84;
        @ColorRes
        public static final int tomato = 0x0a85;
        @ColorRes
        public static final int tongji = 0x0a86;
        @ColorRes
        public static final int tooltip_background_dark = 0x0a87;
        @ColorRes
        public static final int tooltip_background_light = 0x0a88;
        @ColorRes
        public static final int top_bar_normal_bg = 0x0a89;
        @ColorRes
        public static final int top_category_scroll_text_color_day = 0x0a8a;
        @ColorRes
        public static final int tran_img_color = 0x0a8b;
        @ColorRes
        public static final int tran_img_colors = 0x0a8c;
        @ColorRes
        public static final int trans = 0x0a8d;
        @ColorRes
        public static final int trans_app_theme_gray = 0x0a8e;
        @ColorRes
        public static final int trans_app_theme_night = 0x0a8f;
        @ColorRes
        public static final int trans_app_theme_red = 0x0a90;
        @ColorRes
        public static final int trans_app_theme_red_night = 0x0a91;
        @ColorRes
        public static final int transimg = 0x0a92;
        @ColorRes
        public static final int transparent = 0x0a93;
        @ColorRes
        public static final int transparent2 = 0x0a94;
        @ColorRes
        public static final int transparent_white_bg = 0x0a95;
        @ColorRes
        public static final int turquoise = 0x0a96;
        @ColorRes
        public static final int ucrop_color_active_aspect_ratio = 0x0a97;
        @ColorRes
        public static final int ucrop_color_active_controls_color = 0x0a98;
        @ColorRes
        public static final int ucrop_color_ba3 = 0x0a99;
        @ColorRes
        public static final int ucrop_color_black = 0x0a9a;
        @ColorRes
        public static final int ucrop_color_blaze_orange = 0x0a9b;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x0a9c;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x0a9d;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x0a9e;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x0a9f;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x0aa0;
        @ColorRes
        public static final int ucrop_color_ebony_clay = 0x0aa1;
        @ColorRes
        public static final int ucrop_color_ec = 0x0aa2;
        @ColorRes
        public static final int ucrop_color_heather = 0x0aa3;
        @ColorRes
        public static final int ucrop_color_inactive_aspect_ratio = 0x0aa4;
        @ColorRes
        public static final int ucrop_color_inactive_controls_color = 0x0aa5;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x0aa6;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x0aa7;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x0aa8;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 0x0aa9;
        @ColorRes
        public static final int ucrop_color_white = 0x0aaa;
        @ColorRes
        public static final int ucrop_color_widget = 0x0aab;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x0aac;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x0aad;
        @ColorRes
        public static final int ucrop_color_widget_rotate_angle = 0x0aae;
        @ColorRes
        public static final int ucrop_color_widget_rotate_mid_line = 0x0aaf;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x0ab0;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x0ab1;
        @ColorRes
        public static final int umeng_socialize_color_group = 0x0ab2;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x0ab3;
        @ColorRes
        public static final int umeng_socialize_divider = 0x0ab4;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x0ab5;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x0ab6;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x0ab7;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x0ab8;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x0ab9;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x0aba;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x0abb;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x0abc;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x0abd;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x0abe;
        @ColorRes
        public static final int uvv_black = 0x0abf;
        @ColorRes
        public static final int uvv_gray = 0x0ac0;
        @ColorRes
        public static final int uvv_green = 0x0ac1;
        @ColorRes
        public static final int uvv_light_gray = 0x0ac2;
        @ColorRes
        public static final int uvv_titlebar_bg = 0x0ac3;
        @ColorRes
        public static final int vertical_scroll_bar = 0x0ac4;
        @ColorRes
        public static final int video_nickname_blue = 0x0ac5;
        @ColorRes
        public static final int viewfinder_mask = 0x0ac6;
        @ColorRes
        public static final int violet = 0x0ac7;
        @ColorRes
        public static final int voip_interface_text_color = 0x0ac8;
        @ColorRes
        public static final int w_bule = 0x0ac9;
        @ColorRes
        public static final int wheat = 0x0aca;
        @ColorRes
        public static final int white = 0x0acb;
        @ColorRes
        public static final int white_background = 0x0acc;
        @ColorRes
        public static final int white_bg_night = 0x0acd;
        @ColorRes
        public static final int white_font_night = 0x0ace;
        @ColorRes
        public static final int whitesmoke = 0x0acf;
        @ColorRes
        public static final int withe = 0x0ad0;
        @ColorRes
        public static final int write_color_press = 0x0ad1;
        @ColorRes
        public static final int write_color_selector = 0x0ad2;
        @ColorRes
        public static final int writetips_bg_day = 0x0ad3;
        @ColorRes
        public static final int writetips_bg_night = 0x0ad4;
        @ColorRes
        public static final int writetips_edit_bg_night = 0x0ad5;
        @ColorRes
        public static final int xulun_bg_day = 0x0ad6;
        @ColorRes
        public static final int xulun_bg_night = 0x0ad7;
        @ColorRes
        public static final int xulun_text_day = 0x0ad8;
        @ColorRes
        public static final int yellow = 0x0ad9;
        /**
         * This is the last colour and the highest value in the file. A colour added after it would
         * take 0x0adb, which no other entry here uses.
         */
        @ColorRes
        public static final int zitishezhiyanse = 0x0ada;
    }

    /**
     * This class holds six entries numbered without gaps from 0x0775 to 0x077a. That range lies
     * above every attr value and below every colour value, so no two names in the file share a
     * number. Because of that, colour, bool and attr constants can be mixed as case labels in one
     * switch without a duplicate-label compile error.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x0775;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x0776;
        @BoolRes
        public static final int default_circle_indicator_centered = 0x0777;
        @BoolRes
        public static final int default_circle_indicator_snap = 0x0778;
        @BoolRes
        public static final int ease_enable_send_channel_ack = 0x0779;
        /**
         * This is the last bool entry at 0x077a. A new bool would take 0x077b, which still lies
         * below the first colour at 0x0a4f.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 0x077a;
    }

    /**
     * This class holds 193 attribute entries numbered without gaps from 0x00ad to 0x016d (0x016d -
     * 0x00ad + 1 = 0xc1 = 193). As in the other classes, the values rise by one in the same order
     * as the names sort.
     */
    public static final class attr {

        /**
         * SwipeBackLayoutStyle is listed first because uppercase 'S' (0x53) sorts before every
         * lowercase letter. A new name starting with an uppercase letter would likewise belong at
         * the top, and every value below it would move up by one.
         */
        @AttrRes
        public static final int SwipeBackLayoutStyle = 0x00ad;
        @AttrRes
        public static final int actionBarDivider = 0x00ae;
        @AttrRes
        public static final int actionBarItemBackground = 0x00af;
        @AttrRes
        public static final int actionBarPopupTheme = 0x00b0;
        @AttrRes
        public static final int actionBarSize = 0x00b1;
        @AttrRes
        public static final int actionBarSplitStyle = 0x00b2;
        @AttrRes
        public static final int actionBarStyle = 0x00b3;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x00b4;
        @AttrRes
        public static final int actionBarTabStyle = 0x00b5;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x00b6;
        @AttrRes
        public static final int actionBarTheme = 0x00b7;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x00b8;
        @AttrRes
        public static final int actionButtonStyle = 0x00b9;
        @AttrRes
        public static final int actionDropDownStyle = 0x00ba;
        @AttrRes
        public static final int actionLayout = 0x00bb;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x00bc;
        @AttrRes
        public static final int actionMenuTextColor = 0x00bd;
        @AttrRes
        public static final int actionModeBackground = 0x00be;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x00bf;
        @AttrRes
        public static final int actionModeCloseContentDescription = 0x00c0;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x00c1;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x00c2;
        @AttrRes
        public static final int actionModeCutDrawable = 0x00c3;
        @AttrRes
        public static final int actionModeFindDrawable = 0x00c4;
        @AttrRes
        public static final int actionModePasteDrawable = 0x00c5;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x00c6;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x00c7;
        @AttrRes
        public static final int actionModeShareDrawable = 0x00c8;
        @AttrRes
        public static final int actionModeSplitBackground = 0x00c9;
        @AttrRes
        public static final int actionModeStyle = 0x00ca;
        @AttrRes
        public static final int actionModeTheme = 0x00cb;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x00cc;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x00cd;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x00ce;
        @AttrRes
        public static final int actionProviderClass = 0x00cf;
        @AttrRes
        public static final int actionSheetBackground = 0x00d0;
        @AttrRes
        public static final int actionSheetPadding = 0x00d1;
        @AttrRes
        public static final int actionSheetStyle = 0x00d2;
        @AttrRes
        public static final int actionSheetTextSize = 0x00d3;
        @AttrRes
        public static final int actionTextColorAlpha = 0x00d4;
        @AttrRes
        public static final int actionViewClass = 0x00d5;
        @AttrRes
        public static final int activityChooserViewStyle = 0x00d6;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x00d7;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x00d8;
        @AttrRes
        public static final int alertDialogStyle = 0x00d9;
        @AttrRes
        public static final int alertDialogTheme = 0x00da;
        @AttrRes
        public static final int align = 0x00db;
        @AttrRes
        public static final int allowShortcuts = 0x00dc;
        @AttrRes
        public static final int allowStacking = 0x00dd;
        @AttrRes
        public static final int alpha = 0x00de;
        @AttrRes
        public static final int alphabeticModifiers = 0x00df;
        @AttrRes
        public static final int altSrc = 0x00e0;
        @AttrRes
        public static final int anameimg = 0x00e1;
        @AttrRes
        public static final int animDuration = 0x00e2;
        @AttrRes
        public static final int animPlayDuration = 0x00e3;
        @AttrRes
        public static final int animate_relativeTo = 0x00e4;
        @AttrRes
        public static final int animationMode = 0x00e5;
        @AttrRes
        public static final int ansimg2 = 0x00e6;
        @AttrRes
        public static final int ansimg2benke = 0x00e7;
        @AttrRes
        public static final int answer_content_bg = 0x00e8;
        @AttrRes
        public static final int appBarLayoutStyle = 0x00e9;
        @AttrRes
        public static final int appSix = 0x00ea;
        @AttrRes
        public static final int app_bg = 0x00eb;
        @AttrRes
        public static final int app_theme = 0x00ec;
        @AttrRes
        public static final int app_title_color = 0x00ed;
        @AttrRes
        public static final int applyMotionScene = 0x00ee;
        @AttrRes
        public static final int arcMode = 0x00ef;
        @AttrRes
        public static final int arrowHeadLength = 0x00f0;
        @AttrRes
        public static final int arrowShaftLength = 0x00f1;
        @AttrRes
        public static final int assetName = 0x00f2;
        @AttrRes
        public static final int attributeName = 0x00f3;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x00f4;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x00f5;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x00f6;
        @AttrRes
        public static final int autoSizePresetSizes = 0x00f7;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x00f8;
        @AttrRes
        public static final int autoSizeTextType = 0x00f9;
        @AttrRes
        public static final int autoTransition = 0x00fa;
        @AttrRes
        public static final int auto_select_effect = 0x00fb;
        @AttrRes
        public static final int backColor = 0x00fc;
        /**
         * backColor, backColorHov, back_font and background appear in this order because 'C'
         * (0x43) sorts before '_' (0x5f), which sorts before 'g' (0x67). Placement here depends on
         * raw character codes, not on word boundaries.
         */
        @AttrRes
        public static final int backColorHov = 0x00fd;
        @AttrRes
        public static final int back_font = 0x00fe;
        /**
         * The value passes from 0x00ff to 0x0100 on the next line. These are ordinary ints, so
         * nothing treats the step across a byte boundary differently from any other step of one.
         */
        @AttrRes
        public static final int background = 0x00ff;
        @AttrRes
        public static final int backgroundColor = 0x0100;
        @AttrRes
        public static final int backgroundInsetBottom = 0x0101;
        @AttrRes
        public static final int backgroundInsetEnd = 0x0102;
        @AttrRes
        public static final int backgroundInsetStart = 0x0103;
        @AttrRes
        public static final int backgroundInsetTop = 0x0104;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 0x0105;
        @AttrRes
        public static final int backgroundSplit = 0x0106;
        @AttrRes
        public static final int backgroundStacked = 0x0107;
        @AttrRes
        public static final int backgroundTint = 0x0108;
        @AttrRes
        public static final int backgroundTintMode = 0x0109;
        @AttrRes
        public static final int badgeGravity = 0x010a;
        @AttrRes
        public static final int badgeStyle = 0x010b;
        @AttrRes
        public static final int badgeTextColor = 0x010c;
        @AttrRes
        public static final int banner_auto_loop = 0x010d;
        @AttrRes
        public static final int banner_indicator_gravity = 0x010e;
        @AttrRes
        public static final int banner_indicator_height = 0x010f;
        @AttrRes
        public static final int banner_indicator_margin = 0x0110;
        @AttrRes
        public static final int banner_indicator_marginBottom = 0x0111;
        @AttrRes
        public static final int banner_indicator_marginLeft = 0x0112;
        @AttrRes
        public static final int banner_indicator_marginRight = 0x0113;
        @AttrRes
        public static final int banner_indicator_marginTop = 0x0114;
        @AttrRes
        public static final int banner_indicator_normal_color = 0x0115;
        @AttrRes
        public static final int banner_indicator_normal_width = 0x0116;
        @AttrRes
        public static final int banner_indicator_radius = 0x0117;
        @AttrRes
        public static final int banner_indicator_selected_color = 0x0118;
        @AttrRes
        public static final int banner_indicator_selected_width = 0x0119;
        @AttrRes
        public static final int banner_indicator_space = 0x011a;
        @AttrRes
        public static final int banner_infinite_loop = 0x011b;
        @AttrRes
        public static final int banner_loop_time = 0x011c;
        @AttrRes
        public static final int banner_orientation = 0x011d;
        @AttrRes
        public static final int banner_radius = 0x011e;
        @AttrRes
        public static final int banner_round_bottom_left = 0x011f;
        @AttrRes
        public static final int banner_round_bottom_right = 0x0120;
        @AttrRes
        public static final int banner_round_top_left = 0x0121;
        @AttrRes
        public static final int banner_round_top_right = 0x0122;
        @AttrRes
        public static final int barBgColor = 0x0123;
        @AttrRes
        public static final int barEndColor = 0x0124;
        @AttrRes
        public static final int barHeight = 0x0125;
        @AttrRes
        public static final int barIsGradient = 0x0126;
        @AttrRes
        public static final int barLength = 0x0127;
        @AttrRes
        public static final int barProgressColor = 0x0128;
        @AttrRes
        public static final int barRadius = 0x0129;
        @AttrRes
        public static final int barStartColor = 0x012a;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x012b;
        @AttrRes
        public static final int barrierDirection = 0x012c;
        @AttrRes
        public static final int barrierMargin = 0x012d;
        @AttrRes
        public static final int behavior_autoHide = 0x012e;
        @AttrRes
        public static final int behavior_autoShrink = 0x012f;
        @AttrRes
        public static final int behavior_draggable = 0x0130;
        @AttrRes
        public static final int behavior_expandedOffset = 0x0131;
        @AttrRes
        public static final int behavior_fitToContents = 0x0132;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 0x0133;
        @AttrRes
        public static final int behavior_hideable = 0x0134;
        @AttrRes
        public static final int behavior_overlapTop = 0x0135;
        @AttrRes
        public static final int behavior_peekHeight = 0x0136;
        @AttrRes
        public static final int behavior_saveFlags = 0x0137;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x0138;
        @AttrRes
        public static final int bg_backgroud = 0x0139;
        @AttrRes
        public static final int bg_red = 0x013a;
        @AttrRes
        public static final int bg_red_round_coner = 0x013b;
        @AttrRes
        public static final int bg_text_color = 0x013c;
        @AttrRes
        public static final int bg_tv = 0x013d;
        @AttrRes
        public static final int bg_white_round_conner = 0x013e;
        @AttrRes
        public static final int bianji = 0x013f;
        @AttrRes
        public static final int biaoae = 0x0140;
        @AttrRes
        public static final int biaoqian = 0x0141;
        @AttrRes
        public static final int biaotxt = 0x0142;
        @AttrRes
        public static final int biaozianqian = 0x0143;
        @AttrRes
        public static final int biaozianzi = 0x0144;
        @AttrRes
        public static final int bifangloading = 0x0145;
        @AttrRes
        public static final int bigEmojiconRows = 0x0146;
        @AttrRes
        public static final int bondline = 0x0147;
        @AttrRes
        public static final int bondline2 = 0x0148;
        @AttrRes
        public static final int borderColor = 0x0149;
        @AttrRes
        public static final int borderStrokeWidth = 0x014a;
        @AttrRes
        public static final int borderWidth = 0x014b;
        @AttrRes
        public static final int border_color = 0x014c;
        @AttrRes
        public static final int border_width = 0x014d;
        @AttrRes
        public static final int borderlessButtonStyle = 0x014e;
        @AttrRes
        public static final int bottomAppBarStyle = 0x014f;
        @AttrRes
        public static final int bottomLineColor = 0x0150;
        @AttrRes
        public static final int bottomLineMarginEnd = 0x0151;
        @AttrRes
        public static final int bottomLineMarginStart = 0x0152;
        @AttrRes
        public static final int bottomNavigationStyle = 0x0153;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x0154;
        @AttrRes
        public static final int bottomSheetStyle = 0x0155;
        @AttrRes
        public static final int boxBackgroundColor = 0x0156;
        @AttrRes
        public static final int boxBackgroundMode = 0x0157;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 0x0158;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 0x0159;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 0x015a;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 0x015b;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 0x015c;
        @AttrRes
        public static final int boxStrokeColor = 0x015d;
        @AttrRes
        public static final int boxStrokeErrorColor = 0x015e;
        @AttrRes
        public static final int boxStrokeWidth = 0x015f;
        @AttrRes
        public static final int boxStrokeWidthFocused = 0x0160;
        @AttrRes
        public static final int breadth = 0x0161;
        @AttrRes
        public static final int brightColor = 0x0162;
        @AttrRes
        public static final int brightness = 0x0163;
        @AttrRes
        public static final int btn_edit = 0x0164;
        @AttrRes
        public static final int buttomTextColorDefault = 0x0165;
        @AttrRes
        public static final int buttomTextColorPress = 0x0166;
        @AttrRes
        public static final int buttom_bg = 0x0167;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x0168;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x0169;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x016a;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x016b;
        @AttrRes
        public static final int buttonBarStyle = 0x016c;
        /**
         * This is the last attribute entry at 0x016d. A new attribute after it would take 0x016e,
         * which is still far below the first bool at 0x0775, so the ranges stay apart.
         */
        @AttrRes
        public static final int buttonColor = 0x016d;
    }
}
