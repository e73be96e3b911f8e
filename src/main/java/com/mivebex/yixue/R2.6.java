package com.mivebex.yixue;
import androidx.annotation.StyleableRes;

/*
 * Holds resource identifier constants.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so each one is a
     * compile-time constant. That lets it appear in annotation values and switch case labels, and
     * javac copies the number into every class that reads it. A changed value only reaches those
     * callers after they are recompiled.
     */
    public static final class styleable {
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 13963;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 13964;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 13965;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 13966;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 13967;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 13968;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 13969;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 13970;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 13971;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 13972;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 13973;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 13974;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 13975;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 13976;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 13977;
        /**
         * Values are unique but not contiguous across styleables.
         * SmartRefreshLayout_srlReboundDuration is 13977 and the next field here is 13980, so no
         * constant may be derived from another by adding an offset.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 13980;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 13981;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 13982;
        /**
         * SnackbarLayout_android_maxWidth carries the android_ prefix and so stands apart from
         * unprefixed attributes. The same holds across styleables: SnackbarLayout_backgroundTint
         * (13987) and Tooltip_backgroundTint (14223) are separate entries.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 13983;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 13984;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 13985;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 13986;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 13987;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 13988;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 13989;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 13990;
        /**
         * Within one styleable the android_ entries come first and are not alphabetical; here the
         * order is entries, popupBackground, prompt, dropDownWidth. Do not rely on name order to
         * find an entry or to bound a group.
         */
        @StyleableRes
        public static final int Spinner_android_entries = 13991;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 13992;
        @StyleableRes
        public static final int Spinner_android_prompt = 13993;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 13994;
        @StyleableRes
        public static final int Spinner_popupTheme = 13995;
        @StyleableRes
        public static final int StackLabel_itemMargin = 13996;
        @StyleableRes
        public static final int StackLabel_stackLabelMaxLine = 13997;
        @StyleableRes
        public static final int State_android_id = 13998;
        @StyleableRes
        public static final int State_constraints = 13999;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 14000;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 14001;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 14002;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 14003;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 14004;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 14005;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 14006;
        @StyleableRes
        public static final int StateSet_defaultState = 14007;
        @StyleableRes
        public static final int SubmitButton_buttonColor = 14008;
        @StyleableRes
        public static final int SubmitButton_buttonText = 14009;
        @StyleableRes
        public static final int SubmitButton_buttonTextSize = 14010;
        @StyleableRes
        public static final int SubmitButton_failedColor = 14011;
        @StyleableRes
        public static final int SubmitButton_progressStyle = 14012;
        @StyleableRes
        public static final int SubmitButton_succeedColor = 14013;
        @StyleableRes
        public static final int SubsamplingScaleImageView_assetName = 14014;
        @StyleableRes
        public static final int SubsamplingScaleImageView_panEnabled = 14015;
        @StyleableRes
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 14016;
        @StyleableRes
        public static final int SubsamplingScaleImageView_src = 14017;
        @StyleableRes
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 14018;
        @StyleableRes
        public static final int SubsamplingScaleImageView_zoomEnabled = 14019;
        @StyleableRes
        public static final int SwipeBackLayout_edge_flag = 14020;
        @StyleableRes
        public static final int SwipeBackLayout_edge_size = 14021;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_bottom = 14022;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_left = 14023;
        @StyleableRes
        public static final int SwipeBackLayout_shadow_right = 14024;
        @StyleableRes
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 14025;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 14026;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 14027;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 14028;
        @StyleableRes
        public static final int SwitchCompat_showText = 14029;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 14030;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 14031;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 14032;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 14033;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 14034;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 14035;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 14036;
        @StyleableRes
        public static final int SwitchCompat_track = 14037;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 14038;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 14039;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 14040;
        @StyleableRes
        public static final int SwitchView_switch_ball_color = 14041;
        @StyleableRes
        public static final int SwitchView_switch_bg_color = 14042;
        @StyleableRes
        public static final int TabItem_android_icon = 14043;
        @StyleableRes
        public static final int TabItem_android_layout = 14044;
        @StyleableRes
        public static final int TabItem_android_text = 14045;
        @StyleableRes
        public static final int TabLayout_tabBackground = 14046;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 14047;
        @StyleableRes
        public static final int TabLayout_tabGravity = 14048;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 14049;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 14050;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 14051;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 14052;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 14053;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 14054;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 14055;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 14056;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 14057;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 14058;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 14059;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 14060;
        @StyleableRes
        public static final int TabLayout_tabMode = 14061;
        @StyleableRes
        public static final int TabLayout_tabPadding = 14062;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 14063;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 14064;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 14065;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 14066;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 14067;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 14068;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 14069;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 14070;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 14071;
        @StyleableRes
        public static final int TagCloudLinkView_deletableTextColor = 14072;
        @StyleableRes
        public static final int TagCloudLinkView_deletableTextSize = 14073;
        @StyleableRes
        public static final int TagCloudLinkView_isDeletable = 14074;
        @StyleableRes
        public static final int TagCloudLinkView_tagLayoutColor = 14075;
        @StyleableRes
        public static final int TagCloudLinkView_tagTextColor = 14076;
        @StyleableRes
        public static final int TagCloudLinkView_tagTextsSize = 14077;
        @StyleableRes
        public static final int TagFlowLayout_auto_select_effect = 14078;
        @StyleableRes
        public static final int TagFlowLayout_gravity = 14079;
        @StyleableRes
        public static final int TagFlowLayout_max_select = 14080;
        @StyleableRes
        public static final int TagFlowLayoutStyle_max_selects = 14081;
        @StyleableRes
        public static final int TagFlowLayoutStyle_tag_gravitys = 14082;
        @StyleableRes
        public static final int TagGroup_borderStrokeWidth = 14083;
        @StyleableRes
        public static final int TagGroup_brightColor = 14084;
        @StyleableRes
        public static final int TagGroup_dimColor = 14085;
        @StyleableRes
        public static final int TagGroup_horizontalPadding = 14086;
        @StyleableRes
        public static final int TagGroup_horizontalSpacing = 14087;
        @StyleableRes
        public static final int TagGroup_inputTagHint = 14088;
        @StyleableRes
        public static final int TagGroup_isAppendMode = 14089;
        @StyleableRes
        public static final int TagGroup_tagTextSize = 14090;
        @StyleableRes
        public static final int TagGroup_verticalPadding = 14091;
        @StyleableRes
        public static final int TagGroup_verticalSpacing = 14092;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 14093;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 14094;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 14095;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 14096;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 14097;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 14098;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 14099;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 14100;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 14101;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 14102;
        /**
         * TextAppearance_android_fontFamily (14103) and TextAppearance_fontFamily (14105) are two
         * different constants. The android_ prefix marks the platform attribute, and the
         * unprefixed name is a separate attribute, so reading one does not read the other.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 14103;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 14104;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 14105;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 14106;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 14107;
        @StyleableRes
        public static final int TextAppearance_textLocale = 14108;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14109;
        /**
         * The three android_ entries of TextInputLayout (enabled, textColorHint, hint) sit ahead
         * of the alphabetical run that starts at boxBackgroundColor. Their values are still
         * consecutive with the rest, 14110 through 14112.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 14110;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 14111;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 14112;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 14113;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 14114;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 14115;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14116;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 14117;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 14118;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 14119;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 14120;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 14121;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 14122;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 14123;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 14124;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 14125;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 14126;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 14127;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 14128;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 14129;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 14130;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 14131;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 14132;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 14133;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 14134;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 14135;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 14136;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 14137;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 14138;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 14139;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 14140;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 14141;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 14142;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 14143;
        @StyleableRes
        public static final int TextInputLayout_helperText = 14144;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 14145;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 14146;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 14147;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 14148;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 14149;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 14150;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 14151;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 14152;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 14153;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 14154;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 14155;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 14156;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 14157;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 14158;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 14159;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 14160;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 14161;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 14162;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 14163;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 14164;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 14165;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 14166;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 14167;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 14168;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 14169;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 14170;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 14171;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 14172;
        @StyleableRes
        public static final int TextViewBorder_borderColor = 14173;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 14174;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 14175;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 14176;
        @StyleableRes
        public static final int Themes_tagGroupStyle = 14177;
        @StyleableRes
        public static final int ToggleButton_backColor = 14178;
        @StyleableRes
        public static final int ToggleButton_backColorHov = 14179;
        @StyleableRes
        public static final int ToggleButton_thumbColor = 14180;
        @StyleableRes
        public static final int ToggleButton_thumbColorHov = 14181;
        @StyleableRes
        public static final int ToggleButton_thumbMargin = 14182;
        @StyleableRes
        public static final int ToggleButton_thumbMarginBottom = 14183;
        @StyleableRes
        public static final int ToggleButton_thumbMarginEnd = 14184;
        @StyleableRes
        public static final int ToggleButton_thumbMarginStart = 14185;
        @StyleableRes
        public static final int ToggleButton_thumbMarginTop = 14186;
        @StyleableRes
        public static final int Toolbar_android_gravity = 14187;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 14188;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 14189;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 14190;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 14191;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 14192;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 14193;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 14194;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 14195;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 14196;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 14197;
        @StyleableRes
        public static final int Toolbar_logo = 14198;
        @StyleableRes
        public static final int Toolbar_logoDescription = 14199;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 14200;
        @StyleableRes
        public static final int Toolbar_menu = 14201;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 14202;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 14203;
        @StyleableRes
        public static final int Toolbar_popupTheme = 14204;
        @StyleableRes
        public static final int Toolbar_subtitle = 14205;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 14206;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 14207;
        @StyleableRes
        public static final int Toolbar_title = 14208;
        @StyleableRes
        public static final int Toolbar_titleMargin = 14209;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 14210;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 14211;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 14212;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 14213;
        @StyleableRes
        public static final int Toolbar_titleMargins = 14214;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 14215;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 14216;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 14217;
        @StyleableRes
        public static final int Tooltip_android_padding = 14218;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 14219;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 14220;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 14221;
        @StyleableRes
        public static final int Tooltip_android_text = 14222;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 14223;
        /**
         * Transform values do not follow declaration order. transformPivotX is 14224 and rotation
         * jumps to 14230, while the later scaleX and scaleY are 14228 and 14229 and elevation is
         * 14234. Code must not assume that a later field holds a larger value or that one
         * styleable's values form an unbroken run.
         */
        @StyleableRes
        public static final int Transform_android_transformPivotX = 14224;
        @StyleableRes
        public static final int Transform_android_rotation = 14230;
        @StyleableRes
        public static final int Transform_android_rotationX = 14231;
        @StyleableRes
        public static final int Transform_android_rotationY = 14232;
        @StyleableRes
        public static final int Transform_android_scaleX = 14228;
        @StyleableRes
        public static final int Transform_android_scaleY = 14229;
        @StyleableRes
        public static final int Transform_android_elevation = 14234;
    }
}
