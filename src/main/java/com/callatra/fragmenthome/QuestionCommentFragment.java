/*
 * Loads and pages a list of comments on one question from the comment endpoint and shows them in a
 * ListView behind a pull-to-refresh layout. Pull-to-refresh and load-more both end in
 * getCommentListData, which builds the query from the fragment arguments plus the shared page and
 * break_point fields. Its callback then either replaces or extends time_lines, which the adapter
 * displays. A page-1 reload is also started when the event bus delivers "mCommentResult".
 */
package com.callatra.fragmenthome;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.activity.BaseActivity;
import com.callatra.adapter.MyCommentAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CommentBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.AndroidBaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class QuestionCommentFragment extends BaseFragment {
    private MyCommentAdapter mCommListAdapter;
    /**
     * Owned by this fragment and handed to the adapter. It is only cleared and refilled in place,
     * so the adapter keeps seeing the same list.
     */
    private List<CommentBean.DataBean.HotBean> time_lines=new ArrayList<>();
    public RefreshLayout mRefresh;
    public String question_id;
    public ListView recyclelist;
    /**
     * One-based page index. Refresh resets it to 1, load-more raises it, and a failed request
     * lowers it again.
     */
    public  int page=1;
  /**
   * Set only on refresh and reused unchanged by later load-more calls, so every page of one
   * listing is requested with the same break point.
   */
  private String break_point;
    private int module_type;
    private BaseActivity activity;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_comment;
    }
    @Override
    protected void initViews(ViewHolder holder, View parentView) {
        activity = (BaseActivity) getActivity();
        // The arguments must be present. A missing int key reads as 0 from the Bundle.
        module_type=getArguments().getInt("module_type");
        question_id=  getArguments().getString("question_id");
        mRefresh = holder.get(R.id.refreshLayout);
        recyclelist=holder.get(R.id.recyclelist);
        initRefreshView();
    }
    /**
     * Turns on both gestures and starts a refresh, then wires each gesture to a different page
     * number before fetching.
     */
    public void initRefreshView(){
        mRefresh.setEnableLoadMore(true);
        mRefresh.setEnableRefresh(true);
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                // A refresh takes a new UTC timestamp string as the break point for the listing it
                // starts.
                break_point = AndroidBaseUtils.GetUTCTime().toString();
                getCommentListData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getCommentListData();
            }
        });
    }

  /**
   * Sends one GET for the current page. The callback settles the refresh or load-more indicator on
   * every path, whether the request succeeds, fails or returns a bad body.
   */
  private void getCommentListData() {
      AjaxParams params=new AjaxParams();
        params.put("module_type",""+module_type);
        params.put("obj_id",""+question_id);
        params.put("comment_type","2");
        // The argument "type" chooses the listing kind from 1 to 4. Any other value sends no type
        // parameter at all.
        int type = getArguments().getInt("type");
        switch (type) {
            case 1:
                params.put("type","recommend");
                break;
            case 2:
                params.put("type","newst");
                break;
            case 3:
                params.put("type","replies");
                break;
            case 4:
                params.put("type","own");
                break;

        }
        params.put("page",""+this.page);
        // Before the first refresh runs, break_point is still null.
        params.put("break_point",break_point);
        YJYHttpUtils.get(activity.getApplicationContext(),NetworkRequestsURL.commenthotApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {

                super.onFailure(t, errorNo, strMsg);
                // A network failure rolls back the page number and stops whichever indicator is
                // spinning.
                finishWithError();
            }
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {

                    JSONObject jsonObject=new JSONObject(s);
                    // The response code is compared as a string. Any code other than "200" is
                    // treated as a failure.
                    if(jsonObject.optString("code").equals("200")){
                        Gson mGson=new Gson();
                        // The list is parsed from the string at data.time_line. Any exception
                        // thrown here, or later in this block, goes to the catch and then to
                        // finishWithError.
                        List<CommentBean.DataBean.HotBean> listTemp=mGson.fromJson(new JSONObject(s).optJSONObject("data").optString("time_line"),new TypeToken<List<CommentBean.DataBean.HotBean>>(){}.getType());
                        // Page 1 replaces the whole list and builds a new adapter. Later pages
                        // append to the list, and build the adapter if page 1 failed.
                        if(page==1){
                            QuestionCommentFragment.this.time_lines.clear();
                            QuestionCommentFragment.this.time_lines.addAll(listTemp);
                            mCommListAdapter=new MyCommentAdapter((BaseActivity)getActivity(),QuestionCommentFragment.this.time_lines,QuestionCommentFragment.this.activity,"2",false);
                            mCommListAdapter.setisViable(true);
                            recyclelist.setAdapter(mCommListAdapter);
                            mRefresh.finishRefresh();
                        }else  {
                            // An empty later page stops further load-more requests, and page keeps
                            // its raised value.
                            if (listTemp.size()==0) {
                                mRefresh.finishLoadMoreWithNoMoreData();
                            }else {
                                QuestionCommentFragment.this.time_lines.addAll(listTemp);
                                if (mCommListAdapter==null) {
                                    mCommListAdapter=new MyCommentAdapter((BaseActivity)getActivity(),QuestionCommentFragment.this.time_lines,QuestionCommentFragment.this.activity,"2",false);
                                    mCommListAdapter.setisViable(true);
                                    recyclelist.setAdapter(mCommListAdapter);
                                }
                                mCommListAdapter.notifyDataSetChanged();
                                mRefresh.finishLoadMore();
                            }
                        }
                    }else {
                        finishWithError();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                    finishWithError();
                }
            }
        });
    }

    /**
     * Undoes the page step of the request that failed. For example, a load-more that fails on page
     * 3 sets page back to 2, so the next load-more asks for page 3 again. A failed page-1 request
     * only stops the refresh.
     */
    private void finishWithError() {
        if (page > 1) {
            page--;
            mRefresh.finishLoadMore();
        } else {
            mRefresh.finishRefresh();
        }
    }
    @Override
    public void onEventMainThread(String message) {
        super.onEventMainThread(message);
        // Reloads from page 1, which rebuilds the list from scratch.
        if("mCommentResult".equals(message)){
            page=1;
            getCommentListData();
        }
    }
}
