/*
 * Lets the user pick up to clumnCount forum columns from a list loaded for the group_id passed in
 * the launching intent, then returns the chosen ids to the caller. init wires the refresh layout
 * so that a refresh calls getColumnListData, which fills dataList, the list the adapter displays.
 * Each row tap runs checkListData to add or remove the bean in dataTempList while enforcing the
 * cap, flips the row's selected flag, rebinds that row and updates the header text through
 * getTextView. The action-bar button set up in onCreate packs the selected ids into the result
 * intent, or shows an alert when nothing is selected.
 */
package com.callatra.activity.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.circleactivity.CirclePushActivity;
import com.callatra.activity.forum.bean.ForumChannelBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ForumColumnActivity extends BaseActivity {
        public RecyclerView recycleview;
        public SmartRefreshLayout mRefresh;
        public BaseQuickAdapter<ForumChannelBean.DataBean, BaseViewHolder> adapter;
        /**
         * Rows received from the server; the adapter is built around this list instance.
         */
        private List<ForumChannelBean.DataBean> dataList =new ArrayList<>();
        /**
         * The user's chosen beans, kept in tap order; this list, not the rows' selected flags, is
         * what gets returned.
         */
        private List<ForumChannelBean.DataBean> dataTempList =new ArrayList<>();

        /**
         * Upper limit on selections, checked in checkListData and shown in the limit toast.
         */
        private int clumnCount=3;
        private TextView txt;
        /**
         * Reuses the row layout as a header with both icons hidden, and keeps its text view in txt
         * so getTextView can later show the current selection.
         */
        public void addHeaderView(){
                View view = LayoutInflater.from(ForumColumnActivity.this).inflate(R.layout.activity_txt, null);
                txt=view.findViewById(R.id.tv_register_select);

                ImageView imhgj=view.findViewById(R.id.imhgj);
                ImageView duigou=view.findViewById(R.id.duigou);
                imhgj.setVisibility(View.GONE);
                duigou.setVisibility(View.GONE);
                txt.setText("已选版块：");
                adapter.addHeaderView(view);
        }

        /**
         * Returns true only when the tap is rejected: the bean is not yet chosen and dataTempList
         * already holds clumnCount entries. With clumnCount 3 and three beans chosen, tapping a
         * fourth returns true and nothing changes. Tapping a chosen bean removes it and returns
         * false.
         */
        public boolean checkListData(ForumChannelBean.DataBean bean) {
                if (haveData(bean)) {
                        dataTempList.remove(bean);
                } else {
                        if(dataTempList.size()>=clumnCount){
                                return true;
                        }
                        dataTempList.add(bean);
                }
                return false;

        }

        public void getColumnListData(){
                AjaxParams params = new AjaxParams();
                // getExtras() must be non-null here; a missing group_id is sent as the text "null"
                // because of the string concatenation.
                params.put("group_id", ""+getIntent().getExtras().getString("group_id"));
                params.put("type", "posting");
                YJYHttpUtils.get(ForumColumnActivity.this, NetworkRequestsURL.getforumlabellistApi, params, new AjaxCallBack<String>() {
                        @Override
                        public void onFailure(Throwable t, int strMsg, String errorMsg) {
                                super.onFailure(t, strMsg, errorMsg);
                                mRefresh.finishRefresh(false);
                        }

                        @Override
                        public void onSuccess(String s) {
                                super.onSuccess(s);
                                try {
                                        ForumChannelBean forumChannelBean = new Gson().fromJson(s, ForumChannelBean.class);
                                        // Only code "200" replaces the rows. Any other code, or a
                                        // parse exception that is caught below, leaves the
                                        // previous rows in place.
                                        if (forumChannelBean.getCode().equals("200")) {
                                                // Clears and refills the same list instead of
                                                // assigning a new one, so the adapter keeps showing
                                                // this list.
                                                dataList.clear();
                                                dataList.addAll(forumChannelBean.getData());
                                                adapter.notifyDataSetChanged();
                                        }
                                } catch (Exception e) {
                                        e.printStackTrace();
                                }
                                // Reached on every successful HTTP response, so the refresh is
                                // marked successful even when the body was rejected or failed to
                                // parse.
                                mRefresh.finishRefresh(true);
                        }
                });
        }

        /**
         * Shows at most the first three chosen titles, formatted by List.toString, for example
         * "[A, B]", or a none-selected label when the list is empty. It does nothing before the
         * header exists.
         */
        public void getTextView() {
                if (txt!= null) {
                        List<String> tempList = new ArrayList();
                        if(dataTempList != null&& dataTempList.size()>0){
                                for (int i=0;i<dataTempList.size();i++){
                                        if(tempList.size()>=3){
                                                break;
                                        }
                                        tempList.add(dataTempList.get(i).getTitle());
                                }
                        }

                        if(tempList.size()>0){
                                txt.setText(tempList.toString());
                        }else{
                                txt.setText("未选择");
                        }
                }
        }


        /**
         * Matches by id rather than by object, so a bean counts as chosen when any stored bean has
         * an equal id; each stored bean's id must be non-null.
         */
        public boolean haveData(ForumChannelBean.DataBean bean) {
                if (dataTempList == null || dataTempList.size() == 0) {
                        return false;
                }
                for (ForumChannelBean.DataBean forumItemBean : dataTempList) {
                        if (forumItemBean.getId().equals(bean.getId())) {
                                return true;
                        }
                }
                return false;
        }

        /**
         * Sets up the refresh layout, the adapter and its click handling, and the header. The
         * header comes last because addHeaderView needs the adapter to exist.
         */
        @Override
        public void init() {
                recycleview = findViewById(R.id.recycleview);
                recycleview.setLayoutManager(new LinearLayoutManager(ForumColumnActivity.this));
                mRefresh = findViewById(R.id.refreshLayout);
                // Load-more is turned off, so a pull-to-refresh is the only way to reload the
                // list.
                mRefresh.setEnableLoadMore(false);
                mRefresh.setEnableRefresh(true);
                mRefresh.autoRefresh();
                mRefresh.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                getColumnListData();
                        }
                });
                adapter = new BaseQuickAdapter<ForumChannelBean.DataBean, BaseViewHolder>(R.layout.activity_txt, dataList) {
                        @Override
                        protected void convert(BaseViewHolder helper, ForumChannelBean.DataBean item) {
                                helper.setText(R.id.tv_register_select, item.getTitle());
                                ImageView imhgj = helper.getView(R.id.imhgj);
                                ImageView duigou = helper.getView(R.id.duigou);

                                imhgj.setVisibility(View.GONE);
                                // A check mark is shown only for a selected value of exactly 1.
                                if (item.getSelected()==1) {
                                        duigou.setVisibility(View.VISIBLE);
                                } else {
                                        duigou.setVisibility(View.GONE);
                                }
                        }
                };
                recycleview.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (dataList.get(position) != null) {
                                        // checkListData has already updated dataTempList by the
                                        // time it returns false, so the selected flag below is
                                        // flipped to match the new membership.
                                        if (checkListData(dataList.get(position))){
                                                ToastUtil.shortToast(ForumColumnActivity.this,"最多选择"+clumnCount+"个栏目");
                                                return;
                                        }
                                        dataList.get(position).setSelected(dataList.get(position).getSelected()==1 ? 0 : 1);
                                        // Rebinds this row only, offset past the header view.
                                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                                        getTextView();
                                }
                        }
                });
                addHeaderView();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The right action-bar button submits the selection.
                mBtnActionbarRight.setVisibility(View.VISIBLE);
                mBtnActionbarRight.setText("发表");
                mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Returns a result only when at least one column is chosen.
                                if(dataTempList!=null&&dataTempList.size()>0){
                                        List<String> tempList = new ArrayList();
                                        if(dataTempList != null&& dataTempList.size()>0){
                                                for (int i=0;i<dataTempList.size();i++){
                                                        tempList.add(dataTempList.get(i).getId());
                                                }
                                        }
                                        Intent resultIntent = new Intent(ForumColumnActivity.this, CirclePushActivity.class);
                                        // Strips the brackets from List.toString, so ids 5 and 9
                                        // become "[5, 9]" and then "5, 9", comma plus space
                                        // separated.
                                        resultIntent.putExtra("cid", ""+tempList.toString().substring(1,tempList.toString().length()-1));
                                        // Passes the incoming "bodys" extra straight back to the
                                        // caller; a missing value becomes the text "null".
                                        resultIntent.putExtra("bodys", ""+getIntent().getExtras().getString("bodys"));

                                        // With setResult, this intent is data handed back to
                                        // whichever activity started this screen for a result; the
                                        // component class set on it does not start anything.
                                        setResult(Activity.RESULT_OK, resultIntent);
                                        finish();
                                }else{
                                        AlertToast("请选择要发表的板块");
                                }
                        }
                });
        }

        @Override
        public void setContentView() {
                setContentView(R.layout.fragment_forum_list);
        }

        @Override
        public void onEventMainThread(String data) {

        }

        @Override
        public void setListenerForWidget() {

        }
}
