package com.mivebex.yixue;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a literal initializer. That makes each one a
 * compile-time constant, which can serve as an annotation element value or a switch case label.
 * Java copies the number into every class that reads it. If a value here changes, any class
 * compiled against the old value keeps the old number until it is recompiled.
 */
public final class R2 {

  /**
   * Entries are sorted by name in plain character-code order, not by value. Uppercase letters sort
   * before lowercase ones, and '_' (0x5F) sorts after the uppercase letters. Do not infer one
   * constant's value from its neighbour's position or from an offset.
   */
  public static final class styleable {
    @StyleableRes
    public static final int Transform_android_transformPivotY = 0x3791;
    @StyleableRes
    public static final int Transform_android_translationX = 0x3792;
    @StyleableRes
    public static final int Transform_android_translationY = 0x3793;
    /**
     * The value jumps from 0x3793 to 0x3799 here. The numbers are not contiguous, so a range loop
     * or arithmetic from the first Transform entry would also produce numbers that no name in this
     * block holds.
     */
    @StyleableRes
    public static final int Transform_android_translationZ = 0x3799;
    /**
     * 0x379a sits between the last Transform value and this one and is held by no name in this
     * block. Look each attribute up by name rather than counting from a known value.
     */
    @StyleableRes
    public static final int Transition_android_id = 0x379b;
    @StyleableRes
    public static final int Transition_autoTransition = 0x379c;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 0x379d;
    @StyleableRes
    public static final int Transition_constraintSetStart = 0x379e;
    @StyleableRes
    public static final int Transition_duration = 0x379f;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 0x37a0;
    @StyleableRes
    public static final int Transition_motionInterpolator = 0x37a1;
    @StyleableRes
    public static final int Transition_pathMotionArc = 0x37a2;
    @StyleableRes
    public static final int Transition_staggered = 0x37a3;
    @StyleableRes
    public static final int Transition_transitionDisable = 0x37a4;
    @StyleableRes
    public static final int Transition_transitionFlags = 0x37a5;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x37a6;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnableRefresh = 0x37a7;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnableTwoLevel = 0x37a8;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorDuration = 0x37a9;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRage = 0x37aa;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRate = 0x37ab;
    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRage = 0x37ac;
    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRate = 0x37ad;
    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRage = 0x37ae;
    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRate = 0x37af;
    @StyleableRes
    public static final int UniversalMediaController_uvv_scalable = 0x37b0;
    @StyleableRes
    public static final int UniversalVideoView_uvv_autoRotation = 0x37b1;
    @StyleableRes
    public static final int UniversalVideoView_uvv_fitXY = 0x37b2;
    @StyleableRes
    public static final int Variant_constraints = 0x37b3;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 0x37b4;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 0x37b5;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 0x37b6;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 0x37b7;
    /**
     * Listing order and value order differ here. "ViewBackgroundHelper" sorts before "View_"
     * because 'B' (0x42) is below '_' (0x5F). The View_ entries further down hold the lower
     * values, 0x37b8 to 0x37bc.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0x37bd;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 0x37be;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x37bf;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 0x37c0;
    @StyleableRes
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x37c1;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0x37c2;
    /**
     * inflatedId (0x37c4) is listed before layout (0x37c3) because 'i' sorts before 'l'. The
     * values run the other way. Code that pairs these two by position would swap them.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 0x37c4;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 0x37c3;
    /**
     * These five View_ entries carry 0x37b8 to 0x37bc, just below ViewBackgroundHelper's 0x37bd.
     * Among themselves the values are not in listing order either: android_theme (0x37b8) comes
     * after android_focusable (0x37b9).
     */
    @StyleableRes
    public static final int View_android_focusable = 0x37b9;
    @StyleableRes
    public static final int View_android_theme = 0x37b8;
    @StyleableRes
    public static final int View_paddingEnd = 0x37ba;
    @StyleableRes
    public static final int View_paddingStart = 0x37bb;
    @StyleableRes
    public static final int View_theme = 0x37bc;
    @StyleableRes
    public static final int XMarqueeView_isFlippingLessCount = 0x37c5;
    @StyleableRes
    public static final int XMarqueeView_isSetAnimDuration = 0x37c6;
    @StyleableRes
    public static final int XMarqueeView_isSingleLine = 0x37c7;
    @StyleableRes
    public static final int XMarqueeView_marquee_animDuration = 0x37c8;
    @StyleableRes
    public static final int XMarqueeView_marquee_count = 0x37c9;
    @StyleableRes
    public static final int XMarqueeView_marquee_interval = 0x37ca;
    @StyleableRes
    public static final int XMarqueeView_marquee_textColor = 0x37cb;
    @StyleableRes
    public static final int XMarqueeView_marquee_textSize = 0x37cc;
    /**
     * Lowercase-initial names sort after every uppercase-initial one, since 'a' (0x61) is above
     * 'X' (0x58). That is why this group follows XMarqueeView even though the letter 'a' starts
     * the alphabet.
     */
    @StyleableRes
    public static final int a_zhon_fab_orientation = 0x37cd;
    @StyleableRes
    public static final int a_zhon_fab_spacing = 0x37ce;
    @StyleableRes
    public static final int loopViewColor_colorBlack = 0x37cf;
    @StyleableRes
    public static final int loopViewColor_font_color = 0x37d0;
    @StyleableRes
    public static final int loopViewColor_font_hint_color = 0x37d1;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x37d2;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x37d3;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x37d4;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x37d5;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x37d6;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x37d7;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 0x37d8;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 0x37d9;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x37da;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 0x37db;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 0x37dc;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 0x37dd;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x37de;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 0x37df;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 0x37e0;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x37e1;
  }

  /**
   * Style constants occupy 0x2c43 and up, a range apart from the styleable values above. Each
   * value in this block is distinct from the others. Keep any added entry unique, because two
   * equal constants used as case labels in one switch do not compile.
   */
  public static final class style {
    @StyleRes
    public static final int ActionSheetStyleiOS7 = 0x2c43;
    @StyleRes
    public static final int ActivityAnim = 0x2c44;
    @StyleRes
    public static final int AlertDialog_AppCompat = 0x2c45;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 0x2c46;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 0x2c47;
    @StyleRes
    public static final int AnimLineIndicator = 0x2c48;
    @StyleRes
    public static final int Animation = 0x2c49;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x2c4a;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x2c4b;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 0x2c4c;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x2c4d;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x2c4e;
    @StyleRes
    public static final int AppBaseTheme = 0x2c4f;
    @StyleRes
    public static final int AppBlackTheme = 0x2c50;
    @StyleRes
    public static final int AppTheme = 0x2c51;
    @StyleRes
    public static final int AppTheme_AppBarOverlay = 0x2c52;
    @StyleRes
    public static final int AppTheme_Launcher = 0x2c53;
    @StyleRes
    public static final int AppTheme_NoActionBar = 0x2c54;
    @StyleRes
    public static final int AppTheme_PopupOverlay = 0x2c55;
    @StyleRes
    public static final int AppWhiteTheme = 0x2c56;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x2c57;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x2c58;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x2c59;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x2c5a;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x2c5b;
    @StyleRes
    public static final int Base_CardView = 0x2c5c;
    /**
     * The values are swapped relative to the listing. DialogWindowTitleBackground holds 0x2c5e and
     * DialogWindowTitle holds 0x2c5d. "TitleB" sorts before "Title_" because 'B' is below '_'.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x2c5e;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x2c5d;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x2c5f;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x2c60;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x2c61;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x2c62;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x2c63;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x2c64;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x2c65;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x2c66;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x2c67;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x2c68;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x2c69;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x2c6a;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x2c6b;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x2c6c;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x2c6d;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x2c6e;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x2c6f;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x2c70;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x2c71;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x2c72;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x2c73;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x2c74;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x2c75;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x2c76;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x2c77;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x2c78;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x2c79;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x2c7a;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x2c7b;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x2c7c;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x2c7d;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2c7e;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2c7f;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x2c80;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x2c81;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x2c82;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x2c83;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x2c84;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x2c85;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x2c86;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x2c87;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x2c88;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x2c89;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x2c8a;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x2c8b;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2c8c;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x2c8d;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2c8e;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x2c8f;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x2c90;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x2c91;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x2c92;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x2c93;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x2c94;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x2c95;
    /**
     * The ThemeOverlay entries (0x2cb8 to 0x2cc3) are listed before the Theme_ entries (0x2c96 to
     * 0x2cb7) because 'O' (0x4F) sorts below '_' (0x5F). Their values are nonetheless higher. A
     * lookup that assumes ascending values through this block breaks here.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x2cb8;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x2cb9;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x2cba;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x2cbb;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x2cbc;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x2cbd;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x2cbe;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x2cbf;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x2cc0;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x2cc1;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x2cc2;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x2cc3;
    /**
     * The values resume at 0x2c96, lower than the block just above, and continue up to
     * Base_Theme_NoActionBar at 0x2cb7. That is one below Base_ThemeOverlay_AppCompat's 0x2cb8, so
     * the two groups meet without overlapping.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat = 0x2c96;
    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x2c97;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x2c98;
    /**
     * DialogWhenLarge (0x2c9c) is listed before Dialog_Alert (0x2c99) through Dialog_MinWidth
     * (0x2c9b), again because 'W' sorts below '_'. The same pattern repeats for the Light,
     * MaterialComponents and Light MaterialComponents dialog groups below.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x2c9c;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x2c99;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x2c9a;
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x2c9b;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x2c9d;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x2c9e;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x2c9f;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x2ca3;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x2ca0;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x2ca1;
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x2ca2;
    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x2ca4;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x2ca5;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x2ca6;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x2ca7;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x2cac;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x2ca8;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x2ca9;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x2caa;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x2cab;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x2cad;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x2cae;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x2caf;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x2cb0;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x2cb1;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x2cb6;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x2cb2;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x2cb3;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x2cb4;
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x2cb5;
    @StyleRes
    public static final int Base_Theme_NoActionBar = 0x2cb7;
    /**
     * 0x2d32 is far above every other value in this block. This name sits here only because of
     * sorting. Its number bears no relation to the Base_ entries around it.
     */
    @StyleRes
    public static final int Base_Translucent = 0x2d32;
    /**
     * V14 ThemeOverlay entries (0x2ccd to 0x2ccf) precede V14 Theme_ entries (0x2cc4 to 0x2ccc) in
     * the listing, for the same 'O' before '_' reason. The overlay values are again the higher
     * ones.
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x2ccd;
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x2cce;
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x2ccf;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x2cc4;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x2cc5;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x2cc6;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x2cc7;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x2cc8;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x2cc9;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x2cca;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x2ccb;
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x2ccc;
    /**
     * The pattern repeats for V21. The single ThemeOverlay entry holds 0x2cd8, just past the last
     * V21 Theme_ value, 0x2cd7.
     */
    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x2cd8;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x2cd0;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x2cd1;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x2cd2;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x2cd3;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x2cd4;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x2cd5;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x2cd6;
    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x2cd7;
    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x2cd9;
    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x2cda;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x2cdb;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x2cdc;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x2cdd;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x2cde;
    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x2cdf;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x2ce0;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x2ce1;
    /**
     * V7 follows V28 because names are compared character by character, not numerically. '7'
     * (0x37) is above '2' (0x32), so "V7" sorts after "V21", "V22", "V23", "V26" and "V28".
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x2ce6;
    /**
     * The V7 Theme_ values start at 0x2ce2, directly after Base_V28_Theme_AppCompat_Light's
     * 0x2ce1. The V7 ThemeOverlay entry above holds the later 0x2ce6.
     */
    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x2ce2;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x2ce3;
  }
}
