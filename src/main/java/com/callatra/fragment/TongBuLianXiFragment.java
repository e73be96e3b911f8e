/*
 * Shows a practice question bank as an expandable list of top-level sections and their chapters,
 * with a header of shortcut buttons and pull-to-refresh. A background AsyncTask reads the sections
 * from the local DAO session, then applyData installs the adapter. updateDate fills each chapter's
 * question count on a worker thread, and a Handler message redraws the list. Separately,
 * getShareData caches the server's permission object under the "tongbulianxi" preference, and
 * group clicks read that cache to either expand the group or offer a share or purchase unlock.
 * Share results raise per-section counters stored as JSON in preferences, keyed by the clicked
 * group's cate_p_id, and EventBus string events trigger redraws, refetches or a full reload.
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
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.TongBuLianXiExpandableListAdapter;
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
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CirclePoint;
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
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TongBuLianXiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until applyData builds it on the main thread after the first load, so getShareData and
     * onEventMainThread check it before notifying.
     */
    private TongBuLianXiExpandableListAdapter adapter;
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;
    private ExpandableListView elv_tiku_question;
    /**
     * Groups shown by the list, one oneTitleDb per top-level section with its chapters. applyData
     * replaces it as a whole, and updateDate's worker thread updates its chapter objects in place.
     * Click positions and group_childerpostion index into it directly.
     */
    public ArrayList<oneTitleDb> sListDb;

    /**
     * Index into sListDb of the last group clicked, recorded even when the user is not logged in.
     * shareAppControl, showShareDialog and umShareListener use its cate_p_id to find the matching
     * share entry, so it has to point at a valid group when a share completes.
     */
    public int group_childerpostion = 0;

    private Timer timer;
    private TimerTask timerTask;
    private SwipeRefreshLayout mSwipeLayput;
    /**
     * Last group the expand listener saw opened. It starts at 0 and is not reset when applyData
     * installs a new adapter.
     */
    private int tempPosition = 0;

    /**
     * Message code that makes the handler refetch the permission data. It only has to differ from
     * code 1, which the handler uses for count redraws.
     */
    private static final int REFRESH_COMPLETE = 21024;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again when the view is rebuilt, while onDestroy runs once. The
        // check keeps EventBus from receiving a second register call for a subscriber it already
        // holds, which it rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_zhentikaodian, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so string events stop reaching
        // onEventMainThread once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared by every button on the header page built by createView; it drops rapid repeat taps.
     * Except for ceping, each button opens a screen only when isLogin() returns true, and every
     * target screen gets IsLisnxi=true. The two community buttons pass typeValue 3 with func
     * mypraise or mycomment, and the three question buttons pass type note, error or collect to
     * SubjectFWNActivity.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.dianzan:
                    if (isLogin()) {
                        intent = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue", 3);
                        intent.putExtra("func", "mypraise");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.pinglun:
                    if (isLogin()) {
                        intent = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent.putExtra("typeValue", 3);
                        intent.putExtra("func", "mycomment");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                // This button only shows a toast and needs no login.
                case R.id.ceping:
                    AlertToast("敬请期待");
                    break;
                case R.id.tv_question_biji:
                    if (isLogin()) {
                        // The three question shortcuts reuse the empty Intent made above and only
                        // set its target class, whereas the two community cases replace it.
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "note");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_cuoti:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "error");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_shoucang:
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "collect");
                        intent.putExtra("IsLisnxi", true);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Inflates one page of the header carousel and wires its six buttons to clickListener.
     * Position 0 shows the llay_top_one row and hides llay_top_two, and position 1 does the
     * reverse. Any other position leaves both rows as the layout defines them.
     */
    private View createView(int position) {
        View mCommonView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = (LinearLayout) mCommonView.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) mCommonView.findViewById(R.id.llay_top_two);
        TextView tv_question_cuoti = (TextView) mCommonView.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) mCommonView.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) mCommonView.findViewById(R.id.tv_question_biji);
        tv_question_cuoti.setOnClickListener(clickListener);
        tv_question_shoucang.setOnClickListener(clickListener);
        tv_question_biji.setOnClickListener(clickListener);
        TextView dianzan = (TextView) mCommonView.findViewById(R.id.dianzan);
        TextView pinglun = (TextView) mCommonView.findViewById(R.id.pinglun);
        TextView ceping = (TextView) mCommonView.findViewById(R.id.ceping);
        dianzan.setOnClickListener(clickListener);
        pinglun.setOnClickListener(clickListener);
        ceping.setOnClickListener(clickListener);
        switch (position) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }
        return mCommonView;
    }

    private void initView(View mCommonView) {

        mSwipeLayput = mCommonView.findViewById(R.id.swipe);
        mSwipeLayput.setOnRefreshListener(this);

        // Skin type 0 gets a white spinner background with red arrows, and every other skin type
        // uses the night colors.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_red_light,android.R.color.holo_red_light,android.R.color.holo_red_light);

        } else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night,
                    R.color.question_color_night,R.color.question_color_night,R.color.question_color_night);
        }



        // The header is added to the list as a header view, so it scrolls together with the
        // groups.
        View mListHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = (CirclePoint) mListHeaderView.findViewById(R.id.circlepoint);
        // The indicator is set to two dots, and onPageChanged moves the highlight to the new page
        // index.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) mListHeaderView.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPageIndex, int newPageIndex) {
                circlepoint.setonPageScrolled(newPageIndex, 0, 0);
            }
        });
        // The loop runs once, adding only the page for position 0, so the header shows the
        // llay_top_one row.
        for (int i = 0; i < 1; ++i) {
            swipeView_top_btn.addView(createView(i));
        }
        swipeView_top_btn.scrollToPage(0);
        elv_tiku_question = (ExpandableListView) mCommonView.findViewById(R.id.elv_tiku_question);
        elv_tiku_question.addHeaderView(mListHeaderView);

        // Opens the practice screen for a chapter. Returning true on every path tells
        // ExpandableListView the click was handled.
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if (isLogin()) {
                    //跳转到答题页面
                    List<QuestionInfoBean> listTemp = new ArrayList<>();
                    // Questions are filtered by the chapter's cate_id, by the Isxueshuo flag when
                    // APP_TIKU_MARK equals Xueshuo (the Iszhuanshuo flag otherwise) and by the
                    // practice flag. They are then sorted by S_num, so the next screen receives
                    // them in sequence order.
                    if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                        listTemp = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).orderAsc(QuestionInfoBeanDao.Properties.S_num).list();
                    } else {
                        listTemp = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).orderAsc(QuestionInfoBeanDao.Properties.S_num).list();
                    }
                    // Only the question ids are passed on, as a long array. A chapter with no
                    // matching questions gives an empty array, and then nothing opens and no
                    // message appears. Example: three questions with ids 41, 42 and 45 in S_num
                    // order give [41, 42, 45].
                    long[] tempList = new long[listTemp.size()];
                    if (tempList.length >= 1) {
                        for (int i = 0; i < tempList.length; i++) {
                            tempList[i] = listTemp.get(i).getQuestion_id();
                        }
                        Intent intent = new Intent(getActivity(), SubjectQuestionListActivity.class);
                        intent.putExtra("list", tempList);
                        intent.putExtra("title", "year");
                        intent.putExtra("IsLisnxi", true);
                        intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                        intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                        intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                        intent.putExtra("chapter_p_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_p_id());
                        getActivity().startActivity(intent);
                    }
                } else {
                    AlertToast("您还没有登录");
                }

                return true;
            }
        });

        // Controls expansion by hand: returning true on every path stops the default toggle, so a
        // group opens or closes only through the sign logic below. Without login nothing visible
        // happens, but group_childerpostion is recorded first either way.
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }

                group_childerpostion = groupPosition;
                if (isLogin()) {
                    try {

                        // The permission object that getShareData cached. There is one object for
                        // the whole page, so its pass value gates every group alike. Until a fetch
                        // has succeeded the value is empty, and the user is asked to pull to
                        // refresh.
                        String tongbulianxi = SharePreferencesUtils.readStrConfig("tongbulianxi", getActivity());

                        if(TextUtils.isEmpty(tongbulianxi)){
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }

                        // If the cached value fails to parse, control goes to the catch below and
                        // the click then does nothing visible.
                        String pass = new JSONObject(tongbulianxi).optString("pass");
                        String goods_id = new JSONObject(tongbulianxi).optString("goods_id");
                        String share_description = new JSONObject(tongbulianxi).optString("activity_description");
                        String goods_description = new JSONObject(tongbulianxi).optString("purchase_description");
                        String name = new JSONObject(tongbulianxi).optString("name");
                        String poster_html = new JSONObject(tongbulianxi).optString("poster_html");
                        // sign holds the group this logic opened, or -1. Example: with sign -1,
                        // tapping group 2 expands it and sets sign to 2. Tapping 2 again collapses
                        // it and resets sign to -1. Tapping 4 while 2 is open collapses 2, expands
                        // 4 and sets sign to 4.
                        if (TextUtils.equals(pass, "1")) {
                            if (sign == -1) {
                                //打开
                                elv_tiku_question.expandGroup(groupPosition);
                                // Selecting the group scrolls the list so the opened group comes
                                // into view.
                                elv_tiku_question.setSelectedGroup(groupPosition);
                                sign = groupPosition;
                            } else if (sign == groupPosition) {
                                //关闭
                                elv_tiku_question.collapseGroup(sign);
                                sign = -1;
                            } else {
                                elv_tiku_question.collapseGroup(sign);
                                elv_tiku_question.expandGroup(groupPosition);
                                elv_tiku_question.setSelectedGroup(groupPosition);
                                sign = groupPosition;
                            }
                        } else {
                            // Without permission, a goods_id other than "0" brings up the
                            // share-or-buy dialog. When goods_id is "0", the dialog is skipped and
                            // the poster page opens directly.
                            if (!TextUtils.equals(goods_id, "0")) {
                                getScoreNewData(goods_id, share_description, goods_description, name, poster_html);
                            } else {

                                Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                                intent.putExtra("title", "" + name);
                                intent.putExtra("web_url", "" + poster_html);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        // Expanding any group other than tempPosition first collapses tempPosition, so only the
        // most recently expanded group stays open. Example: with tempPosition 0, expanding group 3
        // collapses group 0 (no effect if it is already closed) and sets tempPosition to 3.
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (tempPosition != groupPosition) {
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });

        // Posted to the view's queue, so the spinner is switched on after initView returns and the
        // first permission fetch starts. Meanwhile the AsyncTask below loads the question list on
        // the parallel thread pool, not the serial default executor.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getShareData();
            }
        });
        new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows a full-screen unlock dialog that an outside touch does not close. The share row opens
     * the poster page in WebLongSaveActivity and leaves the dialog open. The buy row opens
     * GoodsHomeActivity for goods_id with flag DoQuestionFragment and then dismisses the dialog.
     * The close icon only dismisses it.
     */
    private void getScoreNewData(String goods_id, String share_description, String goods_description, String name, String poster_html) {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        // setContentView is applied after show(), so the AlertDialog's own content, set up while
        // showing, does not replace this layout. The views looked up below exist only once this
        // layout is in place.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        // Width and height are set to the full screen size, on top of the MyDialog style.
        layoutParams.height = CommonUtil.getScreenHeight(getActivity());//宽高可设置具体大小
        layoutParams.width = CommonUtil.getScreenWidth(getActivity());
        dialog.getWindow().setAttributes(layoutParams);

        LinearLayout LinearLayout1 = dialog.findViewById(R.id.fenxiang_line);
        LinearLayout LinearLayout2 = dialog.findViewById(R.id.shangpin_line);
        TextView goumaitxt = dialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo = dialog.findViewById(R.id.goumaiinfo);
        TextView mfristTxt = dialog.findViewById(R.id.mfristTxt);
        TextView mDofristTxt = dialog.findViewById(R.id.mDofristTxt);
        TextView xuekeid = dialog.findViewById(R.id.xuekeid);
        xuekeid.setText("" + name);
        mfristTxt.setText("分享解锁");
        goumaitxt.setText("购买解锁");
        mDofristTxt.setText("" + share_description);
        goumaiinfo.setText("" + goods_description);


        LinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                intent.putExtra("title", "" + name);
                intent.putExtra("web_url", "" + poster_html);
                startActivity(intent);

            }
        });
        LinearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);//跳转至课程购买页
                intent.putExtra("goods_id",goods_id);
                intent.putExtra("flag", "DoQuestionFragment");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        ImageView closeImg = dialog.findViewById(R.id.close);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment. updateDate relies on this to move its redraw off its worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
                case REFRESH_COMPLETE:
                    // Pull-to-refresh has already turned the spinner on, but EventBus-triggered
                    // refreshes have not, so it is switched on here before fetching.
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

    private long timeLoack = 0;

    /**
     * Recounts each chapter's practice questions for the current track on a new thread and stores
     * each count on its twoTitleDb with setCount. It then sends message 1 so the adapter redraws
     * on the handler's thread. The sListDb reference is captured at call time, so a later
     * applyData that swaps sListDb does not change which list is counted. The filters match the
     * child click query, so a chapter counted as 0 is one whose click opens nothing.
     */
    public void updateDate() {
        final ArrayList<oneTitleDb> list = sListDb;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getChapters().size(); j++) {
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                            long num = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(list.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).count();
                            list.get(i).getChapters().get(j).setCount(num);
                        } else {
                            long num = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_id.eq(list.get(i).getChapters().get(j).getCate_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).count();
                            list.get(i).getChapters().get(j).setCount(num);
                        }
                    }
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    @Override
    public void onRefresh() {
        // Defers the permission fetch by 2000 ms through the handler. The spinner stays on for
        // that delay and until getShareData's callback turns it off.
        handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }


    /**
     * Fetches the user's permission for the practice_question activity. When the response code is
     * "200", the data field is stored as a string under "tongbulianxi", the cache that
     * onGroupClick reads. Any other code or a parse error keeps the previous cache. Both callbacks
     * stop the spinner, so every refresh path ends here.
     */
    public void getShareData() {
        AjaxParams params = new AjaxParams();
        params.put("activity", "practice_question");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mlistAndUserPermission, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    String code = new JSONObject(t).optString("code");
                    if (code.equals("200")) {
                        SharePreferencesUtils.writeStrConfig("tongbulianxi", new JSONObject(t).optString("data"), getActivity());
                        // The response can arrive before the first applyData, when no adapter
                        // exists yet.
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
     * Builds the list off the main thread, then sets sListDb and attaches the adapter on the main
     * thread afterwards.
     * The String result is always null and unused.
     */
    public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {


        @Override
        protected void onPreExecute() {

        }

        @SuppressLint("NewApi")
        @Override
        protected String doInBackground(Integer... values) {
            // Runs on a pool thread. getDataTiKu writes its result into loadedListDb instead of
            // returning it.
            return loadData(values);
        }

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread after doInBackground has finished, so applyData sees the
            // list built in the background.
            applyData(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values);
        }

        /**
         * 加载数据
         */
        @SuppressLint("NewApi")
        protected String loadData(Integer... values) {
            getDataTiKu();

            return null;
        }

        /**
         * 更新数据
         */
        protected void updateProgress(Integer... values) {
        }

        /**
         * 应用数据
         */
        @SuppressLint("NewApi")
        protected void applyData(String result) {
            // A fresh adapter starts with every group collapsed, so sign is reset to -1 to match.
            // updateDate then fills the chapter counts, which getDataTiKu leaves unset.
            sListDb = loadedListDb;
            adapter = new TongBuLianXiExpandableListAdapter(getActivity(), sListDb);
            elv_tiku_question.setAdapter(adapter);
            sign = -1;
            updateDate();
            hideProgressDialog();
        }
    }

    /**
     * Group opened through onGroupClick, or -1 when none is. Only onGroupClick and applyData
     * change it.
     */
    private int sign = -1; // 这个值记录某次打开操作的position

    /**
     * Hand-off slot between getDataTiKu on the background thread and applyData on the main thread.
     */
    private ArrayList<oneTitleDb> loadedListDb;

    /**
     * Builds the two-level list for the current track. Top-level sections are those with
     * Chapter_parent_id "0" and the track flag set, sorted by Sort. Each becomes a oneTitleDb
     * whose total is the number of practice questions with that section's id as Chapter_parent_id,
     * and whose chapters are its child sections, also sorted by Sort. Example: section 12 with
     * children 13 and 14 gives a group with cate_p_id "12" and chapters with cate_id "13" and
     * "14", both carrying cate_p_id "12".
     */
    public void getDataTiKu() {
        List<SectionBean> listZong = new ArrayList<SectionBean>();
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
            listZong = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
        } else {
            listZong = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
        }
        //c层数据
        ArrayList<oneTitleDb> list = new ArrayList<oneTitleDb>();
        for (int i = 0; i < listZong.size(); i++) {
            //c层数据
            oneTitleDb onetitle = new oneTitleDb();
            List<twoTitleDb> chapters = new ArrayList<twoTitleDb>();
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                long num = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_parent_id.eq(listZong.get(i).getChapter_id()), QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).count();
                onetitle.setCate_p_id(listZong.get(i).getChapter_id() + "");
                onetitle.setCate_name(listZong.get(i).getTitle());
                onetitle.setTotal(num + "");
                onetitle.setCate_user_count(0);
                List<SectionBean> listZ = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listZong.get(i).getChapter_id()), SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
                for (int j = 0; j < listZ.size(); j++) {
                    twoTitleDb twoTitle = new twoTitleDb();
                    twoTitle.setCate_id(listZ.get(j).getChapter_id() + "");
                    twoTitle.setCate_name(listZ.get(j).getTitle());
                    twoTitle.setCate_p_id(listZong.get(i).getChapter_id() + "");
                    chapters.add(twoTitle);
                }
                onetitle.setChapters(chapters);
                // The query already requires this flag to be "1", so each section it returned
                // passes and is added.
                if (listZong.get(i).getIsxueshuo().equals("1")) {
                    list.add(onetitle);
                }
            } else {
                long num = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Chapter_parent_id.eq(listZong.get(i).getChapter_id()), QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"), QuestionInfoBeanDao.Properties.Is_practice.eq("1")).count();
                onetitle.setCate_p_id(listZong.get(i).getChapter_id() + "");
                onetitle.setCate_name(listZong.get(i).getTitle());
                onetitle.setTotal(num + "");
                onetitle.setCate_user_count(0);
                List<SectionBean> listZ = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listZong.get(i).getChapter_id()), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
                for (int j = 0; j < listZ.size(); j++) {
                    twoTitleDb twoTitle = new twoTitleDb();
                    twoTitle.setCate_id(listZ.get(j).getChapter_id() + "");
                    twoTitle.setCate_name(listZ.get(j).getTitle());
                    twoTitle.setCate_p_id(listZong.get(i).getChapter_id() + "");
                    chapters.add(twoTitle);
                }
                onetitle.setChapters(chapters);
                // Same rule as the other branch, applied to the Iszhuanshuo flag.
                if (listZong.get(i).getIszhuanshuo().equals("1")) {
                    list.add(onetitle);
                }
            }
        }
        // Assigned only after the whole list is built, so applyData receives a finished list.
        loadedListDb = list;
    }


    /**
     * Starts true and is set to true again after the store page opens.
     */
    private boolean hasRatedOnMarket = true;

    /**
     * Shows a dialog at 70% of the screen width whose single image stands for one channel. Post 0
     * and 1 use the same share_qq drawable, 2 uses share_weixin, 3 uses share_pyq and 4 uses
     * share_haoping. Each is swapped for its night drawable when the skin type is not 0.
     */
    private void showShareDialog(final int post) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.share_dialog_view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        layoutParams.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.7);
        dialog.getWindow().setAttributes(layoutParams);

        ImageView iv_share_content = (ImageView) window.findViewById(R.id.iv_share_content);
        switch (post) {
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
        }
        ImageView iv_share_lock_cancel = (ImageView) window.findViewById(R.id.iv_share_lock_cancel);

        iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Tapping the image acts on the channel and then dismisses the dialog, since every
        // exception inside is caught.
        iv_share_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (post == 4) {
                        try {
                            Uri uri = Uri.parse("market://details?id="
                                    + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            hasRatedOnMarket = true;
                            shareAppControl(100);

                            // The Xueshuo track keeps its counters under "am", the other track
                            // under "pm". An absent array or an unparsable cache is caught
                            // silently, and nothing is written back.
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {//学硕规则
                                try {
                                    String share_unlock_practice_num = SharePreferencesUtils.readStrConfig("share_unlock_practice_num", getActivity(), "");
                                    JSONObject json = new JSONObject(share_unlock_practice_num);
                                    JSONArray oneArray = json.optJSONArray("am");
                                    for (int i = 0; i < oneArray.length(); i++) {
                                        JSONObject One = oneArray.optJSONObject(i);
                                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                                            One.put("share_count", One.optInt("share_count") + 1);
                                            oneArray.put(i, One);
                                        }
                                    }
                                    json.put("am", oneArray);
                                    SharePreferencesUtils.writeStrConfig("share_unlock_practice_num", json.toString(), getActivity());
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }

                            } else {//专硕规则
                                try {
                                    String share_unlock_practice_num = SharePreferencesUtils.readStrConfig("share_unlock_practice_num", getActivity(), "");
                                    JSONObject json = new JSONObject(share_unlock_practice_num);
                                    JSONArray oneArray = json.optJSONArray("pm");
                                    for (int i = 0; i < oneArray.length(); i++) {
                                        JSONObject One = oneArray.optJSONObject(i);
                                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                                            One.put("share_count", One.optInt("share_count") + 1);
                                            oneArray.put(i, One);
                                        }
                                    }
                                    json.put("pm", oneArray);
                                    SharePreferencesUtils.writeStrConfig("share_unlock_practice_num", json.toString(), getActivity());
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e) {
                            AlertToast("评分出错了~");
                        }
                    } else {
                        shareAppControl(post);
                    }
                } catch (Exception e) {
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Chooses the share page for the current group, starting from the UrlsConfig defaults. If the
     * cached "share_unlock_practice_content" holds an entry in "am" or "pm" (by track) whose
     * obj_id equals the group's cate_p_id, that entry's title, content, image and url replace the
     * defaults. If several entries match, the last one's fields are used. The value 100 marks the
     * rating path: it posts each matching entry's share_id through shareData and opens no share
     * sheet.
     */
    public void shareAppControl(final int i) {
        String url = UrlsConfig.shareUrl;
        String title = UrlsConfig.shareTitle;
        String content = UrlsConfig.shareContent;
        UMImage ima = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {//学硕规则
            String tiku = SharePreferencesUtils.readStrConfig("share_unlock_practice_content", DeviceConfig.context, "");
            try {
                if (!tiku.equals("")) {
                    JSONObject json = new JSONObject(tiku);
                    JSONArray oneArray = json.optJSONArray("am");
                    for (int j = 0; j < oneArray.length(); j++) {
                        JSONObject One = oneArray.optJSONObject(j);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                            title = One.optString("share_title");
                            content = One.optString("share_content");
                            ima = new UMImage(getActivity(), One.optString("share_img"));
                            url = One.optString("share_url");
                            if (i == 100) {
                                shareData(One.optString("share_id"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {//专硕规则
            String tiku = SharePreferencesUtils.readStrConfig("share_unlock_practice_content", DeviceConfig.context, "");
            try {
                if (!tiku.equals("")) {
                    JSONObject json = new JSONObject(tiku);
                    JSONArray oneArray = json.optJSONArray("pm");
                    for (int j = 0; j < oneArray.length(); j++) {
                        JSONObject One = oneArray.optJSONObject(j);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                            title = One.optString("share_title");
                            content = One.optString("share_content");
                            ima = new UMImage(getActivity(), One.optString("share_img"));
                            url = One.optString("share_url");
                            if (i == 100) {
                                shareData(One.optString("share_id"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Any i other than 100 selects the platform at that index of platformsData and shares a
        // web link, with umShareListener as the callback.
        if (i != 100) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setDescription(content);//描述
            web.setThumb(ima);
            new ShareAction(getActivity())
                    .withMedia(web)
                    .setPlatform(platformsData.get(i).mPlatform)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Reports a completed share or rating to the unlock endpoint with the given share_id. The
     * reply's code is parsed, but neither the success branch nor the error listener changes local
     * state. The callers keep the local share_count.
     */
    private void shareData(final String id) {
        Map<String, String> mParams = new HashMap<String, String>();
        mParams.put("share_id", id);
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL, mParams, new Response.Listener<String>() {

            @Override
            public void onResponse(String arg0, String flag) {
                try {
                    String code = new JSONObject(arg0).optString("code");
                    if (code.equals("200")) {

                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0, String flag) {
            }
        });
    }

    /**
     * Callbacks for the share sheet, where only onResult records anything. It shows a success
     * toast and raises share_count for each entry in the track's array ("am" or "pm") whose obj_id
     * matches the current group's cate_p_id. It also reports each such entry's share_id through
     * shareData and saves the JSON back. Errors, cancels and starts leave the counters unchanged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {//学硕规则
                try {
                    String share_unlock_practice_num = SharePreferencesUtils.readStrConfig("share_unlock_practice_num", getActivity(), "");
                    JSONObject json = new JSONObject(share_unlock_practice_num);
                    JSONArray oneArray = json.optJSONArray("am");
                    for (int i = 0; i < oneArray.length(); i++) {
                        JSONObject One = oneArray.optJSONObject(i);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                            One.put("share_count", One.optInt("share_count") + 1);
                            oneArray.put(i, One);
                            shareData(One.optString("share_id"));
                        }
                    }
                    json.put("am", oneArray);
                    SharePreferencesUtils.writeStrConfig("share_unlock_practice_num", json.toString(), getActivity());
                } catch (Exception e) {
                }
            } else {//专硕规则
                try {
                    String share_unlock_practice_num = SharePreferencesUtils.readStrConfig("share_unlock_practice_num", getActivity(), "");
                    JSONObject json = new JSONObject(share_unlock_practice_num);
                    JSONArray oneArray = json.optJSONArray("pm");
                    for (int i = 0; i < oneArray.length(); i++) {
                        JSONObject One = oneArray.optJSONObject(i);
                        if (sListDb.get(group_childerpostion).getCate_p_id().equals(One.optString("obj_id"))) {
                            One.put("share_count", One.optInt("share_count") + 1);
                            oneArray.put(i, One);
                            shareData(One.optString("share_id"));
                        }
                    }
                    json.put("pm", oneArray);
                    SharePreferencesUtils.writeStrConfig("share_unlock_practice_num", json.toString(), getActivity());
                } catch (Exception e) {
                }
            }
            // Runs even when the JSON update failed, since it sits outside both try blocks.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * EventBus delivers to a method named onEventMainThread on the main thread, which the adapter
     * calls, handler messages and AsyncTask start need. "QuestionSubjectFragment" redraws the
     * list. "getshareData" and "BuySuccess" refetch permissions 500 ms later through the handler,
     * so pass values changed elsewhere reach the cache.
     */
    public void onEventMainThread(String s) {
        if (s.equals("QuestionSubjectFragment")) {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
        if (s.equals("getshareData")) {
            handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
        // The groups are the bank's chapters, so a newly loaded bank lists them again.
        if (s.equals("QuestionFiltrateChange")) {
            new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (s.equals("BuySuccess")) {
            handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
        }
    }


}
