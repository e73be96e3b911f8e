/*
 * Loads a list of exam papers from the server into listView, with pull-to-refresh and a tap that
 * opens each paper in EstimateExplainActivity. initView wires the views and posts the first
 * getData call with the spinner showing. A pull-to-refresh goes through onRefresh, which queues
 * REFRESH_COMPLETE on mHandler, and mHandler then calls getData. getData's callbacks rebuild the
 * adapter on success and always stop the spinner. The item click reads the data field, so it
 * depends on a finished load.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.EstimateExplainActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.bean.ExampapersBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class KaoQianSanTaoJuanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final int REFRESH_COMPLETE = 0X110;
    private SwipeRefreshLayout mSwipeLayput;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the delayed refresh message runs getData on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // A pull-to-refresh reaches here 2000 ms after onRefresh queued the message.
                    getData();
                    break;
            }
        }
    };
    ListView listView;
    ExampapersBean examBean;
    /**
     * This is replaced on each successful load, and the item click indexes into it by position.
     */
    private List<ExampapersBean.DataBean> data;
    CommAdapter<ExampapersBean.DataBean> adapter;
    private SwipeView swipeView_top_btn;
    private CirclePoint circlepoint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kaoqian, container, false);
        initView(view);
        return view;
    }

    /**
     * The GET request goes to mEsexUrl with empty params. A new adapter is built only when the
     * response parses and its code is "200"; otherwise the list keeps its previous adapter.
     */
    public void getData(){
        String url = NetworkRequestsURL.mEsexUrl;
        AjaxParams params = new AjaxParams();
        YJYHttpUtils.get(getActivity(), url, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failed request only stops the spinner, leaving the list as it was.
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }

            }

            @Override
            public void onSuccess(final String s) {
                super.onSuccess(s);
                try {
                    Gson gson=new Gson();
                    examBean = gson.fromJson(s, ExampapersBean.class);
                    // A null bean or null code throws here and is caught below, which leaves data
                    // and the adapter unchanged.
                    if (examBean.getCode().equals("200")){
                        data = examBean.getData();
                        // Each successful load builds a fresh raw CommAdapter over the new list
                        // with the activity_esex row layout, instead of updating the old adapter.
                        adapter = new CommAdapter(data,getActivity(), R.layout.activity_esex) {
                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                ExampapersBean.DataBean menuBean = (ExampapersBean.DataBean) item;
                                bindTitle(holder, menuBean, position);
                            }

                            protected void bindTitle(ViewHolder holder, ExampapersBean.DataBean item, int position) {
                                holder.setText(R.id.exesName, item.getTitle());
                            }
                        };
                        listView.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after the try/catch, so the spinner stops even when parsing threw or
                // the code was not "200".
                if (mSwipeLayput.isRefreshing()) {
                    mSwipeLayput.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Inflates one header page and shows one of its two rows by id. With 0, llay_top_one (held in
     * llay_top_three) is shown and llay_top_two is hidden; with 1, the two swap; any other id
     * leaves both as the layout sets them.
     */
    private View createView(int id) {
        View vScreenMain = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_three = (LinearLayout) vScreenMain.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) vScreenMain.findViewById(R.id.llay_top_two);
        switch (id) {
            case 0:
                llay_top_three.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_three.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return vScreenMain;
    }
    private void initView(View view){
        View topMenu = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        mSwipeLayput = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeLayput);
        circlepoint= (CirclePoint)topMenu. findViewById(R.id.circlepoint);
        // The dot indicator is set to two dots, and onPageChanged moves its highlight to newPos.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) topMenu.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPos, int newPos) {
                circlepoint.setonPageScrolled(newPos, 0, 0);
            }
        });
        // The loop runs once, with i = 0, so only the case 0 page is added.
        for (int i = 0; i < 1; i++) {
            View vScreenMain = createView(i);
            swipeView_top_btn.addView(vScreenMain);
        }
        swipeView_top_btn.scrollToPage(0);
        listView = (ListView)view. findViewById(R.id.lv_kaoqian);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static question lists in ProjectApp are emptied before
                // EstimateExplainActivity starts, so the next screen begins with no questions left
                // over from before.
                if (isLogin()){
                    ProjectApp.questExamDataList.clear();
                    ProjectApp.questExamList.clear();
                    Intent intent=new Intent(getActivity(), EstimateExplainActivity.class);
                    // No header is added to listView, so position indexes data directly.
                    intent.putExtra("exam_id",data.get(position).getExam_id());
                    intent.putExtra("question_file",data.get(position).getQuestion_file());
                    intent.putExtra("title",data.get(position).getTitle());
                    startActivity(intent);
                }
            }
        });
        mSwipeLayput.setOnRefreshListener(this);
        // Skin type 0 gets a white spinner background with red arrows; any other value gets the
        // night colors.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));
            mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        } else {
            mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeLayput.setColorSchemeResources(R.color.question_color_night,
                    R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night);
        }
        // The first load is posted to the view's queue, so setRefreshing(true) runs after the view
        // is set up; getData's callbacks turn it off again.
        mSwipeLayput.post(new Runnable() {
            @Override
            public void run() {
                mSwipeLayput.setRefreshing(true);
                getData();
            }
        });
    }


    @Override
    public void onRefresh() {
        // A pull does not fetch at once: it queues REFRESH_COMPLETE for 2000 ms later, and
        // mHandler then calls getData.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending message stops a delayed getData from touching mSwipeLayput and
        // listView after the view is gone.
        mHandler.removeMessages(REFRESH_COMPLETE);
        super.onDestroyView();
    }
}
