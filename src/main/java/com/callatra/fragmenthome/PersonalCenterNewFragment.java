/*
 * Builds the personal-center tab: a profile header (avatar, nickname, status line, membership
 * button), a horizontal strip of mall images, and rows that open other screens. Page state lives
 * mostly in SharePreferencesUtils keys rather than in fields. initViews binds the views; if a
 * user_id is stored, it fills the header with setInfo and fetches comment counts. getVip downloads
 * membership data, rebuilds the mall strip, writes several preference keys and a push tag, and
 * then posts "PersonalCenterFragment" on EventBus. onEventMainThread handles that string by
 * redrawing the header from the values just written. onAttach must run before initViews, because
 * the activity field it sets is used as the Context for preference reads.
 */
package com.callatra.fragmenthome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.CachingPageActivity;
import com.callatra.activity.ExchangeCodeListActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.MyAllCommentActivity;
import com.callatra.activity.MyMallActivity;
import com.callatra.activity.SetActivity;
import com.callatra.activity.SortFriendsListActivity;
import com.callatra.activity.SysComNotifiActivity;
import com.callatra.activity.UserCommentInfoActivity;
import com.callatra.activity.ViewPagerActivity;
import com.callatra.activity.online.SelectIdentityNewActivity;
import com.callatra.activity.purchase.activity.GouMaiXiangQingActivity;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.adapter.MyMallGoodsImgAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 我的界面
 */
public class PersonalCenterNewFragment extends BaseFragment implements OnItemClickListener{
    /**
     * View references are bound once in initViews. tv_no_login is shown only in the logged-out
     * state drawn by onEventMainThread, and setInfo hides it again.
     */
    private TextView tv_no_login;
    private RelativeLayout rl_gerenziliao;
    private TextView tv_exam_day;
    private TextView tv_set;
    private ImageView mycenter_icon;
    private RelativeLayout diuhuanma;
    private TextView tv_my_nickname;
    private TextView tv_school_kaosheng;
    private RelativeLayout rl_info;
    private RelativeLayout rl_my_message;
    private RelativeLayout rl_my_mall;
    private RecyclerView rv_mall;
    private ImageView iv_experience_comment_new;
    private RelativeLayout rl_my_guanzhu;
    private RelativeLayout rl_my_comment;
    private RelativeLayout rl_comment_me;
    private TextView tv_my_message;
    private RelativeLayout rl_my_store;
    private RelativeLayout rl_my_shoucang;
    private ImageView system_red_dot;
    private RelativeLayout rl_my_message_system;
    /**
     * TextView that acts as the membership button. setInfo sets its text, background and right
     * drawable from the isvip key, and getVip hides it whenever the server reports membership as
     * unavailable.
     */
    private TextView iv_my_information_arrow;
    private TextView iv_message_arrow_system1;
    private RelativeLayout rl_my_message_system1;
    private TextView yejianmoshi;
    private RelativeLayout rl_set;
    /**
     * Assigned in onAttach, and used as the Context for most preference reads and several Intents.
     */
    private HomePageActivity activity;
    /**
     * A new adapter is created on every successful getVip response, so the strip always reflects
     * the latest shop_images list.
     */
    private MyMallGoodsImgAdapter myMallGoodsImgAdapter;

    /**
     * Attaches an empty Bundle, so no arguments reach the fragment; all data comes from
     * preferences and network calls.
     */
    public static PersonalCenterNewFragment newInstance() {
        Bundle args = new Bundle();
        PersonalCenterNewFragment fragment = new PersonalCenterNewFragment();
        fragment.setArguments(args);


        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center_new;
    }
    /**
     * Binds every view first. It fills the logged-in state only when a non-empty user_id is
     * stored. setListener runs in both states, so the rows respond even when logged out, and each
     * click checks login on its own.
     */
    @Override
    protected void initViews(ViewHolder holder, View view) {
        // 连接控件
        tv_no_login = (TextView)holder.get(R.id.tv_no_login);
        rl_gerenziliao = ((RelativeLayout)holder.get(R.id.rl_gerenziliao));
        tv_exam_day=(TextView)holder.get(R.id.tv_exam_day);
        tv_set =  (TextView)holder.get(R.id.tv_set);
        mycenter_icon = (ImageView)holder.get(R.id.mycenter_icon);
        diuhuanma =(RelativeLayout)holder.get(R.id.diuhuanma);
        tv_my_nickname =(TextView)holder.get(R.id.tv_my_nickname);
        tv_school_kaosheng=(TextView)holder.get(R.id.tv_school_kaosheng);
        rl_info =(RelativeLayout) holder.get(R.id.rl_info);
        rl_my_message =(RelativeLayout) holder.get(R.id.rl_my_message);
        rl_my_mall =(RelativeLayout) holder.get(R.id.rl_my_mall);
        rv_mall= (RecyclerView)holder.get(R.id.rv_mall);
        iv_experience_comment_new=(ImageView)holder.get(R.id.iv_experience_comment_new);
        rl_my_guanzhu =(RelativeLayout)holder.get(R.id.rl_my_guanzhu);
        rl_my_comment =(RelativeLayout)holder.get(R.id.rl_my_comment);
        rl_comment_me =(RelativeLayout)holder.get(R.id.rl_comment_me);
        tv_my_message =(TextView)holder.get(R.id.tv_my_message);
        rl_my_store =(RelativeLayout)holder.get(R.id.rl_my_store);
        rl_my_shoucang =(RelativeLayout)holder.get(R.id.rl_my_shoucang);
        system_red_dot= (ImageView)holder.get(R.id.system_red_dot);
        rl_my_message_system= (RelativeLayout) holder.get(R.id.rl_my_message_system);
        // Four views (the two message rows, yejianmoshi and rl_set) get the shared listener here;
        // the rest are wired in setListener.
        rl_my_message_system.setOnClickListener(clickListener);
        iv_my_information_arrow=(TextView)holder.get(R.id.iv_my_information_arrow);
        iv_message_arrow_system1=(TextView)holder.get(R.id.iv_message_arrow_system1);
        rl_my_message_system1= (RelativeLayout) holder.get(R.id.rl_my_message_system1);
        rl_my_message_system1.setOnClickListener(clickListener);
        yejianmoshi =(TextView)holder.get(R.id.yejianmoshi);
        yejianmoshi.setOnClickListener(clickListener);
        rl_set=(RelativeLayout)holder.get(R.id.rl_set);
        rl_set.setOnClickListener(clickListener);


        // An empty user_id means logged out. Reading it through activity works only because
        // onAttach has already run earlier in the fragment lifecycle.
        if (!SharePreferencesUtils.readStrConfig("user_id",activity,"").equals("")) {

            // The flag defaults to false when never written, and clicking the system-message row
            // writes it back to false.
            if (SharePreferencesUtils.readBooleanConfig(CommonParameter.SYStem_Red_Dot, false, activity)) {
                system_red_dot.setVisibility(View.VISIBLE);
            }else{
                system_red_dot.setVisibility(View.GONE);
            }

            // getCommnumData only fills the question, experience and circle fields. Those are read
            // later by the rl_my_message_system1 click, not drawn here.
            this.setInfo();
            getCommnumData();
        }
        this.setListener();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomePageActivity; attaching this fragment to any other activity
        // throws ClassCastException here. Many handlers below use this field as their Context.
        activity= (HomePageActivity) context;
    }

    /**
     * The three checks are independent, not else-if. One string can trigger getVip or a header
     * redraw, and the red-dot refresh at the end runs for every string received while logged in.
     */
    @Override
    public void onEventMainThread(String s) {
        if ("qiehuan".equals(s)) {
            getVip();
        }
        // getVip posts this string after writing its preferences, so setInfo here reads the fresh
        // membership values. getVip itself is not called on this path, so no request loop forms.
        if(s.equals("PersonalCenterFragment")){
            if (!SharePreferencesUtils.readStrConfig("user_id",activity,"").equals("")) {
                this.setInfo();
            } else {
                // Skin type 0 selects the day placeholder avatar; any other value selects the
                // night one.
                if(SkinManager.getCurrentSkinType(getActivity())==0){
                    mycenter_icon.setImageResource(R.drawable.personal_headimg_icon);
                }else{
                    mycenter_icon.setImageResource(R.drawable.personal_headimg_icon_night);
                }
                tv_no_login.setVisibility(View.VISIBLE);

                tv_set.setVisibility(View.GONE);
                tv_exam_day.setVisibility(View.GONE);
                tv_my_message.setVisibility(View.GONE);
                tv_my_nickname.setVisibility(View.GONE);
                tv_school_kaosheng.setVisibility(View.GONE);
                iv_experience_comment_new.setVisibility(View.GONE);
                // Clearing the text and background leaves the membership button blank in the
                // logged-out state.
                iv_my_information_arrow.setText("");
                iv_my_information_arrow.setBackgroundResource(R.color.transparent);
            }
        }

        // Runs for any string event. After a system-message click has written the flag as false,
        // this hides the dot with INVISIBLE, which keeps its layout space.
        if (!SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")) {

            if (SharePreferencesUtils.readBooleanConfig(CommonParameter.SYStem_Red_Dot, false, activity)) {
                system_red_dot.setVisibility(View.VISIBLE);
            }else{
                system_red_dot.setVisibility(View.INVISIBLE);
            }
        }
    }

    /*
     * 重新显示时刷新会员状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called only when the fragment is shown or hidden in place, not when it is first created.
        // Each time it becomes visible, one membership request is sent.
        super.onHiddenChanged(hidden);

        if (!hidden) {

            getVip();

        }
    }

    /**
     * Only delegates to the base class; lazy initialisation adds nothing here.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * One listener serves every clickable view and dispatches on the view id. Most branches open
     * their screen only when isLogin() returns true.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Returns at once when CommonUtil reports a fast repeat click, so double taps don't
            // start a screen twice.
            if(CommonUtil.isFastClick()){
                return;
            }
            switch (v.getId()) {

                case R.id.rl_my_store:
                    if (isLogin()) {
                        Intent goumai = new Intent(activity, GouMaiXiangQingActivity.class);
                        startActivity(goumai);
                    }
                    break;
                case R.id.rl_my_shoucang:
                    isLogin();
                    break;
                case R.id.tv_set:
                    if (isLogin()) {
                        goActivity(SetActivity.class);
                    }
                    break;
                // Opens identity selection with flag false and an empty appbeanname, and does so
                // without a login check.
                case R.id.rl_set:
                    Intent requestChannelIntent = new Intent(getActivity(), SelectIdentityNewActivity.class);
                    requestChannelIntent.putExtra("flag", false);
                    requestChannelIntent.putExtra("appbeanname", "");
                    startActivity(requestChannelIntent);

                    break;
                // Opens SetActivity, the same screen as tv_set.
                case R.id.yejianmoshi:
                    if (isLogin()) {
                        goActivity(SetActivity.class);
                    }
                    break;
                case R.id.rl_my_message:
                    if (isLogin()) {
                        Intent sort_friends = new Intent(getActivity(), SortFriendsListActivity.class);
                        sort_friends.putExtra("flag", "message");
                        sort_friends.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(sort_friends);
                    }
                    break;
                case R.id.rl_info:
                    // Members open the member center here. Non-members reach the same screen
                    // through the listener that setInfo attaches to iv_my_information_arrow.
                    if (isLogin() && SharePreferencesUtils.readStrConfig("isvip", getActivity()).equals("1")) {
                        Intent mall = new Intent(getActivity(), MemberCenterActivity.class);
                        startActivity(mall);
                    }
                    break;
                case R.id.rl_my_mall:// 我的商城
                    if (isLogin()) {
                        Intent mall = new Intent(getActivity(), MyMallActivity.class);
                        mall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mall);
                    }
                    break;
                case R.id.rl_my_guanzhu:
                    if (isLogin()) {
                        goActivity(CachingPageActivity.class);
                    }
                    break;

                case R.id.rl_my_comment:// 我的评论
                    if (isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "mycomment");
                        goActivity(MyAllCommentActivity.class, bundle);

                    }
                    break;
                case R.id.rl_comment_me:// 评论我的
                    if (isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "commentme");
                        goActivity(MyAllCommentActivity.class, bundle);
                    }
                    break;
                case R.id.rl_my_message_system:// 系统消息
                    // Clears the red-dot flag before navigating, then posts the key as a string
                    // event. When onEventMainThread receives it, it reads the now-false flag and
                    // hides the dot.
                    if (isLogin()) {
                        SharePreferencesUtils.writeBooleanConfig(CommonParameter.SYStem_Red_Dot, false, activity);
                        EventBus.getDefault().post(CommonParameter.SYStem_Red_Dot);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("coursePosition", true);
                        goActivity(SysComNotifiActivity.class, bundle);
                    }
                    break;
                case R.id.rl_my_message_system1:
                    // Passes the counts fetched by getCommnumData as strings. If that request
                    // hasn't succeeded yet, the extras are empty strings, the fields' initial
                    // values.
                    if (isLogin()) {
                        Bundle bundle = new Bundle();// 评论
                        bundle.putString("flag", "mycomment");
                        bundle.putString("target_user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
                        bundle.putString("question", "" + question);
                        bundle.putString("experience", "" + experience);
                        bundle.putString("circle", "" + circle);
                        goActivity(MyAllCommentActivity.class, bundle);
                    }
                    break;
                case R.id.rl_gerenziliao:
                    if (isLogin()) {
                        Intent userinfo = new Intent(mContext, UserCommentInfoActivity.class);
                        userinfo.putExtra("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing UserCommentInfoActivity in
                        // the task rather than stacking another copy.
                        userinfo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(userinfo);
                    }
                    break;

                case R.id.mycenter_icon:
                    // Logged-out users tapping the avatar go to login; logged-in users get a
                    // full-screen viewer for a larger version of their avatar.
                    if (SharePreferencesUtils.readStrConfig("user_id", activity, "").equals("")) {//用户不存在弹出登录界面登录
                        goActivity(LoginActivity.class);
                    } else {
                        String high = SharePreferencesUtils.readStrConfig("avatar", activity, "");
                        String urls = "";
                        if (!high.equals("")) {
                            // Inserts "_b" before the last dot. For example, "x/pic.jpg" becomes
                            // "x/pic" + "_b" + ".jpg" = "x/pic_b.jpg". The stored avatar value
                            // must therefore contain a '.'.
                            urls = high.substring(0, high.lastIndexOf(".")) + "_b";
                            urls += high.substring(high.lastIndexOf("."), high.length());
                        } else {
                            urls = high;
                        }
                        ArrayList<String> list = new ArrayList<String>();
                        // urls is empty only when high is empty, so the list always holds exactly
                        // one entry for the viewer at position 0.
                        list.add(TextUtils.isEmpty(urls) ? high : urls);
                        Intent image = new Intent(activity, ViewPagerActivity.class);
                        image.putExtra("position", 0);
                        image.putStringArrayListExtra("list", list);
                        startActivity(image);
                    }
                    break;

                case R.id.diuhuanma:
                    // Opens the exchange-code list for logged-in users.
                    if (isLogin()) {
                        Intent code = new Intent(activity, ExchangeCodeListActivity.class);
                        startActivity(code);
                    }
                    break;
            }
        }
    };

    /**
     * Wires the shared listener to the remaining views. It runs on every initViews, whatever the
     * login state.
     */
    private void setListener() {
        tv_set.setOnClickListener(clickListener);
        mycenter_icon.setOnClickListener(clickListener);
        rl_info.setOnClickListener(clickListener);
        rl_my_message.setOnClickListener(clickListener);
        rl_my_mall.setOnClickListener(clickListener);
        rl_my_guanzhu.setOnClickListener(clickListener);
        rl_my_comment.setOnClickListener(clickListener);
        rl_comment_me.setOnClickListener(clickListener);
        rl_my_store.setOnClickListener(clickListener);
        rl_my_shoucang.setOnClickListener(clickListener);
        rl_gerenziliao.setOnClickListener(clickListener);
        diuhuanma.setOnClickListener(clickListener);
    }

    /**
     * Comment counts from getCommnumData, kept as strings and starting empty. Only non-empty
     * server values overwrite them, so a reply missing a field keeps the previous value.
     */
    private String question = "";
    private String experience = "";
    private String circle = "";
    private String total = "";

    // 获取评论数量接口
    public void getCommnumData() {
        // Queries comment statistics for the stored user_id. The result only updates fields;
        // nothing on screen is redrawn.
        AjaxParams params = new AjaxParams();
        params.put("target_user_id", SharePreferencesUtils.readStrConfig("user_id", mContext) + "");

        // The callback runs asynchronously, so the count fields may still be empty when a click
        // reads them.
        YJYHttpUtils.get(mContext, NetworkRequestsURL.userCommentStatUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.optString("code");
                    // Any code other than "200" is ignored silently and the fields stay as they
                    // were.
                    if (code.equals("200")) {

                        // If "data" is absent, optJSONObject returns null and the resulting
                        // exception is caught below, leaving all three fields unchanged.
                        if (!TextUtils.isEmpty(obj.optJSONObject("data").optString("question"))) {
                            question = obj.optJSONObject("data").optString("question");
                        }
                        if (!TextUtils.isEmpty(obj.optJSONObject("data").optString("experience"))) {
                            experience = obj.optJSONObject("data").optString("experience");
                        }
                        if (!TextUtils.isEmpty(obj.optJSONObject("data").optString("circle"))) {
                            circle = obj.optJSONObject("data").optString("circle");
                        }


                    }

                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    // -------------------------------------------------设置数据-----------------------------------------------------------
    private void setInfo() {
        // Draws the logged-in header entirely from preference keys. Many of these keys are written
        // by getVip, which is why getVip triggers a redraw after saving them.
        tv_no_login.setVisibility(View.GONE);

        // Glide loads the stored avatar URL straight into the header image.
        Glide.with(getActivity()).load(SharePreferencesUtils.readStrConfig("avatar", activity, "")).into(mycenter_icon);
        tv_set.setVisibility(View.GONE);

        if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, mContext).equals("z")) {
            tv_exam_day.setVisibility(View.GONE);
        } else if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()).equals("40")){
            tv_exam_day.setVisibility(View.GONE);
        }else {

            tv_exam_day.setVisibility(View.GONE);
        }
        // getVip stores isvip as the server's is_vip when membership is available, and as "2" when
        // it is not. Only "1" takes the member branch.
        if (SharePreferencesUtils.readStrConfig("isvip", getActivity(), "").equals("1")) {//是VIP
            iv_my_information_arrow.setText("会员中心");
            iv_my_information_arrow.setBackgroundResource(R.color.transparent);
            // Skin type 1 selects the night arrow; any other value selects the day arrow.
            if(SkinManager.getCurrentSkinType(getActivity()) == 1){
                CommonUtil.mDoDrawable(getActivity(),iv_my_information_arrow,R.drawable.icon_indicator_right_night,2);
            }else{
                CommonUtil.mDoDrawable(getActivity(),iv_my_information_arrow,R.drawable.icon_indicator_right,2);
            }
            // Adds the VIP badge drawable to the nickname.
            com.callatra.utils.CommonUtil.mDoDrawable(getActivity(), tv_my_nickname, R.drawable.vipimg, 2);
            // For members, the status line shows the deadline text that getVip saved under
            // show_line_vip.
            tv_school_kaosheng.setText(SharePreferencesUtils.readStrConfig("show_line_vip", mContext));


            // vip_due_soon "1" turns the status line red; otherwise it uses the skin's normal
            // grey.
            if (SharePreferencesUtils.readStrConfig("vip_due_soon", getActivity()).equals("1")) {

                tv_school_kaosheng.setTextColor(getActivity().getResources().getColor(R.color.app_theme_red));

            } else {
                 if(SkinManager.getCurrentSkinType(mContext)==0){
                    tv_school_kaosheng.setTextColor(getActivity().getResources().getColor(R.color.gray_light));
                 }else{
                    tv_school_kaosheng.setTextColor(getActivity().getResources().getColor(R.color.jiucuo_night));
                }
            }

        } else {  //不是VIP
            if(SkinManager.getCurrentSkinType(mContext)==0){
                tv_school_kaosheng.setTextColor(getActivity().getResources().getColor(R.color.gray_light));
            }else{
                tv_school_kaosheng.setTextColor(getActivity().getResources().getColor(R.color.jiucuo_night));
            }

            // In the non-member branch, the button offers to join, with a skin-specific outline
            // background.
            iv_my_information_arrow.setText("开通会员");
            if(SkinManager.getCurrentSkinType(getActivity()) == 1){
                iv_my_information_arrow.setBackgroundResource(R.drawable.shape_line_rote_night);
            }else{
                iv_my_information_arrow.setBackgroundResource(R.drawable.shape_line_rote);
            }
            // Removes any arrow left from an earlier member-state draw, since the same view is
            // reused on every setInfo call.
            iv_my_information_arrow.setCompoundDrawables(null,null,null,null);
            // Installs a click handler that opens the member center, replacing any previous
            // handler on this view.
            iv_my_information_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mall = new Intent(getActivity(), MemberCenterActivity.class);
                    startActivity(mall);
                }
            });
            // sex "1" and "2" choose the gender icons for the nickname; any other value clears it.
            // isAdded() guards getResources(), which throws IllegalStateException when the
            // fragment is detached.
            if (SharePreferencesUtils.readStrConfig("sex", activity, "").equals("1")) {
                if (isAdded()) {
                    if(SkinManager.getCurrentSkinType(mContext) == 0){
                        Drawable nan = getResources().getDrawable(R.drawable.male2img);
                        // setCompoundDrawables draws nothing without bounds, so each icon is sized
                        // to its minimum width and height first.
                        nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                        tv_my_nickname.setCompoundDrawables(null, null, nan, null);
                    }else{
                        Drawable nan = getResources().getDrawable(R.drawable.male_icon_night);
                        nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                        tv_my_nickname.setCompoundDrawables(null, null, nan, null);
                    }
                }
            } else if (SharePreferencesUtils.readStrConfig("sex", activity, "").equals("2")) {
                if (isAdded()) {
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        Drawable nv = getResources().getDrawable(R.drawable.famail2img);
                        nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                        tv_my_nickname.setCompoundDrawables(null, null, nv, null);
                    } else {
                        Drawable nan = getResources().getDrawable(R.drawable.female_icon_night);
                        nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                        tv_my_nickname.setCompoundDrawables(null, null, nan, null);
                    }
                }
            } else {
                tv_my_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Status-line priority is: the join prompt when vip_available is "1", then now_name
            // for students, then hospital_name for everyone else.
            if("1".equals(SharePreferencesUtils.readStrConfig("vip_available",getActivity()))){
                tv_school_kaosheng.setText("开通会员，领取专属权益");
            }else if("student".equals(SharePreferencesUtils.readStrConfig(CommonParameter.user_type,getActivity()))){
                tv_school_kaosheng.setText(SharePreferencesUtils.readStrConfig("now_name", getActivity(), ""));
            }else{
                tv_school_kaosheng.setText(SharePreferencesUtils.readStrConfig("hospital_name", getActivity(), ""));
            }
        }
        // The nickname is shown in both branches, after the branch-specific badge has been
        // applied.
        tv_my_nickname.setVisibility(View.VISIBLE);
        tv_my_nickname.setText(SharePreferencesUtils.readStrConfig("nickname", activity, ""));

        // A new horizontal layout manager is set on every call, so the mall strip always scrolls
        // sideways.
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_mall.setLayoutManager(manager);
    }

    /**
     * 老的弹框 未使用
     */
    private void showGrade_jingyan() {
        // The dialog is shown first and its window configured afterwards. findViewById can find
        // the close image only after setContentView has installed the layout chosen by the current
        // skin.
        final AlertDialog mTel_Dialog = new AlertDialog.Builder(activity, R.style.MyDialog).create();
        mTel_Dialog.show();

        mTel_Dialog.setCanceledOnTouchOutside(false);
        Window window = mTel_Dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if(SkinManager.getCurrentSkinType(mContext)==0){
            window.setContentView(R.layout.handoutview);
            ImageView pyuan=(ImageView)mTel_Dialog.findViewById(R.id.pyuan3);
            pyuan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    mTel_Dialog.dismiss();

                    // Closing the dialog writes the tiku_HELP flag as false.
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.tiku_HELP, false, activity);

                }

            });

        }else {

            window.setContentView(R.layout.handoutview1);
            ImageView pyuan=(ImageView)mTel_Dialog.findViewById(R.id.pyuan);
            pyuan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    mTel_Dialog.dismiss();

                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.tiku_HELP, false, activity);

                }

            });
        }



        // 设置弹框大小
        WindowManager.LayoutParams lp = mTel_Dialog.getWindow().getAttributes();
        // Stretches the dialog window to the full screen width and height.
        lp.height = CommonUtil.getScreenHeight(activity);
        lp.width = CommonUtil.getScreenWidth(activity);
        mTel_Dialog.getWindow().setAttributes(lp);
    }


    /**
     * 获取会员状态
     */
    public void getVip() {
        // Requests membership data with no parameters. On success it rebuilds the mall strip and
        // saves the membership keys, then triggers a header redraw.
        YJYHttpUtils.get(mContext, NetworkRequestsURL.vipToApi, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable e, int errorNo, String strMsg) {
                super.onFailure(e, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject toJson = new JSONObject(t);
                    if (toJson.optString("code").equals("200")) {
                        Gson gson =new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<String>>(){}.getType();
                        // shop_images is a JSON array stored as a string inside data. Gson turns
                        // it into the image list for the adapter.
                        List<String> vipshoplogo = gson.fromJson(new JSONObject(t).optJSONObject("data").optString("shop_images"),type);
                        myMallGoodsImgAdapter=new MyMallGoodsImgAdapter(vipshoplogo);
                        // Every image click goes through this fragment's onItemClick.
                        myMallGoodsImgAdapter.setOnItemClickListener(PersonalCenterNewFragment.this::onItemClick);
                        rv_mall.setAdapter(myMallGoodsImgAdapter);

                        // When vip_available is "1", the server's is_vip is stored. Otherwise
                        // isvip is forced to "2", so setInfo takes the non-member branch.
                        if (new JSONObject(t).optJSONObject("data").optString("vip_available").equals("1")) {//会员功能可用
                            SharePreferencesUtils.writeStrConfig("isvip", new JSONObject(t).optJSONObject("data").optString("is_vip"), mContext);//是否是VIP
                            iv_my_information_arrow.setVisibility(View.VISIBLE);
                            tv_school_kaosheng.setVisibility(View.VISIBLE);
                        } else {
                            iv_my_information_arrow.setVisibility(View.GONE);
                            // With membership unavailable, the status line stays visible only for
                            // logged-in users.
                            if(TextUtils.isEmpty(SharePreferencesUtils.readStrConfig("user_id",getActivity()))){
                                tv_school_kaosheng.setVisibility(View.GONE);
                            }else{
                                tv_school_kaosheng.setVisibility(View.VISIBLE);
                            }
                            SharePreferencesUtils.writeStrConfig("isvip", "2", mContext);//是否是VIP（2表示非会员展示）
                        }
                        // These keys feed setInfo: show_line_vip gives the member deadline text,
                        // vip_available and vip_due_soon choose the text and colour.
                        SharePreferencesUtils.writeStrConfig("page_title", new JSONObject(t).optJSONObject("data").optString("page_title", ""), mContext);//会员权益title
                        SharePreferencesUtils.writeStrConfig("show_line_vip", new JSONObject(t).optJSONObject("data").optString("vip_deadline", ""), mContext);//我的界面会员到期时间
                        SharePreferencesUtils.writeStrConfig("vip_available", new JSONObject(t).optJSONObject("data").optString("vip_available", ""), mContext);//会员功能是否可用
                        SharePreferencesUtils.writeStrConfig("vip_due_soon", new JSONObject(t).optJSONObject("data").optString("vip_due_soon", ""), mContext);//会员是否即将到期
                        //极光设置标签
                        if (new JSONObject(t).optJSONObject("data").optString("is_vip").equals("1")) {//会员
                            Set<String> set = new HashSet<String>();
                            set.add(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "_vip");
                            JPushInterface.addTags(ProjectApp.instance(), 0, JPushInterface.filterValidTags(set));
                        } else {
                            Set<String> set = new HashSet<String>();
                            set.add(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "_not_vip");//非会员
                            JPushInterface.addTags(ProjectApp.instance(), 0, JPushInterface.filterValidTags(set));
                        }
                        // Posted only after every preference write above, so the redraw in
                        // onEventMainThread sees the new values.
                        EventBus.getDefault().post("PersonalCenterFragment");
                        // Reports the same is_vip value to the server.
                        recordPushLabel(new JSONObject(t).optJSONObject("data").optString("is_vip"));

                    }
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }

        });
    }

    /**
     * 记录推送标签
     *
     * @param is_vip
     */
    private void recordPushLabel(String is_vip) {
        // Sends user_uuid and is_vip to the push-label endpoint.
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("user_uuid", SharePreferencesUtils.readStrConfig("user_uuid", getActivity()));
        ajaxParams.put("is_vip", is_vip);

        // Both outcomes are only logged; nothing in the UI depends on this call.
        YJYHttpUtils.post(mContext, NetworkRequestsURL.recordPushLabelApi, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                LogUtils.e("tester", "onFailure");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                LogUtils.e("tester", t);
            }
        });
    }


    /**
     * The item position is ignored: any image in the mall strip opens MyMallActivity, the same
     * screen as the rl_my_mall row, and only for logged-in users.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (isLogin()) {
            Intent mall = new Intent(getActivity(), MyMallActivity.class);
            mall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mall);
        }
    }
}
