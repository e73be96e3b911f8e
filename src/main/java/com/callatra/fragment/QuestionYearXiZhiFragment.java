/*
 * Shows a list of exam years as expandable groups, each with unit children, under a swipeable
 * header of shortcut buttons. After the views are built, an AsyncTask reads a year list from
 * preferences and counts each year's questions in the local question DAO. On the main thread it
 * swaps the new list into sListDb and a new adapter. Tapping a unit (when logged in) looks up that
 * year and unit's question ids and opens the question list screen. EventBus string events either
 * redraw the adapter or rerun the load, and a share path sends a web link through the Umeng share
 * SDK.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.YearFWNXiZhiActivity;
import com.callatra.activity.YearQuestionListActivity;
import com.callatra.adapter.YearExpandableListAdapter;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.DialogShare;
import com.callatra.widget.SwipeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QuestionYearXiZhiFragment extends BaseFragment {
	private YearExpandableListAdapter adapter;
	private ExpandableListView elv_subject;
	private CirclePoint circlepoint;
	private SwipeView swipeView_top_btn;
	List<SHARE_MEDIA> shareMediaList = new ArrayList<SHARE_MEDIA>();
	/**
	 * Position of the group last expanded; the expand listener collapses it when another group
	 * opens, so at most one group stays open.
	 */
	private int tempPosition = 0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		

		// onCreateView can run again for the same fragment instance when its view is rebuilt, and
		// EventBus throws if a subscriber registers twice, so registration is guarded.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		View view = inflater.inflate(
				R.layout.fragment_question_subject, container, false);
		initView(view);
		return view;
	}
	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreateView; after this, onEventMainThread receives no
		// more events.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Builds one page of the header menu: index 0 shows the llay_top_one row, index 1 shows
	 * llay_top_two, and any other index leaves both as inflated.
	 */
	private View createView(int index) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_question_top, null);
		LinearLayout llay_top_one = (LinearLayout) view
				.findViewById(R.id.llay_top_one);
		LinearLayout llay_top_two = (LinearLayout) view
				.findViewById(R.id.llay_top_two);
		
		TextView tv_question_cuoti = (TextView) view.findViewById(R.id.tv_question_cuoti);
		TextView tv_question_shoucang = (TextView) view.findViewById(R.id.tv_question_shoucang);
		TextView tv_question_biji = (TextView) view.findViewById(R.id.tv_question_biji);
		// All six shortcut views share tabClickListener, which dispatches on the clicked view's
		// id.
		tv_question_cuoti.setOnClickListener(tabClickListener);
		tv_question_shoucang.setOnClickListener(tabClickListener);
		tv_question_biji.setOnClickListener(tabClickListener);
		
		TextView dianzan = (TextView) view.findViewById(R.id.dianzan);//点赞
		TextView pinglun = (TextView) view.findViewById(R.id.pinglun);//评论
		TextView  ceping = (TextView) view.findViewById(R.id.ceping);//测评
		dianzan.setOnClickListener(tabClickListener);
		pinglun.setOnClickListener(tabClickListener);
		ceping.setOnClickListener(tabClickListener);

		switch (index) {
		case 0:
			llay_top_one.setVisibility(View.VISIBLE);
			llay_top_two.setVisibility(View.GONE);
			break;
		case 1:
			llay_top_two.setVisibility(View.VISIBLE);
			llay_top_one.setVisibility(View.GONE);
			break;

		default:
			break;
		}

		return view;
	}

	@SuppressLint("NewApi")
	private void initView(View view) {
		LayoutInflater li = LayoutInflater.from(getActivity());
		View header = li.inflate(R.layout.homepage_top_menu, null);
		circlepoint = (CirclePoint) header.findViewById(R.id.circlepoint);
		// The indicator is set up for two dots; the page listener below moves the highlighted dot
		// to the new page index.
		circlepoint.setCount(2);
		circlepoint.initViewData();
		swipeView_top_btn = (SwipeView) header
				.findViewById(R.id.swipeView_top_btn);
		swipeView_top_btn
				.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
					@Override
					public void onPageChanged(int oldPageIndex, int newPageIndex) {
						circlepoint.setonPageScrolled(newPageIndex, 0, 0);
					}
				});
		// The bound of 1 adds only the page for index 0, so only the llay_top_one variant appears.
		for (int i = 0; i < 1; i++) {
			swipeView_top_btn.addView(createView(i));
		}
		// 上方的菜单选择，默认是第一页
		swipeView_top_btn.scrollToPage(0);

		elv_subject = (ExpandableListView) view.findViewById(R.id.elv_subject);
		// The header is added here, before updateAdapter later calls setAdapter; older Android
		// versions allow addHeaderView only before an adapter is set.
		elv_subject.addHeaderView(header);

		elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition, long id) {
				// Loads the questions whose Year and Unit match the tapped child, sorted by
				// Number_number, and copies their ids into a long array. If no question matches,
				// nothing opens. Returning true marks the click as handled either way.
				if (isLogin()) {
                List<QuestionInfoBean> questionInfoDbs = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder()
                        .where(QuestionInfoBeanDao.Properties.Year.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getYear()),
                                QuestionInfoBeanDao.Properties.Unit.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getUnit())).orderAsc(QuestionInfoBeanDao.Properties.Number_number).list();
                    long[] temp = new long[questionInfoDbs.size()];
                    if (temp.length>=1) {
                        for (int i = 0; i < temp.length; i++) {
                            temp[i] = questionInfoDbs.get(i).getQuestion_id();
                        }
                        Intent intent = new Intent(getActivity(), YearQuestionListActivity.class);
                        intent.putExtra("list", temp);
                        intent.putExtra("year", sListDb.get(groupPosition).getYear());
						// The title joins the group's year, the app title stored in preferences
						// and the suffix 真题, for example "2018" + app title + "真题".
						intent.putExtra("title", sListDb.get(groupPosition).getYear() + SharePreferencesUtils.readStrConfig(CommonParameter.app_title,getActivity()) + "真题");
						intent.putExtra("unit", sListDb.get(groupPosition).getChapters().get(childPosition).getUnit());
                        getActivity().startActivity(intent);
                    }
				}
				return true;
			}
		});

		elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				// Returning true consumes the click so the group does not toggle; when
				// CommonUtil.isFastClick() returns false the list expands or collapses it as
				// usual.
				return CommonUtil.isFastClick();
			}
		});
		// 打开一个子项折叠其它项
		elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
				public void onGroupExpand(int groupPosition) {
					// Example: group 0 is open and the user expands group 2, so group 0 is
					// collapsed and tempPosition becomes 2. Because tempPosition starts at 0,
					// expanding group 0 first collapses nothing.
					if (tempPosition != groupPosition) {
						elv_subject.collapseGroup(tempPosition);
						tempPosition = groupPosition;
					}
				}
		});

			// THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks instead of
			// queuing on the default serial executor.
			ProgressBarAsyncTask progressBarAsyncTask = new ProgressBarAsyncTask();
			progressBarAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

	/**
	 * doInBackground builds loadedList and onPostExecute hands it to the list; the String result
	 * carries no data.
	 */
	public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {
		private ArrayList<oneTitleDb> loadedList;

		@Override
		protected void onPreExecute() {
		}

		@SuppressLint("NewApi")
		@Override
		protected String doInBackground(Integer... values) {
			return loadYears(values);
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			updateAdapter(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			showProgress(values);
		}
		
		protected void showProgress(Integer... val) {

		}

		@SuppressLint("NewApi")
		protected String loadYears(Integer... values) {
			// Runs on a background thread and builds a new list; updateAdapter swaps it into
			// sListDb on the main thread.
			loadedList=new ArrayList<oneTitleDb>();
			JSONArray returnArray = new JSONArray();
			// Default year list, 2018 down to 2000 (19 entries, newest first), used when the
			// "json_year" preference is absent.
			for (int i=2018;i>=2000;i--){
				returnArray.put(i);
			}
			String jsonYear=SharePreferencesUtils.readStrConfig("json_year",getActivity(),returnArray.toString());
			// A stored empty string also falls back to the default list, so the JSON parse below
			// never sees "".
			if (jsonYear.equals("")){
				jsonYear=returnArray.toString();
			}


			try {
				JSONArray jsonArray=new JSONArray(jsonYear);
				loadedList.clear();
				for (int i=0;i<jsonArray.length();i++) {
					String year= jsonArray.getString(i);
					oneTitleDb bean = new oneTitleDb();
					List<twoTitleDb> chapters = new ArrayList<twoTitleDb>();

					// 该年份的题目数量
					long unitCount = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder()
							.where(QuestionInfoBeanDao.Properties.Year.eq(year)).count();

					bean.setCate_p_id("");
					bean.setYear("" + year);
					bean.setTotal("" + unitCount);//将上行楼题目数量写进去
					bean.setCate_user_count(0);

					// The year_show preference (default 4) sets how many unit children each year
					// gets. j = 0..3 map to U1..U4, and any j of 4 or more adds a twoTitleDb with
					// no unit or year set.
					int year1=SharePreferencesUtils.readIntConfig(CommonParameter.year_show,getActivity(),4);

					for (int j = 0; j < year1; j++) {
						twoTitleDb chapter = new twoTitleDb();

						switch (j) {
							case 0:
								chapter.setUnit("U1");
								chapter.setYear("" + year);
								break;
							case 1:
								chapter.setUnit("U2");
								chapter.setYear("" + year);
								break;
							case 2:
								chapter.setUnit("U3");
								chapter.setYear("" + year);
								break;
							case 3:
								chapter.setUnit("U4");
								chapter.setYear("" + year);
								break;
							default:
								break;
						}


						chapters.add(chapter);

					}

					bean.setChapters(chapters);//将年份和第几单元写进去
					loadedList.add(bean);//最好将这个年份写进去
				}
			}catch (Exception e){
				e.printStackTrace();
			}

			
			// Always null; updateAdapter ignores its argument.
			return null;
		}

		@SuppressLint("NewApi")
		protected void updateAdapter(String result) {
			// Runs on the main thread from onPostExecute. It replaces sListDb and builds a fresh
			// adapter on it, so the child click handler, which indexes sListDb by group and child
			// position, reads the same data the list shows.
			sListDb = loadedList;
			adapter = new YearExpandableListAdapter(getActivity(),
					sListDb);
			elv_subject.setAdapter(adapter);
			hideProgressDialog();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@SuppressLint("NewApi")
	public void onEventMainThread(String event) {
		// "QuestionYearFragment" only redraws the current adapter, while "QuestionFiltrateChange"
		// and "QuestionTiKuQieHuan_year" start a fresh load that rebuilds the whole list.
		if (event.equals("QuestionYearFragment")){
			if (adapter != null) adapter.notifyDataSetChanged();
		}
		if (event.equals("QuestionFiltrateChange")||event.equals("QuestionTiKuQieHuan_year")){
			ProgressBarAsyncTask progressBarAsyncTask = new ProgressBarAsyncTask();
			progressBarAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
	/**************************以下为分享链接的代码*************************************/
	@SuppressLint("NewApi")
	private void shareDialog() {
		
		// The dialog reports the chosen option's index, which goes straight to shareAppControl as
		// the platform index.
		DialogShare dialog = new DialogShare(getActivity(),
				new onDialogShareClickListener() {
					
					@Override
					public void onclickIntBack(int ind) {
						shareAppControl(ind);
					}
				});
		dialog.show();
		
	}
	
	//分享内容
	public void shareAppControl(int shareType)
	{
		// Builds a web link share from the UrlsConfig URL, title and description, with the app
		// icon as the thumbnail.
		String url = UrlsConfig.shareUrl;
		String title = UrlsConfig.shareTitle;
		String text = UrlsConfig.shareContent;
		UMImage img = new UMImage(getActivity(), R.drawable.app_icon);
		UMWeb umWeb = new UMWeb(url);
		umWeb.setTitle(title);
		umWeb.setDescription(text);
		umWeb.setThumb(img);
		// shareType indexes HomePageActivity.platforms, so it must be a valid position in that
		// list.
		new ShareAction(getActivity())
		.withMedia(umWeb)
		.setPlatform(HomePageActivity.platforms.get(shareType).mPlatform)
		.setCallback(umShareListener).share();
	}
	/**
	 * Results and cancellations need no action here; only onError shows anything to the user.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {

			// Each branch is empty, so a successful share gives no feedback whatever the platform.
			if ((platform == SHARE_MEDIA.QQ) || (platform == SHARE_MEDIA.SINA)
					|| (platform == SHARE_MEDIA.WEIXIN_CIRCLE)
					|| (platform == SHARE_MEDIA.QZONE)) {

			}
			else if ((platform == SHARE_MEDIA.TENCENT)) {
			}
			else{

			}

		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			try {
				// The message is split on the full-width colon and the third piece is shown; for
				// "a：b：c" the toast shows "c". With fewer than three pieces, or a null message,
				// the exception leads to showing the whole message instead, and any error from
				// that is swallowed.
				String[] ss = t.getMessage().split("：");
				String temp1 = ss[1];
				String temp2 = ss[2];
				AlertToast(temp2);
			} catch (Exception e1) {
				try {
					AlertToast(t.getMessage());
				} catch (Exception e2) {
				}
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

		}
	};



	/**
	 * Year groups shown by the list; each holds its unit chapters, and the click handlers index
	 * into it by group and child position.
	 */
	public ArrayList<oneTitleDb> sListDb = new ArrayList<oneTitleDb>();
	private boolean isSatrt = true;


	View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		@SuppressLint("NewApi")
		public void onClick(View v) {
			// Rapid repeat taps are ignored. Wrong answers, favourites and notes open
			// YearFWNXiZhiActivity with type "error", "collect" or "note". Comments and likes open
			// UserOwernCommActivity with typeValue 5 and func "mycomment" or "mypraise". Each of
			// these needs isLogin(), while the evaluation entry only shows a "coming soon" toast
			// with no login check.
			if (!CommonUtil.isFastClick()) {
                Intent intent = new Intent();
				switch (v.getId()) {
					case R.id.tv_question_cuoti://错题
                        if (isLogin()) {
							intent.setClass(getActivity(), YearFWNXiZhiActivity.class);
							intent.putExtra("type", "error");
							startActivity(intent);
						}
						break;
					case R.id.tv_question_shoucang://收藏
                        if (isLogin()) {
							intent.setClass(getActivity(), YearFWNXiZhiActivity.class);
							intent.putExtra("type", "collect");
							startActivity(intent);
						}
						break;
					case R.id.pinglun:
						if (isLogin()) {
							Intent intent1 = new Intent(getActivity(), UserOwernCommActivity.class);
							intent1.putExtra("typeValue", 5);
							intent1.putExtra("func", "mycomment");
							startActivity(intent1);
						}
						break;
					case R.id.dianzan:
						if (isLogin()) {
							Intent intent1 = new Intent(getActivity(), UserOwernCommActivity.class);
							intent1.putExtra("typeValue", 5);
							intent1.putExtra("func", "mypraise");
							startActivity(intent1);
						}
						break;
					case R.id.tv_question_biji://笔记
						if (isLogin()) {
							intent.setClass(getActivity(), YearFWNXiZhiActivity.class);
							intent.putExtra("type", "note");
							startActivity(intent);
						}
						break;
					case R.id.ceping://测评
						AlertToast("敬请期待");
						break;
					default:
						break;
				}
			}
		}
	};
}
