/*
 * Runs the question-bank home screen inside a HomePageActivity: a row of tab titles above a
 * ViewPager with one child fragment per tab, plus a filter button, a search button and a closable
 * banner. onCreateView reads the stored exam choice from shared preferences. With no choice yet it
 * opens a full-screen first-run dialog that leads to an exam list; otherwise initTabColumn builds
 * the titles and initFragment builds the matching pages, both sized by the stored show_count.
 * Choosing an exam, here or through an EventBus post of a CheckBoxBean2, runs chooseExam: it
 * writes the settings, wipes local practice data and posts "QuestionTiKuQieHuan". This same
 * fragment receives that post and rebuilds its tabs through messageHandler. The filter popups
 * store the practice/test mode and a question-range code in preferences and post events for
 * whichever pages listen.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.ProjectApp;
import com.callatra.activity.EstimateExplainActivity;
import com.callatra.activity.HandoutsInfoActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.MyCommentListActivity;
import com.callatra.activity.PersonalInfoEditActivity;
import com.callatra.activity.SearchQuestionActivity;
import com.callatra.activity.WebViewActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.adapter.NewsAdapterKC;
import com.callatra.bean.CheckBoxBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.JPushUtils;
import com.callatra.utils.ClearData;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ZipUtils;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 题库
 */
public class QuestionHomeFragment extends BaseFragment {
    /**
     * Set in onAttach and used as the Context for every preference read and write, resource
     * lookup, dialog and popup in this class.
     */
    private HomePageActivity activity;

    private TextView txt_actionbar_title;

    private TextView tv_filtrate;   //筛选
    private TextView tv_search; //搜索
    /**
     * Index of the page last selected in the pager. pageListener sets it, and it goes back to 0 in
     * onCreateView and whenever a child fragment attaches. filtrateClickListener reads it to
     * choose between the range-filter popup and the mode popup.
     */
    private int tabValue = 0;
    /**
     * Directory handed to ZipUtils.Unzip right after ClearData.clearAllDataOfApplication2 has run,
     * both on the "updateDatabase" event and in the storage-permission path.
     */
    private static final String DATABASES_DIR = "/data/data/com.mivebex.yixue/";

    /**
     * chooseExam fills these public fields from the chosen item and also writes each one to
     * preferences. The code in this class then reads the preference copies, not these fields, so
     * the settings outlive the fragment.
     */
    public String App_Id = "";// 考试代码
    public String App_Type = "";// 卷别
    public String App_Name = "";// 考试名称
    public String Student_Type = "";// 考生类别
    public boolean App_ISTIKU;// 各科类标识
    public int App_Position;// 正式vip排序
    public String app_title;
    public int show_count;
    public int year_show;

    /**
     * Scrolled by selectTab so that the selected title sits near the horizontal centre of the
     * screen.
     */
    private HorizontalScrollView horizontalScrollView_title;
    /**
     * Holds one TextView per tab, added at index i with view id i. The title click handler relies
     * on the child index matching the pager page index.
     */
    private LinearLayout llay_course_title;
    /**
     * Gets a fresh NewsAdapterKC from the delayed runnable in initFragment every time the tabs are
     * rebuilt.
     */
    private ViewPager mViewPager_question;

    //权限申请自定义码
    private static final int REQUEST_CODE_PERMISSION_READ_OR_WRITE = 0x111;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomePageActivity; any other host throws ClassCastException here.
        activity = (HomePageActivity) context;
    }

    /**
     * Each child fragment that attaches resets tabValue to 0, including each pager page built by
     * initFragment. After that, only onPageSelected moves it again.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        tabValue = 0;
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater,
                             android.view.ViewGroup container,
                             android.os.Bundle savedInstanceState) {
        // Registration starts here, and both onEventMainThread overloads receive posts from this
        // point until onDestroy unregisters.
        EventBus.getDefault().register(this);
        // With a screen 1080 px wide, mItemWidth is 216 here. initTabColumn later overwrites it
        // with a quarter of the screen, 270.
        mScreenWidth = CommonUtil.getScreenWidth(activity);
        mItemWidth = mScreenWidth / 5;

        View view = inflater.inflate(R.layout.fragment_question_home, container, false);
        txt_actionbar_title = (TextView) view
                .findViewById(R.id.txt_actionbar_title);
        tv_filtrate = (TextView) view.findViewById(R.id.tv_filtrate);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        // Skin type 0 gives the two toolbar buttons white text. Any other skin type gives them the
        // font_com_night colour.
        if (SkinManager.getCurrentSkinType(activity) == 0) {
            tv_search.setTextColor(activity.getResources().getColor(R.color.white));
            tv_filtrate.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            tv_search.setTextColor(activity.getResources().getColor(R.color.font_com_night));
            tv_filtrate.setTextColor(activity.getResources().getColor(R.color.font_com_night));
        }

        tabValue = 0;
        rideid = (ImageView) view.findViewById(R.id.rideid);
        // Both toolbar buttons share filtrateClickListener, which tells them apart by view id.
        tv_filtrate.setOnClickListener(filtrateClickListener);
        tv_search.setOnClickListener(filtrateClickListener);
        mViewPager_question = (ViewPager) view.findViewById(R.id.mViewPager_question);
        horizontalScrollView_title = (HorizontalScrollView) view
                .findViewById(R.id.horizontalScrollView_title);
        llay_course_title = (LinearLayout) view
                .findViewById(R.id.llay_course_title);
        // The banner config must be loaded before getHotBookData parses it. An empty default makes
        // getHotBookData skip parsing, so the banner keeps its layout visibility.
        hotBookJson = SharePreferencesUtils.readStrConfig("start_book", activity, "");
        //条幅
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(filtrateClickListener);
        iv_buy_book = (ImageView) view.findViewById(R.id.iv_buy_book);
        rl_buy_book = (RelativeLayout) view.findViewById(R.id.rl_buy_book);
        iv_buy_book.setOnClickListener(filtrateClickListener);
        // This has to run after tv_delete, iv_buy_book and rl_buy_book are found, because
        // getHotBookData sets their visibility and image.
        getHotBookData();
        // APP_TIKU_MARK is written only by chooseExam, so an empty value means no exam has been
        // chosen on this install. In that case the tabs are not built now; they are built once
        // chooseExam posts "QuestionTiKuQieHuan".
        if (SharePreferencesUtils
                .readStrConfig(CommonParameter.APP_TIKU_MARK, activity)
                .equals("")) {
            showSelectPopWindowFrist();
        } else {
            initTabColumn();
        }
        // The profile check only runs for a logged-in user, meaning a non-empty user_id in
        // preferences.
        if (!SharePreferencesUtils.readStrConfig("user_id", ProjectApp.instance()).equals("")){
            completeProfile();
        }
        return view;
    }

    /** Sends a user with an incomplete profile to the profile editor: Student_Type "z" needs
     * hospital_name, and every other type needs target_name. The complete_user_info flag is set
     * to "1" before navigating. */
    private void completeProfile() {
        String needed = SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, activity).equals("z")
                ? "hospital_name" : "target_name";
        if (TextUtils.isEmpty(SharePreferencesUtils.readStrConfig(needed, ProjectApp.instance()))) {
            SharePreferencesUtils.writeStrConfig("complete_user_info", "1", activity);
            AlertToast("请补全个人资料");
            goActivity(PersonalInfoEditActivity.class);
        }
    }


    /**
     * One listener serves the two toolbar buttons, the banner's close and image views, and every
     * range row of the filter popup. The rl_filtrate cases can only fire from rows that
     * showFiltratePopup wires up, so popupWindow_filtrate and the tv_/iv_filtrate views are
     * already assigned when setSelect and dismiss run.
     */
    View.OnClickListener filtrateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // For App_Id "10" or "12", tabs 0 and 1 open the range filter and tab 2 opens the
                // mode popup. For other exams, tab 0 opens the filter and tab 1 the mode popup.
                // Any other tab index falls through and opens nothing.
                case R.id.tv_filtrate:
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("10") ||
                            SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
                        switch (tabValue) {
                            case 0:
                            case 1:
                                showFiltratePopup(v);
                                break;
                            case 2:
                                showModePopup(v);
                                break;
                        }
                    } else {
                        switch (tabValue) {
                            case 0:
                                showFiltratePopup(v);
                                break;
                            case 1:
                                showModePopup(v);
                                break;
                        }
                    }
                    break;
                case R.id.tv_search:
                    // isLogin comes from BaseFragment. The search screen opens only when it
                    // returns true.
                    if (isLogin()) {
                        // 搜索题目
                        Intent intent = new Intent(activity, SearchQuestionActivity.class);
                        startActivity(intent);
                    }
                    break;
                // Every range row follows the same steps. It stores a code in
                // question_filtrate_select, and for year-based ranges a start year in
                // question_filtrate_select_year. It then marks its own row through setSelect,
                // closes the popup and posts "QuestionFiltrateChange" for pages that listen.
                case R.id.rl_filtrate1://只显示有视频的真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 1, activity);//筛选条件1->只显示有视频的真题
                    setSelect(true, false, false, false, false, false, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                case R.id.rl_filtrate2: //近5年真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 2, activity);//筛选条件2->近5年真题
                    // App_Id "12" gets a start year one lower than other exams. Code 2 stores 2014
                    // for App_Id "12" and 2015 otherwise.
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2014, activity);
                    } else {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2015, activity);
                    }
                    setSelect(false, true, false, false, false, false, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                case R.id.rl_filtrate3: //近10年真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 3, activity);//筛选条件3->近10年真题
                    // Code 3 stores 2009 for App_Id "12" and 2010 for every other exam.
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2009, activity);
                    } else {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2010, activity);
                    }
                    setSelect(false, false, true, false, false, false, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                // Code 4 stores the same start years as code 2, so only the code in
                // question_filtrate_select tells the two choices apart.
                case R.id.rl_filtrate4: //排除近5年真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 4, activity);//筛选条件4->排除近5年真题
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("12")) {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2014, getActivity());
                    } else {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2015, getActivity());
                    }
                    setSelect(false, false, false, true, false, false, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                // Code 5 stores 1999 for App_Id "12" and 2000 otherwise. Its row is hidden for
                // App_Id "12" by showFiltratePopup.
                case R.id.rl_filtrate5: //近20年真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 5, activity);//筛选条件5->近20年真题
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("12")) {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 1999, getActivity());
                    } else {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2000, activity);
                    }
                    setSelect(false, false, false, false, true, false, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                // Codes 1, 6 and 7 write no year, so question_filtrate_select_year keeps whatever
                // an earlier choice stored.
                case R.id.rl_filtrate6: //全部真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 6, activity);//筛选条件6->全部真题
                    setSelect(false, false, false, false, false, true, false, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                case R.id.rl_filtrate7: //高频考点
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 7, activity);//筛选条件7->高频考点真题
                    setSelect(false, false, false, false, false, false, true, false);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                // Code 12 is matched to the eighth setSelect argument and the
                // tv_filtrate12/iv_filtrate12 views. It stores 2004 for App_Id "12" and 2005
                // otherwise.
                case R.id.rl_filtrate12: //近15年真题
                    SharePreferencesUtils.writeIntConfig(
                            "question_filtrate_select", 12, activity);//筛选条件12->近15年真题
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("12")) {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2004, getActivity());
                    } else {
                        SharePreferencesUtils.writeIntConfig(
                                "question_filtrate_select_year", 2005, activity);
                    }
                    setSelect(false, false, false, false, false, false, false, true);
                    popupWindow_filtrate.dismiss();
                    EventBus.getDefault().post("QuestionFiltrateChange");
                    break;
                // Closing the banner records the time in milliseconds. getHotBookData later turns
                // it into whole days to decide when the banner may return.
                case R.id.tv_delete:
                    rl_buy_book.setVisibility(View.GONE);
                    SharePreferencesUtils.writeLongConfig("dissnewtime", System.currentTimeMillis(), activity);
                    break;
                case R.id.iv_buy_book: //购买资料
                    handleBookClick();
                    break;
            }
        }
    };
    /**
     * The exam-list dialog from showSelectPopWindow. The first-run dialog's back-key handler
     * dismisses it and sets it to null, so the next back press reaches the exit dialog.
     */
    AlertDialog identitySelectDialog;
    /**
     * Created once by dialog(). Later back presses on the first-run dialog call show() on the same
     * instance.
     */
    CustomDialog exitDialog;

    /**
     * Builds the exit confirmation: cancel only dismisses, and confirm calls
     * ProjectApp.instance().finishall(). The dialog is neither cancelable nor closed by an outside
     * touch, so the user has to pick one of the two buttons.
     */
    public void dialog() {
        exitDialog = new CustomDialog(activity, 2);
        exitDialog.setCancelable(false);
        exitDialog.isOutTouchDismiss(false);
        exitDialog.setMessage(activity.getString(R.string.app_close));
        exitDialog.setNegativeBtn(R.string.cancel,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        exitDialog.setPositiveBtn(R.string.ok,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        exitDialog.dismissNoAnimaltion();
                        ProjectApp.instance().finishall();
                    }
                });
        exitDialog.show();
    }

    /**
     * Shows a full-screen list of exams from CheckBoxBean(identityType).getmCheckBoxBean2(); the
     * first-run dialog passes 1 or 2. Tapping an entry applies it through chooseExam and then
     * closes both this list and the first-run dialog.
     */
    public void showSelectPopWindow(final int identityType) {
        identitySelectDialog = new AlertDialog.Builder(activity, R.style.MyDialog).create();
        // show() runs before the window size and content view are set. findViewById on the dialog
        // then searches the dialog_select_identity_show layout that replaced the window content.
        identitySelectDialog.show();
        WindowManager.LayoutParams params = identitySelectDialog.getWindow()
                .getAttributes();
        // FILL_PARENT has the same value as MATCH_PARENT, so the dialog window covers the screen
        // in both directions.
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        identitySelectDialog.getWindow().setAttributes(params);
        identitySelectDialog.getWindow().setContentView(
                R.layout.dialog_select_identity_show);
        // An outside touch leaves the list open, but the back key cancels it.
        identitySelectDialog.setCanceledOnTouchOutside(false);
        identitySelectDialog.setCancelable(true);
        ListView listview_carty = (ListView) identitySelectDialog
                .findViewById(R.id.list_carty);
        listview_carty.setAdapter(new CommAdapter(
                new CheckBoxBean(identityType).getmCheckBoxBean2(), activity,
                R.layout.adapter_register_select) {

            // Each item is cast to CheckBoxBean2, so the list returned by getmCheckBoxBean2 must
            // hold only that type.
            @Override
            protected void convert(ViewHolder viewHolder, Object item,
                                   int position) {
                bindItem(viewHolder, (CheckBoxBean.CheckBoxBean2) item, position);
            }

            protected void bindItem(ViewHolder viewHolder,
                                    final CheckBoxBean.CheckBoxBean2 item, int position) {
                TextView tv_register_select = (TextView) viewHolder
                        .getView(R.id.tv_register_select);
                LinearLayout line_id = (LinearLayout) viewHolder.getView(R.id.line_id);

                tv_register_select.setText(item.getApp_name());

                line_id.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The exam is applied before the dialogs close, so preferences and local
                        // data have already changed when the dialogs go away.
                        chooseExam(item);
                        identitySelectDialog.dismiss();
                        // The first-run dialog may never have been created, or may already be
                        // closed, when this list is shown.
                        if (mAlertDialog != null && mAlertDialog.isShowing()) {
                            mAlertDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /** Applies a chosen exam: its stored settings, the old exam's local data cleared, and the
     * "QuestionTiKuQieHuan" event. The first-run dialog's list and the me tab's identity
     * switch (SelectIdentityNewActivity, which posts the chosen CheckBoxBean2) both come here. */
    public void onEventMainThread(CheckBoxBean.CheckBoxBean2 item) {
        chooseExam(item);
    }

    /**
     * Writes every field of the item to preferences under its CommonParameter key. App_Type goes
     * both to App_Type and to APP_TIKU_MARK, and APP_TIKU_MARK is the key onCreateView checks to
     * know an exam was chosen. The push tag then becomes the new App_Id, and the previous exam's
     * local records are deleted.
     */
    private void chooseExam(CheckBoxBean.CheckBoxBean2 item) {
        App_Id = item.getApp_id();
        App_Type = item.getApp_type();
        App_Name = item.getApp_name();
        Student_Type = item.getStuden_type();
        App_Position = item.getPosition();
        App_ISTIKU = item.isApp_ISTIKU();
        show_count = item.getShow_count();
        year_show = item.getYear_show();
        app_title = item.getApp_title();
        // All preference writes come before the "QuestionTiKuQieHuan" post. The tab rebuild it
        // triggers reads show_count, App_Id, Student_Type, App_Type and app_title from
        // preferences.
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.APP_TIKU_MARK, App_Type, activity);
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.App_Id, App_Id, activity);
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.App_Name, App_Name, activity);
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.App_Type, App_Type, activity);
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.Student_Type, Student_Type, activity);
        SharePreferencesUtils.writeIntConfig(
                CommonParameter.App_Position, App_Position, activity);
        SharePreferencesUtils.writeIntConfig(
                CommonParameter.show_count, show_count, activity);
        SharePreferencesUtils.writeIntConfig(
                CommonParameter.year_show, year_show, activity);
        SharePreferencesUtils.writeStrConfig(
                CommonParameter.app_title, app_title, activity);
        SharePreferencesUtils.writeBooleanConfig(
                CommonParameter.App_ISTIKU, App_ISTIKU, activity);
        //设置极光标签
        JPushUtils.setTag(getActivity(), App_Id);// 存新标签
        //更改考试类型之后，清除所有本地的做题数据
        ProjectApp.mComDb.mClearData();
        //清除错题本
        ProjectApp.mDaoSession.getWrongBeanDao().deleteAll();
        //清除已做过的题目
        ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().deleteAll();
        //清除收藏本地数据
        ProjectApp.mDaoSession.getFavoritesBeanDao().deleteAll();
        //清除笔记本地数据
        ProjectApp.mDaoSession.getNotesBeanDao().deleteAll();
        // This fragment is itself subscribed. The post reaches onEventMainThread(String), which
        // queues messageHandler message 1, and initTabColumn rebuilds the tabs for the new exam.
        EventBus.getDefault().post("QuestionTiKuQieHuan");//更换考试类型

        // Only for a logged-in user: the "QuestionHomeAdPic" post makes this fragment fetch the
        // banner and share data on a background thread. completeProfile may then open the profile
        // editor.
        if (!SharePreferencesUtils.readStrConfig("user_id", ProjectApp.instance()).equals("")) {
            EventBus.getDefault().post("QuestionHomeAdPic");
            EventBus.getDefault().post("tiku_answer_self_data");
            completeProfile();
        }
    }

    /**
     * The first-run dialog. Choosing an exam from showSelectPopWindow closes it.
     */
    public AlertDialog mAlertDialog;

    /**
     * Does nothing when the host is gone or finishing. Otherwise it shows a full-screen dialog
     * with two entries, and each entry opens the exam list for its type.
     */
    public void showSelectPopWindowFrist() {
        if (activity != null && !activity.isFinishing()) {
            mAlertDialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                    .create();
            mAlertDialog.show();
            WindowManager.LayoutParams params = mAlertDialog.getWindow()
                    .getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            mAlertDialog.getWindow().setAttributes(
                    params);
            mAlertDialog.getWindow().setContentView(R.layout.activity_select_identity_show_frist);
            mAlertDialog.setCanceledOnTouchOutside(false);// 点击周边不会消失
            mAlertDialog.setCancelable(true); // 可以用“返回键”取消
            // The listener returns true for every key, so the dialog never closes itself on back
            // even though it is marked cancelable. Back only closes an open exam list or shows the
            // exit dialog.
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//监听返回键

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent e) {
                    // A back key held down sends repeats, and only events with repeat count 0 get
                    // through.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && e.getRepeatCount() == 0) {
                        if (identitySelectDialog != null) {
                            identitySelectDialog.dismiss();
                            identitySelectDialog = null;
                        } else {
                            if (exitDialog == null) {
                                dialog();
                            } else {
                                exitDialog.show();
                            }
                        }
                    }
                    return true;
                }
            });
            // kaoyande opens the list with type 1 and kaozhengde with type 2.
            LinearLayout kaoyande = (LinearLayout) mAlertDialog.findViewById(R.id.kaoyande);
            LinearLayout kaozhengde = (LinearLayout) mAlertDialog.findViewById(R.id.kaozhengde);
            kaoyande.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showSelectPopWindow(1);
                }
            });
            kaozhengde.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showSelectPopWindow(2);
                }
            });
        }
    }

    private ImageView iv_buy_book;
    private TextView tv_delete;
    private RelativeLayout rl_buy_book;
    /**
     * Banner config JSON taken from the "start_book" preference. getAdPic replaces it with the
     * latest server value and calls getHotBookData again.
     */
    String hotBookJson;

    /**
     * Applies the banner config. hidden "1" hides the banner. hidden "200" shows it with no close
     * button. Any other value shows a close button and applies the three-day rule, and the image
     * comes from the "img" URL. A parse error is printed and leaves the views as they were.
     */
    public void getHotBookData() {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd");
        String date = sb.format(new Date());
        long out1 = 0;
        boolean isEmpty = hotBookJson.equals("");
        try {
            if (!isEmpty) {
                JSONObject dataObject = new JSONObject(hotBookJson);
                if (dataObject.optString("hidden").equals("1")) {//hidden为1时不显示条幅
                    rl_buy_book.setVisibility(View.GONE);
                } else {
                    if (SharePreferencesUtils.readLongConfig("dissnewtime", activity, 0L) != 0) {
                        // Whole days since the banner was closed, truncated by integer division.
                        // Closed 3.9 days ago gives 3 and the banner stays hidden; closed 4.2 days
                        // ago gives 4, which is more than 3, so it shows.
                        out1 = (System.currentTimeMillis() - SharePreferencesUtils.readLongConfig("dissnewtime", activity, 0L)) / 1000 / (long) 86400;
                    }
                    if (dataObject.optString("hidden").equals("200")) {//hidden为200时条幅不可关闭
                        tv_delete.setVisibility(View.GONE);
                        rl_buy_book.setVisibility(View.VISIBLE);
                    } else {
                        tv_delete.setVisibility(View.VISIBLE);
                        // A closable banner shows when no close time is recorded, or when more
                        // than 3 whole days have passed since it was closed. At 0 to 3 days it
                        // stays hidden.
                        if (SharePreferencesUtils.readLongConfig("dissnewtime", activity, 0L) == 0) {
                            rl_buy_book.setVisibility(View.VISIBLE);
                        } else if (out1 > 3) {
                            rl_buy_book.setVisibility(View.VISIBLE);
                        } else {
                            rl_buy_book.setVisibility(View.GONE);
                        }
                    }
                    // No placeholder images are set for loading, empty URI or failure. The loaded
                    // image is cached in memory and on disk.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(null)
                            .showImageForEmptyUri(null)
                            .showImageOnFail(null).cacheInMemory(true)
                            .cacheOnDisc(true).build();
                    ImageLoader.getInstance().displayImage(dataObject.optString("img"), iv_buy_book, options);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 条幅的点击事件
     */
    protected void handleBookClick() {

        // Dispatches on the banner's "type" field. Types 2 to 6 open an activity, type 7 posts
        // "JumpZHibo", and any other type or a parse error does nothing. Every type except 5 and 7
        // first requires isLogin() to be true.
        try {
            JSONObject jobjFlotage = new JSONObject(hotBookJson);
            switch (jobjFlotage.optInt("type")) {
                // Types 2 and 3 open the same comment list and differ only in module_type, 1 or 3.
                case 2: // 评论我
                    if (isLogin()) {
                        Intent mIntent = new Intent(activity, MyCommentListActivity.class);
                        mIntent.putExtra("title", "评论我");
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("comment_type", "2");
                        mIntent.putExtra("module_type", 1);
                        mIntent.putExtra("is_callMe", true);
                        // NEW_TASK is set on every intent launched from the banner.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 3: // 评论我
                    if (isLogin()) {
                        Intent mIntent = new Intent(activity, MyCommentListActivity.class);
                        mIntent.putExtra("title", "评论我");
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("is_callMe", true);
                        mIntent.putExtra("comment_type", "2");
                        mIntent.putExtra("module_type", 3);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 4: // 模考
                    if (isLogin()) {
                        // The shared exam lists on ProjectApp are emptied before the mock-exam
                        // screen opens.
                        ProjectApp.questExamDataList.clear();
                        ProjectApp.questExamList.clear();
                        Intent mIntent = new Intent(activity, EstimateExplainActivity.class);
                        mIntent.putExtra("exam_id", jobjFlotage.optString("id"));
                        mIntent.putExtra("question_file", jobjFlotage.optString("question_download"));
                        mIntent.putExtra("title", jobjFlotage.optString("title"));
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 5: // 网页
                    // The web page opens without the login check the other activity types use.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", "题库助手");
                    intent.putExtra("web_url", jobjFlotage.optString("web_url"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 6: // 讲义资料
                    if (isLogin()) {
                        Intent mIntent = new Intent(activity, HandoutsInfoActivity.class);
                        mIntent.putExtra("cat_id", jobjFlotage.optString("cate_id"));
                        mIntent.putExtra("article", jobjFlotage.optString("id"));
                        mIntent.putExtra("json_path", jobjFlotage.optString("web_url"));
                        mIntent.putExtra("h5_path", jobjFlotage.optString("h5_path"));
                        mIntent.putExtra("is_rich_text", jobjFlotage.optString("is_rich_text"));
                        mIntent.putExtra("html_path", "");
                        // Index key built as cate_id + "_" + id, so cate_id "8" and id "15" give
                        // "8_15".
                        mIntent.putExtra("index", jobjFlotage.optString("cate_id")
                                + "_"
                                + jobjFlotage.optString("id"));
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                    break;
                case 7: // 跳转-直播
                    EventBus.getDefault().post("JumpZHibo");//跳转直播
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 切换
     */
    public ImageView rideid;

    /**
     * One field is shared by both popups, and each showing replaces it. The dismiss calls in click
     * handlers close whichever popup was assigned last, which restores the window alpha through
     * its dismiss listener.
     */
    private PopupWindow popupWindow_filtrate;

    /**
     * 显示习题筛选笔记收藏
     * 切换模块
     *
     * @param v
     */
    @SuppressLint("NewApi")
    protected void showModePopup(View v) {
        // Inflates the same popu_filtrate layout as showFiltratePopup but reveals only its mode
        // section (moukuai), highlighting the mode now stored in isceshitiku.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popu_filtrate, null);
        popupView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow_filtrate.dismiss();
            }
        });

        final LinearLayout moukuai = (LinearLayout) popupView.findViewById(R.id.moukuai);
        TextView lianximoshi = (TextView) popupView.findViewById(R.id.lianximoshi);
        TextView ceshimoshi = (TextView) popupView.findViewById(R.id.ceshimoshi);

        // isceshitiku defaults to true when unset, so practice mode is highlighted until the user
        // picks test mode.
        if (SharePreferencesUtils.readBooleanConfig("isceshitiku", true, activity)) {

            if (SkinManager.getCurrentSkinType(activity) == 0) {
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.question_color_night));
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }

        } else {

            if (SkinManager.getCurrentSkinType(activity) == 0) {
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.question_color_night));
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        moukuai.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadint));
        moukuai.setVisibility(LinearLayout.VISIBLE);

        //切换为练习模式
        lianximoshi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switching to practice mode also clears ProjectApp.listSubmitData, which test
                // mode leaves alone. Both then post "QuestionTiKuQieHuan_year".
                SharePreferencesUtils
                        .writeBooleanConfig("isceshitiku", true, activity);
                AlertToast("切换成功");
                ProjectApp.listSubmitData.clear();
                popupWindow_filtrate.dismiss();
                EventBus.getDefault().post("QuestionTiKuQieHuan_year");
            }
        });
        //切换为测试模式
        ceshimoshi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharePreferencesUtils
                        .writeBooleanConfig("isceshitiku", false, activity);
                AlertToast("切换成功");
                popupWindow_filtrate.dismiss();
                EventBus.getDefault().post("QuestionTiKuQieHuan_year");
            }
        });

        // The popup fills the screen and takes focus, so the layout's view_dismiss area and
        // outside touches can close it.
        popupWindow_filtrate = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_filtrate.setFocusable(true);
        popupWindow_filtrate.setOutsideTouchable(true);

        // The activity window is dimmed to alpha 0.7 while the popup shows. The dismiss listener
        // resets it to 1, so every way of closing must go through dismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow_filtrate.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //设置弹出窗体的背景
        popupWindow_filtrate.setBackgroundDrawable(new BitmapDrawable());
        //显示PopupWindow
        popupWindow_filtrate.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    // 筛选弹窗中真题范围的选项
    private TextView tv_filtrate1;
    /**
     * These range-row views are rebound from the new popup view each time showFiltratePopup runs.
     * setSelect writes to them, so it can only run after the first filter popup has been shown.
     */
    private TextView tv_filtrate2;
    private TextView tv_filtrate3;
    private TextView tv_filtrate4;
    private TextView tv_filtrate5;
    private TextView tv_filtrate6;
    private TextView tv_filtrate7;

    private ImageView iv_filtrate1;
    private ImageView iv_filtrate2;
    private ImageView iv_filtrate3;
    private ImageView iv_filtrate4;
    private ImageView iv_filtrate5;
    private ImageView iv_filtrate6;
    private ImageView iv_filtrate7;

    private TextView tv_filtrate12;
    private ImageView iv_filtrate12;

    private RelativeLayout rl_filtrate5;
    private RelativeLayout rl_filtrate7;
    private RelativeLayout rl_filtrate12;

    /**
     * 筛选-切换模式选择真题范围
     *
     * @param v
     */
    @SuppressLint("NewApi")
    protected void showFiltratePopup(View v) {
        // Shows a three-step popup. First comes a summary (datimoshi) with the current mode in
        // lianxitxt and the current range in zhntitext. Tapping datimoshixuanze swaps it for the
        // mode choices (moukuai), and tapping datifanwei swaps it for the range list (xuanzetiku).
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popu_filtrate, null);
        popupView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow_filtrate.dismiss();
            }
        });

        final LinearLayout datimoshi = (LinearLayout) popupView.findViewById(R.id.datimoshi);
        RelativeLayout datimoshixuanze = (RelativeLayout) popupView.findViewById(R.id.datimoshixuanze);
        RelativeLayout datifanwei = (RelativeLayout) popupView.findViewById(R.id.datifanwei);
        final RelativeLayout xuanzetiku = (RelativeLayout) popupView.findViewById(R.id.xuanzetiku);
        TextView lianxitxt = (TextView) popupView.findViewById(R.id.lianxitxt);
        TextView zhntitext = (TextView) popupView.findViewById(R.id.zhntitext);

        final LinearLayout moukuai = (LinearLayout) popupView.findViewById(R.id.moukuai);
        TextView lianximoshi = (TextView) popupView.findViewById(R.id.lianximoshi);
        TextView ceshimoshi = (TextView) popupView.findViewById(R.id.ceshimoshi);

        // Unlike showModePopup, this also writes the mode name into the summary row.
        if (SharePreferencesUtils.readBooleanConfig("isceshitiku", true, activity)) {
            lianxitxt.setText("练习模式");

            if (SkinManager.getCurrentSkinType(activity) == 0) {
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.question_color_night));
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }

        } else {
            lianxitxt.setText("测试模式");

            if (SkinManager.getCurrentSkinType(activity) == 0) {
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                ceshimoshi.setTextColor(activity.getResources().getColor(R.color.question_color_night));
                lianximoshi.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }

        // An unset code defaults to 6, and any unknown code also shows the all-questions text.
        switch (SharePreferencesUtils
                .readIntConfig("question_filtrate_select", activity, 6)) {
            case 1://只显示有视频的真题
                zhntitext.setText("有视频的真题");
                break;
            case 2: //近5年真题
                zhntitext.setText("近5年真题");
                break;
            case 3://近10年真题
                zhntitext.setText("近10年真题");
                break;
            case 4://排除近5年真题
                zhntitext.setText("排除近5年真题");
                break;
            case 5://近20年真题
                zhntitext.setText("近20年真题");
                break;
            case 6://全部真题
                zhntitext.setText("全部真题");
                break;
            case 7://高频考点真题
                zhntitext.setText("高频考点真题");
                break;
            case 12:
                zhntitext.setText("近15年真题");
                break;
            default:
                zhntitext.setText("全部真题");
                break;
        }

        datimoshi.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadint));
        datimoshi.setVisibility(LinearLayout.VISIBLE);
        // Each summary row fades the summary out and fades its own section in. Both sections live
        // in the same popup, so nothing is re-inflated.
        datimoshixuanze.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                datimoshi.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadout));
                datimoshi.setVisibility(LinearLayout.GONE);
                moukuai.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadint));
                moukuai.setVisibility(LinearLayout.VISIBLE);
            }
        });
        datifanwei.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                datimoshi.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadout));
                datimoshi.setVisibility(LinearLayout.GONE);
                xuanzetiku.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ver_fadint));
                xuanzetiku.setVisibility(LinearLayout.VISIBLE);
            }
        });
        //切换为练习模式
        lianximoshi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharePreferencesUtils
                        .writeBooleanConfig("isceshitiku", true, activity);
                AlertToast("切换成功");
                ProjectApp.listSubmitData.clear();
                popupWindow_filtrate.dismiss();
                EventBus.getDefault().post("QuestionTiKuQieHuan_year");
            }
        });
        //切换为测试模式
        ceshimoshi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharePreferencesUtils
                        .writeBooleanConfig("isceshitiku", false, activity);
                AlertToast("切换成功");
                popupWindow_filtrate.dismiss();
                EventBus.getDefault().post("QuestionTiKuQieHuan_year");
            }
        });

        tv_filtrate1 = (TextView) popupView.findViewById(R.id.tv_filtrate1);
        tv_filtrate2 = (TextView) popupView.findViewById(R.id.tv_filtrate2);
        tv_filtrate3 = (TextView) popupView.findViewById(R.id.tv_filtrate3);
        tv_filtrate4 = (TextView) popupView.findViewById(R.id.tv_filtrate4);
        tv_filtrate5 = (TextView) popupView.findViewById(R.id.tv_filtrate5);
        tv_filtrate6 = (TextView) popupView.findViewById(R.id.tv_filtrate6);
        tv_filtrate7 = (TextView) popupView.findViewById(R.id.tv_filtrate7);

        iv_filtrate1 = (ImageView) popupView.findViewById(R.id.iv_filtrate1);
        iv_filtrate2 = (ImageView) popupView.findViewById(R.id.iv_filtrate2);
        iv_filtrate3 = (ImageView) popupView.findViewById(R.id.iv_filtrate3);
        iv_filtrate4 = (ImageView) popupView.findViewById(R.id.iv_filtrate4);
        iv_filtrate5 = (ImageView) popupView.findViewById(R.id.iv_filtrate5);
        iv_filtrate6 = (ImageView) popupView.findViewById(R.id.iv_filtrate6);
        iv_filtrate7 = (ImageView) popupView.findViewById(R.id.iv_filtrate7);

        tv_filtrate12 = (TextView) popupView.findViewById(R.id.tv_filtrate12);
        iv_filtrate12 = (ImageView) popupView.findViewById(R.id.iv_filtrate12);

        // Same mapping as the summary text, but here an unknown code marks no row at all.
        switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", activity, 6)) {
            case 1://只有视频的真题
                setSelect(true, false, false, false, false, false, false, false);
                break;
            case 2://近5年真题
                setSelect(false, true, false, false, false, false, false, false);
                break;
            case 3://近10年真题
                setSelect(false, false, true, false, false, false, false, false);
                break;
            case 4://排除近5年真题
                setSelect(false, false, false, true, false, false, false, false);
                break;
            case 5://近20年真题
                setSelect(false, false, false, false, true, false, false, false);
                break;
            case 6://全部真题
                setSelect(false, false, false, false, false, true, false, false);
                break;
            case 7://高频考点真题
                setSelect(false, false, false, false, false, false, true, false);
                break;
            case 12:
                setSelect(false, false, false, false, false, false, false, true);
                break;
            default:
                break;
        }
        // These three rows are kept in fields because their visibility or listener is set
        // directly. Only App_Id "10" and "12" change visibility; for other exams the layout's own
        // visibility stands.
        rl_filtrate5 = (RelativeLayout) popupView.findViewById(R.id.rl_filtrate5);
        rl_filtrate7 = (RelativeLayout) popupView.findViewById(R.id.rl_filtrate7);
        rl_filtrate12 = (RelativeLayout) popupView.findViewById(R.id.rl_filtrate12);
        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("10")) {
            rl_filtrate7.setVisibility(View.VISIBLE);
            rl_filtrate5.setVisibility(View.VISIBLE);
        } else if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
            rl_filtrate7.setVisibility(View.GONE);
            rl_filtrate5.setVisibility(View.GONE);
        }

        // Selection for every row is handled by id in filtrateClickListener.
        popupView.findViewById(R.id.rl_filtrate1).setOnClickListener(filtrateClickListener);
        popupView.findViewById(R.id.rl_filtrate2).setOnClickListener(filtrateClickListener);
        popupView.findViewById(R.id.rl_filtrate3).setOnClickListener(filtrateClickListener);
        popupView.findViewById(R.id.rl_filtrate4).setOnClickListener(filtrateClickListener);
        rl_filtrate5.setOnClickListener(filtrateClickListener);
        popupView.findViewById(R.id.rl_filtrate6).setOnClickListener(filtrateClickListener);
        rl_filtrate7.setOnClickListener(filtrateClickListener);
        rl_filtrate12.setOnClickListener(filtrateClickListener);

        popupWindow_filtrate = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_filtrate.setFocusable(true);
        popupWindow_filtrate.setOutsideTouchable(true);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow_filtrate.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //设置弹出窗体的背景
        popupWindow_filtrate.setBackgroundDrawable(new BitmapDrawable());
        //显示PopupWindow
        popupWindow_filtrate.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the check icon and the highlight colour for each flag that is true, and hides the icon
     * and uses the normal colour for each false one. Every call in this class passes exactly one
     * true.
     */
    private void setSelect(boolean filtrate1, boolean filtrate2,
                           boolean filtrate3, boolean filtrate4, boolean filtrate5, boolean filtrate6,
                           boolean filtrate7, boolean filtrate12) {
        if (filtrate1) {
            iv_filtrate1.setVisibility(View.VISIBLE);
            // Skin type 0 uses app_theme_red for the selected row and black for the others. Other
            // skin types use question_color_night and jiucuo_night.
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate1.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate1.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate1.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate1.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate1.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate2) {
            iv_filtrate2.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate2.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate2.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate2.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate2.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate2.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate3) {
            iv_filtrate3.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate3.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate3.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate3.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate3.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate3.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate4) {
            iv_filtrate4.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate4.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate4.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate4.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate4.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate4.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate5) {
            iv_filtrate5.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate5.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate5.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate5.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate5.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate5.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate6) {
            iv_filtrate6.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate6.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate6.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate6.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate6.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate6.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate7) {
            iv_filtrate7.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate7.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate7.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate7.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate7.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate7.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }
        if (filtrate12) {
            iv_filtrate12.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate12.setTextColor(activity.getResources().getColor(R.color.app_theme_red));
            } else {
                tv_filtrate12.setTextColor(activity.getResources().getColor(R.color.question_color_night));
            }
        } else {
            iv_filtrate12.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                tv_filtrate12.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                tv_filtrate12.setTextColor(activity.getResources().getColor(R.color.jiucuo_night));
            }
        }

    }


    /**
     * Index of the selected tab, written by selectTab. initTabColumn uses it for the first
     * highlight of a new title row before selectTab(0) runs.
     */
    private int columnSelectIndex = 0;
    private int mScreenWidth = 0;
    private int mItemWidth = 0;
    // 各tab对应的Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Created inside the delayed runnable in initFragment and replaced on every rebuild, so it is
     * null until the first rebuild completes.
     */
    NewsAdapterKC pagerAdapter;

    /**
     * 初始化顶部标题栏
     */
    private void initTabColumn() {
        // Rebuilds the title row from the stored show_count. An unset count of 0 leaves no titles
        // and gives initFragment nothing to create. Each title's text depends on its index and the
        // stored exam settings, and an index above 5 gets no text.
        int count = 0;
        // 加载tab标题
        llay_course_title.removeAllViews();

        // tab数量由所选题库决定
        count = SharePreferencesUtils.readIntConfig(CommonParameter.show_count, activity, 0);
        try {
            // The rideid image shows only when there are four or more tabs.
            if (count >= 4) {
                rideid.setVisibility(View.VISIBLE);
            } else {
                rideid.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        txt_actionbar_title
                .setText(SharePreferencesUtils.readStrConfig(CommonParameter.app_title, activity) + "题库");

        // A quarter of the screen is the base width per title. On a 1080 px screen that is 270 px,
        // so six titles need 1620 px and the row scrolls.
        mItemWidth = mScreenWidth / 4;
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            TextView localTextView = new TextView(ProjectApp.instance());
            localTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text);
            localTextView.setGravity(Gravity.CENTER);
            localTextView.setPadding(0, 5, 0, 5);
            localTextView.setId(i);
            // Titles must stay in step with the case of the same index in initFragment, which
            // picks the page shown under each title.
            switch (i) {
                case 0:
                    if (SharePreferencesUtils
                            .readStrConfig(CommonParameter.Student_Type, activity).equals("y")) {
                        localTextView.setText("考点顺序");
                    } else {
                        localTextView.setText("按学科");
                    }
                    break;
                case 1:
                    if (SharePreferencesUtils
                            .readStrConfig(CommonParameter.App_Id, activity).equals("13")
                            || SharePreferencesUtils
                            .readStrConfig(CommonParameter.App_Id, activity).equals("21")) {
                        localTextView.setText("按年份");
                    } else if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, getActivity()).equals("z")) {
                        localTextView.setText("按系统");
                    }else if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("20")){
                        localTextView.setText("历年真题");
                    }else {
                        localTextView.setText("考点乱序");
                    }
                    break;
                case 2:
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, getActivity()).equals("z")) {
                        localTextView.setText("按年份");
                    } else if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, activity).equals("Xueshuo")) {
                        localTextView.setText("高分必刷");
                    }else{
                        localTextView.setText("历年真题");
                    }
                    break;
                case 3:
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
                        localTextView.setText("病例病史");
                    } else {
                        localTextView.setText("考点狂背");
                    }
                    break;
                case 4:
                    localTextView.setText("高分必刷");
                    break;
                case 5:
                    localTextView.setText("模考估分");
                    break;
            }
            // New titles are styled against columnSelectIndex, the tab selected before the
            // rebuild.
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                if (columnSelectIndex == i) {
                    localTextView.setSelected(true);
                    localTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select);
                } else {
                    localTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text);
                }
            } else {
                if (columnSelectIndex == i) {
                    localTextView.setSelected(true);
                    localTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select_night);
                } else {
                    localTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_night);
                }
            }

            localTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // The loop index equals each title's position, so setCurrentItem(i) moves the
                    // pager to the page of the tapped title. The pager's page-change listener then
                    // calls selectTab.
                    for (int i = 0; i < llay_course_title.getChildCount(); i++) {
                        TextView localView = (TextView) llay_course_title.getChildAt(i);
                        if (localView != paramView) {
                            localView.setSelected(false);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_night);
                            }
                        } else {
                            localView.setSelected(true);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select_night);
                            }
                            mViewPager_question.setCurrentItem(i);
                        }
                    }
                }
            });
            llay_course_title.addView(localTextView, i, lp);

        }
        // The same count is passed on so that there is one page per title.
        initFragment(count);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Does nothing once the fragment has lost its host. Otherwise it removes every old page in one
     * transaction and builds a new page list by index, where page choice depends on App_Id,
     * Student_Type and App_Type. commitAllowingStateLoss lets the removal go through even after
     * state has been saved.
     */
    private void initFragment(int count) {
        if (activity==null||!isAdded()){
            return;
        }
        // 清空已添加的Fragment
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
        // The list can be cleared right away because the transaction already holds its own
        // references to the removed fragments.
        fragments.clear();

        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    ZhenTiKaoDianFragment zTKD = new ZhenTiKaoDianFragment();
                    fragments.add(zTKD);
                    break;
                case 1:
                    // App_Id "20", "13" and "21" get a year-based page at index 1. Which one
                    // depends on Student_Type "z"; every other exam gets DoQuestionFragment there.
                    if (SharePreferencesUtils
                            .readStrConfig(CommonParameter.App_Id, activity).equals("20") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("13")
                            ||
                            SharePreferencesUtils
                                    .readStrConfig(CommonParameter.App_Id, activity).equals("21")) {
                        if (SharePreferencesUtils
                                .readStrConfig(CommonParameter.Student_Type, activity).equals("z")) {
                            QuestionYearXiZhiFragment qyxzFragment = new QuestionYearXiZhiFragment();
                            fragments.add(qyxzFragment);
                        } else {
                            LiNianZhenTiFragment lnztFragment = new LiNianZhenTiFragment();
                            fragments.add(lnztFragment);
                        }
                    } else {
                        DoQuestionFragment doQuestionFragment = new DoQuestionFragment();
                        fragments.add(doQuestionFragment);
                    }
                    break;
                case 2:
                    // Student_Type "z" takes precedence at index 2. App_Type "Xueshuo" only
                    // matters for other student types.
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, activity).equals("z")) {
                        QuestionYearXiZhiFragment qyxzFragment = new QuestionYearXiZhiFragment();
                        fragments.add(qyxzFragment);
                    } else {
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, activity).equals("Xueshuo")) {
                            TongBuLianXiFragment sc = new TongBuLianXiFragment();
                            fragments.add(sc);
                        } else {
                            LiNianZhenTiFragment lnztFragment2 = new LiNianZhenTiFragment();
                            fragments.add(lnztFragment2);
                        }
                    }
                    break;
                case 3:
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, activity).equals("12")) {
                        SubjectivePartFragment subjectivePartFragment = new SubjectivePartFragment();
                        fragments.add(subjectivePartFragment);
                    } else {
                        KuangBeiHomeFragment sc = new KuangBeiHomeFragment();
                        fragments.add(sc);
                    }
                    break;
                case 4:
                    TongBuLianXiFragment sc = new TongBuLianXiFragment();
                    fragments.add(sc);
                    break;
                case 5:
                    KaoQianSanTaoJuanFragment kqstj = new KaoQianSanTaoJuanFragment();
                    fragments.add(kqstj);
                    break;
            }
        }
        // The live adapter holds this list, so it is told of the new count before the pager lays out.
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
        // The Handler is bound to the Looper of the calling thread. The adapter is installed 100
        // ms later, and only if the fragment is still added by then.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // 防止切换题库时出异常
                if (!isAdded()) {
                    return;
                }
                // A new adapter is built on the child fragment manager each time, over the same
                // list that was just refilled.
                pagerAdapter = new NewsAdapterKC(getChildFragmentManager(), fragments);
                mViewPager_question.setAdapter(pagerAdapter);
                mViewPager_question.setOnPageChangeListener(pageListener);
                mViewPager_question.setCurrentItem(0);
                // With at most six pages, a limit of 5 keeps every page alive once it is loaded.
                // From page 0, pages 1 to 5 are all inside the limit.
                mViewPager_question.setOffscreenPageLimit(5);
                selectTab(0);
            }
        };
        handler.postDelayed(r, 100);
    }

    /**
     * Only page selection is handled. It records the index for the filter button and restyles and
     * scrolls the title row.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            tabValue = position;
            mViewPager_question.setCurrentItem(position);
            selectTab(position);
        }
    };

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Created when the fragment is constructed, so it runs on that thread's Looper. Message 1
     * rebuilds the tabs. Message 0 shows the filter and search buttons for tab indexes 0 to 2 and
     * hides them for any higher index.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // tab题库卷别切换
                    initTabColumn();
                    break;
                case 0:// 控制按钮布局显示
                    switch (msg.arg1) {
                        case 0:
                        case 1:
                        case 2:
                            tv_filtrate.setVisibility(View.VISIBLE);
                            tv_search.setVisibility(View.VISIBLE);
                            break;
                        default:
                            tv_filtrate.setVisibility(View.GONE);
                            tv_search.setVisibility(View.GONE);
                            break;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * First queues a button-visibility message for the tab, then records the index and scrolls the
     * title at tab_position toward the screen centre. With no titles the loops never run.
     */
    private void selectTab(final int tab_position) {
        Message msg = new Message();
        msg.arg1 = tab_position;
        msg.what = 0;
        messageHandler.sendMessage(msg);
        columnSelectIndex = tab_position;
        for (int i = 0; i < llay_course_title.getChildCount(); i++) {
            View checkView = llay_course_title.getChildAt(tab_position);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Offset that centres the title. A title at left 540 and 270 px wide on a 1080 px
            // screen gives 540 + 135 - 540 = 135. Before layout the measured width is 0, so only
            // the left edge counts.
            int i2 = l + k / 2 - mScreenWidth / 2;
            horizontalScrollView_title.smoothScrollTo(i2, 0);
        }
        //判断是否选中
        for (int j = 0; j < llay_course_title.getChildCount(); j++) {
            TextView checkView = (TextView) llay_course_title.getChildAt(j);
            boolean ischeck;
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                if (j == tab_position) {
                    ischeck = true;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select);
                } else {
                    ischeck = false;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
                }
            } else {
                if (j == tab_position) {
                    ischeck = true;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select_night);
                } else {
                    ischeck = false;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_night);
                }
            }
            checkView.setSelected(ischeck);
        }
    }

    /**
     * Posts with no parameters. On success it copies four share texts from data.client_share into
     * keys ending in _content, and the user's four counts from data.user_share into keys ending in
     * _num. If either object is missing, the exception is caught and printed, and the keys after
     * that point are not written.
     */
    public void getShareData() {
        AjaxParams params = new AjaxParams();


        YJYHttpUtils.post(ProjectApp.instance(), NetworkRequestsURL.mShareListAndUserShareUrl, params,
                new AjaxCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo,
                                          String strMsg) {
                        // A failed request only calls the library's default handling, so earlier
                        // stored values stay in place.
                        super.onFailure(t, errorNo, strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject encrptyObject = null;
                            encrptyObject = new JSONObject(t);
                            JSONObject jsonObject = encrptyObject.optJSONObject("data");
                            JSONObject client_share = jsonObject.optJSONObject("client_share");
                            SharePreferencesUtils.writeStrConfig("share_unlock_check_points_content", client_share.optString("share_unlock_check_points"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_five_question_content", client_share.optString("share_unlock_five_question"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_practice_content", client_share.optString("share_unlock_practice"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_real_question_content", client_share.optString("share_unlock_real_question"), activity);

                            JSONObject user_share = jsonObject.optJSONObject("user_share");
                            SharePreferencesUtils.writeStrConfig("share_unlock_check_points_num", user_share.optString("share_unlock_check_points"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_five_question_num", user_share.optString("share_unlock_five_question"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_practice_num", user_share.optString("share_unlock_practice"), activity);
                            SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num", user_share.optString("share_unlock_real_question"), activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests the banner data with size set to screen width and height joined by "_", for example
     * "1080_1920". Only a response with code "200" updates preferences. The stored banner is
     * reread and reapplied afterwards whatever the code was.
     */
    private void getAdPic() {
        AjaxParams params = new AjaxParams();
        params.put("size", CommonUtil.getScreenWidth(ProjectApp.instance())
                + "_" + CommonUtil.getScreenHeight(ProjectApp.instance()));
        YJYHttpUtils.get(ProjectApp.instance(), NetworkRequestsURL.mAdUrl,
                params, new AjaxCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo,
                                          String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject encrptyObject = new JSONObject(t);
                            if (encrptyObject.optString("code").equals("200")) {
                                String encryptStr = encrptyObject.optString("data");
                                // The "data" field is read as a string and parsed as a second JSON
                                // object.
                                JSONObject develEncry = new JSONObject(encryptStr);
                                SharePreferencesUtils.writeStrConfig("start_book", develEncry.optString("book"), activity);
                                // org.json's optString returns "" rather than null for a missing
                                // key, so json_year is written whenever this branch runs.
                                if (develEncry.optString("year") != null) {
                                    SharePreferencesUtils.writeStrConfig("json_year", develEncry.optString("year"), activity);
                                }
                                // "QuestionTiKuQieHuan_year" is posted before exam_time and
                                // answer_count are saved, so a listener that reacts at once still
                                // sees their old values.
                                EventBus.getDefault().post("QuestionTiKuQieHuan_year");
                                SharePreferencesUtils.writeStrConfig("kaoshishijian", develEncry.optString("exam_time"), activity);
                                SharePreferencesUtils.writeIntConfig("submit_answer_limit", develEncry.optInt("answer_count"), activity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Runs after the try block above, so the banner is refreshed from
                            // whatever start_book holds even when parsing failed.
                            hotBookJson = SharePreferencesUtils.readStrConfig("start_book", activity, "");
                            getHotBookData();
                        } catch (Exception e) {
                            return;
                        }
                    }
                });
    }

    //权限申请
    private void initPermissionForReadOrWrite() {
        // Checks read access to external storage. Without it, it requests the permission under
        // REQUEST_CODE_PERMISSION_READ_OR_WRITE. With it, it clears app data, unzips into
        // DATABASES_DIR and shows the first-run dialog if no exam is stored, the same steps as the
        // granted branch of onRequestPermissionsResult.
        int hasReadPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ( hasReadPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_PERMISSION_READ_OR_WRITE);
        } else {
            new ClearData(getActivity()).clearAllDataOfApplication2();
            ZipUtils.Unzip(activity, DATABASES_DIR);
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, activity).equals("")) {
                showSelectPopWindowFrist();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this class's request code is handled, and only the first result is read, because
        // the request names a single permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_READ_OR_WRITE:

                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_DENIED:

                        // If the system says a rationale should be shown, the user denied without
                        // choosing not to be asked again, so the request is repeated. Otherwise a
                        // toast points the user to permission settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_CODE_PERMISSION_READ_OR_WRITE);
                        } else {
                            //不再询问时提示
                            Toast.makeText(activity, "数据写入应用权限被禁用，请在权限管理修改", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case PackageManager.PERMISSION_GRANTED:
                        // Same steps as the already-granted path: clear data, unzip, then show the
                        // first-run dialog only when APP_TIKU_MARK is empty.
                        new ClearData(getActivity()).clearAllDataOfApplication2();
                        ZipUtils.Unzip(activity, DATABASES_DIR);
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, activity).equals("")) {
                            showSelectPopWindowFrist();
                        }
                        break;

                }

                break;
            default:
                break;
        }
    }


    /**
     * Handles string events by name. Each name is checked on its own, so one post can match only
     * the branch with its exact name.
     */
    public void onEventMainThread(final String name) {
        if (name.equals("updateDatabase")) {
            // Unlike the permission path, "updateDatabase" opens the first-run dialog whether or
            // not an exam was stored.
            new ClearData(getActivity()).clearAllDataOfApplication2();
            ZipUtils.Unzip(activity, DATABASES_DIR);
            showSelectPopWindowFrist();
        }

        if (name.equals("QuestionTiKuQieHuan")) { // 题库切换

            // The reference wraps the field just read, so this returns only while
            // mViewPager_question is null, meaning no view has been created yet.
            if (new WeakReference<ViewPager>(mViewPager_question).get() == null)
                return;

            // The rebuild is queued rather than run directly, so it happens after the current
            // event handling and any chooseExam call have returned.
            messageHandler.sendEmptyMessage(1);
        }

        if (name.equals("QuestionHomeAdPic")) {
            // The two requests are started from a new thread instead of from the event handler.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // The background thread gets its own Looper before the two requests are
                    // started. The queue is told to quit first, so loop() returns at once and
                    // the thread ends.
                    Looper.prepare(); // 创建消息队列
                    getAdPic();
                    getShareData();//请求分享标题和数量
                    Looper.myLooper().quit();

                    Looper.loop(); // 消息循环队列
                }

            }).start();
        }
    }
}
