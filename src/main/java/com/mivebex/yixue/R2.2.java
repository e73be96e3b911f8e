package com.mivebex.yixue;

import androidx.annotation.StyleableRes;

/**
 * Holder for styleable index constants; the class is final, so nothing can extend it. Every member
 * is a static final int set to a literal, which makes each one a compile-time constant. That lets
 * them serve as annotation element values and switch case labels, where a plain static field would
 * be rejected.
 */
public final class R2 {
  /**
   * Each name is built as the styleable name, an underscore, then the attribute name, for example
   * Banner_ plus banner_loop_time. The Java name does not tell where the styleable part ends when
   * a styleable itself holds an underscore, as with BottomSheetBehavior_Layout. Within this
   * listing no two constants share a value, so each value stands for exactly one name. Keep it
   * that way when adding an entry, since a repeated value in a switch over these constants will
   * not compile.
   */
  public static final class styleable {
    /**
     * The StyleableRes annotation marks the int as a styleable index for Android lint. Passing a
     * value from a different resource kind where one of these is expected then gets flagged. The
     * annotation does not change the value at run time.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 12446;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 12447;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 12448;

    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 12449;

    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 12450;

    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 12451;

    /**
     * Values rise by 1 from entry to entry across most of this listing. For example,
     * AttachButton_customIsAttach is 12452 and AttachButton_customIsDrag is 12453. The
     * out-of-order cases marked further down are the exceptions, so no code may treat the step of
     * 1 as guaranteed.
     */
    @StyleableRes
    public static final int AttachButton_customIsAttach = 12452;

    @StyleableRes
    public static final int AttachButton_customIsDrag = 12453;

    @StyleableRes
    public static final int AutoScrollHeight_animDuration = 12454;

    @StyleableRes
    public static final int AutoScrollHeight_padding = 12455;

    @StyleableRes
    public static final int AutoScrollHeight_scrollDuration = 12456;

    @StyleableRes
    public static final int AutoScrollHeight_textColor = 12457;

    @StyleableRes
    public static final int AutoScrollHeight_textSize = 12458;

    /**
     * The Badge_ constants run from 12459 to 12465, seven values in name order.
     */
    @StyleableRes
    public static final int Badge_backgroundColor = 12459;

    @StyleableRes
    public static final int Badge_badgeGravity = 12460;

    @StyleableRes
    public static final int Badge_badgeTextColor = 12461;

    @StyleableRes
    public static final int Badge_horizontalOffset = 12462;

    @StyleableRes
    public static final int Badge_maxCharacterCount = 12463;

    @StyleableRes
    public static final int Badge_number = 12464;

    @StyleableRes
    public static final int Badge_verticalOffset = 12465;

    @StyleableRes
    public static final int BallPulseFooter_srlAnimatingColor = 12466;

    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 12467;

    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor = 12468;

    /**
     * The Banner_ constants are the longest contiguous run near the top, 12469 through 12490,
     * which is 22 values in name order.
     */
    @StyleableRes
    public static final int Banner_banner_auto_loop = 12469;

    @StyleableRes
    public static final int Banner_banner_indicator_gravity = 12470;

    @StyleableRes
    public static final int Banner_banner_indicator_height = 12471;

    @StyleableRes
    public static final int Banner_banner_indicator_margin = 12472;

    @StyleableRes
    public static final int Banner_banner_indicator_marginBottom = 12473;

    @StyleableRes
    public static final int Banner_banner_indicator_marginLeft = 12474;

    @StyleableRes
    public static final int Banner_banner_indicator_marginRight = 12475;

    @StyleableRes
    public static final int Banner_banner_indicator_marginTop = 12476;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_color = 12477;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_width = 12478;

    @StyleableRes
    public static final int Banner_banner_indicator_radius = 12479;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_color = 12480;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_width = 12481;

    @StyleableRes
    public static final int Banner_banner_indicator_space = 12482;

    @StyleableRes
    public static final int Banner_banner_infinite_loop = 12483;

    @StyleableRes
    public static final int Banner_banner_loop_time = 12484;

    @StyleableRes
    public static final int Banner_banner_orientation = 12485;

    @StyleableRes
    public static final int Banner_banner_radius = 12486;

    @StyleableRes
    public static final int Banner_banner_round_bottom_left = 12487;

    @StyleableRes
    public static final int Banner_banner_round_bottom_right = 12488;

    @StyleableRes
    public static final int Banner_banner_round_top_left = 12489;

    @StyleableRes
    public static final int Banner_banner_round_top_right = 12490;

    @StyleableRes
    public static final int BarPercentView_barBgColor = 12491;

    @StyleableRes
    public static final int BarPercentView_barEndColor = 12492;

    @StyleableRes
    public static final int BarPercentView_barHeight = 12493;

    @StyleableRes
    public static final int BarPercentView_barIsGradient = 12494;

    @StyleableRes
    public static final int BarPercentView_barProgressColor = 12495;

    @StyleableRes
    public static final int BarPercentView_barRadius = 12496;

    @StyleableRes
    public static final int BarPercentView_barStartColor = 12497;

    /**
     * BaseProgressIndicator_android_indeterminate is the lowest BaseProgressIndicator_ value,
     * 12498, and the rest follow by 1 up to 12506. That gives nine constants for this styleable.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_android_indeterminate = 12498;

    @StyleableRes
    public static final int BaseProgressIndicator_hideAnimationBehavior = 12499;

    @StyleableRes
    public static final int BaseProgressIndicator_indicatorColor = 12500;

    @StyleableRes
    public static final int BaseProgressIndicator_minHideDelay = 12501;

    @StyleableRes
    public static final int BaseProgressIndicator_showAnimationBehavior = 12502;

    @StyleableRes
    public static final int BaseProgressIndicator_showDelay = 12503;

    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 12504;

    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 12505;

    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 12506;

    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 12507;

    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 12508;

    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 12509;

    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 12510;

    @StyleableRes
    public static final int BottomAppBar_elevation = 12511;

    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 12512;

    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 12513;

    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 12514;

    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 12515;

    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 12516;

    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 12517;

    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 12518;

    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 12519;

    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 12520;

    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 12521;

    @StyleableRes
    public static final int BottomNavigationView_elevation = 12522;

    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 12523;

    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 12524;

    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 12525;

    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 12526;

    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 12527;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 12528;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 12529;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 12530;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 12531;

    @StyleableRes
    public static final int BottomNavigationView_menu = 12532;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 12533;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 12534;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 12535;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 12536;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 12537;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 12538;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 12539;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 12540;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12541;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 12542;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 12543;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 12544;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 12545;

    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 12546;

    @StyleableRes
    public static final int CBAlignTextView_punctuationConvert = 12547;

    @StyleableRes
    public static final int CameraView_captureMode = 12548;

    @StyleableRes
    public static final int CameraView_flash = 12549;

    @StyleableRes
    public static final int CameraView_lensFacing = 12550;

    @StyleableRes
    public static final int CameraView_pinchToZoomEnabled = 12551;

    @StyleableRes
    public static final int CameraView_scaleType = 12552;

    /**
     * The names are sorted alphabetically, but the values do not always follow that order.
     * CardView_android_minHeight is 12554 and sits above CardView_android_minWidth at 12553. Code
     * must not assume that a later declaration has a larger value, and must not derive one
     * constant from a neighbour by adding or subtracting 1.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 12554;

    @StyleableRes
    public static final int CardView_android_minWidth = 12553;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 12555;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 12556;

    @StyleableRes
    public static final int CardView_cardElevation = 12557;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 12558;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 12559;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 12560;

    @StyleableRes
    public static final int CardView_contentPadding = 12561;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 12562;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 12563;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 12564;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 12565;

    /**
     * ChipGroup_ constants come before Chip_ constants in the listing, yet their values are
     * higher: 12608 to 12614, against 12566 to 12607 for Chip_. Any range check meant to mean
     * "belongs to ChipGroup" has to test the value bounds, not the position in this file.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 12608;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 12609;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 12610;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 12611;

    @StyleableRes
    public static final int ChipGroup_selectionRequired = 12612;

    @StyleableRes
    public static final int ChipGroup_singleLine = 12613;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 12614;

    /**
     * The Chip_ constants cover one contiguous block, 12566 through 12607, which is 42 values with
     * no gaps. The seven Chip_android_ entries take the bottom of that block, 12566 to 12572.
     * Within those seven the order is mixed: Chip_android_textAppearance is 12566 and
     * Chip_android_checkable is 12572, though checkable is listed first.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 12572;

    @StyleableRes
    public static final int Chip_android_ellipsize = 12569;

    @StyleableRes
    public static final int Chip_android_maxWidth = 12570;

    @StyleableRes
    public static final int Chip_android_text = 12571;

    /**
     * Chip_android_textAppearance holds the lowest value of the whole Chip_ block, 12566, even
     * though it is listed fifth among the Chip_ entries.
     */
    @StyleableRes
    public static final int Chip_android_textAppearance = 12566;

    @StyleableRes
    public static final int Chip_android_textColor = 12568;

    @StyleableRes
    public static final int Chip_android_textSize = 12567;

    @StyleableRes
    public static final int Chip_checkedIcon = 12573;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 12574;

    @StyleableRes
    public static final int Chip_checkedIconTint = 12575;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 12576;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 12577;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 12578;

    @StyleableRes
    public static final int Chip_chipEndPadding = 12579;

    @StyleableRes
    public static final int Chip_chipIcon = 12580;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 12581;

    @StyleableRes
    public static final int Chip_chipIconSize = 12582;

    @StyleableRes
    public static final int Chip_chipIconTint = 12583;

    @StyleableRes
    public static final int Chip_chipIconVisible = 12584;

    @StyleableRes
    public static final int Chip_chipMinHeight = 12585;

    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 12586;

    @StyleableRes
    public static final int Chip_chipStartPadding = 12587;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 12588;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 12589;

    @StyleableRes
    public static final int Chip_chipSurfaceColor = 12590;

    @StyleableRes
    public static final int Chip_closeIcon = 12591;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 12592;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 12593;

    @StyleableRes
    public static final int Chip_closeIconSize = 12594;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 12595;

    @StyleableRes
    public static final int Chip_closeIconTint = 12596;

    @StyleableRes
    public static final int Chip_closeIconVisible = 12597;

    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 12598;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 12599;

    @StyleableRes
    public static final int Chip_iconEndPadding = 12600;

    @StyleableRes
    public static final int Chip_iconStartPadding = 12601;

    @StyleableRes
    public static final int Chip_rippleColor = 12602;

    @StyleableRes
    public static final int Chip_shapeAppearance = 12603;

    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 12604;

    @StyleableRes
    public static final int Chip_showMotionSpec = 12605;

    @StyleableRes
    public static final int Chip_textEndPadding = 12606;

    @StyleableRes
    public static final int Chip_textStartPadding = 12607;

    @StyleableRes
    public static final int CircleImageView_border_color = 12615;

    @StyleableRes
    public static final int CircleImageView_border_width = 12616;

    @StyleableRes
    public static final int CircleImageView_civ_border_color = 12617;

    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 12618;

    @StyleableRes
    public static final int CircleImageView_civ_border_width = 12619;

    @StyleableRes
    public static final int CircleImageView_civ_fill_color = 12620;

    /**
     * Same pattern as CardView: CirclePageIndicator_android_background is 12622 and the
     * orientation entry below it is 12621. Both sit below CirclePageIndicator_centered at 12623.
     */
    @StyleableRes
    public static final int CirclePageIndicator_android_background = 12622;

    @StyleableRes
    public static final int CirclePageIndicator_android_orientation = 12621;

    @StyleableRes
    public static final int CirclePageIndicator_centered = 12623;

    @StyleableRes
    public static final int CirclePageIndicator_fillColor = 12624;

    @StyleableRes
    public static final int CirclePageIndicator_pageColor = 12625;

    @StyleableRes
    public static final int CirclePageIndicator_radius = 12626;

    @StyleableRes
    public static final int CirclePageIndicator_strokeColor = 12627;

    @StyleableRes
    public static final int CirclePageIndicator_strokeWidth = 12628;

    @StyleableRes
    public static final int CirclePoint_appSix = 12629;

    @StyleableRes
    public static final int CirclePoint_count = 12630;

    @StyleableRes
    public static final int CirclePoint_point_selected_color = 12631;

    @StyleableRes
    public static final int CirclePoint_point_unselected_color = 12632;

    @StyleableRes
    public static final int CirclePoint_size = 12633;

    @StyleableRes
    public static final int CircleProgressView_cpv_innerBackgroundColor = 12634;

    @StyleableRes
    public static final int CircleProgressView_cpv_innerPadding = 12635;

    @StyleableRes
    public static final int CircleProgressView_cpv_innerProgressColor = 12636;

    @StyleableRes
    public static final int CircleProgressView_cpv_outerColor = 12637;

    @StyleableRes
    public static final int CircleProgressView_cpv_outerSize = 12638;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressNormalColor = 12639;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressNormalSize = 12640;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressReachColor = 12641;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressReachSize = 12642;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressStartArc = 12643;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressStyle = 12644;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextColor = 12645;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextOffset = 12646;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextPrefix = 12647;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSize = 12648;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSkewX = 12649;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextSuffix = 12650;

    @StyleableRes
    public static final int CircleProgressView_cpv_progressTextVisible = 12651;

    @StyleableRes
    public static final int CircleProgressView_cpv_radius = 12652;

    @StyleableRes
    public static final int CircleProgressView_cpv_reachCapRound = 12653;

    /**
     * CircularProgress_borderWidth at 12654 and CircularProgressIndicator_ at 12655 onward are
     * separate styleables despite the shared prefix. Code that splits these names on the first
     * underscore gets the styleable part right only because neither styleable name holds an
     * underscore.
     */
    @StyleableRes
    public static final int CircularProgress_borderWidth = 12654;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 12655;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 12656;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 12657;

    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor = 12658;

    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 12659;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow = 12660;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize = 12661;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight = 12662;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress = 12663;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize = 12664;

    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize = 12665;

    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration = 12666;

    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor = 12667;

    @StyleableRes
    public static final int ClassicsFooter_srlTextFailed = 12668;

    @StyleableRes
    public static final int ClassicsFooter_srlTextFinish = 12669;

    @StyleableRes
    public static final int ClassicsFooter_srlTextLoading = 12670;

    @StyleableRes
    public static final int ClassicsFooter_srlTextNothing = 12671;

    @StyleableRes
    public static final int ClassicsFooter_srlTextPulling = 12672;

    @StyleableRes
    public static final int ClassicsFooter_srlTextRefreshing = 12673;

    @StyleableRes
    public static final int ClassicsFooter_srlTextRelease = 12674;

    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle = 12675;

    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor = 12676;

    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12677;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow = 12678;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize = 12679;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight = 12680;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress = 12681;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize = 12682;

    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize = 12683;

    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime = 12684;

    @StyleableRes
    public static final int ClassicsHeader_srlFinishDuration = 12685;

    @StyleableRes
    public static final int ClassicsHeader_srlPrimaryColor = 12686;

    @StyleableRes
    public static final int ClassicsHeader_srlTextFailed = 12687;

    @StyleableRes
    public static final int ClassicsHeader_srlTextFinish = 12688;

    @StyleableRes
    public static final int ClassicsHeader_srlTextLoading = 12689;

    @StyleableRes
    public static final int ClassicsHeader_srlTextPulling = 12690;

    @StyleableRes
    public static final int ClassicsHeader_srlTextRefreshing = 12691;

    @StyleableRes
    public static final int ClassicsHeader_srlTextRelease = 12692;

    @StyleableRes
    public static final int ClassicsHeader_srlTextSecondary = 12693;

    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTime = 12694;

    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTitle = 12695;

    @StyleableRes
    public static final int ClassicsHeader_srlTextTimeMarginTop = 12696;

    @StyleableRes
    public static final int ClassicsHeader_srlTextUpdate = 12697;

    @StyleableRes
    public static final int ClockFaceView_clockFaceBackgroundColor = 12698;

    @StyleableRes
    public static final int ClockFaceView_clockNumberTextColor = 12699;

    @StyleableRes
    public static final int ClockHandView_clockHandColor = 12700;

    @StyleableRes
    public static final int ClockHandView_materialCircleRadius = 12701;

    @StyleableRes
    public static final int ClockHandView_selectorSize = 12702;

    /**
     * The CollapsingToolbarLayout_Layout_ entries, 12720 and 12721, are listed before the
     * CollapsingToolbarLayout_ entries but carry higher values, which start at 12703. Adjacent
     * lines in this file can therefore differ by more than 1. A loop that walks from one value to
     * the next by steps of 1 will not move from one listed entry to its neighbour.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12720;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12721;

    /**
     * From here the CollapsingToolbarLayout_ values run upward by 1 in name order: 12703, 12704,
     * 12705.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12703;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 12704;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 12705;
  }
}
