/*
 * Shows the list of exam years for the question bank, under a header that holds a swipeable top
 * menu. initViews builds the header and calls getQuestionYear. getQuestionYear runs getTikuData on
 * an IO thread and hands the result to the main thread. There it replaces mQuestionYearBean and
 * either creates the adapter or refreshes it. getTikuData turns a stored JSON array of years, or a
 * built-in default, into one bean per year with a question total chosen by year range. Event
 * strings can redraw the list or reload it.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.YearFWNActivity;
import com.callatra.adapter.QuestionYearAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.QuestionYearBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QuestionBankGraduateYearFragment extends BaseFragment {
	private ListView gv_year;
	private QuestionYearAdapter mAdapter;
	/**
	 * Backing list handed to the adapter when it is first created; every load clears and refills
	 * it.
	 */
	private List<QuestionYearBean> mQuestionYearBean = new ArrayList<QuestionYearBean>();

	/**
	 * 异步加载数据
	 */
	public void getQuestionYear() {
		// Only onNext is emitted, so the subscriber's accept runs once per call.
		Observable.create(new ObservableOnSubscribe<ArrayList<QuestionYearBean>>() {
			@Override
			public void subscribe(ObservableEmitter<ArrayList<QuestionYearBean>> observableEmitter) throws Exception {
				observableEmitter.onNext(getTikuData());
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<QuestionYearBean>>() {
			@Override
			public void accept(ArrayList<QuestionYearBean> mQuestionData) throws Exception {
				mQuestionYearBean.clear();
				mQuestionYearBean.addAll(mQuestionData);
				// On later loads the adapter is kept and given the new list, rather than rebuilt.
				if (mAdapter != null) {
					mAdapter.setQuestionData(mQuestionData);
					mAdapter.notifyDataSetChanged();
				} else {
					// The result can arrive after the fragment has detached, so no adapter is
					// built without an activity.
					if(getActivity()==null)
						return;

					mAdapter = new QuestionYearAdapter(getActivity(), mQuestionYearBean);
					gv_year.setAdapter(mAdapter);
				}
			}
		});


	}

	/**
	 * Builds beans from the stored year list. Any exception is swallowed, so the beans built so
	 * far are still returned, possibly an empty list.
	 */
	public ArrayList<QuestionYearBean> getTikuData() {

		ArrayList<QuestionYearBean> mData = new ArrayList<QuestionYearBean>();
		try {
			//读取配置中的年份列表，为用户提供试题选择
			int start = SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", getActivity(), 0)==0 ? 1988 : 2008;
			int year = 2018;
			JSONArray year_str = new JSONArray();
			for(int i=year;i>=start;i--)
				year_str.put(i);

			// The generated array is the default for a missing "json_year" key. The isEmpty check
			// below covers a key that is stored but empty.
			String json_year = SharePreferencesUtils.readStrConfig("json_year", getActivity(), year_str.toString());

			if(TextUtils.isEmpty(json_year))
				json_year = year_str.toString();

			JSONArray json_year_array = new JSONArray(json_year);
			for(int i=0;i<json_year_array.length();i++){
				int item_year = json_year_array.getInt(i);
				QuestionYearBean mQuestionYearBean2 = new QuestionYearBean();
				mQuestionYearBean2.setYear(""+item_year);
				// Totals by year: 2017 and later get 165, 2008–2016 get 180, 2007 gets 210,
				// 2003–2006 get 150, 1989–2002 get 160, and 1988 gets 150. For example, 2010 gets
				// "180". A year before 1988 is still added, but no total is set.
				if (item_year >= 2017)
					mQuestionYearBean2.setTotal("165");
				else if (item_year  >=2008  && item_year < 2017)
					mQuestionYearBean2.setTotal("180");
				else if(item_year==2007)
					mQuestionYearBean2.setTotal("210");
				else if (item_year>= 2003 && item_year<=2006)
					mQuestionYearBean2.setTotal("150");
				else if (item_year >= 1989 && item_year<=2002)
					mQuestionYearBean2.setTotal("160");
				else if (item_year== 1988)
					mQuestionYearBean2.setTotal("150");
				mData.add(mQuestionYearBean2);
			}
		} catch (Exception e) {
		}
		return mData;
	}

	private SwipeView swipeView_top_btn;
	private CirclePoint circlepoint;

	/**
	 * 创建顶部菜单页面
	 */
	private View createView(int position) {
		// Builds one header page. Position 0 shows the first button row and position 1 shows the
		// second. Any other position leaves both rows as the layout defines them.
		View view=LayoutInflater.from(mContext).inflate(R.layout.fragment_question_top, null);
		LinearLayout llay_top_one=(LinearLayout) view.findViewById(R.id.llay_top_one);
		LinearLayout llay_top_two=(LinearLayout) view.findViewById(R.id.llay_top_two);

		TextView tv_question_cuoti = (TextView) view.findViewById(R.id.tv_question_cuoti);
		TextView tv_question_shoucang = (TextView) view.findViewById(R.id.tv_question_shoucang);
		TextView tv_question_biji = (TextView) view.findViewById(R.id.tv_question_biji);
		tv_question_cuoti.setOnClickListener(clickListener);
		tv_question_shoucang.setOnClickListener(clickListener);
		tv_question_biji.setOnClickListener(clickListener);

		TextView dianzan = (TextView) view.findViewById(R.id.dianzan);
		TextView pinglun = (TextView) view.findViewById(R.id.pinglun);
		TextView ceping = (TextView) view.findViewById(R.id.ceping);
		dianzan.setOnClickListener(clickListener);
		pinglun.setOnClickListener(clickListener);
		ceping.setOnClickListener(clickListener);
		// Every page gets the same clickListener on all six buttons, whichever row is shown.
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


	View.OnClickListener clickListener=new View.OnClickListener() {
		@SuppressLint("NewApi")
		@Override
		public void onClick(View v) {
			// Repeated taps within CommonUtil's fast-click window are dropped before any activity
			// starts.
			if (CommonUtil.isFastClick()) {
				return;
			}
			Intent intent=new Intent();
			switch (v.getId()) {

				// Error, collect and note all open YearFWNActivity, differing only in the "type"
				// extra, and only when isLogin() returns true.
				case R.id.tv_question_cuoti:
					if (isLogin()) {
						intent .setClass(getActivity(), YearFWNActivity.class);
						intent .putExtra("type", "error");
						startActivity(intent);
					}
					break;
				case R.id.tv_question_shoucang:
					if (isLogin()) {
						intent .setClass(getActivity(), YearFWNActivity.class);
						intent .putExtra("type", "collect");
						startActivity(intent);
					}
					break;
				case R.id.tv_question_biji:
					if (isLogin()) {
						intent .setClass(getActivity(), YearFWNActivity.class);
						intent .putExtra("type", "note");
						startActivity(intent);
					}
					break;
				// Praise and comment open UserOwernCommActivity with typestr "year" and typeValue
				// 2, and differ only in "func". The ceping button has no case and falls to
				// default.
				case R.id.dianzan:
					if (isLogin()) {
						Intent dianzanintent = new Intent(getActivity(), UserOwernCommActivity.class);
						dianzanintent.putExtra("typestr", "year");
						dianzanintent.putExtra("typeValue", 2);
						dianzanintent.putExtra("func", "praise");
						startActivity(dianzanintent);
					}
					break;
				case R.id.pinglun:
					if (isLogin()) {
						Intent commentsIntent = new Intent(getActivity(), UserOwernCommActivity.class);
						commentsIntent.putExtra("typestr", "year");
						commentsIntent.putExtra("typeValue", 2);
						commentsIntent.putExtra("func", "comment");
						startActivity(commentsIntent);
					}
					break;

				default:
					break;
			}
		}
	};



	@Override
	protected int getLayoutId() {
		return R.layout.fragment_question_year;
	}

	@Override
	protected void initViews(ViewHolder holder, View view) {
		gv_year =  (ListView) holder.get(R.id.gv_year);

		View centerViewTop1 = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
		circlepoint = centerViewTop1.findViewById(R.id.circlepoint);
		// The indicator is sized for two pages, although the loop below adds only the position-0
		// page.
		circlepoint.setCount(2);
		circlepoint.initViewData();

		swipeView_top_btn = (SwipeView) centerViewTop1.findViewById(R.id.swipeView_top_btn);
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

		// The header is added before getQuestionYear sets any adapter, which older ListView
		// versions require for headers.
		gv_year.addHeaderView(centerViewTop1);

		getQuestionYear();

	}

	@Override
	public void onEventMainThread(String message) {
		// "QuestionYearFragment" only redraws the current data. "QuestionTiKuQieHuan_year" rereads
		// the year list from preferences.
		if (message.equals("QuestionYearFragment")) {
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}
		if (message.equals("QuestionTiKuQieHuan_year")) {
			getQuestionYear();
		}
	}
}
