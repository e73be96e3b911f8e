/*
 * Supplies a ViewPager with one page per question in questBeans. instantiateItem inflates each
 * page and fills in the title, difficulty stars, overall accuracy, answer, restored point and
 * analysis. It also marks the correct options from the answer letters. Pages are kept in a
 * position-keyed map so destroyItem removes the same view it created. Returning POSITION_NONE
 * makes every data change rebuild all pages. A private routine maps each option's selection and
 * correctness to type codes and reveals the answer sections.
 */
package com.callatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callatra.activity.QuestionCorrectionActivity;
import com.callatra.bean.QuestBean;
import com.callatra.bean.QuestItem;
import com.callatra.bean.QuestionDataStatisticsBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFurrAdapter extends PagerAdapter {
	private Context context;
	List<String> titles;
	public List<QuestBean> questBeans;
	/**
	 * Filled in instantiateItem and read back in destroyItem, so the view removed for a position
	 * is the one created for it.
	 */
	private Map<Integer, View> map = new HashMap<Integer, View>();
	private Handler mHandler;
	private int type;
	private List<QuestionDataStatisticsBean> list_QuestionDataInfoBean = new ArrayList<>();
	private long []list_questionid;
	public MyFurrAdapter(Context context, List<QuestBean> questBeans,
                         List<String> titles) {
		this.context = context;
		this.questBeans = questBeans;
		this.titles=titles;

	}


	@Override
	public int getCount() {		
		// One page per question. titles must hold at least as many entries, since instantiateItem
		// reads it by the same position.
		return questBeans.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		
		// Inflated without a parent; it is attached to the container near the end of this method.
		View view = LayoutInflater.from(context).inflate(R.layout.item_myviewsubcheshi, null);
		TextView tv_subtest = (TextView) view.findViewById(R.id.questiondetails_tv_childTitle);
		ListView myListView = (ListView) view.findViewById(R.id.questiondetails_listView);
		Button btn_pushanswer = (Button) view.findViewById(R.id.questiondetails_btn_pushAnswer);
		//--------为子试题添加一些相关信息--------
		//      显示难度星或做对百分数
		LinearLayout diff_layout = (LinearLayout) view.findViewById(R.id.questiondetails_layout_diff);
		TextView tv_statistics = (TextView) view.findViewById(R.id.questiondetails_tv_statistics);
		
		tv_subtest.setText(titles.get(position)+" "+questBeans.get(position).getTitle());
		
		 diff_layout.removeAllViews();
	        TextView tv = new TextView(context);
	        tv.setTextSize(12);
	        tv.setTextColor(context.getResources().getColor(R.color.gray_font));
	        tv.setText("难度：");
	        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        lp.rightMargin = 10;
	        tv.setLayoutParams(lp);
	        diff_layout.addView(tv);
	        int size = 0;
			// Difficulty "1" to "4" gives that many yellow stars; any other value gives five. For
			// example, "3" draws three yellow stars, then two gray ones. A null difficulty would
			// throw on equals.
			if (questBeans.get(position).getDifficult().equals("1")) {
				size = 1;
			} else if (questBeans.get(position).getDifficult().equals("2")) {
				size = 2;
			} else if (questBeans.get(position).getDifficult().equals("3")) {
				size = 3;
			} else if (questBeans.get(position).getDifficult().equals("4")) {
				size = 4;
			} else {
				size = 5;
			}
	        
	        // Always five star images, so the row length stays fixed whatever the difficulty.
	        for (int i = 0; i < 5; i++) {
	            ImageView img = new ImageView(context);
	            if (i < size) {
	                img.setBackgroundResource(R.drawable.icon_star_yellow);
	            } else {
	                img.setBackgroundResource(R.drawable.icon_star_gary);
	            }
	            diff_layout.addView(img);
	        }
	        
	        view.findViewById(R.id.tv_correction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores repeat taps that CommonUtil.isFastClick flags, so one tap opens one
                    // correction screen.
                    if (CommonUtil.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, QuestionCorrectionActivity.class);
                    // position is captured from instantiateItem, so the tap sends this page's
                    // question id as a string.
                    intent.putExtra("question_id", questBeans.get(position).getId() + "");
                    context.startActivity(intent);
                }
            });
	        tv_statistics.setText("统计：全部考生正确率"+questBeans.get(position).getRight_percent()+"%");
		List<QuestItem> optionBeans = questBeans.get(position).getOption();
		
		TextView tv_answer = (TextView) view.findViewById(R.id.questiondetails_tv_Answer);
		// Commas are stripped from the answer, so "A,C" is shown as "AC" after the colored label.
		tv_answer.setText(Html.fromHtml("<font  color='#dd594a'>[正确答案]  </font>"+questBeans.get(position).getAnswer().replace(",","").trim()));

		TextView tv_restore = (TextView) view.findViewById(R.id.questiondetails_tv_content_ques);
		tv_restore.setText(Html.fromHtml("<font  color='#dd594a'>[考点还原]  </font>"+questBeans.get(position).getPoint_restore()));

		TextView tv_analysis = (TextView) view.findViewById(R.id.questiondetails_tv_contents);
		tv_analysis.setText(Html.fromHtml("<font  color='#dd594a'>[答案解析]  </font>"+questBeans.get(position).getPoint_analysis()));

		try {
			// Marks options from the answer letters. Chars below 97 are indexed from 'A' (65), the
			// rest from 'a' (97). For "A,C", 'A' and 'C' give indexes 0 and 2, and "b" gives 1. A
			// letter past the option count throws, and the empty catch ends the loop, leaving
			// later letters unmarked.
			char [] answers = questBeans.get(position).getAnswer().replace(",","").trim().toCharArray();
			for (char b : answers ) {
				if(b<97){
					optionBeans.get(b - 65).setIs_right("1");
				}else{
					optionBeans.get(b - 97).setIs_right("1");
				}
			}
		} catch (Exception e) { }

		container.addView(view);
		
		// Registers the view so destroyItem can find it by position.
		map.put(position, view);
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(map.get(position));
		// Drops the entry, so the map keeps only pages that are still attached.
		map.remove(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
		// re-creates all of them.
		return POSITION_NONE;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		

		// Returns null, so no page state is saved; restoreState ignores what it receives, and
		// pages are rebuilt from questBeans.
		return null;
	}

	@Override
	public void startUpdate(View container) {}

	@Override
	public void finishUpdate(View container) {}
	//看答案：按选择情况标记各选项，并显示答案相关区域
	private void seeAnswer(int positionFlag, QuestBean questSubs, List<QuestItem> OptionList,
			SubCeshiAdapter subadapter, View container, boolean netWork) {
		// Collects the letters of selected options as "A,", "C," and so on, counting from 'A' with
		// the loop index i.
		String input = "";
		int i = 0;
		for (QuestItem optionBeans : OptionList) {
			String answer = optionBeans.getType();
			String fill = optionBeans.getIs_right();
			// Type codes after revealing: a selected option becomes "2" if correct and "3" if not.
			// An unselected correct option becomes "2" or "4" depending on answer length, and the
			// rest become "0". Null, empty and "0" all count as unset, for both type and
			// correctness.
			if (answer!=null&&!answer.equals("")&&!answer.equals("0")) {
				//只要类型不为0，必然是已选择的情况，选中的选项为正确答案时，就改变其状态
				if (fill!=null&&!fill.equals("")&&!fill.equals("0")) {
					optionBeans.setType("2");
				} else {
					optionBeans.setType("3");
				}
				input += String.valueOf((char)((int)'A' + i)) + ",";
			} else {
				if (fill!=null&&!fill.equals("")&&!fill.equals("0")) {
					// The length check runs on the raw answer, commas included, so "A,B" counts as
					// multi-letter. For example, with answer "B" an unselected B gets "2"; with
					// "AB" it gets "4".
					if (questSubs.getAnswer().trim().length() < 2) {
						optionBeans.setType("2");
					} else {
						optionBeans.setType("4");
					}
				}else{
					// 标志什么也没选
					optionBeans.setType("0");
				}
			}
			i ++;
		}
		//更新子试题列表
		subadapter.notifyDataSetChanged();
		
		// Hides the submit button and shows difficulty, labels, answer block and statistics,
		// switching the page to its answered state.
		container.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
		container.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.VISIBLE);
		container.findViewById(R.id.hsv_lable).setVisibility(View.VISIBLE);
		container.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.VISIBLE);
		container.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.VISIBLE);
	}
}
