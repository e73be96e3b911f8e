/*
 * Turns a two-level list of course groups and their items into the rows of an expandable list. A
 * group row shows its title and a red label when its id matches the stored "courseParentId"
 * preference. When the group count parses as an int, the row also gets an indicator image and a
 * name colour, chosen from the count, the expanded state, the number of children and the
 * SkinManager skin type. A child row shows its title, and any count other than "0" adds a state
 * label that reads as the last-watched marker only for the item whose id matches
 * "coursecategory_id". The adapter reads the list passed to the constructor directly, and
 * getGroupView can swap a group's children for an empty list, which changes what getChildrenCount
 * reports afterwards.
 */
package com.callatra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.bean.CourseNewBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class ReVideoExpandableNewListAdapter extends BaseExpandableListAdapter {
	
	//参数
	private Context context;
	//数据
	private List<CourseNewBean.DataBeanXX.DataBeanX> list = new ArrayList<>();

	/**
	 * Keeps the caller's list reference rather than a copy, so changes the caller makes show up at
	 * the next refresh of the list view.
	 */
	public ReVideoExpandableNewListAdapter(Context context, List<CourseNewBean.DataBeanXX.DataBeanX> list) {
		super();
		this.list = list;
		this.context = context;
	}

	/**
	 * Throws IndexOutOfBoundsException from List.get when either position is outside the current
	 * data.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getData().get(childPosition);
	}
	public long getChildId(int groupPosition, int childPosition) {
		// The combined id packs the group and child ids into one long, so every child id here is
		// built from its two positions.
		return this.getCombinedChildId(groupPosition, childPosition);
	}

	/**
	 * 子View
	 */
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {

		View view = null;
		childViewHoder hoder = null;
		// Recycled rows carry their holder in the tag, so findViewById runs only once per inflated
		// child view.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_relive_child, null);
			hoder = new childViewHoder(view);
			view.setTag(hoder);
		} else {
			view = convertView;
			hoder = (childViewHoder) convertView.getTag();
		}
		// Follows the same group-then-data path as getChild.
		CourseNewBean.DataBeanXX.DataBeanX.DataBean listNewBean = list.get(groupPosition).getData().get(childPosition);

		hoder.tv_Name.setText(listNewBean.getTitle());
		// The count is compared as text, so a null count or "00" falls into the else branch and
		// shows the state label.
		if ("0".equals(listNewBean.getCount())) {
			hoder.tv_relive_down_state.setVisibility(View.GONE);
			// Skin type 0 selects the day colours and any other value the night ones. The dim
			// colour here marks items with a zero count.
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
			} else {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
			}
		} else {
			hoder.tv_relive_down_state.setVisibility(View.VISIBLE);
			// The label is cleared on a mismatch as well as set on a match, because a recycled
			// view may still hold the label from another item.
			if (SharePreferencesUtils.readStrConfig("coursecategory_id", context).equals(listNewBean.getId())) {
				hoder.tv_relive_down_state.setText("上次观看");
			} else {
				hoder.tv_relive_down_state.setText("");
			}
			hoder.tv_relive_down_state.setTextColor(context.getResources().getColor(R.color.app_theme_red));
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.black_font_new));
			} else {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
			}
		}
		return view;

	}

	/**
	 * Reads the live group data, so it returns 0 once getGroupView has replaced a group's children
	 * in the count-not-above-zero branch.
	 */
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).getData().size();
	}

	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	public int getGroupCount() {
		return list.size();
	}

	public long getGroupId(int groupPosition) {
		return this.getCombinedGroupId(groupPosition);
	}

	/**
	 * 组View
	 */
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {

		// Inflates a new view on every call and ignores convertView, so no state from an earlier
		// group row can leak into this one.
		View view = LayoutInflater.from(context).inflate(R.layout.item_relive_groups, null);
		groupsViewHoder hoder = new groupsViewHoder(view);
		view.setTag(hoder);
		CourseNewBean.DataBeanXX.DataBeanX listNewBeansGroups = list
				.get(groupPosition);

		hoder.tv_Name.setText(listNewBeansGroups.getTitle());

		// Only one group, the one whose id equals the stored preference, shows the label. All
		// others hide it.
		if (SharePreferencesUtils.readStrConfig("courseParentId", context).equals(listNewBeansGroups.getId())) {
			hoder.tv_Num.setVisibility(View.VISIBLE);
			hoder.tv_Num.setText("上次观看");
		} else {
			hoder.tv_Num.setVisibility(View.GONE);
		}
		hoder.tv_Num.setTextColor(context.getResources().getColor(R.color.app_theme_red));

		// An empty count skips all styling, so the indicator and name colour stay as inflated. Any
		// other value must parse as an int. Null or non-numeric text is treated the same as an
		// empty count.
		if (TextUtils.equals(listNewBeansGroups.getCount(), "") || !CommonUtil.isInt(listNewBeansGroups.getCount())) {
		} else {
			// For example, count "3", expanded and with two children shows the course_s indicator
			// and a dark name. Count "3" with no children hides the indicator and greys the name.
			if (Integer.parseInt(listNewBeansGroups.getCount()) > 0) {
				if (isExpanded) {
					if (listNewBeansGroups.getData().size() > 0) {
						try {
							hoder.course_img.setVisibility(View.VISIBLE);
							if (SkinManager.getCurrentSkinType(context) == 0) {
								hoder.course_img.setImageResource(R.drawable.course_s);
							} else {
								hoder.course_img.setImageResource(R.drawable.icon_indicator_top_night);
							}
						} catch (Exception e) {
						}
						if (SkinManager.getCurrentSkinType(context) == 0) {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.black_font_new));
						} else {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
						}
					} else {
						hoder.course_img.setVisibility(View.GONE);
						hoder.tv_Name.setCompoundDrawables(null, null, null, null);
						if (SkinManager.getCurrentSkinType(context) == 0) {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
						} else {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
						}
					}
				} else {
					if (listNewBeansGroups.getData().size() > 0) {
						try {
							hoder.course_img.setVisibility(View.VISIBLE);
							if (SkinManager.getCurrentSkinType(context) == 0) {
								hoder.course_img.setImageResource(R.drawable.course_x);
							} else {
								hoder.course_img.setImageResource(R.drawable.icon_indicator_bottom_night);
							}
						} catch (Exception e) {
						}
						if (SkinManager.getCurrentSkinType(context) == 0) {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.black_font_new));
						} else {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
						}
					} else {
						hoder.course_img.setVisibility(View.GONE);
						hoder.tv_Name.setCompoundDrawables(null, null, null, null);
						if (SkinManager.getCurrentSkinType(context) == 0) {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
						} else {
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
						}
					}
				}
				// Recomputes the indicator's visibility from the child count after the branches,
				// which gives the same result the branches already set.
				hoder.share_num.setVisibility(View.GONE);
				hoder.course_img.setVisibility(listNewBeansGroups.getData().size() > 0 ? View.VISIBLE : View.GONE);
			} else {
				// For a count of "0" or "-5", the group's children are replaced with an empty list
				// in the shared data, so the group can no longer show any items.
				listNewBeansGroups.setData(new ArrayList<>());
				hoder.course_img.setVisibility(View.GONE);
				hoder.tv_Name.setCompoundDrawables(null, null, null, null);
				if (SkinManager.getCurrentSkinType(context) == 0) {
					hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
				} else {
					hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
			}
		}
		return view;

	}

	/**
	 * Indicates whether the child and group IDs are stable across changes to
	 * the underlying data.
	 *
	 * @return whether or not the same ID always refers to the same object
	 * @see #getGroupId(int)
	 * @see #getChildId(int, int)
	 */
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * Whether the child at the specified position is selectable.
	 *
	 * @param groupPosition The position of the group that contains the child.
	 * @param childPosition The position of the child within the group.
	 * @return whether the child is selectable.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the views of one group row. It is built fresh for each inflated group view.
	 */
	private class groupsViewHoder {
		private TextView tv_Num, tv_Name, share_num;
		private ImageView course_img, iv_is_new;

		public groupsViewHoder(View view) {
			tv_Name = (TextView) view.findViewById(R.id.mycollect_groups_tv_name);
			tv_Num = (TextView) view.findViewById(R.id.mycollect_groups_tv_num);
			course_img = (ImageView) view.findViewById(R.id.course_img);
			iv_is_new = (ImageView) view.findViewById(R.id.iv_is_new);
			share_num = (TextView) view.findViewById(R.id.share_num);
		}
	}

	/**
	 * Holds the views of one child row. It is stored in the view tag so that recycled rows can
	 * reuse it.
	 */
	private class childViewHoder {

		private TextView tv_Name, tv_buy, tv_relive_down_state;
		private ImageView iv_relive_down_state, iv_is_new;

		public childViewHoder(View view) {
			tv_Name = (TextView) view.findViewById(R.id.tv_relive_child_tv_Name);
			tv_buy = (TextView) view.findViewById(R.id.tv_relive_child_buy);
			tv_relive_down_state = (TextView) view.findViewById(R.id.tv_relive_down_state);
			iv_relive_down_state = (ImageView) view.findViewById(R.id.iv_relive_down_state);
			iv_is_new = (ImageView) view.findViewById(R.id.iv_is_new);
		}
	}
}
