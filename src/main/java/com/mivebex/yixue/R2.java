package com.mivebex.yixue;

import androidx.annotation.StyleableRes;

/**
 * Holder for int constants only. Every field is a static final int set from a literal, so each is
 * a compile-time constant: javac copies the number into every class that reads it. After any value
 * here changes, those classes must be recompiled, or they keep using the old number.
 */
public final class R2 {
    /**
     * Attribute constants grouped by name. Each name has the form Group_attribute. The group is
     * everything before the last underscore-joined attribute part. For example,
     * AppBarLayout_Layout_layout_scrollFlags belongs to the group AppBarLayout_Layout, not
     * AppBarLayout.
     */
    public static final class styleable {
        /**
         * The values run consecutively, one per field, from 12197 here to 12445 at the end: 12445
         * - 12197 + 1 = 249 fields. They are unique across the whole class, not per group, so no
         * two names share a number. Because the numbering is positional, inserting a field in the
         * middle shifts every later value by one. Any stored or compared value would then resolve
         * to a different name.
         */
        @StyleableRes
        public static final int ActionBar_background = 12197;
        /**
         * Values are not zero-based positions within their group. ActionBar_background is 12197,
         * not 0. The ActionBar group spans 12197 to 12225, which is 29 entries. Any code that
         * needs a position inside one group has to subtract the group's first value, for example
         * 12200 - 12197 = 3 for ActionBar_contentInsetEnd.
         */
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 12198;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 12199;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 12200;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 12201;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 12202;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 12203;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 12204;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 12205;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 12206;
        @StyleableRes
        public static final int ActionBar_displayOptions = 12207;
        @StyleableRes
        public static final int ActionBar_divider = 12208;
        @StyleableRes
        public static final int ActionBar_elevation = 12209;
        @StyleableRes
        public static final int ActionBar_height = 12210;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 12211;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 12212;
        @StyleableRes
        public static final int ActionBar_homeLayout = 12213;
        @StyleableRes
        public static final int ActionBar_icon = 12214;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 12215;
        @StyleableRes
        public static final int ActionBar_itemPadding = 12216;
        @StyleableRes
        public static final int ActionBar_logo = 12217;
        @StyleableRes
        public static final int ActionBar_navigationMode = 12218;
        @StyleableRes
        public static final int ActionBar_popupTheme = 12219;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 12220;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 12221;
        @StyleableRes
        public static final int ActionBar_subtitle = 12222;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 12223;
        @StyleableRes
        public static final int ActionBar_title = 12224;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 12225;
        /**
         * ActionBarLayout is a separate group from ActionBar, even though one name is a prefix of
         * the other. Its single entry follows the whole ActionBar_ run.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 12226;
        /**
         * Groups can hold a single entry, as here and as ActionBarLayout above. Such a group still
         * takes exactly one number in the sequence.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 12227;
        @StyleableRes
        public static final int ActionMode_background = 12228;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 12229;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 12230;
        @StyleableRes
        public static final int ActionMode_height = 12231;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 12232;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 12233;
        @StyleableRes
        public static final int ActionSheet_actionSheetBackground = 12234;
        @StyleableRes
        public static final int ActionSheet_actionSheetPadding = 12235;
        @StyleableRes
        public static final int ActionSheet_actionSheetTextSize = 12236;
        @StyleableRes
        public static final int ActionSheet_cancelButtonBackground = 12237;
        @StyleableRes
        public static final int ActionSheet_cancelButtonMarginTop = 12238;
        @StyleableRes
        public static final int ActionSheet_cancelButtonTextColor = 12239;
        @StyleableRes
        public static final int ActionSheet_otherButtonBottomBackground = 12240;
        @StyleableRes
        public static final int ActionSheet_otherButtonMiddleBackground = 12241;
        @StyleableRes
        public static final int ActionSheet_otherButtonSingleBackground = 12242;
        @StyleableRes
        public static final int ActionSheet_otherButtonSpacing = 12243;
        @StyleableRes
        public static final int ActionSheet_otherButtonTextColor = 12244;
        @StyleableRes
        public static final int ActionSheet_otherButtonTopBackground = 12245;
        @StyleableRes
        public static final int ActionSheets_actionSheetStyle = 12246;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 12247;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 12248;
        /**
         * Within a group, the android_-prefixed entries come before the others. That is why
         * AlertDialog_android_layout precedes AlertDialog_buttonIconDimen even though
         * "android_layout" would not sort first alphabetically.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 12249;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 12250;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 12251;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 12252;
        @StyleableRes
        public static final int AlertDialog_listLayout = 12253;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 12254;
        @StyleableRes
        public static final int AlertDialog_showTitle = 12255;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 12256;
        @StyleableRes
        public static final int AlignTextView_align = 12257;
        @StyleableRes
        public static final int AnimIndicator_ci_animator = 12258;
        @StyleableRes
        public static final int AnimIndicator_ci_drawable = 12259;
        @StyleableRes
        public static final int AnimIndicator_ci_height = 12260;
        @StyleableRes
        public static final int AnimIndicator_ci_margin = 12261;
        @StyleableRes
        public static final int AnimIndicator_ci_width = 12262;
        /**
         * The android_ entries in this group are not in alphabetical order: dither, visible,
         * variablePadding, constantSize, enterFadeDuration, exitFadeDuration. Sorting them would
         * renumber 12263 to 12268 and change which name each number means.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 12263;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 12264;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 12265;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 12266;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 12267;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 12268;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 12269;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 12270;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 12271;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 12272;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 12273;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 12274;
        @StyleableRes
        public static final int AppBarLayout_android_background = 12275;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 12276;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 12277;
        /**
         * The same attribute name under different groups gets separate constants.
         * AppBarLayout_elevation is 12278, while ActionBar_elevation is 12209. Use the constant
         * whose group matches the attributes being read.
         */
        @StyleableRes
        public static final int AppBarLayout_elevation = 12278;
        @StyleableRes
        public static final int AppBarLayout_expanded = 12279;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 12280;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 12281;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 12282;
        /**
         * AppBarLayoutStates sits between AppBarLayout_statusBarForeground and
         * AppBarLayout_Layout_layout_scrollFlags. Its four entries, 12283 to 12286, belong to
         * their own group, not to AppBarLayout.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 12283;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 12284;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 12285;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 12286;
        /**
         * This group name contains an underscore itself, AppBarLayout_Layout. Only two fields
         * belong to it: 12287 and 12288.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 12287;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 12288;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 12289;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 12290;
        @StyleableRes
        public static final int AppCompatImageView_tint = 12291;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 12292;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 12293;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 12294;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 12295;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 12296;
        /**
         * AppCompatTextHelper and AppCompatTextView both carry an android_textAppearance entry,
         * numbered 12297 and 12304. They are not interchangeable.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 12297;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 12298;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 12299;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 12300;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 12301;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 12302;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 12303;
        /**
         * The android_ entry leads this group as well. After it, the remaining attributes run
         * alphabetically from autoSizeMaxTextSize at 12305 to textLocale at 12324.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 12304;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 12305;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 12306;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 12307;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 12308;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 12309;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 12310;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 12311;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 12312;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 12313;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 12314;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 12315;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 12316;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 12317;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 12318;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 12319;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 12320;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 12321;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 12322;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 12323;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 12324;
        /**
         * AppCompatTheme is the largest group shown. It starts at 12325, with its two android_
         * entries first, and then runs alphabetically from actionBarDivider at 12327 onward.
         * windowIsFloating comes before windowAnimationStyle here, so the android_ entries do not
         * follow alphabetical order either.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 12325;
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 12326;
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 12327;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 12328;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 12329;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 12330;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 12331;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 12332;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 12333;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 12334;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 12335;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 12336;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 12337;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 12338;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 12339;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 12340;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 12341;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 12342;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 12343;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 12344;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 12345;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 12346;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 12347;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 12348;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 12349;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 12350;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 12351;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 12352;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 12353;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 12354;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 12355;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 12356;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 12357;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 12358;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 12359;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 12360;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 12361;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 12362;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 12363;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 12364;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 12365;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 12366;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 12367;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 12368;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 12369;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 12370;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 12371;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 12372;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 12373;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 12374;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 12375;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 12376;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 12377;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 12378;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 12379;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 12380;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 12381;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 12382;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 12383;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 12384;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 12385;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 12386;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 12387;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 12388;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 12389;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 12390;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 12391;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 12392;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 12393;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 12394;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 12395;
        /**
         * AppCompatTheme_homeAsUpIndicator (12396) and ActionBar_homeAsUpIndicator (12212) name
         * the same attribute in two groups with two distinct values.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 12396;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 12397;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 12398;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 12399;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 12400;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 12401;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 12402;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 12403;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 12404;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 12405;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 12406;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 12407;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 12408;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 12409;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 12410;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 12411;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 12412;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 12413;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 12414;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 12415;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 12416;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 12417;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 12418;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 12419;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 12420;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 12421;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 12422;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 12423;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 12424;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 12425;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 12426;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 12427;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 12428;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 12429;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 12430;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 12431;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 12432;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 12433;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 12434;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 12435;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 12436;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 12437;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 12438;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 12439;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 12440;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 12441;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 12442;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 12443;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 12444;
        /**
         * This is the highest value in the class, 12445. AppCompatTheme spans 12325 to 12445,
         * which is 121 entries. A field appended after it would take 12446 without disturbing any
         * existing number. A field added anywhere earlier renumbers everything that follows it.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 12445;
    }

}
