/*
 * Shows a two-level practice-question catalog in an expandable list and gates access to it by
 * login and by a server-granted permission. loadData runs getDataTiKu on an io thread. That method
 * reads the top-level sections, their child chapters and the practice-question counts from the
 * local database, builds oneTitleDb groups holding twoTitleDb children, and hands the list to the
 * adapter on the main thread. getShareData fetches the permission record and caches it in shared
 * preferences under "tongbulianxi". It runs at startup, on pull-to-refresh, and on certain
 * event-bus strings routed through refreshHandler; group taps read that cache before expanding.
 * Tapping a child queries that chapter's question IDs and opens the question list screen. The
 * header row of shortcut buttons opens the wrong-question, collection, note, like and comment
 * screens.
 */
package com.callatra.fragmenthome;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.adapter.TongBuLianXiExpandableListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CaterBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Implementing OnRefreshListener lets the swipe layout call onRefresh directly when the user pulls
 * down.
 */
public class QuestionBankSyncFragment extends BaseFragment  implements  SwipeRefreshLayout.OnRefreshListener {
    /**
     * Replaced as a whole by each loadData callback. The click listeners index it by group and
     * child position, so it must stay the same list the adapter shows. It is empty until the first
     * load finishes.
     */
    public ArrayList<oneTitleDb> sListDb = new ArrayList<>();
    private TongBuLianXiExpandableListAdapter adapter;
    private SwipeRefreshLayout mSwipeLayput;
    private ExpandableListView elv_tiku_question;
    /**
     * Overwritten with the tapped group position at the start of every group click, before the
     * login check.
     */
    public int group_childerpostion =0;
    /**
     * Last group the expand listener recorded. It starts at 0, so the first expansion of any other
     * group also asks group 0 to collapse.
     */
    private int tempPosition = 0;
    /**
     * Holds -1 when no group is open through a tap. It is tracked separately from tempPosition,
     * which the expand listener keeps.
     */
    private int sign = -1;// 记录上一次点开的group
    private SwipeView swipeView_top_btn;
    private CirclePoint circlepoint;
    /**
     * Message code used both when posting delayed messages and when matching them in
     * refreshHandler, so the two must agree.
     */
    private static final int REFRESH_COMPLETE = 21024;


    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment. Delayed
     * refresh requests from onRefresh and from events all arrive here.
     */
    Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // Refreshes triggered by events rather than by a swipe would otherwise run
                    // without a visible spinner.
                    if (!mSwipeLayput.isRefreshing()) mSwipeLayput.setRefreshing(true);
                    getShareData();
                    break;
            }
        }
    };
    /**
     * Builds one header page. Index 0 shows the first button row and index 1 the second; any other
     * index leaves both rows as inflated. All six buttons are wired to clickListener whichever row
     * is visible.
     */
    private View createView(int index){
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one=root.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two=root.findViewById(R.id.llay_top_two);
        TextView tv_question_cuoti=root.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang=root.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji=root.findViewById(R.id.tv_question_biji);
        tv_question_cuoti.setOnClickListener(clickListener);
        tv_question_shoucang.setOnClickListener(clickListener);
        tv_question_biji.setOnClickListener(clickListener);
        TextView dianzan = (TextView) root.findViewById(R.id.dianzan);
        TextView pinglun = (TextView) root.findViewById(R.id.pinglun);
        TextView ceping = (TextView) root.findViewById(R.id.ceping);
        dianzan.setOnClickListener(clickListener);
        pinglun.setOnClickListener(clickListener);
        ceping.setOnClickListener(clickListener);
        switch (index){
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return root;
    }
    /**
     * Every branch is debounced by isFastClick and requires isLogin. When the user is not logged
     * in, nothing happens and no message is shown.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            // Shared by the error, collect and note branches, which differ only in the "type"
            // extra. The like and comment branches build their own intent.
            Intent intent = new Intent();
            switch (v.getId()) {

                case R.id.tv_question_cuoti:                                //错题
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "error");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_shoucang:                                //收藏
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "collect");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_biji:                                //笔记
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "note");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.dianzan:
                    if (isLogin()) {
                        // The like and comment branches open the same activity and differ only in
                        // the "func" extra.
                        Intent intent2 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent2.putExtra("typeValue", 3);
                        intent2.putExtra("func", "mypraise");
                        intent2.putExtra("IsLisnxi", true);
                        startActivity(intent2);
                    }
                    break;
                case R.id.pinglun:
                    if (isLogin()) {
                        Intent intent2 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent2.putExtra("typeValue", 3);
                        intent2.putExtra("func", "mycomment");
                        intent2.putExtra("IsLisnxi", true);
                        startActivity(intent2);
                    }

                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhentikaodian;
    }

    @Override
    protected void initViews(ViewHolder holder, View parent) {
        mSwipeLayput =(SwipeRefreshLayout) holder.get(R.id.swipe);
        mSwipeLayput.setOnRefreshListener(this);
        // Skin type 0 gets a white spinner background with red arrows. Any other skin value gets
        // the night colour resources.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        } else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night);
        }

        View head = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = (CirclePoint) head.findViewById(R.id.circlepoint);
        // The dot count is set before initViewData so the indicator is built with that number of
        // dots.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView)head.findViewById(R.id.swipeView_top_btn);
        // Keeps the dot indicator in step with the header page the user swipes to.
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPage, int newPage) {
                circlepoint.setonPageScrolled(newPage, 0, 0);
            }
        });
        // With a loop bound of 1, only the index-0 page from createView is added to the header.
        for(int i=0;i<1;i++){
            View view= createView(i);
            swipeView_top_btn.addView(view);
        }
        swipeView_top_btn.scrollToPage(0);

        elv_tiku_question = (ExpandableListView) holder.get(R.id.elv_tiku_question);
        // The header is added here, before loadData's callback sets the adapter. Older list
        // implementations require headers to be added before setAdapter.
        elv_tiku_question.addHeaderView(head);
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {


                // Returning true consumes the tap so the list does no default handling for
                // debounced or rejected clicks.
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if( isLogin()){
                    List<QuestionInfoBean> questionInfoBeanList_Iszhuanshuo = new ArrayList<>();
                    // The mode mark is re-read from preferences on each click. It chooses whether
                    // the Isxueshuo or the Iszhuanshuo column must equal "1".
                    boolean isXueshuo = SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo);
                    if (isXueshuo) {
                        // Filters by the tapped chapter id, the mode column and Is_practice = "1",
                        // sorted by S_num. The list screen therefore receives IDs in sequence
                        // order.
                        questionInfoBeanList_Iszhuanshuo = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"),QuestionInfoBeanDao.Properties.Is_practice.eq("1")).orderAsc(QuestionInfoBeanDao.Properties.S_num).list();

                    } else {
                        questionInfoBeanList_Iszhuanshuo = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"),QuestionInfoBeanDao.Properties.Is_practice.eq("1")).orderAsc(QuestionInfoBeanDao.Properties.S_num).list();
                    }
                    long[] questionInfoBeanList2 = new long[questionInfoBeanList_Iszhuanshuo.size()];
                    // A chapter with no matching questions opens nothing; the tap is still
                    // consumed.
                    if (questionInfoBeanList2.length < 1) return true;
                    for (int i = 0; i < questionInfoBeanList2.length; i++) {
                        questionInfoBeanList2[i] = questionInfoBeanList_Iszhuanshuo.get(i).getQuestion_id();
                    }
                    Intent intent = new Intent(getActivity(), SubjectQuestionListActivity.class);
                    // Only the primitive question IDs travel in the intent, not the beans. The
                    // chapter id and parent id are sent alongside them.
                    intent.putExtra("list", questionInfoBeanList2);
                    intent.putExtra("title", "year");
                    intent.putExtra("IsLisnxi",true);
                    intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                    intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                    intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                    intent.putExtra("chapter_p_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_p_id());
                    getActivity().startActivity(intent);

                }
                else{
                    // Unlike the header buttons and group taps, a child tap tells a logged-out
                    // user why nothing opened.
                    AlertToast("您还没有登录");
                }


                return true;
            }
        });
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                group_childerpostion=groupPosition;
                if(isLogin()){
                    try {
                        // The permission JSON is cached by getShareData. An empty value means no
                        // successful fetch yet, so the user is asked to pull down and refresh.
                        String tongbulianxi=SharePreferencesUtils.readStrConfig("tongbulianxi", getActivity());
                        if(TextUtils.isEmpty(tongbulianxi)){
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }
                        // A pass value of "1" lets the code fall through to the expand logic
                        // below. Any other value hands the "practice_question" request to
                        // MemInterface and consumes the tap. Malformed JSON or a null result ends
                        // in the catch block, which also consumes the tap without expanding.
                        MemCenterBean.DataBeanX data=new Gson().fromJson(tongbulianxi,MemCenterBean.DataBeanX.class);
                        if(TextUtils.equals(data.getPass() ,"1")   ){

                        }
                        else{
                            //弹框
                            AjaxParams params1 = new AjaxParams();
                            params1.put("activity", "practice_question");
                            MemInterface.getInstance().getMemData(getActivity(), params1);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                    // A three-way toggle. With nothing open, the tapped group expands and scrolls
                    // to the top. Tapping the open group collapses it. Tapping another group
                    // collapses the old one first. Example: sign 2, tap 5, so group 2 collapses,
                    // group 5 expands and sign becomes 5; tapping 5 again collapses it and sign
                    // returns to -1.
                    if(sign == -1) {
                        // 展开被选的group
                        elv_tiku_question.expandGroup(groupPosition);
                        // 设置被选中的group置于顶端
                        elv_tiku_question.setSelectedGroup(groupPosition);
                        sign = groupPosition;
                    } else if(sign == groupPosition){
                        elv_tiku_question.collapseGroup(sign);
                        sign = -1;
                    } else {
                        elv_tiku_question.collapseGroup(sign);
                        // 展开被选的group
                        elv_tiku_question.expandGroup(groupPosition);
                        // 设置被选中的group置于顶端
                        elv_tiku_question.setSelectedGroup(groupPosition);
                        sign = groupPosition;
                    }
                    return true;
                }
                // A logged-out group tap is consumed silently, so no group expands.
                return true;

            }
        });

        // 展开新分组时收起之前展开的分组
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Any expansion collapses the group recorded last. Example: tempPosition 0, expand
                // 3, so group 0 collapses and tempPosition becomes 3. Collapsing by a second tap
                // does not reset tempPosition, so re-expanding the same group skips the collapse.
                if (tempPosition != groupPosition) {
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
        // Posting defers the call until the layout is attached, so the spinner appears on first
        // display and the permission fetch starts with it.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
        // Runs alongside the network fetch. The order does not matter because getShareData only
        // notifies the adapter when one already exists.
        loadData();




    }

    /**
     * Opens a full-screen dialog offering share-to-unlock and buy-to-unlock. The dialog is shown
     * before its window content is replaced, because AlertDialog installs its own layout when
     * first shown and would otherwise overwrite the custom view.
     */
    private void getScoreNewData(final String goodsID,final String dofristTxt,final String goumaiinfoTxt,final String xuekeidTxt,final String web_url){
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();     //先得到构造器
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
        // Width and height are set to the full screen size so the dialog's layout covers the whole
        // display.
        lp.height=CommonUtil.getScreenHeight(getActivity());
        lp.width=CommonUtil.getScreenWidth(getActivity());
        dialog.getWindow().setAttributes(lp);
        ImageView close=(ImageView)dialog.findViewById(R.id.close);
        LinearLayout fenxiang_line=(LinearLayout)dialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpin_line=(LinearLayout)dialog.findViewById(R.id.shangpin_line);
        TextView goumaitxt=(TextView)dialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo=(TextView)dialog.findViewById(R.id.goumaiinfo);
        TextView mfristTxt=(TextView)dialog.findViewById(R.id.mfristTxt);
        TextView mDofristTxt=(TextView)dialog.findViewById(R.id.mDofristTxt);
        TextView xuekeid=(TextView)dialog.findViewById(R.id.xuekeid);
        xuekeid.setText(""+xuekeidTxt);
        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");
        mDofristTxt.setText(""+dofristTxt);
        goumaiinfo.setText(""+goumaiinfoTxt);
        fenxiang_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The share path opens the web page titled with the subject text and leaves the
                // dialog open. The buy path opens the goods screen and then dismisses the dialog.
                Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                intent.putExtra("title", ""+xuekeidTxt);
                intent.putExtra("web_url",""+web_url );
                startActivity(intent);
            }
        });
        shangpin_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
                intent.putExtra("goods_id",goodsID);
                intent.putExtra("flag", "DoQuestionFragment");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
    }



    // 在子线程读取题库目录，再在主线程显示到列表
    public void loadData() {
        // Emits exactly one catalog list. The subscribe block runs getDataTiKu off the main
        // thread, and the result is delivered on the main thread.
        Observable
                .create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> e) throws Exception {
                        e.onNext(getDataTiKu());
                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Consumer<ArrayList<oneTitleDb>>() {
                    @Override
                    public void accept(ArrayList<oneTitleDb> list) throws Exception {
                        // Both the list field and a fresh adapter are replaced on the main thread.
                        // Click listeners therefore never see a list the adapter does not show.
                        sListDb = list;

                        adapter = new TongBuLianXiExpandableListAdapter(mContext, list);
                        elv_tiku_question.setAdapter(adapter);
                    }
                });

    }

    /**
     * Builds the catalog in four steps. First it loads top-level sections (parent id "0") for the
     * current mode, sorted by Sort. Then it counts practice questions per top-level section, lists
     * their child chapters, and counts practice questions per child. It returns an empty list when
     * there are no top-level sections.
     */
    public ArrayList<oneTitleDb> getDataTiKu() {
        List<SectionBean> list_section = new ArrayList();
        boolean isXueshuo = SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,getActivity(), "").equals(CommonParameter.Xueshuo);
        if (isXueshuo) {
            list_section = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
        } else {
            list_section = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
        }
        //第一层
        if (list_section.size() == 0) return new ArrayList<>();
        List<CaterBean> list_Cate_name_two = new ArrayList<>();
        List<twoTitleDb> list_Cate_name_two_sum = new ArrayList<>();

        // Builds the IN-clause id list. For ids 3, 7 and 9 the loop yields "3,7,9," and the
        // substring strips the trailing comma to "3,7,9". The early return above guarantees at
        // least one id, so the substring never receives a negative length.
        String str = "";
        // 第一层的id
        for (int i = 0; i < list_section.size(); i++) {
            str += list_section.get(i).getChapter_id() + ",";
        }
        //截取逗号
        str = str.substring(0, str.length() - 1);
        //第二层
        String sql = "";
        // sql lists child chapters of the top-level sections, with no ORDER BY, so children keep
        // the database's order. sql2 counts practice questions grouped by Chapter_parent_id.
        String sql2 = "";
        if (isXueshuo) {
            // 第一层对应的第二层
            sql = "select chapter_id,chapter_parent_id,title from section_bean where Isxueshuo=1 and Chapter_parent_id in (" + str + ");";
            sql2 = "select count(*),Chapter_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=1 and Chapter_parent_id in (" + str + ") group by Chapter_parent_id;";
        } else {
            sql2 = "select count(*),Chapter_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=1 and Chapter_parent_id in (" + str + ") group by Chapter_parent_id;";
            sql = "select chapter_id,chapter_parent_id,title from section_bean where Iszhuanshuo=1 and Chapter_parent_id in (" + str + ");";
        }

        //第一层题目数
        Cursor cursor_1 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql2, new String[0]);
        try {
            if (cursor_1 != null) {
                if (cursor_1.moveToFirst()) {
                    do {
                        CaterBean caterBean = new CaterBean();
                        // Column 0 is the count and column 1 the parent id, both kept as strings.
                        // They are compared later as strings against group ids.
                        caterBean.setCount(cursor_1.getString(0));
                        caterBean.setId(cursor_1.getString(1));
                        list_Cate_name_two.add(caterBean);

                    } while (cursor_1.moveToNext()); // Move to next row
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws. Such an
            // exception is only logged, leaving whatever counts were read.
            if (cursor_1 != null) cursor_1.close();
        }

        //标题
        ArrayList<oneTitleDb> sMap = new ArrayList<oneTitleDb>();
        for (int i = 0; i < list_section.size(); i++) {
            oneTitleDb items = new oneTitleDb();
            ArrayList<twoTitleDb> list_twoTitle = new ArrayList<>();

            // Groups are keyed by the section's chapter id as a string. Total defaults to "0" for
            // sections with no counted questions, and the empty chapter list is replaced later.
            items.setCate_p_id(list_section.get(i).getChapter_id() + "");
            items.setCate_name(list_section.get(i).getTitle());
            items.setTotal("0");
            items.setCate_user_count(0);
            items.setChapters(list_twoTitle);
            sMap.add(items);
        }
        // Copies each count onto the group with the same id. Example: row ("12", "5") sets total
        // "12" on the group whose cate_p_id is "5".
        for (int i = 0; i < list_Cate_name_two.size(); i++) {
            for (int j = 0; j < sMap.size(); j++) {
                if (list_Cate_name_two.get(i).getId().equals(sMap.get(j).getCate_p_id())) {
                    sMap.get(j).setTotal(list_Cate_name_two.get(i).getCount());
                }
            }
        }

        // Child rows supply cate_id, cate_p_id and title in column order 0, 1, 2.
        Cursor cursor_2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor_2 != null) {
                if (cursor_2.moveToFirst()) {
                    do {
                        twoTitleDb cateNameTwo = new twoTitleDb();
                        cateNameTwo.setCate_id(cursor_2.getString(0));
                        cateNameTwo.setCate_p_id(cursor_2.getString(1));
                        cateNameTwo.setCate_name(cursor_2.getString(2));
                        list_Cate_name_two_sum.add(cateNameTwo);
                    } while (cursor_2.moveToNext()); // Move to next row
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor_2 != null) cursor_2.close();
        }
        // Attaches each child to the group whose id equals the child's parent id. This replaces
        // the placeholder list set earlier.
        for (int i = 0; i < sMap.size(); i++) {
            List<twoTitleDb> twoTitles = new ArrayList<>();
            for (int j = 0; j < list_Cate_name_two_sum.size(); j++) {
                if (sMap.get(i).getCate_p_id().equals(list_Cate_name_two_sum.get(j).getCate_p_id())) {
                    twoTitles.add(list_Cate_name_two_sum.get(j));
                }
            }
            sMap.get(i).setChapters(twoTitles);
        }
        //三级数据
        String str2 = "";
        // Collects every child id for the third query. When no group has children, the tree is
        // returned without child counts.
        for (int i = 0; i < sMap.size(); i++) {
            for (int j = 0; j < sMap.get(i).getChapters().size(); j++) {
                str2 += sMap.get(i).getChapters().get(j).getCate_id() + ",";
            }
        }
        //截取逗号
        if (str2.length() == 0) return sMap;
        str2 = str2.substring(0, str2.length() - 1);
        String sql_3 = "";
        // The mode mark is read from preferences again here instead of reusing isXueshuo. Both
        // reads yield the same value unless preferences change during the load.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,getActivity(), "").equals(CommonParameter.Xueshuo)) {
            sql_3 = "select count(*),Chapter_id from question_info_bean where Isxueshuo= 1 and Is_practice = 1 and Chapter_id in (" + str2 + ") group by Chapter_id;";
        } else {
            sql_3 = "select count(*),Chapter_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 1 and Chapter_id in (" + str2 + ") group by Chapter_id;";
        }
        List<CaterBean> list_Cate_name_three_sum = new ArrayList<>();
        Cursor cursor_3 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql_3, new String[0]);
        try {
            if (cursor_3 != null) {
                if (cursor_3.moveToFirst()) {
                    do {
                        CaterBean caterBean = new CaterBean();
                        caterBean.setCount(cursor_3.getString(0));
                        caterBean.setId(cursor_3.getString(1));
                        list_Cate_name_three_sum.add(caterBean);
                    } while (cursor_3.moveToNext()); // Move to next row
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor_3 != null) cursor_3.close();
        }

        // Sets each child's count by parsing the string count. Example: row ("8", "41") gives
        // count 8 to the child whose cate_id is "41".
        for (int i = 0; i < sMap.size(); i++) {
            for (int j = 0; j < sMap.get(i).getChapters().size(); j++) {
                for (int k = 0; k < list_Cate_name_three_sum.size(); k++) {
                    if (list_Cate_name_three_sum.get(k).getId().equals(sMap.get(i).getChapters().get(j).getCate_id())) {
                        sMap.get(i).getChapters().get(j).setCount(Integer.parseInt(list_Cate_name_three_sum.get(k).getCount()));
                    }
                }

            }

        }
        return sMap;
    }

    /**
     * Fetches the "practice_question" permission. Only code "200" overwrites the cached
     * "tongbulianxi" value and redraws the list; other codes keep the previous cache. The spinner
     * is stopped on success and on failure.
     */
    public void getShareData(){
        AjaxParams params = new AjaxParams();
        params.put("activity", "practice_question");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = new JSONObject(s);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        // optString yields an empty string when "data" is absent. Storing that
                        // empty value makes the next group tap ask the user to refresh.
                        SharePreferencesUtils.writeStrConfig("tongbulianxi", object.optString("data"), getActivity());
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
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
     * "QuestionSubjectFragment" only redraws the list. "getshareData" and "BuySuccess" schedule a
     * permission refetch 500 ms later through refreshHandler.
     */
    @Override
    public void onEventMainThread(String result) {
        if (result.equals("QuestionSubjectFragment")) {
            if(adapter!=null)
                adapter.notifyDataSetChanged();
        }
        if (result.equals("getshareData")) {
            refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
        if (result.equals("BuySuccess")) {
            refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before fetching, while the swipe gesture is already showing the spinner.
        // Each pull queues its own message, so repeated pulls send repeated requests.
        refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);
    }
}
