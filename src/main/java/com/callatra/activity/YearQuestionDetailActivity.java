/*
 * Shows one year's past-exam questions one page at a time in a ViewPager and keeps the
 * per-question toolbar (note, favourite, comment, praise, share) in step with local greenDAO
 * tables and with statistics and labels fetched from the server. The question ids arrive in the
 * launching Intent as a long array. The field indext is the current page, and lookups, requests
 * and icon updates all read list_questionid[indext], so it must be set before messages that depend
 * on it are queued. Most UI work goes through a main-thread Handler keyed by integer codes: a page
 * change queues a local refresh (9) and a server statistics fetch (2), and scroll settling queues
 * a label fetch (3). A hand-in dialog totals a weighted score from the stored answers and opens a
 * statistics screen, and leaving the screen posts the possibly trimmed id list on the EventBus.
 */
package com.callatra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.adapter.MyviewPagerAdapter;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.BiaoqianBeab;
import com.callatra.bean.ComBackEventBean;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.LableBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionDataStatisticsBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.SubmitFavoritesBean;
import com.callatra.bean.SubmitFavoritesBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.BiaoqianInterface;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CusomNewDialog;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.DialogAnswerTips;
import com.callatra.widget.DialogInput;
import com.callatra.widget.DialogShare;
import com.callatra.widget.PopupBiaoWindow;
import com.callatra.widget.ViewPagerCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YearQuestionDetailActivity extends BaseActivity {

	
	private ImageView include_btn_left;
	private TextView include_btn_right_tv;
	private ImageView questiondetails_btn_edit;
	private ImageView questiondetails_btn_collect;
	private ImageView questiondetails_btn_share;
	private ImageView questiondetails_btn_centerMsg;
	private ImageView questiondetails_btn_zantong;
	/**
	 * Shown or hidden by the same rules in handler case 1 and getDFaersDate: always visible while
	 * the int pref "notTestQuestionNewValue" is 0, otherwise tied to whether the current question
	 * has an answer record; code 1008 forces it visible.
	 */
	private LinearLayout questiondetails_bottom_layout;
	private Button btn_comment;
	private TextView include_title_center;
	List<LableBean> list_label;
	/**
	 * Page order of the pager, filled from the "list" extra in setContentView; init and the
	 * handler index it with indext, so it must be non-null before init runs.
	 */
	private long[] list_questionid;
	private ViewPagerCompat viewPager;
	private MyviewPagerAdapter myviewPagerAdapter;
	PopupWindow popupWindow;
	/**
	 * Index of the current page into list_questionid; starts at the "position" extra and is
	 * replaced in onPageSelected.
	 */
	private int indext;
	/**
	 * Year extra as text; it is passed to Integer.parseInt in several places, so it must hold a
	 * plain integer such as "2018".
	 */
	private String year;
	/**
	 * Number of the current question within its paper, read from the question bank by
	 * setQuestionExplan and used to pick the section header.
	 */
	private long year_num;
	/**
	 * Points earned and points possible, both reset to 0 at the start of each handInDialog run and
	 * read later by its confirm button.
	 */
	private Double score;
	private Double scoretotal;
	/**
	 * Server statistics per question, appended by initQuestionData on every fetch and never
	 * cleared, so revisiting a page that had no entry appends again; lookups match entries by
	 * question id rather than by position.
	 */
	private List<QuestionDataStatisticsBean> list_QuestionDataInfoBean;
	private PopupWindow popupWindow_note;
	/**
	 * Boxed copy of the ids handed back on exit. In "collect" mode, un-favouriting removes the
	 * current id and favouriting appends it again at the end, so the returned order can differ
	 * from the page order.
	 */
	List<Long> collectIds;
	private RelativeLayout rl_top_title;

	/**
	 * Defaults only; the real indext and year are read from the Intent in setContentView.
	 */
	public YearQuestionDetailActivity() {
		super();
		new ArrayList<>();
		collectIds = new ArrayList<>();
		indext = 0;
		year = "";
		year_num = 0;
		score = (double) 0;
		scoretotal = (double) 0;
		list_QuestionDataInfoBean = new ArrayList<QuestionDataStatisticsBean>();

	}

	/**
	 * Binds the views, chooses titles and header text from the Intent extras and prefs, and builds
	 * the pager. It calls setQuestionExplan and indexes list_questionid, so it depends on
	 * setContentView having filled those fields.
	 */
	@Override
	public void init() {
		rl_top_title = (RelativeLayout) findViewById(R.id.rl_top_title);
		include_btn_left = (ImageView) findViewById(R.id.include_btn_left);
		// Turns collectIds into a long[] and posts it with the title, the "IsLisnxi" flag and the
		// tag "YearQuestionClearn", the same event the back key sends. A failure in posting is
		// caught so finish still runs.
		include_btn_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				long[] ids = new long[collectIds.size()];
				for (int i = 0; i < collectIds.size(); i++) {
                    ids[i] = collectIds.get(i);
                }
				try {
					EventBus.getDefault().post(new ComBackEventBean(getIntent().getStringExtra("title"), getIntent().getBooleanExtra("IsLisnxi",false), ids,"YearQuestionClearn"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			}
		});
		include_title_center = (TextView) findViewById(R.id.include_title_center);
		include_btn_right_tv = (TextView) findViewById(R.id.include_btn_right_tv);

		questiondetails_bottom_layout = (LinearLayout) findViewById(R.id.questiondetails_bottom_layout);
		btn_comment = (Button) findViewById(R.id.btn_comment);
		questiondetails_tv_title_gufen = (TextView) findViewById(R.id.questiondetails_tv_title_gufen);
		questiondetails_tv_title = (TextView) findViewById(R.id.questiondetails_tv_title);


		// The score-section header and the right-hand button are shown only outside the note,
		// collect and error titles and outside practice mode. The "title" extra must be present,
		// since equals is called on it directly.
		if (!getIntent().getStringExtra("title").equals("note") && !getIntent().getStringExtra("title").equals("collect")
				&& !getIntent().getStringExtra("title").equals("error") && !getIntent().getBooleanExtra("ISPractice",false)) {
			questiondetails_tv_title_gufen.setVisibility(View.VISIBLE);
			setQuestionExplan();
			// Only years after 2007 get the right-hand button. Its label follows
			// "notTestQuestionNewValue": 0 gives the statistics label and any other value the
			// hand-in label, and both open handInDialog through clickListener.
			if (Integer.parseInt(year) > 2007) {
				if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext,0 ) == 0) {
					include_btn_right_tv.setVisibility(View.VISIBLE);
					include_btn_right_tv.setText("统计");
				} else {
					include_btn_right_tv.setVisibility(View.VISIBLE);
					include_btn_right_tv.setText("交卷");
				}
				include_btn_right_tv.setOnClickListener(clickListener);
			} else {
				include_btn_right_tv.setVisibility(View.GONE);
			}
		} else {
			questiondetails_tv_title_gufen.setVisibility(View.GONE);
			include_btn_right_tv.setVisibility(View.GONE);
		}
		try {
			// A non-empty "unit" extra replaces the section header with a unit title: "U1" to "U3"
			// map to the first three units and any other value to the fourth. Exceptions here are
			// only printed.
			if (getIntent().getStringExtra("unit") != null && !getIntent().getStringExtra("unit").equals("")) {
				questiondetails_tv_title_gufen.setVisibility(View.GONE);
				questiondetails_tv_title.setVisibility(View.VISIBLE);
				if (getIntent().getExtras().getString("unit").equals("U1")) {
					questiondetails_tv_title.setText("第一单元");
				} else if (getIntent().getExtras().getString("unit").equals("U2")) {
					questiondetails_tv_title.setText("第二单元");
				} else if (getIntent().getExtras().getString("unit").equals("U3")) {
					questiondetails_tv_title.setText("第三单元");
				} else {
					questiondetails_tv_title.setText("第四单元");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// When the stored app id is "10", the years 2017 to 2019 get one exam name and all other
		// years another; for example "2018" gives "2018年临床医学综合能力真题". Any other app id builds the
		// title from the stored app_title pref.
		if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("10")) {
			if (getIntent().getExtras().getString("year").equals("2017") || getIntent().getExtras().getString("year").equals("2018") || getIntent().getExtras().getString("year").equals("2019")) {
				include_title_center.setText(getIntent().getStringExtra("year") + "年临床医学综合能力真题");
			} else {
				include_title_center.setText(getIntent().getExtras().getString("year") + "年西医综合真题");
			}

		} else {
			include_title_center.setText(getIntent().getExtras().getString("year") + "年" + SharePreferencesUtils.readStrConfig(CommonParameter.app_title, mContext) + "真题");
		}

		questiondetails_btn_edit = (ImageView) findViewById(R.id.questiondetails_btn_edit);
		questiondetails_btn_collect = (ImageView) findViewById(R.id.questiondetails_btn_collect);
		questiondetails_btn_share = (ImageView) findViewById(R.id.questiondetails_btn_share);
		questiondetails_btn_centerMsg = (ImageView) findViewById(R.id.questiondetails_btn_centerMsg);
		questiondetails_btn_zantong = (ImageView) findViewById(R.id.questiondetails_btn_zantong);
		viewPager = (ViewPagerCompat) findViewById(R.id.questiondetails_viewPager);
		// The adapter receives the same list instance that initQuestionData later appends to, the
		// page type "year", the practice flag and this handler, so the pages can post message
		// codes back to this activity.
		myviewPagerAdapter = new MyviewPagerAdapter(mContext, list_questionid, list_QuestionDataInfoBean, "year", handler, getIntent().getBooleanExtra("ISPractice", false));
		// Keeps only the pages next to the visible one alive.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(myviewPagerAdapter);
		viewPager.setCurrentItem(indext);

		// Initial loads for the starting page: local icons and bottom bar (1), server statistics
		// (2), then labels (3). They are queued, so they run after init returns and in this order.
		handler.sendEmptyMessage(1);
		handler.sendEmptyMessage(2);
		handler.sendEmptyMessage(3);
	}

	/**
	 * Posts a comment on the current question. A b_img containing "http" is sent with s_img as an
	 * image pair, and any other non-empty value is sent as video_id. When the "ADMIN_CONTENT" pref
	 * is "1", the bundle also carries virtual_user_id, which it gains on its way back from
	 * CorpCupActivity. The progress dialog is hidden on failure, and on success after the reply
	 * has been handled.
	 */
	private void pushComment(Bundle bundle) {
		AjaxParams params = new AjaxParams();
		params.put("obj_id", list_questionid[indext] + "");
		params.put("content", bundle.getString("content"));
		params.put("module_type", "1");
		params.put("comment_type", "2");
		String b_img = bundle.getString("b_img");
		String s_img = bundle.getString("s_img");
		if (!TextUtils.isEmpty(b_img)) {
			if (b_img.contains("http")) {
				params.put("b_img", b_img);
				params.put("s_img", s_img);
			} else {
				params.put("video_id", bundle.getString("b_img"));
			}
		}
		//增加马甲
		if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", mContext).equals("1")) {
			params.put("virtual_user_id", bundle.getString("virtual_user_id"));
		}

		showProgressDialog("发布中");
		YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mPutComment, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				hideProgressDialog();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject json = new JSONObject(t);
					// On code 200 the saved draft under PINGLUNTXT is cleared and a string event
					// is posted on the bus; code 401 shows the message in a dialog, and any other
					// code shows it as a toast.
					if (json.optString("code").equals("200")) {
						SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT, "", mContext);
						AlertToast(json.optString("message"));
						EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
						CommonUtil.showFristDialog(json);
					} else if (json.optString("code").equals("401")) {
						new CusomNewDialog(mContext).setMessage(json.optString("message")).show();
					} else {
						AlertToast(json.optString("message"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				hideProgressDialog();
			}
		});
	}


	/**
	 * Asks the server to drop the current question's favourite for the stored user_id. It is
	 * reached only through handler code 6, which case 515151 queues after deleting the local rows.
	 */
	protected void clearCollection() {
		AjaxParams params = new AjaxParams();
		params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", YearQuestionDetailActivity.this.mContext));
		params.put("question_id", "" + list_questionid[indext]);
		YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mClearCollectionURL, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				hideProgressDialog();
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				LogUtils.e(TAG, t);
				try {
					JSONObject json = new JSONObject(t);
					if (json.optString("code").equals("200")) {

					} else {

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取问题数据信息
	 */
	private void getQuestionData(String id, String app_type) {
		// Sends the stored token and secret with the question id; only a reply with code 200
		// reaches initQuestionData. Failures and other codes leave the cached statistics
		// unchanged.
		AjaxParams params = new AjaxParams();
		params.put("token", SharePreferencesUtils.readStrConfig("token", mContext));
		params.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext));
		params.put("question_id", id);
		params.put("module_type", "1");
		YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mQuestionDataURL, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				LogUtils.e(TAG, t);
				try {
					JSONObject json = new JSONObject(t);
					if (json.optString("code").equals("200")) {
						initQuestionData(json.optString("data"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		});
	}

	/**
	 * Parses each array element into a bean and appends it to the cache, then sets the comment and
	 * praise icons from the entry for the page shown now, and finally pushes the whole list to the
	 * adapter, even when parsing stopped early.
	 */
	private void initQuestionData(String data) {
		try {
			JSONArray json = new JSONArray(data);
			for (int i = 0; i < json.length(); i++) {
				QuestionDataStatisticsBean bean = new QuestionDataStatisticsBean();
				JSONObject json1 = new JSONObject(json.optString(i));
				bean.setComment_count(json1.optInt("comment_count"));
				bean.setQuestion_id(json1.optLong("question_id"));
				// The top-level right and wrong counts go into the all_ fields, while the counts
				// inside "answer" go into the plain fields. An element without "answer" makes
				// optJSONObject return null, the chained call throws, and the remaining elements
				// are skipped through the outer catch.
				bean.setAll_right_count(json1.optInt("right_count"));
				bean.setAll_wrong_count(json1.optInt("wrong_count"));
				bean.setRight_count(json1.optJSONObject("answer").optInt("right_count"));
				bean.setWrong_count(json1.optJSONObject("answer").optInt("wrong_count"));
				bean.setCollection(json1.optLong("collection_count"));
				bean.setIs_comment(json1.optString("is_comment"));
				bean.setIs_praise(json1.optString("is_praise"));
				list_QuestionDataInfoBean.add(bean);
			}
			if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
				for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
					// Compared against the page shown when the reply arrives, not the one that
					// made the request, so icons change only if the reply covers the current page.
					// A "1" flag selects the filled icon; skin type 0 picks the day drawable and
					// any other value the night one.
					if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
						if (list_QuestionDataInfoBean.get(i).getIs_comment().equals("1")) {
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun);
							} else {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun_night);
							}
						} else {
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg);
							} else {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg_night);
							}
						}
						if (list_QuestionDataInfoBean.get(i).getIs_praise().equals("1")) {
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan);
							} else {
								questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan_night);
							}
						} else {
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse);
							} else {
								questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse_night);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
	}

	/**
	 * Bound in init; used for the section header and for the unit title respectively.
	 */
	private TextView questiondetails_tv_title_gufen;

	private TextView questiondetails_tv_title;

	/**
	 * Reads position, year and the id array before the layout is inflated, and copies every id
	 * into collectIds. When the "list" extra is missing, collectIds stays empty and
	 * list_questionid stays null.
	 */
	@Override
	public void setContentView() {
		indext = getIntent().getIntExtra("position", 0);
		year = getIntent().getStringExtra("year");
		list_questionid = getIntent().getLongArrayExtra("list");
		if (list_questionid != null && list_questionid.length > 0) {
			for (int i = 0; i < list_questionid.length; i++) {
				collectIds.add(list_questionid[i]);
			}
		}

		mActionBar.hide();
		setSwipeBackEnable(false);
		setContentView(R.layout.activity_questiondetails);

	}

	/**
	 * Notes are keyed by question id, the same key used by handler case 1 and code 151515.
	 */
	@Override
	public void onEventMainThread(String string) {

		// Any string posted on the bus switches the edit icon to its edited look when the current
		// question has a note. Only the note-delete event switches it back.
		if (ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]) != null) {
			if (SkinManager.getCurrentSkinType(mContext )==0) {
				questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
			} else {
				questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
			}
		}

		if (string.equals("QuestionDetailActivity_note_delete")) {
			if (SkinManager.getCurrentSkinType(mContext )==0) {
				questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
			} else {
				questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
			}
		}
	}

	/**
	 * All toolbar buttons share clickListener, which dispatches on the view id.
	 */
	@Override
	public void setListenerForWidget() {

		btn_comment.setOnClickListener(clickListener);
		questiondetails_btn_edit.setOnClickListener(clickListener);
		questiondetails_btn_collect.setOnClickListener(clickListener);
		questiondetails_btn_share.setOnClickListener(clickListener);
		questiondetails_btn_centerMsg.setOnClickListener(clickListener);
		questiondetails_btn_zantong.setOnClickListener(clickListener);

		// The pager reports 1 when the user tries to move past the last page, which shows a toast;
		// 0 is ignored.
		viewPager.setOnListener(new onDialogShareClickListener() {
			@Override
			public void onclickIntBack(int flag) {
				if (flag == 0) {

				} else if (flag == 1) {
					AlertToast("已为最后一题");
				}
			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// indext is updated first because code 9 and the lookup below both read it. If the
			// cache already holds an entry for the new id, only the adapter is refreshed;
			// otherwise code 2 fetches from the server, and this also happens when the cache is
			// empty.
			@Override
			public void onPageSelected(int index) {
                indext = index;
				handler.sendEmptyMessage(9);
				if (list_QuestionDataInfoBean != null) {
					for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
						if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
							myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
							return;
						}
					}
					handler.sendEmptyMessage(2);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				// Each time a scroll enters the settling state, labels are requested again through
				// code 3 for whatever indext holds when the message is handled.
				if (arg0 == ViewPager.SCROLL_STATE_IDLE) {

				} else if (arg0 == ViewPager.SCROLL_STATE_DRAGGING) {

				} else if (arg0 == ViewPager.SCROLL_STATE_SETTLING) {
					handler.sendEmptyMessage(3);
				}
			}
		});
	}

	/**
	 * isFastClick drops rapid repeat taps before any branch runs.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
			switch (v.getId()) {
				case R.id.include_btn_right_tv:

					handInDialog();
					break;

				// The input dialog runs only for a logged-in user. In admin mode the bundle goes
				// to CorpCupActivity with request code 1 and comes back through onActivityResult
				// to pushComment; otherwise it is posted at once.
				case R.id.btn_comment:
					if (isLogin()) {
						new DialogInput(mContext, new onDialogClickListener() {
							@Override
							public void onclickStringBack(String flag, String b_img, String s_img) {
								Bundle bundle = new Bundle();
								bundle.putString("content", flag);
								bundle.putString("b_img", b_img);
								bundle.putString("s_img", s_img);
								bundle.putInt("result", 1);
								if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",mContext).equals("1")){
									Intent intent_admin = new Intent(mContext, CorpCupActivity.class);
									intent_admin.putExtra("bundleIntent", bundle);
									startActivityForResult(intent_admin, 1);
								}else {
									pushComment(bundle);
								}
							}
						}, true).show();
					}
					break;

				case R.id.questiondetails_btn_collect:
					handler.sendEmptyMessage(515151);
					break;

				case R.id.questiondetails_btn_centerMsg:

					// The "mGetServiceList" flag is cleared before the comment page opens; the
					// page is told to show this question's comments with module type 1 and comment
					// type "2".
					SharePreferencesUtils.writeBooleanConfig("mGetServiceList", false, mContext);

					//打开评论页
					Intent intent = new Intent(mContext, CommentNewActivity.class);
					intent.putExtra("question_id", list_questionid[indext]);
					intent.putExtra("module_type", 1);
					intent.putExtra("comment_type", "2");
					intent.putExtra("isNewCom",true);
					intent.putExtra("func", "mycomment");//isNewCom 为true的时候传这个
					intent.putExtra("iscomValu",true);
					startActivity(intent);
					break;
				case R.id.questiondetails_btn_edit:
					handler.sendEmptyMessage(151515);
					break;

				// The share dialog returns a platform index, which shareAppControl uses to pick
				// the target from platforms.
				case R.id.questiondetails_btn_share:
					if (isLogin()) {
						DialogShare dialog = new DialogShare(mContext, new onDialogShareClickListener() {
							@Override
							public void onclickIntBack(int flag) {
								shareAppControl(flag);
							}
						});
						dialog.show();
					}
					break;

				// Opens the same comment page as the message button, but with the praise flag and
				// func "mypraise".
				case R.id.questiondetails_btn_zantong:

					Intent intent1;
					intent1 = new Intent(mContext, CommentNewActivity.class);
					intent1.putExtra("question_id", list_questionid[indext]);
					intent1.putExtra("module_type", 1);
					intent1.putExtra("comment_type", "2");
					intent1.putExtra("isNewComzantong",true);
					intent1.putExtra("func", "mypraise");
					intent1.putExtra("iscomValu",true);
					startActivity(intent1);
					break;

				default:
					break;
			}
		}
	};

	/**
	 * Shows the note text in a full-screen popup. Tapping the blank area or cancel dismisses it,
	 * and edit opens EditNoteActivity with the same extras as handler code 151515.
	 */
	@SuppressLint("NewApi")
	protected void showNotePopup(String note) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.popu_note, null);
		TextView popu_cancel = (TextView) contentView.findViewById(R.id.popu_cancel);
		TextView popu_edit = (TextView) contentView.findViewById(R.id.popu_edit);
		TextView tv_note_content = (TextView) contentView.findViewById(R.id.tv_note_content);
		tv_note_content.setText(note);
		contentView.findViewById(R.id.llay_null).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
				popupWindow_note.dismiss();
			}
		});
		popu_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
				popupWindow_note.dismiss();
			}
		});
		popu_edit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
				Intent intent = new Intent(mContext, EditNoteActivity.class);
				intent.putExtra("question_id", list_questionid[indext]);
				intent.putExtra("year", getIntent().getStringExtra("year"));
				intent.putExtra("unit", getIntent().getStringExtra("unit"));
				intent.putExtra("is_year", true);
				intent.putExtra("list", (Serializable) collectIds);
				intent.putExtra("title", getIntent().getStringExtra("title"));
				startActivity(intent);
				popupWindow_note.dismiss();
			}
		});
		// The listeners above read popupWindow_note only when clicked, and by then it has been
		// assigned here.
		popupWindow_note = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow_note.setFocusable(true);
		popupWindow_note.setOutsideTouchable(true);
		popupWindow_note.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {

			}
		});
		// A background drawable together with focusable and outside-touchable lets outside touches
		// and the back key dismiss the popup.
		popupWindow_note.setBackgroundDrawable(new BitmapDrawable());
		popupWindow_note.showAtLocation(viewPager, Gravity.CENTER, 0, 0);
	}


	/**
	 * Computes score and scoretotal from the local answer records and the question bank for the
	 * year, works out how many questions are still unanswered, and asks for confirmation. The
	 * bands that weight a question depend on the app id, the year and, in unit mode, the unit.
	 */
	public void handInDialog() {

		List<QuestionInfoBean> listAnswerBean = new ArrayList<>();
		List<AnsweredQuestionBean> listAnsweredQuestion = new ArrayList<>();
		final CustomDialog dialog = new CustomDialog(mContext, 2);
		dialog.setCancelable(false);
		dialog.isOutTouchDismiss(false);
		// Both totals are reset so that repeated dialogs do not add to earlier sums.
		score = (double) 0;
		scoretotal = (double) 0;
		long count = 0;
		// App id "10": the count and the answered list are filtered by year only, even when a unit
		// extra exists, and the total covers every question of the year in the bank.
		if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext).equals("10")) {
			listAnsweredQuestion = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year)).list();
			count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year)).count();
			listAnswerBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(year)).list();
			for (int i = 0; i < listAnswerBean.size(); i++) {
				// After 2016: questions 1-40 are worth 1.5, 41-115 are worth 2, 116-135 are worth
				// 1.5 and 136-165 are worth 2, so a full 165-question paper totals 40×1.5 + 75×2 +
				// 20×1.5 + 30×2 = 300. Up to 2016 the bands are 90/120/150/180, and a full 180
				// questions also give 300. Numbers past the last band add nothing.
				if (Integer.parseInt(year) > 2016) {
					if (listAnswerBean.get(i).getNumber_number() <= 40) {
						scoretotal += 1.5;
					} else if (listAnswerBean.get(i).getNumber_number() <= 115) {
						scoretotal += 2;
					} else if (listAnswerBean.get(i).getNumber_number() <= 135) {
						scoretotal += 1.5;
					} else if (listAnswerBean.get(i).getNumber_number() <= 165) {
						scoretotal += 2;
					}
				} else {
					if (listAnswerBean.get(i).getNumber_number() <= 90) {
						scoretotal += 1.5;
					} else if (listAnswerBean.get(i).getNumber_number() <= 120) {
						scoretotal += 2;
					} else if (listAnswerBean.get(i).getNumber_number() <= 150) {
						scoretotal += 1.5;
					} else if (listAnswerBean.get(i).getNumber_number() <= 180) {
						scoretotal += 2;
					}
				}
			}
			// Earned points use the record's year_num with the same bands, and a record adds
			// points only when is_right equals "1"; for example a correct answer to question 50
			// after 2016 adds 2.
			for (int i = 0; i < listAnsweredQuestion.size(); i++) {
				if (Integer.parseInt(year) > 2016) {
					if (listAnsweredQuestion.get(i).getYear_num() <= 40) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 1.5;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 115) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 2;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 135) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 1.5;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 165) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 2;
						}
					}
				} else {
					if (listAnsweredQuestion.get(i).getYear_num() <= 90) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 1.5;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 120) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 2;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 150) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 1.5;
						}
					} else if (listAnsweredQuestion.get(i).getYear_num() <= 180) {
						if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
							score += 2;
						}
					}
				}
			}
		} else {
			score = (double) 0;
			scoretotal = (double) 0;
			// Other app ids without a unit: after 2016 the bands are 36/81/105, with anything
			// above 105 worth 2, so 165 questions total 54 + 90 + 36 + 120 = 300.
			if (getIntent().getStringExtra("unit") == null) {
				count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year)).count();
				listAnsweredQuestion = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year)).list();
				listAnswerBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(year)).list();
				for (int i = 0; i < listAnswerBean.size(); i++) {
					long l = listAnswerBean.get(i).getNumber_number();
					if (Integer.parseInt(year) > 2016) {
						if (l <= 36) {
							scoretotal += 1.5;
						} else if (l <= 81) {
							scoretotal += 2;
						} else if (l <= 105) {
							scoretotal += 1.5;
						} else {
							scoretotal += 2;
						}
					} else if (Integer.parseInt(year) > 2007) {
						if (l <= 80) {
							scoretotal += 1.5;
						} else if (l <= 120) {
							scoretotal += 1.5;
						} else {
							scoretotal += 2;
						}
					}

				}
				for (int i = 0; i < listAnsweredQuestion.size(); i++) {
					long num = listAnsweredQuestion.get(i).getYear_num();
					if (Integer.parseInt(year) > 2016) {
						if (num <= 36) {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 1.5;
							}
						} else if (num <= 81) {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 2;
							}
						} else if (num <= 105) {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 1.5;
							}
						} else {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 2;
							}
						}
					} else if (Integer.parseInt(year) > 2007) {
						if (num <= 80) {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 1.5;
							}
						} else if (num <= 120) {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 1.5;
							}
						} else {
							if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
								score += 2;
							}
						}
					}
				}
			} else {
				score = (double) 0;
				scoretotal = (double) 0;
				// The count, the answered list and the question list below are all limited to the
				// year and the unit.
				count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year), AnsweredQuestionBeanDao.Properties.Unit.eq(getIntent().getExtras().getString("unit"))).count();
				listAnsweredQuestion = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(year), AnsweredQuestionBeanDao.Properties.Unit.eq(getIntent().getExtras().getString("unit"))).list();
				listAnswerBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(year), QuestionInfoBeanDao.Properties.Unit.eq(getIntent().getExtras().getString("unit"))).list();
				// Inside a unit every question is worth 1 point, so the total is simply the number
				// of questions returned for the unit.
				for (int i = 0; i < listAnswerBean.size(); i++) {
					scoretotal += 1.0;
				}
				for (int i = 0; i < listAnsweredQuestion.size(); i++) {
					if (listAnsweredQuestion.get(i).getIs_right().equals("1")) {
						score += 1.0;
					}
				}
			}
		}
		// Counts the bank's questions for the year, narrowed to the unit when the extra is
		// non-null; the unanswered number is this total minus count. For example 165 − 150 gives
		// "您还有15题没做…".
		long totalCount = 0;
		if (getIntent().getExtras().getString("unit") == null) {
			totalCount = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(getIntent().getStringExtra("year"))).count();
		} else {
			totalCount = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(getIntent().getStringExtra("year")), QuestionInfoBeanDao.Properties.Unit.eq(getIntent().getExtras().getString("unit"))).count();
		}
		// The pref value 0 selects the statistics wording and any other value the hand-in wording,
		// matching the button label chosen in init.
		if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0) {
			if (totalCount - count == 0) {
				dialog.setMessage("确定要统计吗？");
			} else {
				dialog.setMessage("您还有"+(totalCount - count)+"题没做，确定要统计吗？");
			}

		} else {
			if (totalCount - count == 0) {
				dialog.setMessage("确定要交卷吗？");
			} else {
				dialog.setMessage("您还有"+(totalCount - count)+"题没做，确定要交卷吗？");
			}
		}

		dialog.setNegativeBtn(
				bokecc.livesdk.R.string.cancel,
				new View.OnClickListener() {
					public void onClick(View v) {
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
						dialog.dismiss();
					}
				});
		dialog.setPositiveBtn(
				com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
					public void onClick(View v) {
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
						dialog.dismissNoAnimaltion();
						// Percentage of points earned, printed with two decimals: 240 of 300 gives
						// "80.00". With a total of 0 the double division gives NaN or infinity
						// rather than throwing.
						double score2 = score / scoretotal * 100;
						DecimalFormat df = new DecimalFormat("#0.00");
						// ProjectApp.listSubmitData is cleared here, and it is the list that
						// hasAdded checks, so after a hand-in no answer counts as already
						// submitted when the bottom bar is shown.
						ProjectApp.listSubmitData.clear();
						Intent intent = new Intent(mContext, TestStatisticsActivity.class);
						intent.putExtra("year", getIntent().getStringExtra("year"));
						intent.putExtra("list", list_questionid);
						intent.putExtra("title", getIntent().getStringExtra("title"));
						intent.putExtra("score", "" + String.valueOf(score));
						intent.putExtra("scoretotal", "" + String.valueOf(scoretotal));
						intent.putExtra("defenlv", df.format(score2));
						// An unset or empty unit is passed on as "" so the statistics screen
						// always receives a non-null value.
						if (TextUtils.isEmpty(getIntent().getStringExtra("unit"))) {
							intent.putExtra("unit", "");
						} else {
							intent.putExtra("unit", getIntent().getStringExtra("unit"));
						}
						startActivity(intent);
					}
				});
		dialog.show();
	}

	/**
	 * 显示本次答题得分
	 */

	public void scoreDialog(String score) {

		// Shows the given score text inside a fixed sentence; the single button closes the dialog
		// without animation.
		final CustomDialog dialog = new CustomDialog(mContext, 1);
		dialog.setCancelable(false);
		dialog.isOutTouchDismiss(false);

		dialog.setMessage("您本次答题得分为" + score + "分");

		dialog.setPositiveBtn(
				com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
					public void onClick(View v) {
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
						dialog.dismissNoAnimaltion();
					}
				});
		dialog.show();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 分享配置
	 */
	public void shareAppControl(int index) {
		// The description lists the first four options as A-D; a question with fewer lists those it has.
		List<QuestionOptionBean> list_options = ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().queryBuilder().where(QuestionOptionBeanDao.Properties.Question_id.eq(list_questionid[indext])).list();
		// The question must exist in the bank, because its title becomes the share title; the
		// options are read by the same question id.
		QuestionInfoBean info = new QuestionInfoBean();
		info = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]);
		// The link is only a query string; for question 123 it is
		// "?app_type=xiyizonghe&question_id=123".
		String url = "?app_type=xiyizonghe&question_id=" + list_questionid[indext];
		String title =  info.getTitle();
		String describe = "";
		// Options are separated by single spaces with none before the first: values "p" and "q"
		// give "A. p B. q".
		for (int i = 0; i < list_options.size() && i < 4; i++) {
			describe += (i == 0 ? "" : " ") + (char) ('A' + i) + ". " + list_options.get(i).getValue();
		}

		UMImage imgthumb = new UMImage(mContext, UrlsConfig.shareImageUrl);
		UMWeb umWeb = new UMWeb(url);
		umWeb.setTitle(title);
		umWeb.setDescription(describe);
		umWeb.setThumb(imgthumb);

		// The dialog's index selects the platform from platforms, and umShareListener reports the
		// outcome as toasts.
		new ShareAction(this).withMedia(umWeb).setPlatform(platforms.get(index).mPlatform).setCallback(umShareListener).share();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press of a held key is handled, doing the same as the left title
		// button and consuming the event; every other key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			long[] ids = new long[collectIds.size()];
			for (int i = 0; i < collectIds.size(); i++) {
                ids[i] = collectIds.get(i);
            }
			try {
				EventBus.getDefault().post(new ComBackEventBean(getIntent().getStringExtra("title"), getIntent().getBooleanExtra("IsLisnxi",false), ids,"YearQuestionClearn"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			finish();
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result is passed to the share SDK first so its callbacks can complete before the
		// activity's own request codes are handled.
		UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

		// A result without data, such as a cancelled screen, is ignored; request code 1 carries
		// the comment bundle back from CorpCupActivity.
		if (data == null) {
			return;
		} else {
			switch (requestCode) {

				case 1:
					pushComment(data.getBundleExtra("bundleIntent"));
					break;
			}
		}
	}

	/**
	 * Reports the share outcome with toasts; the error toast shows the exception's message.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {

		}

		@Override
		public void onResult(SHARE_MEDIA platform) {

			AlertToast("分享成功");
			if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.SINA) {

			} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.QZONE || platform == SHARE_MEDIA.TENCENT) {

			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {

			AlertToast("" + t.getMessage());
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

			AlertToast("用户取消分享");
		}
	};

	/**
	 * Built with the no-argument constructor during activity construction, so it posts to the main
	 * thread's Looper, and all of its cases run there.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1://判断是否 没有收藏\笔记\做过
					NotesBean bean = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
					FavoritesBean collectionBean = ProjectApp.mDaoSession.getFavoritesBeanDao().load(list_questionid[indext]);
					AnsweredQuestionBean answeredQuestionBean = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(list_questionid[indext]);
					// With the pref at 0 the bar always shows. Otherwise, in practice mode it
					// shows once the question has an answer record; in exam mode it needs an
					// answer record that hasAdded does not find in ProjectApp.listSubmitData.
					if(SharePreferencesUtils.readIntConfig("notTestQuestionNewValue",mContext,0)==0){
						questiondetails_bottom_layout.setVisibility(View.VISIBLE);
					}else {
						if (getIntent().getBooleanExtra("ISPractice", false)) {
							if (answeredQuestionBean != null) {
								questiondetails_bottom_layout.setVisibility(View.VISIBLE);
							} else {
								questiondetails_bottom_layout.setVisibility(View.GONE);
							}
						} else {
							if (answeredQuestionBean != null) {
								if (hasAdded(answeredQuestionBean, ProjectApp.listSubmitData)) {
									questiondetails_bottom_layout.setVisibility(View.GONE);
								} else {
									questiondetails_bottom_layout.setVisibility(View.VISIBLE);
								}
							} else {
								questiondetails_bottom_layout.setVisibility(View.GONE);
							}
						}
					}

					if (bean == null) {
						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
						} else {
							questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
						}
					} else {
						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
						} else {
							questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
						}
					}

					if (collectionBean == null) {
						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
						} else {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
						}
					} else {
						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
						} else {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
						}
					}
					// The answer tips dialog appears while "is_show_frist_answer200" is true (its
					// default) and the pref is 0; this case never writes the flag.
					if (SharePreferencesUtils.readBooleanConfig("is_show_frist_answer200", true,mContext )&&SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext,0)==0) {
						DialogAnswerTips dialog = new DialogAnswerTips(mContext);
						dialog.show();
					}
					break;

				case 2://获取题目答题数据
					getQuestionData(list_questionid[indext] + "", "");
					break;

				// Type 2 only updates the adapter's labels and does not open the label popup.
				case 3:
					getBiaoData(list_questionid[indext]+"",2);
					break;

				// msg.obj "1" adds one to both the overall and the plain right counts, and any
				// other value adds one to the wrong counts, for every cached entry of the current
				// question. For example all_right 10 and right 0 become 11 and 1. An empty cache
				// does nothing.
				case 4:
					if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
						try {
							for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
								if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
									if ((msg.obj).equals("1")) {
										list_QuestionDataInfoBean.get(i).setAll_right_count(list_QuestionDataInfoBean.get(i).getAll_right_count() + 1);
										list_QuestionDataInfoBean.get(i).setRight_count(list_QuestionDataInfoBean.get(i).getRight_count() + 1);
									} else {
										list_QuestionDataInfoBean.get(i).setAll_wrong_count(list_QuestionDataInfoBean.get(i).getAll_wrong_count() + 1);
										list_QuestionDataInfoBean.get(i).setWrong_count(list_QuestionDataInfoBean.get(i).getWrong_count() + 1);
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
					}
					break;
				// Adds one to the cached comment count of the current question, then refreshes the
				// adapter.
				case 5:
					if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
						try {
							for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
								if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
									list_QuestionDataInfoBean.get(i).setComment_count(list_QuestionDataInfoBean.get(i).getComment_count() + 1);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
					}
					break;
				// The paired codes switch single icons: 101010/4161 set comment off/on,
				// 212121/121212 praise off/on, 131313/313131 note off/on and 141414/414141
				// favourite off/on. Skin type 0 picks the day drawable and any other value the
				// night one.
				case 101010:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg);
					} else {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg_night);
					}
					break;
				case 4161:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun);
					} else {
								questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun_night);
					}
					break;
				case 212121:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse);
					} else {
								questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse_night);
					}
					break;
				case 121212:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan);
					} else {
								questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan_night);
					}
					break;
				case 131313:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
					} else {
								questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
					}
					break;

				case 313131:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
					} else {
								questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
					}
					break;
				case 141414:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
					} else {
								questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
					}
					break;
				case 414141:
							if (SkinManager.getCurrentSkinType(mContext )==0) {
								questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
					} else {
								questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
					}
					break;

				case 151515://已有笔记则弹出笔记，否则去编辑笔记
					NotesBean noteBean = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
					if (noteBean != null) {
						showNotePopup(noteBean.getContent());
						break;
					}
					// With no note yet, goes straight to the editor with the same extras as the
					// popup's edit button, including the current collectIds.
					Intent intent = new Intent(mContext, EditNoteActivity.class);
					intent.putExtra("question_id", list_questionid[indext]);
					intent.putExtra("year", getIntent().getStringExtra("year"));
					intent.putExtra("unit", getIntent().getStringExtra("unit"));
					intent.putExtra("is_year", true);
					intent.putExtra("list", (Serializable) collectIds);
					intent.putExtra("title", getIntent().getStringExtra("title"));
					startActivity(intent);
					break;

				case 161616:
					setQuestionExplan();
					break;

				// Toggles the favourite of the current question, using the local favourite row as
				// the current state.
				case 515151:
					QuestionInfoBean question = null;
					question = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]);
					FavoritesBean collectBean = ProjectApp.mDaoSession.getFavoritesBeanDao().load(list_questionid[indext]);
					// Not yet a favourite: in "collect" mode the id is appended to collectIds
					// again if missing. A favourite row copied from the bank question and a submit
					// row are then written with insertOrReplace, so repeating the action
					// overwrites rather than duplicates.
					if (collectBean == null) {
						if (getIntent().getExtras().getString("title").equals("collect")) {
							if (!collectIds.contains(list_questionid[indext])) {
								collectIds.add(list_questionid[indext]);
							}
						}
						AlertToast("收藏成功");
						FavoritesBean newBean =
								new FavoritesBean(question.getQuestion_id(), question.getChapter_parent_id(),
										question.getChapter_id(), question.getYear(), question.getS_num(), question.getNumber_number(), question.getMedia_img(),
										question.getIsxueshuo(), question.getIszhuanshuo(), question.getIsgaopinkaodian(), question.getIs_practice(), question.getUnit(),
										question.getPart_id(), question.getPart_parent_id(), question.getPart_num_am(), question.getPart_num_pm(), question.getType());
						ProjectApp.mDaoSession.getFavoritesBeanDao().insertOrReplace(newBean);

						// The submit row's key joins the question id, a fixed text and the app id;
						// for id 123 and app id "10" it is "123mivebex10". The delete below finds
						// the row by this same key.
						SubmitFavoritesBean fb = new SubmitFavoritesBean(list_questionid[indext],
								SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext), list_questionid[indext] + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext));
                        ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().insertOrReplace(fb);
						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
					} else {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
					}
					} else {
						// Already a favourite: in "collect" mode the id is dropped from
						// collectIds, and clearing a one-element list gives the same result as
						// removing it.
						if (getIntent().getExtras().getString("title").equals("collect")) {
							if (collectIds.contains(list_questionid[indext])) {
								if (collectIds.size() == 1) {
									collectIds.clear();
								} else {
									// The long argument boxes to Long, so remove(Object) is chosen
									// and the element is removed by value, not by position.
									collectIds.remove(list_questionid[indext]);
								}
							}
						}
						AlertToast("取消收藏成功");
						ProjectApp.mDaoSession.getFavoritesBeanDao().deleteByKey(list_questionid[indext]);
						ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().queryBuilder().where(SubmitFavoritesBeanDao.Properties.Question_app_id.eq(list_questionid[indext] + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext))).buildDelete().executeDeleteWithoutDetachingEntities();

						if (SkinManager.getCurrentSkinType(mContext )==0) {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
					} else {
							questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
					}
						// The server is notified through code 6 only after both local rows are
						// deleted.
						handler.sendEmptyMessage(6);
					}

					break;
				case 6://取消收藏至后台
					clearCollection();
					break;

				case 9:
					getDFaersDate();
					break;
				// A non-empty label list opens the popup at once; a null or empty one fetches
				// labels with type 1, which opens the popup when the reply arrives.
				case 10:
					List<BiaoqianBeab.DataBean> listll = (List<BiaoqianBeab.DataBean>) msg.obj;
					if(listll!=null&&listll.size()>0){
						showlog(listll);
					}else {
						getBiaoData(list_questionid[indext]+"",1);
					}
					break;
				// Advances to the next page, or opens the hand-in dialog from the last one; with
				// 165 ids, indext 164 opens the dialog.
				case 1007:
					if (indext < list_questionid.length - 1) {
						viewPager.setCurrentItem(indext + 1);
					} else {
						handInDialog();
					}
					break;
				case 1008:
					questiondetails_bottom_layout.setVisibility(View.VISIBLE);
					break;
			}
		}
	};

	/**
	 * Refreshes the toolbar after a page change. The header update is queued first, the bottom bar
	 * is set directly, and the icons are set through queued codes so that they are applied in
	 * order after this method returns.
	 */
	public void getDFaersDate() {

		handler.sendEmptyMessage(161616);

		NotesBean bean = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
		FavoritesBean collectionBean = ProjectApp.mDaoSession.getFavoritesBeanDao().load(list_questionid[indext]);
		AnsweredQuestionBean answeredQuestionBean = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(list_questionid[indext]);
		try {
			if(SharePreferencesUtils.readIntConfig("notTestQuestionNewValue",mContext,0)==0){
				questiondetails_bottom_layout.setVisibility(View.VISIBLE);
			}else {
				if (getIntent().getBooleanExtra("ISPractice", false)) {
					if (answeredQuestionBean != null) {
						questiondetails_bottom_layout.setVisibility(View.VISIBLE);
					} else {
						questiondetails_bottom_layout.setVisibility(View.GONE);
					}
				} else {
					if (answeredQuestionBean != null) {
						if (hasAdded(answeredQuestionBean, ProjectApp.listSubmitData)) {
							questiondetails_bottom_layout.setVisibility(View.GONE);
						} else {
							questiondetails_bottom_layout.setVisibility(View.VISIBLE);
						}
					} else {
						questiondetails_bottom_layout.setVisibility(View.GONE);
					}
				}
			}


			// Comment and praise icons come from the local statistics table, not from the server
			// cache. With no local row both icons stay as they were, and an exception here skips
			// them while the note and favourite icons are still updated below.
			QuestionDataStatisticsBean dataStatisticsBean = ProjectApp.mDaoSession.getQuestionDataStatisticsBeanDao().load(list_questionid[indext]);
			if (dataStatisticsBean != null) {
				if (dataStatisticsBean.getIs_comment().equals("1")) {
					handler.sendEmptyMessage(4161);
				} else {
					handler.sendEmptyMessage(101010);
				}
				if (dataStatisticsBean.getIs_praise().equals("1")) {
					handler.sendEmptyMessage(121212);
				} else {
					handler.sendEmptyMessage(212121);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (bean == null) {
			handler.sendEmptyMessage(131313);
		} else {
			handler.sendEmptyMessage(313131);
		}

		if (collectionBean == null) {
			handler.sendEmptyMessage(141414);
		} else {
			handler.sendEmptyMessage(414141);
		}
	}

	/**
	 * 设置TextView显示内容
	 */
 		private void setQuestionExplan(){
			// The question must exist in the bank for the current id; its number selects the
			// header band below.
			year_num = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]).getNumber_number();

		if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext ).equals("10")) {
			// Year tests run from the newest bound down, so each else-if covers the years between
			// its bound and the one above. For example 1998 fails >2016, >2007, ==2007, >2004 and
			// >2002 and matches >1995. Numbers up to 115 after 2016 share one A-type header.
			if (Integer.parseInt(year) > 2016) {
				if (year_num <= 40) {
					questiondetails_tv_title_gufen.setText("一、A型题 第1-40小题，每小题1.5分，共60分，第41-115题，每小题2分，共150分");
				} else if (year_num <= 115) {
					questiondetails_tv_title_gufen.setText("一、A型题 第1-40小题，每小题1.5分，共60分，第41-115题，每小题2分，共150分");
				} else if (year_num <= 135) {
					questiondetails_tv_title_gufen.setText("二、B型题 第116-135题，每小题1.5分，共30分");
				} else {
					questiondetails_tv_title_gufen.setText("三、X型题 第136-165题，每小题2分，共60分");
				}
			} else if (Integer.parseInt(year) > 2007) {
				if (year_num <= 90) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-90题为普通A型题，每题1.5分，91-120题为病例A型题，每题2分。");
				} else if (year_num <= 120) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-90题为普通A型题，每题1.5分，91-120题为病例A型题，每题2分。");
				} else if (year_num <= 150) {
					questiondetails_tv_title_gufen.setText("二、 B型题为单选题型，121-150题为B型题，每题1.5分。");
				} else {
					questiondetails_tv_title_gufen.setText("三、 X型题为多选题型，151-180题为X型题，每题2分");
				}
			} else if (Integer.parseInt(year) == 2007) {
				if (year_num <= 106) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-106题为普通A型题。");
				} else if (year_num <= 128) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，107-128题为B型题。");
				} else if (year_num <= 150) {
					questiondetails_tv_title_gufen.setText("X型题为多选题型，129-150题为X型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、A型题为单选题型，151-180题为分类A型题（2007年的特殊题型）。");
				}
			} else if (Integer.parseInt(year) > 2004) {
				if (year_num <= 106) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-106题为A型题。");
				} else if (year_num <= 128) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，107-128题为B型题。");
				} else {
					questiondetails_tv_title_gufen.setText("三、X型题为多选题型，129-150题为X型题。");
				}
			} else if (Integer.parseInt(year) > 2002) {
				if (year_num <= 92) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-92题为A型题。");
				} else if (year_num <= 110) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，93-110题为B型题。");
				} else if (year_num <= 128) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，111-128题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，129-150题为X型题。");
				}
			} else if (Integer.parseInt(year) > 1995) {
				if (year_num <= 92) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-92题为A型题。");
				} else if (year_num <= 116) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，93-116题为B型题。");
				} else if (year_num <= 138) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，117-138题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，139-160题为X型题。");
				}
			} else if (Integer.parseInt(year) > 1993) {
				if (year_num <= 92) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-92题为A型题。");
				} else if (year_num <= 118) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，93-118题为B型题。");
				} else if (year_num <= 138) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，119-138题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，139-160题为X型题。");
				}
			} else if (Integer.parseInt(year) > 1991) {
				if (year_num <= 80) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-80题为A型题。");
				} else if (year_num <= 104) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，81-104题为B型题。");
				} else if (year_num <= 128) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，105-128题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，129-160题为X型题。");
				}
			} else if (Integer.parseInt(year) > 1988) {
				if (year_num <= 80) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-80题为A型题。");
				} else if (year_num <= 96) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，81-96题为B型题。");
				} else if (year_num <= 112) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，97-112题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，113-160题为X型题。");
				}
			} else {
				if (year_num <= 69) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，1-69题为A型题。");
				} else if (year_num <= 87) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，70-87题为B型题。");
				} else if (year_num <= 97) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，87-97题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为不定项选择题，答案可能为一个，也可能为多个，98-150题为X型题。");
				}
			}
		} else if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext ).equals("20")) {
			if (Integer.parseInt(year) > 2016) {
				if (year_num <= 36) {
					questiondetails_tv_title_gufen.setText("一、A型题 第1-36小题，每小题1.5分，共54分，第37-81题，每小题2分，共90分");
				} else if (year_num <= 81) {
					questiondetails_tv_title_gufen.setText("一、A型题 第1-36小题，每小题1.5分，共54分，第37-81题，每小题2分，共90分。");
				} else if (year_num <= 105) {
					questiondetails_tv_title_gufen.setText("二、B型题 第82-105题，每小题1.5分，共36分。");
				} else {
					questiondetails_tv_title_gufen.setText("三、X型题 第106-165题，每小题2分，共120分。");
				}
			} else if (Integer.parseInt(year) > 2007) {
				if (year_num <= 80) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-80题，每小题1.5分，共120分。");
				} else if (year_num <= 120) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第81-120题，每小题1.5分，共60分。");
				} else {
					questiondetails_tv_title_gufen.setText("三、X型题为多选题型，第121-180题，每小题2分，共120分。");
				}
			} else if (Integer.parseInt(year) == 2007) {
				if (year_num <= 75) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-75题为A型题。");
				} else if (year_num <= 105) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第76-105题为B型题。");
				} else if (year_num <= 150) {
					questiondetails_tv_title_gufen.setText("三、X型题为多选题型，第106-150题为X型题。");
				} else if (year_num < 175) {
					questiondetails_tv_title_gufen.setText("四、第151-174题为A型题，第175-180题为X型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、第151-174题为A型题，第175-180题为X型题。");
				}
			} else if (Integer.parseInt(year) == 2006) {
				if (year_num <= 75) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-75题为A型题。");
				} else if (year_num <= 105) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第76-105题为B型题。");
				} else if (year_num <= 150) {
					questiondetails_tv_title_gufen.setText("三、X型题为多选题型，第106-150题为X型题。");
				}
			} else if (Integer.parseInt(year) > 2002) {
				if (year_num <= 70) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-70题为A型题。");
				} else if (year_num <= 90) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第71-90题为B型题。");
				} else if (year_num <= 110) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，第91-110题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为多选题型，第111-150题为X型题。");
				}

			} else if (Integer.parseInt(year) == 1995) {
				if (year_num <= 74) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-74题为A型题。");
				} else if (year_num <= 100) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第75-100题为B型题。");
				} else if (year_num <= 122) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，第101-122题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为多选题型，第123-160题为X型题。");
				}
			} else {
				if (year_num <= 72) {
					questiondetails_tv_title_gufen.setText("一、A型题为单选题型，第1-72题为A型题。");
				} else if (year_num <= 98) {
					questiondetails_tv_title_gufen.setText("二、B型题为单选题型，第73-98题为B型题。");
				} else if (year_num <= 120) {
					questiondetails_tv_title_gufen.setText("三、C型题为单选题型，第99-120题为C型题。");
				} else {
					questiondetails_tv_title_gufen.setText("四、X型题为多选题型，第121-160题为X型题。");
				}
			}
		} else {
        		// Any other app id sets the unit title from the question's own unit with the same
        		// U1-U3 mapping as init; a missing row or unit is caught and printed.
        		try {
					String unit=ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]).getUnit();
					if(unit.equals("U1")){
						questiondetails_tv_title.setText("第一单元");
					}else if(unit.equals("U2")){
						questiondetails_tv_title.setText("第二单元");
					}else if(unit.equals("U3")){
						questiondetails_tv_title.setText("第三单元");
					}else{
						questiondetails_tv_title.setText("第四单元");
					}
				}catch (Exception e){
						e.printStackTrace();
				}
		}
	}

	/**
	 * 后台获取标签*/
	public void getBiaoData(String
			questionId,final int type) {
		// Fetches the labels of one question. Type 1 also opens the label popup with the reply,
		// and type 2 only updates the adapter. Results are stored at the indext current when the
		// reply arrives.
		AjaxParams params = new AjaxParams();
		params.put("question_id", questionId);
		YJYHttpUtils.get(mContext.getApplicationContext(), NetworkRequestsURL.mlabelUrl,params, new AjaxCallBack<String>() {

					// A network failure still gives the adapter an empty list for the current
					// page.
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						try{
							List<BiaoqianBeab.DataBean> list2=new ArrayList<>();

							myviewPagerAdapter.setBiaoqianData(list2,indext);
						}catch (Exception e) {
							e.printStackTrace();
						}
					}

					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							Gson gson=new Gson();
							// A null parse result, as for an empty body, leaves the adapter
							// untouched; a code other than "200" gives it an empty list.
							BiaoqianBeab biaoqianBeab =gson.fromJson(t, BiaoqianBeab.class);
							if(biaoqianBeab!=null){
								if(biaoqianBeab.getCode().equals("200")){
									List<BiaoqianBeab.DataBean> list=biaoqianBeab.getData();
									if(type==1){
										showlog(list);
									}

									myviewPagerAdapter.setBiaoqianData(list,indext);
								}else{
									List<BiaoqianBeab.DataBean> list=new ArrayList<>();

									myviewPagerAdapter.setBiaoqianData(list,indext);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
		});
	}


	/**
	 * Opens the label popup and, unless the popup reports that it was only hidden, submits the
	 * labels the user picked for the current question.
	 */
	public void showlog(final  List<BiaoqianBeab.DataBean>  list){
		PopupBiaoWindow popupBiaoWindow=new PopupBiaoWindow(mContext, list,new BiaoqianInterface() {
			@Override
			public void mBiaoianLinster(List<BiaoqianBeab.DataBean> dataBeanList, boolean isHide) {
				if (isHide)
					return;
				//提交用户分类数据----------------------
				StringBuilder urlScore = new StringBuilder();
				List<String>  stringList=new ArrayList<>();

				if (dataBeanList != null && dataBeanList.size() > 0) {
					for (int i = 0; i < dataBeanList.size(); i++) {
						// Only labels whose user_label is "1" count as chosen. Their ids are
						// joined with commas and no trailing comma: chosen ids "3" and "7" give
						// "3,7". A non-empty list with none chosen submits an empty string.
						if (dataBeanList.get(i).getUser_label().equals("1")) {
							stringList.add(dataBeanList.get(i).getId());
						}
					}
					if (stringList.size() > 0) {
						for (int i = 0; i < stringList.size(); i++) {
							urlScore.append(stringList.get(i));
							//如果是最后一个不加逗号
							if (i < stringList.size() - 1) {
								urlScore.append(",");
							}
						}
					}
					postBiaoqianData(list_questionid[indext]+"",urlScore.toString(),dataBeanList);
				}else{
					AlertToast("请重新选择标签！");
				}
			}
		});
		popupBiaoWindow.showPopUp(viewPager);
	}

	/**
	 * Sends the comma-joined label ids. On code 200 the edited list itself becomes the current
	 * page's label data; other codes toast the server message, and network failures are ignored.
	 */
	public void postBiaoqianData(String questionId,String labelId, final  List<BiaoqianBeab.DataBean> list1) {
		AjaxParams params = new AjaxParams();
		params.put("question_id", questionId);

		params.put("label_id",labelId);
		YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.muserLabelUrl, params, new AjaxCallBack<String>() {

					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
					}

					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject json = new JSONObject(t);
							if (json.optString("code").equals("200")) {
								myviewPagerAdapter.setBiaoqianData(list1,indext);
								AlertToast("提交成功");
							} else {
								Toast.makeText(mContext, json.optString("message"), Toast.LENGTH_SHORT).show();

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});

	}

	/**
	 * 判断答题记录是否已在提交列表中
	 */
	private boolean hasAdded(AnsweredQuestionBean bean, List<AnsweredQuestionBean> listSubmitData) {
		// A record counts as submitted only when question_id, chapter_id and chapter_parent_id all
		// match by equals; the search stops at the first match, and an empty list returns false.
		boolean flag = false;
		for (AnsweredQuestionBean questionBean : listSubmitData) {
			if (bean.getQuestion_id().equals(questionBean.getQuestion_id())) {
				if (bean.getChapter_id().equals(questionBean.getChapter_id()) && bean.getChapter_parent_id().equals(questionBean.getChapter_parent_id())) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}
}
