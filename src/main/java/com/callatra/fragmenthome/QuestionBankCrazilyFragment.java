/*
 * Builds a home-tab screen that shows a two-level chapter list read from local databases, with a
 * swipeable header of shortcut buttons and a pull-to-refresh that fetches an access record from
 * the network. initViews wires up the list, the header and the listeners, then starts a refresh
 * and calls loadData. loadData builds the list off the main thread through getTikuData and
 * installs the adapter on the main thread. Group taps are gated by a JSON record cached in shared
 * preferences under "kaodankuangbeisuo", which getShareData rewrites after each successful
 * refresh. Pulls and string events both go through mHandler, which calls getShareData after a 500
 * ms delay.
 */
package com.callatra.fragmenthome;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectBeiFWNActivity;
import com.callatra.activity.SubjectCrazlyListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.adapter.SubjectExpandableBeiListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.QuestionKuangBeiInfoBeanDao;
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

public class QuestionBankCrazilyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ExpandableListView elv_subject;
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;
    /**
     * Holds the last group the expand listener saw. It starts at 0, so the first expansion of
     * group 0 collapses nothing.
     */
    private int tempPosition = 0;
    /**
     * Holds the group opened by a tap, or -1 when none is open. onGroupClick uses it to choose
     * between expanding, collapsing and switching groups.
     */
    private int sign = -1;
    /**
     * Holds the last tapped group whose total passed the "at least 1" check.
     */
    private int group_childerpostion = 0;
    /**
     * Passed unchanged to the adapter as its type argument.
     */
    private String type = "kuangbei";
    /**
     * Message code handled by mHandler. It only needs to differ from other message codes sent to
     * that handler.
     */
    private final static int REFRESH_COMPLETE = 4912;
    private SubjectExpandableBeiListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeLayput;
    /**
     * Groups backing the adapter. loadData replaces the whole list, and the click listeners index
     * into it with the adapter's positions, so it must stay the same list the adapter holds.
     */
    public ArrayList<oneTitleDb> sListDb = new ArrayList<oneTitleDb>();
    /**
     * 加载视图
     *
     * @param holder
     */
    @Override
    protected void initViews( ViewHolder holder, View parentView) {
        elv_subject = (ExpandableListView) holder.get(R.id.elv_subject);
        // The header is inflated without a parent. It holds the page indicator and the button
        // pager, and is attached to the list at the addHeaderView call below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        mSwipeLayput = (SwipeRefreshLayout) holder.get(R.id.swipe1);
        mSwipeLayput.setOnRefreshListener(this);
        // Skin type 0 gets light colours; any other value gets the night colours.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0){
            //设置背景颜色
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            //设置进度图标颜色
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light,android.R.color.holo_red_light,android.R.color.holo_red_light,android.R.color.holo_red_light);
        }else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night,R.color.question_color_night,R.color.question_color_night,R.color.question_color_night);
        }


        circlepoint = (CirclePoint) view.findViewById(R.id.circlepoint);
        // The indicator is given two dots, while the pager below receives its pages from
        // createView.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) view.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPage, int newPage) {
                circlepoint.setonPageScrolled(newPage, 0, 0);
            }
        });

        // Adds a single page, index 0, which shows only the first row of buttons.
        for (int i = 0; i < 1; i++) {
            View child = createView(i);
            swipeView_top_btn.addView(child);
        }

        swipeView_top_btn.scrollToPage(0);

        // The header is added here, before loadData sets the adapter, because older platform
        // versions reject headers added after setAdapter.
        elv_subject.addHeaderView(view);
        elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Group i and child i2 index directly into sListDb to build the chapter screen extras,
            // using type "all". Returning true consumes the click even when isLogin fails.
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long l) {

                if (isLogin()) {
                    String subject_name = sListDb.get(i).getCate_name();
                    String chapter_name = sListDb.get(i).getChapters().get(i2).getCate_name();
                    String subject_id = sListDb.get(i).getChapters().get(i2).getCate_id();
                    Intent i1 = new Intent(getActivity(), SubjectCrazlyListActivity.class);
                    i1.putExtra("subject_name", subject_name);
                    i1.putExtra("chapter_name", chapter_name);
                    i1.putExtra("chapter_id", subject_id);
                    i1.putExtra("type", "all");
                    startActivity(i1);

                }
                return true;
            }
        });
        elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                // Groups with no questions ignore taps. For example, a group whose total is "0"
                // returns here and never expands. The total is always numeric because getTikuData
                // fills it from a count.
                if (Integer.parseInt(sListDb.get(i).getTotal()) < 1){
                    return true;
                }
                group_childerpostion = i;
                if (isLogin()) {

                    String s = "";
                    try {
                        // An empty cached record means no refresh has succeeded yet, so the user
                        // is asked to pull down to refresh and the tap is consumed.
                        s = SharePreferencesUtils.readStrConfig("kaodankuangbeisuo", getActivity());

                        if (TextUtils.isEmpty(s)){
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }

                        // A pass value other than "1" means the group is locked. The code then
                        // requests member data for the same activity key and registers a listener.
                        // When that listener fires, it sets pass to "1", rewrites the cache and
                        // redraws the list. The current tap still expands nothing; the user must
                        // tap again.
                        final MemCenterBean.DataBeanX data = new Gson().fromJson(s, MemCenterBean.DataBeanX.class);
                        if (!TextUtils.equals(data.getPass(),"1")){
                            AjaxParams params = new AjaxParams();
                            params.put("activity","exam_points_recite");
                            MemInterface.getInstance().getMemData(getActivity(),params);
                            MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                                @Override
                                public void mUShareListener() {
                                    data.setPass("1");
                                    SharePreferencesUtils.writeStrConfig("kaodankuangbeisuo",new Gson().toJson(data).toString(),getActivity());
                                    if (mAdapter != null)
                                        mAdapter.notifyDataSetChanged();
                                }
                            });
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                    // Toggle trace: with sign -1, tapping group 2 expands it and sets sign to 2.
                    // Tapping 2 again collapses it and sets sign back to -1. Tapping 5 while 2 is
                    // open collapses 2, expands 5 and sets sign to 5.
                    if (sign == -1) {
                        elv_subject.expandGroup(i);
                        elv_subject.setSelectedGroup(i);
                        sign = i;
                    } else if (sign == i) {
                        elv_subject.collapseGroup(sign);
                        sign = -1;
                    } else {
                        elv_subject.collapseGroup(sign);
                        elv_subject.expandGroup(i);
                        elv_subject.setSelectedGroup(i);
                        sign = i;
                    }
                }
                return true;
            }
        });

        // Collapses the previously expanded group whenever another one expands, so at most one
        // group stays open, even for expansions not made in onGroupClick. Collapsing a group that
        // is already closed changes nothing.
        elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int i) {
                if (tempPosition != i) {
                    elv_subject.collapseGroup(tempPosition);
                    tempPosition = i;
                }

            }
        });
        // Posting waits until the layout is attached, so the spinner can show before getShareData
        // starts its request.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
        // Runs alongside the network request; the list does not wait for the access record.
        loadData();
    }

    /**
     * getTikuData runs on the io scheduler, and its result is delivered on the main thread. There,
     * each call replaces sListDb and installs a new adapter over the same list object. No error
     * consumer is given, because getTikuData catches its own exceptions and returns a partial or
     * empty list.
     */
    public void loadData() {

        Observable.create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> e) throws Exception {
              e.onNext(getTikuData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<oneTitleDb>>() {
            @Override
            public void accept(ArrayList<oneTitleDb> listdb) throws Exception {
                sListDb = listdb;
                mAdapter = new SubjectExpandableBeiListAdapter(getActivity(), listdb,type);
                elv_subject.setAdapter(mAdapter);
            }
        });
    }

    /**
     * Shows a full-screen dialog with share and buy options. The share row opens a web page from
     * web_name and web_url. The buy row opens the goods page for goods_id and dismisses the
     * dialog. The label and price are shown with + "", so a null value displays as "null".
     */
    private void getScoreNewData(final String goods_id, String activity_goods_label, String activity_goods_price, final String web_name, final String web_url) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 在外面点击不消失
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);

        // The window is sized to the screen width and height reported by CommonUtil, so the dialog
        // covers the whole screen.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //弹框的宽高设置为屏幕的宽高
        int width = CommonUtil.getScreenWidth(getActivity());
        int height = CommonUtil.getScreenHeight(getActivity());
        lp.height = height;
        lp.width = width;// 设置宽度
        dialog.getWindow().setAttributes(lp);

        LinearLayout fenxiang_line = (LinearLayout) dialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpin_line = (LinearLayout) dialog.findViewById(R.id.shangpin_line);

        TextView goumaitxt = (TextView) dialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo = (TextView) dialog.findViewById(R.id.goumaiinfo);
        TextView mfristTxt = (TextView) dialog.findViewById(R.id.mfristTxt);
        TextView mDofristTxt = (TextView) dialog.findViewById(R.id.mDofristTxt);
        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");

        TextView mxuekeid = (TextView) dialog.findViewById(R.id.xuekeid);
        mxuekeid.setText(web_name);
        mDofristTxt.setText(activity_goods_label + "");
        goumaiinfo.setText(activity_goods_price + "");

        fenxiang_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is not dismissed here, so it is still showing when the user returns
                // from the web page.
                Intent it = new Intent(getActivity(), WebLongSaveActivity.class);
                it.putExtra("title", web_name + "");
                it.putExtra("web_url", web_url + "");
                startActivity(it);
            }
        });


        shangpin_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent oCityIntent = new Intent(getActivity(), GoodsHomeActivity.class);
                oCityIntent.putExtra("goods_id", goods_id);
                oCityIntent.putExtra("flag", "KuangBeiHomeFragment");
                startActivity(oCityIntent);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        // The close icon only dismisses the dialog; nothing else changes.
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 布局id
     *
     * @return
     */
    @Override
    protected int getLayoutId() {

        // Layout inflated by BaseFragment; it must contain elv_subject and swipe1 for initViews.
        return R.layout.activity_subject_fwn;
    }

    /**
     * Handles only REFRESH_COMPLETE; all other message codes are ignored. The no-argument
     * constructor binds the handler to the looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // A pull gesture has already turned the spinner on, but refreshes started by
                    // events have not, so it is switched on here first.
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

    @Override
    public void onRefresh() {
        // Delays the request by 500 ms. Each pull queues its own message, so repeated pulls within
        // that window lead to repeated requests.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
    }

    /**
     * Sends a GET to vipApi with the same activity key that onGroupClick uses. When the code is
     * "200", it stores the response's data field as the cached record and redraws the list; any
     * other code leaves the old cache in place. The spinner is stopped after failure and after
     * success, including when parsing throws, because that stop runs after the try.
     */
    public void getShareData() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("activity","exam_points_recite");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String errMsg) {
                super.onFailure(t, errorNo, errMsg);
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The code is compared as a string. optString returns an empty string when the
                    // key is missing, so a reply without a code writes nothing.
                    String data = jsonObject.optString("code");
                    if (data.equals("200")) {
                        // The response is parsed a second time, and the data field is stored as
                        // raw JSON text. onGroupClick later parses it as MemCenterBean.DataBeanX.
                        SharePreferencesUtils.writeStrConfig("kaodankuangbeisuo", new JSONObject(t).optString("data"), getActivity());
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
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
     * Reads the top-level sections, those with parent id "0", ordered by Sort. They are filtered
     * by one of two flags, chosen by the APP_TIKU_MARK setting. For each section, the child
     * sections are those whose parent is its chapter id. The group total counts the question rows
     * whose Chapter_parent_id matches, and each child total counts the rows whose Chapter_id
     * matches. For example, three rows with parent A give group A a total of "3".
     */
    private ArrayList<oneTitleDb> getTikuData() {
        ArrayList<oneTitleDb> listTip = new ArrayList<>();
        try {
            List<SectionBean> sectionList;
                 // The read defaults to an empty string, so a missing setting takes the else
                 // branch.
                 if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)){
                         sectionList = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(
                                             SectionBeanDao.Properties.Chapter_parent_id.eq("0"),
                                             SectionBeanDao.Properties.Isxueshuo.eq("1")
                                     ).orderAsc(SectionBeanDao.Properties.Sort)
                                     .list();
                     }else {
                         sectionList = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(
                                             SectionBeanDao.Properties.Chapter_parent_id.eq("0"),
                                             SectionBeanDao.Properties.Iszhuanshuo.eq("1")
                                     ).orderAsc(SectionBeanDao.Properties.Sort)
                                     .list();
                     }

            listTip.clear();
            for (int i = 0; i < sectionList.size(); i++) {
                oneTitleDb oneFist = new oneTitleDb();
                List<twoTitleDb> listTwo = new ArrayList<>();
                // Child sections are filtered only by parent id, not by the flag used for the top
                // level.
                List<SectionBean> sectionListTwo = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(sectionList.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();
                oneFist.setTotal("" + ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().queryBuilder()
                        .where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_parent_id.eq(sectionList.get(i).getChapter_id())).count());
                for (int j = 0; j < sectionListTwo.size(); j++) {
                    twoTitleDb twoTitle = new twoTitleDb();
                    twoTitle.setCate_id(sectionListTwo.get(j).getChapter_id() + "");
                    twoTitle.setCate_name(sectionListTwo.get(j).getTitle());
                    // Every child gets the constant "1" as its parent field, while each group
                    // stores its own chapter id in that field.
                    twoTitle.setCate_p_id("1");
                    twoTitle.setTotal("" + ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().queryBuilder()
                            .where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_id.eq(sectionListTwo.get(j).getChapter_id())).count());
                    listTwo.add(twoTitle);
                }

                oneFist.setChapters(listTwo);
                oneFist.setCate_p_id(sectionList.get(i).getChapter_id() + "");
                oneFist.setCate_name(sectionList.get(i).getTitle() + "");
                oneFist.setCate_user_count(0);
                listTip.add(oneFist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTip;

    }

    /**
     * Inflates one header page and routes six of its text views to mOnclick. Index 0 shows the
     * first row and index 1 the second; any other index leaves both rows as inflated.
     */
    private View createView(int index) {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = (LinearLayout) view1.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) view1.findViewById(R.id.llay_top_two);

        TextView tv_question_cuoti = (TextView) view1.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) view1.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) view1.findViewById(R.id.tv_question_biji);

        tv_question_cuoti.setOnClickListener(mOnclick);
        tv_question_shoucang.setOnClickListener(mOnclick);
        tv_question_biji.setOnClickListener(mOnclick);
        TextView tv_fenxiang = (TextView) view1.findViewById(R.id.dianzan);
        TextView tv_kecheng = (TextView) view1.findViewById(R.id.pinglun);
        TextView tv_shuji = (TextView) view1.findViewById(R.id.ceping);

        tv_fenxiang.setOnClickListener(mOnclick);
        tv_kecheng.setOnClickListener(mOnclick);
        tv_shuji.setOnClickListener(mOnclick);

        switch (index) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return view1;
    }

    /**
     * Dispatches by view id, and every branch requires isLogin. The three question buttons open
     * SubjectBeiFWNActivity with type "error", "collect" or "note". The dianzan and pinglun
     * buttons open UserOwernCommActivity with typeValue 4 and a func value. The ceping button
     * falls through to default and does nothing.
     */
    View.OnClickListener mOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            switch (v.getId()) {
                case R.id.tv_question_cuoti:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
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
                case R.id.tv_question_biji:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "note");
                        startActivity(intent);
                    }

                    break;
                //我的点赞
                case R.id.dianzan:
                    if (isLogin()) {

                        Intent intent2 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent2.putExtra("typeValue", 4);
                        intent2.putExtra("func", "mypraise");
                        startActivity(intent2);
                    }

                    break;
                //我的评论
                case R.id.pinglun:
                    if (isLogin()) {
                        Intent intent2 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent2.putExtra("typeValue", 4);
                        intent2.putExtra("func", "mycomment");
                        startActivity(intent2);
                    }

                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Events are matched by exact string. "SubKuangisRefulf" redraws the list with the existing
     * data. "getshareData" and "BuySuccess" both schedule the same delayed refresh that a pull
     * triggers.
     */
    @Override
    public void onEventMainThread(String str) {

        if (str.equals("SubKuangisRefulf")) {
            mAdapter.notifyDataSetChanged();
        }

        if (str.equals("getshareData")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }

        if (str.equals("BuySuccess")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
    }
}
