package com.mivebex.yixue;

import androidx.annotation.IdRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * That makes them legal as annotation arguments and as switch case labels, where a non-constant
 * int would not compile. The Java compiler also copies such values into every class that reads
 * them. If a value here changes, any class compiled against the old value keeps the old number
 * until it is rebuilt too.
 */
public final class R2 {
  /**
   * The ids form one run with no gaps, from 0x1940 through 0x1abc, and each value appears only
   * once. Names are sorted by plain character order, so uppercase letters come before '_', which
   * comes before lowercase letters. Digits are compared as characters, not as numbers. Adding or
   * removing a name in the middle shifts every value after it by one, so any number that was
   * copied elsewhere would then point at a different name.
   */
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
  }
}
