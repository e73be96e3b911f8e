package com.mivebex.yixue;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants grouped by resource kind in nested classes. Each field is static final with
 * a literal value, so it is a compile-time constant that javac copies into every class that reads
 * it. A changed value reaches callers only after they are recompiled too.
 */
public final class R2 {

  /**
   * Array resource constants, numbered 154 to 172 in name order. That is 172 - 154 + 1 = 19
   * entries, starting right after the last anim value, 153. As constant expressions they can serve
   * as annotation arguments and switch case labels, which a non-final field cannot.
   */
  public static final class array {

    @ArrayRes
    public static final int ease_apk_file_suffix = 154;

    @ArrayRes
    public static final int ease_audio_file_suffix = 155;

    @ArrayRes
    public static final int ease_excel_file_suffix = 156;

    @ArrayRes
    public static final int ease_file_file_suffix = 157;

    @ArrayRes
    public static final int ease_image_file_suffix = 158;

    @ArrayRes
    public static final int ease_key_file_suffix = 159;

    @ArrayRes
    public static final int ease_numbers_file_suffix = 160;

    @ArrayRes
    public static final int ease_other_file_suffix = 161;

    @ArrayRes
    public static final int ease_pages_file_suffix = 162;

    @ArrayRes
    public static final int ease_pdf_file_suffix = 163;

    @ArrayRes
    public static final int ease_ppt_file_suffix = 164;

    @ArrayRes
    public static final int ease_video_file_suffix = 165;

    @ArrayRes
    public static final int ease_word_file_suffix = 166;

    /**
     * Names here are the lookup keys callers compile against. Renaming one, even to a different
     * spelling, breaks every reference to it.
     */
    @ArrayRes
    public static final int jazzy_effects = 167;

    @ArrayRes
    public static final int picture_picker_types = 168;

    @ArrayRes
    public static final int side_bar_array = 169;

    @ArrayRes
    public static final int spinner_scale_type = 170;

    @ArrayRes
    public static final int storehouse = 171;

    @ArrayRes
    public static final int titles = 172;
  }

  /**
   * Animation resource constants, numbered 1 to 153 in name order, so 153 entries. The lowest
   * value is 1, so no field in this class is 0, the value Android treats as no resource.
   */
  public static final class anim {

    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int activity_finish_enter = 13;

    @AnimRes
    public static final int activity_finish_exit = 14;

    @AnimRes
    public static final int activity_start_enter = 15;

    @AnimRes
    public static final int activity_start_exit = 16;

    @AnimRes
    public static final int activity_translate_in = 17;

    @AnimRes
    public static final int activity_translate_out = 18;

    @AnimRes
    public static final int anim_marquee_in = 19;

    @AnimRes
    public static final int anim_marquee_out = 20;

    @AnimRes
    public static final int applaud_animation = 21;

    @AnimRes
    public static final int bamboy_n_left_out = 22;

    @AnimRes
    public static final int bamboy_right_in = 23;

    @AnimRes
    public static final int bottom_in = 24;

    @AnimRes
    public static final int bottom_out = 25;

    /**
     * Values rise by exactly one per name in alphabetical order. A new name placed in sorted
     * position would keep that pattern only if every later value moved up by one, which in turn
     * requires recompiling every caller of the moved constants.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 26;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 27;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 28;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 29;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 30;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 31;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 32;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 33;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 34;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 35;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 36;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 37;

    @AnimRes
    public static final int collistion_decelerate_interpolator = 38;

    @AnimRes
    public static final int collistion_import_pc_button = 39;

    @AnimRes
    public static final int collistion_import_pc_button_out = 40;

    @AnimRes
    public static final int collistion_import_qrcode_button = 41;

    @AnimRes
    public static final int collistion_import_qrcorde_button_out = 42;

    @AnimRes
    public static final int collistion_import_sdcard_button = 43;

    @AnimRes
    public static final int collistion_import_sdcard_button_out = 44;

    @AnimRes
    public static final int comment_slide_in_from_bottom = 45;

    @AnimRes
    public static final int comment_slide_out_from_bottom = 46;

    @AnimRes
    public static final int cs_anim_dialog_enter = 47;

    @AnimRes
    public static final int cs_anim_dialog_exit = 48;

    @AnimRes
    public static final int cs_bottom_enter = 49;

    @AnimRes
    public static final int cs_bottom_exit = 50;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 51;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 52;

    @AnimRes
    public static final int design_snackbar_in = 53;

    @AnimRes
    public static final int design_snackbar_out = 54;

    @AnimRes
    public static final int dianzan_anim = 55;

    @AnimRes
    public static final int fade_in = 56;

    @AnimRes
    public static final int fade_out = 57;

    @AnimRes
    public static final int fade_right_in = 58;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 59;

    @AnimRes
    public static final int h_fragment_enter = 60;

    @AnimRes
    public static final int h_fragment_exit = 61;

    @AnimRes
    public static final int h_fragment_pop_enter = 62;

    @AnimRes
    public static final int h_fragment_pop_exit = 63;

    @AnimRes
    public static final int hide2bottom = 64;

    @AnimRes
    public static final int layout_botton_out = 65;

    @AnimRes
    public static final int layout_top_in = 66;

    @AnimRes
    public static final int left_in = 67;

    @AnimRes
    public static final int left_out = 68;

    @AnimRes
    public static final int list_anim_layout = 69;

    @AnimRes
    public static final int list_anmo = 70;

    @AnimRes
    public static final int load_animation = 71;

    @AnimRes
    public static final int menu_in = 72;

    @AnimRes
    public static final int menu_out = 73;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 74;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 75;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 76;

    @AnimRes
    public static final int no_anim = 77;

    @AnimRes
    public static final int out_anim = 78;

    @AnimRes
    public static final int picture_anim_album_dismiss = 79;

    @AnimRes
    public static final int picture_anim_album_show = 80;

    @AnimRes
    public static final int picture_anim_anticipate_interpolator = 81;

    @AnimRes
    public static final int picture_anim_down_out = 82;

    @AnimRes
    public static final int picture_anim_enter = 83;

    @AnimRes
    public static final int picture_anim_exit = 84;

    @AnimRes
    public static final int picture_anim_fade_in = 85;

    @AnimRes
    public static final int picture_anim_fade_out = 86;

    @AnimRes
    public static final int picture_anim_modal_in = 87;

    @AnimRes
    public static final int picture_anim_modal_out = 88;

    @AnimRes
    public static final int picture_anim_overshoot_interpolator = 89;

    @AnimRes
    public static final int picture_anim_up_in = 90;

    @AnimRes
    public static final int pop_exit_no_anim = 91;

    @AnimRes
    public static final int popup_enter = 92;

    @AnimRes
    public static final int popup_exit = 93;

    @AnimRes
    public static final int punch_in = 94;

    @AnimRes
    public static final int punch_out = 95;

    @AnimRes
    public static final int push_left_in = 96;

    @AnimRes
    public static final int push_right_in = 97;

    @AnimRes
    public static final int reverse_anim = 98;

    @AnimRes
    public static final int right_in = 99;

    @AnimRes
    public static final int right_out = 100;

    @AnimRes
    public static final int rotating = 101;

    @AnimRes
    public static final int scale_in = 102;

    @AnimRes
    public static final int scale_out = 103;

    @AnimRes
    public static final int show_from_bottom = 104;

    @AnimRes
    public static final int slide_bottom_to_top = 105;

    @AnimRes
    public static final int slide_in_from_bottom = 106;

    @AnimRes
    public static final int slide_in_from_left = 107;

    @AnimRes
    public static final int slide_in_from_right = 108;

    @AnimRes
    public static final int slide_in_from_top = 109;

    @AnimRes
    public static final int slide_left_in = 110;

    @AnimRes
    public static final int slide_left_out = 111;

    @AnimRes
    public static final int slide_out_to_bottom = 112;

    @AnimRes
    public static final int slide_out_to_left = 113;

    @AnimRes
    public static final int slide_out_to_right = 114;

    @AnimRes
    public static final int slide_out_to_top = 115;

    @AnimRes
    public static final int slide_right = 116;

    @AnimRes
    public static final int slide_right_in = 117;

    @AnimRes
    public static final int slide_right_out = 118;

    @AnimRes
    public static final int slide_top_to_bottom = 119;

    @AnimRes
    public static final int start_anim = 120;

    @AnimRes
    public static final int title_alpha_disappear = 121;

    @AnimRes
    public static final int title_alpha_show = 122;

    @AnimRes
    public static final int top_in = 123;

    @AnimRes
    public static final int top_out = 124;

    @AnimRes
    public static final int ucrop_anim_fade_in = 125;

    @AnimRes
    public static final int ucrop_close = 126;

    @AnimRes
    public static final int ucrop_item_animation_fall_down = 127;

    @AnimRes
    public static final int ucrop_layout_animation_fall_down = 128;

    @AnimRes
    public static final int ucrop_loader_circle_path = 129;

    @AnimRes
    public static final int ucrop_loader_circle_scale = 130;

    @AnimRes
    public static final int umeng_fb_slide_in_from_left = 131;

    @AnimRes
    public static final int umeng_fb_slide_in_from_right = 132;

    @AnimRes
    public static final int umeng_fb_slide_out_from_left = 133;

    @AnimRes
    public static final int umeng_fb_slide_out_from_right = 134;

    @AnimRes
    public static final int umeng_socialize_fade_in = 135;

    @AnimRes
    public static final int umeng_socialize_fade_out = 136;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_in = 137;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_out = 138;

    @AnimRes
    public static final int umeng_socialize_slide_in_from_bottom = 139;

    @AnimRes
    public static final int umeng_socialize_slide_out_from_bottom = 140;

    @AnimRes
    public static final int v_fragment_enter = 141;

    @AnimRes
    public static final int v_fragment_exit = 142;

    @AnimRes
    public static final int v_fragment_pop_enter = 143;

    @AnimRes
    public static final int v_fragment_pop_exit = 144;

    @AnimRes
    public static final int ver_fadint = 145;

    @AnimRes
    public static final int ver_fadnewint = 146;

    @AnimRes
    public static final int ver_fadout = 147;

    @AnimRes
    public static final int view_speed_hide = 148;

    @AnimRes
    public static final int view_speed_show = 149;

    @AnimRes
    public static final int voice_from_icon = 150;

    @AnimRes
    public static final int voice_to_icon = 151;

    @AnimRes
    public static final int welcome_loading = 152;

    @AnimRes
    public static final int widget_zoom_in = 153;
  }

  /**
   * Attribute constants, numbered 1744 to 1908 in name order, so 1908 - 1744 + 1 = 165 entries. No
   * value here is shared with array or anim, so one int leads back to a single name across all
   * three classes. A duplicate would make two names equal wherever these ints are compared; in one
   * switch it would even stop compiling, because case labels must differ.
   */
  public static final class attr {

    @AttrRes
    public static final int thumbRadius = 1744;

    @AttrRes
    public static final int thumbStrokeColor = 1745;

    @AttrRes
    public static final int thumbStrokeWidth = 1746;

    @AttrRes
    public static final int thumbTextPadding = 1747;

    @AttrRes
    public static final int thumbTint = 1748;

    @AttrRes
    public static final int thumbTintMode = 1749;

    @AttrRes
    public static final int tickColor = 1750;

    @AttrRes
    public static final int tickColorActive = 1751;

    @AttrRes
    public static final int tickColorInactive = 1752;

    @AttrRes
    public static final int tickMark = 1753;

    @AttrRes
    public static final int tickMarkTint = 1754;

    @AttrRes
    public static final int tickMarkTintMode = 1755;

    @AttrRes
    public static final int tickVisible = 1756;

    @AttrRes
    public static final int tiezidibu = 1757;

    @AttrRes
    public static final int tijiao = 1758;

    @AttrRes
    public static final int tiku_top_btn = 1759;

    @AttrRes
    public static final int tiku_top_btn_color = 1760;

    @AttrRes
    public static final int tiku_top_btn_color_default = 1761;

    @AttrRes
    public static final int tiku_top_btn_right = 1762;

    @AttrRes
    public static final int tikujia = 1763;

    @AttrRes
    public static final int tileBackgroundColor = 1764;

    @AttrRes
    public static final int tint = 1765;

    @AttrRes
    public static final int tintMode = 1766;

    @AttrRes
    public static final int tipColor = 1767;

    @AttrRes
    public static final int tipMarginStart = 1768;

    @AttrRes
    public static final int tipSize = 1769;

    @AttrRes
    public static final int tipTxt = 1770;

    @AttrRes
    public static final int tipVisbility = 1771;

    @AttrRes
    public static final int tishi = 1772;

    @AttrRes
    public static final int title = 1773;

    @AttrRes
    public static final int titleBarArrowColor = 1774;

    @AttrRes
    public static final int titleBarDisplayHomeAsUpEnabled = 1775;

    @AttrRes
    public static final int titleBarLeftImage = 1776;

    @AttrRes
    public static final int titleBarMenuResource = 1777;

    @AttrRes
    public static final int titleBarRightImage = 1778;

    @AttrRes
    public static final int titleBarRightTitle = 1779;

    @AttrRes
    public static final int titleBarRightVisible = 1780;

    @AttrRes
    public static final int titleBarTitle = 1781;

    @AttrRes
    public static final int titleBarTitlePosition = 1782;

    @AttrRes
    public static final int titleBarTitleTextColor = 1783;

    @AttrRes
    public static final int titleBarTitleTextSize = 1784;

    @AttrRes
    public static final int titleEnabled = 1785;

    @AttrRes
    public static final int titleMargin = 1786;

    @AttrRes
    public static final int titleMarginBottom = 1787;

    @AttrRes
    public static final int titleMarginEnd = 1788;

    @AttrRes
    public static final int titleMarginStart = 1789;

    @AttrRes
    public static final int titleMarginTop = 1790;

    @AttrRes
    public static final int titleMargins = 1791;

    @AttrRes
    public static final int titleTextAppearance = 1792;

    @AttrRes
    public static final int titleTextColor = 1793;

    @AttrRes
    public static final int titleTextStyle = 1794;

    @AttrRes
    public static final int toAddressesSection = 1795;

    @AttrRes
    public static final int tongji = 1796;

    @AttrRes
    public static final int toolbarId = 1797;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1798;

    @AttrRes
    public static final int toolbarStyle = 1799;

    @AttrRes
    public static final int tooltipForegroundColor = 1800;

    @AttrRes
    public static final int tooltipFrameBackground = 1801;

    @AttrRes
    public static final int tooltipStyle = 1802;

    @AttrRes
    public static final int tooltipText = 1803;

    @AttrRes
    public static final int topLineColor = 1804;

    @AttrRes
    public static final int topLineMarginEnd = 1805;

    @AttrRes
    public static final int topLineMarginStart = 1806;

    @AttrRes
    public static final int touchAnchorId = 1807;

    @AttrRes
    public static final int touchAnchorSide = 1808;

    @AttrRes
    public static final int touchRegionId = 1809;

    @AttrRes
    public static final int toupiaobuttom = 1810;

    @AttrRes
    public static final int track = 1811;

    @AttrRes
    public static final int trackColor = 1812;

    @AttrRes
    public static final int trackColorActive = 1813;

    @AttrRes
    public static final int trackColorInactive = 1814;

    @AttrRes
    public static final int trackCornerRadius = 1815;

    @AttrRes
    public static final int trackHeight = 1816;

    @AttrRes
    public static final int trackThickness = 1817;

    @AttrRes
    public static final int trackTint = 1818;

    @AttrRes
    public static final int trackTintMode = 1819;

    @AttrRes
    public static final int trans_app_theme = 1820;

    @AttrRes
    public static final int trans_gray_color = 1821;

    @AttrRes
    public static final int transitionDisable = 1822;

    @AttrRes
    public static final int transitionEasing = 1823;

    @AttrRes
    public static final int transitionFlags = 1824;

    @AttrRes
    public static final int transitionPathRotate = 1825;

    @AttrRes
    public static final int transitionShapeAppearance = 1826;

    @AttrRes
    public static final int triggerId = 1827;

    @AttrRes
    public static final int triggerReceiver = 1828;

    @AttrRes
    public static final int triggerSlack = 1829;

    @AttrRes
    public static final int trimmable = 1830;

    @AttrRes
    public static final int ttcIndex = 1831;

    /**
     * The ucrop_ and umeng_ attributes keep their prefixes as part of the name. Callers refer to
     * them with the prefix, so it cannot be dropped without updating those references.
     */
    @AttrRes
    public static final int ucrop_artv_ratio_title = 1832;

    @AttrRes
    public static final int ucrop_artv_ratio_x = 1833;

    @AttrRes
    public static final int ucrop_artv_ratio_y = 1834;

    @AttrRes
    public static final int ucrop_aspect_ratio_x = 1835;

    @AttrRes
    public static final int ucrop_aspect_ratio_y = 1836;

    @AttrRes
    public static final int ucrop_circle_dimmed_layer = 1837;

    @AttrRes
    public static final int ucrop_dimmed_color = 1838;

    @AttrRes
    public static final int ucrop_frame_color = 1839;

    @AttrRes
    public static final int ucrop_frame_stroke_size = 1840;

    @AttrRes
    public static final int ucrop_grid_color = 1841;

    @AttrRes
    public static final int ucrop_grid_column_count = 1842;

    @AttrRes
    public static final int ucrop_grid_row_count = 1843;

    @AttrRes
    public static final int ucrop_grid_stroke_size = 1844;

    @AttrRes
    public static final int ucrop_show_frame = 1845;

    @AttrRes
    public static final int ucrop_show_grid = 1846;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame = 1847;

    @AttrRes
    public static final int umeng_socialize_renren_on = 1848;

    @AttrRes
    public static final int umeng_socialize_sina_on = 1849;

    @AttrRes
    public static final int umeng_socialize_wechat = 1850;

    @AttrRes
    public static final int umeng_socialize_wxcircle = 1851;

    @AttrRes
    public static final int unselectedColor = 1852;

    @AttrRes
    public static final int updelete = 1853;

    @AttrRes
    public static final int upimg = 1854;

    @AttrRes
    public static final int useCompatPadding = 1855;

    @AttrRes
    public static final int useMaterialThemeColors = 1856;

    @AttrRes
    public static final int userInputSection = 1857;

    @AttrRes
    public static final int userInputTag = 1858;

    @AttrRes
    public static final int userInputValue = 1859;

    @AttrRes
    public static final int user_tiku_comment = 1860;

    @AttrRes
    public static final int uvv_autoRotation = 1861;

    @AttrRes
    public static final int uvv_fitXY = 1862;

    @AttrRes
    public static final int uvv_scalable = 1863;

    @AttrRes
    public static final int valueColor = 1864;

    @AttrRes
    public static final int valueMarginEnd = 1865;

    @AttrRes
    public static final int valueSize = 1866;

    @AttrRes
    public static final int valueTxt = 1867;

    @AttrRes
    public static final int valueVisbility = 1868;

    @AttrRes
    public static final int values = 1869;

    @AttrRes
    public static final int verticalOffset = 1870;

    @AttrRes
    public static final int verticalPadding = 1871;

    @AttrRes
    public static final int verticalSpacing = 1872;

    @AttrRes
    public static final int viewInflaterClass = 1873;

    @AttrRes
    public static final int visibilityMode = 1874;

    @AttrRes
    public static final int voiceIcon = 1875;

    @AttrRes
    public static final int vota = 1876;

    @AttrRes
    public static final int vpiCirclePageIndicatorStyle = 1877;

    @AttrRes
    public static final int warmth = 1878;

    @AttrRes
    public static final int waveDecay = 1879;

    @AttrRes
    public static final int waveOffset = 1880;

    @AttrRes
    public static final int wavePeriod = 1881;

    @AttrRes
    public static final int waveShape = 1882;

    @AttrRes
    public static final int waveVariesBy = 1883;

    @AttrRes
    public static final int windowActionBar = 1884;

    @AttrRes
    public static final int windowActionBarOverlay = 1885;

    @AttrRes
    public static final int windowActionModeOverlay = 1886;

    @AttrRes
    public static final int windowFixedHeightMajor = 1887;

    @AttrRes
    public static final int windowFixedHeightMinor = 1888;

    @AttrRes
    public static final int windowFixedWidthMajor = 1889;

    @AttrRes
    public static final int windowFixedWidthMinor = 1890;

    @AttrRes
    public static final int windowMinWidthMajor = 1891;

    @AttrRes
    public static final int windowMinWidthMinor = 1892;

    @AttrRes
    public static final int windowNoTitle = 1893;

    @AttrRes
    public static final int worngtd = 1894;

    @AttrRes
    public static final int wrongimg = 1895;

    @AttrRes
    public static final int wrongtd = 1896;

    @AttrRes
    public static final int yearSelectedStyle = 1897;

    @AttrRes
    public static final int yearStyle = 1898;

    @AttrRes
    public static final int yearTodayStyle = 1899;

    @AttrRes
    public static final int yejianmoshi = 1900;

    @AttrRes
    public static final int zantd = 1901;

    @AttrRes
    public static final int zantong = 1902;

    @AttrRes
    public static final int zengzhi = 1903;

    @AttrRes
    public static final int zhuanfaceshi = 1904;

    @AttrRes
    public static final int zitijia = 1905;

    @AttrRes
    public static final int zitijian = 1906;

    @AttrRes
    public static final int zitishezhi = 1907;

    /**
     * Highest value in the class. A constant appended after it, numbered 1909, leaves every
     * existing number unchanged.
     */
    @AttrRes
    public static final int zoomEnabled = 1908;
  }
}
