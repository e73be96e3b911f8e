/*
 * Runs the app's bottom-tab home screen. It swaps five tagged fragments in one container and sends
 * startup intents (push payloads, notices, forced updates, a stored start redirect) on to other
 * activities. On a first, non-recreated creation it reads shared preferences, may prompt for an
 * avatar, registers a push alias after the phone-state permission check, and may start a
 * background sync thread. String events from EventBus switch tabs, toggle the unread dot, restart
 * for a theme change, trigger the APK install and start the sync. The sync runs chained network
 * posts whose callbacks replace local DAO tables inside database transactions.
 */
package com.callatra.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanBei;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.FavoritesBeanBei;
import com.callatra.bean.NotesBean;
import com.callatra.bean.NotesBeanBei;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.WrongBean;
import com.callatra.bean.WrongBeanBei;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragment.CourseNewFragment;
import com.callatra.fragmenthome.PersonalCenterNewFragment;
import com.callatra.fragment.QuestionDatabaseFragment;
import com.callatra.fragment.QuestionHomeFragment;
import com.callatra.fragment.StoreFragment;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.JPushUtils;
import com.callatra.utils.AndroidBaseUtils;
import com.callatra.utils.ComClearVideoUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.Md5Util;
import com.callatra.utils.MyFileProvider;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ThemeInterface;
import com.callatra.widget.CustomDialog;
import com.umeng.socialize.UMShareAPI;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ThemeInterface so that SkinManager, once given this instance in onCreate, can call
 * mChageThemeView when the skin changes.
 */
public class HomePageActivity extends BaseActivity implements ThemeInterface {

    /**
     * Shared record of the last chosen tab: 1 is the question database, 3 the circle tab, 4 live
     * video, 5 personal center, and the store event sets 2. The store taps in tabClickListener and
     * the play_video_reset event leave it unchanged.
     */
    public static int flag = 1;

    /**
     * Tab containers; in setListenerForWidget each one and its text label get the same
     * tabClickListener, so tapping either part of a tab has the same effect.
     */
    private RelativeLayout rl_find, rl_question_database, rl_shangcheng,
            rl_personal_center, rl_circle,rl_live_video;
    private TextView tv_question_database, tv_circle, tv_shangcheng,
            tv_personal_center, tv_find,tv_live_video;
    /**
     * Unread-message dot. init sets it from three preference flags, and onEventMainThread updates
     * it when a red-dot event arrives.
     */
    private ImageView iv_message_new;
    private ImageView iv_live_video;

    private RelativeLayout rl_ziliao;
    private TextView tv_ziliao;

    private TextView tv_ask_bar;
    private RelativeLayout rl_ask_bar;
    private ImageView iv_ask_bar;


    /**
     * Despite its name, this is the request code (3) passed to requestPermissions for
     * READ_PHONE_STATE and matched again in onRequestPermissionsResult.
     */
    public static final int READ_PHONE_STATE_PERMISSION_GRANTED = 3;
    /**
     * Request code for the storage-read prompt that comes before installApp; it must differ from
     * the phone-state code so the two results can be told apart.
     */
    private static final int REQUEST_CODE_PERMISSION_READ_OR_WRITE = 0x111;

    /**
     * JSON text stored under start_class_name. onCreate checks its redirect field and
     * handleStartClassRedirect switches on its type; empty or non-JSON text makes the JSONObject
     * constructor throw, and both callers catch that and do nothing.
     */
    private String start_class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the theme callback; without it mChageThemeView would never be
        // reached, and neither would the restart it triggers.
        SkinManager.setmThemeInterface(this);
        setSwipeBackEnable(false);
        mActionBar.hide();
        // ProjectApp.isRecreate is set by mChageThemeView just before the activity restarts
        // itself. While it is true, all of the startup routing below is skipped, so a skin change
        // does not repeat dialogs, notices or update prompts.
        if (!ProjectApp.isRecreate) {
            messageHandler.sendEmptyMessage(2);
            try {
                // Writes the key back with its own value, defaulting to true. For example, on a
                // fresh install the key is absent, so true is stored; once a value exists it is
                // kept as it is.
                SharePreferencesUtils.writeBooleanConfig("isceshitiku", SharePreferencesUtils.readBooleanConfig("isceshitiku", true, mContext), mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only for a logged-in user, meaning a non-empty user_id: the avatar prompt appears
            // when the stored avatar is empty or equals the fixed default avatar address.
            if (!SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")) {
                if (SharePreferencesUtils.readStrConfig("avatar", mContext, "").equals("") || SharePreferencesUtils.readStrConfig("avatar", mContext, "").equals("http://passport.example:8026/Public/avatar.png")) {
                    headImageDialog();
                }
            }
            // Requests the phone-state permission or, if it is already granted, registers the push
            // alias right away.
            initPermissionsResult();
            start_class_name = SharePreferencesUtils.readStrConfig("start_class_name", mContext, "");

            try {
                // A push payload bundle under the Juspush extra is sent to mPutIntentData; any
                // failure while reading it is caught so startup continues.
                if (getIntent().getBundleExtra("Juspush") != null) {
                    mPutIntentData(mContext, getIntent().getBundleExtra("Juspush"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A redirect value of "0" in the stored JSON sends the start redirect through
            // handleStartClassRedirect. Any other value, or JSON that will not parse, skips it.
            if (getIntent().getBooleanExtra("isshow", false)) {
                try {
                    if (new JSONObject(start_class_name).optString("redirect").equals("0")) {
                        handleStartClassRedirect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //公告
            if (getIntent().getStringExtra("notice") != null && !getIntent().getStringExtra("notice").equals("")) {
                // Opens the notice page in any of these cases: notice_times is 0; notice_second is
                // 0; the stored notice_url differs from this notice; or the seconds since
                // notice_new_time exceed notice_second. For example, with notice_second 3600,
                // notice_new_time 1000 and a current time of 5000 s, the gap is 4000 > 3600, so
                // the page opens.
                if (getIntent().getIntExtra("notice_times", 0) == 0) {
                    Intent intent = new Intent(mContext, ADWebActivity.class);
                    intent.putExtra("url", getIntent().getStringExtra("notice"));
                    intent.putExtra("target_web_url", getIntent().getExtras().getString("target_web_url"));
                    startActivity(intent);
                } else {
                    if (getIntent().getLongExtra("notice_second", 0) == 0) {
                        Intent intent = new Intent(mContext, ADWebActivity.class);
                        intent.putExtra("url", getIntent().getStringExtra("notice"));
                        intent.putExtra("target_web_url", getIntent().getExtras().getString("target_web_url"));
                        startActivity(intent);
                    } else {
                        if (!SharePreferencesUtils.readStrConfig("notice_url", this, "").equals(getIntent().getStringExtra("notice"))) {
                            Intent intent = new Intent(mContext, ADWebActivity.class);
                            intent.putExtra("url", getIntent().getStringExtra("notice"));
                            intent.putExtra("target_web_url", getIntent().getExtras().getString("target_web_url"));
                            startActivity(intent);
                        } else {
                            // currentTimeMillis is divided by 1000 so that it compares in seconds
                            // with the stored notice_new_time and with notice_second.
                            if ((System.currentTimeMillis() / 1000) - SharePreferencesUtils.readLongConfig("notice_new_time", this, 0) > getIntent().getLongExtra("notice_second", 0)) {
                                Intent intent = new Intent(mContext, ADWebActivity.class);
                                intent.putExtra("url", getIntent().getStringExtra("notice"));
                                intent.putExtra("target_web_url", getIntent().getExtras().getString("target_web_url"));
                                startActivity(intent);
                            }
                        }
                    }

                }
            }


            // 强制更新
            if (getIntent().getStringExtra("is_force_update") != null && getIntent().getStringExtra("app_link") != null && !getIntent().getStringExtra("is_force_update").equals("") && !getIntent().getStringExtra("app_link").equals("")) {
                if (!SharePreferencesUtils.readBooleanConfig("is_Ignore_update_version", false, mContext)) {
                    Intent intent = new Intent(this, ForceUpdateActivity.class);
                    intent.putExtra("is_force_update", getIntent().getStringExtra("is_force_update"));
                    intent.putExtra("message", getIntent().getStringExtra("message"));
                    intent.putExtra("app_link", getIntent().getStringExtra("app_link"));
                    intent.putExtra("verCode", getIntent().getStringExtra("verCode"));
                    startActivity(intent);
                }
            } else if (getIntent().getBooleanExtra("isshow", false)) {
                // Clears the flag on the held intent so that later reads of isshow from this
                // intent see false.
                getIntent().putExtra("isshow", false);
                Intent intent = new Intent(mContext, WebLongSaveActivity.class);
                intent.putExtra("web_url", getIntent().getStringExtra("url"));
                intent.putExtra("title", getString(R.string.yijiaoyuan));
                startActivity(intent);
            }

            // firststart257 defaults to true, so a fresh install opens the guide pager instead of
            // syncing. Otherwise getquestiondata is true only after a failed
            // syncAnsweredQuestions, so the posted event retries the answer sync at this startup.
            if (SharePreferencesUtils.readBooleanConfig("firststart257", true, getApplicationContext())) {
                goActivity(AndyViewPagerActivity.class);

            } else {
                if (SharePreferencesUtils.readBooleanConfig("getquestiondata", false, mContext)) {
                    EventBus.getDefault().post("tiku_answer_self_data");
                }
            }

        }
    }


    /**
     * Created on the thread running onCreate, so handleMessage runs on the main thread. That lets
     * syncAnsweredQuestions, called from MyTiKuThread, show its progress dialog by sending what 5.
     * onDestroy drops any pending messages.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    try {
                        // The try keeps a dialog failure, for example while the activity is
                        // closing, from crashing the message loop.
                        showProgressDialog("加载答题记录中...");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // what 1 is sent from init for logged-in users and runs the session-secret check.
                case 1://获取Token
                    getToken();

                    break;
                case 2:
                    if (SharePreferencesUtils.getInfoMap(mContext, "now_add_info").get("shoujihao") != null) {
                    }
                    break;
            }
        }
    };

    /**
     * Calls no superclass method, so nothing is written to outState. The SuppressLint annotation
     * silences the lint check that asks for the super call.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        try {
            if (getIntent().getBundleExtra("Juspush") != null) {
                mPutIntentData(mContext, getIntent().getBundleExtra("Juspush"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks READ_PHONE_STATE. If it is missing, the request result arrives in
     * onRequestPermissionsResult under code 3, which repeats the alias step on grant. If it is
     * held, the alias is set at once.
     */
    public void initPermissionsResult() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_PERMISSION_GRANTED);
        } else {
            try {

                // The alias is the MD5 of a fixed prefix, the user_id and the device IMEI, so the
                // same user on another device gets a different alias. A failure while reading the
                // IMEI or hashing is caught and leaves push untouched.
                JPushUtils.setAlias(mContext, Md5Util.MD5Encode("mivebex" + SharePreferencesUtils.readStrConfig("user_id", mContext, "") + AndroidBaseUtils.getIMEI(mContext)));


                // Resumes push only when it was stopped, so a running push service is not touched.
                if (JPushInterface.isPushStopped(mContext)) {
                    JPushInterface.resumePush(mContext);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * 消息分类处理
     */
    public void mPutIntentData(Context context, Bundle bundle) {
        // JPush puts the custom JSON under EXTRA_EXTRA. A missing or malformed string throws in
        // the JSONObject constructor, is caught below, and nothing opens.
        String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject jsObj = new JSONObject(json);

            // The numeric type picks the target. A missing type reads as 0 through optInt and
            // falls to default, which does nothing. Types 2, 3 and 8 open the same notification
            // screen; coursePosition is true for 2 and 3 and false for 8.
            switch (jsObj.optInt("type")) {
                case 1:
                    String content = bundle.getString(JPushInterface.EXTRA_ALERT);
                    // Type 1 shows the forced-logout dialog with the push alert text and passes
                    // the whole bundle under the budle extra.
                    Intent intent = new Intent(context, ExitLoginDialogActivity.class);
                    intent.putExtra("message", content);
                    intent.putExtra("budle", bundle);
                    // NEW_TASK is set because the passed context may not be an activity, and
                    // starting an activity from such a context needs the flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case 2:
                    // The flag is written false before the event is posted, so onEventMainThread
                    // reads the new value when it decides whether the dot stays visible.
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, context);
                    EventBus.getDefault().post(CommonParameter.Comment_library_Red_Dot);
                    // 点评库
                    Intent mIntent1 = new Intent(context, SysComNotifiActivity.class);
                    mIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent1.putExtra("coursePosition", true);
                    context.startActivity(mIntent1);
                    break;
                case 3:
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.Experience_comment_Red_Dot, false, context);
                    EventBus.getDefault().post(CommonParameter.Experience_comment_Red_Dot);
                    //心得 评论
                    Intent mIntent2 = new Intent(context, SysComNotifiActivity.class);
                    mIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent2.putExtra("coursePosition", true);
                    context.startActivity(mIntent2);
                    break;
                case 5:
                    Intent mIntent3 = new Intent(context, WebLongSaveActivity.class);
                    mIntent3.putExtra("title", jsObj.optString("title"));
                    mIntent3.putExtra("web_url", jsObj.optString("web_link"));
                    mIntent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent3);
                    break;
                case 4:
                    // Unlike the other cases, this one builds its intent from the application
                    // context and starts it through this activity rather than through the passed
                    // context.
                    Intent mIntent8 = new Intent(getApplicationContext(), EstimateExplainActivity.class);
                    mIntent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent8);
                    break;
                case 6:
                    Intent mIntent6 = new Intent(context, HandoutsInfoActivity.class);
                    mIntent6.putExtra("cat_id", jsObj.optString("cid"));
                    mIntent6.putExtra("article", jsObj.optString("id"));
                    mIntent6.putExtra("json_path", jsObj.optString("json_path"));
                    mIntent6.putExtra("html_path", "");
                    mIntent6.putExtra("h5_path", jsObj.optString("h5_path"));
                    mIntent6.putExtra("is_rich_text", jsObj.optString("is_rich_text"));
                    // The index joins category and article ids with an underscore; for example,
                    // cid 12 and id 34 give "12_34".
                    mIntent6.putExtra("index", jsObj.optString("cid") + "_" + jsObj.optString("id"));
                    mIntent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent6);
                    break;
                case 7:
                    // Routed through EventBus rather than a direct call, so the tab switch happens
                    // in onEventMainThread on the main thread.
                    EventBus.getDefault().post("JumpZHibo");
                    break;
                case 8:
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.SYStem_Red_Dot, false, context);
                    EventBus.getDefault().post(CommonParameter.SYStem_Red_Dot);
                    //系统通知
                    Intent mIntent7 = new Intent(context, SysComNotifiActivity.class);
                    mIntent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent7.putExtra("coursePosition", false);
                    context.startActivity(mIntent7);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable prompt shown in onCreate to a logged-in user with no custom avatar. OK opens
     * PersonalInfoEditActivity with the Jumpface extra; cancel only closes the dialog.
     * CommonUtil.isFastClick makes rapid repeat taps return early.
     */
    public void headImageDialog() {
        final CustomDialog customDialog = new CustomDialog(mContext, 2);
        customDialog.setCancelable(false);
        customDialog.isOutTouchDismiss(false);
        customDialog.setMessage("请上传您的头像，以便获取更好的体验。");
        customDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Closes without the animation before starting the edit screen, so the dismissal
                // does not play over the new activity.
                customDialog.dismissNoAnimaltion();

                Intent mIntent = new Intent(getApplicationContext(), PersonalInfoEditActivity.class);
                mIntent.putExtra("Jumpface", "cawBeanActivity");
                startActivity(mIntent);

            }
        });
        customDialog.show();
    }

    /**
     * Generic prompt whose confirm button opens this app's system settings page.
     * onRequestPermissionsResult uses it when the phone-state permission was denied with "don't
     * ask again".
     */
    public void shezhi(String content) {
        final CustomDialog customDialog = new CustomDialog(mContext, 2);
        customDialog.setCancelable(false);
        customDialog.isOutTouchDismiss(false);
        customDialog.setMessage(content);
        customDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveBtn(R.string.shezhi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                customDialog.dismissNoAnimaltion();

                try {
                    Intent sIntent = new Intent();
                    sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From API 9 the standard app-details action with a package: URI is used; the
                    // older branch targets the settings app's InstalledAppDetails class by name.
                    // If no activity handles the intent, the catch opens the general settings
                    // screen instead.
                    if (Build.VERSION.SDK_INT >= 9) {
                        sIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        sIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        sIntent.setAction(Intent.ACTION_VIEW);
                        sIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        sIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    startActivity(sIntent);
                } catch (Exception e) {
                    Intent sIntent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(sIntent);
                }

            }
        });
        customDialog.show();
    }

    /**
     * Parses start_class_name and starts a screen by its type. Types 2 and 3 open the same comment
     * list. Types 2, 3, 4 and 6 need isLogin() to be true. Type 1 does nothing. Any other type,
     * including a missing one read as 0, opens the intent's url in a web page and clears isshow.
     */
    protected void handleStartClassRedirect() {
        try {
            JSONObject jObject = new JSONObject(start_class_name);
            switch (jObject.optInt("type")) {
                case 1:
                    break;
                case 2://评论我
                    if (isLogin()) {
                        Intent mIntent = new Intent(getApplicationContext(), MyCommentListActivity.class);
                        mIntent.putExtra("title", "评论我");
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("comment_type", "2");
                        mIntent.putExtra("module_type", 1);
                        mIntent.putExtra("is_callMe", true);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                // Same target and extras as case 2: the comment list in its call-me mode.
                case 3:
                    //评论我
                    if (isLogin()) {
                        Intent mIntent = new Intent(getApplicationContext(), MyCommentListActivity.class);
                        mIntent.putExtra("title", "评论我");
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("comment_type", "2");
                        mIntent.putExtra("module_type", 1);
                        mIntent.putExtra("is_callMe", true);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 4:
                    if (isLogin()) {
                        Intent mIntent = new Intent(getApplicationContext(), EstimateExplainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 5:
                    // 医考帮
                    Intent mIntent = new Intent(getApplicationContext(), WebLongSaveActivity.class);
                    mIntent.putExtra("title", "医考帮");
                    mIntent.putExtra("web_url", jObject.optString("web_url"));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                    break;
                case 6:
                    if (isLogin()) {
                        Intent mIntent6 = new Intent(getApplicationContext(), HandoutsInfoActivity.class);
                        // This payload names its keys differently from the push one: cate_id
                        // supplies the category, and web_url is passed as json_path.
                        mIntent6.putExtra("cat_id", jObject.optString("cate_id"));
                        mIntent6.putExtra("article", jObject.optString("id"));
                        mIntent6.putExtra("json_path", jObject.optString("web_url"));
                        mIntent6.putExtra("html_path", "");
                        mIntent6.putExtra("h5_path", jObject.optString("h5_path"));
                        mIntent6.putExtra("is_rich_text", jObject.optString("is_rich_text"));
                        mIntent6.putExtra("index", jObject.optString("cate_id") + "_" + jObject.optString("id"));
                        mIntent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent6);
                    }
                    break;
                case 7:
                    EventBus.getDefault().post("JumpZHibo");
                    break;
                default:
                    // Clearing isshow here is what stops the else-if branch in onCreate from
                    // opening the same page a second time.
                    getIntent().putExtra("isshow", false);
                    Intent intent = new Intent(mContext, WebLongSaveActivity.class);
                    intent.putExtra("web_url", getIntent().getStringExtra("url"));
                    intent.putExtra("title", getString(R.string.yijiaoyuan));
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 校验服务端的secret，不一致说明账号已在其他设备登录
    private void getToken() {
        // Sends only the user_id. Local state changes only when the response code is "200" and the
        // returned data.secret differs from the stored secret; a missing data object throws inside
        // the try and is ignored, as are network errors.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mGetTokenDataUrl, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String extra) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // For example, a stored secret "a1" and a returned "b2" open the logout
                    // dialog, while equal values do nothing.
                    if (jsonObject.optString("code").equals("200") && !jsonObject.optJSONObject("data").optString("secret").equals(SharePreferencesUtils.readStrConfig("secret", mContext, ""))) {
                        Intent intent = new Intent(mContext, ExitLoginDialogActivity.class);
                        intent.putExtra("message", "您的账号已在其他设备登录");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String extra) {
            }
        });
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_homepage);

    }

    @Override
    public void setListenerForWidget() {
        tv_question_database.setOnClickListener(tabClickListener);
        tv_shangcheng.setOnClickListener(tabClickListener);
        tv_circle.setOnClickListener(tabClickListener);
        tv_personal_center.setOnClickListener(tabClickListener);
        tv_find.setOnClickListener(tabClickListener);
        tv_live_video.setOnClickListener(tabClickListener);
        tv_ask_bar.setOnClickListener(tabClickListener);

        rl_ask_bar.setOnClickListener(tabClickListener);
        rl_question_database.setOnClickListener(tabClickListener);
        rl_shangcheng.setOnClickListener(tabClickListener);
        rl_circle.setOnClickListener(tabClickListener);
        rl_personal_center.setOnClickListener(tabClickListener);
        rl_find.setOnClickListener(tabClickListener);
        rl_live_video.setOnClickListener(tabClickListener);
       tv_ziliao.setOnClickListener(tabClickListener);
        rl_ziliao.setOnClickListener(tabClickListener);

    }

    /**
     * Each container id and its label id map to the same tab. The handler updates flag, sets the
     * label highlight through isSelectBtn and then shows that tab's fragment with goFragment.
     * CommonUtil.isFastClick drops a second tap that arrives too soon.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                // 底部
                case R.id.rl_question_database:
                    flag = 1;
                    isSelectBtn(true, false, false, false, false, false,false);
                    goFragment(sQuestionDatabaseFragment);
                    break;
                case R.id.tv_question_database:
                    flag = 1;
                    isSelectBtn(true, false, false, false, false, false,false);
                    goFragment(sQuestionDatabaseFragment);
                    break;
                case R.id.rl_live_video:
                    flag = 4;
                    isSelectBtn(false, false, false, true, false, false,false);
                    goFragment(sLiveVideoFragment);
                    break;
                case R.id.tv_live_video:
                    flag = 4;
                    isSelectBtn(false, false, false, true, false, false,false);
                    goFragment(sLiveVideoFragment);
                    break;
                case R.id.rl_circle:
                    flag = 3;
                    isSelectBtn(false, false, true, false, false, false,false);
                    goFragment(sCircleFragment);
                    break;
                case R.id.tv_circle:
                    flag = 3;
                    isSelectBtn(false, false, true, false, false, false,false);
                    goFragment(sCircleFragment);
                    break;

                // The two store cases pass different booleans, but isSelectBtn ORs is_shangcheng
                // and isStore onto the same label, so either tap leaves tv_shangcheng selected.
                // Neither case changes flag.
                case R.id.rl_shangcheng:
                    isSelectBtn(false, false, false, false, false, false,true);
                    goFragment(sStoreFragment);
                    break;
                case R.id.tv_shangcheng:
                    isSelectBtn(false, true, false, false, false, false,true);
                    goFragment(sStoreFragment);
                    break;

                case R.id.rl_personal_center:
                    flag = 5;
                    isSelectBtn(false, false, false, false, true, false,false);
                    goFragment(sPersonalCenterFragment);
                    break;
                case R.id.tv_personal_center:
                    flag = 5;
                    isSelectBtn(false, false, false, false, true, false,false);
                    goFragment(sPersonalCenterFragment);
                    break;
            }
        }
    };

    @Override
    public void init() {
        iv_message_new = (ImageView) findViewById(R.id.iv_message_new);
        if (!SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")) {
            if (SharePreferencesUtils.readBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, mContext) || SharePreferencesUtils.readBooleanConfig(CommonParameter.Experience_comment_Red_Dot, false, mContext) || SharePreferencesUtils.readBooleanConfig(CommonParameter.SYStem_Red_Dot, false, mContext)) {
                iv_message_new.setVisibility(View.VISIBLE);
            } else {
                iv_message_new.setVisibility(View.INVISIBLE);

            }
        }

        iv_ask_bar = (ImageView) findViewById(R.id.iv_ask_bar);

        tv_ask_bar = (TextView) findViewById(R.id.tv_ask_bar);

        rl_ask_bar = (RelativeLayout) findViewById(R.id.rl_ask_bar);

        rl_find = (RelativeLayout) findViewById(R.id.rl_find);

        rl_live_video = (RelativeLayout) findViewById(R.id.rl_live_video);

        rl_question_database = (RelativeLayout) findViewById(R.id.rl_question_database);

        rl_shangcheng = (RelativeLayout) findViewById(R.id.rl_shangcheng);

        rl_circle = (RelativeLayout) findViewById(R.id.rl_circle);

        rl_personal_center = (RelativeLayout) findViewById(R.id.rl_personal_center);

        tv_question_database = (TextView) findViewById(R.id.tv_question_database);

        tv_shangcheng = (TextView) findViewById(R.id.tv_shangcheng);

        tv_circle = (TextView) findViewById(R.id.tv_circle);

        tv_personal_center = (TextView) findViewById(R.id.tv_personal_center);
        tv_find = (TextView) findViewById(R.id.tv_find);
        tv_live_video = (TextView) findViewById(R.id.tv_live_video);
        iv_live_video = (ImageView)findViewById(R.id.iv_live_video);

        rl_ziliao = (RelativeLayout) findViewById(R.id.rl_ziliao);
        tv_ziliao = (TextView) findViewById(R.id.tv_ziliao);


        // A normal start opens the question database tab and, for a logged-in user, queues the
        // secret check as message 1. After a theme restart, isRecreate is true and the personal
        // center tab opens instead, so the user returns where the skin is changed.
        if (!ProjectApp.isRecreate) {

            isSelectBtn(true, false, false, false, false, false,false);
            goFragment(sQuestionDatabaseFragment);

            if (!SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")) {
                messageHandler.sendEmptyMessage(1);
                messageHandler.sendEmptyMessage(3);
            }
        } else {

            flag = 5;
            isSelectBtn(false, false, false, false, true, false,false);
            goFragment(sPersonalCenterFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The parameters are positional. is_find drives the ask-bar label, and tv_shangcheng is set
     * twice; the later call wins, so it ends up selected when either is_shangcheng or isStore is
     * true.
     */
    private void isSelectBtn(boolean isDatebase, boolean is_shangcheng, boolean isCircle, boolean isLiveVideo, boolean isPersonalCenter, boolean is_find,boolean isStore) {
        tv_question_database.setSelected(isDatebase);
        tv_shangcheng.setSelected(is_shangcheng);
        tv_circle.setSelected(isCircle);
        tv_live_video.setSelected(isLiveVideo);
        tv_personal_center.setSelected(isPersonalCenter);
        tv_ask_bar.setSelected(is_find);
      tv_shangcheng.setSelected(is_shangcheng || isStore);// 商城

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so a queued token check or
        // progress dialog cannot run against the destroyed activity.
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Tags used to find the tab fragments in the FragmentManager. goFragment maps
     * sQuestionDatabaseFragment to QuestionHomeFragment, sCircleFragment to
     * QuestionDatabaseFragment and sLiveVideoFragment to CourseNewFragment.
     */
    private final static String sCircleFragment = "sCircleFragment";
    private final static String sLiveVideoFragment = "sLiveVideoFragment";//直播课程
    private final static String sPersonalCenterFragment = "sPersonalCenterFragment"; // 个人中心
    private final static String sQuestionDatabaseFragment = "sQuestionDatabaseFragment"; // 问题数据库
    private final static String sStoreFragment = "sStoreFragment"; // 商城

    @SuppressLint("NewApi")
    public void goFragment(String fragmentTag) {
        Fragment fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = fm.findFragmentByTag(fragmentTag);

        Fragment questionDatabaseFragment = fm.findFragmentByTag(sQuestionDatabaseFragment);
        Fragment circleFragment = fm.findFragmentByTag(sCircleFragment);
        Fragment personalCenterFragment = fm.findFragmentByTag(sPersonalCenterFragment);
        Fragment liveVideo = fm.findFragmentByTag(sLiveVideoFragment);
        Fragment storeFragment = fm.findFragmentByTag(sStoreFragment);

        if (questionDatabaseFragment != null) transaction.hide(questionDatabaseFragment);
        if (circleFragment != null) transaction.hide(circleFragment);
        if (personalCenterFragment != null) transaction.hide(personalCenterFragment);
        if (liveVideo != null) transaction.hide(liveVideo);
        if (storeFragment != null) transaction.hide(storeFragment);

        if (sQuestionDatabaseFragment.equals(fragmentTag)) {
            if (fragment == null) {
                fragment = new QuestionHomeFragment();
                transaction.add(R.id.framlayout_main, fragment, sQuestionDatabaseFragment);

            }
        } else if (sCircleFragment.equals(fragmentTag)) {
            if (fragment == null) {
                fragment = new QuestionDatabaseFragment();
                transaction.add(R.id.framlayout_main, fragment, sCircleFragment);
            }
        } else if (sPersonalCenterFragment.equals(fragmentTag)) {
            if (fragment == null) {
                fragment = new PersonalCenterNewFragment();
                transaction.add(R.id.framlayout_main, fragment, sPersonalCenterFragment);
            }
        } else if (sLiveVideoFragment.equals(fragmentTag)) {
            if (fragment == null) {
                fragment = new CourseNewFragment();
                transaction.add(R.id.framlayout_main, fragment, sLiveVideoFragment);
            }
        } else if (sStoreFragment.equals(fragmentTag)) {
            if (fragment == null) {
                fragment = new StoreFragment();
                transaction.add(R.id.framlayout_main, fragment, sStoreFragment);
            }
        }

        transaction.show(fragment);
        // commitAllowingStateLoss lets a switch go through even after the activity has saved its
        // state, for example when an event arrives while it is in the background, instead of
        // throwing IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press (repeat count 0) opens the exit dialog; its message
        // changes when ComClearVideoUtils reports a video. Returning true consumes the key, so the
        // activity is not finished directly.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            ComClearVideoUtils clearVideo = new ComClearVideoUtils();
            if (clearVideo.haveVideo()) {
                dialog(R.string.app_chone);
            } else {
                dialog(R.string.app_close);
            }
            return true;
        }
        // Back events with repeats are consumed too; every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public void dialog(int resId) {
        // Exit confirmation; OK calls ProjectApp.instance().exit(), while cancel only closes the
        // dialog.
        final CustomDialog customDialog = new CustomDialog(mContext, 2);
        customDialog.setCancelable(false);
        customDialog.isOutTouchDismiss(false);
        customDialog.setMessage(mContext.getString(resId));
        customDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                customDialog.dismiss();
            }
        });
        customDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                customDialog.dismissNoAnimaltion();
                ProjectApp.instance().exit();
            }
        });
        customDialog.show();
    }

    /**
     * 功能解释：读写权限动态检测
     */
    private void initPermissionForReadOrWrite() {
        // Reached from the DOWNLOAD_SUCCESS event. With storage read already granted, installApp
        // runs now; otherwise it runs from onRequestPermissionsResult after the user grants it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_READ_OR_WRITE);
        } else {
            installApp();
        }
    }

    /**
     * Callback received when a permissions request has been
     * completed.
     *
     * @param requestCode  The request code passed in
     *                     {@link ActivityCompat#requestPermissions(Activity, String[], int)}
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, which happens when the request is interrupted, is ignored by
        // both branches. For either request code a denial shows the prompt again while the system
        // still allows a rationale; once the user has chosen "don't ask again", it points them to
        // settings instead (the dialog for phone state, a toast for storage).
        if (grantResults.length > 0) {
            switch (requestCode) {
                case READ_PHONE_STATE_PERMISSION_GRANTED:
                    switch (grantResults[0]) {
                        case PackageManager.PERMISSION_GRANTED:
                            try {
                                // Same alias and resume steps as the granted path in
                                // initPermissionsResult, run here after the user grants the
                                // permission.
                                JPushUtils.setAlias(mContext, Md5Util.MD5Encode("mivebex" + SharePreferencesUtils.readStrConfig("user_id", mContext, "") + AndroidBaseUtils.getIMEI(mContext)));
                                if (JPushInterface.isPushStopped(mContext)) {
                                    JPushInterface.resumePush(mContext);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case PackageManager.PERMISSION_DENIED:
                            boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE);
                            if (showRequestPermission) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_PERMISSION_GRANTED);
                            } else {
                                shezhi("请在设置中允许医考帮App获取手机信息权限，以免不能正常使用");
                            }
                            break;
                    }
                    break;
            }
        }
        if (REQUEST_CODE_PERMISSION_READ_OR_WRITE == requestCode && grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    installApp();
                    break;
                case PackageManager.PERMISSION_DENIED:
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    //如果为true，说明用户拒绝了权限的申请，返回为false,说明用户在弹出的对话框中点击了保持拒绝并不再弹出的按钮
                    if (showRequestPermission) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_READ_OR_WRITE);
                    } else {
                        Toast.makeText(this, "数据写入应用权限被禁用，请在权限管理修改", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    private void installApp() {
        // The downloaded package is expected at a fixed file name under a folder in external
        // storage. Above API 23 the file is shared through a content URI with a read grant,
        // because file URIs handed to other apps are rejected from API 24 on. The authority string
        // has to match the one the provider is registered under.
        String filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/mivebex/";
        File file = new File(filePath, "mivebex.apk");
        if (Build.VERSION.SDK_INT > 23) {
            Uri apkUri = MyFileProvider.getUriForFile(this, "com.mivebex.yixue.FileProvider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            //设置intent的数据类型是应用程序application
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            //为这个新apk开启一个新的activity栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //开始安装
            startActivity(intent);
        }
    }

    @Override
    public void onEventMainThread(String event) {
        // 换肤
        if (event.equals("chageTheme")) {
            Intent nintent;
            nintent = new Intent(this, HomePageActivity.class);
            // NEW_TASK with CLEAR_TASK restarts this activity as the only one in a fresh task, so
            // every screen is rebuilt with the new skin; mChageThemeView has already set
            // isRecreate before posting this event.
            nintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(nintent);
            overridePendingTransition(R.anim.start_anim,
                    R.anim.out_anim);
        }

        if (event.equals("JumpZHibo")){
            flag = 4;

            isSelectBtn(false, false, false, true, false, false,false);
            goFragment(sLiveVideoFragment);

        }


        if (event.equals("DOWNLOAD_SUCCESS")) {
            initPermissionForReadOrWrite();
        }

        // Red-dot events matter only for a logged-in user. Each event looks only at its own flags:
        // the comment events check the two comment flags, and the system event checks only the
        // system flag.
        if (!SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")) {
            if (event.equals(CommonParameter.Comment_library_Red_Dot) || event.equals(CommonParameter.Experience_comment_Red_Dot)) {//点评库、心得 评论
                if (SharePreferencesUtils.readBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, mContext) || SharePreferencesUtils.readBooleanConfig(CommonParameter.Experience_comment_Red_Dot, false, mContext)) {
                    iv_message_new.setVisibility(View.VISIBLE);
                } else {
                    iv_message_new.setVisibility(View.INVISIBLE);
                }
            }
            if (event.equals(CommonParameter.SYStem_Red_Dot)) {//系统通知
                if (SharePreferencesUtils.readBooleanConfig(CommonParameter.SYStem_Red_Dot, false, mContext)) {
                    iv_message_new.setVisibility(View.VISIBLE);
                } else {
                    iv_message_new.setVisibility(View.INVISIBLE);
                }
            }
            if (event.equals("event_connect_rong")) {
                messageHandler.sendEmptyMessage(3);
            }
        }

        if (event.equals("my_message_new")) {
            if (SharePreferencesUtils.readBooleanConfig("my_message_new", false, mContext)) {
                iv_message_new.setVisibility(View.VISIBLE);
            } else {
                // Unlike the other hide paths, which use INVISIBLE, GONE here also frees the dot's
                // layout space.
                iv_message_new.setVisibility(View.GONE);
            }
        }


        if (event.equals("into_live_view")) {
            flag = 4;

            isSelectBtn(false, false, false, true, false, false,false);
            goFragment(sLiveVideoFragment);
        }
        if (event.equals("event_store_home")) {
            // The store switch from an event sets flag to 2, which the tab taps never do.
            flag = 2;
            isSelectBtn(false, true, false, false, false, false,false);
            goFragment(sStoreFragment);
        }
        if (event.equals("event_red_point")) {
            iv_message_new.setVisibility(View.INVISIBLE);
        }
        // Switches the shown fragment only; flag and the label highlight stay as they were.
        if (event.equals("play_video_reset")) {

            goFragment(sLiveVideoFragment);

        }
        if (event.equals("tiku_answer_self_data")) {
            // Reached from onCreate when getquestiondata is set; the network calls start on a new
            // thread instead of the main thread.
            MyTiKuThread myTiKuThread = new MyTiKuThread(this);
            myTiKuThread.start();
        }
    }

    /**
     * Starts the four sync requests in a fixed order: answers, favorites, notes, then the chained
     * batch for the secondary tables. The weak reference lets the activity be collected, and run
     * then does nothing.
     */
    class MyTiKuThread extends Thread {
        WeakReference<HomePageActivity> activityRef;

        public MyTiKuThread(HomePageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef.get() != null) {
                // 1、 先同步本地的答题
                activityRef.get().syncAnsweredQuestions();
                //2、 再同步本地的收藏
                activityRef.get().saveFavoritesFromServer();
                //3、再同步本地的笔记
                activityRef.get().saveNotesFromServer();
                // Starts the chain answers → notes → favorites for the secondary tables;
                // getWroBacthData issues each next request only from the success of the previous
                // one.
                activityRef.get().getWroBacthData(1);
            }
        }
    }

    @Override
    public void mChageThemeView(int flag) {
        EventBus.getDefault().post("chageTheme");
        ProjectApp.isRecreate = true;
    }

    public void getWroBacthData(int flag) {
        // The flag picks the URL: 1 answered questions, 2 notes, 3 favorites, each sent with
        // module_type "4". A successful response to 1 feeds getWrongData and then requests 2, and
        // a response to 2 feeds getNoteData and then requests 3. A failure stops the chain at that
        // step.
        AjaxParams params = new AjaxParams();
        String url = null;
        switch (flag) {
            case 1:
                url = NetworkRequestsURL.mAnsweredQuestionURL;
                break;
            case 2:
                url = NetworkRequestsURL.mNoteURL;
                break;
            case 3:
                url = NetworkRequestsURL.mCollectionURL;
                break;
        }
        params.put("module_type","4");
        YJYHttpUtils.post(mContext, url, params,  new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    // flag is the method parameter captured by the callback, so each response is
                    // matched to the request that made it.
                    if (flag == 3) {
                        getFavData(t);
                    } else if (flag == 1) {
                        getWrongData(t);
                        getWroBacthData(2);
                    } else {
                        getNoteData(t);
                        getWroBacthData(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }


    /**
     * Rebuilds the secondary favorites table from a response whose code is "200". Each question_id
     * is looked up in the secondary question table; ids with no local row are skipped. Fields are
     * renamed as they are copied: recite_id becomes question_id, number becomes year_num, book
     * becomes year and page becomes unit.
     */
    public void getFavData(String t) {
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (jsonObject.optString("code").equals("200")) {
                List<FavoritesBeanBei> mBeans = new ArrayList<>();
                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                // The table is cleared only when the server list is non-empty, so an empty list
                // leaves the existing local favorites in place.
                if (jsonObject.getJSONArray("data").length() > 0){
                    ProjectApp.mDaoSession.getFavoritesBeanBeiDao().deleteAll();
                }
                JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    QuestionKuangBeiInfoBean mBean = new QuestionKuangBeiInfoBean();
                    // getLong throws when an entry has no question_id. The finally then ends the
                    // transaction without success, and the deleteAll above is rolled back along
                    // with everything else.
                    mBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(jsonArray.optJSONObject(i).getLong("question_id"));
                    if (mBean != null) {
                        FavoritesBeanBei mBean1 = new FavoritesBeanBei();
                        mBean1.setQuestion_id(mBean.getRecite_id());
                        mBean1.setChapter_id(mBean.getChapter_id());
                        mBean1.setChapter_parent_id(mBean.getChapter_parent_id());
                        mBean1.setYear_num(mBean.getNumber());
                        mBean1.setYear(mBean.getBook());
                        mBean1.setUnit(mBean.getPage());
                        mBeans.add(mBean1);
                    }
                }

                // insertOrReplace means two entries that map to the same key leave only the last
                // one.
                ProjectApp.mDaoSession.getFavoritesBeanBeiDao().insertOrReplaceInTx(mBeans);
                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
                } finally {
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rebuild as getFavData for the secondary notes table, plus each entry's content text
     * copied from the response.
     */
    public void getNoteData(String t) {
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (jsonObject.optString("code").equals("200")) {
                List<NotesBeanBei> mBeans = new ArrayList<>();
                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                if (jsonObject.getJSONArray("data").length() > 0){
                    ProjectApp.mDaoSession.getNotesBeanBeiDao().deleteAll();
                }
                JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    QuestionKuangBeiInfoBean mBean = new QuestionKuangBeiInfoBean();
                    mBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(jsonArray.optJSONObject(i).getLong("question_id"));
                    if (mBean != null) {
                        NotesBeanBei mBean1 = new NotesBeanBei();
                        mBean1.setQuestion_id(mBean.getRecite_id());
                        mBean1.setChapter_id(mBean.getChapter_id());
                        mBean1.setChapter_parent_id(mBean.getChapter_parent_id());
                        mBean1.setUnit(mBean.getPage());
                        mBean1.setYear_num(mBean.getNumber());
                        mBean1.setYear(mBean.getBook());
                        mBean1.setContent(jsonArray.optJSONObject(i).optString("content"));
                        mBeans.add(mBean1);
                    }
                }
                ProjectApp.mDaoSession.getNotesBeanBeiDao().insertOrReplaceInTx(mBeans);
                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
                } finally {
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the secondary answered and wrong tables. An entry counts as right when answer is
     * non-empty and not "0"; for example "2" is right, while "" or "0" adds a wrong row and stores
     * is_right "0". Every entry with a local row gets an answered record. optLong turns a missing
     * question_id into 0, and row 0 is looked up.
     */
    public void getWrongData(String t) {
        try {
            JSONObject jsonObject = new JSONObject(t);

            if (jsonObject.optString("code").equals("200")) {

                List<WrongBeanBei> mWrongBeans = new ArrayList<>();
                List<AnsweredQuestionBeanBei> mAnsweredBeans = new ArrayList<>();

                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                if (jsonObject.getJSONArray("data").length() > 0){
                    ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().deleteAll();
                    ProjectApp.mDaoSession.getWrongBeanBeiDao().deleteAll();
                }

                for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {
                    JSONObject mJsonObject = jsonObject.getJSONArray("data").optJSONObject(i);
                    QuestionKuangBeiInfoBean mBean = new QuestionKuangBeiInfoBean();
                    mBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(mJsonObject.optLong("question_id"));
                    if (mBean != null) {

                        String is_right = "1";
                        if (!TextUtils.isEmpty(mJsonObject.optString("answer")) && (!mJsonObject.optString("answer").equals("0"))) {

                        } else {
                            WrongBeanBei mBean1 = new WrongBeanBei();
                            mBean1.setQuestion_id(mBean.getRecite_id());
                            mBean1.setChapter_id(mBean.getChapter_id());
                            mBean1.setChapter_parent_id(mBean.getChapter_parent_id());
                            mBean1.setYear_num(mBean.getNumber());
                            mBean1.setYear(mBean.getBook());
                            mBean1.setUnit(mBean.getPage());
                            mWrongBeans.add(mBean1);
                            is_right = "0";
                        }
                        AnsweredQuestionBeanBei mAnsweredQuestionBean = new AnsweredQuestionBeanBei();
                        mAnsweredQuestionBean.setQuestion_id(mBean.getRecite_id());
                        // The answered record takes its fields from the local bean: answer from
                        // title, parent_name from title_title, number from level and media_url
                        // from source.
                        mAnsweredQuestionBean.setAnswer(mBean.getTitle());
                        mAnsweredQuestionBean.setParent_name(mBean.getTitle_title());
                        mAnsweredQuestionBean.setNumber(mBean.getLevel());
                        mAnsweredQuestionBean.setYear(mBean.getBook());
                        mAnsweredQuestionBean.setUnit(mBean.getPage());
                        mAnsweredQuestionBean.setChapter_id(mBean.getChapter_id());
                        mAnsweredQuestionBean.setChapter_parent_id(mBean.getChapter_parent_id());
                        mAnsweredQuestionBean.setMedia_url(mBean.getSource());
                        mAnsweredQuestionBean.setYear_num(mBean.getNumber());
                        mAnsweredQuestionBean.setIs_right(is_right);

                        mAnsweredBeans.add(mAnsweredQuestionBean);

                    }
                }
                // Both lists are written in the same transaction as the deletes, so the two tables
                // are replaced together or, on an exception, not at all.
                ProjectApp.mDaoSession.getWrongBeanBeiDao().insertOrReplaceInTx(mWrongBeans);
                ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().insertOrReplaceInTx(mAnsweredBeans);
                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
                } finally {
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that share and login flows started from this
        // screen get their callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 功能解释：从网络获取收藏，缓存在本地
     */
    protected void saveFavoritesFromServer() {
        // Replaces the primary favorites table with the server list for this user_id, using the
        // question bank session to fill each row. Unlike getFavData, the transaction begins before
        // parsing, and a code other than "200" ends it without commit, leaving the table as it
        // was.
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id",mContext,""));
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mCollectionURL, ajaxParams,  new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")) {
                        List<FavoritesBean> mBeans = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                        // The table is cleared only when the list is non-empty, so an empty server
                        // list keeps local favorites; unknown question ids are skipped.
                        if (jsonArray.length() > 0){
                            ProjectApp.mDaoSession.getFavoritesBeanDao().deleteAll();

                        }

                        for (int i = 0; i < jsonArray.length(); i++) {

                            QuestionInfoBean mBean = new QuestionInfoBean();
                            mBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(jsonArray.optJSONObject(i).getLong("question_id"));
                            if (mBean != null) {
                                mBeans.add(new FavoritesBean(mBean.getQuestion_id(), mBean.getChapter_parent_id(), mBean.getChapter_id(), mBean.getYear(), mBean.getS_num(), mBean.getNumber_number(), mBean.getMedia_img(), mBean.getIsxueshuo(), mBean.getIszhuanshuo(), mBean.getIsgaopinkaodian(), mBean.getIs_practice(), mBean.getUnit(), mBean.getPart_id(), mBean.getPart_parent_id(), mBean.getPart_num_am(), mBean.getPart_num_pm()));
                            }
                        }

                        ProjectApp.mDaoSession.getFavoritesBeanDao().insertOrReplaceInTx(mBeans);
                        ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //结束事务
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }
            }
        });
    }
    /**
     * 功能解释：用网络的笔记取代本地的笔记。
     */
    protected void saveNotesFromServer() {
        AjaxParams ajaxParams = new AjaxParams();
        // Same flow as saveFavoritesFromServer, for notes: each entry's content is stored with its
        // question fields, and the raw response is logged first.
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id",mContext,""));

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mNoteURL, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.e(TAG, t);
                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")) {
                        List<NotesBean> mBeans = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                        if (jsonArray.length() > 0){
                            ProjectApp.mDaoSession.getNotesBeanDao().deleteAll();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            QuestionInfoBean mBean = new QuestionInfoBean();
                            mBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(jsonArray.optJSONObject(i).getLong("question_id"));
                            if (mBean != null) {
                                mBeans.add(new NotesBean(mBean.getQuestion_id(), mBean.getChapter_parent_id(), mBean.getChapter_id(), mBean.getYear(), mBean.getS_num(), mBean.getNumber_number(), jsonArray.optJSONObject(i).optString("content"), mBean.getMedia_img(), mBean.getIsxueshuo(), mBean.getIszhuanshuo(), mBean.getIsgaopinkaodian(), mBean.getIs_practice(), mBean.getUnit(), mBean.getPart_id(), mBean.getPart_parent_id(), mBean.getPart_num_am(), mBean.getPart_num_pm()));
                            }
                        }
                        ProjectApp.mDaoSession.getNotesBeanDao().insertOrReplaceInTx(mBeans);
                        ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //结束事务
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }


            }
        });
    }

    protected void syncAnsweredQuestions() {

        messageHandler.sendEmptyMessage(5);

        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id",mContext,""));
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mAnsweredQuestionURL, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On failure getquestiondata is set to true, so the next onCreate posts the sync
                // event again; the two refresh events still fire so the question screens reload
                // from the current local data.
                SharePreferencesUtils.writeBooleanConfig("getquestiondata", true, mContext);
                EventBus.getDefault().post("QuestionYearFragment");
                EventBus.getDefault().post("QuestionSubjectFragment");
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ProjectApp.mDaoSession.getDatabase().beginTransaction();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")) {
                        // Only a "200" response clears the retry flag; any other code leaves it as
                        // it was and commits nothing.
                        SharePreferencesUtils.writeBooleanConfig("getquestiondata", false, mContext);
                        List<WrongBean> mWrongBeans = new ArrayList<>();
                        List<AnsweredQuestionBean> mAnsweredBeans = new ArrayList<>();

                        if (jsonObject.getJSONArray("data").length() > 0){
                            ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().deleteAll();
                            ProjectApp.mDaoSession.getWrongBeanDao().deleteAll();
                        }

                        for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {
                            JSONObject mJsonObject = jsonObject.getJSONArray("data").optJSONObject(i);
                            QuestionInfoBean mBean = new QuestionInfoBean();
                            mBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(mJsonObject.optLong("question_id"));
                            if (mBean != null) {
                                String is_right = "1";
                                // Commas are removed before comparing, so a user answer "A,B"
                                // matches a stored answer "AB". A null stored answer throws, which
                                // rolls back the whole batch, deleteAll included.
                                if (mJsonObject.optString("answer").replace(",", "").equals(mBean.getAnswer().replace(",", ""))) {

                                } else {
                                    mWrongBeans.add(new WrongBean(mBean.getQuestion_id(), mBean.getChapter_parent_id(), mBean.getChapter_id(), mBean.getYear(), mBean.getS_num(), mBean.getNumber_number(), mBean.getMedia_img(), mBean.getIsxueshuo(), mBean.getIszhuanshuo(), mBean.getIsgaopinkaodian(), mBean.getIs_practice(), mBean.getUnit(), mBean.getPart_id(), mBean.getPart_parent_id(), mBean.getPart_num_am(), mBean.getPart_num_pm()));
                                    is_right = "0";
                                }
                                // Keeps the user's raw answer, commas included, next to the
                                // correct answer and the is_right result worked out above.
                                mAnsweredBeans.add(new AnsweredQuestionBean(Long.valueOf(mJsonObject.optLong("question_id")), mJsonObject.optString("answer"), mBean.getChapter_parent_id(), mBean.getChapter_id(), is_right, mBean.getAnswer(), mBean.getNumber(), mBean.getNumber_number(), mBean.getSubject_name(), mBean.getMedia_img(), mBean.getYear(), mBean.getIsxueshuo(), mBean.getIszhuanshuo(), mBean.getIsgaopinkaodian(), "", "", "", mBean.getIs_practice(), mBean.getUnit(), mBean.getPart_id(), mBean.getPart_parent_id(), mBean.getPart_num_am(), mBean.getPart_num_pm()));
                            }
                        }
                        ProjectApp.mDaoSession.getWrongBeanDao().insertOrReplaceInTx(mWrongBeans);
                        ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insertOrReplaceInTx(mAnsweredBeans);
                        ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //结束事务
                    ProjectApp.mDaoSession.getDatabase().endTransaction();
                }
                // Posted after the transaction ends, whatever the response code, so the question
                // screens refresh and the dialog closes on every successful response.
                EventBus.getDefault().post("QuestionYearFragment");
                EventBus.getDefault().post("QuestionSubjectFragment");
                hideProgressDialog();
            }
        });
    }


}
