/*
 * Shows a paged, pull-to-refresh list of the user's comment notifications and routes taps to the
 * content each comment belongs to. initViews wires the list and swipe layout, then posts the first
 * page load. getMessage sends the stored token, secret and user_id with page and count; page 1
 * rebuilds the adapter and later pages append to the same list. Row clicks, the per-row link and
 * the source text send Message codes to mHandler, which looks the target up in local DAO sessions
 * and opens a screen or shows a toast. For module type 4 under app id '12', getQuestionData and
 * then getAnsNewWerData fetch the questions and the user's answers before opening the practice
 * screen.
 */
package com.callatra.fragmenthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.HandoutsInfoActivity;
import com.callatra.activity.MyCommentListActivity;
import com.callatra.activity.SubQuestionMainActivity;
import com.callatra.activity.SubjectKuangBeiDetailActivity;
import com.callatra.activity.SubjectQuestionDetailActivity;
import com.callatra.activity.circleactivity.CircleInfoActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.MyMessageBean;
import com.callatra.bean.QuestionAnsDataBEan;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.bean.SectionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.DesUtil;
import com.callatra.utils.SkinManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Implements OnRefreshListener so pulling the swipe layout calls onRefresh, which delays a page-1
 * reload through mHandler.
 */
public class SysCom2NotifiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private android.widget.ListView listView;
    /**
     * Backing list for row clicks and handler lookups by position; it is replaced on every page-1
     * response and appended to on later pages, so a position in a Message indexes whichever list
     * is current when the handler runs.
     */
    private List<MyMessageBean.DataBean> mDataBean = new ArrayList<>();
    private CommAdapter<MyMessageBean.DataBean> commAdapter;
    /**
     * Parsed page-1 response; later pages append into its data list, which is the same list object
     * that mDataBean points to.
     */
    private MyMessageBean mMyMessageBean;
    private Context mContext;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Loading footer inflated once and added or removed repeatedly; whether it is attached also
     * serves as the 'page load in progress' flag checked by the scroll listener.
     */
    private View addFooterView;
    /**
     * Message code for a pull-to-refresh reload (0x110 = 272), kept apart from the small codes 1
     * to 12 used for navigation.
     */
    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * 1-based page index sent as 'page'; raised before each load-more request, reset to 1 on
     * refresh, and lowered by one when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Items requested per page, sent as 'count'.
     */
    private int pageSize = 20;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The version check stops this overload from recording the context on API 23 and above,
        // leaving that to onAttach(Context).
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Holds the host context used for toasts, intents and preference reads; the network callbacks
     * and handler cases all use it, so it must be set before the first load that initViews posts.
     */
    private void onAttachToContext(Context context) {
        mContext = context;
    }


    /**
     * Looks the list and swipe layout up through holder, sets spinner colours by skin, starts the
     * first page load, and installs the load-more and item-click listeners.
     */
    @Override
    public void initViews(ViewHolder holder, View view) {
        listView = (android.widget.ListView) holder.get(R.id.pinnedSectionListView1);
        mSwipeRefreshLayout = (SwipeRefreshLayout) holder.get(R.id.mSwipeLayput);
        // Inflated without a parent so it can be attached later with addFooterView.
        addFooterView = getActivity().getLayoutInflater().inflate(R.layout.activity_hideview, null);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Any skin type other than 0 gets the night background and night spinner colours.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {//白天
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
        } else {
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
        }

        // Posted so setRefreshing(true) runs after the layout is attached; it shows the spinner
        // and loads page 1.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                pageNum = 1;
                getMessage();

            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 0 is AbsListView.SCROLL_STATE_IDLE, so load-more is only considered once
                // scrolling has stopped.
                if (scrollState == 0) {
                    // getCount includes footer views; with 20 rows and no footer, last visible
                    // position 19 equals 20 - 1 and a load is considered.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        // Update the footer of the list.判断是否滚到最后一行。
                        if (listView.getFooterViewsCount() <= 0) {
                            // Set footer text.
                            listView.addFooterView(addFooterView);
                            // Because the footer is added first, getFooterViewsCount is now
                            // nonzero and further idle events at the bottom do nothing until a
                            // response or failure removes it.
                            addFooterView.setVisibility(View.VISIBLE);
                            // A refresh in flight, initial or pulled, takes precedence: the
                            // spinner stops and the footer is removed without changing the page.
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                listView.removeFooterView(addFooterView);
                                addFooterView.setVisibility(View.GONE);
                            } else {
                                // Then load one page of notice.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After a 2-second delay the page advances, e.g. from 1 to
                                        // 2, and getMessage asks for the next 20 items; the footer
                                        // stays until the callback removes it.
                                        pageNum += 1;
                                        getMessage();
                                    }
                                },2000);

                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exceptions, e.g. a click on the footer whose position equals mDataBean's size,
                // are printed and ignored.
                try {
                    // Marks the row read locally only; the red dot disappears when
                    // notifyDataSetChanged rebinds the row.
                    mDataBean.get(position).setIs_read("1");
                    commAdapter.notifyDataSetChanged();
                    //进入评论列表
                    Message message=new Message();
                    message.what=1;
                    // The row's module type travels in arg1 so the comment list opens for that
                    // module.
                    message.arg1=mDataBean.get(position).getModule_type();
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Main-thread dispatcher for navigation: what selects the action and arg1 holds a module type
     * for code 1 or a row position into mDataBean for codes 2, 4, 6 and 12. The no-argument
     * Handler constructor binds it to the Looper of the thread creating the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by onRefresh after 2 seconds; resetting to page 1 makes the response
                // rebuild the adapter.
                case REFRESH_COMPLETE:
                    pageNum=1;
                    getMessage();
                    break;
                // Opens the comment list for the tapped row's module type with fixed comment_type
                // '2' and type 0.
                case 1:
                        int module_type = msg.arg1;
                        Intent intent_message = new Intent(mContext, MyCommentListActivity.class);
                        intent_message.putExtra("title", "我的评论");
                        intent_message.putExtra("type", 0);
                        intent_message.putExtra("comment_type", "2");
                        intent_message.putExtra("is_article", false);
                        intent_message.putExtra("module_type", module_type);
                        startActivity(intent_message);

                    break;
                case 2://跳转到原题界面
                    // obj_id is parsed as a row id; this code is only sent after the link handler
                    // found the same row, so the lookup is expected to succeed.
                    QuestionInfoBean questionInfo2 = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(Long.parseLong(mDataBean.get(msg.arg1).getObj_id()));
                    int index = 0;
                    // The detail screen takes an id array plus a start position; a one-element
                    // array with index 0 shows only this question.
                    long[] list = {questionInfo2.getQuestion_id()};
                    Intent intent1 = new Intent(mContext, SubjectQuestionDetailActivity.class);
                    intent1.putExtra("position", index);
                    intent1.putExtra("list", list);
                    intent1.putExtra("json_question_data", "");
                    intent1.putExtra("chapter_id", questionInfo2.getChapter_id());
                    intent1.putExtra("subject_name", questionInfo2.getSubject_name());
                    intent1.putExtra("ISPractice", true);
                    // chapter_id is a string parsed into a row id; when no section matches, the
                    // chapter name falls back to an empty string.
                    SectionBean mSectionBean = ProjectApp.mTiKuDaoSession.getSectionBeanDao().loadByRowId(Long.parseLong(questionInfo2.getChapter_id()));
                    if (mSectionBean != null) {
                        intent1.putExtra("chapter_name", mSectionBean.getTitle());
                    } else {
                        intent1.putExtra("chapter_name", "");

                    }
                    mContext.startActivity(intent1);
                    break;
                case 3:
                    // Sent when the question or recite row for obj_id is missing locally.
                    Toast.makeText(mContext, "原题已删除", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    // Same obj_id-as-row-id lookup as case 2, but against the separate recite DAO
                    // session.
                    QuestionKuangBeiInfoBean tliKuBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(Long.parseLong(mDataBean.get(msg.arg1).getObj_id()));
                    // Chapter and parent chapter are fetched by primary key with load, unlike the
                    // loadByRowId calls; either may be null and then gives an empty title.
                    SectionBean mSectionBeans = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(tliKuBean.getChapter_id()));
                    SectionBean mSubSection = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(tliKuBean.getChapter_parent_id()));
                    // One-id list opened at position 0, as in case 2.
                    long[] kb_id = new long[1];
                    kb_id[0] = tliKuBean.getRecite_id();
                    Intent mIntent = new Intent(mContext, SubjectKuangBeiDetailActivity.class);
                    mIntent.putExtra("list", kb_id);
                    mIntent.putExtra("position", 0);
                    mIntent.putExtra("json_comment_num", "0");
                    mIntent.putExtra("subject_name", mSubSection != null ? mSubSection.getTitle() : "");
                    mIntent.putExtra("chapter_name", mSectionBeans != null ? mSectionBeans.getTitle() : "");
                    mIntent.putExtra("chapter_id", tliKuBean.getChapter_id());
                    mIntent.putExtra("json_question_data", "");
                    mContext.startActivity(mIntent);
                    break;
                case 5:
                    // Sent when a handout row has no json_path.
                    Toast.makeText(mContext, "原文已删除", Toast.LENGTH_SHORT).show();
                    break;
                case 6://点击原文
                    Intent intent_hand = new Intent(mContext, HandoutsInfoActivity.class);
                    intent_hand.putExtra("cat_id", "");
                    intent_hand.putExtra("article", mDataBean.get(msg.arg1).getObj_id());
                    intent_hand.putExtra("json_path", mDataBean.get(msg.arg1).getJson_path());
                    intent_hand.putExtra("html_path", "");
                    intent_hand.putExtra("index", 0);
                    intent_hand.putExtra("h5_path", mDataBean.get(msg.arg1).getH5_path());
                    intent_hand.putExtra("is_rich_text", mDataBean.get(msg.arg1).getIs_rich_text());
                    // This is the only intent started through mContext that sets a launch flag.
                    intent_hand.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent_hand);
                    break;

                // Opens the post only when isLogin() returns true; any exception, such as a
                // position that no longer exists after a refresh, is swallowed and nothing opens.
                case 12:
                    try {
                        if (isLogin()) {
                            Intent intent = new Intent(mContext, CircleInfoActivity.class);
                            intent.putExtra("article_id", mDataBean.get(msg.arg1).getObj_id() + "");
                            intent.putExtra("commentCount", "0");
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }

                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment; it must contain the pinnedSectionListView1 and
        // mSwipeLayput ids looked up in initViews.
        return R.layout.syscomnotifi;
    }

    @Override
    public void onRefresh() {
        // Defers the reload by 2 seconds through REFRESH_COMPLETE rather than calling getMessage
        // here; the spinner stays on until the response clears it.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }


    /**
     * Requests one page of comment messages. Page 1 replaces mDataBean and builds a new adapter;
     * other pages remove the footer and append. The spinner is cleared after every success
     * callback, including non-200 codes and parse errors.
     */
    private void getMessage() {
        // Captured so the callback picks replace or append by the page this request asked for,
        // even if pageNum changes first, e.g. a refresh resetting it to 1.
        final int requestPage = pageNum;
        AjaxParams params = new AjaxParams();
        params.put("token", SharePreferencesUtils.readStrConfig("token", mContext));
        params.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext));
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        params.put("count", pageSize + "");
        params.put("page", pageNum + "");
        params.put("func", "my_comment");
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mGetMessageListURL, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                try {
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Rolls the page back so the next scroll to the end retries the same page: a
                    // failure on page 3 leaves pageNum at 2, and the next attempt asks for 3
                    // again.
                    if (pageNum > 1) {
                        pageNum -= 1;
                        listView.removeFooterView(addFooterView);
                        addFooterView.setVisibility(View.GONE);
                    }
                    // Shown for any failure, including a failed page-1 load, which leaves the list
                    // as it was.
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // The code field is compared as a string; any other code shows the server's
                    // message field.
                    if (object.optString("code").equals("200")) {
                        if (requestPage == 1) {
                            Gson gson = new Gson();
                            // The whole body maps into MyMessageBean, and its data list becomes
                            // mDataBean.
                            mMyMessageBean = gson.fromJson(s, new MyMessageBean().getClass());
                            mDataBean = mMyMessageBean.getData();
                            // A new adapter is built for every page-1 response, so a refresh drops
                            // earlier appended pages and rebinds every row's callbacks.
                            commAdapter = new CommAdapter<MyMessageBean.DataBean>(mDataBean, mContext, R.layout.myadapter) {
                                @Override
                                protected void convert(com.callatra.activity.purchase.adapter.ViewHolder holder, MyMessageBean.DataBean dataBean, int position) {
                                    try {
                                        // For nickname 'Ann' and content 'hi' the text is
                                        // 'Ann：hi'; the span covers indices 0 to 3, colouring only
                                        // the nickname, and SPAN_EXCLUSIVE_INCLUSIVE makes text
                                        // inserted at its end take the colour.
                                        SpannableStringBuilder style=new SpannableStringBuilder(dataBean.getNickname()+"："+dataBean.getContent());
                                        if (SkinManager.getCurrentSkinType(mContext)==0){
                                            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3D619A")),0,dataBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        }else {
                                            style.setSpan(new ForegroundColorSpan(Color.parseColor("#38456D")),0,dataBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        }
                                        // The title view id comes from the xpopup library's R
                                        // class while the other ids come from the app's R class.
                                        holder.setText(com.lxj.xpopup.R.id.title, dataBean.getTitle())
                                                .setText(R.id.ctime, dataBean.getTimestr())
                                                .setText(R.id.tofrom, dataBean.getTofrom())
                                                .setText(R.id.description,style);

                                        TextView atmostlun = holder.getView(R.id.atmostlun);//查看原题/原文
                                        TextView redyuan = holder.getView(R.id.redyuan);

                                        // Module 3 rows link to an article, module 12 to a post,
                                        // and every other type to a question.
                                        if (dataBean.getModule_type() == 3) {//讲义
                                            atmostlun.setText("查看原文");
                                        } else if (dataBean.getModule_type()==12){
                                            atmostlun.setText("查看帖子");
                                        } else {
                                            atmostlun.setText("查看原题");
                                        }

                                        // The link runs the dispatch below; module types other
                                        // than 1, 3, 4 and 12 do nothing.
                                        atmostlun.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    // Each case only checks that the target exists and
                                                    // hands the row position to mHandler, which repeats
                                                    // the lookup and opens the screen.
                                                    switch (dataBean.getModule_type()) {
                                                        case 1://题库列表
                                                            QuestionInfoBean questionInfo = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                            if (questionInfo == null) {
                                                                Message message = new Message();
                                                                message.what = 3;
                                                                mHandler.sendMessage(message);
                                                            } else {
                                                                Message message = new Message();
                                                                message.what = 2;
                                                                // The adapter position is used by the handler as an
                                                                // index into mDataBean.
                                                                message.arg1 = position;
                                                                mHandler.sendMessage(message);

                                                            }
                                                            break;
                                                        case 3://讲义列表
                                                            if (TextUtils.isEmpty(dataBean.getJson_path())) {
                                                                Message message2 = new Message();
                                                                message2.what = 5;
                                                                mHandler.sendMessage(message2);
                                                            } else {
                                                                Message message = new Message();
                                                                message.what = 6;
                                                                message.arg1 = position;
                                                                mHandler.sendMessage(message);
                                                            }
                                                            break;
                                                        case 4://口袋列表
                                                            // For app id '12' the question list is fetched over
                                                            // the network instead of being read from the local
                                                            // recite DAO.
                                                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("12")) {
                                                                getQuestionData(dataBean.getObj_id());

                                                            } else {
                                                                QuestionKuangBeiInfoBean tliKuBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                if (tliKuBean == null) {
                                                                    Message message = new Message();
                                                                    message.what = 3;
                                                                    mHandler.sendMessage(message);
                                                                } else {
                                                                    Message message = new Message();
                                                                    message.what = 4;
                                                                    message.arg1 = position;
                                                                    mHandler.sendMessage(message);

                                                                }
                                                            }

                                                            break;
                                                        case 12:
                                                            Message message2 = new Message();
                                                            message2.what = 12;
                                                            message2.arg1 = position;
                                                            mHandler.sendMessage(message2);
                                                            break;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        ((TextView) holder.getView(R.id.tofrom)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    switch (dataBean.getModule_type()) {
                                                        case 1://题库列表
                                                            QuestionInfoBean questionInfo = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                            if (questionInfo == null) {
                                                                Message message = new Message();
                                                                message.what = 3;
                                                                mHandler.sendMessage(message);
                                                            } else {
                                                                Message message = new Message();
                                                                message.what = 2;
                                                                message.arg1 = position;
                                                                mHandler.sendMessage(message);

                                                            }
                                                            break;
                                                        case 3://讲义列表
                                                            if (TextUtils.isEmpty(dataBean.getJson_path())) {
                                                                Message message = new Message();
                                                                message.what = 5;
                                                                mHandler.sendMessage(message);
                                                            } else {
                                                                Message message = new Message();
                                                                message.what = 6;
                                                                message.arg1 = position;
                                                                mHandler.sendMessage(message);
                                                            }
                                                            break;
                                                        case 4://口袋列表
                                                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("12")) {
                                                                getQuestionData(dataBean.getObj_id());

                                                            } else {
                                                                QuestionKuangBeiInfoBean tliKuBean = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                if (tliKuBean == null) {
                                                                    Message message = new Message();
                                                                    message.what = 3;
                                                                    mHandler.sendMessage(message);
                                                                } else {
                                                                    Message message = new Message();
                                                                    message.what = 4;
                                                                    message.arg1 = position;
                                                                    mHandler.sendMessage(message);

                                                                }
                                                            }

                                                            break;
                                                        case 12:
                                                            Message message2 = new Message();
                                                            message2.what = 12;
                                                            message2.arg1 = position;
                                                            mHandler.sendMessage(message2);
                                                            break;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });



                                        // '0' shows the unread red dot; any other value, including
                                        // the '1' set on item click, hides it.
                                        if (dataBean.getIs_read().equals("0")) {
                                            redyuan.setVisibility(View.VISIBLE);
                                        } else {
                                            redyuan.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            // Replaces any adapter set by an earlier page-1 response.
                            listView.setAdapter(commAdapter);

                        } else {
                            // Later pages parse only the data array and append it to
                            // mMyMessageBean's list, the same list as mDataBean, so earlier
                            // positions stay valid and new rows follow them.
                            listView.removeFooterView(addFooterView);
                            addFooterView.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            List<MyMessageBean.DataBean> mList = gson.fromJson(object.optString("data"), new TypeToken<List<MyMessageBean.DataBean>>() {
                            }.getType());
                            mMyMessageBean.getData().addAll(mList);
                            commAdapter.notifyDataSetChanged();

                        }
                    } else {
                        // Non-200 responses keep the current list and only show the message.
                        Toast.makeText(mContext, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both branches and after caught errors, so the spinner is off once a
                // success callback finishes.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }


            }
        });


    }


    /**
     * Fetches the question list for id, decodes the data field with DesUtil, sets isNotAll to 1 on
     * every item and passes the list to getAnsNewWerData. A non-200 code or a failure does nothing
     * visible; an empty or null list shows a toast instead.
     */
    public void getQuestionData(String id) {
        AjaxParams params = new AjaxParams();
        params.put("module_type", "4");
        params.put("type", "all");
        params.put("question_id", id + "");
        // Uses the application instance as the request context rather than mContext.
        YJYHttpUtils.get(ProjectApp.instance(), NetworkRequestsURL.exampointquestionApi, params, new AjaxCallBack<String>() {
            // Callback field filled on success and handed to getAnsNewWerData.
            RecdQuestionBean mRecdQuestionBean = null;

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    String code = new JSONObject(s).optString("code").toString();

                    if (code.equals("200")) {
                        String jsonData = new JSONObject(s).optString("data").toString();
                        // The data field arrives encoded and is decoded with a fixed key before
                        // Gson parses it.
                        String json = DesUtil.decode("DES_KEY_PLACEHOLDER", jsonData);

                        mRecdQuestionBean = new RecdQuestionBean();
                        List<RecdQuestionBean.DataBean> dataBeenList = new ArrayList<>();


                        List<RecdQuestionBean.DataBean> dataBeanList = new Gson().fromJson(json, new TypeToken<List<RecdQuestionBean.DataBean>>() {
                        }.getType());
                        // Only a non-empty list goes on, which keeps the later get(0) calls in
                        // getAnsNewWerData in range.
                        if (null != dataBeanList && dataBeanList.size() > 0) {
                            mRecdQuestionBean.setData(dataBeanList);
                            for (int i = 0; i < mRecdQuestionBean.getData().size(); i++) {
                                mRecdQuestionBean.getData().get(i).setIsNotAll(1);
                            }
                            getAnsNewWerData(id,mRecdQuestionBean);

                        } else {
                            // Shown when decoding yields no questions.
                            Toast.makeText(DeviceConfig.context, "打开失败", Toast.LENGTH_SHORT).show();
                        }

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
     * Merges the user's stored answers into the question list, then opens SubQuestionMainActivity.
     * The screen still opens with unanswered questions when the answers response is not 200 or has
     * no data; the failure callback opens nothing.
     */
    public void getAnsNewWerData(String examPointId,final RecdQuestionBean mRecdQuestionBean) {

        AjaxParams params = new AjaxParams();
        params.put("module_type", "4");
        params.put("question_id", examPointId + "");
        YJYHttpUtils.post(ProjectApp.instance(), NetworkRequestsURL.exampointgetBatchApi, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    QuestionAnsDataBEan mQuestionAnsDataBEan = new Gson().fromJson(s, QuestionAnsDataBEan.class);

                    if (mQuestionAnsDataBEan.getCode().equals("200")) {
                        if (mQuestionAnsDataBEan.getData() != null && mQuestionAnsDataBEan.getData().size() > 0)
                            for (int keyValues = 0; keyValues < mQuestionAnsDataBEan.getData().size(); keyValues++) {
                                for (int i = 0; i < mRecdQuestionBean.getData().size(); i++) {
                                    if (mRecdQuestionBean.getData().get(i).getQuestion_id().equals(mQuestionAnsDataBEan.getData().get(keyValues).getQuestion_id())) {
                                        // For types '3' and '4' the answer text itself is stored
                                        // as isRight, with no comparison against the correct
                                        // answer.
                                        if (mRecdQuestionBean.getData().get(i).getType().equals("3") || mRecdQuestionBean.getData().get(i).getType().equals("4")) {
                                            mRecdQuestionBean.getData().get(i).setOwnerAns(mQuestionAnsDataBEan.getData().get(keyValues).getAnswer());
                                            mRecdQuestionBean.getData().get(i).setIsRight(mQuestionAnsDataBEan.getData().get(keyValues).getAnswer());
                                        } else {
                                            mRecdQuestionBean.getData().get(i).setOwnerAns(mQuestionAnsDataBEan.getData().get(keyValues).getAnswer());
                                            // Other types compare answers with commas removed:
                                            // 'A,B' and 'AB' both become 'AB' and give '1', while
                                            // 'A,C' gives '0'. Order still counts, so 'B,A' does
                                            // not match 'A,B'.
                                            if (mRecdQuestionBean.getData().get(i).getAnswer().replaceAll(",", "").equals(mQuestionAnsDataBEan.getData().get(keyValues).getAnswer().replaceAll(",", ""))) {
                                                mRecdQuestionBean.getData().get(i).setIsRight("1");
                                            } else {
                                                mRecdQuestionBean.getData().get(i).setIsRight("0");
                                            }
                                        }

                                    }
                                }

                            }
                    }
                    // Serialized after the merge, so the stored list carries each question's
                    // ownerAns and isRight.
                    String json = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                    // The list is placed in the static ProjectApp.mUpDataSource; only titles,
                    // position and type go into the intent.
                    ProjectApp.mUpDataSource = json;
                    int index = 0;
                    Intent intent1 = new Intent(mContext, SubQuestionMainActivity.class);
                    // Subject and chapter titles come from the first question in the list.
                    intent1.putExtra("subject_name", mRecdQuestionBean.getData().get(0).getSubject_title());
                    intent1.putExtra("chapter_name", mRecdQuestionBean.getData().get(0).getChapter_title() + "");
                    intent1.putExtra("position", index);
                    intent1.putExtra("type", "zhenti");
                    mContext.startActivity(intent1);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
