/*
 * Shows the recite-chapter home list, grouped by top-level section and built from the local
 * question-bank database, and decides whether a section may be opened using a permission record
 * fetched from the server. initViews inflates a header menu, builds the groups in the background
 * (ProgressBarAsyncTask calling setData) and calls getShareData, which saves the permission JSON
 * under "kaodankuangbeisuo" for onGroupClick to read. A locked section leads to a
 * purchase-or-share dialog or to a poster page, and a finished share is counted by umShareListener
 * and reported through shareData. EventBus strings and mHandler re-run the permission fetch after
 * a delay, and sList/sign/tempPosition/group_childerpostion hold the state the list listeners
 * share.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectBeiFWNActivity;
import com.callatra.activity.SubjectKuangBeiListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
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
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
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

public class KuangBeiHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private ExpandableListView elv_subject;
    private SubjectExpandableBeiListAdapter mAdapter;
    /**
     * Index of the last group that onGroupExpand saw open. It starts at 0, so the first expand of
     * any other group also calls collapseGroup(0), which does nothing if group 0 is closed.
     */
    private int tempPosition = 0;
    /**
     * Group opened by the last accepted group click, or -1 when that click left no group open.
     * onGroupClick reads it to choose between expanding, collapsing or switching groups.
     */
    private int sign = -1;

    /**
     * Index into sListDb of the group being acted on, set by a group click or by shareDialog. The
     * share code uses it to find that group's cate_p_id in the stored share JSON, so it must be
     * set before a share starts.
     */
    private int group_childerpostion = 0;

    /**
     * Groups shown by the list, one per top-level section. setData clears and refills this same
     * list, and the adapter is built from it.
     */
    public ArrayList<oneTitleDb> sListDb = new ArrayList<>();

    String questionBeiData;
    private String type = "kuangbei";
    private SwipeRefreshLayout mSwipeLayput;
    private SwipeView swipeView_top_btn;


    private long time = 0;
    /**
     * Turns a delayed REFRESH_COMPLETE message into a permission refresh. The spinner is shown
     * first, and getShareData hides it again on both success and failure.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_COMPLETE){
                if (!mSwipeLayput.isRefreshing())
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        }
    };
    /**
     * Message id that onEventMainThread posts with a 500 ms delay and mHandler matches.
     */
    private static final int REFRESH_COMPLETE = 0x1330;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_fwn;
    }
    private CirclePoint circlepoint;

    @Override
    protected void initViews(ViewHolder holder, View v) {
        elv_subject = holder.get(R.id.elv_subject);

        // The header is inflated without a parent because addHeaderView below attaches it to the
        // list.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        // 设置着色的样式
        mSwipeLayput = holder.get(R.id.swipe1);
        mSwipeLayput.setOnRefreshListener(this);// 下拉刷新
        // Skin type 0 gets white and red spinner colours. Any other skin type gets the night
        // colours.
        if (SkinManager.getCurrentSkinType(getActivity())==0) {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        }else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night,
                    R.color.question_color_night,
                    R.color.question_color_night,
                    R.color.question_color_night);
        }
        //设置竖向引导点
        circlepoint = (CirclePoint) headerView.findViewById(R.id.circlepoint);
        // The dots are sized for two pages, but the loop below adds only page 0, which shows
        // llay_top_one.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) headerView.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPage, int newPage) {
                circlepoint.setonPageScrolled(newPage, 0, 0);
            }
        });
        for (int i=0; i<1; i++) {
            swipeView_top_btn.addView(createView(i));
        }
        swipeView_top_btn.scrollToPage(0);
        elv_subject.addHeaderView(headerView);
        // Steps run in this order: request the recite data, attach the list listeners, build the
        // groups off the main thread, then fetch permissions. The listeners read sListDb, which
        // stays empty until the background build finishes.
        getKBTi();
        setListenerForWidget();
        new ProgressBarAsyncTask().execute();
        // Posting to the layout's queue delays this until the view is attached, so that the
        // refresh spinner can be drawn while getShareData runs.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(String mark){


        if (mark.equals("SubKuangisRefulf")) {
            mAdapter.notifyDataSetChanged();
        }

        if (mark.equals("getshareData")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
        if (mark.equals("BuySuccess")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
    }
    /**
     * 顶部菜单页创建
     */
    private View createView(int page) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = (LinearLayout) v.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) v.findViewById(R.id.llay_top_two);
        TextView tvCuoti = (TextView) v.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) v.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) v.findViewById(R.id.tv_question_biji);
        tvCuoti.setOnClickListener(topMenuClickListener);
        tv_question_shoucang.setOnClickListener(topMenuClickListener);
        tv_question_biji.setOnClickListener(topMenuClickListener);

        TextView dianzan= (TextView) v.findViewById(R.id.dianzan);
        TextView pinglun = (TextView) v.findViewById(R.id.pinglun);
        TextView ceping = (TextView) v.findViewById(R.id.ceping);
        dianzan.setOnClickListener(topMenuClickListener);
        pinglun.setOnClickListener(topMenuClickListener);
        ceping.setOnClickListener(topMenuClickListener);
        switch (page) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return v;
    }

    private void getKBTi() {
        // Sends utime "0" and keeps the raw response in questionBeiData. A failure leaves the
        // field as it was.
        AjaxParams params = new AjaxParams();
        params.put("utime","0");
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mQuestionBeiURL, params, new AjaxCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

            }

            @Override
            public void onSuccess(String result) {
                questionBeiData=result;
            }
        });
    }


    /**
     * Shows a full-screen dialog offering two ways to unlock a section: a share-unlock row that
     * opens the poster page, and a purchase row that opens the goods page. The texts come from the
     * permission JSON. The ""+ prefixes turn a null argument into the text "null" instead of
     * throwing.
     */
    private void getScoreNewData(final String goods_id,String activity_description,String purchase_description,final String name,final String poster_html) {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window= dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The custom layout is installed after show(), once the dialog has been created. Every
        // findViewById call below depends on it being in place.
        window.setContentView(R.layout.activity_share_new);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置宽高
        params.height = CommonUtil.getScreenHeight(getActivity());
        params.width = CommonUtil.getScreenWidth(getActivity());

        dialog.getWindow().setAttributes(params);
        LinearLayout fenxiang_line = (LinearLayout) dialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpin_line = (LinearLayout) dialog.findViewById(R.id.shangpin_line);
        TextView goumaitxt = (TextView) dialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo = (TextView) dialog.findViewById(R.id.goumaiinfo);
        TextView mfristTxt = (TextView) dialog.findViewById(R.id.mfristTxt);
        TextView mDofristTxt = (TextView) dialog.findViewById(R.id.mDofristTxt);
        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");
        TextView xuekeid = (TextView) dialog.findViewById(R.id.xuekeid);
        xuekeid.setText(name);
        mDofristTxt.setText(""+activity_description);//活动说明
        goumaiinfo.setText(""+purchase_description);//购买说明

        // The share-unlock row leaves the dialog open behind the poster page. Only the purchase
        // row and the close icon dismiss it.
        fenxiang_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(),WebLongSaveActivity.class);
                it.putExtra("title",""+name);
                it.putExtra("web_url",""+poster_html);
                startActivity(it);

            }
        });

        shangpin_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
                intent.putExtra("goods_id", goods_id);
                // The "flag" extra tells GoodsHomeActivity which screen started the purchase.
                intent.putExtra("flag", "KuangBeiHomeFragment");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

//资源需要放于异步中
    private void setData(boolean ifmode) {
        List<SectionBean> listSettingsDbs;
        try {
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                listSettingsDbs = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
            } else {
                listSettingsDbs = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
            }
            // The list is cleared before the queries run. If a query throws inside the loop, the
            // catch below leaves only the groups built up to that point.
            sListDb.clear();
            for (int i=0; i<listSettingsDbs.size(); i++) {
                oneTitleDb oneTitle = new oneTitleDb();
                List<twoTitleDb> twoTitleList = new ArrayList<>();

                List<SectionBean> listTdb = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listSettingsDbs.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();
                // Every group's total is its count of recite points, and onGroupClick ignores
                // groups whose total is below 1.
                oneTitle.setTotal(ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().queryBuilder().where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_parent_id.eq(listSettingsDbs.get(i).getChapter_id())).count()+"");
                for (int j=0; j<listTdb.size(); j++) {
                    twoTitleDb twoTitle = new twoTitleDb();
                    twoTitle.setCate_id(listTdb.get(j).getChapter_id()+"");
                    twoTitle.setCate_name(listTdb.get(j).getTitle());
                    // Every child gets the fixed parent marker "1". The real section id is kept on
                    // the group as cate_p_id.
                    twoTitle.setCate_p_id("1");
                    twoTitleList.add(twoTitle);
                }
                oneTitle.setChapters(twoTitleList);
                oneTitle.setCate_p_id(listSettingsDbs.get(i).getChapter_id()+"");
                oneTitle.setCate_name(""+listSettingsDbs.get(i).getTitle());
                oneTitle.setCate_user_count(0);
                sListDb.add(oneTitle);

            }
            // With ifmode true, an existing adapter is told to redraw. The first time, an adapter
            // is built and attached instead.
            if (ifmode) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter = new SubjectExpandableBeiListAdapter(getActivity(), sListDb, type);
                    elv_subject.setAdapter(mAdapter);
                }
            }

        }catch (Exception e){

        }
    }

    /**
     * Handles the header menu. Every entry except ceping opens a screen only when isLogin()
     * passes. Error, collect and note open SubjectBeiFWNActivity with that type. Praise and
     * comment open UserOwernCommActivity with typeValue 4 and a func name. Ceping only shows a
     * toast.
     */
    View.OnClickListener topMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.tv_question_cuoti:
                    if (isLogin()){
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "error");
                        startActivity(intent);
                    }

                    break;
                case R.id.tv_question_shoucang:
                    if (isLogin()){
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "collect");
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_biji:
                    if (isLogin()){
                        intent.setClass(getActivity(), SubjectBeiFWNActivity.class);
                        intent.putExtra("type", "note");
                        startActivity(intent);
                    }
                    break;
                case R.id.dianzan:
                    if (isLogin()){
                        // The Intent made at the top is replaced here because this screen needs a
                        // different constructor target and extras.
                        intent= new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue",4);
                        intent.putExtra("func","mypraise");
                        startActivity(intent);
                    }
                    break;
                case R.id.pinglun:
                    if (isLogin()){
                        intent= new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue",4);
                        intent.putExtra("func","mycomment");
                        startActivity(intent);
                    }
                    break;
                case R.id.ceping:
                    AlertToast("敬请期待");
                    break;
            }
        }
    };
    private void setListenerForWidget() {
        // A tap on a chapter opens its recite list with the section name, chapter name, chapter id
        // and type "sub". Returning true marks the tap as handled, including a tap dropped by the
        // fast-click check.
        elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if(isLogin()){
                    Intent intent = new Intent(getActivity(), SubjectKuangBeiListActivity.class);
                    intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                    intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                    intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                    intent.putExtra("type","sub");
                    startActivity(intent);
                }
                return true;
            }
        });

        // Group clicks are filtered in this order: empty sections, fast repeats, login, then the
        // permission gate. Every path returns true, so the list's own expand never runs and
        // expansion happens only through the manual code below.
        elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView arg0, View arg1, int groupPosition, long id) {
                // Integer.parseInt throws on a non-numeric total. The groups built in setData
                // always hold a number.
                if (Integer.parseInt(sListDb.get(groupPosition).getTotal()) < 1) {
                    return true;
                }
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                // The position is saved before the login and permission checks. A share started
                // from the unlock dialog therefore refers to this group.
                group_childerpostion = groupPosition;
                if (isLogin()) {
                    // 未开通权限时，引导购买或分享解锁
                    try {
                        String jsonStr = SharePreferencesUtils.readStrConfig("kaodankuangbeisuo", getActivity());
                        // This JSON is written by getShareData. Until a fetch succeeds there is
                        // nothing to check, so the user is asked to pull down to refresh.
                        if (TextUtils.isEmpty(jsonStr)){
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }
                        String pass = new JSONObject(jsonStr).optString("pass");
                        String goods_id = new JSONObject(jsonStr).optString("goods_id");
                        String activity_description = new JSONObject(jsonStr).optString("activity_description");
                        String purchase_description = new JSONObject(jsonStr).optString("purchase_description");
                        String name = new JSONObject(jsonStr).optString("name");
                        String poster_html = new JSONObject(jsonStr).optString("poster_html");


                        // The section counts as unlocked only when pass is "1", and a missing key
                        // reads as "" and stays locked. A goods_id other than "0" shows the
                        // purchase-or-share dialog. Otherwise the poster page opens directly,
                        // since there is nothing to buy.
                        if (!TextUtils.equals(pass,"1")){
                            if (!TextUtils.equals(goods_id,"0")){
                                getScoreNewData(goods_id,activity_description,purchase_description,name,poster_html);
                            }else {
                                Intent it = new Intent(getActivity(),WebLongSaveActivity.class);
                                it.putExtra("title",""+name);
                                it.putExtra("web_url",""+poster_html);
                                startActivity(it);
                            }
                            return true;
                        }
                    }catch (Exception v){
                        v.printStackTrace();
                        return true;
                    }


             // Example: with sign -1, a click on group 2 expands it and sets sign 2. A second
             // click on group 2 collapses it and resets sign to -1. A click on group 3 while 2 is
             // open collapses 2, expands 3 and sets sign 3.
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
                }
                return true;
            }
        });

        // Keeps at most one group open. Expanding a group other than tempPosition collapses the
        // group recorded there, whatever opened it.
        elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (tempPosition != groupPosition) {
                    elv_subject.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
    }

    /**
     * Receives the outcome of the share started in shareAppControl.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
            // In the Xueshuo bank a share is only announced by the toast. For other banks, each
            // "pm" entry whose obj_id matches the current group's cate_p_id gets share_count
            // raised by one and is reported through shareData. The whole JSON is then written
            // back.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
            } else {
                try {
                    // When nothing is stored, the empty string fails to parse, the catch skips the
                    // update, and the rows are still redrawn below.
                    String jsonStr = SharePreferencesUtils.readStrConfig("share_unlock_check_points_num",KuangBeiHomeFragment.this.getActivity(), "");
                    JSONObject objs = new JSONObject(jsonStr);
                    JSONArray jsonArry = objs.optJSONArray("pm");
                    for (int j = 0; j < jsonArry.length(); j++) {
                        JSONObject obj = jsonArry.optJSONObject(j);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(obj.optString("obj_id"))){
                            obj.put("share_count",obj.optInt("share_count")+1);
                            jsonArry.put(j,obj);
                            shareData(obj.optString("share_id"));
                        }
                    }
                    objs.put("pm",jsonArry);
                    SharePreferencesUtils.writeStrConfig("share_unlock_check_points_num",
                            objs.toString(), KuangBeiHomeFragment.this.getActivity());
                } catch (Exception e) {
                }

            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                // The message is split on the full-width colon and the third piece is shown. For
                // example, "a：b：c" shows "c". With fewer pieces, or a null message, the exception
                // falls back to showing the whole message.
                String[] str = t.getMessage().split("：");
                String errorcode = str[1];
                String errorinfo = str[2];
                AlertToast(errorinfo);
            } catch (Exception e) {
                try {
                    AlertToast(t.getMessage());
                }catch (Exception ex){

                }

            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }


    };

    /**
     * The parameter is the platform index chosen in DialogShare, not a list position. The title,
     * text, image and link start from UrlsConfig. Outside the Xueshuo bank they are overridden by
     * the "pm" entry in "share_unlock_check_points_content" whose obj_id matches the current
     * group, and if several entries match, the last one wins.
     */
    public void shareAppControl(int groupPosition) {
        String url1 = UrlsConfig.shareUrl;
        String title1 = UrlsConfig.shareTitle;

        String content1 = UrlsConfig.shareContent;
        UMImage image1 = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
        } else {
            String jsonStr = SharePreferencesUtils.readStrConfig("share_unlock_check_points_content",
                    KuangBeiHomeFragment.this.mContext, "");
            try {
                if (!jsonStr.equals("")){
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONArray jsonArry = jsonObject.optJSONArray("pm");
                    for (int j=0;j<jsonArry.length();j++) {
                        JSONObject obj = jsonArry.optJSONObject(j);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(obj.optString("obj_id"))){
                            title1 = obj.optString("share_title");
                            content1 = obj.optString("share_content");
                            image1 = new UMImage(getActivity(), obj.optString("share_img"));
                            url1 = obj.optString("share_url");
                            // Index 100 selects report-only mode, so the matching share_id is sent
                            // without any share taking place.
                            if (groupPosition == 100)  shareData(obj.optString("share_id"));
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        // A share image whose URL is empty is swapped for the bundled app icon.
        if (image1.asUrlImage().equals("")) {
            image1 = new UMImage(getActivity(), R.drawable.app_icon);
        }

        // 100 只上报分享解锁，不发起分享
        if (groupPosition == 100){
            return;
        }
        UMWeb web1 = new UMWeb(url1);
        web1.setTitle(title1);
        web1.setDescription(content1);
        web1.setThumb(image1);

        // The platform index is looked up in BaseFragment.platformsData, so it must be a valid
        // index there. The result arrives in umShareListener.
        new ShareAction(getActivity())
                .withMedia(web1)
                .setPlatform(BaseFragment.platformsData.get(groupPosition).mPlatform)
                .setCallback(umShareListener)
                .share();
    }

    @SuppressLint("NewApi")
    private void shareDialog(final int position) {
        DialogShare dialogShare = new DialogShare(getActivity(), new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int i) {
                group_childerpostion = position;
                shareAppControl(i);
            }
        });
        dialogShare.show();
    }

    /**
     * Fetches the list and the user's permission for the "exam_points_recite" activity. On code
     * "200" it stores the "data" object's JSON text under "kaodankuangbeisuo" for onGroupClick and
     * redraws the rows. The spinner is hidden on every outcome, including a parse error.
     */
    public void getShareData() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("activity", "exam_points_recite");

        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mlistAndUserPermission, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

                if (mSwipeLayput.isRefreshing())mSwipeLayput.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (code.equals("200")) {
                        SharePreferencesUtils.writeStrConfig("kaodankuangbeisuo", new JSONObject(result).optString("data"), KuangBeiHomeFragment.this.getActivity());
                        if (KuangBeiHomeFragment.this.mAdapter != null) {
                            KuangBeiHomeFragment.this.mAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mSwipeLayput.isRefreshing())mSwipeLayput.setRefreshing(false);
            }

        });

    }
    @SuppressLint("NewApi")
    private void shareData(final String share_id) {
        Map<String, String> params = new HashMap<>();
        params.put("share_id", share_id);
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String flag) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optString("code").equals("200")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String flag) {

            }
        });
    }
    @Override
    public void onRefresh() {

    }

    /**
     * Builds the groups off the main thread through setData(false), then attaches a new adapter on
     * the main thread. Any adapter made earlier is replaced by this one.
     */
    public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Integer... params) {
            setData(false);

            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progresses) {

        }


        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread once the background build ends. Attaching the adapter here,
            // not in doInBackground, keeps view changes on the main thread.
            mAdapter = new SubjectExpandableBeiListAdapter(getActivity(), sListDb, type);
            elv_subject.setAdapter(mAdapter);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
