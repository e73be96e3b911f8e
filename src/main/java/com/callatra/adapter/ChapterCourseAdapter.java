/*
 * Feeds an ExpandableListView with course groups as parents and their chapters as children, read
 * straight from the nested bean list. Child rows recycle views through childViewHoder and show
 * each chapter's title and video count. Group rows are inflated fresh on every call and show the
 * title, total video count and an up or down indicator. The indicator is picked by expanded state
 * and the current skin type. Each group holder is also recorded in parentItems.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.bean.ChapterCourseBean;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterCourseAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<ChapterCourseBean.DataBean> list;

	/**
	 * Holders of group views in the order they were drawn. It is cleared when its size reaches the
	 * group count before a new one is added, so it never holds more than getGroupCount entries;
	 * with 4 groups, the fifth draw empties it and leaves one entry.
	 */
	private List<groupsViewHoder> parentItems = new ArrayList<groupsViewHoder>();

	public ChapterCourseAdapter(Context context, List<ChapterCourseBean.DataBean> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getChapter().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// getCombinedChildId from BaseExpandableListAdapter packs both positions into one id that
		// cannot collide with a combined group id.
		return getCombinedChildId(groupPosition, childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		childViewHoder hoder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_relive_child, null);
			hoder = new childViewHoder(convertView);
			convertView.setTag(hoder);
		} else {
			hoder = (childViewHoder) convertView.getTag();
		}
		ChapterCourseBean.DataBean.ChapterBean chapterBean = list.get(groupPosition).getChapter().get(childPosition);
		hoder.tv_Name.setText(chapterBean.getTitle());
		// The chapter's video count is shown followed by "条". The other child views are left as
		// inflated.
		hoder.tv_relive_down_state.setText(chapterBean.getNumber_video()+"条");
		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).getChapter().size();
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
		return getCombinedGroupId(groupPosition);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// convertView is ignored here, so a new view and a new holder are created on every call
		// for a group.
		View view = LayoutInflater.from(context).inflate(R.layout.item_relive_groups, null);
		groupsViewHoder hoder = new groupsViewHoder(view);
		view.setTag(hoder);
		ChapterCourseBean.DataBean dataBean = list.get(groupPosition);
		hoder.tv_Name.setText(dataBean.getTitle());
		hoder.tv_Num.setVisibility(View.VISIBLE);
		hoder.tv_Num.setText("共"+dataBean.getNumber_video()+"条");
		// The expanded and collapsed branches differ only in the drawable: top icons when
		// expanded, bottom icons when collapsed, each with a night variant when the skin type is
		// not 0.
		if (isExpanded) {
			if(dataBean.getChapter().size()>0){
				// Any exception while setting the indicator is caught and dropped, leaving the
				// image as it was inflated.
				try{
					hoder.course_img.setVisibility(View.VISIBLE);
					if (SkinManager.getCurrentSkinType(context)==0){
						hoder.course_img.setImageResource(R.drawable.icon_indicator_top);
					}else{
						hoder.course_img.setImageResource(R.drawable.icon_indicator_top_night);
					}
				
				}catch (Exception e){

				}
			}else{
				// A group with no chapters gets no indicator, and its title's compound drawables
				// are removed.
				hoder.course_img.setVisibility(View.GONE);
				hoder.tv_Name.setCompoundDrawables(null,null,null,null);
			}

		} else {
			if(dataBean.getChapter().size()>0){
				try{
					hoder.course_img.setVisibility(View.VISIBLE);
					if (SkinManager.getCurrentSkinType(context)==0){
						hoder.course_img.setImageResource(R.drawable.icon_indicator_bottom);
					}else{
						hoder.course_img.setImageResource(R.drawable.icon_indicator_bottom_night);
					}

				}catch (Exception e){

				}
			}else{
				hoder.course_img.setVisibility(View.GONE);
				hoder.tv_Name.setCompoundDrawables(null,null,null,null);
			}

		}
		// These run after the branch above, so course_img stays VISIBLE for every group with
		// chapters and share_num is always hidden.
		hoder.share_num.setVisibility(View.GONE);
		hoder.tv_Num.setVisibility(View.VISIBLE);
		if (dataBean.getChapter().size() > 0) hoder.course_img.setVisibility(View.VISIBLE);
		// Once a full round of groups is recorded, the list starts over, so it tracks only the
		// latest drawing pass.
		if (parentItems.size() >= getGroupCount()) parentItems.clear();
		parentItems.add(hoder);
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child reports as selectable, so child-click callbacks on the list receive taps.
		return true;
	}

	/**
	 * 父条目的组件
	 */
	private class groupsViewHoder {
		private TextView tv_Name;
		private TextView tv_Num;
		private ImageView course_img;
		private ImageView iv_is_new;
		private TextView share_num;

		public groupsViewHoder(View view) {
			tv_Name = view.findViewById(R.id.mycollect_groups_tv_name);
			tv_Num = view.findViewById(R.id.mycollect_groups_tv_num);
			course_img = view.findViewById(R.id.course_img);
			iv_is_new = view.findViewById(R.id.iv_is_new);
			share_num = view.findViewById(R.id.share_num);
		}
	}

	/**
	 * 子条目的组件
	 */
	private class childViewHoder {
		private TextView tv_Name;
		private TextView tv_buy;
		private TextView tv_relive_down_state;
		private ImageView iv_relive_down_state;
		private ImageView iv_is_new;


		public childViewHoder(View view) {
			tv_Name = view.findViewById(R.id.tv_relive_child_tv_Name);
			tv_buy = view.findViewById(R.id.tv_relive_child_buy);
			tv_relive_down_state = view.findViewById(R.id.tv_relive_down_state);
			iv_relive_down_state = view.findViewById(R.id.iv_relive_down_state);
			iv_is_new = view.findViewById(R.id.iv_is_new);
		}
	}


}
