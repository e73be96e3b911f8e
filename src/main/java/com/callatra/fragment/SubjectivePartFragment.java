/*
 * Shows subjective-question categories as an expandable list of groups with child sections, loaded
 * from the server and gated by a purchase-permission record. Loading always runs getSubData first;
 * after it succeeds, getShareData runs and stores the permission JSON in shared preferences under
 * "zhuguanti". A group click reads that record back: a pass value of "1" lets the group expand,
 * and anything else opens the purchase screen. Pull-to-refresh and several EventBus string events
 * post a delayed handler message that reloads everything. A back event from the section list
 * recomputes answered and right counts in place from ProjectApp.dataList.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectivePartListActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.SubjectiveAdapter;
import com.callatra.bean.SubjectiveBean;
import com.callatra.bean.SubjectivtBackEvent;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SubjectivePartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ExpandableListView elv_tiku_question;
    /**
     * Groups from the last successful load. This is null until then, replaced on every reload, and
     * edited in place by the back event.
     */
    private List<SubjectiveBean.DataBean> dataBean;
    private Context mContext;
    /**
     * A new adapter is created on each successful load, so the list always starts fully collapsed
     * afterwards.
     */
    private SubjectiveAdapter adapter;
    private SubjectiveBean mSubjectiveBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onCreateView can run again for the same fragment instance when its view is recreated,
        // and greenrobot EventBus throws if a subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        View v = inflater.inflate(R.layout.fragment_zhentikaodian, container,
                false);
        initView(v);
        return v;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 the Context overload below handles this, so the check stores the context
        // once per attach instead of twice.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any queued delayed reload so getSubData does not run against a destroyed fragment.
        mHandler.removeMessages(REFRESH_COMPLETE);
        super.onDestroy();
    }

    private void onAttachToContext(Context context) {
        this.mContext = context;
    }

    /**
     * The group the expand listener last saw expanded. It starts at 0, so the first expansion of
     * any other group also collapses group 0.
     */
    private int tempPosition = 0;
    /**
     * The group the click handler currently holds open, or -1 when none is open.
     */
    private int sign = -1;
    public void initView(View view) {
        elv_tiku_question = (ExpandableListView) view.findViewById(R.id.elv_tiku_question);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Skin type 0 gets the day colours; every other skin type gets the night colours.
        if(SkinManager.getCurrentSkinType(getActivity())==0){
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        }else{
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night);
        }
        // Posting waits until the layout is attached, so the spinner can actually show before the
        // first load starts.
        mSwipeRefreshLayout.post( new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getSubData();
            }
        } );
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,int childPosition, long id) {
                // Returning true consumes the click, so a fast repeat or a logged-out user gets no
                // response.
                if(CommonUtil.isFastClick()||!isLogin()){//判读是否登录
                    return true;
                }
                // total_count arrives as a numeric string, and only a count above zero opens the
                // section list.
                if (Integer.parseInt(dataBean.get(groupPosition).get_child().get(childPosition).getTotal_count()) > 0) {

                    Intent intent = new Intent(getActivity(), SubjectivePartListActivity.class);
                    intent.putExtra("subject_id", dataBean.get(groupPosition).get_child().get(childPosition).getSubject_id() + "");
                    intent.putExtra("subject_name", "" + dataBean.get(groupPosition).getTitle());
                    intent.putExtra("subject_child_name", "" + dataBean.get(groupPosition).get_child().get(childPosition).getTitle()+ "");
                    // The extra named child_count carries the child's answered count, not its
                    // total count.
                    intent.putExtra("child_count", dataBean.get(groupPosition).get_child().get(childPosition).getAnswer_count());
                    startActivity(intent);

                } else {
                    AlertToast("此章节下暂无习题！");
                }

                return true;
            }
        });

        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(CommonUtil.isFastClick()||!isLogin()){//判读是否登录
                    return true;
                }
                try {
                    // The record is written by getShareData. It is empty until a category load and
                    // the permission request that follows it have both succeeded.
                    String goodsValue= SharePreferencesUtils.readStrConfig("zhuguanti",getActivity());
                    if(TextUtils.isEmpty(goodsValue)){
                        AlertToast("权限未开通，请下拉刷新此页面！");
                        return true;
                    }
                    // optString returns an empty string for a missing key, so an absent pass field
                    // is treated the same as not purchased.
                    String passValue=new JSONObject(goodsValue).optString("pass");
                    String goodsidValue=new JSONObject(goodsValue).optString("goods_id");
                    String actionValue=new JSONObject(goodsValue).optString("activity_description");
                    String goumaiValue=new JSONObject(goodsValue).optString("purchase_description");
                    String title=new JSONObject(goodsValue).optString("name");
                    String webUrl=new JSONObject(goodsValue).optString("poster_html");
                    // A pass value of exactly "1" falls through to the expand logic below. Any
                    // other value opens the purchase screen for goods_id and consumes the click.
                    if(TextUtils.equals(passValue,"1")){
                        //已开通，继续展开分组
                    }else{
                        //购买
                        Intent intent1 = new Intent(getActivity(), GoodsHomeActivity.class);
                        intent1.putExtra("goods_id",goodsidValue);
                        intent1.putExtra("flag","SubjectivePartFragment");
                        startActivity(intent1);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                // Accordion trace: with sign -1, clicking group 2 expands it and sets sign to 2;
                // clicking 2 again collapses it and resets sign to -1; clicking 4 instead
                // collapses 2, expands 4 and sets sign to 4. Returning true stops the list's own
                // toggle from undoing this.
                if(sign==-1){
                    elv_tiku_question.expandGroup(groupPosition);
                    elv_tiku_question.setSelectedGroup(groupPosition);
                    sign=groupPosition;
                }else if(sign==groupPosition){
                    elv_tiku_question.collapseGroup(sign);
                    sign=-1;
                }else{
                    elv_tiku_question.collapseGroup(sign);
                    elv_tiku_question.expandGroup(groupPosition);
                    elv_tiku_question.setSelectedGroup(groupPosition);
                    sign=groupPosition;
                }
                return true;
            }
        });
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // A second guard keeps at most one group open even when a group is expanded other
                // than by a click. It collapses the previously expanded group, which does nothing
                // if that group is already closed.
                if (tempPosition != groupPosition) {
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });

    }
    /**
     * Builds a full-screen dialog with two options: a share row that opens a web page using title1
     * and web, and a goods row that opens the purchase screen for gId.
     */
    private void getScoreNewData(String gId,String goumai1,String goumai2,String title1,String web){
        final AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        // show() runs before setContentView because AlertDialog installs its own layout when first
        // shown. Setting the window content afterwards replaces that layout.
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
        // Sizing the window to the full screen height and width makes the dialog cover the whole
        // display.
        lp.height = CommonUtil.getScreenHeight(getActivity());
        lp.width = CommonUtil.getScreenWidth(getActivity());
        mAlertDialog.getWindow().setAttributes(lp);
        LinearLayout fenxiang_line=(LinearLayout) mAlertDialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpin_line=(LinearLayout) mAlertDialog.findViewById(R.id.shangpin_line);
        TextView goumaitxt=(TextView)mAlertDialog.findViewById(R.id.goumaitxt);
        TextView goumaiinfo=(TextView)mAlertDialog.findViewById(R.id.goumaiinfo);
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than failing.
        goumaitxt.setText(""+goumai1);
        goumaiinfo.setText(""+goumai2);
        fenxiang_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                intent.putExtra("title", ""+title1);
                intent.putExtra("web_url",  ""+web);
                startActivity(intent);
            }
        });
        shangpin_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), GoodsHomeActivity.class);
                intent1.putExtra("goods_id",gId);
                intent1.putExtra("flag","SubjectivePartFragment");
                startActivity(intent1);
                if (mAlertDialog != null) {
                    // Only the goods option closes the dialog. The share option leaves it open
                    // behind the web page.
                    mAlertDialog.dismiss();
                }
            }
        });
        ImageView close=(ImageView)mAlertDialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }
    /**
     * Requests the permission record for activity "subjective_item". A response with code "200"
     * stores its data field as raw text under the same key the group click reads, then redraws the
     * rows.
     */
    public void getShareData() {
        AjaxParams params = new AjaxParams();
        params.put("activity","subjective_item");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mlistAndUserPermission, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // This request only runs after getSubData succeeds, and that method stops the
                // spinner itself, so the spinner may already be off here.
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject obj = new JSONObject(t);
                    // The code is compared as a string. Any other code, or a parse error, leaves
                    // the previously stored record in place.
                    if (obj.optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig("zhuguanti",obj.optString("data"),getActivity());
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
    /**
     * Loads the category tree for the app_id in shared preferences. It uses mContext, so it
     * depends on onAttach having run first.
     */
    public void getSubData() {
        AjaxParams params = new AjaxParams();
        params.put("app_id", "" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext));
        YJYHttpUtils.get(mContext, NetworkRequestsURL.subjectCategoryurl, params, new AjaxCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    mSubjectiveBean= new Gson().fromJson(t,SubjectiveBean.class);
                    // A response without a code throws inside the try and is only logged, leaving
                    // the old list and adapter on screen.
                    if(mSubjectiveBean.getCode().equals("200")){
                        dataBean=mSubjectiveBean.getData();
                        adapter=new SubjectiveAdapter(mContext, dataBean);
                        elv_tiku_question.setAdapter(adapter);
                        // sign is reset because the new adapter starts with every group collapsed.
                        sign=-1;
                        // This call is the only path to refreshing the stored permission record.
                        getShareData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The spinner stops here even though getShareData may still be running.
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }
    private static final int REFRESH_COMPLETE = 9008;
    /**
     * Uses the looper of the thread that constructs the fragment. Its only message,
     * REFRESH_COMPLETE, triggers a full reload.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case REFRESH_COMPLETE:
                    // Reloads triggered by events rather than by a pull have no spinner showing
                    // yet, so one is turned on here.
                    if(!mSwipeRefreshLayout.isRefreshing()){
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                    getSubData();
                    break;
            }
        }
    };
    @Override
    public void onRefresh() {
        // The reload is delayed by 2000 ms. Messages are not merged, so each pull during the delay
        // queues its own reload.
        this.mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    /**
     * Only events tagged "SubjectivePartList" are handled, and the event id is a subject id.
     */
    public void onEventMainThread(SubjectivtBackEvent event) {
        if(event.getEventStr().equals("SubjectivePartList")){
            try {
                for (int i = 0; i < dataBean.size(); i++) {
                    for (int j = 0; j < dataBean.get(i).get_child().size(); j++) {
                        // Every child whose subject id matches has its counts rebuilt from the
                        // shared answer list.
                        if(dataBean.get(i).get_child().get(j).getSubject_id().equals(event.getEventId())){
                            int k_answer_count=0;
                            int k_answer_right_count=0;
                            for (int k=0;k<ProjectApp.dataList.size();k++){
                                if(ProjectApp.dataList.get(k).getSubject_id().equals(event.getEventId())){
                                    // TextUtils.equals accepts null, so a null status is not equal
                                    // to "0" and counts as answered. For example, statuses "0",
                                    // "1" and "2" give 2 answered and 1 right.
                                    if(!TextUtils.equals(ProjectApp.dataList.get(k).getAnswer_status(), "0")){
                                        k_answer_count+=1;
                                    }
                                    if(TextUtils.equals(ProjectApp.dataList.get(k).getAnswer_status(), "1")){
                                        k_answer_right_count+=1;
                                    }
                                }
                            }
                            // Counts are stored back as strings because the model holds them as
                            // strings.
                            dataBean.get(i).get_child().get(j).setAnswer_count(k_answer_count+"");
                            dataBean.get(i).get_child().get(j).setAnswer_right_count(k_answer_right_count+"");
                        }

                    }
                    // Totals are re-summed for every group, not only the matching one. For
                    // example, children with 3 and 5 answered give the group 8. A non-numeric
                    // child count throws, which ends the loop and skips the adapter refresh.
                    int answer_count = 0, answer_right_count = 0;
                    for (int r = 0; r < dataBean.get(i).get_child().size(); r++) {
                        answer_count += Integer.parseInt(dataBean.get(i).get_child().get(r).getAnswer_count());
                        answer_right_count += Integer.parseInt(dataBean.get(i).get_child().get(r).getAnswer_right_count());
                    }
                    dataBean.get(i).setAnswer_count(answer_count + "");
                    dataBean.get(i).setAnswer_right_count(answer_right_count + "");
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Three event strings schedule the same delayed full reload, and any other string is ignored.
     */
    public void onEventMainThread(String info) {
        if(info.equals("SubjectivePartFragment")){
            this.mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
        }else if(info.equals("getshareData")){
            this.mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
        }else if(info.equals("BuySuccess")){
            this.mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
        }
    }
}
