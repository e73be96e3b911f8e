package com.mivebex.yixue;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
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


    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 12706;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 12707;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom =
        12708;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 12709;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart =
        12710;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 12711;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance =
        12712;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 12713;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12714;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger =
        12715;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 12716;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 12717;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 12718;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 12719;

    /**
     * Here android_color is 12722 and android_alpha is 12723, although alpha is listed first. The
     * two android-prefixed attributes take the lower numbers, and the plain alpha follows at
     * 12724. No field shown here uses 12720 or 12721.
     */
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 12723;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 12722;
    @StyleableRes
    public static final int ColorStateListItem_alpha = 12724;

    /**
     * CompoundButton continues at 12725 with four consecutive values up to 12728. The
     * android-prefixed button is again numbered before the unprefixed attributes.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 12725;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 12726;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 12727;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 12728;

    /**
     * ConstraintLayout_Layout covers 12839 through 12929, 91 values with no gap. Fourteen
     * android-prefixed attributes sit at 12839 to 12852, then 77 others at 12853 to 12929 in name
     * order. Elevation is listed first but holds 12852, the last of the android range.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 12852;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 12847;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 12846;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 12849;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 12848;
    /**
     * android_orientation holds the group's lowest value, 12839, even though it sits in the middle
     * of the listing; padding, paddingLeft, paddingTop, paddingRight and paddingBottom follow it
     * at 12840 to 12844.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 12839;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 12840;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 12844;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 12851;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 12841;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 12843;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 12850;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 12842;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 12845;
    /**
     * First attribute outside the android namespace. From here on the values rise by one per field
     * in the order listed, so inserting a field between two others would shift every later number.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets =
        12853;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 12854;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierMargin = 12855;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 12856;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 12857;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids =
        12858;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_tags =
        12859;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias =
        12860;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle =
        12861;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 12862;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle =
        12863;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 12864;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 12865;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 12866;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 12867;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias =
        12868;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle =
        12869;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 12870;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 12871;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 12872;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 12873;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 12874;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 12875;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 12876;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 12877;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 12878;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight =
        12879;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth =
        12880;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator =
        12881;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf =
        12882;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator =
        12883;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf =
        12884;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf =
        12885;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 12886;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle =
        12887;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius =
        12888;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio =
        12889;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf =
        12890;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf =
        12891;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin =
        12892;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end =
        12893;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent =
        12894;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default =
        12895;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max =
        12896;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min =
        12897;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent =
        12898;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias =
        12899;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle =
        12900;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight =
        12901;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator =
        12902;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf =
        12903;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf =
        12904;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator =
        12905;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf =
        12906;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf =
        12907;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf =
        12908;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf =
        12909;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTag = 12910;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator =
        12911;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf =
        12912;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf =
        12913;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias =
        12914;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle =
        12915;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight =
        12916;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default =
        12917;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max =
        12918;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min =
        12919;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent =
        12920;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 12921;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 12922;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom =
        12923;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 12924;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 12925;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 12926;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 12927;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 12928;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel =
        12929;
    /**
     * The two placeholder attributes carry their own name prefix, yet they continue the same
     * sequence at 12930 and 12931, directly after the last layout attribute at 12929.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 12930;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =
        12931;

    /**
     * ConstraintSet spans 12932 through 13043, 112 consecutive values. Its 29 android-prefixed
     * attributes sit at 12932 to 12960, then 83 others at 12961 to 13043 in name order. The group
     * starts one past the last placeholder value.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 12947;
    @StyleableRes
    public static final int ConstraintSet_android_elevation = 12960;
    @StyleableRes
    public static final int ConstraintSet_android_id = 12933;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 12936;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 12940;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 12958;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 12937;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 12939;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 12957;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 12938;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 12935;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 12942;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 12941;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 12944;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 12943;
    /**
     * android_orientation is again the lowest value of its group, 12932, followed by android_id at
     * 12933 and android_visibility at 12934, although all three are listed well below the group's
     * first field.
     */
    @StyleableRes
    public static final int ConstraintSet_android_orientation = 12932;
    @StyleableRes
    public static final int ConstraintSet_android_pivotX = 12945;
    @StyleableRes
    public static final int ConstraintSet_android_pivotY = 12946;
    @StyleableRes
    public static final int ConstraintSet_android_rotation = 12954;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 12955;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 12956;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 12952;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 12953;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 12948;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 12949;
    @StyleableRes
    public static final int ConstraintSet_android_translationX = 12950;
    @StyleableRes
    public static final int ConstraintSet_android_translationY = 12951;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 12959;
    @StyleableRes
    public static final int ConstraintSet_android_visibility = 12934;
    /**
     * From animate_relativeTo on, values rise by one per field in the listed order, ending at
     * transitionPathRotate with 13043.
     */
    @StyleableRes
    public static final int ConstraintSet_animate_relativeTo = 12961;
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 12962;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 12963;
    @StyleableRes
    public static final int ConstraintSet_barrierMargin = 12964;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 12965;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 12966;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_tags = 12967;
    @StyleableRes
    public static final int ConstraintSet_deriveConstraintsFrom = 12968;
    @StyleableRes
    public static final int ConstraintSet_drawPath = 12969;
    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalBias = 12970;
    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalStyle = 12971;
    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalBias = 12972;
    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalStyle = 12973;
    @StyleableRes
    public static final int ConstraintSet_flow_horizontalAlign = 12974;
    @StyleableRes
    public static final int ConstraintSet_flow_horizontalBias = 12975;
    @StyleableRes
    public static final int ConstraintSet_flow_horizontalGap = 12976;
    @StyleableRes
    public static final int ConstraintSet_flow_horizontalStyle = 12977;
    @StyleableRes
    public static final int ConstraintSet_flow_lastHorizontalBias = 12978;
    @StyleableRes
    public static final int ConstraintSet_flow_lastHorizontalStyle = 12979;
    @StyleableRes
    public static final int ConstraintSet_flow_lastVerticalBias = 12980;
    @StyleableRes
    public static final int ConstraintSet_flow_lastVerticalStyle = 12981;
    @StyleableRes
    public static final int ConstraintSet_flow_maxElementsWrap = 12982;
    @StyleableRes
    public static final int ConstraintSet_flow_verticalAlign = 12983;
    @StyleableRes
    public static final int ConstraintSet_flow_verticalBias = 12984;
    @StyleableRes
    public static final int ConstraintSet_flow_verticalGap = 12985;
    @StyleableRes
    public static final int ConstraintSet_flow_verticalStyle = 12986;
    @StyleableRes
    public static final int ConstraintSet_flow_wrapMode = 12987;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 12988;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 12989;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator =
        12990;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf =
        12991;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 12992;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf =
        12993;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 12994;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 12995;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 12996;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 12997;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 12998;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 12999;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 13000;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 13001;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 13002;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 13003;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 13004;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 13005;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 13006;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 13007;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 13008;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle =
        13009;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight =
        13010;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 13011;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 13012;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 13013;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 13014;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 13015;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 13016;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 13017;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 13018;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTag = 13019;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 13020;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 13021;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 13022;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 13023;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle =
        13024;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 13025;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 13026;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 13027;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 13028;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 13029;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 13030;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 13031;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 13032;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 13033;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 13034;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 13035;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 13036;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 13037;
    @StyleableRes
    public static final int ConstraintSet_motionProgress = 13038;
    @StyleableRes
    public static final int ConstraintSet_motionStagger = 13039;
    @StyleableRes
    public static final int ConstraintSet_pathMotionArc = 13040;
    @StyleableRes
    public static final int ConstraintSet_pivotAnchor = 13041;
    @StyleableRes
    public static final int ConstraintSet_transitionEasing = 13042;
    @StyleableRes
    public static final int ConstraintSet_transitionPathRotate = 13043;

    /**
     * Listed after ConstraintSet because an underscore sorts after letters by character code. Yet
     * the shown values of this group lie between 12730 and 12755, below both ConstraintLayout
     * groups, so a value cannot be inferred from where a field appears in the file.
     */
    @StyleableRes
    public static final int Constraint_android_alpha = 12742;
    @StyleableRes
    public static final int Constraint_android_elevation = 12755;
    /**
     * android_id has this group's lowest shown value, 12730, and android_elevation the highest
     * shown, 12755. This matches the pattern of the other groups, where the ordering by value
     * differs from the listing by name.
     */
    @StyleableRes
    public static final int Constraint_android_id = 12730;
    @StyleableRes
    public static final int Constraint_android_layout_height = 12733;
    @StyleableRes
    public static final int Constraint_android_layout_marginBottom = 12737;


    /**
     * StyleableRes lets Android lint flag a call that passes one of these ints where a different
     * resource kind is expected. It changes nothing at run time, and removing it drops only that
     * check.
     */
    @StyleableRes
    public static final int Constraint_android_layout_width=12732;
    @StyleableRes
    public static final int Constraint_android_visibility=12731;
    @StyleableRes
    public static final int Constraint_android_rotationX=12750;
    @StyleableRes
    public static final int Constraint_android_rotationY=12751;
    @StyleableRes
    public static final int Constraint_android_rotation=12749;
    @StyleableRes
    public static final int Constraint_android_scaleX=12747;
    @StyleableRes
    public static final int Constraint_android_scaleY=12748;
    @StyleableRes
    public static final int Constraint_android_transformPivotX=12743;
    @StyleableRes
    public static final int Constraint_android_transformPivotY=12744;
    @StyleableRes
    public static final int Constraint_android_translationX=12745;
    @StyleableRes
    public static final int Constraint_android_translationY=12746;
    @StyleableRes
    public static final int Constraint_android_translationZ=12754;
    @StyleableRes
    public static final int Constraint_android_orientation=12729;
    @StyleableRes
    public static final int Constraint_android_minWidth=12740;
    @StyleableRes
    public static final int Constraint_android_minHeight=12741;
    @StyleableRes
    public static final int Constraint_android_maxWidth=12738;
    @StyleableRes
    public static final int Constraint_android_maxHeight=12739;
    @StyleableRes
    public static final int Constraint_android_layout_marginLeft=12734;
    @StyleableRes
    public static final int Constraint_android_layout_marginTop=12735;
    @StyleableRes
    public static final int Constraint_android_layout_marginRight=12736;
    @StyleableRes
    public static final int Constraint_android_layout_marginStart=12752;
    @StyleableRes
    public static final int Constraint_android_layout_marginEnd=12753;
    /**
     * From here the Constraint constants run one apart without a break, 12756 through 12838, in
     * attribute-name order, from animate_relativeTo to visibilityMode. The android_ ones above are
     * lower, between 12729 and 12754, and are not in name order.
     */
    @StyleableRes
    public static final int Constraint_animate_relativeTo=12756;
    @StyleableRes
    public static final int Constraint_barrierAllowsGoneWidgets=12757;
    @StyleableRes
    public static final int Constraint_barrierDirection=12758;
    @StyleableRes
    public static final int Constraint_barrierMargin=12759;
    @StyleableRes
    public static final int Constraint_chainUseRtl=12760;
    @StyleableRes
    public static final int Constraint_constraint_referenced_ids=12761;
    @StyleableRes
    public static final int Constraint_constraint_referenced_tags=12762;
    @StyleableRes
    public static final int Constraint_drawPath=12763;
    @StyleableRes
    public static final int Constraint_flow_firstHorizontalBias=12764;
    @StyleableRes
    public static final int Constraint_flow_firstHorizontalStyle=12765;
    @StyleableRes
    public static final int Constraint_flow_firstVerticalBias=12766;
    @StyleableRes
    public static final int Constraint_flow_firstVerticalStyle=12767;
    @StyleableRes
    public static final int Constraint_flow_horizontalAlign=12768;
    @StyleableRes
    public static final int Constraint_flow_horizontalBias=12769;
    @StyleableRes
    public static final int Constraint_flow_horizontalGap=12770;
    @StyleableRes
    public static final int Constraint_flow_horizontalStyle=12771;
    @StyleableRes
    public static final int Constraint_flow_lastHorizontalBias=12772;
    @StyleableRes
    public static final int Constraint_flow_lastHorizontalStyle=12773;
    @StyleableRes
    public static final int Constraint_flow_lastVerticalBias=12774;
    @StyleableRes
    public static final int Constraint_flow_lastVerticalStyle=12775;
    @StyleableRes
    public static final int Constraint_flow_maxElementsWrap=12776;
    @StyleableRes
    public static final int Constraint_flow_verticalAlign=12777;
    @StyleableRes
    public static final int Constraint_flow_verticalBias=12778;
    @StyleableRes
    public static final int Constraint_flow_verticalGap=12779;
    @StyleableRes
    public static final int Constraint_flow_verticalStyle=12780;
    @StyleableRes
    public static final int Constraint_flow_wrapMode=12781;
    @StyleableRes
    public static final int Constraint_layout_constrainedHeight=12782;
    @StyleableRes
    public static final int Constraint_layout_constrainedWidth=12783;
    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_creator=12784;
    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_toBaselineOf=12785;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_creator=12786;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toBottomOf=12787;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toTopOf=12788;
    @StyleableRes
    public static final int Constraint_layout_constraintCircle=12789;
    @StyleableRes
    public static final int Constraint_layout_constraintCircleAngle=12790;
    @StyleableRes
    public static final int Constraint_layout_constraintCircleRadius=12791;
    @StyleableRes
    public static final int Constraint_layout_constraintDimensionRatio=12792;
    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toEndOf=12793;
    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toStartOf=12794;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_begin=12795;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_end=12796;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_percent=12797;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_default=12798;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_max=12799;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_min=12800;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_percent=12801;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_bias=12802;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_chainStyle=12803;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_weight=12804;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_creator=12805;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toLeftOf=12806;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toRightOf=12807;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_creator=12808;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_toLeftOf=12809;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_toRightOf=12810;
    @StyleableRes
    public static final int Constraint_layout_constraintStart_toEndOf=12811;
    @StyleableRes
    public static final int Constraint_layout_constraintStart_toStartOf=12812;
    @StyleableRes
    public static final int Constraint_layout_constraintTag=12813;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_creator=12814;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_toBottomOf=12815;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_toTopOf=12816;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_bias=12817;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_chainStyle=12818;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_weight=12819;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_default=12820;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_max=12821;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_min=12822;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_percent=12823;
    @StyleableRes
    public static final int Constraint_layout_editor_absoluteX=12824;
    @StyleableRes
    public static final int Constraint_layout_editor_absoluteY=12825;
    @StyleableRes
    public static final int Constraint_layout_goneMarginBottom=12826;
    @StyleableRes
    public static final int Constraint_layout_goneMarginEnd=12827;
    @StyleableRes
    public static final int Constraint_layout_goneMarginLeft=12828;
    @StyleableRes
    public static final int Constraint_layout_goneMarginRight=12829;
    @StyleableRes
    public static final int Constraint_layout_goneMarginStart=12830;
    @StyleableRes
    public static final int Constraint_layout_goneMarginTop=12831;
    @StyleableRes
    public static final int Constraint_motionProgress=12832;
    @StyleableRes
    public static final int Constraint_motionStagger=12833;
    @StyleableRes
    public static final int Constraint_pathMotionArc=12834;
    @StyleableRes
    public static final int Constraint_pivotAnchor=12835;
    @StyleableRes
    public static final int Constraint_transitionEasing=12836;
    @StyleableRes
    public static final int Constraint_transitionPathRotate=12837;
    @StyleableRes
    public static final int Constraint_visibilityMode=12838;
    @StyleableRes
    public static final int CoordinatorLayout_keylines=13044;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground=13045;
    /**
     * CoordinatorLayout_Layout is its own group, numbered 13046 to 13052, directly after the two
     * CoordinatorLayout constants at 13044 and 13045. Matching on the CoordinatorLayout prefix
     * alone therefore picks up both groups.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity=13046;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor=13047;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity=13048;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior=13049;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=13050;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge=13051;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline=13052;
    /**
     * Corpus numbers follow attribute-name order, not the order written here. contentProviderUri,
     * declared fourth, is the lowest at 13053, and trimmable is the highest at 13060. Reading a
     * value by its position in this list gives the wrong constant.
     */
    @StyleableRes
    public static final int Corpus_corpusId=13054;
    @StyleableRes
    public static final int Corpus_corpusVersion=13055;
    @StyleableRes
    public static final int Corpus_semanticallySearchable=13059;
    @StyleableRes
    public static final int Corpus_contentProviderUri=13053;
    @StyleableRes
    public static final int Corpus_trimmable=13060;
    @StyleableRes
    public static final int Corpus_documentMaxAgeSecs=13056;
    @StyleableRes
    public static final int Corpus_perAccountTemplate=13057;
    @StyleableRes
    public static final int Corpus_schemaOrgType=13058;
    /**
     * From Corpus onward, each group starts one past the end of the previous group, and groups
     * ascend in name order. For example, Corpus ends at 13060 and CustomAttribute begins at 13061,
     * running to 13069.
     */
    @StyleableRes
    public static final int CustomAttribute_attributeName=13061;
    @StyleableRes
    public static final int CustomAttribute_customBoolean=13062;
    @StyleableRes
    public static final int CustomAttribute_customColorDrawableValue=13063;
    @StyleableRes
    public static final int CustomAttribute_customColorValue=13064;
    @StyleableRes
    public static final int CustomAttribute_customDimension=13065;
    @StyleableRes
    public static final int CustomAttribute_customFloatValue=13066;
    @StyleableRes
    public static final int CustomAttribute_customIntegerValue=13067;
    @StyleableRes
    public static final int CustomAttribute_customPixelDimension=13068;
    @StyleableRes
    public static final int CustomAttribute_customStringValue=13069;
    @StyleableRes
    public static final int CustomShapeImageView_shape=13070;
    @StyleableRes
    public static final int CustomShapeImageView_svg_raw_resource=13071;
    @StyleableRes
    public static final int CustomTextView_ct_clickTextBgColor=13072;
    @StyleableRes
    public static final int CustomTextView_ct_clickTextColor=13073;
    @StyleableRes
    public static final int CustomTextView_ct_clickable=13074;
    @StyleableRes
    public static final int CustomTextView_ct_customTextColor=13075;
    @StyleableRes
    public static final int CustomTextView_ct_customTextSize=13076;
    @StyleableRes
    public static final int CustomTextView_ct_drawDashLineAble=13077;
    @StyleableRes
    public static final int CustomTextView_ct_drawLineAble=13078;
    @StyleableRes
    public static final int CustomTextView_ct_lineSpacing=13079;
    @StyleableRes
    public static final int CustomTextView_ct_text=13080;
    @StyleableRes
    public static final int DrawableIndicator_normal_drawable=13081;
    @StyleableRes
    public static final int DrawableIndicator_selected_drawable=13082;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength=13083;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength=13084;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength=13085;
    @StyleableRes
    public static final int DrawerArrowToggle_color=13086;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize=13087;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars=13088;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars=13089;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness=13090;
    /**
     * Same as in Corpus: search_color is 13092 but is declared before breadth at 13091, because
     * breadth sorts first by name.
     */
    @StyleableRes
    public static final int DribSearchView_search_color=13092;
    @StyleableRes
    public static final int DribSearchView_breadth=13091;
    @StyleableRes
    public static final int EaseChatExtendMenu_numColumns=13093;
    @StyleableRes
    public static final int EaseChatExtendMenu_numRows=13094;
    @StyleableRes
    public static final int EaseChatInputMenu_chat_extend_menu_num_columns=13095;
    @StyleableRes
    public static final int EaseChatInputMenu_chat_extend_menu_vertical_spacing=13096;
    @StyleableRes
    public static final int EaseChatMessageList_msgListMyBubbleBackground=13097;
    @StyleableRes
    public static final int EaseChatMessageList_msgListOtherBubbleBackground=13098;
    @StyleableRes
    public static final int EaseChatMessageList_msgListShowUserAvatar=13099;
    @StyleableRes
    public static final int EaseChatMessageList_msgListShowUserNick=13100;
    /**
     * EaseChatMessageListLayout is a separate group from EaseChatMessageList, even though one name
     * begins with the other. It runs 13101 to 13112, right after EaseChatMessageList at 13097 to
     * 13100.
     */
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_avatar_default_src=13101;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_avatar_shape_type=13102;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_min_height=13103;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_receiver_background=13104;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_sender_background=13105;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_show_nickname=13106;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_show_type=13107;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_text_color=13108;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_text_size=13109;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_time_background=13110;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_time_text_color=13111;
    @StyleableRes
    public static final int EaseChatMessageListLayout_ease_chat_item_time_text_size=13112;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_border_color=13113;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_border_width=13114;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_default_src=13115;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_radius=13116;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_shape_type=13117;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_avatar_size=13118;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_background=13119;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_header_background=13120;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_header_text_color=13121;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_header_text_size=13122;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_height=13123;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_title_text_color=13124;
    @StyleableRes
    public static final int EaseContactListLayout_ease_contact_item_title_text_size=13125;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_avatar_border_color=13126;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_avatar_border_width=13127;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_avatar_radius=13128;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_avatar_shape_type=13129;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_avatar_size=13130;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_background=13131;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_content_text_color=13132;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_content_text_size=13133;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_date_text_color=13134;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_date_text_size=13135;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_height=13136;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_mention_text_color=13137;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_mention_text_size=13138;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_show_system_message=13139;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_title_text_color=13140;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_title_text_size=13141;
    @StyleableRes
    public static final int EaseConversationListLayout_ease_con_item_unread_dot_position=13142;
    @StyleableRes
    public static final int EaseEmojiconMenu_bigEmojiconRows=13143;
    @StyleableRes
    public static final int EaseEmojiconMenu_emojiconColumns=13144;
    @StyleableRes
    public static final int EaseImageView_ease_border_color=13145;
    @StyleableRes
    public static final int EaseImageView_ease_border_width=13146;
    @StyleableRes
    public static final int EaseImageView_ease_press_alpha=13147;
    @StyleableRes
    public static final int EaseImageView_ease_press_color=13148;
    @StyleableRes
    public static final int EaseImageView_ease_radius=13149;
    @StyleableRes
    public static final int EaseImageView_ease_shape_type=13150;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_border_color=13151;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_border_width=13152;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_press_alpha=13153;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_press_color=13154;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_radius=13155;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_shape_type=13156;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_show_left_down=13157;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_show_left_up=13158;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_show_right_down=13159;
    @StyleableRes
    public static final int EaseRoundImageView_ease_round_show_right_up=13160;
    /**
     * Attribute names within one group need not share a prefix. roundHeight at 13161 and
     * roundWidth at 13162 belong to EaseRoundImageView, but a search for ease_round_ would miss
     * them.
     */
    @StyleableRes
    public static final int EaseRoundImageView_roundHeight=13161;
    @StyleableRes
    public static final int EaseRoundImageView_roundWidth=13162;
    @StyleableRes
    public static final int EaseSearchEditText_search_edit_drawable_left_height=13163;
    @StyleableRes
    public static final int EaseSearchEditText_search_edit_drawable_left_width=13164;
    @StyleableRes
    public static final int EaseSearchEditText_search_edit_drawable_right_height=13165;
    @StyleableRes
    public static final int EaseSearchEditText_search_edit_drawable_right_width=13166;
    @StyleableRes
    public static final int EaseSearchTextView_search_drawable_left_height=13167;
    @StyleableRes
    public static final int EaseSearchTextView_search_drawable_left_width=13168;
    @StyleableRes
    public static final int EaseSearchTextView_search_drawable_right_height=13169;
    @StyleableRes
    public static final int EaseSearchTextView_search_drawable_right_width=13170;
    @StyleableRes
    public static final int EaseSidebar_ease_side_bar_background=13171;
    @StyleableRes
    public static final int EaseSidebar_ease_side_bar_head_arrays=13172;
    @StyleableRes
    public static final int EaseSidebar_ease_side_bar_text_color=13173;
    @StyleableRes
    public static final int EaseSidebar_ease_side_bar_text_size=13174;
    @StyleableRes
    public static final int EaseSidebar_ease_side_bar_top_text=13175;
    /**
     * EaseTitleBar closes the list, from 13176 to 13185, one apart in attribute-name order.
     */
    @StyleableRes
    public static final int EaseTitleBar_titleBarArrowColor=13176;
    @StyleableRes
    public static final int EaseTitleBar_titleBarDisplayHomeAsUpEnabled=13177;
    @StyleableRes
    public static final int EaseTitleBar_titleBarLeftImage=13178;
    @StyleableRes
    public static final int EaseTitleBar_titleBarMenuResource=13179;
    @StyleableRes
    public static final int EaseTitleBar_titleBarRightImage=13180;
    @StyleableRes
    public static final int EaseTitleBar_titleBarRightTitle=13181;
    @StyleableRes
    public static final int EaseTitleBar_titleBarRightVisible=13182;
    @StyleableRes
    public static final int EaseTitleBar_titleBarTitle=13183;
    @StyleableRes
    public static final int EaseTitleBar_titleBarTitlePosition=13184;
    @StyleableRes
    public static final int EaseTitleBar_titleBarTitleTextColor=13185;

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


    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 11492;

    /**
     * Values begin at 11492 and mostly rise by one, but 11494 is skipped between this field and
     * the next. Code must never derive one style id from another by adding an offset.
     */
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 11493;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 11495;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 11496;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 11497;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 11498;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 11499;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 11500;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 11501;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 11502;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 11503;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 11504;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 11505;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 11506;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 11507;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 11508;

    /**
     * The plain Button style is 11509, and its Button_ variants below take 11510 to 11514 before
     * ButtonBar gets 11515. File order and numeric order therefore differ from here on.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 11509;

    /**
     * ButtonBar is listed before Button_Borderless, yet its value is higher (11515 against 11510).
     * Neither the field order nor the numbers can be used to sort styles by name or to test
     * whether an id falls in a family's range.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 11515;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 11516;

    /**
     * Button_Borderless through Button_Small sit after ButtonBar_AlertDialog in the file but hold
     * the lower values 11510 to 11514.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 11510;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 11511;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 11512;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 11513;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 11514;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 11517;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 11518;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 11519;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 11520;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 11521;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 11522;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 11523;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 11524;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 11525;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 11526;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 11527;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 11528;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11529;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 11530;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 11531;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 11532;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 11533;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 11534;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 11535;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 11536;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 11537;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 11538;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 11539;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 11540;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 11541;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 11542;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 11543;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 11544;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 11545;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 11546;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 11547;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 11548;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 11549;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 11550;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 11551;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 11552;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 11553;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 11554;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 11555;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 11556;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 11557;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 11558;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 11559;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 11560;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 11561;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 11562;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 11563;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 11564;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 11565;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 11566;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 11567;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 11568;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 11569;

    /**
     * 11570 is unused between Base_Widget_MaterialComponents_TextView (11569) and this field,
     * which is a second gap in the sequence. Any check that treats 11492 to 11730 as a complete
     * set of ids will accept a value that names no field here.
     */
    @StyleRes
    public static final int BottomLeft = 11571;

    @StyleRes
    public static final int BottomRight = 11572;

    @StyleRes
    public static final int CardView = 11573;

    @StyleRes
    public static final int CardView_Dark = 11574;

    @StyleRes
    public static final int CardView_Light = 11575;

    @StyleRes
    public static final int Center = 11576;

    @StyleRes
    public static final int CenterBottom = 11577;

    @StyleRes
    public static final int CenterTop = 11578;

    @StyleRes
    public static final int CenterTopLeft = 11579;

    @StyleRes
    public static final int CenterTopRight = 11580;

    @StyleRes
    public static final int CustomCheckboxTheme = 11581;

    @StyleRes
    public static final int DayTheme = 11582;

    @StyleRes
    public static final int DialogFullScreen = 11583;

    @StyleRes
    public static final int EmptyTheme = 11584;

    @StyleRes
    public static final int HeadIconStyle = 11585;

    @StyleRes
    public static final int JPushTheme = 11586;

    @StyleRes
    public static final int LabelPickerDialog = 11587;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 11588;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 11589;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 11590;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 11591;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 11592;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 11593;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 11594;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 11595;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 11596;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 11597;

    @StyleRes
    public static final int MyCheckBox = 11598;

    @StyleRes
    public static final int MyDialog = 11599;

    @StyleRes
    public static final int MyDialogStyle = 11600;

    @StyleRes
    public static final int MyRatingBar = 11601;

    @StyleRes
    public static final int NightTheme = 11602;

    @StyleRes
    public static final int NoActionTheme = 11603;

    @StyleRes
    public static final int OperateTextView = 11604;

    @StyleRes
    public static final int Picture_Theme_AlertDialog = 11605;

    @StyleRes
    public static final int Picture_Theme_Dialog = 11606;

    @StyleRes
    public static final int Picture_Theme_Dialog_AudioStyle = 11607;

    @StyleRes
    public static final int Picture_Theme_Translucent = 11608;

    @StyleRes
    public static final int PictureThemeDialogFragmentAnim = 11609;

    @StyleRes
    public static final int PictureThemeDialogWindowStyle = 11610;

    @StyleRes
    public static final int PictureThemeWindowStyle = 11611;

    @StyleRes
    public static final int Platform_AppCompat = 11612;

    @StyleRes
    public static final int Platform_AppCompat_Light = 11613;

    @StyleRes
    public static final int Platform_MaterialComponents = 11614;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 11615;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 11616;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 11617;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 11618;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 11619;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 11620;

    @StyleRes
    public static final int Platform_V21_AppCompat = 11621;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 11622;

    @StyleRes
    public static final int Platform_V25_AppCompat = 11623;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 11624;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 11625;

    @StyleRes
    public static final int PopuAnimationDown = 11626;

    @StyleRes
    public static final int PopupAnimation = 11627;

    @StyleRes
    public static final int PopupAnimation1 = 11628;

    @StyleRes
    public static final int PopupAnimation2 = 11629;

    @StyleRes
    public static final int ProgressDialog = 11630;

    @StyleRes
    public static final int QuestionnaireCheckBox = 11631;

    @StyleRes
    public static final int QuestionnaireRadio = 11632;

    /**
     * Names are matched exactly as written, spelling included. Renaming a field here breaks every
     * reference to the old name, even though the value stays the same.
     */
    @StyleRes
    public static final int RecdationTheme = 11633;

    @StyleRes
    public static final int RecdationdetailTheme = 11634;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 11635;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 11636;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 11637;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 11638;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 11639;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 11640;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 11641;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 11642;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 11643;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 11644;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 11645;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 11646;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 11647;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 11648;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 11649;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 11650;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 11651;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 11652;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 11653;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 11654;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 11655;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 11656;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 11657;

    @StyleRes
    public static final int ShapeAppearanceOverlay = 11658;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 11659;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 11660;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 11661;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 11662;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 11663;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 11664;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 11665;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 11666;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 11667;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 11668;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 11669;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 11670;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 11671;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 11672;

    @StyleRes
    public static final int SwipeBackLayout = 11673;

    @StyleRes
    public static final int TagGroup = 11674;

    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 11675;

    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 11676;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 11677;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 11678;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 11679;

    @StyleRes
    public static final int TestStyleWithLineHeight = 11680;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 11681;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 11682;

    @StyleRes
    public static final int TestStyleWithoutLineHeight = 11683;

    @StyleRes
    public static final int TestThemeWithLineHeight = 11684;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 11685;

    @StyleRes
    public static final int TextAppearance_AppCompat = 11686;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 11687;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 11688;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 11689;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 11690;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 11691;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 11692;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 11693;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 11694;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 11695;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 11696;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 11697;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 11698;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 11699;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 11700;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11701;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11702;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 11703;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 11704;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 11705;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 11706;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 11707;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 11708;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 11709;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 11710;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 11711;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 11712;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 11713;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 11714;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 11715;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11716;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11717;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 11718;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11719;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11720;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 11721;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 11722;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 11723;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 11724;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11725;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11726;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11727;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11728;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11729;

    /**
     * This is the highest value in the class, 11730. Each value must stay unique within this
     * class. If two constants shared a number, a switch listing both as case labels would fail to
     * compile with a duplicate label, and a comparison against one would also match the other.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11730;

    /**
     * This field is listed first but is numbered 0x2e80. That puts it after
     * ThemeOverlay_MaterialComponents_Toolbar_Surface (0x2e7f) and before Toolbar_PopupTheme
     * (0x2e81). "ThemeOverlay." sorts before "ThemeOverlayC", and both sort before "Toolbar".
     * Check the neighbours on both sides before moving or renumbering it.
     */
    @StyleRes
    public static final int ThemeOverlayColorAccentRed=0x2e80;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x2dd3;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch=0x2dd4;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x2dd5;
    @StyleRes
    public static final int TextAppearance_Compat_Notification=0x2dd6;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info=0x2dd7;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media=0x2dd8;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2=0x2dd9;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x2dda;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media=0x2ddb;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time=0x2ddc;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media=0x2ddd;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title=0x2dde;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media=0x2ddf;
    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x2de0;
    @StyleRes
    public static final int TextAppearance_Design_Counter=0x2de1;
    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow=0x2de2;
    @StyleRes
    public static final int TextAppearance_Design_Error=0x2de3;
    @StyleRes
    public static final int TextAppearance_Design_HelperText=0x2de4;
    @StyleRes
    public static final int TextAppearance_Design_Hint=0x2de5;
    @StyleRes
    public static final int TextAppearance_Design_Placeholder=0x2de6;
    @StyleRes
    public static final int TextAppearance_Design_Prefix=0x2de7;
    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message=0x2de8;
    @StyleRes
    public static final int TextAppearance_Design_Suffix=0x2de9;
    @StyleRes
    public static final int TextAppearance_Design_Tab=0x2dea;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Badge=0x2deb;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1=0x2dec;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2=0x2ded;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button=0x2dee;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption=0x2def;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip=0x2df0;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1=0x2df1;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2=0x2df2;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3=0x2df3;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4=0x2df4;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5=0x2df5;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6=0x2df6;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline=0x2df7;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x2df8;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x2df9;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x2dfa;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tooltip=0x2dfb;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x2dfc;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x2dfd;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x2dfe;
    /**
     * Theme_AppCompat at 0x2dff is the last value before the 0x2e00 boundary. Values keep counting
     * up across it without a break.
     */
    @StyleRes
    public static final int Theme_AppCompat=0x2dff;
    @StyleRes
    public static final int Theme_AppCompat_CompactMenu=0x2e00;
    @StyleRes
    public static final int Theme_AppCompat_DayNight=0x2e01;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2e02;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog=0x2e03;
    /**
     * Numbered 0x2e06, after Dialog_Alert (0x2e04) and Dialog_MinWidth (0x2e05) even though it is
     * listed before them. "Dialog.Alert" and "Dialog.MinWidth" sort ahead of "DialogWhenLarge"
     * because the dot sorts before 'W'. The family runs Dialog 0x2e03, Alert 0x2e04, MinWidth
     * 0x2e05, DialogWhenLarge 0x2e06, then NoActionBar 0x2e07.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x2e06;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2e04;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x2e05;
    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x2e07;
    @StyleRes
    public static final int Theme_AppCompat_Dialog=0x2e08;
    /**
     * Same ordering as the DayNight family. Dialog is 0x2e08, Dialog_Alert 0x2e09, Dialog_MinWidth
     * 0x2e0a, and only then DialogWhenLarge at 0x2e0b.
     */
    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge=0x2e0b;
    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert=0x2e09;
    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth=0x2e0a;
    @StyleRes
    public static final int Theme_AppCompat_Empty=0x2e0c;
    @StyleRes
    public static final int Theme_AppCompat_Light=0x2e0d;
    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar=0x2e0e;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog=0x2e0f;
    /**
     * Light_DialogWhenLarge is 0x2e12, one past Light_Dialog_MinWidth at 0x2e11. The three
     * Light_Dialog entries take 0x2e0f to 0x2e11 first.
     */
    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x2e12;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x2e10;
    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x2e11;
    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar=0x2e13;
    @StyleRes
    public static final int Theme_AppCompat_NoActionBar=0x2e14;
    @StyleRes
    public static final int Theme_Design=0x2e15;
    @StyleRes
    public static final int Theme_Design_BottomSheetDialog=0x2e16;
    @StyleRes
    public static final int Theme_Design_Light=0x2e17;
    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog=0x2e18;
    @StyleRes
    public static final int Theme_Design_Light_NoActionBar=0x2e19;
    @StyleRes
    public static final int Theme_Design_NoActionBar=0x2e1a;
    @StyleRes
    public static final int Theme_MaterialComponents=0x2e1b;
    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x2e1c;
    @StyleRes
    public static final int Theme_MaterialComponents_Bridge=0x2e1d;
    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu=0x2e1e;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight=0x2e1f;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x2e20;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x2e21;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x2e22;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x2e23;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x2e24;
    /**
     * This family has eight Dialog_* entries, from 0x2e24 to 0x2e2b, so DialogWhenLarge lands at
     * 0x2e2c. Adding or removing any Dialog_* style here moves this value and every value after
     * it.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x2e2c;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x2e25;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x2e26;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x2e27;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x2e28;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x2e29;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x2e2a;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x2e2b;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x2e2d;
    @StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x2e2e;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog=0x2e2f;
    /**
     * Dialog is 0x2e2f, and its seven Dialog_* entries fill 0x2e30 to 0x2e36. That puts
     * DialogWhenLarge at 0x2e37, directly before Light at 0x2e38.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x2e37;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert=0x2e30;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2e31;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x2e32;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x2e33;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x2e34;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x2e35;
    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x2e36;
    @StyleRes
    public static final int Theme_MaterialComponents_Light=0x2e38;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_BarSize=0x2e39;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x2e3a;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge=0x2e3b;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x2e3c;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x2e3d;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog=0x2e3e;
    /**
     * Light_Dialog is 0x2e3e, and its seven Light_Dialog_* entries fill 0x2e3f to 0x2e45.
     * Light_DialogWhenLarge therefore sits at 0x2e46, and Light_LargeTouch follows at 0x2e47.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x2e46;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2e3f;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2e40;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2e41;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x2e42;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x2e43;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x2e44;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x2e45;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x2e47;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x2e48;
    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x2e49;
    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar=0x2e4a;
    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x2e4b;
    @StyleRes
    public static final int Theme_UMDefault=0x2e4c;
    @StyleRes
    public static final int Theme_UMDialog=0x2e4d;
    /**
     * ThemeNew at 0x2e4e falls between Theme_UMDialog (0x2e4d) and ThemeOverlay_AppCompat
     * (0x2e4f). That is because "Theme." sorts before "ThemeN", which sorts before "ThemeO". A new
     * style whose name starts with "Theme" shifts these numbers.
     */
    @StyleRes
    public static final int ThemeNew=0x2e4e;
    @StyleRes
    public static final int ThemeOverlay_AppCompat=0x2e4f;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar=0x2e50;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark=0x2e51;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x2e52;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight=0x2e53;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x2e54;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog=0x2e55;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x2e56;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light=0x2e57;
    @StyleRes
    public static final int ThemeOverlay_Design_TextInputEditText=0x2e58;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents=0x2e59;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x2e5a;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x2e5b;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x2e5c;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x2e5d;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x2e5e;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x2e5f;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x2e60;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x2e61;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x2e62;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x2e63;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x2e64;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark=0x2e65;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x2e66;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x2e67;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x2e68;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x2e69;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x2e6a;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light=0x2e6b;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x2e6c;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x2e6d;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x2e6e;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x2e6f;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x2e70;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x2e71;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x2e72;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x2e73;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x2e74;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x2e75;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x2e76;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x2e77;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x2e78;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x2e79;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x2e7a;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x2e7b;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x2e7c;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x2e7d;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x2e7e;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x2e7f;
    /**
     * Toolbar_PopupTheme is 0x2e81, not 0x2e80. The value 0x2e80 belongs to
     * ThemeOverlayColorAccentRed, declared at the top of this class.
     */
    @StyleRes
    public static final int Toolbar_PopupTheme=0x2e81;
    @StyleRes
    public static final int Universal_Widget_ProgressBar=0x2e82;
    @StyleRes
    public static final int Widget_AppCompat_ActionBar=0x2e83;
    @StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid=0x2e84;
    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar=0x2e85;
    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText=0x2e86;
    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView=0x2e87;
    @StyleRes
    public static final int Widget_AppCompat_ActionButton=0x2e88;
    @StyleRes
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x2e89;
    @StyleRes
    public static final int Widget_AppCompat_ActionButton_Overflow=0x2e8a;
    @StyleRes
    public static final int Widget_AppCompat_ActionMode=0x2e8b;
    @StyleRes
    public static final int Widget_AppCompat_ActivityChooserView=0x2e8c;
    @StyleRes
    public static final int Widget_AppCompat_AutoCompleteTextView=0x2e8d;
    @StyleRes
    public static final int Widget_AppCompat_Button=0x2e8e;
    /**
     * Listed after Widget_AppCompat_Button but numbered 0x2e94, after the five Button_* entries at
     * 0x2e8f to 0x2e93. "Button." sorts before "ButtonB". ButtonBar_AlertDialog follows at 0x2e95,
     * and the CompoundButton entries start at 0x2e96.
     */
    @StyleRes
    public static final int Widget_AppCompat_ButtonBar=0x2e94;
    @StyleRes
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x2e95;
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless=0x2e8f;
    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x2e90;
    /**
     * Not the same style as Widget_AppCompat_ButtonBar_AlertDialog, even though the names are
     * alike. This one is Button_ButtonBar_AlertDialog at 0x2e91. The other is 0x2e95.
     */
    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x2e91;
    @StyleRes
    public static final int Widget_AppCompat_Button_Colored=0x2e92;
    @StyleRes
    public static final int Widget_AppCompat_Button_Small=0x2e93;
    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x2e96;
    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x2e97;
    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch=0x2e98;
    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle=0x2e99;
    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x2e9a;
    @StyleRes
    public static final int Widget_AppCompat_EditText=0x2e9b;
    @StyleRes
    public static final int Widget_AppCompat_ImageButton=0x2e9c;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar=0x2e9d;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x2e9e;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x2e9f;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x2ea0;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x2ea1;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x2ea2;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x2ea3;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x2ea4;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x2ea5;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton=0x2ea6;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x2ea7;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x2ea8;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x2ea9;
    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x2eaa;
    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x2eab;
    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x2eac;
    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x2ead;
    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x2eae;
    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu=0x2eaf;
    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2eb0;
    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView=0x2eb1;
    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2eb2;
    @StyleRes
    public static final int Widget_AppCompat_ListMenuView=0x2eb3;
    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow=0x2eb4;
    @StyleRes
    public static final int Widget_AppCompat_ListView=0x2eb5;
    /**
     * Widget_AppCompat_ListView_DropDown holds the highest value here, 0x2eb6.
     */
    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown=0x2eb6;
    }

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

    public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description=0x28ae;
    }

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

    public static final class id {

    @IdRes
    public static final int geture_tv_light_time = 0x1940;

    @IdRes
    public static final int geture_tv_progress_time = 0x1941;

    @IdRes
    public static final int geture_tv_volume_percentage = 0x1942;

    @IdRes
    public static final int ghost_view = 0x1943;

    @IdRes
    public static final int ghost_view_holder = 0x1944;

    @IdRes
    public static final int glide_custom_view_target_tag = 0x1945;

    @IdRes
    public static final int gnumTv = 0x1946;

    @IdRes
    public static final int gone = 0x1947;

    @IdRes
    public static final int goodstotal = 0x1948;

    @IdRes
    public static final int goumai = 0x1949;

    @IdRes
    public static final int goumai_tv = 0x194a;

    @IdRes
    public static final int goumai_xuni = 0x194b;

    @IdRes
    public static final int goumaiinfo = 0x194c;

    @IdRes
    public static final int goumaitxt = 0x194d;

    @IdRes
    public static final int goumiashijian_tv = 0x194e;

    @IdRes
    public static final int gouwuche = 0x194f;

    @IdRes
    public static final int gradview = 0x1950;

    @IdRes
    public static final int graph = 0x1951;

    @IdRes
    public static final int graph_wrap = 0x1952;

    @IdRes
    public static final int gray_line_new = 0x1953;

    /**
     * Here 'V' sorts before '_' and '_' sorts before 'v'. That is why gridView1 (0x1954),
     * gridView_day (0x1955) and gridview (0x1956) sit in that order. These three names differ only
     * in letter case or an underscore, yet each has its own id.
     */
    @IdRes
    public static final int gridView1 = 0x1954;

    @IdRes
    public static final int gridView_day = 0x1955;

    @IdRes
    public static final int gridview = 0x1956;

    @IdRes
    public static final int group_divider = 0x1957;

    @IdRes
    public static final int group_item_layout = 0x1958;

    @IdRes
    public static final int group_name = 0x1959;

    @IdRes
    public static final int group_nametv = 0x195a;

    @IdRes
    public static final int group_tip = 0x195b;

    @IdRes
    public static final int grouping = 0x195c;

    @IdRes
    public static final int groupname = 0x195d;

    @IdRes
    public static final int groups = 0x195e;

    @IdRes
    public static final int groupview = 0x195f;

    @IdRes
    public static final int guanbi = 0x1960;

    @IdRes
    public static final int guanzhu = 0x1961;

    @IdRes
    public static final int guanzhu_tv = 0x1962;

    @IdRes
    public static final int guanzhuimg = 0x1963;

    @IdRes
    public static final int gufen_xiazai_qian = 0x1964;

    @IdRes
    public static final int gufenjh = 0x1965;

    @IdRes
    public static final int gufenlb = 0x1966;

    @IdRes
    public static final int gufenpm = 0x1967;

    @IdRes
    public static final int gufentj = 0x1968;

    @IdRes
    public static final int guide_jingyan_text = 0x1969;

    @IdRes
    public static final int guide_message_bottom_txt = 0x196a;

    @IdRes
    public static final int guideline = 0x196b;

    @IdRes
    public static final int guize = 0x196c;

    @IdRes
    public static final int gv_lable = 0x196d;

    @IdRes
    public static final int gv_planning = 0x196e;

    @IdRes
    public static final int gv_year = 0x196f;

    @IdRes
    public static final int handoutClass = 0x1970;

    @IdRes
    public static final int handoutComment = 0x1971;

    @IdRes
    public static final int handoutName = 0x1972;

    @IdRes
    public static final int handoutTime = 0x1973;

    @IdRes
    public static final int handoutgrediotv = 0x1974;

    @IdRes
    public static final int handoutimgUrl = 0x1975;

    @IdRes
    public static final int hardware = 0x1976;

    @IdRes
    public static final int has_played = 0x1977;

    @IdRes
    public static final int head_view = 0x1978;

    /**
     * header, headerTitle, header_title, headertitle and headertxt are five separate ids (0x1979
     * to 0x1981). Mixing them up compiles without error, because all of them are plain ints.
     */
    @IdRes
    public static final int header = 0x1979;

    @IdRes
    public static final int headerTitle = 0x197a;

    @IdRes
    public static final int header_img = 0x197b;

    @IdRes
    public static final int header_title = 0x197c;

    @IdRes
    public static final int header_title_img = 0x197d;

    @IdRes
    public static final int headerimg = 0x197e;

    @IdRes
    public static final int headermin = 0x197f;

    @IdRes
    public static final int headertitle = 0x1980;

    @IdRes
    public static final int headertxt = 0x1981;

    @IdRes
    public static final int headview = 0x1982;

    @IdRes
    public static final int hg = 0x1983;

    @IdRes
    public static final int hide_pb = 0x1984;

    @IdRes
    public static final int hide_sub_floor_content = 0x1985;

    @IdRes
    public static final int hide_text = 0x1986;

    @IdRes
    public static final int hideable = 0x1987;

    @IdRes
    public static final int hierarchy = 0x1988;

    @IdRes
    public static final int hint = 0x1989;

    @IdRes
    public static final int hint1 = 0x198a;

    @IdRes
    public static final int hint2 = 0x198b;

    @IdRes
    public static final int hint3 = 0x198c;

    @IdRes
    public static final int hint4 = 0x198d;

    @IdRes
    public static final int home = 0x198e;

    @IdRes
    public static final int homeAsUp = 0x198f;

    @IdRes
    public static final int home_tab1_nav = 0x1990;

    @IdRes
    public static final int home_tab2_nav = 0x1991;

    @IdRes
    public static final int home_tab3_nav = 0x1992;

    @IdRes
    public static final int home_tab4_nav = 0x1993;

    @IdRes
    public static final int home_tab5_nav = 0x1994;

    @IdRes
    public static final int honorRequest = 0x1995;

    @IdRes
    public static final int horizontal = 0x1996;

    @IdRes
    public static final int horizontalScrollView_course = 0x1997;

    @IdRes
    public static final int horizontalScrollView_title = 0x1998;

    @IdRes
    public static final int hscoll_lable = 0x1999;

    @IdRes
    public static final int hsv_lable = 0x199a;

    @IdRes
    public static final int html = 0x199b;

    @IdRes
    public static final int huigu = 0x199c;

    @IdRes
    public static final int hung_up_rtc = 0x199d;

    @IdRes
    public static final int ib_delete = 0x199e;

    @IdRes
    public static final int icon = 0x199f;

    @IdRes
    public static final int icon_group = 0x19a0;

    @IdRes
    public static final int icon_left2 = 0x19a1;

    @IdRes
    public static final int icon_left_back = 0x19a2;

    @IdRes
    public static final int icon_only = 0x19a3;

    @IdRes
    public static final int icon_pop_vip_bg = 0x19a4;

    @IdRes
    public static final int icon_remove_member = 0x19a5;

    @IdRes
    public static final int icon_uri = 0x19a6;

    @IdRes
    public static final int iconheader = 0x19a7;

    @IdRes
    public static final int idScrollLine = 0x19a8;

    @IdRes
    public static final int id_chat_bottom = 0x19a9;

    @IdRes
    public static final int id_choose_dialog_cancel = 0x19aa;

    @IdRes
    public static final int id_choose_dialog_line = 0x19ab;

    @IdRes
    public static final int id_choose_dialog_ok = 0x19ac;

    @IdRes
    public static final int id_count_down_time = 0x19ad;

    @IdRes
    public static final int id_error_layout = 0x19ae;

    @IdRes
    public static final int id_expand_textview = 0x19af;

    @IdRes
    public static final int id_flowlayout = 0x19b0;

    @IdRes
    public static final int id_item_emoji = 0x19b1;

    @IdRes
    public static final int id_msg_tips = 0x19b2;

    @IdRes
    public static final int id_popup_window_anim_view = 0x19b3;

    @IdRes
    public static final int id_popup_window_outside_view = 0x19b4;

    @IdRes
    public static final int id_popup_window_view = 0x19b5;

    @IdRes
    public static final int id_private_chat_back = 0x19b6;

    @IdRes
    public static final int id_private_chat_close = 0x19b7;

    @IdRes
    public static final int id_private_chat_list = 0x19b8;

    @IdRes
    public static final int id_private_chat_msg_layout = 0x19b9;

    @IdRes
    public static final int id_private_chat_title = 0x19ba;

    @IdRes
    public static final int id_private_chat_top_layout = 0x19bb;

    @IdRes
    public static final int id_private_chat_user_close = 0x19bc;

    @IdRes
    public static final int id_private_chat_user_layout = 0x19bd;

    @IdRes
    public static final int id_private_chat_user_list = 0x19be;

    @IdRes
    public static final int id_private_head = 0x19bf;

    @IdRes
    public static final int id_private_msg = 0x19c0;

    @IdRes
    public static final int id_private_time = 0x19c1;

    @IdRes
    public static final int id_private_user_head = 0x19c2;

    @IdRes
    public static final int id_private_user_name = 0x19c3;

    @IdRes
    public static final int id_push_chat_emoji = 0x19c4;

    @IdRes
    public static final int id_push_chat_input = 0x19c5;

    @IdRes
    public static final int id_push_chat_layout = 0x19c6;

    @IdRes
    public static final int id_push_chat_send = 0x19c7;

    @IdRes
    public static final int id_push_emoji_grid = 0x19c8;

    @IdRes
    public static final int id_qa_input = 0x19c9;

    @IdRes
    public static final int id_qa_send = 0x19ca;

    @IdRes
    public static final int id_recycler = 0x19cb;

    @IdRes
    public static final int id_source_textview = 0x19cc;

    @IdRes
    public static final int id_submit_btn = 0x19cd;

    @IdRes
    public static final int id_text_msg = 0x19ce;

    @IdRes
    public static final int id_try = 0x19cf;

    @IdRes
    public static final int identity_description = 0x19d0;

    @IdRes
    public static final int identity_judged_textview = 0x19d1;

    @IdRes
    public static final int ifRoom = 0x19d2;

    @IdRes
    public static final int ignore = 0x19d3;

    @IdRes
    public static final int ignoreRequest = 0x19d4;

    @IdRes
    public static final int ikwon = 0x19d5;

    @IdRes
    public static final int im1 = 0x19d6;

    @IdRes
    public static final int im2 = 0x19d7;

    @IdRes
    public static final int im3 = 0x19d8;

    @IdRes
    public static final int im4 = 0x19d9;

    @IdRes
    public static final int im5 = 0x19da;

    @IdRes
    public static final int image = 0x19db;

    @IdRes
    public static final int image1 = 0x19dc;

    @IdRes
    public static final int imageShare = 0x19dd;

    @IdRes
    public static final int imageSwitcher = 0x19de;

    @IdRes
    public static final int imageV1 = 0x19df;

    /**
     * Digits sort as characters here, so imageView10 through imageView13 (0x19e2 to 0x19e5) come
     * before imageView2 (0x19e6). The number in a name does not track the order of the values.
     */
    @IdRes
    public static final int imageView = 0x19e0;

    @IdRes
    public static final int imageView1 = 0x19e1;

    @IdRes
    public static final int imageView10 = 0x19e2;

    @IdRes
    public static final int imageView11 = 0x19e3;

    @IdRes
    public static final int imageView12 = 0x19e4;

    @IdRes
    public static final int imageView13 = 0x19e5;

    @IdRes
    public static final int imageView2 = 0x19e6;

    @IdRes
    public static final int imageView2_praiuse = 0x19e7;

    @IdRes
    public static final int imageView3 = 0x19e8;

    @IdRes
    public static final int imageView4 = 0x19e9;

    @IdRes
    public static final int imageView5 = 0x19ea;

    @IdRes
    public static final int imageView6 = 0x19eb;

    @IdRes
    public static final int imageView7 = 0x19ec;

    @IdRes
    public static final int imageView8 = 0x19ed;

    @IdRes
    public static final int imageView9 = 0x19ee;

    /**
     * '_' sorts after every digit, so imageView_message follows imageView9. imageView_praise
     * (0x19f0) and imageView2_praiuse (0x19e7) are different names with different ids.
     */
    @IdRes
    public static final int imageView_message = 0x19ef;

    @IdRes
    public static final int imageView_praise = 0x19f0;

    /**
     * image_View2 sorts after every imageView name because 'V' comes before '_'. It does not sit
     * next to imageView2, and its id is 0x19f1, not 0x19e6.
     */
    @IdRes
    public static final int image_View2 = 0x19f1;

    @IdRes
    public static final int image_btn = 0x19f2;

    @IdRes
    public static final int image_flash = 0x19f3;

    @IdRes
    public static final int image_preview = 0x19f4;

    @IdRes
    public static final int image_show = 0x19f5;

    @IdRes
    public static final int image_switch = 0x19f6;

    @IdRes
    public static final int image_top = 0x19f7;

    @IdRes
    public static final int image_view = 0x19f8;

    @IdRes
    public static final int image_view_crop = 0x19f9;

    @IdRes
    public static final int image_view_logo = 0x19fa;

    @IdRes
    public static final int image_view_state_aspect_ratio = 0x19fb;

    @IdRes
    public static final int image_view_state_rotate = 0x19fc;

    @IdRes
    public static final int image_view_state_scale = 0x19fd;

    @IdRes
    public static final int imagetop = 0x19fe;

    @IdRes
    public static final int imagetop2 = 0x19ff;

    /**
     * imageview is all lowercase, so it sorts after imagetop2 and gets 0x1a00. The run of values
     * continues straight on from 0x19ff.
     */
    @IdRes
    public static final int imageview = 0x1a00;

    @IdRes
    public static final int imagpush = 0x1a01;

    @IdRes
    public static final int img = 0x1a02;

    @IdRes
    public static final int imgRichpushBtnBack = 0x1a03;

    @IdRes
    public static final int imgView = 0x1a04;

    @IdRes
    public static final int img_content = 0x1a05;

    @IdRes
    public static final int img_imgview = 0x1a06;

    @IdRes
    public static final int img_view = 0x1a07;

    @IdRes
    public static final int img_xiaohongshu = 0x1a08;

    @IdRes
    public static final int imgbuttom = 0x1a09;

    @IdRes
    public static final int imgcat = 0x1a0a;

    @IdRes
    public static final int imgheader = 0x1a0b;

    @IdRes
    public static final int imgitem = 0x1a0c;

    @IdRes
    public static final int imgsddf = 0x1a0d;

    @IdRes
    public static final int imgshown = 0x1a0e;

    @IdRes
    public static final int imgthume = 0x1a0f;

    @IdRes
    public static final int imgtitle = 0x1a10;

    @IdRes
    public static final int imgurl = 0x1a11;

    @IdRes
    public static final int imgwer = 0x1a12;

    @IdRes
    public static final int imh1 = 0x1a13;

    @IdRes
    public static final int imh2 = 0x1a14;

    @IdRes
    public static final int imhgj = 0x1a15;

    @IdRes
    public static final int include_btn_l = 0x1a16;

    @IdRes
    public static final int include_btn_left = 0x1a17;

    @IdRes
    public static final int include_btn_right = 0x1a18;

    @IdRes
    public static final int include_btn_right_tv = 0x1a19;

    @IdRes
    public static final int include_emotion_view = 0x1a1a;

    @IdRes
    public static final int include_header = 0x1a1b;

    @IdRes
    public static final int include_title = 0x1a1c;

    @IdRes
    public static final int include_title_center = 0x1a1d;

    @IdRes
    public static final int include_title_center_iv = 0x1a1e;

    @IdRes
    public static final int include_title_layout = 0x1a1f;

    @IdRes
    public static final int include_title_relative = 0x1a20;

    @IdRes
    public static final int index_entity_types = 0x1a21;

    @IdRes
    public static final int indicator = 0x1a22;

    @IdRes
    public static final int indicator_anim_circle = 0x1a23;

    @IdRes
    public static final int indicator_anim_line = 0x1a24;

    @IdRes
    public static final int indicator_container = 0x1a25;

    @IdRes
    public static final int indicator_default = 0x1a26;

    @IdRes
    public static final int indicator_view = 0x1a27;

    @IdRes
    public static final int infinite_anim_circle = 0x1a28;

    @IdRes
    public static final int info = 0x1a29;

    @IdRes
    public static final int inputedit = 0x1a2a;

    @IdRes
    public static final int inputtxt = 0x1a2b;

    @IdRes
    public static final int instant_message = 0x1a2c;

    @IdRes
    public static final int intent_action = 0x1a2d;

    @IdRes
    public static final int intent_activity = 0x1a2e;

    @IdRes
    public static final int intent_data = 0x1a2f;

    @IdRes
    public static final int intent_data_id = 0x1a30;

    @IdRes
    public static final int intent_extra_data = 0x1a31;

    @IdRes
    public static final int intro_webview = 0x1a32;

    /**
     * gone, invisible, hideable, horizontal, italic and ignore are ordinary id constants in this
     * run. Each has a unique value like any other name here, whatever the words suggest.
     */
    @IdRes
    public static final int invisible = 0x1a33;

    @IdRes
    public static final int inward = 0x1a34;

    @IdRes
    public static final int isexpand = 0x1a35;

    @IdRes
    public static final int isreadtext = 0x1a36;

    @IdRes
    public static final int isverauth = 0x1a37;

    @IdRes
    public static final int isvipimg = 0x1a38;

    @IdRes
    public static final int italic = 0x1a39;

    @IdRes
    public static final int item2_class = 0x1a3a;

    @IdRes
    public static final int item2_comment = 0x1a3b;

    @IdRes
    public static final int item2_title = 0x1a3c;

    @IdRes
    public static final int item_grida_image = 0x1a3d;

    @IdRes
    public static final int item_longclicked_saveImage = 0x1a3e;

    @IdRes
    public static final int item_longclicked_viewImage = 0x1a3f;

    @IdRes
    public static final int item_mokao_llay = 0x1a40;

    @IdRes
    public static final int item_popupwindows_Photo = 0x1a41;

    @IdRes
    public static final int item_popupwindows_camera = 0x1a42;

    @IdRes
    public static final int item_popupwindows_cancel = 0x1a43;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x1a44;

    @IdRes
    public static final int itemrel = 0x1a45;

    @IdRes
    public static final int itemtext = 0x1a46;

    @IdRes
    public static final int itemviewid = 0x1a47;

    @IdRes
    public static final int iv = 0x1a48;

    @IdRes
    public static final int ivArrow = 0x1a49;

    @IdRes
    public static final int ivImage = 0x1a4a;

    @IdRes
    public static final int ivPicture = 0x1a4b;

    @IdRes
    public static final int ivPlay = 0x1a4c;

    @IdRes
    public static final int iv_action_icon = 0x1a4d;

    @IdRes
    public static final int iv_actionbar_back = 0x1a4e;

    @IdRes
    public static final int iv_actionbar_right = 0x1a4f;

    @IdRes
    public static final int iv_ad_close = 0x1a50;

    @IdRes
    public static final int iv_ad_image = 0x1a51;

    @IdRes
    public static final int iv_adapter_list_pic = 0x1a52;

    @IdRes
    public static final int iv_add_img = 0x1a53;

    @IdRes
    public static final int iv_add_lable = 0x1a54;

    @IdRes
    public static final int iv_add_remove = 0x1a55;

    @IdRes
    public static final int iv_all_jifen = 0x1a56;

    @IdRes
    public static final int iv_answer_arrow = 0x1a57;

    @IdRes
    public static final int iv_answer_headimage = 0x1a58;

    @IdRes
    public static final int iv_answer_headimg = 0x1a59;

    @IdRes
    public static final int iv_arraw_classify = 0x1a5a;

    /**
     * iv_arrow1 is followed by iv_arrow11, iv_arrow12 and iv_arrow13, then iv_arrow2 to iv_arrow9.
     * This is the same character ordering rule that puts imageView10 before imageView2.
     */
    @IdRes
    public static final int iv_arrow = 0x1a5b;

    @IdRes
    public static final int iv_arrow1 = 0x1a5c;

    @IdRes
    public static final int iv_arrow11 = 0x1a5d;

    @IdRes
    public static final int iv_arrow12 = 0x1a5e;

    @IdRes
    public static final int iv_arrow13 = 0x1a5f;

    @IdRes
    public static final int iv_arrow2 = 0x1a60;

    @IdRes
    public static final int iv_arrow3 = 0x1a61;

    @IdRes
    public static final int iv_arrow4 = 0x1a62;

    @IdRes
    public static final int iv_arrow5 = 0x1a63;

    @IdRes
    public static final int iv_arrow6 = 0x1a64;

    @IdRes
    public static final int iv_arrow7 = 0x1a65;

    @IdRes
    public static final int iv_arrow8 = 0x1a66;

    @IdRes
    public static final int iv_arrow9 = 0x1a67;

    @IdRes
    public static final int iv_arrow_right = 0x1a68;

    @IdRes
    public static final int iv_arrow_tiku = 0x1a69;

    @IdRes
    public static final int iv_arrowedu = 0x1a6a;

    @IdRes
    public static final int iv_ask_arrow = 0x1a6b;

    @IdRes
    public static final int iv_ask_arrow1 = 0x1a6c;

    @IdRes
    public static final int iv_ask_bar = 0x1a6d;

    @IdRes
    public static final int iv_ask_headimage = 0x1a6e;

    @IdRes
    public static final int iv_askbar_back = 0x1a6f;

    @IdRes
    public static final int iv_avatar = 0x1a70;

    @IdRes
    public static final int iv_back = 0x1a71;

    @IdRes
    public static final int iv_barrage_control = 0x1a72;

    @IdRes
    public static final int iv_bottom = 0x1a73;

    @IdRes
    public static final int iv_btn_left = 0x1a74;

    @IdRes
    public static final int iv_buy_book = 0x1a75;

    @IdRes
    public static final int iv_chat_group_add = 0x1a76;

    @IdRes
    public static final int iv_check = 0x1a77;

    @IdRes
    public static final int iv_circle_school = 0x1a78;

    @IdRes
    public static final int iv_circle_school_menu = 0x1a79;

    @IdRes
    public static final int iv_circle_school_search = 0x1a7a;

    @IdRes
    public static final int iv_circle_topic_detail_avatar = 0x1a7b;

    @IdRes
    public static final int iv_collect_flag = 0x1a7c;

    @IdRes
    public static final int iv_collect_jingyan = 0x1a7d;

    @IdRes
    public static final int iv_collect_ziliao = 0x1a7e;

    @IdRes
    public static final int iv_comment_jingyan = 0x1a7f;

    @IdRes
    public static final int iv_comment_kecheng = 0x1a80;

    @IdRes
    public static final int iv_comment_me = 0x1a81;

    @IdRes
    public static final int iv_comment_me_jingyan = 0x1a82;

    @IdRes
    public static final int iv_comment_me_new = 0x1a83;

    @IdRes
    public static final int iv_comment_tiku = 0x1a84;

    @IdRes
    public static final int iv_comment_ziliao = 0x1a85;

    @IdRes
    public static final int iv_content_bg = 0x1a86;

    @IdRes
    public static final int iv_cup_photo = 0x1a87;

    @IdRes
    public static final int iv_del = 0x1a88;

    @IdRes
    public static final int iv_delete = 0x1a89;

    @IdRes
    public static final int iv_dot = 0x1a8a;

    @IdRes
    public static final int iv_download = 0x1a8b;

    @IdRes
    public static final int iv_download_state = 0x1a8c;

    @IdRes
    public static final int iv_edit_arraw_classify = 0x1a8d;

    @IdRes
    public static final int iv_elite = 0x1a8e;

    @IdRes
    public static final int iv_emotion = 0x1a8f;

    @IdRes
    public static final int iv_empty = 0x1a90;

    @IdRes
    public static final int iv_english_example_play = 0x1a91;

    @IdRes
    public static final int iv_experience_comment_new = 0x1a92;

    @IdRes
    public static final int iv_expression = 0x1a93;

    @IdRes
    public static final int iv_face_checked = 0x1a94;

    @IdRes
    public static final int iv_face_normal = 0x1a95;

    /**
     * iv_filtrate12 (0x1a97) sits between iv_filtrate1 (0x1a96) and iv_filtrate2 (0x1a98) because
     * of character ordering. There is no iv_filtrate8 through iv_filtrate11 in this block.
     */
    @IdRes
    public static final int iv_filtrate1 = 0x1a96;

    @IdRes
    public static final int iv_filtrate12 = 0x1a97;

    @IdRes
    public static final int iv_filtrate2 = 0x1a98;

    @IdRes
    public static final int iv_filtrate3 = 0x1a99;

    @IdRes
    public static final int iv_filtrate4 = 0x1a9a;

    @IdRes
    public static final int iv_filtrate5 = 0x1a9b;

    @IdRes
    public static final int iv_filtrate6 = 0x1a9c;

    @IdRes
    public static final int iv_filtrate7 = 0x1a9d;

    @IdRes
    public static final int iv_font_less = 0x1a9e;

    @IdRes
    public static final int iv_font_more = 0x1a9f;

    @IdRes
    public static final int iv_gallay_item = 0x1aa0;

    @IdRes
    public static final int iv_gallay_item_bg = 0x1aa1;

    @IdRes
    public static final int iv_gerenziliao = 0x1aa2;

    @IdRes
    public static final int iv_graduate_card = 0x1aa3;

    @IdRes
    public static final int iv_group_chat_img = 0x1aa4;

    @IdRes
    public static final int iv_group_chat_member = 0x1aa5;

    @IdRes
    public static final int iv_group_delete = 0x1aa6;

    @IdRes
    public static final int iv_gufen_chenggong = 0x1aa7;

    @IdRes
    public static final int iv_gufen_top = 0x1aa8;

    @IdRes
    public static final int iv_header_img = 0x1aa9;

    @IdRes
    public static final int iv_icon = 0x1aaa;

    @IdRes
    public static final int iv_image = 0x1aab;

    @IdRes
    public static final int iv_inreview = 0x1aac;

    @IdRes
    public static final int iv_is_new = 0x1aad;

    @IdRes
    public static final int iv_item_child_cover = 0x1aae;

    @IdRes
    public static final int iv_jingyan_collect = 0x1aaf;

    @IdRes
    public static final int iv_jingyan_comment = 0x1ab0;

    @IdRes
    public static final int iv_jingyan_top = 0x1ab1;

    @IdRes
    public static final int iv_kecheng_comment = 0x1ab2;

    @IdRes
    public static final int iv_layout_delete = 0x1ab3;

    @IdRes
    public static final int iv_live_img = 0x1ab4;

    @IdRes
    public static final int iv_live_video = 0x1ab5;

    @IdRes
    public static final int iv_look_pwd = 0x1ab6;

    @IdRes
    public static final int iv_lottery_loading = 0x1ab7;

    @IdRes
    public static final int iv_lottery_nav = 0x1ab8;

    @IdRes
    public static final int iv_lv = 0x1ab9;

    @IdRes
    public static final int iv_mall_arrow = 0x1aba;

    @IdRes
    public static final int iv_manager = 0x1abb;

    /**
     * This is the highest value in the block. Any id placed after it must start at 0x1abd to keep
     * the run free of gaps and duplicates.
     */
    @IdRes
    public static final int iv_message_arrow = 0x1abc;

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
}
