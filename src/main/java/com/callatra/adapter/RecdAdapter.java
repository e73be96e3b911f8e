/*
 * Turns ChapterNewBean groups and their children into an expandable list of record counts. The
 * type string picks the wording of each count (wrong questions, collected questions, comments,
 * likes, with notes for any other type), and series picks the group indicator. Group rows are
 * inflated anew on each call and parse their total as a float. A zero total hides the count,
 * removes the indicator and replaces the group's children with an empty list. A non-zero total
 * shows the count and either a right arrow (series "1") or an up or down arrow that follows the
 * expanded state, in the day or night variant from SkinManager. Child rows reuse convertView,
 * parse their total as a long, and dim the row when it is zero. Group and child ids are plain
 * positions.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.bean.ChapterNewBean;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/****
 *
 * 我的记录的适配器
 */
public class RecdAdapter extends BaseExpandableListAdapter {

	// 参数
	private String type;
	/**
	 * "1" gives every non-empty group a right arrow whatever its expanded state. Any other value
	 * uses the expand and collapse arrows.
	 */
	private String series;
	private Context context;
	// 数据
	private List<ChapterNewBean.DataBean> data;


	/**
	 * type and series must be non-null, because both row builders call equals on them.
	 */
	public RecdAdapter(Context context, List<ChapterNewBean.DataBean> data, String type,
					   String series) {
		super();

		this.context = context;
		this.data = data;
		this.type = type;
		this.series = series;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return data.get(groupPosition).getChildren().get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Only the child position is used, so children at the same index in different groups share
		// an id.
		return childPosition;
	}

	/**
	 * 儿子View
	 */
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		childViewHoder hoder = null;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.layout_recd_child_item, null);
			hoder = new childViewHoder(view);
			view.setTag(hoder);
		} else {
			view = convertView;
			hoder = (childViewHoder) convertView.getTag();
		}
		// A group with no children returns the view unbound, whether it came from a new inflation
		// or from recycling.
		if (data.size() == 0 || data.get(groupPosition).getChildren().size() == 0) {
			return view;
		}

		// Skin type 1 selects the night background, count colour and arrow. Every other value
		// selects the day ones.
		if (SkinManager.getCurrentSkinType(context) == 1) {
			hoder.relview.setBackgroundResource(R.color.font_com_list_child_bg_night);
			hoder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list_night));
			hoder.iv_right.setImageResource(R.drawable.icon_indicator_right_night);
		} else {
			hoder.relview.setBackgroundResource(R.color.font_com_list_child_bg);
			hoder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list));
			hoder.iv_right.setImageResource(R.drawable.icon_indicator_right);
		}

		ChapterNewBean.DataBean.ChildrenBean listNewBean = data.get(groupPosition).getChildren().get(childPosition);
		// Unlike in getGroupView, no catch surrounds this parse, so a null or non-numeric total
		// throws NumberFormatException out of getChildView.
		long num = Long.parseLong(listNewBean.getTotal());
		hoder.tv_Name.setText(listNewBean.getTitle());

		// For example, type "comment" with total "5" sets the count text to "5条评论".
		if (type.equals("error_question")) {
			hoder.tv_Num.setText("错" + num + "题");
		} else if (type.equals("collection")) {
			hoder.tv_Num.setText("收藏" + num + "题");
		} else if (type.equals("comment")) {
			hoder.tv_Num.setText(num + "条评论");
		} else if (type.equals("praise")) {
			hoder.tv_Num.setText(num + "条点赞");
		} else {
			hoder.tv_Num.setText(num + "条笔记");
		}

		// A zero count makes the arrow INVISIBLE, which keeps its space, while the count becomes
		// GONE and frees its space.
		if (num == 0) {
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
			} else {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
			}
			hoder.iv_right.setVisibility(View.INVISIBLE);
			hoder.tv_Num.setVisibility(View.GONE);
		} else {
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
			} else {
				hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
			}
			hoder.iv_right.setVisibility(View.VISIBLE);
			hoder.tv_Num.setVisibility(View.VISIBLE);
		}

		return view;
	}

	/**
	 * Returns 0 for a group whose total was zero once getGroupView has emptied its children.
	 */
	public int getChildrenCount(int groupPosition) {
		return data.get(groupPosition).getChildren().size();
	}

	public Object getGroup(int groupPosition) {
		return data.get(groupPosition);
	}

	public int getGroupCount() {
		return data.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * 父View
	 */
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {

		// Inflated on every call with a fresh holder, so nothing left over from a recycled group
		// row needs resetting.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_recd_group_item, null);
		groupsViewHoder hoder = new groupsViewHoder();
		hoder.tv_Num = (TextView) view.findViewById(R.id.main_groups_tv_num);
		hoder.tv_Name = (TextView) view.findViewById(R.id.main_groups_tv_name);
		hoder.llay_progress_view = (LinearLayout) view.findViewById(R.id.llay_progress_view);
		view.setTag(hoder);

		ChapterNewBean.DataBean listNewBeansGroups = data.get(groupPosition);
		hoder.tv_Name.setText(listNewBeansGroups.getTitle());
		hoder.llay_progress_view.setVisibility(View.VISIBLE);

		// A null or non-numeric total throws inside this block. The rest of the styling is then
		// skipped and the row keeps its title with the inflated defaults.
		try {
			if (SkinManager.getCurrentSkinType(context) == 1) {
				hoder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list_night));
			} else {
				hoder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list));
			}

			// The total is parsed as a float, so "0" and "0.0" both count as zero.
			if (Float.parseFloat(listNewBeansGroups.getTotal()) == 0) {
				hoder.tv_Num.setVisibility(View.GONE);
				hoder.tv_Name.setCompoundDrawables(null, null, null, null);
				if (SkinManager.getCurrentSkinType(context) == 0) {
					hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
				} else {
					hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
				// Emptying the children in the shared data keeps a zero-total group from expanding
				// into child rows.
				listNewBeansGroups.setChildren(new ArrayList<>());
			} else {
				hoder.tv_Num.setVisibility(View.VISIBLE);
				if (series.equals("1")) {
					if (SkinManager.getCurrentSkinType(context) == 0) {
						Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_right);
						// setCompoundDrawables draws with the drawable's existing bounds, so the
						// bounds are set to the minimum size first to make the arrow appear.
						drawableRight_.setBounds(0, 0,
								drawableRight_.getMinimumWidth(),
								drawableRight_.getMinimumHeight());// 设置右上右下位置
						hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
						hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
					} else {
						Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_right_night);
						drawableRight_.setBounds(0, 0,
								drawableRight_.getMinimumWidth(),
								drawableRight_.getMinimumHeight());// 设置右上右下位置
						hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
						hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
					}
				} else {
					if (isExpanded) {
						if (SkinManager.getCurrentSkinType(context) == 0) {
							Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_top);
							drawableRight_.setBounds(0, 0, drawableRight_.getMinimumWidth(),
									drawableRight_.getMinimumHeight());// 设置右上右下位置
							hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
						} else {
							Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
							drawableRight_.setBounds(0, 0, drawableRight_.getMinimumWidth(),
									drawableRight_.getMinimumHeight());// 设置右上右下位置
							hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
						}
					} else {
						if (SkinManager.getCurrentSkinType(context) == 0) {
							Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
							drawableRight_.setBounds(0, 0, drawableRight_.getMinimumWidth(),
									drawableRight_.getMinimumHeight());// 设置右上右下位置
							hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
						} else {
							Drawable drawableRight_ = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
							drawableRight_.setBounds(0, 0, drawableRight_.getMinimumWidth(),
									drawableRight_.getMinimumHeight());// 设置右上右下位置
							hoder.tv_Name.setCompoundDrawables(null, null, drawableRight_, null);
							hoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
						}
					}
				}

				// The group label uses the raw total text, so "3.0" is shown as written, whereas
				// child labels show the parsed long.
				if (type.equals("error_question")) {
					hoder.tv_Num.setText("错" + listNewBeansGroups.getTotal() + "题");
				} else if (type.equals("collection")) {
					hoder.tv_Num.setText("收藏" + listNewBeansGroups.getTotal() + "题");
				} else if (type.equals("comment")) {
					hoder.tv_Num.setText(listNewBeansGroups.getTotal() + "条评论");
				} else if (type.equals("praise")) {
					hoder.tv_Num.setText(listNewBeansGroups.getTotal() + "条点赞");
				} else {
					hoder.tv_Num.setText(listNewBeansGroups.getTotal() + "条笔记");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	public boolean hasStableIds() {
		// Ids from getGroupId and getChildId are plain positions, so they are not stable.
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Unlike childViewHoder, it has no constructor. getGroupView assigns its views right after
	 * inflating.
	 */
	private class groupsViewHoder {
		private TextView tv_Num, tv_Name;
		private LinearLayout llay_progress_view;

	}

	/**
	 * Stored in the view tag, so a recycled child row skips the findViewById lookups.
	 */
	private class childViewHoder {
		private TextView tv_Name, tv_Num;
		private ImageView iv_right;
		private RelativeLayout relview;

		public childViewHoder(View view) {
			tv_Num = (TextView) view.findViewById(R.id.main_child_tv_num);
			tv_Name = (TextView) view.findViewById(R.id.main_child_tv_name);
			iv_right = (ImageView) view.findViewById(R.id.iv_right);
			relview = (RelativeLayout) view.findViewById(R.id.relview);

		}
	}

}
