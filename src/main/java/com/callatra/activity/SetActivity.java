/*
 * Builds the settings screen: init binds the views and sets each switch and row from stored state,
 * then setListenerForWidget routes the menu rows through one shared click listener, and the
 * remaining methods carry out the actions those rows start. The push switch mirrors and drives
 * JPush, and the night-mode switch drives SkinManager. The login row either opens login or runs a
 * confirm-then-logout sequence that clears stored data and restarts at the home page. Login state
 * is read from the stored user_id each time it matters, and an empty string means no user is
 * logged in.
 */
package com.callatra.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.callatra.ProjectApp;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.AndroidBaseUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SetActivity extends BaseActivity {


    private static final String DATABASES_DIR = "/data/data/com.mivebex.yixue/";
    private TextView tv_exit;
    private RelativeLayout xitongquanxian;
    private TextView tv_function_Introduction, tv_to_score, tv_feedback, tv_versions, tv_about, tv_update_answered, tv_app_clear,
         tv_account_security;
    public String user_id;
    private TextView tv_change_password;
    private View view_score;
    private Dialog dialog;
    private boolean isxitongTrue;


    public int QUESTION_FILTRATE_SELECT;
    public int QUESTION_FILTRATE_SELECT_YEAR;
    public static String Student_Type = "";
    public static String App_Type = "";
    public static String App_Id = "";
    public static String App_Name = "";
    public static boolean App_ISTIKU = false;
    public static int App_Position = 0;
    public String app_title;
    public int show_count;
    public int year_show;
    public boolean is_show_jingyan;
    public boolean Comment_library_Red_Dot;
    public boolean Experience_comment_Red_Dot;
    public Switch switchs,yejianmishis;
    private TextView cleanMemer,yonghuxieyi,yinsizhengce;
    private boolean isAnswer = false;
    private boolean isNote = false;
    private boolean isFavrote = false;
    private boolean isfirstlook = false;
    /**
     * Kept in a field so the button listeners created in dialog() can dismiss the same instance
     * they belong to.
     */
    CustomDialog customDialog;
    public int mSkinMananer = 0;

    public SetActivity() {
        // 处理清除缓存的结果消息
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100:
                        dialog.dismiss();
                        tv_app_clear.setText("清除缓存：0.0KB");
                        break;
                    case 200:
                        dialog.dismiss();
                        break;
                }
            }
        };
    }

    @Override
    public void setContentView() {
        setTitle("设置");
        setContentView(R.layout.activity_set);
    }

    @Override
    public void onEventMainThread(String event) {

    }

    /**
     * Binds the views and sets their starting state from stored config and library status. It
     * assigns the fields that setListenerForWidget registers listeners on, so it has to run before
     * that method or those calls hit null fields.
     */
    @Override
    public void init() {
        // If package info cannot be read, the version label keeps its layout text and the rest of
        // init still runs.
        try {
            ((TextView) findViewById(R.id.tv_app_version)).setText("版本号\t"+ AndroidBaseUtils.getAppVersion(mContext));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        switchs = (Switch) findViewById(R.id.switchs);
        yejianmishis = (Switch) findViewById(R.id.yejianmishis);
        // The checked state is set before the listener is attached, so this first sync never calls
        // stopPush or resumePush. If JPush throws here, the exception is printed and the switch is
        // left without a listener.
        try {
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                switchs.setChecked(false);
            }
            else {
                //开启
                switchs.setChecked(true);
            }
            switchs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning the switch on resumes push delivery and turning it off stops it, so
                    // the switch and JPush stay in step.
                    if (isChecked) {
                        JPushInterface.resumePush(getApplicationContext());
                    }
                    else {
                        JPushInterface.stopPush(getApplicationContext());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        // Skin type 1 shows as night mode on. As with the push switch, the state is set before the
        // listener is attached, so setup does not change the skin.
        if (SkinManager.getCurrentSkinType(this)==1){
            yejianmishis.setChecked(true);
        }
        else {
            yejianmishis.setChecked(false);
        }
        yejianmishis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is not read. The ProjectApp.isjingyan flag is cleared, and
                // SkinManager.changeSkin picks the new skin from its own state.
                ProjectApp.isjingyan = false;
                SkinManager.changeSkin(SetActivity.this);
            }
        });

        tv_exit = (TextView) findViewById(R.id.tv_exit);
        try {
            // An empty stored user_id means no one is logged in, so the row offers login; any
            // other value offers logout. If reading the id throws, the label keeps its layout
            // text.
            if (SharePreferencesUtils.readStrConfig("user_id",mContext).equals("")){
                tv_exit.setText("立即登录");
            }else {
                tv_exit.setText("退出登录");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //系统权限
        xitongquanxian = (RelativeLayout) findViewById(R.id.xitongquanxian);
        tv_function_Introduction = (TextView) findViewById(R.id.tv_function_Introduction);

        tv_to_score = (TextView) findViewById(R.id.tv_to_score);//评分

        view_score = (View) findViewById(R.id.view_score);

        tv_feedback = (TextView) findViewById(R.id.tv_feedback);//意见反馈
        tv_versions = (TextView) findViewById(R.id.tv_versions);//版本
        tv_about = (TextView) findViewById(R.id.tv_about);//关于我们

        tv_update_answered = (TextView) findViewById(R.id.tv_update_answered);//同步答题记录
        tv_app_clear = (TextView) findViewById(R.id.tv_app_clear);//清除缓存

        yinsizhengce = (TextView) findViewById(R.id.yinsizhengce);
        yonghuxieyi = (TextView) findViewById(R.id.yonghuxieyi);
        //清除内存
        cleanMemer = (TextView) findViewById(R.id.cleanMemer);
        cleanMemer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //账号安全
        tv_account_security = (TextView) findViewById(R.id.tv_account_security);

        tv_change_password = (TextView) findViewById(R.id.tv_change_password);
        tv_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Reuses ForgetPwdPhoneActivity with the extra "type" set to 2; that screen
                    // decides what the value means.
                    Intent intent = new Intent();
                    intent.setClass(mContext, ForgetPwdPhoneActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                }
            }
        });

        try {
            // The rating row shows when android_open is 0 or the installed version code is below
            // it. For example, with android_open 25, version 24 shows the row and version 25 hides
            // it, and with 0 it is always shown.
            if(ProjectApp.android_open==0||AndroidBaseUtils.getAPPVersionCode(this)<ProjectApp.android_open){
                tv_to_score.setVisibility(View.VISIBLE);
                view_score.setVisibility(View.VISIBLE);
            }else{
                tv_to_score.setVisibility(View.GONE);
                view_score.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //添加账号安全管理
        if ("".equals(SharePreferencesUtils.readStrConfig("user_id", this))) {
            tv_account_security.setVisibility(View.GONE);
        }else {
            tv_account_security.setVisibility(View.VISIBLE);
        }

        tv_account_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SetActivity finishes right after starting the account screen, so going back from
                // it lands on the screen below settings.
                Intent intent = new Intent(SetActivity.this,AccountLogoutActivity.class);
                startActivity(intent);
                finish();
            }
        });
        xitongquanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SystemAuthorityActivity.class);
            }
        });
        //用户协议
        yonghuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement and privacy rows both open WebLongSaveActivity with a
                // NetworkRequestsURL address and a title extra; only the extras differ.
                Intent intent =new Intent(SetActivity.this, WebLongSaveActivity.class);
                intent.putExtra("web_url", NetworkRequestsURL.userAgreementApi);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(SetActivity.this, WebLongSaveActivity.class);
                intent.putExtra("web_url", NetworkRequestsURL.getPrivacyApi);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        tv_app_clear.setText("重新加载题库");
    }

    @Override
    public void setListenerForWidget() {
        // Every row here shares menuClickListener, which tells them apart by view id.
        tv_exit.setOnClickListener(menuClickListener);
        tv_function_Introduction.setOnClickListener(menuClickListener);
        tv_to_score.setOnClickListener(menuClickListener);
        tv_feedback.setOnClickListener(menuClickListener);
        tv_about.setOnClickListener(menuClickListener);
        tv_update_answered.setOnClickListener(menuClickListener);
        tv_versions.setOnClickListener(menuClickListener);
        tv_app_clear.setOnClickListener(menuClickListener);
    }
    /**
     * Created when the activity object is built, so it already exists when setListenerForWidget
     * registers it.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When CommonUtil.isFastClick reports true the tap is dropped, so a quick double tap
            // does not start the same action twice.
            if(CommonUtil.isFastClick()){
                return;
            }
            switch (v.getId()) {
                case R.id.tv_versions://版本
                    checkVersion();
                    break;
                case R.id.tv_function_Introduction://功能介绍
                    Intent intent =new Intent(SetActivity.this, WebViewActivity.class);
                    intent.putExtra("web_url", "https://m.studyapp.example/app/introduce.html");
                    intent.putExtra("title","功能介绍" );
                    startActivity(intent);
                    break;
                case R.id.tv_about:
                    Intent intent2 =new Intent(SetActivity.this, WebViewActivity.class);
                    intent2.putExtra("web_url", "https://m.studyapp.example/app/aboutus.html");
                    intent2.putExtra("title","关于我们" );
                    startActivity(intent2);
                    break;
                case R.id.tv_exit:
                    // With no stored user_id, the login screen opens and settings closes.
                    // Otherwise the logout confirmation is shown and nothing changes until it is
                    // confirmed.
                    if (SharePreferencesUtils.readStrConfig("user_id",mContext).equals("")){
                        goActivity(LoginActivity.class);
                        finish();
                    }else {
                        exitDialog();
                    }
                break;

                case R.id.tv_to_score:
                    try {
                    // Opens this package's store page through a market URI. If no installed app
                    // handles it, startActivity throws, and the catch shows a toast instead of
                    // crashing.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intentScore = new Intent(Intent.ACTION_VIEW, uri);
                    intentScore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentScore);
                } catch (Exception e) {
                    AlertToast("评分出错了~");
                }
                    break;
                case R.id.tv_feedback:
                    goActivity(FeedbackActivity.class);
                    break;

            }
        }
    };

    /**
     * 检测版本更新
     */
    private void checkVersion() {
        showProgressDialog("检查中...");
        AjaxParams params = new AjaxParams();
        try {
            params.put("system", "2");
            params.put("code", AndroidBaseUtils.getAPPVersionCode(this) + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        YJYHttpUtils.post(this, NetworkRequestsURL.mCheckVersionUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Network or transport failure: shows a generic toast and closes the progress
                // dialog.
                super.onFailure(t, errorNo, strMsg);
                AlertToast("请求失败");
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // A "code" other than "200" shows the server's message and then falls through
                    // to the hide call after the outer try.
                    if (!jsonObject.optString("code").equals("200")){
                        AlertToast(jsonObject.optString("message"));
                    }else {
                        try {
                            // optString returns "" when "data" is missing or empty. That means no
                            // newer version, so the method hides the dialog and returns before the
                            // update screen is built.
                            if (jsonObject.optString("data").equals("")){
                                AlertToast("无最新版本");
                                hideProgressDialog();
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            // "data" holds a JSON object given as a string. Its is_force, message
                            // and app_url values go unchanged to ForceUpdateActivity, which
                            // decides whether the update is forced.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                            String is_force_update = jsonObject1.optString("is_force");
                            String message = jsonObject1.optString("message");
                            String app_link = jsonObject1.optString("app_url");
                            Intent intent = new Intent(SetActivity.this, ForceUpdateActivity.class);
                            intent.putExtra("is_force_update", is_force_update);
                            intent.putExtra("message", message);
                            intent.putExtra("app_link", app_link);
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            hideProgressDialog();
                            return;
                        }

                    }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        hideProgressDialog();
                        return;
            }

                // Reached after an error code or after ForceUpdateActivity has been started, so
                // the progress dialog closes in both cases.
                hideProgressDialog();
            }

        });
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        // Inflates the loading layout, starts the image's animation, fills in the message, and
        // returns an unshown dialog that the caller must show.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.dialog_img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                context, R.anim.load_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(msg);// 设置加载信息
        // Only the inner dialog_view layout becomes the dialog content, sized to fill the window.
        // The back key cancels it, but a touch outside does not.
        Dialog loadingDialog = new Dialog(context, R.style.AppBaseTheme);

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }

    /**
     * 退出登陆
     */
    public void exitDialog(){
        // The dialog can only be closed with its buttons, because back and outside touches are
        // disabled.
        CustomDialog confirmDialog = new CustomDialog(mContext,
                2);
        confirmDialog.setCancelable(false);// 设置按返回键不能取消
        confirmDialog.isOutTouchDismiss(false);// 外部触碰不能取消
        confirmDialog.setMessage("是否确定退出登录");
        confirmDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.isFastClick()){
                    return;
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.isFastClick()){
                    return;
                }
                // The label is reset and the dialog closed before the stored question ids and the
                // "submitanswer" list are cleared. returnToHome then clears more stored data and
                // restarts the task, and the Hyphenate client logs out last, after SetActivity has
                // already called finish.
                tv_exit.setText("立即登录");
                confirmDialog.dismissNoAnimaltion();
                SharePreferencesUtils.writeStrConfig("questionids2","",SetActivity.this);
                SharePreferencesUtils.saveInfo(mContext, "submitanswer", new ArrayList<>());
                SetActivity.this.returnToHome();
                // The chat logout runs after the home page has been started, so it does not hold
                // up the screen change.
                EMClient.getInstance().logout(true);

            }
        });
        confirmDialog.show();
    }
    /**
     * Clears stored data through clearAppointData before leaving. Clearing the task means the new
     * home page is the only activity left, so back cannot return to screens from the logged-out
     * session.
     */
    protected void returnToHome() {
        SharePreferencesUtils.clearAppointData(this);
        Intent intent = new Intent(this, HomePageActivity.class);
        // 清空任务栈后重新打开首页
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        // The custom transition is applied right after startActivity so it affects this change of
        // screen, then settings finishes.
        this.overridePendingTransition(R.anim.start_anim, R.anim.out_anim);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Asks the user to confirm closing the app, with the message from R.string.app_close. The
     * dialog can only be closed with its buttons.
     */
    public void dialog(){
        customDialog = new CustomDialog(mContext,
                2);
        customDialog.setCancelable(false);
        customDialog.isOutTouchDismiss(false);
        customDialog.setMessage(mContext.getString(R.string.app_close));
        customDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismissNoAnimaltion();
                // On confirm, the dialog closes without animation and
                // ProjectApp.instance().finishall() is called to end the activities.
                ProjectApp.instance().finishall();
            }
        });
        customDialog.show();
    }
}
