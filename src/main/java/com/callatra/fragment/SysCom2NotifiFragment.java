/*
 * Shows the saved user's comment messages as a paged list, fetched 20 per page with func
 * "my_comment" and loaded again from page 1 on pull-to-refresh. The context, the row list
 * mDataBean, the adapter and pageNum are shared by getMessage, the scroll listener and the request
 * callbacks: a first-page response replaces list and adapter, later pages append. Taps never start
 * screens directly; item clicks and the two per-row links post a Message to mHandler, whose what
 * code picks the target screen or a toast. For the links, the row's module_type decides, and some
 * types first need a local database record found by obj_id.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.HandoutsInfoActivity;
import com.callatra.activity.MyCommentListActivity;
import com.callatra.activity.SubjectKuangBeiDetailActivity;
import com.callatra.activity.SubjectQuestionDetailActivity;
import com.callatra.activity.circleactivity.CircleInfoActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.bean.MyMessageBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.SectionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Implements OnRefreshListener itself, so initView registers this instance and onRefresh below
 * handles the pull gesture.
 */
public class SysCom2NotifiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ListView listView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The what code for a delayed reload; its value only has to differ from 1 to 6 and 12, the
     * other codes mHandler switches on.
     */
    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * Set in onAttachToContext and used for toasts, intents, preference reads and the request, so
     * getMessage and the handler branches assume the fragment is attached.
     */
    private Context mContext;
    private MyMessageBean mMyMessageBean;
    /**
     * Rows behind the list, indexed by the position carried in arg1 of handler messages; a page-1
     * response replaces it with the parsed data list.
     */
    private List<MyMessageBean.DataBean> mDataBean=new ArrayList<>();
    /**
     * Rebuilt on each successful page-1 response; later pages only call notifyDataSetChanged on
     * it, so it must exist before a page above 1 succeeds.
     */
    private CommAdapter<MyMessageBean.DataBean> commAdapter;
    /**
     * 1-based page sent as "page"; set to 1 by the first load and by refresh, raised by the
     * delayed scroll task, and lowered again after a failed later page.
     */
    private int pageNum = 1;
    /**
     * Sent as "count" with every request.
     */
    private int pageSize=20;
    /**
     * Loading footer; whether it is attached to listView is the guard that stops a second page
     * load from being scheduled, and the failure and later-page success paths detach it.
     */
    private View addFooterView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; initView must run before returning because the
        // listeners and the first request are set up there.
        View view1 = inflater.inflate(R.layout.syscomnotifi, container, false);
        initView(view1);
        return view1;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before API 23 only this Activity overload is called, so it records the context; the
        // check stops it from setting mContext on newer levels, where the Context overload below
        // does it.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        // From API 23 this overload receives the host and stores it as mContext.
        super.onAttach(context);
        onAttachToContext(context);
    }
    /**
     * The one place both attach paths store the context.
     */
    private void onAttachToContext(Context context) {
        mContext = context;
    }
    /**
     * Wires views and listeners and starts the first load; it needs getActivity() to be non-null,
     * since the footer inflater and the spinner colors come from the activity.
     */
    public void initView(View view){
        listView = (ListView) view.findViewById(R.id.pinnedSectionListView1);
        mSwipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.mSwipeLayput);
        // Inflated with no parent because ListView attaches it later, and only when the user
        // scrolls to the bottom.
        addFooterView =getActivity().getLayoutInflater().inflate(R.layout.activity_hideview, null);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Skin type 0 gets a white spinner disc with red arrows; any other skin type uses the
        // night color resources, and each branch sets both the background and the arrow colors.
        if(SkinManager.getCurrentSkinType(getActivity())==0){
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
        }else{
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
        }
        // Posting defers showing the spinner and requesting page 1 until after this setup, on the
        // view's message queue; onSuccess or onFailure later clears the spinner.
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
                // Only the idle state is handled, so a page load is considered once scrolling
                // stops, not on every scroll frame.
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            // getCount includes the footer, so once it is attached the bottom row
                            // is the footer itself; this count check then blocks another load
                            // until a callback detaches it.
                            if (listView.getFooterViewsCount() <= 0) {
                                listView.addFooterView(addFooterView);
                                addFooterView.setVisibility(View.VISIBLE);
                                // A pull-to-refresh in progress will reload page 1, so the footer
                                // is taken straight back off instead of fetching more.
                                if (mSwipeRefreshLayout.isRefreshing()) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    listView.removeFooterView(addFooterView);
                                    addFooterView.setVisibility(View.GONE);
                                }else {
                                    // The page number is raised only when the delayed task runs,
                                    // 2000 ms later. If a refresh is spinning, that branch stops
                                    // the spinner, detaches the footer and requests no page.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            // Raised before the request so getMessage captures the
                                            // new value as requestPage; with pageNum 1 this asks
                                            // for page 2.
                                            pageNum++;
                                            getMessage();
                                        }
                                    }, 2000);
                                }
                            }
                        }
                        break;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
        // A tap marks the row read at once, redrawing it without the red dot, then posts what 1
        // with the row's module_type; a position past the list end, such as the footer row, throws
        // and the catch drops the tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    mDataBean.get(position).setIs_read("1");
                    commAdapter.notifyDataSetChanged();
                    Message message = new Message();
                    message.what=1;
                    message.arg1=mDataBean.get(position).getModule_type();
                    mHandler.sendMessage(message);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }});
    }


    /**
     * Created without a looper argument on the fragment's thread, so every branch runs there; arg1
     * holds a row position for what 2, 4, 6 and 12 and a module_type for what 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int index = msg.arg1;
                    // Opens the comment list screen narrowed to the tapped row's module_type, with
                    // comment type "2" and not as an article.
                    Intent commentIntent = new Intent(mContext, MyCommentListActivity.class);
                    commentIntent.putExtra("title", "我的评论");
                    commentIntent.putExtra("type", 0);
                    commentIntent.putExtra("comment_type","2");
                    commentIntent.putExtra("is_article",false);
                    commentIntent.putExtra("module_type",index);
                    startActivity(commentIntent);
                    break;
                case 2:
                    int postion = msg.arg1;
                    // Reached only after a link listener found the question by obj_id; it is
                    // loaded again here, and its question id becomes a one-element list opened at
                    // position 0, e.g. obj_id "57" loads row 57.
                    MyMessageBean.DataBean model = mDataBean.get(postion);
                    QuestionInfoBean questionInfoByQuestionId = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao()
                            .loadByRowId(Long.parseLong(model.getObj_id()));
                    long[] list = new long[1];
                    list[0] = questionInfoByQuestionId.getQuestion_id();
                    Intent in_question = new Intent(mContext, SubjectQuestionDetailActivity.class);
                    in_question.putExtra("position", 0);
                    in_question.putExtra("list", list);
                    in_question.putExtra("json_question_data","");
                    in_question.putExtra("chapter_id", questionInfoByQuestionId.getChapter_id());
                    in_question.putExtra("subject_name", questionInfoByQuestionId.getSubject_name());
                    in_question.putExtra("ISPractice", true);
                    // chapter_id must parse as a long here, and this branch has no catch; a
                    // missing section row only gives an empty chapter_name.
                    SectionBean unique = ProjectApp.mTiKuDaoSession.getSectionBeanDao()
                            .loadByRowId(Long.parseLong(questionInfoByQuestionId.getChapter_id()));
                    if (unique != null) {
                        in_question.putExtra("chapter_name", unique.getTitle());
                    } else {
                        in_question.putExtra("chapter_name", "");
                    }
                    mContext.startActivity(in_question);
                    break;
                // Shared by module types 1 and 4 when their local record is missing.
                case 3:
                    //原题被删除了
                    Toast.makeText(mContext,"原题已删除",Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    int index4 = msg.arg1;
                    // Built like case 2 but from the second DAO session: chapter and parent
                    // chapter sections are loaded by key, the parent's title becomes subject_name,
                    // and each missing section gives an empty title.
                    MyMessageBean.DataBean model4 = mDataBean.get(index4);
                    QuestionKuangBeiInfoBean ikb = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().loadByRowId(Long.parseLong(model4.getObj_id()));
                    SectionBean unique4 = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(ikb.getChapter_id()));
                    SectionBean parent_bean4 = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.parseLong(ikb.getChapter_parent_id()));
                    long[] iids = new long[1];
                    iids[0] = ikb.getRecite_id();
                    Intent intent4 = new Intent(mContext, SubjectKuangBeiDetailActivity.class);
                    intent4.putExtra("list", iids);
                    intent4.putExtra("position", 0);
                    intent4.putExtra("json_comment_num","0");
                    intent4.putExtra("subject_name", parent_bean4 != null ? parent_bean4.getTitle() : "");
                    intent4.putExtra("chapter_name", unique4 != null ? unique4.getTitle() : "");
                    intent4.putExtra("chapter_id", ikb.getChapter_id());
                    intent4.putExtra("json_question_data","");
                    mContext.startActivity(intent4);

                    break;
                // Sent for module type 3 rows whose json_path is empty, instead of opening an
                // article with nothing to load.
                case 5:
                    Toast.makeText(mContext, "原文已删除", Toast.LENGTH_SHORT).show();
                    break;
                // Passes the row's obj_id as the article plus its json, h5 and rich-text fields,
                // and starts through mContext with the new-task flag set.
                case 6:
                    int index6 = msg.arg1;
                    Intent intent6 = new Intent(mContext, HandoutsInfoActivity.class);
                    intent6.putExtra("cat_id","");
                    intent6.putExtra("article",mDataBean.get(index6).getObj_id());
                    intent6.putExtra("json_path",mDataBean.get(index6).getJson_path());
                    intent6.putExtra("html_path","");
                    intent6.putExtra("index",0);
                    intent6.putExtra("h5_path",mDataBean.get(index6).getH5_path());
                    intent6.putExtra("is_rich_text",mDataBean.get(index6).getIs_rich_text());
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent6);
                    break;
                // Opens the post only when isLogin() returns true; otherwise nothing happens, and
                // any exception, such as a stale position, is ignored.
                case 12:
                    try {
                        if (isLogin()) {
                            int index12 = msg.arg1;
                            Intent intent12 = new Intent(mContext, CircleInfoActivity.class);
                            intent12.putExtra("article_id", "" + mDataBean.get(index12).getObj_id());
                            intent12.putExtra("commentCount", "0");
                            startActivity(intent12);
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Arrives 2000 ms after a pull; resetting pageNum before getMessage makes the
                // response replace the list and adapter rather than append to them.
                case REFRESH_COMPLETE:
                    pageNum = 1;
                    getMessage();
                    break;
            }
        }
    };
    /**
     * The spinner keeps turning through the 2000 ms delay and the request; only the request
     * callbacks clear it.
     */
    @Override
    public void onRefresh() {
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);
    }

    /**
     * Posts the saved credentials with page and count for func "my_comment". It is used for both
     * the first page and later pages; the page number at request time decides which.
     */
    private void getMessage() {
        // Captured so the callbacks know which page this response is for even if the scroll task
        // or a refresh changes pageNum while it is in flight.
        final int requestPage = pageNum;
        AjaxParams ajaxParams = new AjaxParams();
        // Credentials are read on every call, so a change in the saved token, secret or user_id
        // applies from the next request.
        ajaxParams.put("token", SharePreferencesUtils.readStrConfig("token", mContext));
        ajaxParams.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext));
        ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        ajaxParams.put("count", "" + pageSize);
        ajaxParams.put("page", "" + pageNum);
        ajaxParams.put("func","my_comment");
        // Results come back through the callback below; onStart adds nothing beyond the
        // superclass.
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mGetMessageListURL, ajaxParams,
                new AjaxCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        try{
                            // Stops the spinner and, for a later page, detaches the footer so a
                            // new scroll to the bottom can try again.
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                            if (requestPage > 1) {
                                listView.removeFooterView(addFooterView);
                                addFooterView.setVisibility(View.GONE);
                                // Rolls back only if nothing moved pageNum since the request: a
                                // failed page 3 turns 3 into 2, so the next bottom scroll asks for
                                // page 3 again, while a refresh that already reset it to 1 is left
                                // alone.
                                if (pageNum == requestPage) {
                                    pageNum--;
                                }
                            }
                            // Shown for failures of the first page and of later pages alike.
                            Toast.makeText(mContext,"请求失败",Toast.LENGTH_SHORT).show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(String strMsg) {
                        try{
                            // optString turns a numeric code into text too, so both 200 and "200"
                            // in the JSON pass the check; any other code shows the server's
                            // message.
                            JSONObject jsonObject = new JSONObject(strMsg);
                            String code = jsonObject.optString("code");
                            if (code.equals("200")){
                                // Page 1 replaces the bean, the list and the adapter, so rows from
                                // earlier pages are dropped rather than merged.
                                if (requestPage == 1){
                                    // Gson maps the whole response onto MyMessageBean, and its
                                    // data list becomes mDataBean, the list later positions index.
                                    mMyMessageBean = new Gson().fromJson(strMsg, new MyMessageBean().getClass());
                                    mDataBean = mMyMessageBean.getData();
                                    // Each row is bound by bindView with its position, and that
                                    // position is what the link listeners send to mHandler.
                                    commAdapter = new CommAdapter(mDataBean,mContext,R.layout.myadapter) {
                                        @Override
                                        protected void convert(ViewHolder viewHolder, Object item, int position) {
                                            final MyMessageBean.DataBean dataBean=(MyMessageBean.DataBean)item;
                                            bindView(viewHolder,dataBean,position);
                                        }
                                        protected void bindView(ViewHolder holder, final MyMessageBean.DataBean dataBean, final int position) {
                                            try{
                                                SpannableStringBuilder mBuilder=null;
                                                // Text is nickname, a full-width colon, then
                                                // content; e.g. nickname "Ann" and content "hi" give
                                                // "Ann：hi" with the color span over indices 0 to 3,
                                                // the nickname alone.
                                                mBuilder = new SpannableStringBuilder(dataBean.getNickname()+"："+dataBean.getContent());
                                                if(SkinManager.getCurrentSkinType(mContext)==0){
                                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3D619A"));
                                                    // EXCLUSIVE_INCLUSIVE lets text inserted right after
                                                    // the nickname take its color, while text inserted
                                                    // before it does not.
                                                    mBuilder.setSpan(foregroundColorSpan, 0, dataBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                }else{
                                                    // Any skin type other than 0 uses another nickname
                                                    // color; the span range is the same.
                                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#38456D"));
                                                    mBuilder.setSpan(foregroundColorSpan, 0, dataBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                }
                                                // The title is bound through
                                                // androidx.core.R.id.title, so the row layout must
                                                // use that id for its title view.
                                                holder.setText(androidx.core.R.id.title,dataBean.getTitle())
                                                        .setText(R.id.ctime,dataBean.getTimestr())
                                                        .setText(R.id.tofrom,dataBean.getTofrom())
                                                        .setText(R.id.description, mBuilder);
                                                TextView lookoriginal= (TextView) holder.getView(R.id.atmostlun);
                                                TextView redtext=(TextView)holder.getView(R.id.redyuan);
                                                // Module types 3 and 12 get their own link texts;
                                                // every other type, 1 and 4 included, gets the
                                                // third.
                                                if(dataBean.getModule_type()==3){//3 觉码，12帖子 回复我的评论
                                                    lookoriginal.setText("查看原文");
                                                }else if(dataBean.getModule_type()==12){
                                                    lookoriginal.setText("查看帖子");
                                                }else{//1：真题详解；
                                                    lookoriginal.setText("查看原题");
                                                }
                                                // Routes the tap by module_type; types other than 3,
                                                // 1, 4 and 12 match no case and do nothing. Lookups
                                                // here only check that a record exists, and the
                                                // handler loads it again.
                                                lookoriginal.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try{
                                                            switch (dataBean.getModule_type()){
                                                                case 3://3 觉码
                                                                    // An empty json_path means the article cannot be
                                                                    // opened, so what 5 shows a toast; otherwise what 6
                                                                    // opens it with this row's position.
                                                                    if(TextUtils.isEmpty(dataBean.getJson_path())){
                                                                        Message messagee = new Message();
                                                                        messagee.what=5;
                                                                        mHandler.sendMessage(messagee);
                                                                    }else{
                                                                        Message messagee = new Message();
                                                                        messagee.what=6;
                                                                        messagee.arg1=position;
                                                                        mHandler.sendMessage(messagee);
                                                                    }
                                                                    break;
                                                                case 1://1：真题详解；
                                                                    // obj_id is parsed as a row id; a non-numeric obj_id
                                                                    // throws NumberFormatException, which the catch
                                                                    // below logs, leaving the tap without effect.
                                                                    QuestionInfoBean questionInfoBean=ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao()
                                                                            .loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                    if(questionInfoBean==null){
                                                                        Message message = new Message();
                                                                        message.what=3;
                                                                        mHandler.sendMessage(message);
                                                                    }else{
                                                                        Message message = new Message();
                                                                        message.what=2;
                                                                        message.arg1=position;
                                                                        mHandler.sendMessage(message);
                                                                    }
                                                                    break;
                                                                case 4://4 记背=觉码
                                                                    // Same existence check against the second DAO
                                                                    // session; a missing record reuses what 3's toast.
                                                                    QuestionKuangBeiInfoBean kuangBeiInfoBean= ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao()
                                                                            .loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                    if(kuangBeiInfoBean==null){//被删除了
                                                                        Message message = new Message();
                                                                        message.what=3;
                                                                        mHandler.sendMessage(message);
                                                                    }else{
                                                                        Message message = new Message();
                                                                        message.what=4;
                                                                        message.arg1=position;
                                                                        mHandler.sendMessage(message);
                                                                    }
                                                                    break;
                                                                // Posts are not checked locally; the login check
                                                                // happens in the handler.
                                                                case 12://12 帖子 类型评论了我
                                                                    Message message12 = new Message();
                                                                    message12.what=12;
                                                                    message12.arg1=position;
                                                                    mHandler.sendMessage(message12);
                                                                    break;
                                                            }
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                // The tofrom text repeats the link's routing
                                                // exactly, so a change to one listener has to be
                                                // made to the other as well.
                                                TextView mTextView = (TextView) holder.getView(R.id.tofrom);
                                                mTextView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        try{
                                                            switch (dataBean.getModule_type()){
                                                                case 3://3 觉码
                                                                    if(TextUtils.isEmpty(dataBean.getJson_path())){
                                                                        Message messagee = new Message();
                                                                        messagee.what=5;
                                                                        mHandler.sendMessage(messagee);
                                                                    }else{
                                                                        Message messagee = new Message();
                                                                        messagee.what=6;
                                                                        messagee.arg1=position;
                                                                        mHandler.sendMessage(messagee);
                                                                    }
                                                                    break;
                                                                case 1://1：真题详解；
                                                                    QuestionInfoBean questionInfoBean=ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao()
                                                                            .loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                    if(questionInfoBean==null){
                                                                        Message message = new Message();
                                                                        message.what=3;
                                                                        mHandler.sendMessage(message);
                                                                    }else{
                                                                        Message message = new Message();
                                                                        message.what=2;
                                                                        message.arg1=position;
                                                                        mHandler.sendMessage(message);
                                                                    }
                                                                    break;
                                                                case 4://4 记背=觉码
                                                                    QuestionKuangBeiInfoBean kuangBeiInfoBean= ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao()
                                                                            .loadByRowId(Long.parseLong(dataBean.getObj_id()));
                                                                    if(kuangBeiInfoBean==null){//被删除了
                                                                        Message message = new Message();
                                                                        message.what=3;
                                                                        mHandler.sendMessage(message);
                                                                    }else{
                                                                        Message message = new Message();
                                                                        message.what=4;
                                                                        message.arg1=position;
                                                                        mHandler.sendMessage(message);
                                                                    }
                                                                    break;
                                                                case 12://12 帖子 类型评论了我
                                                                    Message message12 = new Message();
                                                                    message12.what=12;
                                                                    message12.arg1=position;
                                                                    mHandler.sendMessage(message12);
                                                                    break;
                                                            }
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                // is_read "0" shows the red dot; any other value,
                                                // including the "1" set on item click, hides it. A
                                                // null is_read throws and is only logged, leaving
                                                // the dot as the recycled view had it.
                                                if(dataBean.getIs_read().equals("0")){//是否已读
                                                    redtext.setVisibility(View.VISIBLE);
                                                }else{
                                                    redtext.setVisibility(View.GONE);
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    };
                                    // Setting a new adapter shows only the fresh page, starting
                                    // from the top of the list.
                                    listView.setAdapter(commAdapter);
                                } else {
                                    // Later page: the footer comes off first, then only the "data"
                                    // array is parsed, with a TypeToken giving Gson the element
                                    // type, and appended.
                                    listView.removeFooterView(addFooterView);
                                    addFooterView.setVisibility(View.GONE);
                                    Type type=new TypeToken<List<MyMessageBean.DataBean>>(){}.getType();
                                    List<MyMessageBean.DataBean> dataBean = new Gson().fromJson(jsonObject.optString("data"), type);
                                    // Appending through mMyMessageBean requires an earlier page-1
                                    // success in this fragment, since that is where it is set;
                                    // otherwise the exception is caught and logged.
                                    mMyMessageBean.getData().addAll(dataBean);
                                    commAdapter.notifyDataSetChanged();
                                }
                            }else{
                                // getString throws when "message" is absent; the catch then logs
                                // it and no toast appears.
                                Toast.makeText(mContext,""+jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        // Runs after the try whatever the outcome, so a parse error or a non-200
                        // code still stops the spinner.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                });
    }
}
