/*
 * Lists the exam points to recite as an expandable list of chapters under a header of shortcut
 * buttons, and locks each chapter behind a permission the server sends back. getKBTi downloads
 * every point, MyThread replaces the local point table in one transaction, and
 * ProgressBarAsyncTask rebuilds sListDb from the chapter tables and point counts before setting
 * the adapter on the main thread. getShareData runs on creation, on pull-to-refresh and on some
 * EventBus strings, and stores the permission JSON that the group click handler reads before it
 * expands a chapter. A locked chapter opens a share-or-buy dialog, and share results raise
 * per-chapter counters kept in preferences.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.SubjectBeiFWNActivity;
import com.callatra.activity.SubjectKuangBeiListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.SubjectExpandableBeiListAdapter;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBeanDao;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.DialogShare;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own OnRefreshListener, so a pull on the swipe layout reaches onRefresh. That
 * path only fetches the permission again; the chapter list is rebuilt from the local point
 * database by other paths.
 */
public class KuangBeiHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page indicator in the header; onCreateView sets its count to 2 and the pager's scroll offset
     * drives it.
     */
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;
    private ExpandableListView elv_subject;
    /**
     * Last group that was expanded. onGroupExpand collapses it when a different group opens, so at
     * most one group stays open. It starts at 0, so the first expansion of any other group also
     * collapses group 0, which does nothing if group 0 was closed.
     */
    private int tempPosition = 0;
    /**
     * Group opened through onGroupClick, or -1 when none is open; it selects between expand,
     * collapse and switch.
     */
    private int sign = -1;
    /**
     * Group index the share code uses to look up that chapter's cate_p_id in the unlock JSON. It
     * is set on a group click and in shareDialog.
     */
    private int group_childerpostion = 0;
    private SubjectExpandableBeiListAdapter mAdapter;
    /**
     * Backing list of the adapter. It is only changed in place (clear then addAll) inside the
     * Runnable that setData posts, and every adapter is built over this same list object.
     */
    public ArrayList<oneTitleDb> sListDb = new ArrayList<>();
    /**
     * Passed to every SubjectExpandableBeiListAdapter this fragment creates.
     */
    private String type = "kuangbei";
    private SwipeRefreshLayout mSwipeLayput;
    /**
     * Message code for mHandler. Receiving it starts the spinner if needed and fetches the
     * permission again.
     */
    private static final int REFRESH_COMPLETE = 4912;
    /**
     * Raw body of the points download. getKBTi's onSuccess writes it right before starting
     * MyThread, and that thread parses it.
     */
    String responseJson = "";
    private long time = 0;



    boolean shouldRefresh = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard keeps registration single if onCreateView runs again for the same instance;
        // the only unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View view = inflater.inflate(R.layout.activity_subject_fwn, container, false);


        elv_subject = (ExpandableListView) view.findViewById(R.id.elv_subject);

        // Inflated without a parent because addHeaderView attaches it to the list.
        View topBtn = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);

        mSwipeLayput = (SwipeRefreshLayout) view.findViewById(R.id.swipe1);
        mSwipeLayput.setOnRefreshListener(this);
        // Skin type 0 gets the day colours for the refresh spinner; every other type gets the
        // night colours.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
        } else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
        }

        circlepoint = (CirclePoint) topBtn.findViewById(R.id.circlepoint);
        circlepoint.setCount(2);
        circlepoint.initViewData();

        swipeView_top_btn = (SwipeView) topBtn.findViewById(R.id.swipeView_top_btn);


        // Forwards the pager's pixel offset so the indicator dots follow the swipe.
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int currentPage, int positionOffsetPixels) {
                circlepoint.setonPageScrolled(positionOffsetPixels, 0, 0);
            }
        });
        // The loop runs once, so the pager holds one page, built by createView(0), even though the
        // indicator was given a count of 2.
        for (int i = 0; i < 1; i++) {
            swipeView_top_btn.addView(createView(i));
        }

        swipeView_top_btn.scrollToPage(0);
        // The header is added while the list has no adapter yet. The adapter is attached later,
        // from ProgressBarAsyncTask.
        elv_subject.addHeaderView(topBtn);

        // Fetches the exam's points to recite into the local database; MyThread then builds the
        // list from it off the main thread. The adapter is created in onPostExecute, on the main
        // thread.
        getKBTi();

        setListenerForWidget();

        // Posted, so the spinner and the permission fetch start only after this method has
        // returned the view. Meanwhile the fetch above fills the list.
        mSwipeLayput.post(new Runnable() {
            @Override public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
        return view;
    }



    /**
     * Builds one header page. Both button rows exist in the layout, and i picks the visible one: 0
     * shows llay_top_one, 1 shows llay_top_two, and any other value leaves both as inflated.
     */
    private View createView(int i) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);

        LinearLayout llay_top_one = (LinearLayout) view.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) view.findViewById(R.id.llay_top_two);

        TextView tv_question_cuoti = (TextView) view.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) view.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) view.findViewById(R.id.tv_question_biji);
        // All six buttons share menuClickListener, which dispatches on the view id.
        tv_question_cuoti.setOnClickListener(menuClickListener);
        tv_question_shoucang.setOnClickListener(menuClickListener);
        tv_question_biji.setOnClickListener(menuClickListener);

        TextView dianzan = (TextView)view.findViewById(R.id.dianzan);
        TextView pinglun = (TextView) view.findViewById(R.id.pinglun);
        TextView ceping = (TextView) view.findViewById(R.id.ceping);
        dianzan.setOnClickListener(menuClickListener);
        pinglun.setOnClickListener(menuClickListener);
        ceping.setOnClickListener(menuClickListener);
        switch (i) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override public void onDestroy() {
        // Pairs with the register call in onCreateView, so no events are delivered after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 处理耗时操作放在此线程中
     */
    public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
            // 第一个执行方法
        }

        /**
         * Runs on a pool thread. Returning null means showAdapter receives null and builds the
         * adapter from sListDb instead.
         */
        @Override
        protected String doInBackground(Integer... params) {
            // 第二个执行方法,onPreExecute()执行完后执行
            loadData(params);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progresses) {
            // 这个函数在doInBackground调用publishProgress时触发

            onProgress(progresses);
        }

        /**
         * Runs on the main thread after doInBackground returns. The Runnable that setData posted
         * during doInBackground went to the main looper earlier, so sListDb is already filled when
         * showAdapter runs, as long as mHandler is on that looper.
         */
        @Override
        protected void onPostExecute(String result) {
            // doInBackground执行完后触发
            showAdapter(result);
        }

        /**
         * 在这里加载数据
         */
        protected void loadData(Integer... params) {
            // Builds the list only. setData hands it to the main thread, which swaps it into
            // sListDb, so no view or adapter data is touched from this background thread.
            setData(false);
        }

        /**
         * 为了显示进度,这里可以重写方法更新进度
         */
        protected void onProgress(Integer... progresses) {
        }

        /**
         * 绑定数据，这里更新UI
         */
        protected void showAdapter(String result) {
            // Each run creates a new adapter and replaces the one set before. On a later run,
            // setData's Runnable has already notified the old adapter first.
            mAdapter = new SubjectExpandableBeiListAdapter(getActivity(), sListDb, type);
            elv_subject.setAdapter(mAdapter);
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * setData and onRefresh use it to reach that thread from pool threads and from the delayed
     * refresh.
     */
    private Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case REFRESH_COMPLETE:
                    // Checked so that a pull gesture, which already shows the spinner, does not
                    // set it again. The EventBus triggers do need the spinner to be turned on.
                    if (!mSwipeLayput.isRefreshing()) {
                        mSwipeLayput.setRefreshing(true);
                    }
                    getShareData();

                    break;
                default:
                    break;
            }
        }
    };

    @Override public void onRefresh() {
        // Waits 500 ms and then lets mHandler start getShareData. The "getshareData" and
        // "BuySuccess" events use the same delayed message.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
    }


    public void getShareData() {
        AjaxParams params = new AjaxParams();
        // Asks the server for the permission tied to this activity name; the response's data
        // object holds pass, goods_id, descriptions, name and poster_html.
        params.put("activity", "exam_points_recite");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mlistAndUserPermission, params, new AjaxCallBack<String>() {
            @Override public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On failure only the spinner stops. The permission stored earlier stays in
                // preferences and keeps gating group clicks.
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }

            @Override public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);

                    // Only code "200" overwrites "kaodankuangbeisuo", and it stores the data
                    // object as a string that onGroupClick parses again. Any other code leaves the
                    // stored value unchanged.
                    if (response.optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig("kaodankuangbeisuo", new JSONObject(t).optString("data"), getActivity());
                        // The adapter can still be null when this fetch returns before the points
                        // list has been built; then only the preference is written.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The spinner stops after every success callback, whether the code was "200",
                // another code, or the body failed to parse.
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }
        });
    }


    private void getKBTi() {
        AjaxParams params = new AjaxParams();
        params.put("utime", "0");
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mQuestionBeiURL, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // On failure MyThread never starts, so this path neither rebuilds sListDb nor sets
                // an adapter. The list stays as it was until a "QuestionFiltrateChange" event runs
                // ProgressBarAsyncTask.
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.e(TAG, t);
                responseJson = t;

                // Parsing and the database writes run on this plain thread, keeping them off the
                // main thread.
                MyThread myThread = new MyThread();
                myThread.start();
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(final boolean showAdapter) {
        try {
            List<SectionBean> SectionBean = null;
            // The stored APP_TIKU_MARK picks the flag column: a match with Xueshuo keeps top-level
            // chapters with Isxueshuo "1", and anything else, including an empty mark, keeps those
            // with Iszhuanshuo "1". Both queries sort by Sort.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                SectionBean = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
            } else {
                SectionBean = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
            }
            // The list is built apart and swapped into sListDb on the main thread. Any exception
            // below is swallowed, which leaves the shown list as it was.
            final ArrayList<oneTitleDb> newList = new ArrayList<>();

            // One group per top-level chapter, and one child per chapter whose parent id equals
            // that chapter's id. An empty chapter table gives an empty list, which still gets
            // posted and clears the view.
            for (int i = 0; i < SectionBean.size(); i++) {
                oneTitleDb OneTitleDb = new oneTitleDb();
                List<twoTitleDb> groupColumnSon = new ArrayList<>();
                List<SectionBean> son = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(SectionBean.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();
                // The group total counts points whose own Chapter_parent_id matches, so it is not
                // summed from the children. For example, chapter 12 with five points carrying
                // parent id 12 gets "5", and onGroupClick parses that string back to decide
                // whether the group can open.
                OneTitleDb.setTotal(ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().queryBuilder().where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_parent_id.eq(SectionBean.get(i).getChapter_id())).count() + "");
                for (int k = 0; k < son.size(); k++) {
                    twoTitleDb childColumn = new twoTitleDb();
                    childColumn.setCate_id(son.get(k).getChapter_id() + "");
                    childColumn.setCate_name(son.get(k).getTitle());
                    // Children always get cate_p_id "1", while groups carry their chapter id
                    // there. The share code matches only the group value against obj_id.
                    childColumn.setCate_p_id("1");
                    childColumn.setTotal(ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().queryBuilder().where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_id.eq(son.get(k).getChapter_id())).count() + "");
                    groupColumnSon.add(childColumn);
                }
                OneTitleDb.setChapters(groupColumnSon);
                OneTitleDb.setCate_p_id(SectionBean.get(i).getChapter_id() + "");
                OneTitleDb.setCate_name("" + SectionBean.get(i).getTitle());
                OneTitleDb.setCate_user_count(0);
                newList.add(OneTitleDb);
            }
            // The swap runs on mHandler's thread, so sListDb and the adapter are never changed
            // from the pool thread that built newList.
            mHandler.post(new Runnable() {
                @Override public void run() {
                    sListDb.clear();
                    sListDb.addAll(newList);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else if (showAdapter) {
                        mAdapter = new SubjectExpandableBeiListAdapter(getActivity(), sListDb, type);
                        elv_subject.setAdapter(mAdapter);
                    }
                }
            });


        } catch (Exception e) {

        }


    }

    class MyThread extends Thread {

        @Override public void run() {
            // The delete and all inserts share one transaction. If parsing throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so the old rows
            // survive. A response whose code is not "200" deletes nothing and keeps the old rows.
            ProjectApp.mDaoSessionBei.getDatabase().beginTransaction();
            try {
                JSONObject response = new JSONObject(responseJson);
                if (response.optString("code").equals("200")) {
                    // Clearing the table inside the transaction means a committed run leaves it
                    // holding only the items of this response.
                    ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().deleteAll();
                    JSONArray data = response.optJSONArray("data");
                    // optJSONArray returns null when "data" is missing or not an array. The loop
                    // then throws, which skips setTransactionSuccessful, so the delete is rolled
                    // back.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        // optString and optLong give "" and 0 for absent fields, so an item with
                        // missing fields is still stored with those defaults.
                        QuestionKuangBeiInfoBean ques = new QuestionKuangBeiInfoBean(item.optLong("point_id"), item.optString("title"), item.optString("title_title"), item.optString("level"), item.optString("book"), item.optString("page"), item.optString("chapter_id"), item.optString("parent_chapter_id"), item.optString("source"), item.optLong("number"));
                        ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().insertOrReplace(ques);
                    }

                    // A returned utime other than "0" is kept under "question_bei_time". A
                    // response without utime yields "", which also gets written.
                    if (response.optString("utime") != null && !response.optString("utime").equals("0")) {
                        SharePreferencesUtils.writeStrConfig("question_bei_time", response.optString("utime"), getActivity());
                    }
                }
                // Also reached when the code is not "200". That commits an empty transaction and
                // leaves the old rows in place.
                ProjectApp.mDaoSessionBei.getDatabase().setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // endTransaction commits or rolls back. An exception from it is swallowed so
                    // that the list rebuild below still runs.
                    ProjectApp.mDaoSessionBei.getDatabase().endTransaction();
                } catch (Exception e) {

                }
                // Runs in finally, so the list is rebuilt after every outcome from whatever the
                // point table now holds.
                new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // The user's recite records are matched to these points by id, so they are synced
                // again once the points are stored.
                if (getActivity() instanceof HomePageActivity) {
                    ((HomePageActivity) getActivity()).getWroBacthData(1);
                }
            }
        }
    }

    private void setListenerForWidget() {
        elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // A click that comes too soon after the previous one is consumed without opening
                // anything.
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if (!isLogin()) {
                    return true;
                }

                // Opens the points of one child chapter, passing the group name, the child name
                // and the child's chapter id taken from sListDb at the clicked positions.
                Intent intentToAnswer = new Intent(getActivity(), SubjectKuangBeiListActivity.class);

                intentToAnswer.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                intentToAnswer.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                intentToAnswer.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                intentToAnswer.putExtra("type", "sub");
                startActivity(intentToAnswer);

                return true;
            }
        });
        elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {


                // Groups with a total below 1 are consumed and never expand. This check comes
                // before the fast-click and login checks, so empty groups never count as a click.
                if (Integer.parseInt(sListDb.get(groupPosition).getTotal()) < 1) {
                    return true;
                }

                if (CommonUtil.isFastClick()) {
                    return true;
                }

                // Recorded before the login and permission checks, so the share code sees the last
                // group tapped even if that tap was blocked.
                group_childerpostion = groupPosition;

                if (!isLogin()) {
                    return true;
                }

                try {
                    // Reads the permission JSON that getShareData stored. Empty means no
                    // successful fetch has stored one yet, and the toast asks the user to pull to
                    // refresh.
                    String kaodan = SharePreferencesUtils.readStrConfig("kaodankuangbeisuo", getActivity());
                    if (TextUtils.isEmpty(kaodan)) {
                        AlertToast("权限未开通，请下拉刷新此页面！");
                        return true;
                    } else {
                        String pass = new JSONObject(kaodan).optString("pass");
                        String goods_id = new JSONObject(kaodan).optString("goods_id");
                        String activity_description = new JSONObject(kaodan).optString("activity_description");
                        String purchase_description = new JSONObject(kaodan).optString("purchase_description");
                        String name = new JSONObject(kaodan).optString("name");
                        String poster_html = new JSONObject(kaodan).optString("poster_html");
                        // pass "1" lets the click fall through to expansion. Otherwise goods_id
                        // decides: {"pass":"0","goods_id":"17"} opens the share-or-buy dialog for
                        // goods 17, and {"pass":"0","goods_id":"0"} opens poster_html in a web
                        // page. A JSON without pass gives "", which counts as locked.
                        if (!TextUtils.equals(pass, "1")) {
                            if (!TextUtils.equals(goods_id, "0")) {
                                getScoreNewData(goods_id, activity_description, purchase_description, name, poster_html);
                                return true;
                            } else {
                                Intent intentseek = new Intent(getActivity(), WebLongSaveActivity.class);
                                intentseek.putExtra("title", "" + name);
                                intentseek.putExtra("web_url", "" + poster_html);
                                startActivity(intentseek);
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Stored text that is not valid JSON lands here, and the click is consumed
                    // without expanding.
                    e.printStackTrace();
                    return true;
                }


                // Example: with sign -1, tapping group 2 expands it and sets sign to 2. Tapping 2
                // again collapses it and resets sign to -1. Tapping 5 then collapses 2, expands 5
                // and sets sign to 5.
                if (sign == -1) {
                    elv_subject.expandGroup(groupPosition);
                    elv_subject.setSelectedGroup(groupPosition);
                    sign = groupPosition;

                } else if (sign == groupPosition) {
                    elv_subject.collapseGroup(sign);
                    sign = -1;
                } else {

                    elv_subject.collapseGroup(sign);
                    elv_subject.expandGroup(groupPosition);
                    elv_subject.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }

                return true;
            }

        });
        elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: tempPosition 2 and group 5 expands, so group 2 is collapsed and
                // tempPosition becomes 5. Re-expanding the same group leaves everything as is.
                if (tempPosition != groupPosition) {
                    elv_subject.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
    }

    View.OnClickListener menuClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Shared by the three SubjectBeiFWNActivity branches. The two UserOwernCommActivity
            // branches build their own intent.
            Intent intent = new Intent();
            switch (v.getId()) {

                case R.id.tv_question_cuoti:

                    // Each menu target except ceping opens only when isLogin returns true;
                    // otherwise the tap does nothing here.
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        // The "type" extra tells SubjectBeiFWNActivity which list to show:
                        // "error", "collect" or "note".
                        intent.putExtra("type", "error");
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_shoucang:

                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "collect");
                        startActivity(intent);
                    }
                    break;

                case R.id.pinglun:

                    if (isLogin()) {
                        Intent intent_dianzan = new Intent(getActivity(), UserOwernCommActivity.class);
                        // Comments and praises open the same activity with typeValue 4, and only
                        // "func" differs between them.
                        intent_dianzan.putExtra("typeValue", 4);
                        intent_dianzan.putExtra("func", "mycomment");
                        startActivity(intent_dianzan);
                    }
                    break;
                case R.id.dianzan:

                    if (isLogin()) {
                        Intent intent_dianzan = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent_dianzan.putExtra("typeValue", 4);
                        intent_dianzan.putExtra("func", "mypraise");
                        startActivity(intent_dianzan);
                    }
                    break;

                case R.id.tv_question_biji:

                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "note");
                        startActivity(intent);
                    }
                    break;
                case R.id.ceping:
                    // Needs no login and only shows a toast.
                    AlertToast("敬请期待");
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Full-screen dialog for a locked chapter. The share row opens the poster page and leaves the
     * dialog open. The buy row opens the goods page and closes it, and the close icon only
     * dismisses.
     */
    private void getScoreNewData(final String goods_id, final String activity_description, final String purchase_description, final String name, final String poster_html) {
        /** Instantiate an AlertDialog.Builder with its constructor*/
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        // show() comes first so the AlertDialog installs its own content. The setContentView call
        // below then replaces it, and findViewById searches the replaced layout.
        dialog.show();
        // Touching outside does not close it; only the buy row or the close icon dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sized to the full screen height and width reported by CommonUtil.
        params.height = (int) CommonUtil.getScreenHeight(getActivity());
        params.width = (int) CommonUtil.getScreenWidth(getActivity());
        dialog.getWindow().setAttributes(params);

        final LinearLayout fenxiang_line = (LinearLayout) dialog.findViewById(R.id.fenxiang_line);
        final LinearLayout shangpin_line = (LinearLayout) dialog.findViewById(R.id.shangpin_line);

        final TextView goumaitxt = (TextView) dialog.findViewById(R.id.goumaitxt);
        final TextView goumaiinfo = (TextView) dialog.findViewById(R.id.goumaiinfo);
        final TextView mfristTxt = (TextView) dialog.findViewById(R.id.mfristTxt);
        final TextView mDofristTxt = (TextView) dialog.findViewById(R.id.mDofristTxt);
        final TextView xuekeid = (TextView) dialog.findViewById(R.id.xuekeid);

        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");

        xuekeid.setText(name);
        mDofristTxt.setText("" + activity_description);
        goumaiinfo.setText("" + purchase_description);

        fenxiang_line.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intentseek = new Intent(getActivity(), WebLongSaveActivity.class);
                intentseek.putExtra("title", "" + name);
                intentseek.putExtra("web_url", "" + poster_html);
                startActivity(intentseek);

            }
        });

        shangpin_line.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {


                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
                intent.putExtra("goods_id", goods_id);
                // The flag names this fragment to the goods page. A purchase there can post
                // "BuySuccess", which refetches the permission.
                intent.putExtra("flag", "KuangBeiHomeFragment");
                startActivity(intent);


                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * EventBus (de.greenrobot) calls a method named onEventMainThread on the main thread for each
     * posted String. Strings that match none of these cases are ignored.
     */
    public void onEventMainThread(String str) {

        if (str.equals("SubKuangisRefulf")) {
            // Redraws the rows, for example after the stored share counters or the permission
            // changed elsewhere.
            mAdapter.notifyDataSetChanged();
        }
        // The groups are the bank's chapters, so a newly loaded bank lists them again.
        if (str.equals("QuestionFiltrateChange")) {
            new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (str.equals("getshareData")) {
            // Refetches the permission after the same 500 ms delay as a pull-to-refresh.
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
        if (str.equals("BuySuccess")) {
            // A finished purchase refetches the permission, so the chapter can open on the next
            // tap.
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }


    }


    /**
     * Shows the channel picker. The chosen channel index goes to shareAppControl after
     * group_childerpostion is pinned to the given position.
     */
    @SuppressLint("NewApi") private void shareDialog(final int position) {

        final DialogShare share = new DialogShare(getActivity(), new onDialogShareClickListener() {
            @Override public void onclickIntBack(final int sharechannel) {


                group_childerpostion = position;
                shareAppControl(sharechannel);
            }
        });
        share.show();

    }

    /**
     * Builds the share from UrlsConfig defaults, overridden by the unlock entry whose obj_id
     * equals the current group's cate_p_id. The index i picks the platform, and 100 only posts the
     * unlock instead of sharing.
     */
    public void shareAppControl(int i) {

        String strShareUrl = UrlsConfig.shareUrl;
        String strTitle = UrlsConfig.shareTitle;
        String shareContent = UrlsConfig.shareContent;
        UMImage image = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
        // With the Xueshuo mark the lookup is skipped and the UrlsConfig defaults are shared as
        // they are.
        if (!SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
            String check_points = SharePreferencesUtils.readStrConfig("share_unlock_check_points_content", DeviceConfig.context, "");
            try {
                if (!check_points.equals("")) {
                    JSONObject jsonObject = new JSONObject(check_points);
                    JSONArray pm = jsonObject.optJSONArray("pm");
                    // Every matching entry overwrites the values, so the last match wins, and with
                    // i 100 each match posts its share_id. Example: group cate_p_id "45" and an
                    // entry {"obj_id":"45","share_url":...} make that entry's title, content,
                    // image and URL the ones shared.
                    for (int k = 0; k < pm.length(); k++) {
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(pm.optJSONObject(k).optString("obj_id"))) {
                            strTitle = pm.optJSONObject(k).optString("share_title");
                            shareContent = pm.optJSONObject(k).optString("share_content");
                            image = new UMImage(getActivity(), pm.optJSONObject(k).optString("share_img"));
                            strShareUrl = pm.optJSONObject(k).optString("share_url");
                            if (i == 100) {
                                shareData(pm.optJSONObject(k).optString("share_id"));
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        LogUtils.e(TAG, "分享地址" + strShareUrl);
        // An empty image URL, as when the matched entry has no share_img, is replaced by the
        // bundled app icon.
        if (image.asUrlImage().equals("")) {
            image = new UMImage(getActivity(), R.drawable.app_icon);
        }

        // 100 only reports the unlock, nothing is shared
        if (i != 100) {
            UMWeb web = new UMWeb(strShareUrl);
            web.setTitle(strTitle);//标题
            web.setDescription(shareContent);//描述
            web.setThumb(image);  //缩略图

            // The channel index selects the platform from platformsData. Success, error and cancel
            // are reported to umShareListener.
            new ShareAction(getActivity()).withMedia(web).setPlatform(platformsData.get(i).mPlatform).setCallback(umShareListener).share();
        }
    }

    /**
     * Posts one share_id to the unlock URL. Neither the reply nor an error changes anything
     * locally, so a later getShareData call is what brings the new permission.
     */
    @SuppressLint("NewApi") private void shareData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("share_id", id);

        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL, params, new Response.Listener<String>() {
                    @Override public void onResponse(String arg0, String arg1) {
                        try {
                            JSONObject response = new JSONObject(arg0);
                            if (response.optString("code").equals("200")) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override public void onErrorResponse(VolleyError arg0, String arg1) {

                    }
                }

        );
    }

    /**
     * Confirmation dialog shown before a share. The position picks both the picture and the action
     * taken when it is tapped.
     */
    private void showShareDialog(final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final double screenWidth = CommonUtil.getScreenWidth(getActivity());
        window.setContentView(R.layout.share_dialog_view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 70% of the screen width, and the height stays as the layout sets it.
        lp.width = (int) (screenWidth * 0.7);
        dialog.getWindow().setAttributes(lp);

        final ImageView iv_share_lock_cancel = (ImageView) window.findViewById(R.id.iv_share_lock_cancel);
        final ImageView iv_share_content = (ImageView) window.findViewById(R.id.iv_share_content);
        // Positions 0 and 1 both show the QQ picture, 2 and 3 show the WeChat and Moments
        // pictures, and 4 shows the rating picture. Each has a night variant when the skin type is
        // not 0.
        switch (position) {
            case 0:
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    iv_share_content.setImageResource(R.drawable.share_qq);
                } else {
                    iv_share_content.setImageResource(R.drawable.share_qq_night);
                }
                break;
            case 1:
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    iv_share_content.setImageResource(R.drawable.share_qq);
                } else {
                    iv_share_content.setImageResource(R.drawable.share_qq_night);
                }
                break;
            case 2:
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    iv_share_content.setImageResource(R.drawable.share_weixin);
                } else {
                    iv_share_content.setImageResource(R.drawable.share_weixin_xizhi_night);
                }
                break;
            case 3:
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    iv_share_content.setImageResource(R.drawable.share_pyq);
                } else {
                    iv_share_content.setImageResource(R.drawable.share_pyq_xizhi_night);
                }
                break;
            case 4:
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    iv_share_content.setImageResource(R.drawable.share_haoping);
                } else {
                    iv_share_content.setImageResource(R.drawable.share_haoping_xizhi_night);
                }
                break;

            default:
                break;
        }
        iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });

        iv_share_content.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                boolean rated = false;
                try {
                    // Position 4 opens the store page for this package. On success it posts the
                    // unlock through shareAppControl(100) and raises the local counter below;
                    // other positions share, and umShareListener does the counting.
                    if (position == 4) {
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(goMarket);
                            shouldRefresh = true;
                            shareAppControl(100);
                            rated = true;
                        } catch (Exception e) {
                            // If the store cannot be opened, rated stays false, so neither the
                            // unlock post nor the counter change happens.
                            AlertToast("评分出错了~");
                        }
                    } else {
                        shareAppControl(position);
                    }
                } catch (Exception e) {

                }

                // only a successful rating counts as a share
                if (rated) {
                    try {
                        // The counters live in "share_unlock_check_points_num". An empty or
                        // malformed value throws, the catch swallows it, and nothing is written.
                        String check_points = SharePreferencesUtils.readStrConfig("share_unlock_check_points_num", getActivity(), "");
                        JSONObject jsonObject = new JSONObject(check_points);


                        JSONArray pm = jsonObject.optJSONArray("pm");
                        for (int k = 0; k < pm.length(); k++) {
                            if (sListDb.get(group_childerpostion).getCate_p_id().equals(pm.optJSONObject(k).optString("obj_id"))) {
                                // Raises share_count for each entry matching the current group: a
                                // count of 2 becomes 3, and a missing count reads as 0 and becomes
                                // 1.
                                pm.optJSONObject(k).put("share_count", pm.optJSONObject(k).optInt("share_count") + 1);
                                pm.put(k, pm.optJSONObject(k));
                            }
                        }

                        jsonObject.put("pm", pm);
                        SharePreferencesUtils.writeStrConfig("share_unlock_check_points_num", jsonObject.toString(), getActivity());
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }

                // The dialog closes after every tap on the picture, whatever the outcome.
                dialog.dismiss();
            }
        });
    }


    /**
     * Receives the result of every share started in shareAppControl, and counts only successful
     * shares toward unlocking.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
            // Counters are kept only when the stored mark is not Xueshuo, which matches the lookup
            // in shareAppControl.
            if (!SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                try {
                    String check_points = SharePreferencesUtils.readStrConfig("share_unlock_check_points_num", getActivity(), "");
                    JSONObject jsonObject = new JSONObject(check_points);


                    JSONArray pm = jsonObject.optJSONArray("pm");
                    for (int k = 0; k < pm.length(); k++) {
                        JSONObject oo = pm.optJSONObject(k);
                        // Each entry whose obj_id equals the current group's cate_p_id gets
                        // share_count plus one and reports its share_id through shareData; other
                        // entries keep their counts.
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(oo.optString("obj_id"))) {
                            oo.put("share_count", oo.optInt("share_count") + 1);
                            pm.put(k, oo);
                            shareData(oo.optString("share_id"));
                        }
                    }

                    jsonObject.put("pm", pm);
                    // The whole JSON is written back, so counters of other chapters stay as they
                    // were.
                    SharePreferencesUtils.writeStrConfig("share_unlock_check_points_num", jsonObject.toString(), getActivity());

                } catch (Exception e) {

                }
            }
            // Redraws the list after every successful share, whether or not a counter changed.
            mAdapter.notifyDataSetChanged();

        }

        @Override public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                // The message is split on the full-width colon "：", and the third part is shown.
                // For "a：b：c" the toast says "c". With fewer than three parts strr[2] throws, and
                // the whole message is shown instead.
                String resistr = t.getMessage();
                String strr[] = resistr.split("：");
                String ti = strr[1];
                String megss = strr[2];
                AlertToast(megss);
                return;
            } catch (Exception e) {

            }
            try {
                AlertToast(t.getMessage());
            } catch (Exception e) {

            }
        }

        // Cancel and start are ignored, so a cancelled share leaves the counters and the dialog
        // state unchanged.
        @Override public void onCancel(SHARE_MEDIA platform) {
        }

        @Override public void onStart(SHARE_MEDIA platform) {
        }
    };


}
