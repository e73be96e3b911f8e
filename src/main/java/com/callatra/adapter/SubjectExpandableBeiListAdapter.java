/*
 * Feeds an ExpandableListView whose groups are oneTitleDb entries and whose children are each
 * group's twoTitleDb chapters. The type string, fixed at construction, picks how group counts are
 * labelled and adds a live icon for "question_video". For "kuangbei" it adds answered and wrong
 * progress, counted from the AnsweredQuestionBeanBeiDao table, and a lock state read from shared
 * preferences. Child rows always show progress from the same table, keyed by chapter id. Text
 * colours and group arrows switch on SkinManager's skin type: 0 uses the plain resources, and any
 * other value uses the night-named ones.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBeanBeiDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 可展开的ListView的适配器
 */
public class SubjectExpandableBeiListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<oneTitleDb> list;
	private String type;
	/**
	 * Holds the most recently built holder for each group index; slots for groups not yet drawn
	 * hold null.
	 */
	private List<groupsViewHoder> parentItems=new ArrayList<>();

	public SubjectExpandableBeiListAdapter(Context context,
										   List<oneTitleDb> list,String type) {
		this.list = list;
		this.context = context;
		this.type=type;
	}

	/**
	 * Children come from the group's chapter list, the same source getChildrenCount measures.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getChapters().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		childViewHoder childView = null;
		// Reuses a recycled row through its tagged holder, so every field set below must be set on
		// every call to avoid stale values.
		if (convertView == null){
			convertView = LayoutInflater.from(context).inflate(
					R.layout.kuangbei_childer, null);
			childView = new childViewHoder(convertView);
			convertView.setTag(childView);
		}else {
			childView = (childViewHoder) convertView.getTag();
		}
		twoTitleDb twoTitleDb = new twoTitleDb();
		twoTitleDb = list.get(groupPosition).getChapters().get(childPosition);

		// Rows with a total below 1 get the dimmer colour for the active skin. A non-numeric total
		// throws inside the try, and the row keeps whatever colour it had, possibly one left from
		// a recycled row.
		try {
			if (Integer.parseInt(twoTitleDb.getTotal()) < 1){
				if (SkinManager.getCurrentSkinType(context) == 0){
					childView.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
				}else{
					childView.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
			}else {
				if (SkinManager.getCurrentSkinType(context) == 0){
					childView.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
				}else {
					childView.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
				}
			}
		} catch (Exception e) {

		}

		// Answered and wrong counts for this chapter; right is their difference. E.g. 8 answered
		// with 3 wrong gives 5 right, shown as "8/20" when the total is 20.
		long daijiJI = ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao()
				.queryBuilder()
				.where(AnsweredQuestionBeanBeiDao.Properties.Chapter_id.eq(twoTitleDb.getCate_id()))
				.count();
		long cuoJI = ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao()
				.queryBuilder()
				.where(AnsweredQuestionBeanBeiDao.Properties.Is_right.eq("0"),
						AnsweredQuestionBeanBeiDao.Properties.Chapter_id.eq(twoTitleDb.getCate_id()))
				.count();
		// This parse is outside the try, so the total must be numeric here.
		long Allzhang = Long.parseLong(twoTitleDb.getTotal());
		long zhengJI = daijiJI - cuoJI;
		// The progress bar takes the total as its maximum, plus the wrong and right counts.
		childView.spro_child.setMaxErrRightCount(
				Float.parseFloat(Allzhang+""), cuoJI,
				zhengJI);
		childView.spro_child.invalidate();

		childView.tv_Name.setText(twoTitleDb.getCate_name());
		childView.tv_Num.setText(daijiJI + "/" + Allzhang);

		// Only the "question_video" type gets the red live icon on the chapter name.
		if (type.equals("question_video")) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.zhibo_red);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			childView.tv_Name.setCompoundDrawablePadding(10);
			childView.tv_Name.setCompoundDrawables(drawable, null, null, null);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).getChapters().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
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
	public View getGroupView(final int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		// Group rows ignore convertView and inflate a new layout every time, so no state carries
		// over between groups.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.kuangbei_group, null);

		groupsViewHoder groups = new groupsViewHoder(convertView);
		convertView.setTag(groups);
		oneTitleDb oneTitDb = list.get(groupPosition);

		groups.tv_Name.setText(oneTitDb.getCate_name());
		// The arrow points up when expanded and down otherwise, using the night-named drawable
		// unless the skin type is 0.
		if (isExpanded) {
			if (SkinManager.getCurrentSkinType(context) == 0) {
				Drawable drawable = context.getResources().getDrawable(
						R.drawable.icon_indicator_top);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				groups.tv_img.setCompoundDrawables(null, null, drawable, null);
			} else {
				Drawable drawable = context.getResources().getDrawable(
						R.drawable.icon_indicator_top_night);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				groups.tv_img.setCompoundDrawables(null, null, drawable, null);
			}

		} else {

			if (SkinManager.getCurrentSkinType(context) == 0) {
				Drawable drawable = context.getResources().getDrawable(
						R.drawable.icon_indicator_bottom);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				groups.tv_img.setCompoundDrawables(null, null, drawable, null);
			} else {
				Drawable drawable = context.getResources().getDrawable(
						R.drawable.icon_indicator_bottom_night);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				groups.tv_img.setCompoundDrawables(null, null, drawable, null);
			}
		}
		groups.tv_img.invalidate();

		// The group label depends on type: a total of 5 reads "错5题" for error and "5条笔记" for note.
		// Types not handled below leave the layout's default text.
		if (type.equals("error")) {
			groups.tv_Num.setText("错"+oneTitDb.getTotal()+"题");
		}else if (type.equals("collect")) {
			groups.tv_Num.setText("收藏"+oneTitDb.getTotal()+"题");
		}else if (type.equals("note")) {
			groups.tv_Num.setText(oneTitDb.getTotal()+"条笔记");
		}else if (type.equals("question_video")) {
			groups.tv_Num.setText(""+oneTitDb.getTotal());
			Drawable drawable = context.getResources().getDrawable(R.drawable.zhibo_gray);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			groups.tv_Name.setCompoundDrawablePadding(10);
			groups.tv_Name.setCompoundDrawables(drawable, null, null, null);
		}else if (type.equals("kuangbei")) {
			// Same counting as the child rows, but over all answers whose parent chapter id
			// matches this group's cate_p_id.
			long daijiJI = ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao()
					.queryBuilder()
					.where(AnsweredQuestionBeanBeiDao.Properties.Chapter_parent_id.eq(oneTitDb.getCate_p_id()))
					.count();
			long cuoJI = ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao()
					.queryBuilder()
					.where(AnsweredQuestionBeanBeiDao.Properties.Is_right.eq("0"),
							AnsweredQuestionBeanBeiDao.Properties.Chapter_parent_id.eq(oneTitDb.getCate_p_id()))
					.count();
			long zhengJI = daijiJI - cuoJI;
			groups.tv_Num.setText(daijiJI+"/"+oneTitDb.getTotal());
			// Float.parseFloat runs outside the try, so a non-numeric total throws here.
			groups.spring_progress_view.setMaxErrRightCount(
					Float.parseFloat(oneTitDb.getTotal()), cuoJI,
					zhengJI);

			groups.spring_progress_view.invalidate();


			try {
				if (Integer.parseInt(oneTitDb.getTotal()) < 1){
					if (SkinManager.getCurrentSkinType(context) == 0){
						groups.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
					}else{
						groups.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
					}
				}else {
					if (SkinManager.getCurrentSkinType(context) == 0){
						groups.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
					}else {
						groups.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
					}
				}
				// The lock state is a JSON string in preferences. An empty value means locked:
				// only the share view shows, and the arrow, count and progress bar are hidden.
				String mystatusOne = SharePreferencesUtils.readStrConfig("kaodankuangbeisuo", context, "");
				try {
					if (TextUtils.isEmpty(mystatusOne)){
						groups.tv_groups_bei_share.setVisibility(View.VISIBLE);
						groups.tv_img.setVisibility(View.GONE);
						groups.tv_Num.setVisibility(View.GONE);
						groups.spring_progress_view.setVisibility(View.GONE);
					}else {
						try {
							JSONObject jsonObject = new JSONObject(mystatusOne);
							String status = jsonObject.optString("pass");
							// Only pass equal to "1" unlocks the full row; any other or missing
							// value keeps it locked. Malformed JSON is caught and leaves the
							// inflated layout's default visibility.
							if (TextUtils.equals(status,"1")){
								groups.tv_groups_bei_share.setVisibility(View.GONE);
								groups.tv_img.setVisibility(View.VISIBLE);
								groups.tv_Num.setVisibility(View.VISIBLE);
								groups.spring_progress_view.setVisibility(View.VISIBLE);
							}else {
								groups.tv_groups_bei_share.setVisibility(View.VISIBLE);
								groups.tv_img.setVisibility(View.GONE);
								groups.tv_Num.setVisibility(View.GONE);
								groups.spring_progress_view.setVisibility(View.GONE);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {

			}
		}
		// Pads with nulls so set() can write at groupPosition; e.g. with size 1 and group 3, three
		// nulls are added first.
		while (parentItems.size() <= groupPosition) {
			parentItems.add(null);
		}
		parentItems.set(groupPosition, groups);

		return convertView;
	}
	@Override
	public boolean hasStableIds() {
		// Ids are the group and child positions, so they stay stable only while the list order
		// does not change.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the group row's views; lookups run on every inflate, since group rows are never
	 * reused.
	 */
	private class groupsViewHoder {
		private TextView tv_Name, tv_Num;
		private TextView tv_groups_bei_share,tv_img;
		private SpringProgressView spring_progress_view;
		public groupsViewHoder(View convertView) {
			tv_Name = (TextView) convertView
					.findViewById(R.id.mycollect_groups_tv_name);
			tv_groups_bei_share =  convertView
					.findViewById(R.id.tv_groups_bei_share);
			tv_Num =  convertView
					.findViewById(R.id.main_groups_tv_num);
			spring_progress_view=convertView
					.findViewById(R.id.spring_progress_view);
			tv_img=convertView
					.findViewById(R.id.tv_img);

		}

	}

	/**
	 * Child holder stored in the row tag, so recycled rows skip the findViewById lookups.
	 */
	private class childViewHoder {

		private TextView tv_Name, tv_Num;
		private SpringProgressView spro_child;
		private TextView tv_img;
		public childViewHoder(View convertView) {

			tv_Name = convertView
					.findViewById(R.id.mycollect_child_tv_Name);
			tv_Num = convertView
					.findViewById(R.id.main_child_tv_num);
			spro_child=convertView
					.findViewById(R.id.spro_child);
			tv_img=convertView
					.findViewById(R.id.tv_img);

		}
	}




}
