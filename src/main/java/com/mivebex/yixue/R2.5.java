package com.mivebex.yixue;

import androidx.annotation.StyleableRes;

/**
 * Holds only static final int fields and is never instantiated. Each value is a compile-time
 * constant, so javac copies the number into every class that reads it. If a value here changes,
 * those classes keep the old number until they are recompiled too.
 */
public final class R2 {
  /**
   * Each name is the styleable name, an underscore, then the attribute name. Styleable names
   * themselves may contain underscores, as in LinearLayoutCompat_Layout. Within this block, every
   * constant has a distinct value.
   */
  public static final class styleable {
    /**
     * The annotation only tells lint that this int is a styleable resource, so it can flag misuse.
     * It does not change the value or add any runtime check.
     */
    @StyleableRes
    public static final int Layout_android_layout_width = 13440;
    @StyleableRes
    public static final int Layout_android_orientation = 13439;
    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 13448;
    @StyleableRes
    public static final int Layout_barrierDirection = 13449;
    @StyleableRes
    public static final int Layout_barrierMargin = 13450;
    @StyleableRes
    public static final int Layout_chainUseRtl = 13451;
    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 13452;
    @StyleableRes
    public static final int Layout_constraint_referenced_tags = 13453;
    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 13454;
    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 13455;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 13456;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 13457;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 13458;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 13459;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 13460;
    @StyleableRes
    public static final int Layout_layout_constraintCircle = 13461;
    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 13462;
    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 13463;
    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 13464;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 13465;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 13466;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 13467;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 13468;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 13469;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 13470;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 13471;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 13472;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 13473;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 13474;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 13475;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 13476;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 13477;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 13478;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 13479;
    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 13480;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 13481;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 13482;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 13483;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 13484;
    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 13485;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 13486;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 13487;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 13488;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 13489;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 13490;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 13491;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 13492;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 13493;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 13494;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 13495;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 13496;
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 13497;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 13498;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 13499;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 13500;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 13501;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 13502;
    @StyleableRes
    public static final int Layout_maxHeight = 13503;
    @StyleableRes
    public static final int Layout_maxWidth = 13504;
    @StyleableRes
    public static final int Layout_minHeight = 13505;
    @StyleableRes
    public static final int Layout_minWidth = 13506;
    /**
     * Same rule inside this group. By number the order is layout_gravity 13516, layout_width
     * 13517, layout_height 13518, layout_weight 13519. By name it is gravity, height, weight,
     * width.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13516;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 13518;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13519;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 13517;
    /**
     * LinearLayoutCompat's own attributes run from 13507 to 13515. The nested
     * LinearLayoutCompat_Layout group continues straight on at 13516. So the two groups share one
     * contiguous numeric run even though they are declared apart.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 13509;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13510;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 13507;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 13508;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 13511;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 13512;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 13513;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 13514;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 13515;
    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 13520;
    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 13521;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13522;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 13523;
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 13524;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 13525;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 13526;
    @StyleableRes
    public static final int LottieAnimationView_lottie_autoPlay = 13527;
    @StyleableRes
    public static final int LottieAnimationView_lottie_cacheComposition = 13528;
    @StyleableRes
    public static final int LottieAnimationView_lottie_colorFilter = 13529;
    @StyleableRes
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13530;
    @StyleableRes
    public static final int LottieAnimationView_lottie_fallbackRes = 13531;
    @StyleableRes
    public static final int LottieAnimationView_lottie_fileName = 13532;
    @StyleableRes
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 13533;
    @StyleableRes
    public static final int LottieAnimationView_lottie_loop = 13534;
    @StyleableRes
    public static final int LottieAnimationView_lottie_progress = 13535;
    @StyleableRes
    public static final int LottieAnimationView_lottie_rawRes = 13536;
    @StyleableRes
    public static final int LottieAnimationView_lottie_renderMode = 13537;
    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatCount = 13538;
    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatMode = 13539;
    @StyleableRes
    public static final int LottieAnimationView_lottie_scale = 13540;
    @StyleableRes
    public static final int LottieAnimationView_lottie_speed = 13541;
    @StyleableRes
    public static final int LottieAnimationView_lottie_url = 13542;
    @StyleableRes
    public static final int MarqueeView_direction = 13543;
    @StyleableRes
    public static final int MarqueeView_isRepeat = 13544;
    @StyleableRes
    public static final int MarqueeView_speed = 13545;
    @StyleableRes
    public static final int MarqueeView_startPoint = 13546;
    /**
     * textSize1 and textcolor1 are the attribute names exactly as they stand, including the
     * differing capitalisation. Lookups must match them exactly.
     */
    @StyleableRes
    public static final int MarqueeView_textSize1 = 13547;
    @StyleableRes
    public static final int MarqueeView_textcolor1 = 13548;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 13549;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 13550;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 13551;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 13552;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13553;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13554;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13555;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13556;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13557;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 13558;
    /**
     * The toggle group is declared before MaterialButton but numbered after it. MaterialButton
     * spans 13559 to 13579, ending at strokeWidth. The toggle group takes the next values, 13580
     * to 13582.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 13580;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 13581;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 13582;
    /**
     * The android_ entries of this group are not alphabetical by number. insetLeft is 13560,
     * insetRight 13561, insetTop 13562, insetBottom 13563 and checkable 13564. background comes
     * first at 13559.
     */
    @StyleableRes
    public static final int MaterialButton_android_background = 13559;
    @StyleableRes
    public static final int MaterialButton_android_checkable = 13564;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 13563;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 13560;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 13561;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 13562;
    /**
     * rippleColor, shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth also
     * appear under MaterialCardView with different numbers, for example rippleColor 13575 here
     * against 13609 there. An attribute shared by two styleables is still a separate constant in
     * each, so code must use the constant for the styleable it is reading.
     */
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 13565;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 13566;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 13567;
    @StyleableRes
    public static final int MaterialButton_elevation = 13568;
    @StyleableRes
    public static final int MaterialButton_icon = 13569;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 13570;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 13571;
    @StyleableRes
    public static final int MaterialButton_iconSize = 13572;
    @StyleableRes
    public static final int MaterialButton_iconTint = 13573;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 13574;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 13575;
    @StyleableRes
    public static final int MaterialButton_shapeAppearance = 13576;
    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay = 13577;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 13578;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 13579;
    /**
     * MaterialCalendarItem is declared before MaterialCalendar but numbered after it.
     * MaterialCalendar spans 13583 to 13592, and this group continues from 13593 to 13602.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom = 13596;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft = 13593;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 13594;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 13595;
    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 13597;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 13598;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13599;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 13600;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 13601;
    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 13602;
    /**
     * android_windowFullscreen takes the lowest number in this group, 13583, ahead of the
     * app-defined attributes from 13584 to 13592.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 13583;
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 13584;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 13585;
    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 13586;
    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 13587;
    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable = 13588;
    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 13589;
    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 13590;
    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 13591;
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 13592;
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 13603;
    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 13604;
    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 13605;
    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin = 13606;
    @StyleableRes
    public static final int MaterialCardView_checkedIconSize = 13607;
    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 13608;
    @StyleableRes
    public static final int MaterialCardView_rippleColor = 13609;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 13610;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 13611;
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 13612;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 13613;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 13614;
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 13615;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 13616;
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 13617;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 13618;
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 13619;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 13620;
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 13621;
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 13622;
    /**
     * android_lineHeight (13622) and lineHeight (13623) are two separate entries with two separate
     * constants. The same pattern holds under MaterialTextView, at 13625 and 13626.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 13623;
    /**
     * In this group android_textAppearance is 13624, one below android_lineHeight at 13625,
     * although it is declared after it.
     */
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 13625;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 13624;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 13626;
    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 13627;
    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 13628;
    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 13629;
    /**
     * The six MenuGroup entries fill 13630 to 13635 in an order unrelated to their names. enabled
     * 13630, id 13631, visible 13632, menuCategory 13633, orderInCategory 13634, checkableBehavior
     * 13635.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 13635;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 13630;
    @StyleableRes
    public static final int MenuGroup_android_id = 13631;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 13633;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 13634;
    @StyleableRes
    public static final int MenuGroup_android_visible = 13632;
    /**
     * MenuItem's android_ entries fill 13636 to 13648 in their own order, from icon at 13636
     * through onClick at 13648. The app-defined entries then follow from actionLayout at 13649 to
     * tooltipText at 13658. So the first declared name here is not the lowest number.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 13649;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 13650;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 13651;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 13652;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 13645;
    @StyleableRes
    public static final int MenuItem_android_checkable = 13647;
    @StyleableRes
    public static final int MenuItem_android_checked = 13639;
    @StyleableRes
    public static final int MenuItem_android_enabled = 13637;
    @StyleableRes
    public static final int MenuItem_android_icon = 13636;
    @StyleableRes
    public static final int MenuItem_android_id = 13638;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 13641;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 13646;
    @StyleableRes
    public static final int MenuItem_android_onClick = 13648;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 13642;
    @StyleableRes
    public static final int MenuItem_android_title = 13643;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 13644;
    @StyleableRes
    public static final int MenuItem_android_visible = 13640;
    @StyleableRes
    public static final int MenuItem_contentDescription = 13653;
    @StyleableRes
    public static final int MenuItem_iconTint = 13654;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 13655;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 13656;
    @StyleableRes
    public static final int MenuItem_showAsAction = 13657;
    @StyleableRes
    public static final int MenuItem_tooltipText = 13658;
    /**
     * MenuView's android_ entries fill 13659 to 13665, starting with windowAnimationStyle at
     * 13659. preserveIconSpacing at 13666 and subMenuArrow at 13667 follow.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 13663;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 13661;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 13664;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 13665;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 13660;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 13662;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 13659;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 13666;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 13667;
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 13668;
    @StyleableRes
    public static final int MockView_mock_label = 13669;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 13670;
    @StyleableRes
    public static final int MockView_mock_labelColor = 13671;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 13672;
    @StyleableRes
    public static final int MockView_mock_showLabel = 13673;
    /**
     * MotionHelper is declared before Motion but numbered after it. Motion spans 13674 to 13679,
     * and MotionHelper continues with 13680 and 13681. MotionLayout, MotionScene and
     * MotionTelltales then run on up to 13692.
     */
    @StyleableRes
    public static final int MotionHelper_onHide = 13680;
    @StyleableRes
    public static final int MotionHelper_onShow = 13681;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 13682;
    @StyleableRes
    public static final int MotionLayout_currentState = 13683;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 13684;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 13685;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 13686;
    @StyleableRes
    public static final int MotionLayout_showPaths = 13687;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 13688;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 13689;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 13690;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 13691;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 13692;
    @StyleableRes
    public static final int Motion_animate_relativeTo = 13674;
    @StyleableRes
    public static final int Motion_drawPath = 13675;
    @StyleableRes
    public static final int Motion_motionPathRotate = 13676;
    @StyleableRes
    public static final int Motion_motionStagger = 13677;
    @StyleableRes
    public static final int Motion_pathMotionArc = 13678;
    @StyleableRes
    public static final int Motion_transitionEasing = 13679;
    /**
     * The nts_ prefix is part of each attribute name as it stands. These twelve entries run
     * without a break from 13693 to 13704, in declaration order.
     */
    @StyleableRes
    public static final int NavigationTabStrip_nts_active_color = 13693;
    @StyleableRes
    public static final int NavigationTabStrip_nts_animation_duration = 13694;
    @StyleableRes
    public static final int NavigationTabStrip_nts_color = 13695;
    @StyleableRes
    public static final int NavigationTabStrip_nts_corners_radius = 13696;
    @StyleableRes
    public static final int NavigationTabStrip_nts_factor = 13697;
    @StyleableRes
    public static final int NavigationTabStrip_nts_gravity = 13698;
    @StyleableRes
    public static final int NavigationTabStrip_nts_inactive_color = 13699;
    @StyleableRes
    public static final int NavigationTabStrip_nts_size = 13700;
    @StyleableRes
    public static final int NavigationTabStrip_nts_titles = 13701;
    @StyleableRes
    public static final int NavigationTabStrip_nts_type = 13702;
    @StyleableRes
    public static final int NavigationTabStrip_nts_typeface = 13703;
    @StyleableRes
    public static final int NavigationTabStrip_nts_weight = 13704;
    /**
     * NavigationView starts at 13705, directly after NavigationTabStrip's last value, 13704.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 13705;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 13706;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 13707;
  }
}
