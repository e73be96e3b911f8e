/*
 * Builds a two-level list in which each group is a year entry and its children are that year's
 * unit entries, read from getChapters(). Each bind queries the answered-question records in
 * mDaoSession and the question count in mTiKuDaoSession, then feeds a SpringProgressView with the
 * total, wrong and right counts. SkinManager.getCurrentSkinType picks the day colors and icons
 * when it returns 0 and the night ones otherwise. Child rows are recycled through a tagged holder,
 * but group rows are inflated anew on every call. Any exception during a bind is printed, and the
 * view is returned with whatever was set before the failure.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.WrongBean;
import com.callatra.bean.WrongBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按年份分组的二级目录listView适配器
 */
public class YearExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * The constructor stores the caller's list by reference, so setQuestionData changes that same
	 * list object.
	 */
	private List<oneTitleDb> list;
	private Context context;
	/**
	 * Holds only the holder of the most recently built group view.
	 */
	private List<groupsViewHoder> parentItems = new ArrayList<groupsViewHoder>();


	public YearExpandableListAdapter(Context context, List<oneTitleDb> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public Object getChild(int groudPosition, int childPosition) {
		return list.get(groudPosition).getChapters().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groudPosition, int childPosition, boolean arg2,
							 View convertView, ViewGroup arg4) {
		try {
			childViewHoder hold = null;

			if (convertView == null) {
				//加载布局
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_main_child, null);
				//实例化hold
				hold = new childViewHoder(convertView);

				convertView.setTag(hold);
			} else {
				hold = (childViewHoder) convertView.getTag();
			}
			//获取当前子项
			twoTitleDb item = (twoTitleDb) list.get(groudPosition).getChapters().get(childPosition);
			// Every answered record for this year and unit, whether right or wrong.
			List<AnsweredQuestionBean> count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(item.getYear()), AnsweredQuestionBeanDao.Properties.Unit.eq(item.getUnit())).list();
			// The subset of those records with Is_right equal to 0, which counts as wrong.
			List<AnsweredQuestionBean> wrong_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(item.getYear()), AnsweredQuestionBeanDao.Properties.Unit.eq(item.getUnit()), AnsweredQuestionBeanDao.Properties.Is_right.eq(0)).list();
			// Number of questions in the question bank for this year and unit, kept as a string so
			// it can be shown in the count text and compared with "0" below.
			String total = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(item.getYear()), QuestionInfoBeanDao.Properties.Unit.eq(item.getUnit())).count() + "";
			//设置进度条
			hold.spro_child.setMaxErrRightCount(Float.parseFloat(total),wrong_count.size(),count.size()-wrong_count.size());
			hold.spro_child.invalidate();
			//根据Unit设置标题
			if (item.getUnit().equals("U1")) {
				hold.tv_Name.setText("Unit 1");
			} else if (item.getUnit().equals("U2")) {
				hold.tv_Name.setText("Unit 2");
			} else if (item.getUnit().equals("U3")) {
				hold.tv_Name.setText("Unit 3");
			} else if (item.getUnit().equals("U4")) {
				hold.tv_Name.setText("Unit 4");
			}
			//设置做题数量
			hold.tv_Num.setText(count.size() + "/" + total);
			//判断题量是否>0
			if (total.equals("0")) {
				//无量置灰
				if (SkinManager.getCurrentSkinType(context) == 0) {
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
					hold.tv_Num.setTextColor(context.getResources().getColor(R.color.gray_light));
				} else {
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
					hold.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
				hold.iv_right.setVisibility(View.INVISIBLE);
				hold.spro_child.setVisibility(View.GONE);
			} else {
				//设置字颜色
				if (SkinManager.getCurrentSkinType(context) == 0) {
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
					hold.tv_Num.setTextColor(context.getResources().getColor(R.color.question_color));
				} else {
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
					hold.tv_Num.setTextColor(context.getResources().getColor(R.color.question_color_night));
				}
				hold.iv_right.setVisibility(View.VISIBLE);
				hold.spro_child.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			// Query errors, a null unit or a bad number end the bind here; the row is still
			// returned, only partly updated.
			e.printStackTrace();

		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groudPosition) {
		return list.get(groudPosition).getChapters().size();
	}

	@Override
	public Object getGroup(int groudPosition) {
		return list.get(groudPosition);
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groudPosition, boolean isExpand,
							 View convertView, ViewGroup arg3) {
		try {
			//加载布局
			convertView = LayoutInflater.from(context).inflate(R.layout.item_main_groups, null);
			//实例化holder
			groupsViewHoder hold = new groupsViewHoder();
			hold.tv_Num = (TextView) convertView
					.findViewById(R.id.main_groups_tv_num);
			hold.tv_Name = (TextView) convertView
					.findViewById(R.id.main_groups_tv_name);
			hold.main_groups_share = (TextView) convertView.findViewById(R.id.main_groups_share);
			hold.main_groups_layout = (RelativeLayout) convertView.findViewById(R.id.main_groups_layout);
			hold.llay_progress_view = (LinearLayout) convertView.findViewById(R.id.llay_progress_view);
			hold.spring_progress_view = (SpringProgressView) convertView.findViewById(R.id.spring_progress_view);
			convertView.setTag(hold);
			// Clearing first keeps only the holder of the group row built most recently.
			parentItems.clear();
			parentItems.add(hold);

			oneTitleDb item = list.get(groudPosition);

			//设置标题
			hold.tv_Name.setText(item.getYear());
			hold.tv_Num.setText(item.getTotal() + "题");
			//判断当前item是伸缩状态还是收缩状态
			if (isExpand) {
				if (SkinManager.getCurrentSkinType(context) == 0) {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top);
					// setCompoundDrawables draws a drawable only within its bounds, so without
					// setBounds the icon would have zero size.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					hold.tv_Name.setCompoundDrawables(null, null, drawable, null);
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
				} else {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					hold.tv_Name.setCompoundDrawables(null, null, drawable, null);
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
				}
			} else {

				if (SkinManager.getCurrentSkinType(context) == 0) {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					hold.tv_Name.setCompoundDrawables(null, null, drawable, null);
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
				} else {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					hold.tv_Name.setCompoundDrawables(null, null, drawable, null);
					hold.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
				}
			}
			//隐藏分享
			hold.main_groups_share.setVisibility(View.GONE);
			hold.llay_progress_view.setVisibility(View.VISIBLE);

			// All answered records for the whole year, across every unit.
			List<AnsweredQuestionBean> count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(item.getYear())).list();
			// Wrong answers for the year come from the separate wrong-question table, not from
			// Is_right.
			List<WrongBean> wrong_count = ProjectApp.mDaoSession.getWrongBeanDao().queryBuilder().where(WrongBeanDao.Properties.Year.eq(item.getYear())).list();

            // Float.parseFloat throws if the total string is not numeric; that exception reaches
            // the catch below.
            hold.spring_progress_view.setMaxErrRightCount(Float.parseFloat(item.getTotal()),wrong_count.size(),count.size()-wrong_count.size());
			hold.spring_progress_view.invalidate();

			// Hides the soft keyboard on any touch of the group row; returning false lets the
			// touch go on to normal expand and collapse handling.
			hold.main_groups_layout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
					return false;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	/**
	 * Refills the held list in place without calling notifyDataSetChanged, so the list shows the
	 * new data only after the caller triggers a refresh.
	 */
	public void setQuestionData(List<oneTitleDb> list) {
		this.list.clear();
		this.list.addAll(list);//更新题库数据
	}

	@Override
	public boolean hasStableIds() {

		return true;

	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {

		// Returning true lets child click listeners receive taps on unit rows.
		return true;

	}

	/**
	 * Holds the view references of one group row; it is tagged on the row and also kept in
	 * parentItems.
	 */
	private class groupsViewHoder {
		private RelativeLayout main_groups_layout;
		private TextView tv_Num, tv_Name,main_groups_share;// 做题数量 标题 分享
		private LinearLayout llay_progress_view;
		private SpringProgressView spring_progress_view;

	}

	/**
	 * Looks up a child row's views once when the row is inflated; the holder is reused whenever
	 * that row is recycled.
	 */
	private class childViewHoder {
		private TextView tv_Num, tv_Name;
		private SpringProgressView spro_child;
		private ImageView iv_right;
		public childViewHoder(View view) {
			tv_Num = (TextView) view.findViewById(R.id.main_child_tv_num);
			tv_Name = (TextView) view.findViewById(R.id.main_child_tv_name);
			spro_child= (SpringProgressView) view.findViewById(R.id.spro_child);
			iv_right= (ImageView) view.findViewById(R.id.iv_right);
		}
	}

}
