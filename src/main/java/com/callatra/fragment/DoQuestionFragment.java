/*
 * Shows the question bank as a two-level expandable list: top-level parts from the local DAO
 * database, each with its sub-parts and question counts under the filter stored in preferences.
 * Tapping a sub-part opens the question screen with a shuffled list of matching question ids.
 * Tapping a part first checks a permission JSON that getShareData fetches and stores under
 * "xitongsuo", and offers share or purchase unlocking when it is not granted. initView wires the
 * listeners, posts the first permission fetch and starts ProgressBarAsyncTask, which builds the
 * list off the main thread and hands it to the main thread through handler. The list (sListDb),
 * the adapter and the last tapped group (grop_childposition) are shared by the click, share and
 * EventBus callbacks.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.DoQuestionAdapter;
import com.callatra.bean.CaterBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionPartBean;
import com.callatra.bean.SectionPartBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.SwipeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listeners, handler messages and EventBus events all read and write the fields below, so each of
 * them depends on sListDb having been filled by getDataXiTongTiKu.
 */
public class DoQuestionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static String App_Id = "";
    public static String App_Type = "";
    public static String Student_Type = "";
    private ExpandableListView elv_tiku_question;
    private DoQuestionAdapter adapter;
    /**
     * Backing list of the adapter, indexed by group position. It is refilled in place with
     * clear/addAll rather than replaced, so an adapter already built over it sees new data after
     * notifyDataSetChanged.
     */
    public ArrayList<oneTitleDb> sListDb = new ArrayList<>();
    /**
     * Index of the group tapped last. It is set before any permission check, so the share dialog
     * and the share callbacks can find the matching entry by that group's cate_p_id even when the
     * group stays locked.
     */
    public int grop_childposition = 0;
    /**
     * Group the expand listener treats as currently open. It starts at 0, so the first expand of
     * another group collapses group 0, which does nothing if group 0 is closed.
     */
    private int tempPosition = 0;
    /**
     * Group opened by the manual toggle in onGroupClick, or -1 when none is open.
     */
    private int sign = -1;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Set to true only by the "QuestionFiltrateChange" event; no code shown here sets it back to
     * false.
     */
    private boolean isCheckTrue = false;
    private long timeLoack = 0;
    private TextView dianzan, pinglun, ceping;
    private LinearLayout dialog_toast;
    /**
     * Handler message code that restarts the permission fetch; it only needs to differ from the
     * other codes handled below (5, 15, 16, 20, 100).
     */
    private static final int REFRESH_COMPLETE = 4640;
    private SwipeRefreshLayout mSwipeLayput;

    /**
     * The isRegistered check keeps EventBus from registering this instance twice if the view is
     * inflated again while the fragment survives; onDestroy unregisters it once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_zhentikaodian, container,false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds one page for the header pager. All six buttons share itemClickListener, which tells
     * them apart by view id. The dianzan, pinglun and ceping fields are overwritten on every call,
     * so they refer to the last page built.
     */
    private View createView(int i) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one, llay_top_two;
        llay_top_one = (LinearLayout) view.findViewById(R.id.llay_top_one);
        llay_top_two = (LinearLayout) view.findViewById(R.id.llay_top_two);
        TextView tv_question_cuoti = (TextView) view.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) view.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) view.findViewById(R.id.tv_question_biji);
        tv_question_cuoti.setOnClickListener(itemClickListener);
        tv_question_shoucang.setOnClickListener(itemClickListener);
        tv_question_biji.setOnClickListener(itemClickListener);
        dianzan = (TextView) view.findViewById(R.id.dianzan);
        pinglun = (TextView) view.findViewById(R.id.pinglun);
        ceping = (TextView) view.findViewById(R.id.ceping);
        dianzan.setOnClickListener(itemClickListener);
        pinglun.setOnClickListener(itemClickListener);
        ceping.setOnClickListener(itemClickListener);
        // A value of 0 shows the first button row and 1 shows the second; any other value leaves
        // both rows as the layout declares them.
        switch (i) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Fetches the permission data with the parameter activity=system_disorder and stores the
     * "data" string of a code-200 reply under "xitongsuo", which onGroupClick later parses. The
     * refresh spinner is stopped on both failure and success, so pull-to-refresh never stays
     * spinning after a reply.
     */
    public void getShareData() {
        AjaxParams params = new AjaxParams();
        params.put("activity", "system_disorder");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mlistAndUserPermission, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failed request leaves any earlier "xitongsuo" value in place, so groups keep
                // whatever permission they had before.
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    // The reply is parsed twice, once for "code" and once for "data". A reply that
                    // is not JSON throws, is caught below, and writes nothing.
                    if (new JSONObject(s).optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig("xitongsuo", new JSONObject(s).optString("data"), getActivity());
                        // adapter is still null if the background list load has not finished; the
                        // permission then takes effect when showListData builds the adapter.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Wires the refresh layout, the header pager and the list listeners, then starts two
     * independent loads: the permission fetch, posted to run after layout, and the database list
     * build on a worker thread.
     */
    private void initView(View view) {
        mSwipeLayput = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mSwipeLayput.setOnRefreshListener(this);
        // Skin type 0 gets a white spinner background with red arrows; any other skin type gets
        // the night colours.
        if (SkinManager.getCurrentSkinType(getActivity())==0){
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
        }else{
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
        }

        // The header is a swipeable pager with a dot indicator, and page changes move the
        // indicator in the direction of the swipe.
        View view_top = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = (CirclePoint) view_top.findViewById(R.id.circlepoint);
        // The indicator is set up for two dots, while the loop below adds pages with createView(i)
        // for i from 0 up to 1, that is, page 0 only.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) view_top.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int page, int direction) {
                circlepoint.setonPageScrolled(direction, 0, 0);
            }
        });
        for (int i = 0; i < 1; i++) {
            View testView = createView(i);
            swipeView_top_btn.addView(testView);
        }
        // Starts the pager on page 0, which createView(0) set to show the first button row.
        swipeView_top_btn.scrollToPage(0);
        elv_tiku_question = (ExpandableListView) view.findViewById(R.id.elv_tiku_question);
        dialog_toast = (LinearLayout) view.findViewById(R.id.dialog_toast);
        // The header is added here, before showListData calls setAdapter, because older Android
        // versions reject addHeaderView after an adapter is set.
        elv_tiku_question.addHeaderView(view_top);
        // Child tap: queries the questions of the tapped sub-part under the current filter,
        // shuffles them, and opens SubjectQuestionListActivity with their ids.
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true for a fast repeat tap marks the event as handled, so nothing else
                // happens.
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if (isLogin()) {
                    List<QuestionInfoBean> QuestionTiKuList = new ArrayList<QuestionInfoBean>();
                    // The APP_TIKU_MARK preference picks the flag column (Isxueshuo or
                    // Iszhuanshuo) and the sort column (Part_num_am or Part_num_pm); the filter
                    // cases below are the same in both branches.
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                        // Filter code, default 6: 4 keeps years before the stored year, 7 keeps
                        // Isgaopinkaodian = "1", 1 keeps a non-empty Media_img, 6 adds no extra
                        // condition, and any other code keeps years at or after the stored year.
                        // For example, with a stored year of 2010, code 4 returns 2009 questions
                        // and the default case returns 2010 questions. Every case also requires
                        // Is_practice = "0".
                        switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)) {
                            case 4:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
                                break;
                            case 7:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Isgaopinkaodian.eq("1"), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
                                break;
                            case 1:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Media_img.notEq(""), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
                                break;
                            case 6:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
                                break;
                            default:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
                                break;
                        }
                    } else {
                        switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)) {
                            case 4:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
                                break;
                            case 7:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Isgaopinkaodian.eq("1"), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
                                break;
                            case 1:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Media_img.notEq(""), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
                                break;
                            case 6:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
                                break;
                            default:
                                QuestionTiKuList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
                                break;
                        }
                    }
                    // The shuffle replaces the database order, so the question screen receives the
                    // ids in random order each time.
                    Collections.shuffle(QuestionTiKuList);
                    long[] lists = new long[QuestionTiKuList.size()];
                    // When the filter matches nothing, the tap is consumed and no screen opens.
                    if (lists.length < 1) {
                        return true;
                    }
                    for (int i = 0; i < lists.length; i++) {
                        lists[i] = QuestionTiKuList.get(i).getQuestion_id();
                    }
                    // The ids travel as a long[] under "list", together with the group's and
                    // chapter's names and ids, so the question screen can label and re-query the
                    // chapter.
                    Intent mIntent = new Intent(getActivity(), SubjectQuestionListActivity.class);
                    mIntent.putExtra("list", lists);
                    mIntent.putExtra("title", "year");
                    mIntent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                    mIntent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                    mIntent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                    mIntent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                    mIntent.putExtra("chapter_p_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_p_id());
                    mIntent.putExtra("isXitong", true);
                    getActivity().startActivity(mIntent);
                } else {
                    AlertToast("您还没有登录");
                }
                // Returning false after starting the activity, or after the not-logged-in toast,
                // leaves the list's default child handling in place.
                return false;
            }
        });

        // Group tap: checks login, then the stored permission, then the question total, and only
        // then expands or collapses the group by hand. Returning true stops the list's own toggle
        // from running as well.
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                grop_childposition=groupPosition;
                if (isLogin()) {
                    try {
                        // An empty permission string means getShareData has not stored a code-200
                        // reply yet. The toast asks the user to pull down to refresh, and the
                        // group stays closed.
                        String permission = SharePreferencesUtils.readStrConfig("xitongsuo", getActivity());
                        if (TextUtils.isEmpty(permission)) {
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }
                        String pass = new JSONObject(permission).optString("pass");
                        final String goods_id = new JSONObject(permission).optString("goods_id");
                        final String description = new JSONObject(permission).optString("activity_description");
                        final String purchase_description = new JSONObject(permission).optString("purchase_description");
                        final String name = new JSONObject(permission).optString("name");
                        final String poster_html = new JSONObject(permission).optString("poster_html");
                        // A "pass" value other than "1" locks the group. A goods_id of "0" opens
                        // poster_html in a web page; any other goods_id opens the share/buy dialog
                        // with that goods_id. In both cases the tap is consumed without expanding.
                        if (!TextUtils.equals(pass, "1")) {
                            if (TextUtils.equals(goods_id, "0")) {
                                Intent mWeb = new Intent(getActivity(), WebLongSaveActivity.class);
                                mWeb.putExtra("title", "" + name);/* 标题 */
                                mWeb.putExtra("web_url", "" + poster_html);/* 链接 */
                                startActivity(mWeb);
                            } else {
                                getScoreNewData(goods_id, description, purchase_description, name, poster_html);
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                    // The "no questions" toast needs both conditions: an empty stored user_id and
                    // a total of 0 or less. total is "0" unless the per-part count query set it,
                    // and Integer.parseInt throws if the string is not numeric.
                    if (SharePreferencesUtils.readStrConfig("user_id", ProjectApp.instance()).equals("") && Integer.parseInt(sListDb.get(grop_childposition).getTotal()) <= 0) {
                        AlertToast("该筛选条件下无真题！");
                        return true;
                    } else {
                        // Manual toggle: with sign = -1, tapping group 2 expands it and sets sign
                        // = 2; tapping group 2 again collapses it and resets sign to -1; tapping
                        // group 5 while 2 is open collapses 2, expands 5 and sets sign = 5.
                        if (sign == -1) {
                            elv_tiku_question.expandGroup(groupPosition);
                            elv_tiku_question.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        } else if (sign == groupPosition) {
                            elv_tiku_question.collapseGroup(sign);
                            sign = -1;
                        } else {
                            elv_tiku_question.collapseGroup(sign);
                            elv_tiku_question.expandGroup(groupPosition);
                            elv_tiku_question.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        }
                    }
                } else {
                    // When not logged in, false hands the tap back to the list's default
                    // expand/collapse.
                    return false;
                }
                return true;
            }
        });
        // Keeps at most one group open: each expand of a group other than tempPosition collapses
        // tempPosition first. This covers expands that bypass the sign toggle, such as the default
        // toggle when logged out.
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                if (tempPosition != groupPosition) {
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });

        // Posting to the refresh layout delays setRefreshing(true) until the view is attached and
        // laid out, so the spinner shows during the first fetch.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
        // The thread pool executor lets this load run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Full-screen dialog offering share-to-unlock (opens poster_html in a web page, dialog stays
     * open) or buy-to-unlock (opens the goods page for goods_id, dialog closes), plus a close
     * button.
     */
    private void getScoreNewData(final String goods_id, final String description, final String purchase_description, final String name, final String poster_html) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog)
                .create();
        // show() runs before the window's content view is set, so the custom layout replaces the
        // AlertDialog's own content, and findViewById below searches that layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        // Width and height are set to the full screen size taken from CommonUtil.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = CommonUtil.getScreenHeight(getActivity());
        lp.width = CommonUtil.getScreenWidth(getActivity());
        dialog.getWindow().setAttributes(lp);
        LinearLayout fenxiang_line = (LinearLayout) dialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpin_line = (LinearLayout) dialog.findViewById(R.id.shangpin_line);
        TextView goumaitxt = (TextView) dialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo = (TextView) dialog.findViewById(R.id.goumaiinfo);
        TextView mfristTxt = (TextView) dialog.findViewById(R.id.mfristTxt);
        TextView mDofristTxt = (TextView) dialog.findViewById(R.id.mDofristTxt);
        ((TextView) dialog.findViewById(R.id.xuekeid)).setText("" + name);
        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");
        mDofristTxt.setText("" + description);
        goumaiinfo.setText("" + purchase_description);
        // The share option does not dismiss the dialog, so it is still showing when the user
        // returns from the web page.
        fenxiang_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent mWeb = new Intent(getActivity(), WebLongSaveActivity.class);
                mWeb.putExtra("title", "" + name);/* 标题 */
                mWeb.putExtra("web_url", "" + poster_html);/* 链接 */
                startActivity(mWeb);
            }
        });
        shangpin_line.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent mWeb = new Intent(getActivity(), GoodsHomeActivity.class);
                mWeb.putExtra("goods_id", goods_id);
                // The "flag" extra carries this fragment's class name to the goods screen.
                mWeb.putExtra("flag", "DoQuestionFragment");
                startActivity(mWeb);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        ImageView close = (ImageView) dialog
                .findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Recomputes every sub-part's count on a new thread with DAO count queries under the same
     * filter matrix as the child click, then sends message 20 so the adapter redraws on the main
     * thread.
     */
    public void updateData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With an empty or null list, nothing is counted, but message 20 is still sent.
                if (sListDb != null && sListDb.size() > 0) {
                    for (int i = 0; i < sListDb.size(); i++) {
                        if (sListDb.get(i).getChapters() != null && sListDb.get(i).getChapters().size() > 0) {
                            for (int j = 0; j < sListDb.get(i).getChapters().size(); j++) {
                                long jishu = 0;
                                // The preference is read again for every sub-part, so a filter
                                // change during the loop can mix old and new counts in one run.
                                if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                                    switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", DeviceConfig.context, 6)) {
                                        case 7:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Isgaopinkaodian.eq("1"), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        case 4:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        case 1:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Media_img.notEq(""), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();

                                            break;
                                        case 6:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        default:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                    }
                                    sListDb.get(i).getChapters().get(j).setCount(jishu);
                                } else {
                                    switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", DeviceConfig.context, 6)) {
                                        case 7:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Isgaopinkaodian.eq("1"), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        case 4:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        case 1:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Media_img.notEq(""), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();

                                            break;
                                        case 6:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                        default:
                                            jishu = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("0")).count();
                                            break;
                                    }
                                    sListDb.get(i).getChapters().get(j).setCount(jishu);
                                }
                            }
                        }

                    }
                }
                // Adapter updates have to run on the main thread, so this worker only signals,
                // through message 20.
                handler.sendEmptyMessage(20);
            }
        }).start();
    }

    /**
     * Main-thread dispatcher for the worker threads and the delayed refresh. Returning false from
     * the callback also lets the Handler's own handleMessage run, and it has no behaviour of its
     * own here.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 15:
                    // Message 15 comes from getDataXiTongTiKu when it starts. A blocking progress
                    // dialog is shown unless ProjectApp.isRecreate is set; in that case the inline
                    // dialog_toast view is shown instead. showListData hides both.
                    if (!ProjectApp.isRecreate) {
                        showProgressDialog("正在筛选题库,请勿操作！");
                    } else {
                        dialog_toast.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                    hideProgressDialog();
                    break;
                case 5:
                    showProgressDialog("题库更新中,请勿操作！");
                    break;
                // Message 20 redraws the adapter after updateData; before the adapter exists, it
                // does nothing.
                case 20:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // REFRESH_COMPLETE makes sure the spinner is showing, for the EventBus triggers
                // that do not come from a pull, and then refetches the permission; getShareData
                // stops the spinner when it gets a reply.
                case REFRESH_COMPLETE:// 刷新
                    if (!mSwipeLayput.isRefreshing()) {
                        mSwipeLayput.setRefreshing(true);
                    }
                    getShareData();
                    break;
                // Message 100 follows the existing rule in getDataXiTongTiKu: an empty part table
                // after a filter change.
                case 100:
                    AlertToast("请重新选择题库或者重启App加载题库！");
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Header buttons: the error, collection and note buttons open SubjectFWNActivity with type
     * "error", "collect" or "note"; the comment and praise buttons open UserOwernCommActivity with
     * typeValue 6 and func "mycomment" or "mypraise"; ceping only shows a toast.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.tv_question_cuoti:
                    // When isLogin() is false, these buttons do nothing and show no message.
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "error");
                        intent.putExtra("isXitong", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_shoucang:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "collect");
                        intent.putExtra("isXitong", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_biji:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "note");
                        intent.putExtra("isXitong", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.pinglun:
                    if (isLogin()) {
                        intent = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue", 6);
                        intent.putExtra("func", "mycomment");
                        startActivity(intent);
                    }
                    break;
                case R.id.dianzan:
                    if (isLogin()) {
                        intent = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue", 6);
                        intent.putExtra("func", "mypraise");
                        startActivity(intent);
                    }
                    break;
                case R.id.ceping:
                    AlertToast("敬请期待");
                    break;
            }
        }
    };
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;

    /**
     * The refresh does not fetch immediately: REFRESH_COMPLETE fires 2000 ms later and runs
     * getShareData, which ends the spinner.
     */
    @Override
    public void onRefresh() {
        handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    /**
     * Runs getDataXiTongTiKu on a worker thread and showListData on the main thread. The result
     * string is always null, and progress is never published.
     */
    public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values);
        }

        @Override
        protected String doInBackground(Integer... params) {
            return loadDataInBackground(params);
        }

        @Override
        protected void onPostExecute(String result) {
            showListData(result);
        }

        protected void updateProgress(Integer... values) {

        }

        protected String loadDataInBackground(Integer... params) {
            getDataXiTongTiKu();
            return null;
        }

        /**
         * Creates a new adapter over the field list only when it holds groups. With no groups, an
         * adapter from an earlier run stays attached, and the clear/addAll in getDataXiTongTiKu
         * has already emptied its data.
         */
        protected void showListData(String result) {
            try {
                if (sListDb != null && sListDb.size() > 0) {
                    // The adapter wraps the shared field list itself, so later in-place refills
                    // and updateData counts appear after notifyDataSetChanged without building it
                    // again.
                    adapter = new DoQuestionAdapter(getActivity(), sListDb, true);
                    elv_tiku_question.setAdapter(adapter);
                }
            } catch (Exception e) {
            }
            // Both loading indicators started by message 15 are cleared here, whether or not data
            // was found, and even if adapter creation threw.
            dialog_toast.setVisibility(View.GONE);
            hideProgressDialog();
        }

    }

    /**
     * Builds the part/sub-part tree from the local database with three grouped raw queries (part
     * totals, sub-part rows, sub-part counts) and hands the result to the main thread in the
     * finally block. Any failure along the way still delivers whatever had been built up to that
     * point.
     */
    public void getDataXiTongTiKu() {
        // Built off the main thread and copied into the field on the main thread.
        final ArrayList<oneTitleDb> sListDb = new ArrayList<>();
        try {
            List<SectionPartBean> onepart = new ArrayList<SectionPartBean>();
            // Sent from the worker thread, so the progress UI is shown by the handler on the main
            // thread.
            handler.sendEmptyMessage(15);
            // Top-level parts have Parent_id "0" and Am = "1" or Pm = "1", chosen by
            // APP_TIKU_MARK, and are ordered by Sort; this order becomes the group order.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                onepart = ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().queryBuilder().where(SectionPartBeanDao.Properties.Parent_id.eq("0"), SectionPartBeanDao.Properties.Am.eq("1")).orderAsc(SectionPartBeanDao.Properties.Sort).list();
            } else {
                onepart = ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().queryBuilder().where(SectionPartBeanDao.Properties.Parent_id.eq("0"), SectionPartBeanDao.Properties.Pm.eq("1")).orderAsc(SectionPartBeanDao.Properties.Sort).list();
            }
            // Cleared before the empty check, so an empty bank leaves the list empty and, once
            // the bank's update has come ("QuestionFiltrateChange"), posts message 100 instead.
            sListDb.clear();
            if (onepart.size() <= 0) {
                if (isCheckTrue) handler.sendEmptyMessage(100);
                return;
            }
            // The part ids are joined for SQL IN lists. For example, parts 3, 7 and 9 give
            // "3,7,9," and the substring then drops the trailing comma to give "3,7,9".
            String cids="";
            for (int i=0;i<onepart.size();i++){
                cids+=onepart.get(i).getPart_id()+",";
            }
            cids=cids.substring(0,cids.length()-1);
            String numsql="";
            String twosql="";
            // numsql counts matching questions per top-level part through part_parent_id, using
            // the same five filter cases as the child click, written as raw SQL; the year is
            // concatenated in as a number.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                // twosql is the same in both branches: every sub-part whose parent_id is one of
                // the top-level parts.
                twosql="select part_id,parent_id,title from section_part_bean where parent_id in ("+cids+");";
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)){
                    case 7:
                        numsql="select count(*),part_parent_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    case 1:
                        numsql="select count(*),part_parent_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and part_parent_id in ("+cids+")  group by part_parent_id;";
                        break;
                    case 4:
                        numsql="select count(*),part_parent_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Isxueshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    case 6:
                        numsql="select count(*),part_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    default:
                        numsql="select count(*),part_parent_id from question_info_bean where Year>="+SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Isxueshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                }
            }else{
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)){
                    case 7:
                        numsql="select count(*),part_parent_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    case 1:
                        numsql="select count(*),part_parent_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    case 4:
                        numsql="select count(*),part_parent_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Iszhuanshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    case 6:
                        numsql="select count(*),part_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                    default:
                        numsql="select count(*),part_parent_id from question_info_bean where Year>="+SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Iszhuanshuo=1 and Is_practice=0 and part_parent_id in ("+cids+") group by part_parent_id;";
                        break;
                }
                twosql="select part_id,parent_id,title from section_part_bean where parent_id in ("+cids+");";
            }

            List<CaterBean> typeLists=new ArrayList<CaterBean>();
            // Each row gives (count, part_parent_id), and both are read as strings, so later
            // matching against cate_p_id is string equality.
            Cursor cursor = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(numsql, new String[]{});
            try {
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        do {
                            CaterBean caterBean = new CaterBean();
                            caterBean.setCount(cursor.getString(0));
                            caterBean.setId(cursor.getString(1));
                            typeLists.add(caterBean);
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (cursor!=null) {
                    cursor.close();
                }
            }
            // Each group starts with total "0" and no chapters, so a part with no matching
            // questions keeps "0" because it has no row in the count result.
            for (int i=0;i<onepart.size();i++){
                oneTitleDb oneTitleDb=new oneTitleDb();
                List<twoTitleDb> twoTitleDbs=new ArrayList<twoTitleDb>();
                oneTitleDb.setCate_p_id(""+onepart.get(i).getPart_id());
                oneTitleDb.setCate_name(onepart.get(i).getTitle());
                oneTitleDb.setTotal("0");
                oneTitleDb.setCate_user_count(0);
                oneTitleDb.setChapters(twoTitleDbs);
                sListDb.add(oneTitleDb);
            }
            // Nested matching copies each counted total onto the group with the same cate_p_id;
            // the cost is counts × groups, which stays small for a part list.
            for (int i=0;i<typeLists.size();i++){
                for (int j=0;j<sListDb.size();j++){
                    if (typeLists.get(i).getId().equals(sListDb.get(j).getCate_p_id())){
                        sListDb.get(j).setTotal(typeLists.get(i).getCount());
                    }
                }
            }

            List<twoTitleDb> sectionBeans = new ArrayList<twoTitleDb>();
            Cursor cursor1 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(twosql, new String[]{});
            try {
                if (null != cursor1) {
                    if (cursor1.moveToFirst()) {
                        do {
                            twoTitleDb sectionBean = new twoTitleDb();
                            sectionBean.setCate_id(cursor1.getString(0));
                            sectionBean.setCate_p_id(cursor1.getString(1));
                            sectionBean.setCate_name(cursor1.getString(2));
                            sectionBeans.add(sectionBean);
                        } while (cursor1.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (cursor1!=null) {
                    cursor1.close();
                }
            }

            // Sub-parts are placed under their parent by comparing parent id strings, keeping the
            // row order the query returned.
            for (int i=0;i<sListDb.size();i++){
                List<twoTitleDb> newTwoTitleDbs=new ArrayList<twoTitleDb>();
                for (int j=0;j<sectionBeans.size();j++){
                    if (sListDb.get(i).getCate_p_id().equals(sectionBeans.get(j).getCate_p_id())){
                        newTwoTitleDbs.add(sectionBeans.get(j));
                    }
                }
                sListDb.get(i).setChapters(newTwoTitleDbs);
            }

            // twoCids joins every sub-part id the same way cids does.
            String twoCids="";
            for (int i=0;i<sListDb.size();i++){
                for (int j=0;j<sListDb.get(i).getChapters().size();j++){
                    twoCids+=sListDb.get(i).getChapters().get(j).getCate_id()+",";
                }
            }
            // When no group has any sub-part, twoCids is "", and substring(0, -1) throws. The
            // outer catch then ends the build, and the groups are delivered with total counts but
            // no chapters.
            twoCids=twoCids.substring(0,twoCids.length()-1);
            String twoNumSql="";
            // twoNumSql counts matching questions per sub-part with the same filter cases, grouped
            // by part_id.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", DeviceConfig.context, 6)){
                    case 7:
                        twoNumSql="select count(*),part_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    case 1:
                        twoNumSql="select count(*),part_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and part_id in("+twoCids+") group by part_id;";
                        break;
                    case 4:
                        twoNumSql="select count(*),part_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Isxueshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    case 6:
                        twoNumSql="select count(*),part_id from question_info_bean where Isxueshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    default:
                        twoNumSql="select count(*),part_id from question_info_bean where Year>="+SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Isxueshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                }
            }else{
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", DeviceConfig.context, 6)){
                    case 7:
                        twoNumSql="select count(*),part_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    case 1:
                        twoNumSql="select count(*),part_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and part_id in("+twoCids+") group by part_id;";
                        break;
                    case 4:
                        twoNumSql="select count(*),part_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Iszhuanshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    case 6:
                        twoNumSql="select count(*),part_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                    default:
                        twoNumSql="select count(*),part_id from question_info_bean where Year>="+SharePreferencesUtils.readIntConfig("question_filtrate_select_year", DeviceConfig.context, 1988)+" and Iszhuanshuo= 1 and Is_practice = 0 and part_id in ("+twoCids+") group by part_id;";
                        break;
                }
            }

            List<CaterBean> countLists=new ArrayList<CaterBean>();
            Cursor cursor2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(twoNumSql, new String[]{});
            try {
                if (null != cursor2) {
                    if (cursor2.moveToFirst()) {
                        do {
                            CaterBean caterBean = new CaterBean();
                            caterBean.setCount(cursor2.getString(0));
                            caterBean.setId(cursor2.getString(1));
                            countLists.add(caterBean);
                        } while (cursor2.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (cursor2!=null) {
                    cursor2.close();
                }
            }
            // Counts are parsed with Integer.parseInt. A sub-part with no row in the result keeps
            // the count that twoTitleDb starts with.
            for (int i=0;i<sListDb.size();i++){
                for (int j=0;j<sListDb.get(i).getChapters().size();j++){
                    for (int k=0;k<countLists.size();k++){
                        if (countLists.get(k).getId().equals(sListDb.get(i).getChapters().get(j).getCate_id())){
                            sListDb.get(i).getChapters().get(j).setCount(Integer.parseInt(countLists.get(k).getCount()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The copy runs on the handler's thread, so the adapter's list changes only on the
            // main thread, and it happens in finally on every path, including the early return.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DoQuestionFragment.this.sListDb.clear();
                    DoQuestionFragment.this.sListDb.addAll(sListDb);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Read by MyThread.run as the update reply to apply; it must hold JSON before that thread
     * starts.
     */
    private String json_QuestionNew = "";

    /**
     * Sends share_id to the share-unlock endpoint. The reply is only parsed, and failures are
     * ignored, so local share counts do not depend on this call.
     */
    private void shareData(String share_id){
        Map<String, String> params = new HashMap();
        params.put("share_id",share_id);
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonObject,String soure) {
                try {
                    if (new JSONObject(jsonObject).optString("code").equals("200")){

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError, String error) {

            }
        });
    }

    /**
     * Dialog showing one share image chosen by Student_Type, skin and position. Tapping the image
     * either opens the app's market page (position 4) or shares to the platform at that position.
     */
    private void showShareDialog(final int position){
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.share_dialog_view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is 70% of the screen width; for example, a 1080-pixel screen gives 756.
        lp.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.7);
        dialog.getWindow().setAttributes(lp);
        ImageView iv_share_content = (ImageView)window.findViewById(R.id.iv_share_content);
        // Student_Type "z" picks the first image set. Positions 0 and 1 show the same image, and a
        // position outside 0–4 leaves the image unset.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type, getActivity()).equals("z")) {
            switch (position) {
                case 0:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_qq_xizhi);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_qq_night);
                    }
                    break;
                case 1:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_qq_xizhi);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_qq_night);
                    }
                    break;
                case 2:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_weixin_xizhi);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_weixin_xizhi_night);
                    }
                    break;
                case 3:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_pyq_xizhi);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_pyq_xizhi_night);
                    }
                    break;
                case 4:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_haoping_xizhi);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_haoping_xizhi_night);
                    }
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_qq);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_qq_night);
                    }
                    break;
                case 1:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_qq);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_qq_night);
                    }
                    break;
                case 2:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_weixin);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_weixin_xizhi_night);
                    }
                    break;
                case 3:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_pyq);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_pyq_xizhi_night);
                    }
                    break;
                case 4:
                    if (SkinManager.getCurrentSkinType(getActivity())==0){
                        iv_share_content.setImageResource(R.drawable.share_haoping);
                    }else{
                        iv_share_content.setImageResource(R.drawable.share_haoping_xizhi_night);
                    }
                    break;
            }
        }
        ImageView iv_share_lock_cancel = (ImageView)window.findViewById(R.id.iv_share_lock_cancel);
        iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Every tap dismisses the dialog at the end, whichever branch ran, and exceptions inside
        // are caught so the dismiss still happens.
        iv_share_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Position 4 is the rating path. It opens the market details page for this
                    // package, reports the share through shareAppControl(100), and adds 1 to
                    // share_count locally without waiting for any result.
                    if (position==4){
                        try {
                            // If no app handles the market URI, startActivity throws. The catch
                            // further down shows a toast, and nothing is counted.
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            marketReturned = true;
                            shareAppControl(100);
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)){
                                try {
                                    // share_count is kept in preference JSON under "am" or "pm".
                                    // An empty or invalid preference makes new JSONObject throw,
                                    // which is caught silently, and no count changes.
                                    String share_unlock_real_question_num=SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(),"");
                                    JSONObject jsonObject = new JSONObject(share_unlock_real_question_num);
                                    JSONArray jsonArray = jsonObject.optJSONArray("am");
                                    for (int i=0;i<jsonArray.length();i++){
                                        JSONObject object=jsonArray.optJSONObject(i);
                                        // Only the entry whose obj_id equals the last tapped
                                        // group's cate_p_id is incremented; for example,
                                        // share_count 2 becomes 3.
                                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                                            object.put("share_count",object.optInt("share_count")+1);
                                            jsonArray.put(i,object);
                                        }
                                    }
                                    jsonObject.put("am",jsonArray);
                                    SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",jsonObject.toString(),getActivity());
                                    // The redraw lets the adapter pick up the new share_count from
                                    // preferences.
                                    adapter.notifyDataSetChanged();
                                }catch (Exception e){

                                }
                            }else{
                                try {
                                    String share_unlock_real_question_num=SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(),"");
                                    JSONObject jsonObject = new JSONObject(share_unlock_real_question_num);
                                    JSONArray jsonArray = jsonObject.optJSONArray("pm");
                                    for (int i=0;i<jsonArray.length();i++){
                                        JSONObject object=jsonArray.optJSONObject(i);
                                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                                            object.put("share_count",object.optInt("share_count")+1);
                                            jsonArray.put(i,object);
                                        }
                                    }
                                    jsonObject.put("pm",jsonArray);
                                    SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",jsonObject.toString(),getActivity());
                                    adapter.notifyDataSetChanged();
                                }catch (Exception e){

                                }
                            }
                        } catch (Exception e) {
                            AlertToast("评分出错了~");
                        }
                    }else{
                        // Positions 0 to 3 share the content to a platform through
                        // shareAppControl, and umShareListener counts the share when it succeeds.
                        shareAppControl(position);
                    }
                }catch (Exception e){

                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Set when the market page is opened; no other shown code reads it.
     */
    boolean marketReturned = true;

    /**
     * Shares the unlock content for the last tapped group, or reports it only. It starts from the
     * defaults in UrlsConfig and overrides them with the preference entry whose obj_id matches the
     * group. Position 100 means report share_id to the server without opening a share sheet.
     */
    public void shareAppControl(int position) {
        String shareurl = UrlsConfig.shareUrl;
        String shareimgurl = UrlsConfig.shareImageUrl;
        String sharetitle = UrlsConfig.shareTitle;
        String sharecontent = UrlsConfig.shareContent;
        UMImage image = new UMImage(getActivity(), shareimgurl);
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)){
            // The content preference holds "am" and "pm" arrays of share entries. When it is
            // empty, the defaults are used, and position 100 then reports nothing.
            String share_unlock_real_question_content=SharePreferencesUtils.readStrConfig("share_unlock_real_question_content",DeviceConfig.context,"");
            try {
                if (!share_unlock_real_question_content.equals("")){
                    JSONObject j_share_unlock_real_question_content = new JSONObject(share_unlock_real_question_content);
                    JSONArray jsonArray = j_share_unlock_real_question_content.optJSONArray("am");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object=jsonArray.optJSONObject(i);
                        // Every matching entry overwrites the fields, so if several entries share
                        // an obj_id, the last one is used.
                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                            sharetitle=object.optString("share_title");
                            sharecontent=object.optString("share_content");
                            image= new UMImage(getActivity(),object.optString("share_img"));
                            shareurl=object.optString("share_url");
                            if (position==100){
                                shareData(object.optString("share_id"));
                            }
                        }
                    }
                }
            }catch (Exception e){

            }
        }else{
            String share_unlock_real_question_content=SharePreferencesUtils.readStrConfig("share_unlock_real_question_content",DeviceConfig.context,"");
            try {
                if (!share_unlock_real_question_content.equals("")){
                    JSONObject j_share_unlock_real_question_content = new JSONObject(share_unlock_real_question_content);
                    JSONArray jsonArray = j_share_unlock_real_question_content.optJSONArray("pm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object=jsonArray.optJSONObject(i);
                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                            sharetitle=object.optString("share_title");
                            sharecontent=object.optString("share_content");
                            image= new UMImage(getActivity(),object.optString("share_img"));
                            shareurl=object.optString("share_url");
                            if (position==100){
                                shareData(object.optString("share_id"));
                            }
                        }
                    }
                }
            }catch (Exception e){

            }
        }
        // Any position other than 100 indexes platformsData, so it must be within that list; the
        // share result goes to umShareListener.
        if (position!=100) {
            UMWeb web = new UMWeb(shareurl);
            web.setTitle(sharetitle);// 标题
            web.setDescription(sharecontent);// 描述
            web.setThumb(image);
            new ShareAction(getActivity())
                    .withMedia(web)
                    .setPlatform(platformsData.get(position).mPlatform)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Reports share results. Success adds to the matching share_count in preferences and redraws;
     * errors show the message part of the throwable.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Success is counted per group through obj_id matching, like the rating path, so several
        // shares keep adding 1.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AlertToast("分享成功");
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)){
                try {
                    String share_unlock_real_question_num=SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(),"");
                    JSONObject jsonObject = new JSONObject(share_unlock_real_question_num);
                    JSONArray jsonArray = jsonObject.optJSONArray("am");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object=jsonArray.optJSONObject(i);
                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                            object.put("share_count",object.optInt("share_count")+1);
                            jsonArray.put(i,object);
                        }
                    }
                    jsonObject.put("am",jsonArray);
                    SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",jsonObject.toString(),getActivity());
                }catch (Exception e){

                }
            }else{
                try {
                    String share_unlock_real_question_num=SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(),"");
                    JSONObject jsonObject = new JSONObject(share_unlock_real_question_num);
                    JSONArray jsonArray = jsonObject.optJSONArray("pm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object=jsonArray.optJSONObject(i);
                        if (sListDb.get(grop_childposition).getCate_p_id().equals(object.optString("obj_id"))){
                            object.put("share_count",object.optInt("share_count")+1);
                            jsonArray.put(i,object);
                            // Only the "pm" branch reports share_id to the server on success; the
                            // "am" branch updates only the local count.
                            shareData(object.optString("share_id"));
                        }
                    }
                    jsonObject.put("pm",jsonArray);
                    SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",jsonObject.toString(),getActivity());
                }catch (Exception e){

                }
            }
            // This assumes the adapter exists, which holds once the list has loaded, since a share
            // starts from a group tap.
            adapter.notifyDataSetChanged();
        }

        // The message is split on the full-width colon "：" and the third part is shown; for
        // example, "a：b：c" shows "c". With fewer than three parts the index throws, and the whole
        // message is shown instead.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            try {
                String json = throwable.getMessage();
                String s[] = json.split("：");
                String status = s[1];
                String message = s[2];
                AlertToast(message);
            } catch (Exception e) {
                try {
                    AlertToast(throwable.getMessage());
                } catch (Exception e1) {
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Exit confirmation with two buttons. Cancel closes the dialog; OK closes it without animation
     * and then finishes every activity through ProjectApp.
     */
    CustomDialog exitDialog;

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so only its buttons close it.
     */
    public void dialog() {
        exitDialog = new CustomDialog(getActivity(), 2);
        exitDialog.setCancelable(false);
        exitDialog.isOutTouchDismiss(false);
        exitDialog.setMessage(getActivity().getString(R.string.app_close));
        exitDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismissNoAnimaltion();
                ProjectApp.instance().finishall();
            }
        });
        exitDialog.show();
    }

    /**
     * Balances the registration in onCreateView so EventBus holds no reference after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers these strings on the main thread, so each branch can touch views or the
     * adapter directly.
     */
    public void onEventMainThread(String msg) {
        if (msg.equals("QuestionSubjectFragment")) {//刷新题库
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // "getshareData" and "BuySuccess" both refetch the permission after 500 ms through
        // REFRESH_COMPLETE, so a finished purchase unlocks groups without a manual pull.
        if (msg.equals("getshareData")){
            handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
        // A filter change rebuilds the whole tree on a worker thread rather than only the counts,
        // and sets isCheckTrue so an empty result produces message 100.
        if (msg.equals("QuestionFiltrateChange")) {//筛选条件改变，刷新数据
            isCheckTrue = true;
            new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (msg.equals("BuySuccess")){//购买成功，刷新真题购买权限
            handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
    }

    /**
     * Applies an incremental question-bank update from fragment.json_QuestionNew to the local
     * database in a single transaction; fragment must be assigned before start(), because run()
     * reads it first.
     */
    class MyThread extends Thread {
        DoQuestionFragment fragment;

        @Override
        public void run() {

            // Looper.prepare gives this worker a message loop, so code it calls can create
            // Handlers on it; the loop is drained and ended at the bottom.
            Looper.prepare();
            // Every delete and insert below shares this transaction. Any uncaught exception skips
            // setTransactionSuccessful, so endTransaction rolls back every change, including the
            // preference writes' database counterparts.
            ProjectApp.mTiKuDaoSession.getDatabase().beginTransaction();
            try {
                JSONObject jsonObject = new JSONObject(fragment.json_QuestionNew);
                if (jsonObject.optString("code").equals("200")) {
                    // isOutCheck is set as soon as the reply has code "200", before any database
                    // change succeeds.
                    ProjectApp.isOutCheck = true;

                    JSONArray data_update = new JSONArray(jsonObject.optJSONObject("data").optJSONObject("question").optString("update"));
                    JSONArray data_delete = new JSONArray(jsonObject.optJSONObject("data").optJSONObject("question").optString("delete"));

                    // Each deleted question also loses its options. A bad entry is skipped on its
                    // own, because this inner catch keeps it from aborting the transaction.
                    for (int i = 0; i < data_delete.length(); i++) {
                        try {
                            ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().deleteByKey(data_delete.optJSONObject(i).getLong("question_id"));
                            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().queryBuilder().where(QuestionOptionBeanDao.Properties.Question_id.eq(data_delete.optJSONObject(i).getLong("question_id"))).buildDelete().executeDeleteWithoutDetachingEntities();
                        } catch (Exception e) {
                        }
                    }
                    List<QuestionInfoBean> questionInfoBeans = new ArrayList<QuestionInfoBean>();
                    List<QuestionOptionBean> questionOptionBeans = new ArrayList<QuestionOptionBean>();
                    // The option-delete SQL is built up alongside the beans so that all updated
                    // questions' old options can be removed before their new options are inserted.
                    String delete_sql_option = "delete from QUESTION_OPTION_BEAN where QUESTION_ID in (";
                    for (int j = 0; j < data_update.length(); j++) {
                        String section_title = "";
                        try {
                            // The section title is loaded by chapter_parent_id. A missing section
                            // makes load return null, the getTitle call then throws, and the title
                            // stays "".
                            SectionBean chapterBean = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(data_update.optJSONObject(j).optLong("chapter_parent_id"));
                            section_title = chapterBean.getTitle();
                        } catch (Exception e) {
                        }
                        // The QuestionInfoBean constructor is positional, so the order of these
                        // JSON fields must match its parameter order exactly; two of the positions
                        // are filled with "".
                        questionInfoBeans.add(new QuestionInfoBean(data_update.optJSONObject(j).getLong("question_id"), data_update.optJSONObject(j).optString("chapter_parent_id"), data_update.optJSONObject(j).optString("chapter_id"), data_update.optJSONObject(j).optString("title"), data_update.optJSONObject(j).optString("title_img"), data_update.optJSONObject(j).optLong("s_num_pm"), data_update
                                .optJSONObject(j).optLong("s_num_am"), data_update.optJSONObject(j).optString("number"), data_update.optJSONObject(j).optString("year"), data_update.optJSONObject(j).optLong("number_number"), data_update.optJSONObject(j).optString("number_type"), data_update.optJSONObject(j).optString("restore"), data_update.optJSONObject(j).optString("explain"), data_update.optJSONObject(j).optString("type"),
                                data_update.optJSONObject(j).optString("answer"), "", data_update.optJSONObject(j).optString("media_img"),
                                "", section_title, data_update.optJSONObject(j).optString("outlines_am"), data_update.optJSONObject(j).optString("outlines_pm"), data_update.optJSONObject(j).optString("am"), data_update.optJSONObject(j).optString("pm"), data_update.optJSONObject(j).optString("high_frequency"), data_update.optJSONObject(j).optString("unit"), data_update.optJSONObject(j).optString("question_type"), data_update.optJSONObject(j).optString("is_practice"), data_update.optJSONObject(j).optString("restore_img"), data_update.optJSONObject(j).optString("explain_img"), data_update.optJSONObject(j).optLong("part_id"), data_update.optJSONObject(j).optLong("part_parent_id"), data_update.optJSONObject(j).optLong("part_num_am"), data_update.optJSONObject(j).optLong("part_num_pm")));
                        // The ids are appended with commas and the list is closed on the last row;
                        // for example, ids 11 and 12 give "... in (11,12);".
                        delete_sql_option = delete_sql_option + data_update.optJSONObject(j).getLong("question_id");
                        if (j == data_update.length() - 1) {
                            delete_sql_option = delete_sql_option + ");";
                        } else {
                            delete_sql_option = delete_sql_option + ",";
                        }

                        // A missing "option" key makes getString throw, which aborts and rolls
                        // back the whole update rather than just this question.
                        JSONArray types = new JSONArray(data_update.optJSONObject(j).getString("option"));
                        for (int l = 0; l < types.length(); l++) {

                            questionOptionBeans.add(new QuestionOptionBean(data_update.optJSONObject(j).getLong("question_id"), types.getJSONObject(l).getString("img"), types.getJSONObject(l).getString("title"), types.getJSONObject(l).getString("key"), null, null));
                        }

                    }
                    // insertOrReplaceInTx overwrites questions that already exist by key;
                    // detachAll then clears the DAO's identity scope so later reads load fresh
                    // rows.
                    if (questionInfoBeans != null && questionInfoBeans.size() > 0) {
                        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplaceInTx(questionInfoBeans);
                        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().detachAll();
                    }
                    // The delete SQL runs only when options exist. That requires at least one
                    // update row, and its last iteration has already closed the parenthesis.
                    if (questionOptionBeans != null && questionOptionBeans.size() > 0) {
                        ProjectApp.mTiKuDaoSession.getDatabase().execSQL(delete_sql_option);
                        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insertOrReplaceInTx(questionOptionBeans);
                        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().detachAll();
                    }
                    // A "time" of "0" keeps the stored sync time and page. Otherwise both are
                    // stored under keys suffixed with the stored App_Id.
                    if (jsonObject.optJSONObject("data").optJSONObject("question").optString("time") != null && !jsonObject.optJSONObject("data").optJSONObject("question").optString("time").equals("0")) {
                        SharePreferencesUtils.writeStrConfig("question_new_time" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, fragment.getActivity()), jsonObject.optJSONObject("data").optJSONObject("question").optString("time"), fragment.getActivity());
                        SharePreferencesUtils.writeStrConfig("Question_New_Page" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, fragment.getActivity()), jsonObject.optJSONObject("data").optJSONObject("question").optString("page"), fragment.getActivity());
                    }

                    List<SectionBean> sectionBeans = new ArrayList<SectionBean>();
                    // Chapter deletes use getLong here, with no per-row catch, so one bad entry
                    // rolls back the whole update.
                    JSONArray data_chapter_delete = new JSONArray(jsonObject.optJSONObject("data").optJSONObject("chapter").optString("delete"));
                    for (int i = 0; i < data_chapter_delete.length(); i++) {
                        ProjectApp.mTiKuDaoSession.getSectionBeanDao().deleteByKey(data_chapter_delete.getJSONObject(i).getLong("chapter_id"));
                    }

                    // Chapter rows are rebuilt from the reply and upserted together, with am/pm
                    // stored as the Isxueshuo/Iszhuanshuo flags.
                    JSONArray data_chapter_update = new JSONArray(jsonObject.optJSONObject("data").optJSONObject("chapter").optString("update"));
                    for (int j = 0; j < data_chapter_update.length(); j++) {
                        SectionBean bean = new SectionBean();
                        bean.setChapter_id(data_chapter_update.getJSONObject(j).getLong("chapter_id"));
                        bean.setChapter_parent_id(data_chapter_update.getJSONObject(j).getString("parent_id"));
                        bean.setTitle(data_chapter_update.getJSONObject(j).getString("title"));
                        bean.setSort(data_chapter_update.getJSONObject(j).getLong("sort"));
                        bean.setIsxueshuo(data_chapter_update.getJSONObject(j).getString("am"));
                        bean.setIszhuanshuo(data_chapter_update.getJSONObject(j).getString("pm"));
                        sectionBeans.add(bean);
                    }
                    if (sectionBeans != null && sectionBeans.size() > 0) {
                        ProjectApp.mTiKuDaoSession.getSectionBeanDao().insertOrReplaceInTx(sectionBeans);
                        ProjectApp.mTiKuDaoSession.getSectionBeanDao().detachAll();
                    }
                    if (jsonObject.optJSONObject("data").optJSONObject("chapter").optString("time") != null && !jsonObject.optJSONObject("data").optJSONObject("chapter").optString("time").equals("0")) {
                        SharePreferencesUtils.writeStrConfig("is_chapter" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, fragment.getActivity()), jsonObject.optJSONObject("data").optJSONObject("chapter").optString("time"), fragment.getActivity());
                    }
                }
                // Reached only when every step above finished without throwing, or when the code
                // was not "200", which commits an empty transaction.
                ProjectApp.mTiKuDaoSession.getDatabase().setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // endTransaction commits or rolls back; its own failure is ignored so that the
                // progress dialog below is still hidden.
                try {
                    ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
                } catch (Exception e) {
                }
            }
            fragment.hideProgressDialog();

            // The quit is posted before loop() starts, so loop() first handles anything queued on
            // this thread during the update and then returns, which lets the thread end.
            final Looper looper = Looper.myLooper();
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    looper.quit();
                }
            });
            Looper.loop();
        }

    }

}
