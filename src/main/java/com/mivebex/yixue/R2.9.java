package com.mivebex.yixue;

import androidx.annotation.StyleRes;

/**
 * Every field is a static final int initialised with a constant, so javac copies the value into
 * each class that reads it. After changing or renumbering a value, recompile every class that
 * refers to it, or those classes keep the old number. Because the values are constants, they can
 * also be used in annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * Values in this class run without gaps from 0x2dd3 to 0x2eb6, and no two fields share a value.
   * Keep them distinct: two case labels with the same constant in one switch will not compile.
   * Fields are not listed in value order. Reading each underscore as a dot, the numbers follow the
   * sorted dotted names, and a dot sorts before any letter. The notes below rely on that rule.
   */
  public static final class style {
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
}
