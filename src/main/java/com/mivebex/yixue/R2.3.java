package com.mivebex.yixue;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants only, grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant that can appear in annotation arguments and
 * switch case labels. Callers copy the number into their own code when they compile, so changing a
 * value here has no effect on already compiled callers until they are rebuilt.
 */
public final class R2 {

  /**
   * Fields are ordered by name, not by value, so a field's position says nothing about its number.
   * Within a group the entries are listed alphabetically, while the numbering puts the
   * android-prefixed attributes first. No two fields share a value; keep it so, since two equal
   * constants cannot both be case labels in one switch.
   */
  public static final class styleable {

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
  }
}
