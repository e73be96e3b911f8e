package com.mivebex.yixue;

import androidx.annotation.StyleableRes;

/**
 * Holds only int fields declared static final with literal values, so each one is a compile-time
 * constant in Java. Such constants can be used in annotation arguments and switch labels. The
 * compiler copies the value into every class that reads it, so a changed number reaches a caller
 * only after that caller is recompiled.
 */
public final class R2 {
  /**
   * Each name is a group name and an attribute name joined by an underscore, as in
   * Corpus_corpusId. The attribute part may itself contain underscores, as in
   * Constraint_android_layout_width, so splitting a name at its first or last underscore does not
   * reliably recover either part. Code that looks these constants up by name breaks if a name
   * changes here alone.
   */
  public static final class styleable {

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
  }
}
