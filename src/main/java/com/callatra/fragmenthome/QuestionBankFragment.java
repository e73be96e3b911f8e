/*
 * Shows a two-level question bank (top chapters, each with child chapters and question counts)
 * read from the local SQLite session in ProjectApp.mTiKuDaoSession, and keeps that database filled
 * from the server. Network callbacks (getSections, getSectionsPart, the paged getQuestion and the
 * incremental updateQuestionBank/doDaseData path) write chapter, part, question and option rows;
 * loadingDataBase then rebuilds the group list through getDataTiKu on an IO thread and hands it to
 * the adapter on the main thread. Group clicks are gated by unlock data that getShareData caches
 * in shared preferences, refreshed on pull-to-refresh and EventBus messages routed through
 * mHandler. Child clicks query question ids with the saved filter and open the question list
 * screen. Group positions index directly into sListDb, so list, adapter and expansion state (sign,
 * tempPosition) must stay in step.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.adapter.SubjectExpandableListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CaterBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.RealProUnlockBean;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.SectionPartBean;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ToastUtil;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

/**
 * 题库
 */
public class QuestionBankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Header action views assigned in createView; each call overwrites them, so they point at the
     * views of the most recently created header page.
     */
    private TextView dianzan,pinglun,ceping;
    /**
     * Dot indicator under the header pager, set up in initViews.
     */
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;
    private SwipeRefreshLayout swipe;
    private View headView; //顶部视图
    private ExpandableListView elv_tiku_question; //题库分类
    private SubjectExpandableListAdapter adapter; //适配器
    public LinearLayout showview;
    public TextView dialog_text;
    public static String App_Id = "";
    public static String App_Type = "";
    public static String Student_Type = "";
    /**
     * Group data behind the expandable list; every group or child position used in the click
     * handlers and getTiKuList is an index into this list, and loadingDataBase replaces it as a
     * whole.
     */
    private ArrayList<oneTitleDb> sListDb = new ArrayList<>();
    /**
     * Message code that makes mHandler call notifyDataSetChanged on the adapter.
     */
    private static final int REFRESH_ADAPTER_NOTIFI = 16;
    /**
     * Group that the expand listener last saw opened; it is collapsed whenever another group
     * expands.
     */
    private int tempPosition = 0; // 记录上一次展开的Item
    /**
     * Message code that makes mHandler show the refresh spinner and call getShareData again.
     */
    private static final int REFRESH_COMPLETE = 4912;
    /**
     * Group opened by the group-click handler, or -1 when none is open through that handler;
     * loadingDataBase resets it because it collapses every group.
     */
    private int sign = -1; //记录展开的题库
    /**
     * Read from the "position" argument; it becomes the school_year filter for App_Id "40",
     * enables the first-run download in loadingDataBase when it is 1, and together with App_Id
     * "20" selects the alternate branch in getShareData and the extra intent flag.
     */
    private int index = 0; //题库标识

    /**
     * Downloads the full chapter list and replaces the SectionBean table with it; questions later
     * take their subject name from these rows.
     */
    @SuppressLint("NewApi")
    private void getSections() {
        AjaxParams params = new AjaxParams();
        params.put("time", "1");
        // The request is asynchronous; the callback runs later, so callers get no result and
        // cannot rely on the table being ready when this returns.
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetChapterUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    // The transaction is opened before parsing so that deleteAll and the inserts
                    // commit together; a JSON error part way through leaves the previous chapters
                    // in place.
                    ProjectApp.mTiKuDaoSession.getDatabase().beginTransaction();
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")) {
                        // The data field is read as a string and parsed as an array; trim drops
                        // whitespace around it first.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("data").trim());
                        ProjectApp.mTiKuDaoSession.getSectionBeanDao().deleteAll();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // chapter_id uses getLong, so one record without a numeric id throws
                            // and rolls back the whole batch; the other fields use opt getters and
                            // fall back to "" or 0.
                            SectionBean sectionBean = new SectionBean(jsonArray.optJSONObject(i).getLong("chapter_id"), jsonArray.optJSONObject(i).optString("parent_id"), jsonArray.optJSONObject(i).optString("title"), jsonArray.optJSONObject(i).optLong("sort"), jsonArray.optJSONObject(i).optString("am"), jsonArray.optJSONObject(i).optString("pm"), jsonArray.optJSONObject(i).optString("school_year"));
                            ProjectApp.mTiKuDaoSession.getSectionBeanDao().insertOrReplace(sectionBean);
                        }
                        // Marking success only inside the "200" branch means any other code ends
                        // the transaction with nothing committed.
                        ProjectApp.mTiKuDaoSession.getDatabase().setTransactionSuccessful();
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    // endTransaction in finally commits only when setTransactionSuccessful was
                    // reached; otherwise the deletion and inserts are rolled back.
                    ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
                }
            }
        });
    }

    /**
     * 获取Fragment实例
     * @return QuestionBankFragment实例
     */
    public static QuestionBankFragment newInstance() {
        // An empty Bundle keeps getArguments non-null in initViews; since no "position" key is put
        // here, getInt returns 0 there unless a caller adds one.
        Bundle arguments = new Bundle();
        QuestionBankFragment questionFragment = new QuestionBankFragment();
        questionFragment.setArguments(arguments);
        return questionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhentikaodian;
    }

    /**
     * Wires the header, refresh control and list listeners, then starts the unlock-data request
     * and the local database load, which run independently of each other.
     */
    @Override
    protected void initViews(ViewHolder holder, View parentView) {
        index = getArguments().getInt("position");
        showview = holder.get(R.id.showview);
        dialog_text = holder.get(R.id.dialog_text);
        elv_tiku_question = holder.get(R.id.elv_tiku_question);
        swipe = holder.get(R.id.swipe);
        swipe.setOnRefreshListener(this);
        // Skin type 0 selects the day colours for the spinner; any other value selects the night
        // colours.
        if(SkinManager.getCurrentSkinType(getActivity()) == 0) {
            swipe.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            swipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
        } else {
            swipe.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            swipe.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
        }

        // The header is inflated without a parent and added to the list below, so it scrolls
        // together with the groups.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = headView.findViewById(R.id.circlepoint);
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = headView.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {

            @Override
            public void onPageChanged(int position, int Total) {
                circlepoint.setonPageScrolled(Total, 0, 0);
            }
        });
        // This loop runs once and creates only page 0, whose layout shows the first row of
        // buttons.
        for (int i = 0; i < 1; i++) {
            View convertView = createView(i);

            swipeView_top_btn.addView(convertView);
        }
        swipeView_top_btn.scrollToPage(0);
        elv_tiku_question.addHeaderView(headView);

        // Child clicks open the chapter's question list for logged-in users; returning true
        // consumes the click in both cases.
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (isLogin()) {
                    moveTonext(groupPosition, childPosition);
                } else {
                    AlertToast("您还没有登录");
                }
                return true;
            }
        });

        // The handler returns true on every path, so the list never toggles a group by itself;
        // expansion happens only through the explicit calls below, and clicks while logged out do
        // nothing.
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Records the last clicked group in a public field for other code to read.
                grop_childposition = groupPosition;
                if (isLogin()) {
                    try {
                        // Unlock data is the JSON list written by getShareData; an empty value
                        // (never fetched, or the last fetch returned a non-200 code or failed to
                        // parse) blocks every group with a prompt to pull to refresh.
                        String share_unlock_real_question_num = SharePreferencesUtils.readStrConfig("share_unlock_real_question_num", getActivity());
                        if(!TextUtils.isEmpty(share_unlock_real_question_num)) {
                            Gson gson = new Gson();
                            List<RealProUnlockBean.DataBean> data = gson.fromJson(share_unlock_real_question_num, new TypeToken<List<RealProUnlockBean.DataBean>>() {
                            }.getType());
                            // A group is locked when an entry's chapter_id equals the group's
                            // cate_p_id and pass is 0. Example: group cate_p_id "12" and an entry
                            // with chapter_id 12 and pass 0 requests the member data for that
                            // activity_id, registers a listener that refetches unlock data after
                            // 500 ms, and consumes the click without expanding. With no matching
                            // locked entry the code falls through to the expansion logic.
                            for (int i = 0; i < data.size(); i++) {
                                if (sListDb.get(groupPosition).getCate_p_id().equals(data.get(i).getChapter_id()+"")
                                        && data.get(i).getPass() == 0) {
                                    AjaxParams ajaxParams = new AjaxParams();
                                    ajaxParams.put("activity_id", data.get(i).getActivity_id()+"");
                                    MemInterface.getInstance().getMemData(getActivity(), ajaxParams);
                                    // The listener is replaced on every locked click, so only the
                                    // most recent click's callback schedules the refresh.
                                    MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                                        @Override
                                        public void mUShareListener() {
                                            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
                                        }
                                    });
                                    return true;
                                }
                            }

                        }else{
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.shortToast(getActivity(),"请下拉刷新页面");
                        return true;
                    }
                    // total is the string count set in getDataTiKu ("0" when no questions
                    // matched), so with an empty user_id a group with no questions shows a notice
                    // instead of opening.
                    if (SharePreferencesUtils.readStrConfig("user_id", ProjectApp.instance()).equals("") && Integer.parseInt(sListDb.get(groupPosition).getTotal()) <= 0) {
                        AlertToast("该筛选条件下无真题！");
                        return true;
                    }
                    // Accordion behaviour driven by sign: nothing open expands the group, the open
                    // group collapses, and another group closes the open one before expanding the
                    // new one; setSelectedGroup scrolls the group into view.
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
                return true;
            }
        });
        // Keeps a single group open even when a group is expanded by other code, by collapsing the
        // group recorded in tempPosition before remembering the new one.
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (tempPosition != groupPosition) {
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = groupPosition;

                }
            }
        });
        // Posting defers the spinner and the request until the refresh layout is attached, so
        // setRefreshing(true) takes effect on first display.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
                getShareData();
            }
        });

        // The local list is loaded straight away from whatever the database holds; it does not
        // wait for the unlock data.
        loadingDataBase();
    }

    /**
     * 加载数据库
     */
    public void loadingDataBase() {
        // Reads the groups on an IO thread and applies them on the main thread; the emitter sends
        // one value and never completes.
        sign = -1;
        Observable.create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> emitter) throws Exception {
                // getDataTiKu returns a list on every path, empty when nothing was found or a
                // query failed, so the empty check below also covers failures.
                ArrayList<oneTitleDb> fD = getDataTiKu();
                emitter.onNext(fD);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<oneTitleDb>>() {
                    @Override
                    public void accept(ArrayList<oneTitleDb> fD) throws Exception {
                        sListDb = fD;
                        // An empty result shows the loading overlay. For index 1 it either clears
                        // "questionids2" and reloads (when an adapter already exists) or starts
                        // the chapter, part and question downloads; for other index values the
                        // overlay just stays visible.
                        if (sListDb == null || sListDb.size() == 0) {
                            showview.setVisibility(View.VISIBLE);
                            //题库加载框
                            if(index == 1){
                                if (adapter != null) {
                                    SharePreferencesUtils.writeStrConfig("questionids2","", ProjectApp.instance());

                                    loadingDataBase();
                                }else {
                                    // The three downloads run concurrently and independently;
                                    // getQuestion pages itself until the server returns an empty
                                    // page.
                                    getSectionsPart();
                                    getSections();
                                    getQuestion();
                                }
                            }
                            return;
                        }
                        showview.setVisibility(View.GONE);
                        // An existing adapter only receives the new data; the first successful
                        // load creates it and, for index 1, also starts the incremental update
                        // request.
                        if (adapter != null) {
                            adapter.setQuestionData(fD);
                        } else {
                            adapter = new SubjectExpandableListAdapter(getActivity(), fD,false,index);
                            elv_tiku_question.setAdapter(adapter);
                            if(index == 1) {
                                //题库更新
                                updateQuestionBank();
                            }
                        }

                        //默认收起
                        if(adapter != null) {
                            // Collapsing every group matches the reset of sign above, so the next
                            // group click starts from the "nothing open" branch.
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                elv_tiku_question.collapseGroup(i); //折叠
                            }
                        }
                    }
                });
    }

    /**
     * 每个View
     * @param i
     * @return
     */
    private View createView(int i) {
        // Builds one page of the header pager: i 0 shows the first row, i 1 the second, and any
        // other value leaves the layout's own visibility. All clickable views share clickListener,
        // which dispatches on view id.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = view.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = view.findViewById(R.id.llay_top_two);
        TextView tv_cuoti = view.findViewById(R.id.tv_question_cuoti);
        TextView tv_shoucang = view.findViewById(R.id.tv_question_shoucang);
        TextView tv_biji = view.findViewById(R.id.tv_question_biji);
        tv_cuoti.setOnClickListener(clickListener);
        tv_shoucang.setOnClickListener(clickListener);
        tv_biji.setOnClickListener(clickListener);

        dianzan=view. findViewById(R.id.dianzan);
        pinglun=view. findViewById(R.id.pinglun);
        ceping=view. findViewById(R.id.ceping);
        dianzan.setOnClickListener(clickListener);
        pinglun.setOnClickListener(clickListener);
        ceping.setOnClickListener(clickListener);

        switch (i){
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

    /**
     * Index of the last clicked group, written by the group-click listener.
     */
    public int grop_childposition = 0;

    /**
     * 获取该题库的总个数与子题库
     *
     * @return
     */
    public ArrayList<oneTitleDb> getDataTiKu() {
        // Builds the groups in four steps: top-level chapters (parent "0"), question counts per
        // chapter, child chapters, then question counts per child. It runs on the IO thread from
        // loadingDataBase; an exception in any step is caught at the end and the groups built so
        // far are returned.
        ArrayList<oneTitleDb> oneTitle = new ArrayList<>();
        try {
            List<SectionBean> categories = new ArrayList<SectionBean>();
            // App_Id "40" selects Iszhuanshuo chapters for the current school year, e.g. index 2
            // matches School_year "2"; other apps choose Isxueshuo or Iszhuanshuo chapters by the
            // saved bank mark, with no year filter.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("40")) {
                categories = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1"), SectionBeanDao.Properties.School_year.eq(index + "")).orderAsc(SectionBeanDao.Properties.Sort).list();
            } else {
                if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                    categories = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
                } else {
                    categories = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
                }
            }

            // No top-level chapters yields an empty list, which loadingDataBase treats as an empty
            // database.
            if (categories.size() == 0) {
                return oneTitle;
            }
            oneTitle.clear();

            //获取id
            String str = "";
            // Joins chapter ids into a comma list and drops the trailing comma, e.g. ids 3, 7, 9
            // give "3,7,9" for the IN clauses; categories is non-empty here, so the substring is
            // valid.
            for (int i = 0; i < categories.size(); i++) {
                str += categories.get(i).getChapter_id() + ",";
            }
            String argsStr = str.substring(0, str.length() - 1);
            String sqlStr = "";
            String sqlStr1 = "";
            // These count and child queries depend only on the bank mark, not on App_Id, so for
            // App_Id "40" they use Iszhuanshuo unless the mark is Xueshuo.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                sqlStr1 = "select chapter_id,chapter_parent_id,title from section_bean where Isxueshuo=1 and Chapter_parent_id in (" + argsStr + ");";
                // getCStr supplies an extra WHERE condition that is joined with "and" when
                // non-empty; Is_practice=0 keeps practice rows out of every count.
                if ("".equals(CommonUtil.getCStr())) {
                    sqlStr = "select count(*),Chapter_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in (" + argsStr + ") group by Chapter_parent_id;";
                } else {
                    sqlStr = "select count(*),Chapter_parent_id from question_info_bean where " + CommonUtil.getCStr() + " and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in (" + argsStr + ") group by Chapter_parent_id;";
                }
            } else {
                if ("".equals(CommonUtil.getCStr())) {
                    sqlStr = "select count(*),Chapter_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in (" + argsStr + ") group by Chapter_parent_id;";
                } else {
                    sqlStr = "select count(*),Chapter_parent_id from question_info_bean where " + CommonUtil.getCStr() + " and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in (" + argsStr + ") group by Chapter_parent_id;";
                }
                sqlStr1 = "select chapter_id,chapter_parent_id,title from section_bean where Iszhuanshuo=1 and Chapter_parent_id in (" + argsStr + ");";
            }

            String sql = sqlStr;
            //一级题库数量
            List<CaterBean> ids = new ArrayList<>();
            // Each row holds count(*) and the parent chapter id; both are read as strings and
            // matched to groups by string equality below.
            Cursor cursor = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql, new String[]{});
            try {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            CaterBean caterBean = new CaterBean();
                            caterBean.setCount(cursor.getString(0));
                            caterBean.setId(cursor.getString(1));
                            ids.add(caterBean);
                        }
                        while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Every group starts with total "0" and no children, so a chapter with no matching
            // questions still appears, with a count of zero.
            for (int i = 0; i < categories.size(); i++) {
                oneTitleDb oneitle = new oneTitleDb();
                ArrayList<twoTitleDb> oneSmadd = new ArrayList<>();
                oneitle.setCate_p_id(categories.get(i).getChapter_id() + "");
                oneitle.setCate_name(categories.get(i).getTitle());
                oneitle.setTotal("0");
                oneitle.setCate_user_count(0);
                oneitle.setChapters(oneSmadd);
                oneTitle.add(oneitle);
            }
            //题库数量
            for (int i = 0; i < ids.size(); i++) {
                // Copies each parent count onto the group whose cate_p_id equals the row's id;
                // groups without a row keep "0".
                for (int j = 0; j < oneTitle.size(); j++) {
                    if (ids.get(i).getId().equals(oneTitle.get(j).getCate_p_id())) {
                        oneTitle.get(j).setTotal(ids.get(i).getCount());
                    }
                }
            }

            String sql1 = sqlStr1;
            //二级题库
            List<twoTitleDb> ids1 = new ArrayList<>();
            // Each row is a child chapter with its id, parent id and title; children are attached
            // to groups in the next loop.
            Cursor cursor1 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql1, new String[]{});
            try {
                if (cursor1 != null) {
                    if (cursor1.moveToFirst()) {
                        do {
                            twoTitleDb caterBean = new twoTitleDb();
                            caterBean.setCate_id(cursor1.getString(0));
                            caterBean.setCate_p_id(cursor1.getString(1));
                            caterBean.setCate_name(cursor1.getString(2));
                            ids1.add(caterBean);
                        }
                        while (cursor1.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor1 != null) {
                    cursor1.close();
                }
            }

            // Children are grouped by parent id; a child whose parent is not among the groups is
            // dropped.
            for (int i = 0; i < oneTitle.size(); i++) {
                List<twoTitleDb> chapters = new ArrayList<>();
                for (int j = 0; j < ids1.size(); j++) {
                    if (oneTitle.get(i).getCate_p_id().equals(ids1.get(j).getCate_p_id())) {
                        chapters.add(ids1.get(j));
                    }
                }
                oneTitle.get(i).setChapters(chapters);
            }

            //获取二级id的总个数
            String str1 = "";
            // Joins every child id across all groups. If no group has a child, str1 is empty, the
            // substring below throws, and the outer catch returns the groups with totals but
            // without child counts.
            for (int i = 0; i < oneTitle.size(); i++) {
                for (int j = 0; j < oneTitle.get(i).getChapters().size(); j++) {
                    str1 += oneTitle.get(i).getChapters().get(j).getCate_id() + ",";
                }
            }
            String argsStr1 = str1.substring(0, str1.length() - 1);
            String sql2 = "";
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                if ("".equals(CommonUtil.getCStr())) {
                    sql2 = "select count(*),Chapter_id from question_info_bean where Isxueshuo= 1 and Is_practice = 0 and Chapter_id in (" + argsStr1 + ") group by Chapter_id;";
                } else {
                    sql2 = "select count(*),Chapter_id from question_info_bean where " + CommonUtil.getCStr() + " and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in (" + argsStr1 + ") group by Chapter_id;";
                }
            } else {
                if ("".equals(CommonUtil.getCStr())) {
                    sql2 = "select count(*),Chapter_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in (" + argsStr1 + ") group by Chapter_id;";
                } else {
                    sql2 = "select count(*),Chapter_id from question_info_bean where " + CommonUtil.getCStr() + " and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in (" + argsStr1 + ") group by Chapter_id;";
                }
            }
            //二级题库数量
            List<CaterBean> ids2 = new ArrayList<>();
            // Counts per child chapter, using the same filter as the parent counts.
            Cursor cursor2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql2, new String[]{});
            try {
                if (cursor2 != null) {
                    if (cursor2.moveToFirst()) {
                        do {
                            CaterBean caterBean = new CaterBean();
                            caterBean.setCount(cursor2.getString(0));
                            caterBean.setId(cursor2.getString(1));
                            ids2.add(caterBean);
                        }
                        while (cursor2.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor2 != null) {
                    cursor2.close();
                }
            }
            //循环添加到oneTitle
            for (int i = 0; i < oneTitle.size(); i++) {
                // Sets each child's count from the row with the same chapter id; count(*) output
                // is always numeric, so parseInt succeeds, and children without a row keep their
                // default count.
                for (int j = 0; j < oneTitle.get(i).getChapters().size(); j++) {
                    for (int k = 0; k < ids2.size(); k++) {
                        if (ids2.get(k).getId().equals(oneTitle.get(i).getChapters().get(j).getCate_id())) {
                            oneTitle.get(i).getChapters().get(j).setCount(Integer.parseInt(ids2.get(k).getCount()));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return oneTitle;
    }

    /**
     * 加载获取题库信息
     * 拆分题库加载  加载后更新adapter数据
     */
    @SuppressLint("NewApi")
    private int pageNum = 1;
    /**
     * Downloads questions and their options 1200 per page, starting at pageNum, and calls itself
     * after every non-empty page until a page comes back empty. pageNum is a field that is not
     * reset here, so a later call continues from the page after the last one loaded.
     */
    private  void getQuestion(){
        //添加参数
        AjaxParams params = new AjaxParams();
        params.put("page",pageNum+"");
        params.put("count","1200");
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetQuestionUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                try{
                    // On a failed request the overlay is hidden and "upIndexList" is posted so
                    // listeners elsewhere can refresh; exceptions here are swallowed.
                    showview.setVisibility(View.GONE);
                    ToastUtil.shortToast(getActivity(),"题库数据出错");
                    EventBus.getDefault().post("upIndexList");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // num is the page number times 1200 before pageNum increases, so after page 3 the
                // overlay reads 3600 even if that page held fewer rows.
                int num= pageNum * 1200;

                try {
                    JSONArray jsonArray = null;
                    // The transaction is opened before parsing so that a JSON error ends it
                    // without committing any row from this page.
                    ProjectApp.mTiKuDaoSession.getDatabase().beginTransaction();
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")){
                        jsonArray = new JSONArray(jsonObject.optString("data"));

                        List<QuestionInfoBean> questionInfoBeanLIst = new ArrayList<>();
                        List<QuestionOptionBean> questionOptionBeanList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            String title = "";
                            try {
                                // The subject name comes from the chapter table; while the chapter
                                // row is not stored yet (getSections runs concurrently), load
                                // yields no row and the exception leaves title empty.
                                SectionBean mSectionBean = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(jsonArray.optJSONObject(i).optLong("chapter_parent_id"));
                                title = mSectionBean.getTitle();
                            } catch(Exception e) {

                            }

                            // Fields are passed by position, so their order must match the
                            // QuestionInfoBean constructor; question_id uses getLong and a missing
                            // id aborts the page, while the others default to "" or 0.
                            QuestionInfoBean questionInfoBean = new QuestionInfoBean(jsonArray.optJSONObject(i).getLong("question_id"),
                                    jsonArray.optJSONObject(i).optString("chapter_parent_id"),
                                    jsonArray.optJSONObject(i).optString("chapter_id"),
                                    jsonArray.optJSONObject(i).optString("title"),
                                    jsonArray.optJSONObject(i).optString("title_img"),
                                    jsonArray.optJSONObject(i).optLong("s_num_pm"),
                                    jsonArray.optJSONObject(i).optLong("s_num_am"),
                                    jsonArray.optJSONObject(i).optString("number"),
                                    jsonArray.optJSONObject(i).optString("year"),
                                    jsonArray.optJSONObject(i).optLong("number_number"),
                                    jsonArray.optJSONObject(i).optString("number_type"),
                                    jsonArray.optJSONObject(i).optString("restore"),
                                    jsonArray.optJSONObject(i).optString("explain"),
                                    jsonArray.optJSONObject(i).optString("type"),
                                    jsonArray.optJSONObject(i).optString("answer"),
                                    "",
                                    jsonArray.optJSONObject(i).optString("media_img"),
                                    "", title,
                                    jsonArray.optJSONObject(i).optString("outlines_am"),
                                    jsonArray.optJSONObject(i).optString("outlines_pm"),
                                    jsonArray.optJSONObject(i).optString("am"),
                                    jsonArray.optJSONObject(i).optString("pm"),
                                    jsonArray.optJSONObject(i).optString("high_frequency"),
                                    jsonArray.optJSONObject(i).optString("unit"),
                                    jsonArray.optJSONObject(i).optString("question_type"),
                                    jsonArray.optJSONObject(i).optString("is_practice"),
                                    jsonArray.optJSONObject(i).optString("restore_img"),
                                    jsonArray.optJSONObject(i).optString("explain_img"),
                                    jsonArray.optJSONObject(i).optLong("part_id"),
                                    jsonArray.optJSONObject(i).optLong("part_parent_id"),
                                    jsonArray.optJSONObject(i).optLong("part_num_am"),
                                    jsonArray.optJSONObject(i).optLong("part_num_pm"),
                                    jsonArray.optJSONObject(i).optString("source"),
                                    jsonArray.optJSONObject(i).optString("is_hard"),
                                    jsonArray.optJSONObject(i).optString("is_example"),
                                    jsonArray.optJSONObject(i).optString("source_filter")
                            );

                            // option is required and each option needs img, title and key; any
                            // missing one throws and the whole page is dropped.
                            JSONArray jsonArray1 = new JSONArray(jsonArray.optJSONObject(i).getString("option"));
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                QuestionOptionBean questionOption = new QuestionOptionBean(jsonArray.optJSONObject(i).getLong("question_id"),
                                        jsonArray1.getJSONObject(j).getString("img"),
                                        jsonArray1.getJSONObject(j).getString("title"),
                                        jsonArray1.getJSONObject(j).getString("key"),
                                        null,
                                        null);

                                questionOptionBeanList.add(questionOption);
                            }

                            questionInfoBeanLIst.add(questionInfoBean);
                        }

                        // Both lists are written by key with insertOrReplace inside the outer
                        // transaction, so reloading a page overwrites existing questions.
                        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplaceInTx(questionInfoBeanLIst);
                        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insertOrReplaceInTx(questionOptionBeanList);
                        ProjectApp.mTiKuDaoSession.getDatabase().setTransactionSuccessful();
                        // The transaction is ended before the next page is requested, so each page
                        // commits on its own.
                        ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();

                        // A non-empty page shows progress and requests the next page; an empty
                        // page ends paging, hides the overlay and posts "upIndexList".
                        if(jsonArray.length() > 0) {
                            showview.setVisibility(View.VISIBLE);
                            dialog_text.setText("已加载完" + (num) + "条数据");
                            pageNum++;
                            getQuestion();
                        }else{
                            showview.setVisibility(View.GONE);
                            dialog_text.setText("已加载完");
                            EventBus.getDefault().post("upIndexList");
                        }
                    } else {
                        showview.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showview.setVisibility(View.GONE);
                } finally {
                    // Ends the transaction only if it is still open, i.e. on the non-200 and
                    // exception paths, because the success path already ended it.
                    if (ProjectApp.mTiKuDaoSession.getDatabase().inTransaction()) {
                        ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
                    }
                }
            }
        });
    }

    /**
     * 加载获取题库 目录
     * 拆分题库加载  加载后更新adapter数据
     */
    @SuppressLint("NewApi")
    private void getSectionsPart() {
        // Downloads the part list and replaces the SectionPartBean table in one transaction,
        // following the same pattern as getSections.
        AjaxParams params = new AjaxParams();
        params.put("time","1");
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetChapterPartUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = null;
                    // The transaction covers deleteAll and every insert, so a parse error keeps
                    // the previous parts.
                    ProjectApp.mTiKuDaoSession.getDatabase().beginTransaction();

                    jsonObject = new JSONObject(t);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("data").trim());
                        ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().deleteAll();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // part_id uses getLong and a bad record aborts the whole batch; other
                            // fields fall back to "" or 0.
                            SectionPartBean sectionPartBean = new SectionPartBean(jsonArray.optJSONObject(i).getLong("part_id"), jsonArray.optJSONObject(i).optString("parent_id"), jsonArray.optJSONObject(i).optString("title"), jsonArray.optJSONObject(i).optLong("sort"), jsonArray.optJSONObject(i).optString("am"), jsonArray.optJSONObject(i).optString("pm"));
                            ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().insertOrReplace(sectionPartBean);
                        }
                        ProjectApp.mTiKuDaoSession.getDatabase().setTransactionSuccessful();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
                }
            }
        });
    }

    /**
     * 题库更新
     */
    protected void updateQuestionBank() {
        // Requests incremental changes since the last saved question and chapter times and the
        // saved page. Keys combine a fixed prefix, 120 and the current App_Id, so each app keeps
        // its own sync state; unset values fall back to page "1" and the literal time shown.
        AjaxParams params = new AjaxParams();
        String q_time = SharePreferencesUtils.readStrConfig(("question_new_time"+120) + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), getActivity(), "");
        String c_time = SharePreferencesUtils.readStrConfig(("is_chapter"+120) + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), getActivity(), "");
        String page_nums = SharePreferencesUtils.readStrConfig(("Question_New_Page"+120) + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), getActivity(), "");
        if(page_nums.equals("")) {
            params.put("page", "1");
        } else {
            params.put("page", page_nums);
        }
        if (q_time.equals("")){
            params.put("q_time","1632744077");
        }else {
            params.put("q_time",q_time+"");
        }
        if (c_time.equals("")){
            params.put("c_time","1632744077");
        }else {
            params.put("c_time",c_time+"");
        }
        // doDaseData later stores the new times and page under these same keys, so the next call
        // asks only for newer changes.
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mquestionUpdateUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showview.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The overlay is shown while the request is running and hidden again in both
                // callbacks.
                showview.setVisibility(View.VISIBLE);
                dialog_text.setText("题库更新中...");
            }

            @Override
            public void onSuccess(String t) {
                try {
                    if (new JSONObject(t).optString("code").equals("200")) {
                        // The data is applied only when its app_id equals the currently saved
                        // App_Id, so a response for another app selection is ignored.
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals(new JSONObject(t).optJSONObject("data").optString("app_id"))){
                            upDaseData(new JSONObject(t).optString("data"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The overlay is hidden as soon as the background write is scheduled, before
                // upDaseData finishes.
                showview.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Runs doDaseData on an IO thread and hides the overlay on the main thread once it returns.
     */
    public void upDaseData(final String str) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                doDaseData(str);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object fD) throws Exception {
                        showview.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Streams the update object with fastjson's JSONReader. The question, chapter and part
     * sections each hold update and delete arrays plus a time value; the reader must consume each
     * key's value exactly once, in order, or later reads go out of step. An exception stops
     * processing, but sections already handled stay written because there is no enclosing
     * transaction.
     */
    public void doDaseData(String str) {
        System.currentTimeMillis();
        try {
            // Nothing is parsed or written when the database is closed, so the saved times and
            // page stay as they were.
            if (!ProjectApp.mTiKuDaoSession.getDatabase().isOpen()) {
                return;
            }
            StringReader stringReader = new StringReader(str);
            JSONReader jsonReader = new JSONReader(stringReader);
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                if ("question".equals(key)) {
                    jsonReader.startObject();
                    while (jsonReader.hasNext()) {
                        String key2 = jsonReader.readString();
                        if ("update".equals(key2)) {
                            qData(jsonReader);
                        } else if ("delete".equals(key2)) {
                            qDetele(jsonReader);
                        } else if ("time".equals(key2)) {
                            String time = jsonReader.readString();
                            if (time != null) {
                                // A time of "0" is not stored, so the next request sends the
                                // previous time again.
                                if (!time.equals("0")){
                                    SharePreferencesUtils.writeStrConfig("question_new_time"+120 + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), time, getActivity());
                                }
                            }
                        } else if ("page".equals(key2)) {
                            String page_nums = jsonReader.readString();
                            // A non-empty page value is saved and sent as "page" by the next
                            // updateQuestionBank call.
                            if (!page_nums.equals("")) {
                                SharePreferencesUtils.writeStrConfig("Question_New_Page"+120 + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), page_nums, getActivity());
                            }

                        }
                    }
                    jsonReader.endObject();
                } else if ("chapter".equals(key)) {
                    jsonReader.startObject();
                    while (jsonReader.hasNext()) {
                        String key2 = jsonReader.readString();
                        if ("update".equals(key2)) {
                            cData(jsonReader);
                        } else if ("delete".equals(key2)) {
                            cDetele(jsonReader);
                        } else if ("time".equals(key2)) {
                            String time = jsonReader.readString();
                            if (time != null) {
                                if (!time.equals("0")){
                                    SharePreferencesUtils.writeStrConfig("is_chapter"+120 + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,getActivity()), time, getActivity());
                                }
                            }
                        }
                    }
                    jsonReader.endObject();
                } else if ("part".equals(key)) {
                    jsonReader.startObject();
                    while (jsonReader.hasNext()) {
                        String key2 = jsonReader.readString();
                        if ("update".equals(key2)) {
                            pData(jsonReader);
                        } else if ("delete".equals(key2)) {
                            pDelete(jsonReader);
                        } else if ("time".equals(key2)) {
                            // The part section's time is read only to advance the reader; it is
                            // not stored.
                            jsonReader.readString();
                        }
                    }
                    jsonReader.endObject();
                } else if ("app_id".equals(key)) {
                    // app_id is consumed here because updateQuestionBank already compared it
                    // before calling.
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the update array into questions and their options and writes them by key. Options
     * take the question_id read so far, so question_id must appear before option in each object;
     * otherwise the options are stored with id 0.
     */
    public void qData(JSONReader jsonReader) {
        List<QuestionInfoBean> questionInfoBeanLIst = new ArrayList<>();
        List<QuestionOptionBean> questionOptionBeanList = new ArrayList<>();
        List<String> question_ids = new ArrayList<>();
        jsonReader.startArray();
        while (jsonReader.hasNext()) {
            long question_id = 0;
            QuestionInfoBean questionInfoBean = new QuestionInfoBean();
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                // The subject name is looked up from the chapter table by chapter_parent_id; an
                // unknown or non-numeric id leaves it empty.
                if ("chapter_parent_id".equals(key)) {
                    String cid = jsonReader.readString();
                    questionInfoBean.setChapter_parent_id(cid);
                    try {
                        if (ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(cid)) != null) {
                            questionInfoBean.setSubject_name("" + ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(cid)).getTitle());
                        } else {
                            questionInfoBean.setSubject_name("");
                        }

                    } catch (Exception e) {
                        questionInfoBean.setSubject_name("");
                    }


                } else if ("question_id".equals(key)) {
                    question_id = jsonReader.readLong();
                    questionInfoBean.setQuestion_id(question_id);
                } else if ("chapter_id".equals(key)) {
                    questionInfoBean.setChapter_id(jsonReader.readString());
                } else if ("title".equals(key)) {
                    questionInfoBean.setTitle(jsonReader.readString());
                } else if ("title_img".equals(key)) {
                    questionInfoBean.setTitle_img(jsonReader.readString());
                } else if ("s_num_pm".equals(key)) {
                    // The server's _pm and _am sort numbers go to S_num and S_num_xue, which
                    // getTiKuList uses to order the two bank types.
                    questionInfoBean.setS_num(jsonReader.readLong());
                } else if ("s_num_am".equals(key)) {
                    questionInfoBean.setS_num_xue(jsonReader.readLong());
                } else if ("number".equals(key)) {
                    questionInfoBean.setNumber(jsonReader.readString());
                } else if ("year".equals(key)) {
                    questionInfoBean.setYear(jsonReader.readString());
                } else if ("number_number".equals(key)) {
                    questionInfoBean.setNumber_number(jsonReader.readLong());
                } else if ("number_type".equals(key)) {
                    questionInfoBean.setNumber_type(jsonReader.readString());
                } else if ("restore".equals(key)) {
                    questionInfoBean.setRestore(jsonReader.readString());
                } else if ("explain".equals(key)) {
                    questionInfoBean.setExplain(jsonReader.readString());
                } else if ("type".equals(key)) {
                    questionInfoBean.setType(jsonReader.readString());
                } else if ("answer".equals(key)) {
                    questionInfoBean.setAnswer(jsonReader.readString());
                } else if ("media_img".equals(key)) {
                    questionInfoBean.setMedia_img(jsonReader.readString());
                } else if ("outlines_am".equals(key)) {
                    questionInfoBean.setXuehsuodagang(jsonReader.readString());
                } else if ("outlines_pm".equals(key)) {
                    questionInfoBean.setZhuanshuodagang(jsonReader.readString());
                } else if ("am".equals(key)) {
                    // am and pm map to Isxueshuo and Iszhuanshuo, the flags used by every count
                    // and list query.
                    questionInfoBean.setIsxueshuo(jsonReader.readString());
                } else if ("pm".equals(key)) {
                    questionInfoBean.setIszhuanshuo(jsonReader.readString());
                } else if ("high_frequency".equals(key)) {
                    questionInfoBean.setIsgaopinkaodian(jsonReader.readString());
                } else if ("unit".equals(key)) {
                    questionInfoBean.setUnit(jsonReader.readString());
                } else if ("question_type".equals(key)) {
                    questionInfoBean.setQuestion_type(jsonReader.readString());
                } else if ("is_practice".equals(key)) {
                    questionInfoBean.setIs_practice(jsonReader.readString());
                } else if ("restore_img".equals(key)) {
                    questionInfoBean.setRestore_img(jsonReader.readString());
                } else if ("explain_img".equals(key)) {
                    questionInfoBean.setExplain_img(jsonReader.readString());
                } else if ("part_id".equals(key)) {
                    questionInfoBean.setPart_id(jsonReader.readLong());
                } else if ("part_parent_id".equals(key)) {
                    questionInfoBean.setPart_parent_id(jsonReader.readLong());
                } else if ("part_num_am".equals(key)) {
                    questionInfoBean.setPart_num_am(jsonReader.readLong());
                } else if ("part_num_pm".equals(key)) {
                    questionInfoBean.setPart_num_pm(jsonReader.readLong());
                } else if ("source".equals(key)) {
                    questionInfoBean.setSource(jsonReader.readString());
                } else if ("is_hard".equals(key)) {
                    questionInfoBean.setIs_hard(jsonReader.readString());
                } else if ("is_example".equals(key)) {
                    questionInfoBean.setIs_example(jsonReader.readString());
                }else if ("source_filter".equals(key)) {
                    questionInfoBean.setSource_filter(jsonReader.readString());
                }else if ("option".equals(key)) {
                    // Only questions that include an option array get their old options cleared
                    // below.
                    question_ids.add(question_id+"");
                    jsonReader.startArray();
                    while (jsonReader.hasNext()) {
                        QuestionOptionBean questionOption = new QuestionOptionBean();
                        questionOption.setQuestion_id(question_id);
                        jsonReader.startObject();
                        while (jsonReader.hasNext()) {
                            String key2 = jsonReader.readString();
                            if ("img".equals(key2)) {
                                questionOption.setImg(jsonReader.readString());
                            } else if ("title".equals(key2)) {
                                questionOption.setValue(jsonReader.readString());
                            } else if ("key".equals(key2)) {
                                questionOption.setKey(jsonReader.readString());
                            } else {
                                jsonReader.readString();
                            }
                        }
                        jsonReader.endObject();
                        questionOptionBeanList.add(questionOption);
                    }
                    jsonReader.endArray();
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
            questionInfoBeanLIst.add(questionInfoBean);
        }
        jsonReader.endArray();
        // Old options for the updated questions are deleted before the new ones are inserted, so
        // an option dropped on the server is removed, e.g. a question whose options go from A, B,
        // C to A, B loses C.
        String ss = "delete from QUESTION_OPTION_BEAN where QUESTION_ID in (" + StringUtil.join(question_ids, ",") + ");";
        if (questionInfoBeanLIst.size() > 0) {
            ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplaceInTx(questionInfoBeanLIst);
            // detachAll clears the DAO's cached entities so later loads read the rows just
            // written.
            ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().detachAll();
        }
        // When no updated question carries options, the delete is skipped and existing options are
        // kept.
        if (questionOptionBeanList.size() > 0) {
            ProjectApp.mTiKuDaoSession.getDatabase().execSQL(ss);

            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insertOrReplaceInTx(questionOptionBeanList);
            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().detachAll();
        }
    }

    /**
     * Collects question_id values from the delete array and removes those question rows one by
     * one.
     */
    public void qDetele(JSONReader jsonReader) {
        List<String> question_ids = new ArrayList<>();
        jsonReader.startArray();
        while (jsonReader.hasNext()) {
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                if ("question_id".equals(key)) {
                    String questionId = jsonReader.readString();
                    question_ids.add(questionId);
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
        }
        jsonReader.endArray();
        if (question_ids.size() > 0) {
            deleteByIds("QUESTION_INFO_BEAN", "QUESTION_ID", question_ids);
        }
    }

    /**
     * Table and column are concatenated into the SQL, so they must come from fixed constants as in
     * the callers; each id is bound as an argument and deleted with its own statement.
     */
    private void deleteByIds(String table, String column, List<String> ids) {
        String sql = "delete from " + table + " where " + column + " = ?;";
        for (String id : ids) {
            ProjectApp.mTiKuDaoSession.getDatabase().execSQL(sql, new Object[]{id});
        }
    }

    /**
     * Parses updated chapters, mapping am and pm to the Isxueshuo and Iszhuanshuo flags that
     * getDataTiKu filters on, and writes them by chapter_id; unknown keys are read and ignored.
     */
    public void cData(JSONReader jsonReader) {
        List<SectionBean> sectionBeanList = new ArrayList<>();
        jsonReader.startArray();
        while (jsonReader.hasNext()) {
            SectionBean sectionBean = new SectionBean();
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                if ("chapter_id".equals(key)) {
                    sectionBean.setChapter_id(jsonReader.readLong());
                } else if ("parent_id".equals(key)) {
                    sectionBean.setChapter_parent_id(jsonReader.readString());
                } else if ("title".equals(key)) {
                    sectionBean.setTitle(jsonReader.readString());
                } else if ("sort".equals(key)) {
                    sectionBean.setSort(jsonReader.readLong());
                } else if ("am".equals(key)) {
                    sectionBean.setIsxueshuo(jsonReader.readString());
                } else if ("pm".equals(key)) {
                    sectionBean.setIszhuanshuo(jsonReader.readString());
                } else if ("school_year".equals(key)) {
                    sectionBean.setSchool_year(jsonReader.readString());
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
            sectionBeanList.add(sectionBean);
        }
        jsonReader.endArray();
        if (sectionBeanList.size() > 0) {
            ProjectApp.mTiKuDaoSession.getSectionBeanDao().insertOrReplaceInTx(sectionBeanList);
            ProjectApp.mTiKuDaoSession.getSectionBeanDao().detachAll();

        }
    }

    /**
     * Collects chapter_id values from the delete array and removes those chapter rows.
     */
    public void cDetele(JSONReader jsonReader) {
        jsonReader.startArray();
        List<String> section_ids = new ArrayList<>();
        while (jsonReader.hasNext()) {
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key1 = jsonReader.readString();
                if ("chapter_id".equals(key1)) {
                    section_ids.add(jsonReader.readString());
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
        }
        jsonReader.endArray();
        if (section_ids.size() > 0) {
            deleteByIds("SECTION_BEAN", "CHAPTER_ID", section_ids);
        }
    }

    /**
     * Parses updated parts and writes them by part_id; unknown keys are read and ignored.
     */
    public void pData(JSONReader jsonReader) {
        jsonReader.startArray();
        List<SectionPartBean> sectionBeanList = new ArrayList<>();
        while (jsonReader.hasNext()) {
            SectionPartBean sectionBean = new SectionPartBean();
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                if ("part_id".equals(key)) {
                    sectionBean.setPart_id(jsonReader.readLong());
                } else if ("parent_id".equals(key)) {
                    sectionBean.setParent_id(jsonReader.readString());
                } else if ("pm".equals(key)) {
                    sectionBean.setPm(jsonReader.readString());
                } else if ("am".equals(key)) {
                    sectionBean.setAm(jsonReader.readString());
                } else if ("title".equals(key)) {
                    sectionBean.setTitle(jsonReader.readString());
                } else if ("sort".equals(key)) {
                    sectionBean.setSort(jsonReader.readLong());
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
            sectionBeanList.add(sectionBean);
        }
        jsonReader.endArray();
        if (sectionBeanList.size() > 0) {
            ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().insertOrReplaceInTx(sectionBeanList);
            ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().detachAll();

        }
    }

    /**
     * Collects part_id values from the delete array and removes those part rows.
     */
    public void pDelete(JSONReader jsonReader) {
        jsonReader.startArray();
        List<String> section_ids = new ArrayList<>();
        while (jsonReader.hasNext()) {
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key1 = jsonReader.readString();
                if ("part_id".equals(key1)) {
                    section_ids.add(jsonReader.readString());
                } else {
                    jsonReader.readString();
                }
            }
            jsonReader.endObject();
        }
        jsonReader.endArray();
        if (section_ids.size() > 0) {
            deleteByIds("SECTION_PART_BEAN", "PART_ID", section_ids);
        }
    }

    /**
     * For App_Id "20" with index 2, fetches "system_disorder" data into the "xitongsuo"
     * preference; otherwise fetches the chapter lock list into "share_unlock_real_question_num",
     * which the group-click handler reads. Both branches stop the refresh spinner when they
     * finish.
     */
    public void getShareData() {
        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
            AjaxParams params = new AjaxParams();
            params.put("activity","system_disorder");
            YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, params, new AjaxCallBack<String>() {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // A network failure only stops the spinner; the previously cached data stays
                    // in place.
                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    try {
                        if (new JSONObject(s).optString("code").equals("200")) {
                            // The adapter is redrawn so it can pick up the new stored value.
                            SharePreferencesUtils.writeStrConfig("xitongsuo",new JSONObject(s).optString("data"), QuestionBankFragment.this.getActivity());
                            if(adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }

                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                }
            });
        } else {
            AjaxParams params = new AjaxParams();
            YJYHttpUtils.get(getActivity(), NetworkRequestsURL.chapterLockApi, params, new AjaxCallBack<String>() {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    try {

                        if (new JSONObject(s).optString("code").equals("200")) {
                            SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",new JSONObject(s).optString("data"), QuestionBankFragment.this.getActivity());
                            if(adapter != null) {
                                // The redraw goes through mHandler, so it runs through the
                                // handler's looper.
                                mHandler.sendEmptyMessage(REFRESH_ADAPTER_NOTIFI);
                            }
                        } else {
                            // A non-200 response clears the cache, so every group click is blocked
                            // until a later refresh succeeds.
                            SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num","", QuestionBankFragment.this.getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure also clears the cache, with the same effect on group
                        // clicks.
                        SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num","", QuestionBankFragment.this.getActivity());
                    }

                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onEventMainThread(String s) {
        if(s.equals("QuestionSubjectFragment")) {
            mHandler.sendEmptyMessage(REFRESH_ADAPTER_NOTIFI);
        }
        if(s.equals("QuestionFiltrateChange")) {
            loadingDataBase();
        }
        if(s.equals("getshareData")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }

        if(s.equals("BuySuccess")){
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }

        if(s.equals("QuestionSubjectFragmenData")) { //接收重新刷新数据通知
            loadingDataBase();
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment; REFRESH_COMPLETE shows
     * the spinner if it is not already visible and calls getShareData, which hides it again.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ADAPTER_NOTIFI:
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case REFRESH_COMPLETE:
                    if(!swipe.isRefreshing()) {
                        swipe.setRefreshing(true);
                    }
                    getShareData();
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Pull-to-refresh only refetches the unlock data after 500 ms; it does not reload the
        // local question list.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
    }

    /**
     * 获取章节下的题目id
     * @param position 组的position
     * @param position1 组内item的position
     * @return List<Long> 题目id list
     */
    public List<Long> getTiKuList(int position,int position1) {
        // Returns the question ids of child position1 in group position, using the saved filter
        // ("question_filtrate_select", default 6) and year ("question_filtrate_select_year",
        // default 1988). Groups with no children return an empty list, so nothing opens.
        if (sListDb == null||sListDb.size() == 0 || sListDb.get(position).getChapters()==null|| sListDb.get(position).getChapters().size() == 0) {
            return new ArrayList<>();
        }
        List<Long> questionSet = new ArrayList<>();
        questionSet.clear();

        String sqlStr = "";
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
            // Filter codes 12, 2, 3 and 5 keep years at or after the saved year, 1 keeps rows with
            // a non-blank media_img, 4 keeps years before the saved year, 7 keeps Isgaopinkaodian
            // rows, and any other code applies no extra condition; e.g. code 4 with year 2010 adds
            // "year<2010".
            switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)) {
                case 12: //单选：时间选择大于设定的值(学硕)
                case 2:
                case 3:
                case 5:
                    // Xueshuo results are ordered by s_num_xue; the other branch orders by S_num.
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and year>=" + SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext, 1988) + " and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                    break;
                case 1:  //单选：配图(学硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and Is_practice=0 and trim(media_img)!='' and isxueshuo=1 order by s_num_xue;";
                    break;
                case 4://单选：时间选择小于设定的值(学硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and year<" + SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext, 1988) + " and isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                    break;
                case 7: //高频题(学硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and Isxueshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by s_num_xue;";
                    break;
                case 6://默认(学硕)
                default:
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                    break;
            }
        } else {
            switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", getActivity(), 6)) {
                case 12: //单选：时间选择大于设定的值(专硕)
                case 2:
                case 3:
                case 5:
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and year>=" + SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext, 1988) + " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                    break;
                case 1:  //单选：配图(专硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and Is_practice=0 and trim(media_img)!='' and Iszhuanshuo=1 order by S_num;";
                    break;
                case 4://单选：时间选择小于设定的值(专硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and year<" + SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext, 1988) + " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                    break;
                case 7: //高频题(专硕)
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id() + " and Iszhuanshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by S_num;";
                    break;
                case 6://默认(专硕)
                default:
                    sqlStr = "select question_id from question_info_bean where chapter_id=" + sListDb.get(position).getChapters().get(position1).getCate_id()  + " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                    break;
            }
        }
        // Column 0 is the question id; the ids are returned in query order, which the list screen
        // receives unchanged.
        Cursor cursor = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sqlStr, new String[]{});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        if (!TextUtils.isEmpty("" + cursor.getLong(0))) {
                            questionSet.add(cursor.getLong(0));
                        }
                    }
                    while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return questionSet;
    }
    /**
     * 打开章节题目列表
     */
    public void moveTonext(int position,int position1) {
        // Runs getTiKuList on an IO thread and opens the list screen on the main thread with the
        // ids as a long array; an empty result opens nothing.
        Observable.create(new ObservableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Long>> e) throws Exception {
                List<Long> tiKuList = getTiKuList(position, position1);
                e.onNext(tiKuList);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> tiKuList) throws Exception {
                        long[] l = new long[tiKuList.size()];
                        if (l.length < 1) return;
                        for(int i=0;i<l.length;i++){
                            l[i] = tiKuList.get(i);
                        }
                        Intent intent = new Intent(getActivity(), SubjectQuestionListActivity.class);
                        intent.putExtra("list", l);
                        intent.putExtra("title", "year");
                        // Group and child names and ids are read again from sListDb on the main
                        // thread, so they come from the list as it is when the query finishes.
                        intent.putExtra("subject_name", sListDb.get(position).getCate_name());
                        intent.putExtra("chapter_name", sListDb.get(position).getChapters().get(position1).getCate_name());
                        intent.putExtra("chapter_id", sListDb.get(position).getChapters().get(position1).getCate_id());
                        intent.putExtra("chapter_id", sListDb.get(position).getChapters().get(position1).getCate_id());
                        intent.putExtra("chapter_p_id", sListDb.get(position).getChapters().get(position1).getCate_p_id());
                        // The index is passed as a string under "benkeposition".
                        intent.putExtra("benkeposition", index + "");
                        // The flag is added under the same App_Id "20" and index 2 condition that
                        // picks the alternate branch in getShareData.
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            intent.putExtra("iszhongyibank", true);
                        }
                        startActivity(intent);

                    }
                });

    }
    /**
     * Shared by the header views: isFastClick drops repeated taps, each case acts only while
     * isLogin() is true, the first three open SubjectFWNActivity with type error, note or collect,
     * and the last two open UserOwernCommActivity with func praise or comment; clicks on views
     * without a case do nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent veryintent=new Intent();
            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_question_cuoti: //错题
                    if (isLogin()) {
                        veryintent.setClass(getActivity(), SubjectFWNActivity.class);
                        veryintent.putExtra("type","error");
                        veryintent.putExtra("position",index);

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            veryintent.putExtra("iszhongyibank", true);
                        }
                        startActivity(veryintent);
                    }
                    break;
                case R.id.tv_question_biji: //笔记
                    if (isLogin()) {
                        veryintent.setClass(getActivity(), SubjectFWNActivity.class);
                        veryintent.putExtra("type","note");
                        veryintent.putExtra("position",index);

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            veryintent.putExtra("iszhongyibank", true);
                        }
                        startActivity(veryintent);
                    }
                    break;
                case R.id.tv_question_shoucang: //收藏
                    if (isLogin()) {
                        veryintent.setClass(getActivity(), SubjectFWNActivity.class);
                        veryintent.putExtra("type","collect");
                        veryintent.putExtra("position",index);

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            veryintent.putExtra("iszhongyibank", true);
                        }
                        startActivity(veryintent);
                    }
                    break;

                case R.id.dianzan: //点赞
                    if (isLogin()) {
                        Intent intent=new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typestr","chapter");
                        intent.putExtra("func","praise");
                        intent.putExtra("typeValue",1);
                        intent.putExtra("position", index);

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            intent.putExtra("iszhongyibank", true);
                        }
                        startActivity(intent);

                    }



                    break;
                case R.id.pinglun: //评论
                    if (isLogin()) {
                        Intent intent=new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typestr","chapter");
                        intent.putExtra("func","comment");
                        intent.putExtra("typeValue",1);
                        intent.putExtra("position", index);

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("20") && index == 2) {
                            intent.putExtra("iszhongyibank", true);
                        }
                        startActivity(intent);
                    }
                    break;
            }

        }
    };
}
