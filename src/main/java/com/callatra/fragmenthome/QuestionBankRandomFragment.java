/*
 * Shows the local question bank as an expandable list of subjects with their chapters, and only
 * opens a subject once the user has the right permission. loadData runs getDataXiTongTiKu on an IO
 * thread, and the resulting tree goes to sListDb and the adapter on the main thread. getShareData
 * fetches permission JSON from the server and caches it under the "xitongsuo" preference. The
 * group click handler reads that cache, and a missing or denied permission keeps the group closed.
 * Swipe-to-refresh and event-bus strings go through refreshHandler to repeat the permission fetch,
 * or call loadData to rebuild the tree.
 */
package com.callatra.fragmenthome;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.adapter.SubjectExpandableListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CaterBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.SectionPartBean;
import com.callatra.bean.SectionPartBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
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

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Fragment behind the subject list tab; it also acts as the swipe layout's refresh listener, so a
 * pull calls onRefresh.
 */
public class QuestionBankRandomFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
	private SubjectExpandableListAdapter adapter;
	private SwipeRefreshLayout mSwipeLayput;
	/**
	 * Message code that refreshHandler checks; onRefresh and onEventMainThread send it with
	 * different delays.
	 */
	private static final int REFRESH_COMPLETE = 4640;
	private ExpandableListView elv_tiku_question;
	/**
	 * Group position of the last group click, stored before the login and permission checks, so it
	 * changes even when the group does not open.
	 */
	public int grop_childposition = 0;
	private TextView dianzan;
	private TextView pinglun;
	private TextView ceping;
	/**
	 * Group most recently expanded, read by the expand listener to collapse the previous group;
	 * starts at 0.
	 */
	private int tempPosition = 0;
	private CirclePoint circlepoint;
	/**
	 * Group that the click handler has opened, or -1 when none is open; loadData resets it because
	 * it collapses every group.
	 */
	private int sign = -1;
	private SwipeView swipeView_top_btn;
	/**
	 * Subject tree backing the adapter; both click handlers index it by group and child position,
	 * so it is replaced only together with the adapter data.
	 */
	private ArrayList<oneTitleDb> sListDb = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_zhentikaodian;
	}

	/**
	 * Runs the delayed refresh: shows the spinner if it is not already shown, then starts the
	 * permission fetch, whose callbacks stop the spinner again.
	 */
	Handler refreshHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == REFRESH_COMPLETE) {
				// When the message comes from an event rather than a user swipe, the spinner is
				// not showing yet, so it is turned on here.
				if (!mSwipeLayput.isRefreshing()) {
					mSwipeLayput.setRefreshing(true);
				}
				getShareData();
			}
			return false;
		}
	});
	/**
	 * Wires the list, its header pager and the click rules, then starts the first permission fetch
	 * and the first data load, which run independently.
	 */
	@Override
	protected void initViews(ViewHolder holder, View view) {
		mSwipeLayput = holder.get(R.id.swipe);
		elv_tiku_question = holder.get(R.id.elv_tiku_question);
		mSwipeLayput.setOnRefreshListener(this);
		// Skin type 0 uses the light progress colours; any other skin type uses the night colours.
		if (SkinManager.getCurrentSkinType(getActivity())==0) {
			mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
			mSwipeLayput.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light);
		} else{
			mSwipeLayput.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
			mSwipeLayput.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night, R.color.question_color_night);
		}
		// Header view is inflated without a parent because addHeaderView attaches it to the list.
		View view_l = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
		circlepoint = view_l.findViewById(R.id.circlepoint);
		circlepoint.setCount(2);
		circlepoint.initViewData();
		swipeView_top_btn = view_l.findViewById(R.id.swipeView_top_btn);
		swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
			@Override
			public void onPageChanged(int position, int currentPage) {
				circlepoint.setonPageScrolled(currentPage, 0, 0);
			}
		});
		// Builds a single page (position 0), which shows the llay_top_one row of createView's
		// layout.
		for (int i = 0; i < 1; i++) {
			View v = createView(i);
			swipeView_top_btn.addView(v);
		}

		swipeView_top_btn.scrollToPage(0);
		elv_tiku_question.addHeaderView(view_l);
		// Keeps at most one group open through this listener. Example: group 0 is open and group 3
		// expands, so group 0 collapses and tempPosition becomes 3.
		elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// 点击展开一个组后，把前面的组就关闭。
				if (tempPosition != groupPosition) {
					elv_tiku_question.collapseGroup(tempPosition);
					tempPosition = groupPosition;
				}
			}
		});
		// Checks run in order: debounce, login, cached permission, empty subject, then the
		// open/close toggle. Each path returns true, which stops the list's default
		// expand/collapse, so groups open only through the sign logic below.
		elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				if (CommonUtil.isFastClick()) return true;
				grop_childposition = groupPosition;
				if (!isLogin()) return true;

				try {
					// Reads the JSON that getShareData stored; an empty value means no fetch has
					// succeeded yet, so the user is asked to pull to refresh.
					String score = SharePreferencesUtils.readStrConfig("xitongsuo", getActivity());
					if (TextUtils.isEmpty(score)) {
						AlertToast("权限未开通，请下拉刷新此页面！");
						return true;
					}
					MemCenterBean.DataBeanX memData = new Gson().fromJson(score, MemCenterBean.DataBeanX.class);
					// Pass other than "1" starts the membership flow with the same activity key as
					// getShareData. The listener marks pass as "1", writes it back and redraws the
					// list, but this click still returns without opening, so the user taps again.
					if (!TextUtils.equals(memData.getPass(), "1")) {
						AjaxParams p = new AjaxParams();
						p.put("activity", "system_disorder");
						MemInterface.getInstance().getMemData(getActivity(), p);
						MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
							@Override
							public void mUShareListener() {
								memData.setPass("1");
								SharePreferencesUtils.writeStrConfig("xitongsuo", new Gson().toJson(memData).toString(), getActivity());
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
							}
						});
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return true;
				}
				// Total is the string getDataXiTongTiKu sets and defaults to "0", so parseInt
				// succeeds. With no stored user_id and a total of "0", the click shows a notice
				// instead of opening.
				if(SharePreferencesUtils.readStrConfig("user_id", ProjectApp.instance()).equals("") && Integer.parseInt(sListDb.get(groupPosition).getTotal())<=0){
					AlertToast("该筛选条件下无真题！");
					return true;
				}

				// Toggle example: sign -1 and tap group 2 opens it and sets sign 2. Tapping 2
				// again closes it and sets sign back to -1. Tapping 5 while 2 is open closes 2,
				// opens 5 and sets sign to 5.
				if (sign == -1) {
					// 展开被选的group
					elv_tiku_question.expandGroup(groupPosition);
					// 设置被选中的group置于顶端
					elv_tiku_question.setSelectedGroup(groupPosition);
					sign = groupPosition;
				} else if (sign == groupPosition) {
					elv_tiku_question.collapseGroup(sign);
					sign = -1;
				} else {
					elv_tiku_question.collapseGroup(sign);
					elv_tiku_question.expandGroup(groupPosition);
					elv_tiku_question.setSelectedGroup(groupPosition);
					sign = groupPosition;
				}

				return true;
			}
		});
		// Opening a chapter loads its question ids from the local database and passes them, in
		// track order, to the question list screen.
		elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				if (CommonUtil.isFastClick()) return true;
				if (isLogin()) {
					List<QuestionInfoBean> mBeanlist=new ArrayList<>();
					// Xueshuo mark filters on Isxueshuo and orders by Part_num_am; any other mark
					// filters on Iszhuanshuo and orders by Part_num_pm. Both exclude practice
					// questions.
					if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
						mBeanlist= ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().
								where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()),
										QuestionInfoBeanDao.Properties.Isxueshuo.eq("1"),
										QuestionInfoBeanDao.Properties.Is_practice.eq("0")).orderAsc(QuestionInfoBeanDao.Properties.Part_num_am).list();
					}else{
						mBeanlist= ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().
								where(QuestionInfoBeanDao.Properties.Part_id.eq(sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()),
										QuestionInfoBeanDao.Properties.Iszhuanshuo.eq("1"),
										QuestionInfoBeanDao.Properties.Is_practice.eq("0"))
								.orderAsc(QuestionInfoBeanDao.Properties.Part_num_pm).list();
					}
					// Question ids are copied into a primitive long array so they can go into the
					// intent as one extra.
					long[] list = new long[mBeanlist.size()];
					// A chapter with no matching questions consumes the click and opens nothing.
					if(list.length<1)return true;
					for (int i = 0; i < list.length; i++) {
						list[i] = mBeanlist.get(i).getQuestion_id();
					}

					Intent intent = new Intent(getActivity(), SubjectQuestionListActivity.class);
					intent.putExtra("list", list);
					intent.putExtra("title", "year");
					intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
					intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
					intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
					intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
					intent.putExtra("chapter_p_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_p_id());
					intent.putExtra("isXitong",true);
					getActivity().startActivity(intent);
				}else {
					AlertToast("您还没有登录");
				}
				return false;
			}
		});
		// Posting defers the spinner until the layout is attached, so setRefreshing takes effect
		// on first display.
		mSwipeLayput.post(new Runnable() {
			@Override
			public void run() {
				mSwipeLayput.setRefreshing(true);
				getShareData();
			}
		});
		loadData();
	}

	/**
	 * Rebuilds the subject tree off the main thread and swaps it into the list; called at start
	 * and when filter or subject events arrive.
	 */
	public void loadData(){
		// Reset here because every group is collapsed once the new data arrives.
		sign = -1;
		Observable.create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
			@Override
			public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> emitter){
				// Emits a single value; getDataXiTongTiKu catches its own exceptions, so a failed
				// build arrives as a partial or empty list.
				emitter.onNext(getDataXiTongTiKu());
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ArrayList<oneTitleDb>>() {
					@Override
					public void accept(ArrayList<oneTitleDb> data) throws Exception {
						// Assigned on the main thread in the same step as the adapter update, so
						// clicks always index the list the adapter shows.
						sListDb = data;
						if (adapter != null) {
							adapter.setQuestionData(data);
						} else {
							// First load creates the adapter; later loads reuse it through
							// setQuestionData.
							adapter = new SubjectExpandableListAdapter(getActivity(), data, true);
							elv_tiku_question.setAdapter(adapter);
						}
						// Collapsing every group matches the sign reset, so the toggle logic
						// starts with nothing open.
						if (adapter != null) {
							for (int i = 0; i < adapter.getGroupCount(); i++) {
								elv_tiku_question.collapseGroup(i);
							}
						}
					}
				});
	}

	// 填充头部
	private View createView(int position) {
		/**自定义页面效果*/
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Builds one header page; its shortcut buttons all share menuClickListener.
		View view = null;
		view = inflater.inflate(R.layout.fragment_question_top, null);

		LinearLayout llay_top_one = view.findViewById(R.id.llay_top_one);
		LinearLayout llay_top_two = view.findViewById(R.id.llay_top_two);

		TextView tv_question_cuoti=view.findViewById(R.id.tv_question_cuoti);
		TextView tv_question_shoucang=view.findViewById(R.id.tv_question_shoucang);
		TextView tv_question_biji=view.findViewById(R.id.tv_question_biji);
		tv_question_cuoti.setOnClickListener(menuClickListener);
		tv_question_shoucang.setOnClickListener(menuClickListener);
		tv_question_biji.setOnClickListener(menuClickListener);

		// Fields are overwritten on each createView call, so they point at the views of the last
		// page built.
		dianzan = view.findViewById(R.id.dianzan);
		pinglun = view.findViewById(R.id.pinglun);
		ceping = view.findViewById(R.id.ceping);
		dianzan.setOnClickListener(menuClickListener);
		pinglun.setOnClickListener(menuClickListener);
		ceping.setOnClickListener(menuClickListener);
		// Position 0 shows the first button row and hides the second; position 1 does the reverse;
		// other positions leave both rows as inflated.
		switch (position) {
			case 0:
				llay_top_one.setVisibility(View.VISIBLE);
				llay_top_two.setVisibility(View.GONE);
				break;
			case 1:
				llay_top_one.setVisibility(View.GONE);
				llay_top_two.setVisibility(View.VISIBLE);
				break;
		}
		return view;
	}


	/**
	 * Dispatches header taps by view id. The wrong-answer, favourite and note buttons open
	 * SubjectFWNActivity with a type string and the isXitong flag. Praise and comment open
	 * UserOwernCommActivity with typestr "part" and typeValue 6.
	 */
	View.OnClickListener menuClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Debounce runs before the login check, so rapid repeat taps are dropped even for
			// logged-out users.
			if (CommonUtil.isFastClick()) return;
			Intent intent = new Intent();
			switch (v.getId()) {
				case R.id.tv_question_cuoti:
					if (!isLogin()) return;
					intent.setClass(getActivity(), SubjectFWNActivity.class);
					intent.putExtra("type", "error");
					intent.putExtra("isXitong",true);
					startActivity(intent);
					break;
				case R.id.tv_question_shoucang:
					if (!isLogin()) return;
					intent.setClass(getActivity(), SubjectFWNActivity.class);
					intent.putExtra("type", "collect");
					intent.putExtra("isXitong",true);
					startActivity(intent);
					break;
				case R.id.tv_question_biji:
					if (!isLogin()) return;
					intent.setClass(getActivity(), SubjectFWNActivity.class);
					intent.putExtra("type", "note");
					intent.putExtra("isXitong",true);
					startActivity(intent);
					break;
				case R.id.dianzan:
					if (isLogin()) {
						Intent intent1 = new Intent(getActivity(), UserOwernCommActivity.class);
						intent1.putExtra("typestr", "part");
						intent1.putExtra("func", "praise");
						intent1.putExtra("typeValue", 6);
						startActivity(intent1);
					}
					break;
				case R.id.pinglun:
					if (isLogin()) {
						Intent intent2 = new Intent(getActivity(), UserOwernCommActivity.class);
						intent2.putExtra("typestr", "part");
						intent2.putExtra("func", "comment");
						intent2.putExtra("typeValue", 6);
						startActivity(intent2);
					}
					break;
				default:break;
			}
		}
	};


	/**
	 * 从本地数据库读取系统题库的科目、章节及各自的题目数量
	 *
	 * @return 科目列表，每个科目带有其章节
	 */
	public ArrayList<oneTitleDb> getDataXiTongTiKu() {

		List<SectionPartBean> oneTag = null;
		ArrayList<oneTitleDb> oneDatas = new ArrayList<oneTitleDb>();
		try {
			// Top-level subjects have Parent_id "0". The Xueshuo track takes those with Am set,
			// the other track those with Pm set, and both are ordered by Sort.
			if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
				oneTag = ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().queryBuilder().where(SectionPartBeanDao.Properties.Parent_id.eq("0"),SectionPartBeanDao.Properties.Am.eq("1")).orderAsc(SectionPartBeanDao.Properties.Sort).list();
			}else{
				oneTag = ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().queryBuilder().where(SectionPartBeanDao.Properties.Parent_id.eq("0"),SectionPartBeanDao.Properties.Pm.eq("1")).orderAsc(SectionPartBeanDao.Properties.Sort).list();
			}
			// Builds a comma list of subject ids for the IN clauses. Example: ids 3 and 7 give
			// "3,7," and the trim below leaves "3,7".
			String ids = "";
			for (int i = 0; i < oneTag.size(); i++) {
				ids = ids + oneTag.get(i).getPart_id() + ",";
			}
			// With no subjects the string is empty, so substring throws and the outer catch
			// returns the still-empty list.
			ids = ids.substring(0, ids.length() - 1);
			List<CaterBean> sCasList = null;
			String sql = "";
			String sql2 = "";
			if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
				sql2 = "select part_id,parent_id,title from section_part_bean where parent_id in (" + ids + ");";
				// An empty getCStr means no filter is active; otherwise its text is ANDed into the
				// WHERE clause before the track and practice conditions.
				if("".equals(CommonUtil.getCStr())) {//无筛选条件
					// Counts questions per subject; a subject with no questions yields no row at
					// all, which is why every total is given a default below.
					sql = "select count(*),part_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=0 and part_parent_id in (" + ids + ") group by part_parent_id;";
				}else{
					sql = "select count(*),part_parent_id from question_info_bean where " + CommonUtil.getCStr() + " and Isxueshuo=1 and Is_practice=0 and part_parent_id in (" + ids + ") group by part_parent_id;";
				}
			}else{
				if("".equals(CommonUtil.getCStr())) {//无筛选条件
					sql = "select count(*),part_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=0 and part_parent_id in (" + ids + ") group by part_parent_id;";
				}else{
					sql = "select count(*),part_parent_id from question_info_bean where " + CommonUtil.getCStr() + " and Iszhuanshuo=1 and Is_practice=0 and part_parent_id in (" + ids + ") group by part_parent_id;";
				}
				sql2 = "select part_id,parent_id,title from section_part_bean where parent_id in (" + ids + ");";
			}
			sCasList = new ArrayList<CaterBean>();
			// Each row's column 0 holds the count and column 1 the subject id, and both are read
			// as strings.
			Cursor ss = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql, new String[]{});
			if (ss != null) {
				try {
					if (ss.moveToFirst()) {
						do {
							CaterBean bean = new CaterBean();
							bean.setCount(ss.getString(0));
							bean.setId(ss.getString(1));
							sCasList.add(bean);
						} while (ss.moveToNext());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
          if(ss!=null){
            ss.close();
          }
				}
			}
			// Every subject starts with total "0" and an empty chapter list, so subjects missing
			// from the count query still show 0 and parse cleanly later.
			for (int i = 0; i < oneTag.size(); i++) {
				oneTitleDb item = new oneTitleDb();
				List<twoTitleDb> mTwoTitles = new ArrayList<twoTitleDb>();
				item.setCate_p_id(oneTag.get(i).getPart_id() + "");
				item.setCate_name(oneTag.get(i).getTitle());
				item.setTotal("0");
				item.setCate_user_count(0);
				item.setChapters(mTwoTitles);
				oneDatas.add(item);
			}
			// Matches count rows to subjects by string id. Example: row (12, "3") sets total "12"
			// on the subject whose cate_p_id is "3".
			for (int i = 0; i < sCasList.size(); i++) {
				for (int u = 0; u < oneDatas.size(); u++) {
					if (sCasList.get(i).getId().equals(oneDatas.get(u).getCate_p_id())) {
						oneDatas.get(u).setTotal(sCasList.get(i).getCount());
					}
				}
			}
			List<twoTitleDb> sList2 = null;
			sList2 = new ArrayList<twoTitleDb>();
			// Chapter rows come back as part_id, parent_id and title, for every chapter whose
			// parent is one of the listed subjects.
			Cursor s2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql2, new String[]{});
			if (s2 != null) {
				try {
					if (s2.moveToFirst()) {
						do {
							twoTitleDb bean = new twoTitleDb();
							bean.setCate_id(s2.getString(0));
							bean.setCate_p_id(s2.getString(1));
							bean.setCate_name(s2.getString(2));
							sList2.add(bean);
						} while (s2.moveToNext());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
          if(s2!=null){
            s2.close();
          }
				}
			}

			// Attaches chapters to subjects by parent id, replacing the empty placeholder lists.
			for (int i = 0; i < oneDatas.size(); i++) {
				List<twoTitleDb> mTwoTitles = new ArrayList<twoTitleDb>();
				for (int u = 0; u < sList2.size(); u++) {
					if (oneDatas.get(i).getCate_p_id().equals(sList2.get(u).getCate_p_id())) {
						mTwoTitles.add(sList2.get(u));
					}
				}
				oneDatas.get(i).setChapters(mTwoTitles);
			}
			// Comma list of every chapter id, built like ids. If no chapter exists, the trim
			// throws, and the list returns with totals set but no chapter counts.
			String han2="";
			for (int i = 0; i < oneDatas.size(); i++) {
				for (int u = 0; u < oneDatas.get(i).getChapters().size(); u++) {
					han2 = han2 + oneDatas.get(i).getChapters().get(u).getCate_id() + ",";
				}
			}
			han2 = han2.substring(0, han2.length() - 1);
			String sql3 = "";
			// Same track and filter choice as the subject count, but grouped per chapter id.
			if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
				if("".equals(CommonUtil.getCStr())) {//无筛选条件
					sql3 = "select count(*),part_id from question_info_bean where Isxueshuo= 1 and Is_practice = 0 and part_id in (" + han2 + ") group by part_id;";
				}else{
					sql3 = "select count(*),part_id from question_info_bean where " + CommonUtil.getCStr() + " and Isxueshuo= 1 and Is_practice = 0 and part_id in (" + han2 + ") group by part_id;";
				}
			}else {
				if ("".equals(CommonUtil.getCStr())) {//无筛选条件
					sql3 = "select count(*),part_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 0 and part_id in (" + han2 + ") group by part_id;";
				} else {
					sql3 = "select count(*),part_id from question_info_bean where " + CommonUtil.getCStr() + " and Iszhuanshuo= 1 and Is_practice = 0 and part_id in (" + han2 + ") group by part_id;";
				}
			}
			sCasList = new ArrayList<CaterBean>();
			Cursor s3 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql3, new String[]{});
			if (s3 != null) {
				try {
					if (s3.moveToFirst()) {
						do {
							CaterBean bean = new CaterBean();
							bean.setCount(s3.getString(0));
							bean.setId(s3.getString(1));
							sCasList.add(bean);
						} while (s3.moveToNext());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
          if(s3!=null){
            s3.close();
          }
				}
			}
			// Chapters with a count row get that number parsed to int; chapters without a row are
			// left unchanged.
			for (int i = 0; i < oneDatas.size(); i++) {
				for (int u = 0; u < oneDatas.get(i).getChapters().size(); u++) {
					for (int o = 0; o < sCasList.size(); o++) {
						if (sCasList.get(o).getId().equals(oneDatas.get(i).getChapters().get(u).getCate_id())) {
							oneDatas.get(i).getChapters().get(u).setCount(Integer.parseInt(sCasList.get(o).getCount()));
						}

					}
				}
			}

		} catch (Exception e) {
		}
		// Returns whatever was built before any exception, which may be empty or partly filled.
		return oneDatas;
	}

	// 商品购买弹框
	private void getScoreNewData(String goods_id, String fristInfo,  String buyInfo, String title,  String url) {
		// Full-screen unlock dialog: the share row opens a web page with title and url, and the
		// buy row opens the goods screen and dismisses the dialog.
		AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
		// Dialog is shown first because AlertDialog installs its own layout when first shown;
		// setting the content afterwards replaces that layout.
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.activity_share_new);
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// Window attributes are set to the screen size so the custom layout covers the whole
		// screen.
		p.height = CommonUtil.getScreenHeight(getActivity());
		p.width = CommonUtil.getScreenWidth(getActivity());
		dialog.getWindow().setAttributes(p);
		LinearLayout fenxiang_line = dialog.findViewById(R.id.fenxiang_line);
		LinearLayout shangpin_line = dialog.findViewById(R.id.shangpin_line);
		TextView goumaitxt = dialog.findViewById(R.id.goumaitxt);
		TextView goumaiinfo = dialog.findViewById(R.id.goumaiinfo);
		TextView mfristTxt = dialog.findViewById(R.id.mfristTxt);
		TextView mDofristTxt = dialog.findViewById(R.id.mDofristTxt);
		TextView xuekeid = dialog.findViewById(R.id.xuekeid);
		xuekeid.setText(title + "");
		mfristTxt.setText("分享解锁");//分享解锁
		goumaitxt.setText("购买解锁");
		mDofristTxt.setText(fristInfo + "");
		goumaiinfo.setText(buyInfo + "");
		// Share row leaves the dialog open; only the buy row and the close icon dismiss it.
		fenxiang_line.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
			intent.putExtra("title", title + "");
			intent.putExtra("web_url", url + "");
			startActivity(intent);
		}
	});
		shangpin_line.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
			intent.putExtra("goods_id", goods_id);
			intent.putExtra("flag", "DoQuestionFragment");
			startActivity(intent);
			if (dialog != null)
				dialog.dismiss();
		}
	});
		ImageView close = dialog.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			dialog.dismiss();
		}
	});
	}

	/**
	 * 获取系统所权限
	 * */
	public void getShareData() {
		// Requests the permission data for "system_disorder"; both callbacks stop the spinner that
		// refreshHandler or onRefresh started.
		AjaxParams p = new AjaxParams();
		p.put("activity","system_disorder");
		YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi,p, new AjaxCallBack<String>(){
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// On failure the cached "xitongsuo" value is kept, so group clicks go on using the
				// last stored permission.
				if(mSwipeLayput.isRefreshing()){
					mSwipeLayput.setRefreshing(false);
				}
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject objs = new JSONObject(t);
					//用户等级权限
					if(objs.optString("code").equals("200")){
						// Raw "data" JSON is stored as text; the group click handler later parses
						// it into MemCenterBean.DataBeanX.
						SharePreferencesUtils.writeStrConfig("xitongsuo",new JSONObject(t).optString("data"),getActivity());
						if(adapter!=null){
							adapter.notifyDataSetChanged();
						}
					}


					}catch (Exception e) {
					e.printStackTrace();
				}
				// Runs after the try block, so the spinner stops even when the response is not
				// valid JSON or its code is not "200".
				if(mSwipeLayput.isRefreshing()){
					mSwipeLayput.setRefreshing(false);
				}
			}
		});

	}


	@Override
	public void onEventMainThread(String activityName) {
		if (activityName.equals("getshareData")) {
			refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,500);
		}
		if (activityName.equals("BuySuccess")) {
			refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,500);
		}
		if (activityName.equals("QuestionFiltrateChange")){
			loadData();
		}
		if (activityName.equals("QuestionSubjectFragment")) {
			if(adapter!=null){
				adapter.notifyDataSetChanged();
			}
		}
		if (activityName.equals("QuestionSubjectFragmenData")) {
			loadData();
		}
	}

	@Override
	public void onRefresh() {
		// Swipe already shows the spinner; after 2000 ms the handler calls getShareData, which
		// clears it. Each swipe posts its own message.
		refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
	}


}
