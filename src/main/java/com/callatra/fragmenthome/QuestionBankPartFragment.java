/*
 * Shows subjective-question categories as groups with child sections in a pull-to-refresh
 * expandable list, and opens a section's question list on tap. A load fetches the categories,
 * rebuilds the adapter and then fetches the member permission record, which is cached in
 * preferences under "zhuguanti". Group taps read that cached record, so the first load must finish
 * before groups can open. Pull-to-refresh and string events post a delayed message to the handler,
 * which reloads. A back event from the section list recounts answered and correct totals from
 * ProjectApp.dataList.
 */
package com.callatra.fragmenthome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectivePartListActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.adapter.SubjectiveAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.SubjectiveBean;
import com.callatra.bean.SubjectivtBackEvent;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class QuestionBankPartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private SubjectiveBean mSubjectiveBean;
    private SubjectiveAdapter adapter;
    private ExpandableListView elv_tiku_question;
    /**
     * Same list instance the adapter renders, so edits made in the back-event handler show up
     * after notifyDataSetChanged without rebuilding the adapter.
     */
    private List<SubjectiveBean.DataBean> dataBean;
    /**
     * Group last expanded according to the expand listener; starts at 0, so expanding group 0
     * first collapses nothing.
     */
    private int tempPosition = 0;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Message code for a delayed reload; used both to post it and to drop pending posts in
     * onDestroyView.
     */
    private static final int REFRESH_COMPLETE = 9008;

    /**
     * Built with no Looper argument, so it runs messages on the thread that created the fragment,
     * where the views can be touched.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==REFRESH_COMPLETE){

                // Starts the spinner only when the swipe gesture has not already started it, so a
                // string-event reload still shows progress.
                if(!mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(true);
                }
               getSubData();
            }


        }
    };








    
    
    
    /**
     * Fetches the member permission record for the subjective area and caches its "data" field as
     * a string, which the group click handler later parses.
     */
    public void getShareData(){
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("activity", "subjective_item");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, ajaxParams, new AjaxCallBack<String>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                                // On failure the cached record keeps its earlier value, or stays
                                // empty, and only the spinner stops.
                                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }


            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                try {
                    JSONObject object = new JSONObject(t);
                    String code = object.optString("code");
                    if (code.equals("200")){

                        // Stores the raw "data" string; it is parsed as MemCenterBean.DataBeanX
                        // only when a group is tapped.
                        SharePreferencesUtils.writeStrConfig("zhuguanti", new JSONObject(t).optString("data"), getActivity());
                        // Null before the first successful category load, since getSubData creates
                        // the adapter.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhentikaodian;
    }

    /**
     * Loads the category tree for the stored app id; on a "200" code it replaces the adapter and
     * chains into getShareData.
     */
    public void getSubData() {

        AjaxParams params = new AjaxParams();
        params.put("app_id", "" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext));

        YJYHttpUtils.get(mContext, NetworkRequestsURL.subjectCategoryurl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                 if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                try {


                    // A missing code field gives a null that throws at equals below; the catch
                    // then skips the rebuild and only the spinner stop runs.
                    mSubjectiveBean = new Gson().fromJson(t, SubjectiveBean.class);

                    String code = mSubjectiveBean.getCode();
                    if (code.equals("200")) {
                        dataBean = mSubjectiveBean.getData();
                        // A new adapter starts with every group collapsed, which is why sign is
                        // reset right after.
                        adapter = new SubjectiveAdapter(mContext, dataBean);
                        elv_tiku_question.setAdapter(adapter);//给ListView添加数据
                        sign = -1;
                        // Called only after a successful category load, so the permission cache is
                        // refreshed on every successful reload.
                        getShareData();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs right after getShareData is started, so the spinner usually stops before
                // the permission response arrives.
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });


    }

    //处理事件
    @Override
    protected void initViews(ViewHolder holder, View rootView) {

            elv_tiku_question = holder.get(R.id.elv_tiku_question);
        mSwipeRefreshLayout= holder.get(R.id.swipe);
        mSwipeRefreshLayout.setOnRefreshListener(this);



        // Skin type 0 uses a white background with red arrows; any other value uses the night
        // colours.
        int currentSkinType = SkinManager.getCurrentSkinType(getActivity());
        if(currentSkinType==0){
            mSwipeRefreshLayout
                    .setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(
                            bokecc.livesdk.R.color.white));
            // Sets the colors used in the refresh animation
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        }else {

            mSwipeRefreshLayout
                    .setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(
                            R.color.input_night_color));
            // Sets the colors used in the refresh animation
            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night,
                    R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night);
        }
       
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                    int childPosition, long id) {
                // Returning true consumes the click, so a repeated tap does nothing.
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                if (isLogin()) {
                    // A non-numeric count throws here; with a count of 0 or less a toast says the
                    // chapter has no questions yet instead of opening the list.
                    if (Integer.parseInt(dataBean.get(groupPosition).get_child()
                            .get(childPosition).getTotal_count()) > 0) {
                        Intent intent = new Intent(getActivity(), SubjectivePartListActivity.class);
                        intent.putExtra("subject_id",
                                "" + dataBean.get(groupPosition).get_child().get(childPosition)
                                        .getSubject_id());
                        intent.putExtra("subject_name",
                                "" + dataBean.get(groupPosition).getTitle());
                        intent.putExtra("subject_child_name",
                                "" + dataBean.get(groupPosition).get_child().get(childPosition)
                                        .getTitle()
                        );
                        // Carries the child's answered count so far, not its total question count.
                        intent.putExtra("child_count",
                                dataBean.get(groupPosition).get_child().get(childPosition)
                                        .getAnswer_count());
                        startActivity(intent);

                    } else {
                        AlertToast("此章节下暂无习题！");
                    }
                }
                return true;
            }
        });


        // 分组点击事件
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Always returns true, so the list never toggles a group on its own; expansion follows
            // only the sign logic below.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupId, long id) {
                if (CommonUtil.isFastClick()) {
                    return true;
                }

                if (isLogin()) {
                try {
                    String temp = SharePreferencesUtils.readStrConfig("zhuguanti", getActivity());

                    // An empty cache means getShareData has not succeeded yet, so the user is told
                    // to pull to refresh.
                    if (TextUtils.isEmpty(temp)){
                        AlertToast("权限未开通，请下拉刷新此页面！");
                        return true;
                    }

                    MemCenterBean.DataBeanX bean = new Gson().fromJson(temp, MemCenterBean.DataBeanX.class);
                    // Any pass value other than "1" hands off to MemInterface with the same
                    // activity parameter as getShareData and leaves the group closed.
                    if (!TextUtils.equals(bean.getPass(),"1")) {

                        AjaxParams ajaxParams = new AjaxParams();
                        ajaxParams.put("activity", "subjective_item");
                        MemInterface.getInstance().getMemData(getActivity(), ajaxParams);
                        return true;
                    }

                }catch (Exception e){

                    e.printStackTrace();
                    return  true;
                }

                    // Example: sign -1, tap group 2 expands it and sets sign 2; tapping 2 again
                    // collapses it and resets -1; tapping 3 while sign is 2 collapses 2, expands 3
                    // and sets sign 3.
                    if (sign == -1){
                        elv_tiku_question.expandGroup(groupId);
                        elv_tiku_question.setSelectedGroup(groupId);
                        sign = groupId;
                    }else if(sign == groupId){
                        elv_tiku_question.collapseGroup(sign);
                        sign = -1;
                    }else {
                        elv_tiku_question.collapseGroup(sign);
                        elv_tiku_question.expandGroup(groupId);
                        elv_tiku_question.setSelectedGroup(groupId);
                        sign = groupId;
                    }

                }
                return true;
            }

        });


        // 分组展开事件
        elv_tiku_question
                .setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                    // Collapses the previously expanded group whenever a different one opens,
                    // keeping at most one group open alongside the sign toggle.
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (tempPosition != groupPosition) {
                            elv_tiku_question.collapseGroup(tempPosition);
                            tempPosition = groupPosition;
                        }
                    }

                });

        // Posted to the layout so the spinner is set after the view is attached, then the first
        // load starts.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getSubData();
            }
        });






        }

    /**
     * Group opened by the click handler, or -1 when none; set back to -1 whenever the adapter is
     * rebuilt.
     */
    private int sign=-1;
    /**
     * Recomputes counts for the section whose subject_id matches the event id, then rebuilds every
     * group's totals from its children.
     */
    public void onEventMainThread(SubjectivtBackEvent event) {

        if(event.getEventStr().equals("SubjectivePartList")){
            try {
                for (int i=0;i<dataBean.size();i++){
                    for (int j=0;j<dataBean.get(i).get_child().size();j++){
                        if ( dataBean.get(i).get_child()
                                .get(j).getSubject_id().equals(event.getEventId())){
                            int summaryAnswerCount=0;
                            int summaryAnswerRightCount=0;
                            for (int k = 0; k < ProjectApp.dataList.size(); k++) {
                                if (ProjectApp.dataList.get(k).getSubject_id().equals(event.getEventId())){
                                    // Example: matching entries with statuses "0", "1" and "2"
                                    // give an answered count of 2 (all but "0") and a right count
                                    // of 1 (only "1").
                                    if (!TextUtils.equals(ProjectApp.dataList.get(k).getAnswer_status(),"0")){
                                        summaryAnswerCount+=1;

                                    }
                                if (TextUtils.equals(ProjectApp.dataList.get(k).getAnswer_status(),"1")){
                                    summaryAnswerRightCount+=1;

                                }
                                }

                            }
                            dataBean.get(i).get_child().get(j).setAnswer_count(summaryAnswerCount+"");
                            dataBean.get(i).get_child().get(j).setAnswer_right_count(summaryAnswerRightCount+"");


                        }
                    }
                    // Runs for every group, not only the one holding the matched child, so each
                    // group total is the sum of its children's stored counts.
                    int summaryAnswerCount=0;
                    int summaryAnswerRightCount=0;
                    for (int j=0;j<dataBean.get(i).get_child().size();j++){
                        summaryAnswerCount+=Integer.parseInt(dataBean.get(i).get_child().get(j).getAnswer_count());
                        summaryAnswerRightCount+=Integer.parseInt(dataBean.get(i).get_child().get(j).getAnswer_right_count());
                    }
                    dataBean.get(i).setAnswer_count(summaryAnswerCount+"");
                    dataBean.get(i).setAnswer_right_count(summaryAnswerRightCount+"");

                }
                // Reached only if every count parsed; one exception skips all later groups and
                // this refresh.
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    @Override
    public void onRefresh() {

        // The reload runs 2000 ms later through the handler instead of here.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);



    }

    @Override
    public void onDestroyView() {
        // Drops a pending reload so getSubData never touches views after they are destroyed.
        mHandler.removeMessages(REFRESH_COMPLETE);
        super.onDestroyView();
    }

   

    
    @Override
    public void onEventMainThread(String triggerStr) {

        // Each of the three trigger strings schedules the same delayed reload as a
        // pull-to-refresh; other strings are ignored.
        if (triggerStr.equals("SubjectivePartFragment")||triggerStr.equals("getshareData") || triggerStr.equals("BuySuccess")) {

            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);
        }

    }
}
