/*
 * Shows a question bank as an expandable list of top-level sections and their chapters, built from
 * the local greenDAO database. Section and chapter counts follow filter settings kept in
 * preferences. initView wires the header and list listeners, then starts ProgressBarAsyncTask; its
 * worker step getDataTiKu builds a fresh list and hands it to the main thread through uiHandler,
 * and showTiKuList binds it. After the first load, a delayed message 0 calls
 * requestQuestionUpdate, and MyThread applies the returned deletes and updates in one transaction.
 * Tapping a chapter opens its matching questions; tapping a section may first require a share,
 * whose count is kept in preferences.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.adapter.SubjectExpandableListAdapter;
import com.callatra.bean.CaterBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.SectionPartBean;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.SwipeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhenTiKaoDianFragment extends BaseFragment {

	public static String App_Id = "";
	public static String App_Type = "";
	public static String Student_Type = "";

	/**
	 * Kept in a field so the button listeners created in dialog() can dismiss the same instance
	 * they were attached to.
	 */
	CustomDialog exitDialog;

	private CirclePoint circlepoint; // 选项卡页面索引标志点控件
	/**
	 * List of sections (groups) and chapters (children); the swipeable header menu is added to it
	 * as a list header in initView.
	 */
	private ExpandableListView elv_tiku_question;
	private TextView dianzan, pinglun, ceping;
	private Timer timer;
	private TimerTask timerTask;
	private LinearLayout dialog_toast; // 正在筛选题库
	/**
	 * Index of the last clicked group, set in onGroupClick before any share dialog opens;
	 * showShareDialog, shareAppControl and umShareListener use it to find the section whose share
	 * entry they read or bump.
	 */
	public int grop_childposition = 0;
	private SwipeRefreshLayout swipe;
	private SwipeView swipeView_top_btn;
	/**
	 * Sections shown in the list, each holding its chapters. getDataTiKu replaces it as a whole on
	 * the main thread; click and share code index into it by group position.
	 */
	public ArrayList<oneTitleDb> sListDb = new ArrayList<oneTitleDb>();
	// 配合变量只能展开一个列表
	private int tempPosition = 0;
	/**
	 * -1 when no group has been opened by a click, otherwise the index of the group onGroupClick
	 * last expanded.
	 */
	private int sign = -1;
	/**
	 * Set once a QuestionFiltrateChange event arrives. While it and ProjectApp.isRecreate are both
	 * false, a finished load schedules the update check, and an empty load does not post
	 * "updateDatabase".
	 */
	private boolean isCheckTrue = false;
	private SubjectExpandableListAdapter adapter;
	/**
	 * Counts message-6 ticks in uiHandler. The unlock step runs on the first tick that finds it
	 * above 30, which is the 32nd tick when it starts at 0.
	 */
	private long timeLoack = 0;
	boolean canRefresh = true;
	private Thread mThread = null;
	/**
	 * Raw body of the last update response. requestQuestionUpdate's onSuccess stores it before
	 * starting MyThread, which parses it.
	 */
	private String json_QuestionNew = "";

	/**
	 * Registers only when not yet registered, because EventBus rejects a second registration of
	 * the same subscriber and the view can be created more than once for one fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		View view = inflater.inflate(R.layout.fragment_zhentikaodian, container, false);
		initView(view);
		return view;
	}

	/**
	 * Stops delivery to onEventMainThread; pairs with the registration made in onCreateView.
	 */
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Builds one header page. pos 0 shows the first button row and pos 1 the second; any other
	 * value leaves both rows as the layout sets them. All six buttons share
	 * topButtonClickListener, which dispatches on the view id. The dianzan, pinglun and ceping
	 * fields are reassigned on each call, so they refer to the last page built.
	 */
	private View createView(int pos) {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View v = mInflater.inflate(R.layout.fragment_question_top, null);
		LinearLayout llay_top_one = v.findViewById(R.id.llay_top_one);
		LinearLayout llay_top_two = v.findViewById(R.id.llay_top_two);
		TextView taste = v.findViewById(R.id.tv_question_cuoti);
		TextView good = v.findViewById(R.id.tv_question_shoucang);
		TextView shoucang = v.findViewById(R.id.tv_question_biji);
		taste.setOnClickListener(topButtonClickListener);
		good.setOnClickListener(topButtonClickListener);
		shoucang.setOnClickListener(topButtonClickListener);
		dianzan = v.findViewById(R.id.dianzan);
		pinglun = v.findViewById(R.id.pinglun);
		ceping = v.findViewById(R.id.ceping);
		dianzan.setOnClickListener(topButtonClickListener);
		pinglun.setOnClickListener(topButtonClickListener);
		ceping.setOnClickListener(topButtonClickListener);

		switch (pos) {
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

		return v;
	}

	private void initView(View view) {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View topView = mInflater.inflate(R.layout.homepage_top_menu, null);
		// The page indicator is told there are two pages; onPageChanged keeps its active dot in
		// step with the SwipeView.
		circlepoint = topView.findViewById(R.id.circlepoint);
		circlepoint.setCount(2);
		circlepoint.initViewData();
		swipeView_top_btn = topView.findViewById(R.id.swipeView_top_btn);
		swipeView_top_btn
				.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
					@Override
					public void onPageChanged(int oldPage, int newPage) {
						circlepoint.setonPageScrolled(newPage, 0, 0);
					}
				});

		// Adds pages from index 0 up to the loop bound; with the bound at 1, only page 0 (the
		// first button row) is added.
		for (int i = 0; i < 1; i++) {
			View page = createView(i);
			swipeView_top_btn.addView(page);
		}
		swipeView_top_btn.scrollToPage(0);

		elv_tiku_question = view.findViewById(R.id.elv_tiku_question);
		dialog_toast = view.findViewById(R.id.dialog_toast);
		swipe = view.findViewById(R.id.swipe);
		// Pull-to-refresh is off; the list is reloaded through events and the load task instead.
		swipe.setEnabled(false);

		// The header is added before any adapter is set, which ListView requires on older platform
		// versions.
		elv_tiku_question.addHeaderView(topView);

		// A chapter tap is ignored while CommonUtil.isFastClick reports a rapid repeat. Without a
		// login it only shows a toast. Returning true consumes the click in every case.
		elv_tiku_question
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView adapterView,
							View view, final int parentposition,
							final int childPosition, long l) {
						if (!CommonUtil.isFastClick()) {
							if (isLogin()) {
								moveTonext(parentposition, childPosition);
							} else {
								AlertToast("您还没有登录");
							}
						}
						return true;
					}
				});
		// Handles a section tap in two steps. First it checks whether the section is share-locked
		// and, if so, shows the share dialog instead of opening it. Otherwise it opens or closes
		// the group itself. Returning true stops the list's own toggling, so this handler alone
		// decides expansion on click.
		elv_tiku_question
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView adapterView,
							View view, int position, long l) {
						grop_childposition = position;
						String shareInfo = null;
						String shareInfoContent = null;
						boolean isShare = false;
						try {
							// Two preference strings hold JSON objects. The "num" one carries
							// obj_id and share_count per entry; the "content" one carries the
							// matching entry at the same array index, read here for its type.
							shareInfo = SharePreferencesUtils
									.readStrConfig(
											"share_unlock_real_question_num",
											getActivity(), "");
							shareInfoContent = SharePreferencesUtils
									.readStrConfig(
											"share_unlock_real_question_content",
											getActivity(), "");
							if (!shareInfo.equals("")) {
								JSONArray shareJSON = null;
								JSONArray shareContentJSON = null;
								// Uses the "am" arrays only when App_Type equals Xueshuo and
								// App_Id is "10"; every other case reads "pm".
								if (SharePreferencesUtils.readStrConfig(
										CommonParameter.App_Type,
										DeviceConfig.context).equals(
										CommonParameter.Xueshuo)
										&& SharePreferencesUtils
												.readStrConfig(
														CommonParameter.App_Id,
														DeviceConfig.context)
												.equals("10")) {
									shareJSON = new JSONObject(shareInfo)
											.optJSONArray("am");
									shareContentJSON = new JSONObject(
											shareInfoContent).optJSONArray("am");
								} else {
									shareJSON = new JSONObject(shareInfo)
											.optJSONArray("pm");
									shareContentJSON = new JSONObject(
											shareInfoContent).optJSONArray("pm");
								}
								// The first entry whose obj_id equals the section id and whose
								// share_count is below 1 opens the dialog and ends the scan. For
								// example, {"pm":[{"obj_id":"5","share_count":0}]} with section id
								// "5" shows the dialog and keeps the group shut. Once the count
								// reaches 1, the same tap opens normally.
								for (int i = 0; i < shareJSON.length(); i++) {
									JSONObject shareJD = null;
									JSONObject shareContentJD = null;
									shareJD = shareJSON.optJSONObject(i);
									shareContentJD = shareContentJSON
											.optJSONObject(i);
									if (sListDb
											.get(position)
											.getCate_p_id()
											.equals(shareJD
													.optString("obj_id"))
											&& shareJD
													.optInt("share_count") < 1) {
										isShare = true;
										try {
											showShareDialog(shareContentJD
													.optInt("type"));
										} catch (Exception e) {
										}
										break;
									}
								}
							}
						} catch (Exception e1) {
						}
						// A parse failure above is swallowed and leaves isShare false, so the
						// group opens as if unlocked.
						if (!isShare) {
							// With no stored user_id, a section whose total is 0 or less only
							// shows a toast. Users with an id can open empty sections.
							if (SharePreferencesUtils.readStrConfig("user_id",
									ProjectApp.instance()).equals("")) {
								if (Integer.parseInt(sListDb.get(position)
										.getTotal()) <= 0) {
									AlertToast("该筛选条件下无真题！");
									return true;
								}
							}
							// The first tap expands; a tap on the open group collapses it and
							// resets sign to -1. A tap on another group collapses the old one
							// first. Example: with sign 2, tapping group 4 collapses 2, expands 4
							// and sets sign to 4.
							if (sign == -1) {
								elv_tiku_question.expandGroup(position);
								elv_tiku_question.setSelectedGroup(position);
								sign = position;
							} else if (sign == position) {
								elv_tiku_question.collapseGroup(sign);
								sign = -1;
							} else {
								elv_tiku_question.collapseGroup(sign);
								elv_tiku_question.expandGroup(position);
								elv_tiku_question.setSelectedGroup(position);
								sign = position;
							}
						}
						return true;
					}
				});

		// Also collapses the previously expanded group on any expansion, including ones not made
		// by onGroupClick. tempPosition starts at 0, so a first expansion of group 0 collapses
		// nothing.
		elv_tiku_question
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					@Override
					public void onGroupExpand(int position) {
						if (tempPosition != position) {
							elv_tiku_question.collapseGroup(tempPosition);
							tempPosition = position;
						}
					}

				});
		/**
		 * 查询数据
		 */
		new ProgressBarAsyncTask().executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);

	}

	/**
	 * Collects the ids of the questions to show for one chapter and opens
	 * SubjectQuestionListActivity with them. The SQL filters on chapter_id and Is_practice=0, plus
	 * the exam column chosen by APP_TIKU_MARK (isxueshuo ordered by s_num_xue, otherwise
	 * Iszhuanshuo ordered by S_num).
	 */
	public void moveTonext(int parentPosition, int childPosition) {
		List<Long> SubjectIdsList = new ArrayList<Long>();
		SubjectIdsList.clear();
		String strSQL = "";
		if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,
				getActivity(), "").equals(CommonParameter.Xueshuo)) {
			// question_filtrate_select defaults to 6. 1 keeps rows with a non-blank media_img, 4
			// keeps years before the stored year, 6 adds no extra filter, 7 keeps
			// Isgaopinkaodian=1, and any other value keeps years at or after the stored year
			// (default 1988). getDataTiKu counts with the same rules, so counts and opened lists
			// agree.
			switch (SharePreferencesUtils.readIntConfig(
					"question_filtrate_select", getActivity(), 6)) {
			case 1:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Is_practice=0 and trim(media_img)!='' and isxueshuo=1 order by s_num_xue;";
				break;
			case 4:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and year<"
						+ SharePreferencesUtils.readIntConfig(
								"question_filtrate_select_year",
								DeviceConfig.context, 1988)
						+ " and isxueshuo=1 and Is_practice=0 order by s_num_xue;";
				break;
			case 6:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
				break;
			case 7:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Isxueshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by s_num_xue;";
				break;
			default:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and year>="
						+ SharePreferencesUtils.readIntConfig(
								"question_filtrate_select_year",
								DeviceConfig.context, 1988)
						+ " and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
				break;
			}
		} else {
			// Same five filter cases as above, but on the Iszhuanshuo column and ordered by S_num.
			switch (SharePreferencesUtils.readIntConfig(
					"question_filtrate_select", getActivity(), 6)) {
			case 1:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Is_practice=0 and trim(media_img)!='' and Iszhuanshuo=1 order by S_num;";
				break;
			case 4:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and year<"
						+ SharePreferencesUtils.readIntConfig(
								"question_filtrate_select_year",
								DeviceConfig.context, 1988)
						+ " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
				break;
			case 6:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
				break;
			case 7:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and Iszhuanshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by S_num;";
				break;
			default:
				strSQL = "select question_id from question_info_bean where chapter_id="
						+ sListDb.get(parentPosition).getChapters()
								.get(childPosition).getCate_id()
						+ " and year>="
						+ SharePreferencesUtils.readIntConfig(
								"question_filtrate_select_year",
								DeviceConfig.context, 1988)
						+ " and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
				break;
			}
		}

		// Reads on the shared DAO session database. Ids are kept in query order, which fixes the
		// order of questions in the next screen. The cursor is closed in finally even if reading
		// fails midway.
		Cursor c = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(strSQL,
				new String[] {});
		try {
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						if (!TextUtils.isEmpty(c.getLong(0) + "")) {
							SubjectIdsList.add(c.getLong(0));
						}
					} while (c.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		// Copies into a primitive array because the extra is passed as long[]. When the query
		// returns no rows, nothing opens and no message is shown.
		long[] SubjectIds = new long[SubjectIdsList.size()];
		if (SubjectIds.length >= 1) {
			for (int j = 0; j < SubjectIds.length; j++) {
				SubjectIds[j] = SubjectIdsList.get(j);
			}
			// Passes the ordered ids plus the section name, chapter name, chapter id and chapter
			// parent id. "title" is always the literal "year".
			Intent intent = new Intent(getActivity(),
					SubjectQuestionListActivity.class);
			intent.putExtra("list", SubjectIds);
			intent.putExtra("title", "year");
			intent.putExtra("subject_name", sListDb.get(parentPosition)
					.getCate_name());
			intent.putExtra("chapter_name", sListDb.get(parentPosition)
					.getChapters().get(childPosition).getCate_name());
			intent.putExtra("chapter_id", sListDb.get(parentPosition)
					.getChapters().get(childPosition).getCate_id());
			intent.putExtra("chapter_id", sListDb.get(parentPosition)
					.getChapters().get(childPosition).getCate_id());
			intent.putExtra("chapter_p_id", sListDb.get(parentPosition)
					.getChapters().get(childPosition).getCate_p_id());
			startActivity(intent);
		}

	}

	/**
	 * Shows a full-screen help dialog. show() runs before setContentView, so the layout set on the
	 * window replaces the one AlertDialog installs when shown. Tapping image1 closes it and stores
	 * ZHENTIKYTY as false.
	 */
	private void showGrade_jingyan() {
		final AlertDialog dialog = new AlertDialog.Builder(getActivity(),
				R.style.MyDialog).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.cepinghelp);
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.height = CommonUtil.getScreenHeight(getActivity()); // 高度设置为屏幕的1.0
		p.width = CommonUtil.getScreenWidth(getActivity()); // 宽度设置为屏幕的1.0
		dialog.getWindow().setAttributes(p); // 设置生效

		window.findViewById(R.id.image1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						SharePreferencesUtils.writeBooleanConfig(
								CommonParameter.ZHENTIKYTY, false, getActivity());
					}
				});
	}

	/**
	 * Downloads all chapters and rebuilds the SectionBean table in one transaction. On code 200
	 * the table is cleared and refilled. A JSONException (for example a missing chapter_id, read
	 * with getLong) skips setTransactionSuccessful, so the clear and any inserts roll back
	 * together and the old rows stay.
	 */
	@SuppressLint("NewApi")
	private void getSections() {
		AjaxParams params = new AjaxParams();
		params.put("time", "1");
		YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetChapterUrl,
				params, new AjaxCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
						showProgressDialog();
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						hideProgressDialog();
						AlertToast(strMsg);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ProjectApp.mTiKuDaoSession.getDatabase()
								.beginTransaction();
						try {
							JSONObject CateJson = new JSONObject(t);
							if (CateJson.optString("code").equals("200")) {
								ProjectApp.mTiKuDaoSession.getSectionBeanDao()
										.deleteAll();
								JSONArray CateJsonArr = new JSONArray(
										CateJson.optString("data").trim());
								for (int i = 0; i < CateJsonArr.length(); i++) {
									// Constructor order is id, parent id, title, sort, then the
									// "am" and "pm" flags, which getDataTiKu later matches against
									// "1".
									SectionBean item = new SectionBean(
											CateJsonArr.optJSONObject(i)
													.getLong("chapter_id"),
											CateJsonArr.optJSONObject(i)
													.optString("parent_id"),
											CateJsonArr.optJSONObject(i)
													.optString("title"),
											CateJsonArr.optJSONObject(i)
													.optLong("sort"),
											CateJsonArr.optJSONObject(i)
													.optString("am"),
											CateJsonArr.optJSONObject(i)
													.optString("pm"));
									ProjectApp.mTiKuDaoSession.getSectionBeanDao()
											.insert(item);
								}
							}
							// Committed even when code is not 200; in that case nothing was
							// changed.
							ProjectApp.mTiKuDaoSession.getDatabase()
									.setTransactionSuccessful();
						} catch (JSONException e) {
							e.printStackTrace();
						} finally {
							ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
						}
						hideProgressDialog();
					}
				});
	}

	/**
	 * Same pattern as getSections for SectionPartBean rows keyed by part_id. The whole table is
	 * replaced only when the response has code 200 and parses fully.
	 */
	@SuppressLint("NewApi")
	private void getSectionsPart() {
		AjaxParams params = new AjaxParams();
		params.put("time", "1");
		YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetChapterPartUrl,
				params, new AjaxCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
						showProgressDialog();
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						hideProgressDialog();
						AlertToast(strMsg);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ProjectApp.mTiKuDaoSession.getDatabase()
								.beginTransaction();
						try {
							JSONObject CatepartJson = new JSONObject(t);
							if (CatepartJson.optString("code").equals("200")) {
								ProjectApp.mTiKuDaoSession.getSectionPartBeanDao()
										.deleteAll();
								JSONArray CatepartJsonArr = new JSONArray(
										CatepartJson.optString("data").trim());
								for (int i = 0; i < CatepartJsonArr.length(); i++) {
									SectionPartBean item = new SectionPartBean(
											CatepartJsonArr.optJSONObject(i)
													.getLong("part_id"),
											CatepartJsonArr.optJSONObject(i)
													.optString("parent_id"),
											CatepartJsonArr.optJSONObject(i)
													.optString("title"),
											CatepartJsonArr.optJSONObject(i)
													.optLong("sort"),
											CatepartJsonArr.optJSONObject(i)
													.optString("am"),
											CatepartJsonArr.optJSONObject(i)
													.optString("pm"));
									ProjectApp.mTiKuDaoSession.getSectionPartBeanDao()
											.insert(item);
								}
							}
							ProjectApp.mTiKuDaoSession.getDatabase()
									.setTransactionSuccessful();
						} catch (JSONException e) {
							e.printStackTrace();
						} finally {
							ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
						}
						hideProgressDialog();
					}
				});
	}

	/**
	 * Downloads questions page by page, 500 per request, starting at pageNum. Each page is written
	 * in its own transaction, and the next page is requested only after the current one is
	 * committed.
	 */
	private void getQuestion() {
		AjaxParams params = new AjaxParams();
		params.put("page", pageNum + "");
		params.put("count", "500");
		YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mgetQuestionUrl,
				params, new AjaxCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
						showProgressDialog();
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						hideProgressDialog();
						AlertToast(strMsg);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject QuestionJson = new JSONObject(t);
							if (QuestionJson.optString("code").equals("200")) {
								// The transaction is opened only for a 200 response. The finally
								// block below ends it only if it is still open, so a JSONException
								// mid-page rolls back that page alone.
								ProjectApp.mTiKuDaoSession.getDatabase()
										.beginTransaction();
								JSONArray QuestionJsonArr = new JSONArray(
										QuestionJson.optString("data"));
								LogUtils.e(TAG, "题目个数"
										+ QuestionJsonArr.length());
								for (int i = 0; i < QuestionJsonArr.length(); i++) {
									String chapter_name = "";
									// The section title is looked up by chapter_parent_id. A
									// missing section makes load return null and the call on it
									// throws; that is swallowed, so chapter_name stays blank.
									try {
										SectionBean sectionBean = ProjectApp.mTiKuDaoSession
												.getSectionBeanDao().load(
														QuestionJsonArr.optJSONObject(
																i).optLong(
																"chapter_parent_id"));
										chapter_name = sectionBean.getTitle();
									} catch (Exception e) {
									}
									
									QuestionInfoBean item = new QuestionInfoBean(
											QuestionJsonArr.optJSONObject(i).getLong("question_id"),
											QuestionJsonArr.optJSONObject(i).optString("chapter_parent_id"),
											QuestionJsonArr.optJSONObject(i).optString("chapter_id"),
											QuestionJsonArr.optJSONObject(i).optString("title"),
											QuestionJsonArr.optJSONObject(i).optString("title_img"),
											QuestionJsonArr.optJSONObject(i).optLong("s_num_pm"),
											QuestionJsonArr.optJSONObject(i).optLong("s_num_am"),
											QuestionJsonArr.optJSONObject(i).optString("number"),
											QuestionJsonArr.optJSONObject(i).optString("year"),
											QuestionJsonArr.optJSONObject(i).optLong("number_number"),
											QuestionJsonArr.optJSONObject(i).optString("number_type"),
											QuestionJsonArr.optJSONObject(i).optString("restore"),
											QuestionJsonArr.optJSONObject(i).optString("explain"),
											QuestionJsonArr.optJSONObject(i).optString("type"),
											QuestionJsonArr.optJSONObject(i).optString("answer"),
											"",
											QuestionJsonArr.optJSONObject(i).optString("media_img"),
											"",
											chapter_name,
											QuestionJsonArr.optJSONObject(i).optString("outlines_am"),
											QuestionJsonArr.optJSONObject(i).optString("outlines_pm"),
											QuestionJsonArr.optJSONObject(i).optString("am"),
											QuestionJsonArr.optJSONObject(i).optString("pm"),
											QuestionJsonArr.optJSONObject(i).optString("high_frequency"),
											QuestionJsonArr.optJSONObject(i).optString("unit"),
											QuestionJsonArr.optJSONObject(i).optString("question_type"),
											QuestionJsonArr.optJSONObject(i).optString("is_practice"),
											QuestionJsonArr.optJSONObject(i).optString("restore_img"),
											QuestionJsonArr.optJSONObject(i).optString("explain_img"),
											QuestionJsonArr.optJSONObject(i).optLong("part_id"),
											QuestionJsonArr.optJSONObject(i).optLong("part_parent_id"),
											QuestionJsonArr.optJSONObject(i).optLong("part_num_am"),
											QuestionJsonArr.optJSONObject(i).optLong("part_num_pm"));
									// insertOrReplace lets a page repeat rows already stored
									// without failing.
									ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao()
											.insertOrReplace(item);
									JSONArray QuestionOptionJsonArr = new JSONArray(
											QuestionJsonArr.optJSONObject(i)
													.getString("option"));
									// Deletes this question's stored options before inserting the
									// ones in the response, so options dropped on the server
									// disappear locally.
									ProjectApp.mTiKuDaoSession
											.getQuestionOptionBeanDao()
											.queryBuilder()
											.where(QuestionOptionBeanDao.Properties.Question_id
													.eq(QuestionJsonArr
															.optJSONObject(i)
															.getLong("question_id")))
											.buildDelete()
											.executeDeleteWithoutDetachingEntities();
									for (int j = 0; j < QuestionOptionJsonArr.length(); j++) {
										QuestionOptionBean item2 = new QuestionOptionBean(
												QuestionJsonArr.optJSONObject(i)
														.getLong("question_id"),
												QuestionOptionJsonArr.getJSONObject(
														j).getString(
														"img"),
												QuestionOptionJsonArr
														.getJSONObject(j)
														.getString("title"),
												QuestionOptionJsonArr
														.getJSONObject(j)
														.getString("key"),
												null, null);
										ProjectApp.mTiKuDaoSession
												.getQuestionOptionBeanDao()
												.insertOrReplace(item2);
									}

								}
								ProjectApp.mTiKuDaoSession.getDatabase()
										.setTransactionSuccessful();
								ProjectApp.mTiKuDaoSession.getDatabase()
										.endTransaction();
								
								// A non-empty page advances pageNum and fetches the next one.
								// Example: 1200 questions come as 500, 500 and 200; page 4 is
								// empty, which stops the chain with pageNum at 4. Each page hides
								// the progress dialog, and the next request's onStart shows it
								// again.
								if(QuestionJsonArr.length()>0){
									pageNum++;
									getQuestion();
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						} finally {
							if (ProjectApp.mTiKuDaoSession.getDatabase().inTransaction()) {
								ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
							}
						}
						hideProgressDialog();
					}
				});
	}

	/**
	 * Writes show_grade=false and the current time before building the dialog, so both are stored
	 * whichever button the user taps.
	 */
	private void showGrade() {
		LogUtils.e(TAG, "系统时间" + System.currentTimeMillis());
		SharePreferencesUtils.writeBooleanConfig("show_grade", false, getActivity());
		SharePreferencesUtils.writeLongConfig("grade_time", System.currentTimeMillis(), getActivity());
		final AlertDialog dialog = new AlertDialog.Builder(getActivity(),
				R.style.MyDialog).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.dialog_to_grade);
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.7); // 宽度设置为屏幕的0.7
		dialog.getWindow().setAttributes(p); // 设置生效
		TextView tv_refuse = window.findViewById(R.id.tv_refuse);
		TextView tv_grade = window.findViewById(R.id.tv_grade);
		tv_refuse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommonUtil.isFastClick()) {
					dialog.dismiss();
				}
			}
		});
		// Opens this package's store page through a market: URI. If no app handles it,
		// startActivity throws and a toast is shown instead.
		tv_grade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommonUtil.isFastClick()) {
					dialog.dismiss();
					try {
						Uri uri = Uri.parse("market://details?id="
								+ getActivity().getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(goToMarket);
					} catch (Exception e) {
						AlertToast("评分出错了~");
					}
				}
			}
		});
	}

	/**
	 * Next page that getQuestion asks for; it starts at 1 and only getQuestion advances it.
	 */
	@SuppressLint("NewApi")
	private int pageNum = 1;
	/**
	 * Shared by every header button and dispatched on the view id. The error, collect and note
	 * buttons open SubjectFWNActivity with a "type" extra. dianzan and pinglun open
	 * UserOwernCommActivity with typeValue 1 and a "func" extra. ceping only shows a toast.
	 * Without a login these buttons do nothing, with no message.
	 */
	View.OnClickListener topButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!CommonUtil.isFastClick()) {
				Intent intent = new Intent();
				switch (v.getId()) {
				case R.id.tv_question_cuoti:
					if (isLogin()) {
						intent.setClass(getActivity(), SubjectFWNActivity.class);
						intent.putExtra("type", "error");
						startActivity(intent);
					}
					break;
				case R.id.tv_question_shoucang:
					if (isLogin()) {
						intent.setClass(getActivity(), SubjectFWNActivity.class);
						intent.putExtra("type", "collect");
						startActivity(intent);
					}
					break;
				case R.id.tv_question_biji:
					if (isLogin()) {
						intent.setClass(getActivity(), SubjectFWNActivity.class);
						intent.putExtra("type", "note");
						startActivity(intent);
					}
					break;
				case R.id.ceping:
					AlertToast("敬请期待");
					break;
				case R.id.dianzan:
					if (isLogin()) {
						intent = new Intent(getActivity(),
								UserOwernCommActivity.class);
						intent.putExtra("typeValue", 1);
						intent.putExtra("func", "mypraise");
						startActivity(intent);
					}
					break;
				case R.id.pinglun:
					if (isLogin()) {
						intent = new Intent(getActivity(),
								UserOwernCommActivity.class);
						intent.putExtra("typeValue", 1);
						intent.putExtra("func", "mycomment");
						startActivity(intent);
					}
					break;

				}
			}
		}
	};

	/**
	 * Runs on the AsyncTask worker thread. It builds a local list that shadows the field, so the
	 * list on screen is never seen half-built. Message 15 shows the progress dialog or inline
	 * toast before the queries start.
	 */
	public void getDataTiKu() {
		final ArrayList<oneTitleDb> sListDb = new ArrayList<oneTitleDb>();
		try {
			uiHandler.sendEmptyMessage(15);
			List<SectionBean> cates = null;
			// Top-level sections have Chapter_parent_id "0" and the exam flag chosen by
			// APP_TIKU_MARK equal to "1", sorted by Sort.
			if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,getActivity(),"").equals(CommonParameter.Xueshuo)) {
				cates = ProjectApp.mTiKuDaoSession.getSectionBeanDao()
						.queryBuilder()
						.where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"),SectionBeanDao.Properties.Isxueshuo.eq("1"))
						.orderAsc(SectionBeanDao.Properties.Sort)
						.list();
			} else {
				cates = ProjectApp.mTiKuDaoSession.getSectionBeanDao()
						.queryBuilder()
						.where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"),SectionBeanDao.Properties.Iszhuanshuo.eq("1"))
						.orderAsc(SectionBeanDao.Properties.Sort)
						.list();
			}

			sListDb.clear();
			// With no top-level sections sListDb stays empty. Before the update check has run (a
			// new exam's bank is empty) the list waits for it; after it, the user is asked to
			// reload, and showTiKuList posts "updateDatabase".
			if (cates.size() <= 0) {
				if (isCheckTrue || ProjectApp.isRecreate) uiHandler.sendEmptyMessage(100);
			} else {
				// Joins the section ids for the SQL IN lists and drops the trailing comma.
				// Example: ids 3 and 7 give "3,7".
				String cateids = "";
				for (int i = 0; i < cates.size(); i++) {
					cateids += cates.get(i).getChapter_id() + ",";
				}
				cateids = cateids.substring(0, cateids.length() - 1);
				String sChapters = "";
				String pQuestionCount = "";
				String cQuestionCount = "";

				if (SharePreferencesUtils.readStrConfig(
						CommonParameter.APP_TIKU_MARK, getActivity(), "")
						.equals(CommonParameter.Xueshuo)) {
					// sChapters reads the chapters under these sections. pQuestionCount counts
					// questions per section with the same filter cases as moveTonext.
					sChapters = "select chapter_id,chapter_parent_id,title from section_bean where Isxueshuo=1 and Chapter_parent_id in ("
							+ cateids + ");";
					switch (SharePreferencesUtils.readIntConfig(
							"question_filtrate_select", getActivity(), 6)) {
					case 1:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids + ") " + " group by Chapter_parent_id;";
						break;
					case 4:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Year<"
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")" + " group by Chapter_parent_id;";
						break;
					case 6:// 全部
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids + ")" + " group by Chapter_parent_id;";
						break;
					case 7:// 历年高频考点
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")"
								+ " group by Chapter_parent_id;";
						break;
					default:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Year>="
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")" + " group by Chapter_parent_id;";
						break;
					}
				} else {
					switch (SharePreferencesUtils.readIntConfig(
							"question_filtrate_select", getActivity(), 6)) {
					case 1:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids + ")" + " group by Chapter_parent_id;";
						break;
					case 4:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Year<"
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")" + " group by Chapter_parent_id;";
						break;
					case 6:// 全部
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids + ")" + " group by Chapter_parent_id;";
						break;
					case 7:// 历年高频考点
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")"
								+ " group by Chapter_parent_id;";
						break;
					default:
						pQuestionCount = "select count(*),Chapter_parent_id from question_info_bean where Year>="
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("
								+ cateids
								+ ")" + " group by Chapter_parent_id;";
						break;
					}
					sChapters = "select chapter_id,chapter_parent_id,title from section_bean where Iszhuanshuo=1 and Chapter_parent_id in ("
							+ cateids + ");";
				}
				// Counts and ids are read as strings, because the totals are stored as strings on
				// oneTitleDb and compared with string ids.
				List<CaterBean> pQuestionsCount = new ArrayList<CaterBean>();
				// 分类下真题数量
				Cursor pQuestionCountc = ProjectApp.mTiKuDaoSession.getDatabase()
						.rawQuery(pQuestionCount, new String[] {});
				try {
					if (pQuestionCountc != null) {
						if (pQuestionCountc.moveToFirst()) {
							do {
								CaterBean pQuestionCountItem = new CaterBean();
								pQuestionCountItem.setCount(pQuestionCountc
										.getString(0));
								pQuestionCountItem.setId(pQuestionCountc
										.getString(1));
								pQuestionsCount.add(pQuestionCountItem);
							} while (pQuestionCountc.moveToNext());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (pQuestionCountc != null) {
						pQuestionCountc.close();
					}
				}
				// Every section starts with total "0" and no chapters. A section missing from the
				// count result therefore keeps "0", which onGroupClick treats as empty for users
				// without a user_id.
				for (int i = 0; i < cates.size(); i++) {
					oneTitleDb item = new oneTitleDb();

					List<twoTitleDb> childs = new ArrayList<twoTitleDb>();
					item.setCate_p_id(cates.get(i).getChapter_id() + "");
					item.setCate_name(cates.get(i).getTitle());
					item.setTotal("0");
					item.setCate_user_count(0);
					item.setChapters(childs);
					sListDb.add(item);
				}
				// Copies each grouped count onto the section whose id matches. Example: a row
				// ("12", "7") sets the total of section "7" to "12".
				for (int j = 0; j < pQuestionsCount.size(); j++) {
					for (int i = 0; i < sListDb.size(); i++) {
						if (pQuestionsCount.get(j).getId()
								.equals(sListDb.get(i).getCate_p_id())) {
							sListDb.get(i).setTotal(
									pQuestionsCount.get(j).getCount());
						}
					}
				}

				List<twoTitleDb> sListChapters = new ArrayList<twoTitleDb>();
				// 查询出该父类的子类
				Cursor sChaptersc = ProjectApp.mTiKuDaoSession.getDatabase()
						.rawQuery(sChapters, new String[] {});
				try {
					if (sChaptersc != null) {
						if (sChaptersc.moveToFirst()) {
							do {
								twoTitleDb two = new twoTitleDb();
								two.setCate_id(sChaptersc.getString(0));
								two.setCate_p_id(sChaptersc.getString(1));
								two.setCate_name(sChaptersc.getString(2));
								sListChapters.add(two);
							} while (sChaptersc.moveToNext());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (sChaptersc != null) {
						sChaptersc.close();
					}
				}

				// Gives each section the chapters whose parent id equals its id. Chapters whose
				// parent matches no section are dropped.
				for (int i = 0; i < sListDb.size(); i++) {
					List<twoTitleDb> _sListDb = new ArrayList<twoTitleDb>();
					for (int j = 0; j < sListChapters.size(); j++) {
						if (sListDb.get(i).getCate_p_id().equals(sListChapters
								.get(j).getCate_p_id())) {
							_sListDb.add(sListChapters.get(j));
						}
					}
					sListDb.get(i).setChapters(_sListDb);

				}

				// Joins all chapter ids of all sections into one IN list for the per-chapter count
				// query, with the trailing comma removed.
				String cidsName = "";
				for (int i = 0; i < sListDb.size(); i++) {
					for (int j = 0; j < sListDb.get(i).getChapters().size(); j++) {
						cidsName += sListDb.get(i).getChapters().get(j)
								.getCate_id()
								+ ",";
					}
				}
				cidsName = cidsName.substring(0, cidsName.length() - 1);
				if (SharePreferencesUtils.readStrConfig(
						CommonParameter.APP_TIKU_MARK, getActivity(), "")
						.equals(CommonParameter.Xueshuo)) {
					// Per-chapter counts use the same filter cases as the section counts, grouped
					// by Chapter_id.
					switch (SharePreferencesUtils.readIntConfig(
							"question_filtrate_select", DeviceConfig.context, 6)) {
					case 1:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and Chapter_id in("
								+ cidsName + ") group by Chapter_id;";
						break;
					case 4:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Year<"
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")" + " group by Chapter_id;";
						break;
					case 6:// 全部
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName + ") group by Chapter_id;";
						break;
					case 7:// 历年高频考点
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")"
								+ " group by Chapter_id;";
						break;
					default:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Year>="
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")" + " group by Chapter_id;";
						break;
					}
				} else {
					switch (SharePreferencesUtils.readIntConfig(
							"question_filtrate_select", DeviceConfig.context, 6)) {
					case 1:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and Chapter_id in("
								+ cidsName + ") group by Chapter_id;";
						break;
					case 4:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Year<"
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")" + " group by Chapter_id;";
						break;
					case 6:// 全部
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName + ") group by Chapter_id;";
						break;
					case 7:// 历年高频考点
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")"
								+ " group by Chapter_id;";
						break;
					default:
						cQuestionCount = "select count(*),Chapter_id from question_info_bean where Year>="
								+ SharePreferencesUtils.readIntConfig(
										"question_filtrate_select_year",
										DeviceConfig.context, 1988)
								+ " and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("
								+ cidsName
								+ ")" + " group by Chapter_id;";
						break;
					}
				}

				List<CaterBean> cQuestionsCount = new ArrayList<CaterBean>();
				Cursor cQuestionCountc = ProjectApp.mTiKuDaoSession
						.getDatabase().rawQuery(cQuestionCount,
								new String[] {});
				try {
					if (cQuestionCountc != null) {
						if (cQuestionCountc.moveToFirst()) {
							do {
								CaterBean cQuestionCountItem = new CaterBean();
								cQuestionCountItem.setCount(cQuestionCountc
										.getString(0));
								cQuestionCountItem.setId(cQuestionCountc
										.getString(1));
								cQuestionsCount.add(cQuestionCountItem);
							} while (cQuestionCountc.moveToNext());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cQuestionCountc != null) {
						cQuestionCountc.close();
					}
				}

				// Sets each chapter's count from the row with its id, parsing the string count to
				// an int.
				for (int i = 0; i < sListDb.size(); i++) {
					for (int j = 0; j < sListDb.get(i).getChapters().size(); j++) {
						for (int k = 0; k < cQuestionsCount.size(); k++) {
							if (cQuestionsCount.get(k).getId()
									.equals(sListDb.get(i).getChapters().get(j)
											.getCate_id())) {
								sListDb.get(i)
										.getChapters()
										.get(j)
										.setCount(
												Integer.parseInt((cQuestionsCount
														.get(k).getCount())));
							}
						}
					}
				}

			}
		} catch (Exception e) {
			// Any exception stops the build at that step. The finally block still publishes
			// whatever the local list holds, which may be a partial list.
			e.printStackTrace();
		} finally {
			// Assigned through uiHandler rather than from this thread. The post is queued on the
			// main looper before AsyncTask queues onPostExecute, so showTiKuList already reads the
			// new list.
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					ZhenTiKaoDianFragment.this.sListDb = sListDb;
				}
			});
		}
	}

	/**
	 * Sends the share id to the server after a completed share or store visit. Neither the
	 * response nor an error changes any local state.
	 */
	private void shareData(String id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("share_id", id);
		YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL,
				params, new Response.Listener<String>() {
					@Override
					public void onResponse(String response, String tag) {
						try {
							new JSONObject(response).optString("code").equals("200");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error, String tag) {
					}
				});
	}

	/**
	 * Applies one update response (chapters, questions with their options, and parts) inside a
	 * single database transaction, off the main thread. A Looper is prepared because a Handler is
	 * created on this thread at the end.
	 */
	class MyThread extends Thread {
		@Override
		public void run() {
			Looper.prepare();
			ProjectApp.mTiKuDaoSession.getDatabase().beginTransaction();
			try {
				JSONObject allCatesJson = new JSONObject(json_QuestionNew);
				if (allCatesJson.optString("code").equals("200")) {
					JSONArray CateJsonArr = null;
					JSONArray updates = null;
					// Marks that an update check has run in this process; uiHandler's message 0
					// skips a new check when this and ProjectApp.isRecreate are both set.
					ProjectApp.isOutCheck = true;
					// 更新目录
					List<SectionBean> updatemullist = new ArrayList<SectionBean>();
					// The "chapter" object holds "delete" and "update" arrays. Deletions run
					// first, so a chapter that is both deleted and updated ends up stored.
					JSONArray deleteMULJsonArr = new JSONArray(allCatesJson
							.optJSONObject("data").optJSONObject("chapter")
							.optString("delete"));
					for (int i = 0; i < deleteMULJsonArr.length(); i++) {
						ProjectApp.mTiKuDaoSession.getSectionBeanDao()
								.deleteByKey(
										deleteMULJsonArr.getJSONObject(i)
												.getLong("chapter_id"));
					}
					// 更新子目录
					JSONArray CateMULJsonArr = new JSONArray(allCatesJson
							.optJSONObject("data").optJSONObject("chapter")
							.optString("update"));
					for (int i = 0; i < CateMULJsonArr.length(); i++) {
						SectionBean item = new SectionBean();
						item.setChapter_id(CateMULJsonArr.getJSONObject(i)
								.getLong("chapter_id"));
						item.setChapter_parent_id(CateMULJsonArr.getJSONObject(
								i).getString("parent_id"));
						item.setTitle(CateMULJsonArr.getJSONObject(i).getString(
								"title"));
						item.setSort(CateMULJsonArr.getJSONObject(i).getLong(
								"sort"));
						item.setIsxueshuo(CateMULJsonArr.getJSONObject(i)
								.getString("am"));
						item.setIszhuanshuo(CateMULJsonArr.getJSONObject(i)
								.getString("pm"));
						updatemullist.add(item);
					}
					// detachAll clears the DAO's identity scope, so later loads read the rows just
					// written instead of cached entities.
					if (updatemullist != null && updatemullist.size() > 0) {
						ProjectApp.mTiKuDaoSession.getSectionBeanDao()
								.insertOrReplaceInTx(updatemullist);
						ProjectApp.mTiKuDaoSession.getSectionBeanDao().detachAll();
					}

					// Stores the chapter sync marker under a key suffixed with App_Id unless it is
					// "0"; requestQuestionUpdate sends it back as c_time.
					if (allCatesJson.optJSONObject("data")
							.optJSONObject("chapter").optString("time") != null
							&& !allCatesJson.optJSONObject("data")
									.optJSONObject("chapter").optString("time")
									.equals("0")) {
						SharePreferencesUtils.writeStrConfig("is_chapter"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), allCatesJson
								.optJSONObject("data").optJSONObject("chapter")
								.optString("time"), getActivity());
					}
					updates = new JSONArray(allCatesJson.optJSONObject("data")
							.optJSONObject("question").optString("update"));
					CateJsonArr = new JSONArray(allCatesJson
							.optJSONObject("data").optJSONObject("question")
							.optString("delete"));
					// Each question deletion, together with its options, runs in its own try, so
					// one malformed entry does not stop the others.
					for (int i = 0; i < CateJsonArr.length(); i++) {
						try {
							ProjectApp.mTiKuDaoSession
									.getQuestionInfoBeanDao().deleteByKey(
											CateJsonArr.optJSONObject(i).getLong(
													"question_id"));
							ProjectApp.mTiKuDaoSession
									.getQuestionOptionBeanDao()
									.queryBuilder()
									.where(QuestionOptionBeanDao.Properties.Question_id
											.eq(CateJsonArr.optJSONObject(i).getLong(
													"question_id")))
									.buildDelete()
									.executeDeleteWithoutDetachingEntities();
						} catch (Exception e) {
						}
					}
					List<QuestionInfoBean> updateqylist = new ArrayList<QuestionInfoBean>();
					List<QuestionOptionBean> updateOpqylist = new ArrayList<QuestionOptionBean>();
					// Built up across the loop into one statement that removes the old options of
					// every updated question. Example: updated ids 11 and 12 give "... in
					// (11,12);".
					String deleteSql = "delete from QUESTION_OPTION_BEAN where QUESTION_ID in (";
					for (int i = 0; i < updates.length(); i++) {
						// The section title comes from the SectionBean for chapter_parent_id,
						// which is why chapter updates are applied before questions. A missing
						// section leaves it blank.
						String chapter_name = "";
						try {
							SectionBean sectionBean = ProjectApp.mTiKuDaoSession
									.getSectionBeanDao().load(updates.optJSONObject(i).optLong("chapter_parent_id"));
							chapter_name = sectionBean.getTitle();
						} catch (Exception e) {
						}
						QuestionInfoBean item = new QuestionInfoBean(updates.optJSONObject(i).getLong("question_id"), updates.optJSONObject(i).optString("chapter_parent_id"),
								updates.optJSONObject(i).optString("chapter_id"),
								updates.optJSONObject(i).optString("title"),
								updates.optJSONObject(i).optString("title_img"),
								updates.optJSONObject(i).optLong("s_num_pm"),
								updates.optJSONObject(i).optLong("s_num_am"),
								updates.optJSONObject(i).optString("number"),
								updates.optJSONObject(i).optString("year"),
								updates.optJSONObject(i).optLong("number_number"),
								updates.optJSONObject(i).optString("number_type"),
								updates.optJSONObject(i).optString("restore"),
								updates.optJSONObject(i).optString("explain"),
								updates.optJSONObject(i).optString("type"),
								updates.optJSONObject(i).optString("answer"), "",
								updates.optJSONObject(i).optString("media_img"), "",
								chapter_name,
								updates.optJSONObject(i).optString("outlines_am"),
								updates.optJSONObject(i).optString("outlines_pm"),
								updates.optJSONObject(i).optString("am"),
								updates.optJSONObject(i).optString("pm"),
								updates.optJSONObject(i).optString("high_frequency"),
								updates.optJSONObject(i).optString("unit"),
								updates.optJSONObject(i).optString("question_type"),
								updates.optJSONObject(i).optString("is_practice"),
								updates.optJSONObject(i).optString("restore_img"),
								updates.optJSONObject(i).optString("explain_img"),
								updates.optJSONObject(i).optLong("part_id"),
								updates.optJSONObject(i).optLong("part_parent_id"),
								updates.optJSONObject(i).optLong("part_num_am"),
								updates.optJSONObject(i).optLong("part_num_pm"));
						updateqylist.add(item);
						deleteSql += updates.optJSONObject(i).getLong(
								"question_id");
						if (i == (updates.length() - 1)) {
							deleteSql += ");";
						} else {
							deleteSql += ",";
						}
						JSONArray QuestionOptionJsonArr = new JSONArray(updates
								.optJSONObject(i).getString("option"));

						for (int j = 0; j < QuestionOptionJsonArr.length(); j++) {
							QuestionOptionBean item2 = new QuestionOptionBean(
									updates.optJSONObject(i).getLong(
											"question_id"),
									QuestionOptionJsonArr.getJSONObject(j)
											.getString("img"),
									QuestionOptionJsonArr.getJSONObject(j)
											.getString("title"),
									QuestionOptionJsonArr.getJSONObject(j)
											.getString("key"), null, null);
							updateOpqylist.add(item2);
						}
					}
					if (updateqylist != null && updateqylist.size() > 0) {
						ProjectApp.mTiKuDaoSession
								.getQuestionInfoBeanDao().insertOrReplaceInTx(
										updateqylist);
						ProjectApp.mTiKuDaoSession
								.getQuestionInfoBeanDao().detachAll();
					}

					// Old options are deleted just before the new ones are inserted, so each
					// updated question keeps only the options in this response.
					if (updateOpqylist != null && updateOpqylist.size() > 0) {
						ProjectApp.mTiKuDaoSession.getDatabase().execSQL(
								deleteSql);
						ProjectApp.mTiKuDaoSession
								.getQuestionOptionBeanDao().insertOrReplaceInTx(
										updateOpqylist);
						ProjectApp.mTiKuDaoSession
								.getQuestionOptionBeanDao().detachAll();
					}

					// Stores the question marker and page under keys suffixed with App_Id unless
					// the marker is "0"; requestQuestionUpdate sends them as q_time and page.
					if (allCatesJson.optJSONObject("data")
							.optJSONObject("question").optString("time") != null
							&& !allCatesJson.optJSONObject("data")
									.optJSONObject("question")
									.optString("time").equals("0")) {
						SharePreferencesUtils.writeStrConfig("question_new_time"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), allCatesJson
								.optJSONObject("data").optJSONObject("question")
								.optString("time"), getActivity());
						SharePreferencesUtils.writeStrConfig("Question_New_Page"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), allCatesJson
								.optJSONObject("data").optJSONObject("question")
								.optString("page"), getActivity());
					}

					// 更新章节
					List<SectionPartBean> updatepartlist = new ArrayList<SectionPartBean>();
					// Parts follow the same order as chapters: deletions by part_id first, then
					// upserts.
					JSONArray updatePartJsonArr = new JSONArray(allCatesJson
							.optJSONObject("data").optJSONObject("part")
							.optString("update"));
					JSONArray deletePartJsonArr = new JSONArray(allCatesJson
							.optJSONObject("data").optJSONObject("part")
							.optString("delete"));
					for (int i = 0; i < deletePartJsonArr.length(); i++) {
						ProjectApp.mTiKuDaoSession.getSectionPartBeanDao()
								.deleteByKey(
										deletePartJsonArr.getJSONObject(i)
												.getLong("part_id"));
					}
					for (int i = 0; i < updatePartJsonArr.length(); i++) {
						SectionPartBean item = new SectionPartBean();
						item.setPart_id(updatePartJsonArr.getJSONObject(i)
								.optLong("part_id"));
						item.setParent_id(updatePartJsonArr.getJSONObject(i)
								.optString("parent_id"));
						item.setPm(updatePartJsonArr.getJSONObject(i)
								.getString("pm"));
						item.setAm(updatePartJsonArr.getJSONObject(i).getString(
								"am"));
						item.setTitle(updatePartJsonArr.getJSONObject(i)
								.getString("title"));
						item.setSort(updatePartJsonArr.getJSONObject(i)
								.getLong("sort"));
						updatepartlist.add(item);
					}
					if (updatepartlist != null && updatepartlist.size() > 0) {
						ProjectApp.mTiKuDaoSession.getSectionPartBeanDao()
								.insertOrReplaceInTx(updatepartlist);
						ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().detachAll();
					}

				} else {
					// A non-200 response only hides the progress dialog; the empty transaction is
					// still committed below.
					uiHandler.sendEmptyMessage(16);
				}
				ProjectApp.mTiKuDaoSession.getDatabase()
						.setTransactionSuccessful();
			} catch (Exception e) {
				// An exception skips setTransactionSuccessful, so every database change from this
				// response rolls back together.
				e.printStackTrace();
			} finally {
				// Ends the transaction in its own try, so a failure here cannot stop the messages
				// and events that follow.
				try {
					ProjectApp.mTiKuDaoSession.getDatabase().endTransaction();
				} catch (Exception e3) {
				}
			}
			uiHandler.sendEmptyMessage(16);
			// A list that waited for this update (an empty bank) is loaded now, with the other
			// pages of the bank, and the user's records, matched to the questions by id, are
			// synced again now that the questions are stored.
			if (sListDb.isEmpty()) {
				EventBus.getDefault().post("QuestionFiltrateChange");
				if (isLogin()) EventBus.getDefault().post("tiku_answer_self_data");
			}
			// The quit is queued before loop() starts, so the loop runs it as its first message
			// and returns, letting the thread finish.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					Looper.myLooper().quit();
				}
			});
			Looper.loop();
		}
	}
	/**
	 * Asks the server for changes since the stored markers. page, q_time and c_time are read from
	 * keys suffixed with the current App_Id. A missing page is sent as "1".
	 */
	@SuppressLint("NewApi")
	protected void requestQuestionUpdate() {
		AjaxParams params = new AjaxParams();
		String question_new_time_str = SharePreferencesUtils.readStrConfig(
				"question_new_time"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), getActivity(), "");
		String is_chapter_str = SharePreferencesUtils.readStrConfig(
				"is_chapter"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), getActivity(), "");
		String pageStr = SharePreferencesUtils
				.readStrConfig("Question_New_Page"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()), getActivity(), "");
		if (pageStr.equals("")) {
			params.put("page", "1");
		} else {
			params.put("page", pageStr);
		}

		// For App_Id "10", "12", "20", "21" and "13", each missing marker is replaced by a fixed
		// value for that id. For any other App_Id, neither q_time nor c_time is sent, whether
		// stored or not.
		if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("10")){
			if (question_new_time_str.equals("")) {
				params.put("q_time", "1554271132");
			} else {
				params.put("q_time", question_new_time_str);
			}
			if (is_chapter_str.equals("")) {
				params.put("c_time", "1510292507");
			} else {
				params.put("c_time", is_chapter_str);
			}
		}else if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("12")){
			if (question_new_time_str.equals("")) {
				params.put("q_time", "1548756016");
			} else {
				params.put("q_time", question_new_time_str);
			}
			if (is_chapter_str.equals("")) {
				params.put("c_time", "1517908189");
			} else {
				params.put("c_time", is_chapter_str);
			}
		}else if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("20")){
			if (question_new_time_str.equals("")) {
				params.put("q_time", "1548238786");
			} else {
				params.put("q_time", question_new_time_str);
			}
			if (is_chapter_str.equals("")) {
				params.put("c_time", "1520822300");
			} else {
				params.put("c_time", is_chapter_str);
			}
		}else if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("21")){
			if (question_new_time_str.equals("")) {
				params.put("q_time", "1520567284");
			} else {
				params.put("q_time", question_new_time_str);
			}
			if (is_chapter_str.equals("")) {
				params.put("c_time", "1520566753");
			} else {
				params.put("c_time", is_chapter_str);
			}
		}else if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()).equals("13")){
			if (question_new_time_str.equals("")) {
				params.put("q_time", "1520836468");
			} else {
				params.put("q_time", question_new_time_str);
			}
			if (is_chapter_str.equals("")) {
				params.put("c_time", "1520826952");
			} else {
				params.put("c_time", is_chapter_str);
			}
		}

		// Skipped while the fragment has no activity. onStart shows the update progress through
		// message 5, and a failure hides it through message 16.
		if (getActivity() != null) {
			YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mquestionUpdateUrl, params,
					new AjaxCallBack<String>() {
						@Override
						public void onStart() {
							super.onStart();
							uiHandler.sendEmptyMessage(5);
						}

						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							uiHandler.sendEmptyMessage(16);
						}

						// Only stores the body and starts MyThread, so parsing and database writes
						// run off the main thread.
						@Override
						public void onSuccess(String t) {
							json_QuestionNew = t;
							new MyThread().start();
						}
					});
		}
	}

	/**
	 * Shows the share-to-unlock dialog for the section at grop_childposition. unlock selects the
	 * icon: types 0 and 1 show the same image, and the set used depends on Student_Type "z" and on
	 * whether the skin type is 0. Tapping the icon shares through shareAppControl, or for type 4
	 * opens the store page and counts as an unlock at once.
	 */
	private void showShareDialog(final int unlock) {
		final AlertDialog dialog = new AlertDialog.Builder(getActivity(),
				R.style.MyDialog).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.share_dialog_view);
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.7); // 宽度设置为屏幕的0.7
		dialog.getWindow().setAttributes(p); // 设置生效
		final ImageView dialog_share_icon = window
				.findViewById(R.id.iv_share_content);

		if (SharePreferencesUtils.readStrConfig(CommonParameter.Student_Type,
				getActivity()).equals("z")) {
			switch (unlock) {
			case 0:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_qq_xizhi);
				} else {
					dialog_share_icon.setImageResource(R.drawable.share_qq_night);
				}
				break;
			case 1:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_qq_xizhi);
				} else {
					dialog_share_icon.setImageResource(R.drawable.share_qq_night);
				}
				break;
			case 2:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_weixin_xizhi);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_weixin_xizhi_night);
				}
				break;
			case 3:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_pyq_xizhi);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_pyq_xizhi_night);
				}
				break;
			case 4:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_haoping_xizhi);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_haoping_xizhi_night);
				}
				break;
			}
		} else {
			switch (unlock) {
			case 0:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_qq);
				} else {
					dialog_share_icon.setImageResource(R.drawable.share_qq_night);
				}
				break;
			case 1:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_qq);
				} else {
					dialog_share_icon.setImageResource(R.drawable.share_qq_night);
				}
				break;
			case 2:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_weixin);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_weixin_xizhi_night);
				}
				break;
			case 3:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_pyq);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_pyq_xizhi_night);
				}
				break;
			case 4:
				if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
					dialog_share_icon.setImageResource(R.drawable.share_haoping);
				} else {
					dialog_share_icon
							.setImageResource(R.drawable.share_haoping_xizhi_night);
				}
				break;
			}
		}
		window.findViewById(R.id.iv_share_lock_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog_share_icon
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							// Types 0 to 3 start a share. The count is bumped only when
							// umShareListener.onResult reports success.
							if (unlock != 4) {
								shareAppControl(unlock);
							} else {
								try {
									Uri uri = Uri.parse("market://details?id="
											+ getActivity().getPackageName());
									Intent goToMarket = new Intent(
											Intent.ACTION_VIEW, uri);
									goToMarket
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(goToMarket);
									// For the store path, shareAppControl(100) reports the
									// section's share_id without sharing. Then the section's
									// share_count in the "am" or "pm" array (chosen by
									// APP_TIKU_MARK) goes up by one and is written back. Example:
									// 0 becomes 1, so onGroupClick's below-1 check no longer
									// blocks the section.
									canRefresh = true;
									shareAppControl(100);
									if (SharePreferencesUtils
											.readStrConfig(
													CommonParameter.APP_TIKU_MARK,
													getActivity(), "")
											.equals(CommonParameter.Xueshuo)) {
										try {
											String shareInfo = SharePreferencesUtils
													.readStrConfig(
															"share_unlock_real_question_num",
															getActivity(), "");
											JSONObject shareLock = new JSONObject(
													shareInfo);
											JSONArray shareLockJAMAM = shareLock
													.optJSONArray("am");
											for (int i = 0; i < shareLockJAMAM
													.length(); i++) {
												JSONObject shareLockAMJD = shareLockJAMAM
														.optJSONObject(i);
												if (sListDb.get(grop_childposition).getCate_p_id().equals(shareLockAMJD.optString("obj_id"))) {
													shareLockAMJD.put("share_count", shareLockAMJD.optInt("share_count") + 1);
													shareLockJAMAM.put(i, shareLockAMJD);
												}
											}
											shareLock.put("am", shareLockJAMAM);
											SharePreferencesUtils
													.writeStrConfig(
															"share_unlock_real_question_num",
															shareLock.toString(),
															getActivity());
											uiHandler
													.sendEmptyMessage(17);
										} catch (Exception e) {
										}
									} else {
										try {
											String shareInfo = SharePreferencesUtils
													.readStrConfig(
															"share_unlock_real_question_num",
															getActivity(), "");
											JSONObject shareLock = new JSONObject(
													shareInfo);
											JSONArray shareLockJAMAM = shareLock
													.optJSONArray("pm");
											for (int i = 0; i < shareLockJAMAM
													.length(); i++) {
												JSONObject shareLockAMJD = shareLockJAMAM
														.optJSONObject(i);
												if (sListDb.get(grop_childposition)
														.getCate_p_id()
														.equals(shareLockAMJD
																.optString("obj_id"))) {
													shareLockAMJD
															.put("share_count",
																	shareLockAMJD
																			.optInt("share_count") + 1);
													shareLockJAMAM
															.put(i, shareLockAMJD);
												}
											}
											shareLock.put("pm", shareLockJAMAM);
											SharePreferencesUtils
													.writeStrConfig(
															"share_unlock_real_question_num",
															shareLock.toString(),
															getActivity());
											uiHandler
													.sendEmptyMessage(17);
										} catch (Exception e) {
										}
									}
								} catch (Exception e) {
									AlertToast("评分出错了~");
								}
							}
						} catch (Exception e3) {
						}
						// Runs after either path, so the dialog closes even when the share or
						// store step failed.
						dialog.dismiss();
					}
				});
	}

	/**
	 * Receives results from share actions started in shareAppControl.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// Splits the error message on the full-width colon and toasts the third piece.
			// Example: "a：b：c" toasts "c". With fewer pieces the index throws, and the whole
			// message is toasted instead.
			try {
				String exception = t.getMessage();
				String[] exceptions = exception.split("：");
				String title = exceptions[1];
				String errorInfo = exceptions[2];
				AlertToast(errorInfo);
			} catch (Exception e) {
				try {
					AlertToast(t.getMessage());
				} catch (Exception e2) {
				}
			}
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		// A successful share bumps share_count for the current section in the "am" or "pm" array
		// chosen by APP_TIKU_MARK and writes it back, then refreshes the list through message 17.
		// Only the "pm" branch also reports each matching entry through shareData.
		@Override
		public void onResult(SHARE_MEDIA platform) {
			AlertToast("分享成功");
			if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(),"")
					.equals(CommonParameter.Xueshuo)) {
				try {
					String shareInfo = SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(), "");
					JSONObject shareLock = new JSONObject(shareInfo);
					JSONArray shareLockJAMAM = shareLock.optJSONArray("am");
					for (int i = 0; i < shareLockJAMAM.length(); i++) {
						JSONObject shareLockAMJD = shareLockJAMAM.optJSONObject(i);
						if (sListDb.get(grop_childposition).getCate_p_id().equals(shareLockAMJD.optString("obj_id"))) {
							shareLockAMJD.put("share_count",shareLockAMJD.optInt("share_count") + 1);
							shareLockJAMAM.put(i, shareLockAMJD);
						}
					}
					shareLock.put("am", shareLockJAMAM);
					SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",shareLock.toString(), getActivity());
				} catch (Exception e) {
				}
			} else {
				try {
					String shareInfo = SharePreferencesUtils.readStrConfig("share_unlock_real_question_num",getActivity(), "");
					JSONObject shareLock = new JSONObject(shareInfo);
					JSONArray shareLockJAMAM = shareLock.optJSONArray("pm");
					for (int i = 0; i < shareLockJAMAM.length(); i++) {
						JSONObject shareLockAMJD = shareLockJAMAM.optJSONObject(i);
						if (sListDb.get(grop_childposition).getCate_p_id().equals(shareLockAMJD.optString("obj_id"))) {
							shareLockAMJD.put("share_count",shareLockAMJD.optInt("share_count") + 1);
							shareLockJAMAM.put(i, shareLockAMJD);
							shareData(shareLockAMJD.optString("share_id"));
						}
					}
					shareLock.put("pm", shareLockJAMAM);
					SharePreferencesUtils.writeStrConfig("share_unlock_real_question_num",shareLock.toString(), getActivity());
				} catch (Exception e) {
				}
			}
			uiHandler.sendEmptyMessage(17);
		}
	};

	/**
	 * Builds the share content for the section at grop_childposition. Title, text, image and URL
	 * start from UrlsConfig and are replaced by each content entry whose obj_id matches, so the
	 * last match wins. paltform 100 means report only: matching share ids go to shareData and
	 * nothing is shared. Any other value indexes platformsData for the target platform.
	 */
	public void shareAppControl(int paltform) {
		String url = UrlsConfig.shareUrl;
		String shareNewTitle = UrlsConfig.shareTitle;
		String shareNewContent = UrlsConfig.shareContent;
		UMImage image = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
		if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,getActivity(), "")
				.equals(CommonParameter.Xueshuo)) {
			String shareInfo = SharePreferencesUtils.readStrConfig("share_unlock_real_question_content",DeviceConfig.context, "");
			try {
				if (!shareInfo.equals("")) {
					JSONArray shareJSON = new JSONObject(shareInfo).optJSONArray("am");
					for (int i = 0; i < shareJSON.length(); i++) {
						JSONObject shareJD = shareJSON.optJSONObject(i);
						if (sListDb.get(grop_childposition).getCate_p_id().equals(shareJD.optString("obj_id"))) {
							shareNewTitle = shareJD.optString("share_title");
							shareNewContent = shareJD.optString("share_content");
							image = new UMImage(getActivity(), shareJD.optString("share_img"));
							url = shareJD.optString("share_url");
							if (paltform == 100) {
								shareData(shareJD.optString("share_id"));
							}
						}
					}
				}
			} catch (Exception e) {
			}
		} else {
			String shareInfo = SharePreferencesUtils.readStrConfig("share_unlock_real_question_content",DeviceConfig.context, "");
			try {
				if (!shareInfo.equals("")) {
					JSONArray shareJSON = new JSONObject(shareInfo).optJSONArray("pm");
					for (int i = 0; i < shareJSON.length(); i++) {
						JSONObject shareJD = shareJSON.optJSONObject(i);
						if (sListDb.get(grop_childposition).getCate_p_id().equals(shareJD.optString("obj_id"))) {
							shareNewTitle = shareJD.optString("share_title");
							shareNewContent = shareJD.optString("share_content");
							image = new UMImage(getActivity(), shareJD
									.optString("share_img"));
							url = shareJD.optString("share_url");
							if (paltform == 100) {
								shareData(shareJD.optString("share_id"));
							}
						}
					}
				}
			} catch (Exception e) {
			}
		}
		if (paltform != 100) {
			UMWeb web = new UMWeb(url);
			web.setTitle(shareNewTitle);// 标题
			web.setDescription(shareNewContent);// 描述
			web.setThumb(image);  //缩略图
			new ShareAction(getActivity()).withMedia(web)
					.setPlatform(platformsData.get(paltform).mPlatform)
					.setCallback(umShareListener).share();
		}
	}

	/**
	 * Confirms leaving the app. It cannot be cancelled by back or an outside touch. OK closes
	 * every activity through ProjectApp.finishall.
	 */
	public void dialog() {
		exitDialog = new CustomDialog(getActivity(), 2);
		exitDialog.setCancelable(false);
		exitDialog.isOutTouchDismiss(false);
		exitDialog.setMessage(getActivity().getString(R.string.app_close));
		exitDialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		exitDialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismissNoAnimaltion();
				ProjectApp.instance().finishall();
			}
		});
		exitDialog.show();
	}

	/**
	 * Delivered on the main thread by EventBus's onEventMainThread naming.
	 * "QuestionSubjectFragment" only redraws the list. "QuestionFiltrateChange" clears the
	 * recreate flags, sets isCheckTrue and reloads, so that load schedules no further update
	 * check.
	 */
	public void onEventMainThread(String event) {
		if (event.equals("QuestionSubjectFragment")) {
			uiHandler.sendEmptyMessage(17);
		}

		if (event.equals("QuestionFiltrateChange")) {
			ProjectApp.isRecreate = false;
			ProjectApp.isjingyan = false;
			isCheckTrue = true;
			new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
		}

	}

	/**
	 * Main-thread message hub shared by the worker thread, MyThread and the callbacks. Codes: 6
	 * timer tick, 0 update check, 15 filtering progress, 5 update progress, 17 redraw, 16 hide
	 * progress, 100 ask the user to reload the bank. Returning false lets Handler's own
	 * handleMessage run too.
	 */
	Handler uiHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				// Below the threshold a tick only increments timeLoack. Past it, the unlock counts
				// stored under "unlock_xue" or "unlock_zhuan" (chosen by whether APP_TIKU_MARK
				// equals App_Type, and defaulting to five zeros) are updated and reported. The
				// timer is then cancelled and the list redrawn.
				if (timeLoack > 30) {
					JSONArray unlockedCounts = new JSONArray();
					for (int i = 0; i < 5; i++) {
						try {
							unlockedCounts.put(i, 0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, getActivity()))) {
						try {
							String unlockInfo = SharePreferencesUtils.readStrConfig("unlock_xue", getActivity(), unlockedCounts.toString());
							JSONArray unlockedCounts2 = new JSONArray(unlockInfo);
							unlockedCounts2.put(4, unlockedCounts2.optInt(0) + 1);
							SharePreferencesUtils.writeStrConfig("unlock_xue", unlockedCounts2.toString(), getActivity());
							shareData(sListDb.get(4).getCate_p_id());
						} catch (Exception e) {
						}
					} else {
						try {
							String unlockInfo = SharePreferencesUtils.readStrConfig("unlock_zhuan", getActivity(), unlockedCounts.toString());
							JSONArray unlockedCounts2 = new JSONArray(unlockInfo);
							unlockedCounts2.put(4, unlockedCounts2.optInt(0) + 1);
							SharePreferencesUtils.writeStrConfig("unlock_zhuan", unlockedCounts2.toString(), getActivity());
							shareData(sListDb.get(5).getCate_p_id());
						} catch (Exception e) {
						}
					}
					canRefresh = true;
					timer.cancel();
					adapter.notifyDataSetChanged();
				} else {
					timeLoack++;
				}
				break;
			case 0:
				// Skips the check only when an update has already run and the bank is being
				// recreated.
				if(ProjectApp.isOutCheck&&ProjectApp.isRecreate){
					break;
				}
				requestQuestionUpdate();
				break;
			case 15:
			// During a recreate, the inline dialog_toast view is shown instead of a blocking
			// dialog; showTiKuList hides whichever one was used.
			if(!ProjectApp.isRecreate)	showProgressDialog("正在筛选题库,请勿操作！");
				else dialog_toast.setVisibility(View.VISIBLE);
				break;
			case 5:
				showProgressDialog("题库更新中,请勿操作！");
				break;
			case 17:// 更新界面
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			case 16:
				hideProgressDialog();
				break;
			case 100:
				AlertToast("请重新选择题库或者重启App加载题库！");
				break;
			}
			return false;
		}
	});

	/**
	 * Loads the list on THREAD_POOL_EXECUTOR, so it does not wait behind other AsyncTasks on the
	 * default serial executor. The result string is always null; onPostExecute reads the sListDb
	 * field instead.
	 */
	public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {

		@SuppressLint("NewApi")
		@Override
		protected String doInBackground(Integer... params) {
			return loadTiKuInBackground(params);
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			showTiKuList(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			onLoadProgress(values);
		}

		@Override
		protected void onPreExecute() {
		}

		@SuppressLint("NewApi")
		protected String loadTiKuInBackground(Integer... params) {
			getDataTiKu();
			return null;
		}

		protected void onLoadProgress(Integer... values) {
		}

		@SuppressLint("NewApi")
		protected void showTiKuList(String result) {
			try {
				// An empty or failing load posts "updateDatabase" instead of binding an adapter,
				// unless the update check is still to come.
				if (sListDb != null && sListDb.size() > 0) {
					// A new adapter is built for every load rather than updating the old one, so
					// group expansion is reset on each reload.
					adapter = new SubjectExpandableListAdapter(getActivity(),sListDb, false);
					elv_tiku_question.setAdapter(adapter);
				} else if (isCheckTrue || ProjectApp.isRecreate) {
					EventBus.getDefault().post("updateDatabase");
				}
			} catch (Exception e) {
				EventBus.getDefault().post("updateDatabase");
			}
			hideProgressDialog();
			// Hidden through post so the change runs on the main thread after the current layout
			// work.
			if (dialog_toast != null)
				dialog_toast.post(new Runnable() {
					@Override
					public void run() {
						dialog_toast.setVisibility(View.GONE);
					}
				});
			// Only a load started without QuestionFiltrateChange and outside a recreate schedules
			// the update check, one second later, through message 0. Loads started by that event
			// set isCheckTrue, so they do not repeat the check.
			if (!isCheckTrue&&!ProjectApp.isRecreate) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						uiHandler.sendEmptyMessage(0);
					}
				}, 1_000);
			}
		}
	}
}
