/*
 * Shows the questions a user answered wrongly in one exam, one per page. setContentView binds the
 * views and calls getHuanCunData, which fetches the user's recorded answers and stores them under
 * "submitanswer". Whether that request succeeds or fails, it then calls getQuestionData. That
 * method fetches the exam's questions, matches them against the stored answers and hands only the
 * wrong ones to a MyFurrAdapter on the pager. The pager and page indicator are static fields
 * shared with any other instance of this activity.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.adapter.MyFurrAdapter;
import com.callatra.bean.QuestBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.LogUtils;
import com.callatra.widget.ViewPagerCompat;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubFurrActivity extends BaseActivity {
    TextView titleView;
    LinearLayout tushuLayout;
    LinearLayout answerLayoutOne;
    LinearLayout answerLayoutTwo;
    LinearLayout submitLayout;
    /**
     * Static and public, so another instance may overwrite it; onDestroy relies on that when
     * deciding whether to clear it.
     */
    public static ViewPagerCompat viewPager;
  private LinearLayout actionbar_ll;
	private MyFurrAdapter msAdapter;

	/**
	 * Filled only inside getQuestionData's success path; onPageSelected reads its size, so it must
	 * be set before the user can page.
	 */
	List<QuestBean> wrongQuestions;
	List<QuestBean> rightQuestions;
	/**
	 * Full question list from the last successful question request, kept static across instances.
	 */
	static List<QuestBean> questions;
	static TextView pageIndicator;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the statics only if they still point at this activity's pager, so a newer
		// instance that already replaced them keeps its views.
		if (viewPager == findViewById(R.id.questiondetails_viewPager)) {
			viewPager = null;
			pageIndicator = null;
		}
	}
	 @Override
		protected void onPause() {
			super.onPause();
		}

	 @Override
	 public void setContentView() {
		  setSwipeBackEnable(false);
		  setContentView(R.layout.activity_subceshiqusetion);
		   titleView = (TextView) findViewById(R.id.questiondetails_tv_title_gufen);
		   titleView.setVisibility(View.VISIBLE);
			if (getIntent().getExtras().getString("type_monstor").equals("1")){
				titleView.setText("A型题 第1-40小题，每小题1.5分，共60分，第41-115题，每小题2分，共150分B型题 第116-135题，每小题1.5分，共30分X型题 第136-165题，每小题2分，共60分");
			}else{
				titleView.setText("A型题 第1-40小题，每小题1.5分，共60分，第41-115题，每小题2分，共150分B型题 第116-135题，每小题1.5分，共30分X型题 第136-165题，每小题2分，共60分");
			}

		  viewPager = (ViewPagerCompat) findViewById(R.id.questiondetails_viewPager);
		 actionbar_ll = (LinearLayout) findViewById(R.id.actionbar_ll);
		   tushuLayout = (LinearLayout) findViewById(R.id.line_tushu);
		  actionbar_ll.setVisibility(View.VISIBLE);
		  TextView questiondetails_tv_share = (TextView) findViewById(R.id.zaixianrenshu);
		   pageIndicator = (TextView) findViewById(R.id.tishu);
		  TextView questiondetails_tv_shijian = (TextView) findViewById(R.id.shijian);
		   submitLayout = (LinearLayout) findViewById(R.id.line_jiaojuan);
		  submitLayout.setVisibility(View.GONE);
		   answerLayoutOne = (LinearLayout) findViewById(R.id.l1);
		   answerLayoutTwo = (LinearLayout) findViewById(R.id.l2);
		  answerLayoutOne.setVisibility(View.GONE);
		  answerLayoutTwo.setVisibility(View.GONE);
		  // Title, exam id and "type_monstor" all come from the launching intent's extras, which
		  // must be present or these calls throw.
		  setTitle(getIntent().getExtras().getString("exam_name"));
		  pageIndicator.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {

			  }
		  });
		  tushuLayout.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {

			  }
		  });

          // The question request starts once the cached-answers request has finished, and
          // matches against whatever "submitanswer" then holds.
          getHuanCunData();
		  viewPager.setOnListener(new onDialogShareClickListener() {

			  @Override
			  public void onclickIntBack(int position) {

				  LogUtils.d("当前页数", ""+ position);
				  if (position==1)
				  {
					  AlertToast("已为最后一题");
				  }

			  }
		  });


	      //viewpage选中
		  viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		   @Override
		   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
		   }
		   @Override
		   public void onPageScrollStateChanged(int state) {

		   }
		   @Override
		   public void onPageSelected(int position) {

			   // Shows a 1-based position over the wrong-question count, e.g. page index 2 of 5
			   // wrong questions reads "3/5".
			   pageIndicator.setText((position+1)+"/"+wrongQuestions.size());
		   }
		  });

	 }

	 @Override
	 public void setListenerForWidget() {
		  
	 }

	 @Override
	 public void init() {
		  
	 }
	 @Override
	 public void onEventMainThread(String event) {
		  
	 }
    /**
     * 1-based question numbers, as text, of the wrong questions, kept in the same order as
     * wrongQuestions so the adapter can pair them by index.
     */
    List<String> wrongNumbers = new ArrayList<String>();
	/**
	 * 1-based numbers of every question that has a saved answer, whether right or wrong.
	 */
	List<String> answeredNumbers =new ArrayList<String>();
	List<Map<String, String>> savedAnswers;


	/**
	 * Needs the "submitanswer" preference to be written first, which is why getHuanCunData is the
	 * only caller.
	 */
	private void getQuestionData() {
		//得到考试试题
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("exam_id", getIntent().getExtras().getString("exam_id"));
		ajaxParams.put("exam_type", "1");
		ajaxParams.put("is_apptype", "1");
		ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id",mContext));
		ajaxParams.put("token", SharePreferencesUtils.readStrConfig("token",mContext));
		YJYHttpUtils.get(getApplicationContext(), "", ajaxParams, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				hideProgressDialog();
			}

			@Override
			public void onStart() {
				super.onStart();
				showProgressDialog();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);

				try {
					JSONObject object = new JSONObject(t);
					if (object.optString("code").equals("1")){


						String jsonData =object.optString("data");
						questions= new Gson().fromJson(jsonData, new TypeToken<List<QuestBean>>() {}.getType());

						// Reads back the list getHuanCunData saved; a missing entry becomes an
						// empty list, so no question counts as answered.
						savedAnswers =SharePreferencesUtils.getInfo(mContext, "submitanswer");
						if (savedAnswers == null) {
							savedAnswers = new ArrayList<Map<String, String>>();
						}

						// Rebuilt on every response, while wrongNumbers and answeredNumbers are
						// fields that keep appending.
						wrongQuestions = new ArrayList<QuestBean>();
						rightQuestions = new ArrayList<QuestBean>();
						for (int i = 0; i < questions.size(); i++) {
							for (int j = 0; j < savedAnswers.size(); j++) {
								// Compares each question with every saved answer, so a question
								// that matches two saved entries is added once per matching entry.
								if (questions.get(i).getId().equals(savedAnswers.get(j).get("exam_topic_id"))) {
									answeredNumbers.add("" + (i+1));
									// "0" marks a wrong answer; any other value, including an
									// empty string, is treated as right.
									if  (savedAnswers.get(j).get("is_right").equals("0")){
										// An entry only counts when a chosen option id is
										// recorded, so answered-wrong entries with no selection
										// are dropped.
										if (savedAnswers.get(j).get("topic_items_id")!=null && !savedAnswers.get(j).get("topic_items_id").equals(""))
										{
											wrongQuestions.add(questions.get(i));
											wrongNumbers.add(""+(i+1));
										}
									}else
									{
										if (savedAnswers.get(j).get("topic_items_id")!=null && !savedAnswers.get(j).get("topic_items_id").equals(""))
										{
											rightQuestions.add(questions.get(i));
										}
									}
								}
							}

						}
						// Starts the indicator at page one, e.g. "1/4" when four questions were
						// wrong.
						pageIndicator.setText(1 +"/"+wrongQuestions.size() );

					}else
					{
						AlertToast(object.optString("message"));
					}


					// Built even when the response code is not "1", using whatever the
					// wrong-question lists then hold.
					msAdapter = new MyFurrAdapter(mContext, wrongQuestions,wrongNumbers);
					viewPager.setAdapter(msAdapter);
					viewPager.setOffscreenPageLimit(0);
					hideProgressDialog();
				} catch (Exception e) {
					hideProgressDialog();
				}

			}
		});
	}

	/**
	 * Fetches the user's recorded answers for this exam and flattens each one into a string map
	 * keyed as getQuestionData expects.
	 */
	private void getHuanCunData() {
		// Final so the callback can fill it. It starts empty and is saved as-is, so an empty
		// server list overwrites earlier saved answers.
		final List<Map<String, String>> list_topics =new ArrayList<Map<String, String>>();
		AjaxParams ajaxParams =new AjaxParams();
		ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id",mContext));
		ajaxParams.put("exam_type", "1");
		ajaxParams.put("is_apptype", "1");
		ajaxParams.put("exam_id", getIntent().getExtras().getString("exam_id"));
		ajaxParams.put("token", SharePreferencesUtils.readStrConfig("token",mContext));

		YJYHttpUtils.get(mContext, "", ajaxParams, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// A failed request still goes on to load the questions.
				getQuestionData();
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);

				LogUtils.d("题库list", ""+t);
				try {
					JSONObject object = new JSONObject(t);
					if (object.optString("code").equals("1")){
						// The "data" field is parsed a second time as its own JSON array text.
						JSONArray array =new JSONArray(object.optString("data")	);
						for (int i = 0; i < array.length(); i++) {
							JSONObject object2 =array.getJSONObject(i);
							Map<String, String> hashMap =new HashMap<String, String>();
							hashMap.put("exam_topic_id", object2.optString("exam_topic_id"));
							hashMap.put("topic_items_id", object2.optString("topic_items_id"));
							// Stored under "user_answer" though the server field is
							// "topic_items_no"; readers must use the stored key.
							hashMap.put("user_answer", object2.optString("topic_items_no"));
							hashMap.put("is_right",object2.optString("is_right"));
							list_topics.add(hashMap);
						}

						// Only saved when the code is "1"; otherwise the previously saved answers
						// remain for getQuestionData.
						SharePreferencesUtils.saveInfo(mContext, "submitanswer", list_topics);
						// Hides the page indicator when there are no recorded answers at all.
						if (list_topics == null || list_topics.size() == 0) {
							pageIndicator.setVisibility(View.GONE);
						} else {
							pageIndicator.setVisibility(View.VISIBLE);
						}
					}else {
						AlertToast(object.optString("message"));
					}


				} catch (Exception e) {
				}
				// Runs after parse errors too, since the catch above swallows them.
				getQuestionData();
			}
		});
	}



}
