/*
 * Lists the mock exam papers fetched from the server, with pull-to-refresh. initViews wires the
 * list, sets the refresh colors from the skin and posts an initial load. getData fetches and
 * parses the papers and installs a fresh adapter. A pull schedules getData two seconds later
 * through mHandler, and onDestroyView drops any pending reload. Tapping a paper, when logged in,
 * opens EstimateExplainActivity for that paper.
 */
package com.callatra.fragmenthome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.EstimateExplainActivity;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.baseview.BaseFragment;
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

public class QuestionBankMockFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeLayput;

    /**
     * Message code for the delayed reload sent by onRefresh and removed in onDestroyView.
     */
    private static final int REFRESH_COMPLETE = 0X110;

    /**
     * Handler created with the fragment, so getData runs on the thread that constructed it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    getData();
                    break;

            }
        }
    };

	private CirclePoint circlepoint;
	private SwipeView swipeView_top_btn;


	ListView listView;
	ExampapersBean examPapers;
	/**
	 * Papers from the last successful response. Item clicks index into it by list position.
	 */
	private List<ExampapersBean.DataBean> data;
	CommAdapter<ExampapersBean.DataBean> examAdapter;


	@Override
	protected void initViews(com.callatra.baseview.ViewHolder holder, View view) {

		View centerViewTop1 = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
		mSwipeLayput = (SwipeRefreshLayout) holder.get(R.id.mSwipeLayput);

		circlepoint = centerViewTop1.findViewById(R.id.circlepoint);
		circlepoint.setCount(2);
		circlepoint.initViewData();

		swipeView_top_btn = centerViewTop1.findViewById(R.id.swipeView_top_btn);
		swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
			@Override
			public void onPageChanged(int oldPage, int newPage) {
				circlepoint.setonPageScrolled(newPage, 0, 0);
			}
		});
		for (int i = 0; i < 1; i++) {
			swipeView_top_btn.addView(createView(i));
		}
		swipeView_top_btn.scrollToPage(0);

		 listView =(ListView) holder.get(R.id.lv_kaoqian);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The two ProjectApp question lists are static and shared, so they are cleared
				// before a new paper is opened.
				if(isLogin()) {
					ProjectApp.questExamDataList.clear();
					ProjectApp.questExamList.clear();
					Intent intent = new Intent(getActivity(), EstimateExplainActivity.class);
					intent.putExtra("exam_id", data.get(position).getExam_id());
					intent.putExtra("question_file", data.get(position).getQuestion_file());
					intent.putExtra("title", data.get(position).getTitle());
					// collection_id is passed as an empty string for papers opened from this list.
					intent.putExtra("collection_id","");
					startActivity(intent);
				}
			}
		});

		mSwipeLayput.setOnRefreshListener(this);
		// Skin type 0 uses a white spinner background with red arrows. Every other skin type uses
		// the night colors.
		if (SkinManager.getCurrentSkinType(getActivity())==0){
			mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
			mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light,
					android.R.color.holo_red_light, android.R.color.holo_red_light);
		}else {

			mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
			mSwipeLayput.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night,
					R.color.question_color_night, R.color.question_color_night);
		}

		// Posted so the spinner is set after the layout is attached, letting it show during the
		// first load.
		mSwipeLayput.post(new Runnable() {
			@Override
			public void run() {
				mSwipeLayput.setRefreshing(true);
				getData();

			}
		});



	}

	private View createView(int position) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
		LinearLayout llay_top_one = (LinearLayout) view.findViewById(R.id.llay_top_one);
		LinearLayout llay_top_two = (LinearLayout) view.findViewById(R.id.llay_top_two);


		switch (position) {
			case 0:
				llay_top_one.setVisibility(View.VISIBLE);
				llay_top_two.setVisibility(View.GONE);
				break;
			case 1:
				llay_top_one.setVisibility(View.GONE);
				llay_top_two.setVisibility(View.VISIBLE);
				break;

			default:
				break;
		}
		return view;
	}


	/**
	 * Sends a GET with no parameters. Both callbacks stop the spinner if it is showing, so a
	 * failed load does not leave it spinning.
	 */
	public void getData(){
		YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mEsexUrl, new AjaxParams(), new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);

				if(mSwipeLayput.isRefreshing()){
					mSwipeLayput.setRefreshing(false);
				}
			}

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);

				try {
					Gson g=new Gson();
					examPapers = g.fromJson(json,ExampapersBean.class);
					// Only code "200" replaces data and the adapter. Any other code keeps the
					// previous list on screen.
					if (examPapers.getCode().equals("200")) {
						data = examPapers.getData();
						// A new adapter is built on each success, and each row shows only the
						// paper title.
						examAdapter  = new CommAdapter<ExampapersBean.DataBean>(data,getActivity(), R.layout.activity_esex) {
							@Override
							protected void convert(ViewHolder holder, ExampapersBean.DataBean getmEsexData,int position) {
								holder.setText(R.id.exesName ,getmEsexData.getTitle());
							}
						};
						listView.setAdapter(examAdapter);
					}
				}catch (Exception e){
					e.printStackTrace();
				}

				if(mSwipeLayput.isRefreshing()){
					mSwipeLayput.setRefreshing(false);
				}


			}
		});
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_kaoqian;
	}



	@Override
	public void onRefresh() {
		// The reload runs two seconds after the pull rather than at once.
		mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);

	}


	@Override
	public void onDestroyView() {
		// Removes the pending reload so getData does not run after the view is gone.
		mHandler.removeMessages(REFRESH_COMPLETE);
		super.onDestroyView();
	}

	@Override
	public void onEventMainThread(String message) {

	}
}
