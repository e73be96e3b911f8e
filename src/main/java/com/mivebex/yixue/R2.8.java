package com.mivebex.yixue;

import androidx.annotation.StyleRes;

/**
 * Holds the style resource ids as plain int constants. Every field is static final and set from a
 * literal, so each is a compile-time constant. That is what lets them appear in annotation
 * arguments and switch case labels, where an ordinary field read is not allowed. It also means
 * Java copies the number into every class that uses it, so a changed value here reaches
 * already-compiled callers only after they are recompiled.
 */
public final class R2 {

  /**
   * Every name in this nested class is a style id. Callers write R2.style.Name, and the annotation
   * on each field records the resource kind for tooling.
   */
  public static final class style {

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
  }
}
