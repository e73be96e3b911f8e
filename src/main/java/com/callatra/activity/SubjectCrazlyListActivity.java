package com.callatra.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.bean.AnsweredQuestionBeanBei;
import com.callatra.bean.AnsweredQuestionBeanBeiDao;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.bean.WrongBeanBeiDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one chapter's questions in a grid (the stored points whose recite_id is in the "list"
 * extra, in order; a tap opens them in SubjectKuangBeiDetailActivity there) and lets the user clear
 * that chapter's answers, with the scope chosen by the intent's "type" extra.
 */
public class SubjectCrazlyListActivity extends BaseActivity {
	private List<RecdQuestionBean.DataBean> mDataList = new ArrayList<RecdQuestionBean.DataBean>();
	private TextView mChapterTxt;
	private String chapter_id;
	private String subject_name;
	private String chapter_name;
	private GridView tabList;
	private CommAdapter<RecdQuestionBean.DataBean> mAdapter;
	private List<QuestionKuangBeiInfoBean> list_QuestionKuangBeiInfoBean=new ArrayList<QuestionKuangBeiInfoBean>();
	private List<AnsweredQuestionBeanBei> list_ansKuangBeiInfoBean=new ArrayList<AnsweredQuestionBeanBei>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_subject_crazly_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void init() {
		// Reads the chapter id and the two titles from the extras, so the starting intent must
		// carry an extras bundle; the subject name becomes the screen title and the chapter name
		// fills the text view under it.
		chapter_id = this.getIntent().getExtras().getString("chapter_id");
		subject_name=this.getIntent().getExtras().getString("subject_name");
		chapter_name=this.getIntent().getExtras().getString("chapter_name");
		mChapterTxt = (TextView) findViewById(R.id.questiondetails_tv_title);// 采用findViewById方法，没有使用注解
		tabList = (GridView) findViewById(R.id.lv_bei_list);
		setTitle(subject_name);
		mChapterTxt.setText(chapter_name);
		// The right action button is relabelled "重做" and shown; its click listener opens the
		// confirmation dialog in clearnDialog.
		mBtnActionbarRight.setText("重做");
		mBtnActionbarRight.setVisibility(View.VISIBLE);
		// Each grid cell shows only the item's number, bound through the shared CommAdapter and
		// its ViewHolder.
		mAdapter = new CommAdapter<RecdQuestionBean.DataBean>(mDataList, mContext, R.layout.adapter_questionlist_gridview) {
			@Override
			protected void convert(ViewHolder holder, RecdQuestionBean.DataBean item, int position) {
				holder.setText(R.id.questionList_item_tv, item.getNumber());
			}
		};
		tabList.setAdapter(mAdapter);
		// Fills the grid from the long ids in the "list" extra, in the order given, through the
		// detail screen's static points lookup; the click handler sends that same array on, so
		// positions on both screens match.
		mDataList.addAll(SubjectKuangBeiDetailActivity.points(getIntent().getLongArrayExtra("list")));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Posts two String events on the default EventBus as the screen closes, so other screens
		// subscribed to String events can refresh or clear their lists.
		EventBus.getDefault().post("SubKuangisRefulf");
		EventBus.getDefault().post("SubjectQuestionClearn_bei");

	}

	/**
	 * Replaces the grid's contents with a list delivered over EventBus; a null or empty list is
	 * ignored, so the grid keeps what it already shows.
	 */
	public void onEventMainThread(List<RecdQuestionBean.DataBean> list) {
		if (list!=null&&list.size()>0) {
			mDataList.clear();
			mDataList.addAll(list);
			mAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * String events are received here but have no effect on this screen.
	 */
	@Override
	public void onEventMainThread(String meg) {

	}


	@Override
	public void setListenerForWidget() {
			mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clearnDialog();
				}
			});
			// Opens the detail screen at the tapped position, passing the original id array and
			// both titles so it can rebuild the same question list.
			tabList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(mContext, SubjectKuangBeiDetailActivity.class);
					intent.putExtra("list", getIntent().getLongArrayExtra("list"));
					intent.putExtra("position", position);
					intent.putExtra("subject_name", subject_name);
					intent.putExtra("chapter_name", chapter_name);
					startActivity(intent);
				}
			});
		}



	// 1: enable the right action button, 2: disable it, 3: clear the answers on the server; 4
	// (after the favourite clear) and 5 (after the note clear) clear them too and close the screen on code 200
	private Handler mHandler= new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// What 1 and 2 restyle the right button as enabled or disabled, picking a colour
				// by skin type: type 0 gets the first colour and any other type gets the night
				// colour.
				switch (msg.what) {
				case 1:
					mBtnActionbarRight.setEnabled(true);
					mBtnActionbarRight.setClickable(true);
					if(SkinManager.getCurrentSkinType(mContext)==0){
						mBtnActionbarRight.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
					}else{
						mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.app_title_color_night));
					}
					break;
				case 2:
					mBtnActionbarRight.setEnabled(false);
					mBtnActionbarRight.setClickable(false);
					if(SkinManager.getCurrentSkinType(mContext)==0){
						mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.pingeg));
					}else{
						mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.jiucuo_night));
					}
					break;
					case 3:
						// Sends the server clear with a callback that ignores the reply, so the
						// screen stays open.
						clearAnswered();
						break;
					case 4:
						clearAnswered(new AjaxCallBack<String>() {
							@Override
							public void onFailure(Throwable th, int i, String str) {
								super.onFailure(th, i, str);
							}

							@Override
							public void onStart() {
								super.onStart();
							}

							@Override
							public void onSuccess(String str) {
								try {
									// Stays open unless the server reports code 200.
									if (!new JSONObject(str).optString("code").equals("200")) {
										return;
									}
								} catch (JSONException e) {
									e.printStackTrace();
									return;
								}
								// Closes the screen only after the server reports code 200.
								finish();
							}
						});
						break;
					case 5:
						// Logs the reply, then closes the screen if the server reports code 200.
						clearAnswered(new AjaxCallBack<String>() {
							@Override
							public void onFailure(Throwable th, int i, String str) {
								super.onFailure(th, i, str);
							}

							@Override
							public void onStart() {
								super.onStart();
							}

							@Override
							public void onSuccess(String str) {
								LogUtils.e(TAG, str);
								try {
									// Stays open unless the server reports code 200.
									if (!new JSONObject(str).optString("code").equals("200")) {
										return;
									}
								} catch (JSONException e) {
									e.printStackTrace();
									return;
								}
								// Runs only when the body is JSON with code 200.
								finish();
							}
						});
						break;
				default:
					break;
				}

			}



	};

	// Collects the question ids returned by the query and deletes their answer records
	private  void  getNoteDateForDelete(String  sql, String[] args){

		// Collects ids as a comma-separated list with a trailing comma, which is trimmed before
		// use; rows "12" and "15" give "12,15," and then "12,15".
		StringBuilder stringBuilder=new  StringBuilder();

		Cursor ret = ProjectApp.mDaoSession.getDatabase().rawQuery(sql, args);
		try {
			if (null != ret) {
				if (ret.moveToFirst()){
					do{


						// Null or empty id values are skipped, so they never add an empty entry
						// between commas.
						if(!TextUtils.isEmpty(ret.getString(0))){
							
							stringBuilder.append(ret.getString(0));
							stringBuilder.append(",");
						}

					}while(ret.moveToNext());

				}


			}
		} catch (Exception e) {
			// A failure while reading is only logged; any ids collected before it are still
			// deleted below, and the cursor is closed in every case.
			e.printStackTrace();
		}finally{
			if (null != ret) {
				ret.close();
			}
		}

		// When no ids were found the method returns without running a delete, so an "in ( )"
		// clause with no values is never built.
		if (stringBuilder.length() == 0) {
			return;
		}

		// With ids "12,15" this runs delete from ANSWERED_QUESTION_BEAN_BEI where question_id in (
		// 12,15 ); removing the local answer rows for exactly those questions.
		String strSql="delete from ANSWERED_QUESTION_BEAN_BEI where question_id in ( "+stringBuilder.substring(0, stringBuilder.toString().length()-1).toString()+" );";



		ProjectApp.mDaoSession.getDatabase().execSQL(strSql);

	}

	/**
	 * Used by handler case 3: sends the server clear for this chapter and does nothing with the
	 * result, whether it succeeds or fails.
	 */
	protected void clearAnswered() {
		clearAnswered(new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo,
								  String strMsg) {
				super.onFailure(t, errorNo, strMsg);
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String base){


			}

		});
	}

	/** The same request, answered by callBack. */
	private void clearAnswered(AjaxCallBack<String> callBack) {
		AjaxParams params = new AjaxParams();
		// The request carries the stored user id, a fixed module_type of "4" and the chapter id
		// string from the intent; every reset type sends exactly these values.
		params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
		params.put("module_type", "4");
		params.put("chapter_id", getIntent().getStringExtra("chapter_id"));
		YJYHttpUtils.post(mContext, NetworkRequestsURL.mClearAnsweredURL, params, callBack);
	}

	public void clearnDialog() {
		final CustomDialog dialog=new CustomDialog(mContext,2);
		// Back cannot dismiss the dialog; only the two buttons close it.
		dialog.setCancelable(false);
		// The prompt text follows the "type" extra: "note", "collect" and "error" get their own
		// wording, and any other value gets the whole-chapter wording.
		if(getIntent().getStringExtra("type").equals("note")){
			dialog.setMessage("是否确定重做本章节下所有的笔记");
		}else if(getIntent().getStringExtra("type").equals("collect")){
			dialog.setMessage("是否确定重做本章节下所有收藏的题目");
		}else if(getIntent().getStringExtra("type").equals("error")){
			dialog.setMessage("是否确定重做本章节下所有的错题");
		}else{
			dialog.setMessage("是否确定重做章节下所有题");
		}

		dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// isFastClick drops a repeated tap, so a quick double tap cannot run the
						// dismiss twice.
						if (CommonUtil.isFastClick()) {
							return;
						}

						dialog.dismiss();
					}
				});
		dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The same fast-click guard keeps a double tap from running the local
						// deletes and the server request twice.
						if (CommonUtil.isFastClick()) {
							return;
						}
							String chapter_id=getIntent().getStringExtra("chapter_id");
							dialog.dismissNoAnimaltion();

						// Note reset: deletes local answers for every question that has a note in
						// this chapter, then what 5 clears the server and closes the screen on
						// code 200.
						if(getIntent().getStringExtra("type").equals("note")){
							String deleteSQL="select question_id from NOTES_BEAN_BEI where chapter_id=?;";
							getNoteDateForDelete(deleteSQL, new String[] {chapter_id});
							mHandler.sendEmptyMessage(5);
						}else if(getIntent().getStringExtra("type").equals("collect")){
							String deleteSQL="select question_id from FAVORITES_BEAN_BEI where chapter_id=?;";
							getNoteDateForDelete(deleteSQL, new String[] {chapter_id});
							mHandler.sendEmptyMessage(4);
						}else if(getIntent().getStringExtra("type").equals("error")){
							ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().queryBuilder()
									.where(AnsweredQuestionBeanBeiDao.Properties.Chapter_id.eq(chapter_id),AnsweredQuestionBeanBeiDao.Properties.Is_right.eq("0")).buildDelete().executeDeleteWithoutDetachingEntities();

						}else{
							final Message msg=new Message();
							ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().queryBuilder()
									.where(AnsweredQuestionBeanBeiDao.Properties.Chapter_id.eq(Long.parseLong(chapter_id))).buildDelete().executeDeleteWithoutDetachingEntities();
							ProjectApp.mDaoSession.getWrongBeanBeiDao().queryBuilder()
									.where(WrongBeanBeiDao.Properties.Chapter_id.eq(Long.parseLong(chapter_id))).buildDelete().executeDeleteWithoutDetachingEntities();
							msg.obj="";
							msg.what=3;
							mHandler.sendMessage(msg);

						}

							}
					});
		// The dialog is shown only after both buttons are set; the local deletes run on the
		// confirm tap, before the server request is sent.
		dialog.show();
	}

}
