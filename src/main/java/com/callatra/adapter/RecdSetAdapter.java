/*
 * Binds a list of chapter groups, each holding child sections, to an expandable list, drawing for
 * every row a title, a "done/total" count and a progress bar in day or night colours chosen by
 * SkinManager. Group and child rows both read their counts as strings and parse them to numbers
 * before filling the views. getGroupView also changes shared state: a group whose total is zero
 * has its children replaced with an empty list, so getChildrenCount reports zero for that group
 * once its row has been drawn. The series value only decides which arrow the group title shows.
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
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class RecdSetAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * Held by reference, so when group rendering replaces a group's children, a caller holding the
     * same beans sees that change too.
     */
    private List<ChapterNewBean.DataBean> data;
    /**
     * Compared with "1" in getGroupView, so it must be non-null whenever a group with a nonzero
     * total is drawn.
     */
    private String series;

    public RecdSetAdapter(Context context, List<ChapterNewBean.DataBean> data, String series) {
        this.context = context;
        this.data = data;
        this.series = series;
    }

    //    获取指定组中的指定子元素数据。
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes straight into the group's children list, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return data.get(groupPosition).getChildren().get(childPosition);
    }

    //获取指定组中的指定子元素ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since each group numbers its children from zero.
        return childPosition;
    }


    // 获取子元素View

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The holder is created once per inflated row and kept in the view's tag, so recycled rows
        // skip the findViewById lookups.
        childViewHoder viewHolder;
        //获取view对象
        if (convertView == null) {
            //加载item布局文件
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_new_child, null);
            viewHolder = new childViewHoder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (childViewHoder) convertView.getTag();
        }
        // With no data, or no children in this group, the row is returned as inflated or as last
        // bound, with no new content.
        if (data.size() == 0) {
            return convertView;
        }

        if (data.get(groupPosition).getChildren().size() == 0) {
            return convertView;
        }
        // Skin type 1 picks the night background, count colour and arrow; any other value picks
        // the day resources.
        if (SkinManager.getCurrentSkinType(context) == 1) {
            viewHolder.relview.setBackgroundResource(R.color.font_com_list_child_bg_night);
            viewHolder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list_night));
            viewHolder.iv_right.setImageResource(R.drawable.icon_indicator_right_night);
        } else {
            viewHolder.relview.setBackgroundResource(R.color.font_com_list_child_bg);
            viewHolder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list));
            viewHolder.iv_right.setImageResource(R.drawable.icon_indicator_right);
        }
        ChapterNewBean.DataBean.ChildrenBean bean = data.get(groupPosition).getChildren().get(childPosition);
        // total must be a whole-number string here; a value such as "3.5" makes Long.parseLong
        // throw, and this method has no catch.
        long countId = Long.parseLong(bean.getTotal());
        viewHolder.tv_Name.setText(bean.getTitle());

        // A child with no questions is dimmed and loses its arrow, count and line; this test is
        // for skin type 0, so any value other than 0 picks the night colour.
        if (countId == 0) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
            } else {
                viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
            }
            viewHolder.iv_right.setVisibility(View.INVISIBLE);
            viewHolder.tv_Num.setVisibility(View.GONE);
            viewHolder.lineview.setVisibility(View.GONE);
        } else {

            // Every view hidden in the zero branch is made visible again, because a recycled row
            // may come from a child whose total was zero.
            viewHolder.lineview.setVisibility(View.VISIBLE);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
            } else {
                viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            viewHolder.iv_right.setVisibility(View.VISIBLE);
            viewHolder.tv_Num.setVisibility(View.VISIBLE);
        }
        // For done "3" and total "10" the count reads "3/10"; the text is set even when the count
        // view is hidden.
        viewHolder.tv_Num.setText(bean.getDone() + "/" + bean.getTotal());

        // The bar receives the total, error and right counts parsed as floats, and invalidate then
        // asks for a redraw with them.
        viewHolder.spro_child.setMaxErrRightCount(Float.parseFloat(bean.getTotal()), Float.parseFloat(bean.getError_count()), Float.parseFloat(bean.getRight_count()));
        viewHolder.spro_child.invalidate();
        return convertView;
    }


    // 获取指定组中的子元素个数

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the live children list, which getGroupView empties for groups with a zero total.
        return data.get(groupPosition).getChildren().size();
    }


    // 获取指定的组数据
    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    // 获取组元素个数
    @Override
    public int getGroupCount() {
        return data.size();
    }


    //获取指定组ID
    @Override
    public long getGroupId(int groupPosition) {
        // As with children, ids are positions.
        return groupPosition;
    }


    // 获取组元素View
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
            // Each call inflates a new group row and holder, so convertView is not reused and
            // every field below is set from scratch.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_new_group, null);
            groupsViewHoder viewHolder = new groupsViewHoder();
            viewHolder.tv_Num = (TextView) convertView.findViewById(R.id.main_groups_tv_num);
            viewHolder.tv_Name = (TextView) convertView.findViewById(R.id.main_groups_tv_name);
            viewHolder.llay_progress_view = (LinearLayout) convertView.findViewById(R.id.llay_progress_view);
            viewHolder.spring_progress_view = (SpringProgressView) convertView.findViewById(R.id.spring_progress_view);
            convertView.setTag(viewHolder);
        ChapterNewBean.DataBean bean = data.get(groupPosition);
        viewHolder.tv_Name.setText(bean.getTitle());
        // Parsing failures in this block are caught and printed, so a bad count leaves the row
        // with its title and whatever was set before the failure.
        try {
            // total is parsed as a float here, so "0" and "0.0" both count as zero.
            if (Float.parseFloat(bean.getTotal()) == 0) {
                viewHolder.llay_progress_view.setVisibility(View.GONE);
                viewHolder.tv_Num.setVisibility(View.GONE);
                viewHolder.tv_Name.setCompoundDrawables(null, null, null, null);
                if (SkinManager.getCurrentSkinType(context) == 0) {
                    viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
                } else {
                    viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
                }
                // Drops the group's children so the list shows none under it; this changes the
                // shared data, and getChildrenCount then returns 0 for this group.
                bean.setChildren(new ArrayList<ChapterNewBean.DataBean.ChildrenBean>());
            } else {
                // When series is "1" the arrow points right whether or not the group is expanded.
                if (series.equals("1"))//series 为 1 时小三角固定显示向右箭头
                {
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_indicator_right);
                        // setCompoundDrawables draws a drawable at its own bounds, so they are set
                        // to its minimum size first; with empty bounds the arrow would not appear.
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        viewHolder.tv_Name.setCompoundDrawables(null, null, drawableRight, null);
                        viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
                    } else {
                        Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_indicator_right_night);
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        viewHolder.tv_Name.setCompoundDrawables(null, null, drawableRight, null);
                        viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                    }

                } else {
                    //根据状态设置小三角的位置
                    if (isExpanded) {
                        // Otherwise the arrow follows the state: the top icon while expanded, the
                        // bottom icon while collapsed, each in its day or night form.
                        if (SkinManager.getCurrentSkinType(context) == 0) {
                            Drawable drawableTop = context.getResources().getDrawable(R.drawable.icon_indicator_top);
                            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                            viewHolder.tv_Name.setCompoundDrawables(null, null, drawableTop, null);
                            viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
                        } else {
                            Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
                            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                            viewHolder.tv_Name.setCompoundDrawables(null, null, drawableBottom, null);
                            viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }
                    } else {
                        if (SkinManager.getCurrentSkinType(context) == 0) {
                            Drawable drawableBottom = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
                            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                            viewHolder.tv_Name.setCompoundDrawables(null, null, drawableBottom, null);
                            viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
                        } else {
                            Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            viewHolder.tv_Name.setCompoundDrawables(null, null, drawableRight, null);
                            viewHolder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }
                    }
                }






                viewHolder.llay_progress_view.setVisibility(View.VISIBLE);
                viewHolder.tv_Num.setVisibility(View.VISIBLE);
                // Unlike the title colour above, the count colour tests for skin type 1, as the
                // child rows do.
                if (SkinManager.getCurrentSkinType(context) == 1) {
                    viewHolder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list_night));
                } else {
                    viewHolder.tv_Num.setTextColor(context.getResources().getColor(R.color.font_com_list));
                }
                // Same "done/total" format as the child rows, for example "3/10".
                viewHolder.tv_Num.setText(bean.getDone() + "/" + bean.getTotal());

                // Error and right counts must also parse as floats; a failure lands in the catch
                // below after the count text has been set.
                viewHolder.spring_progress_view.setMaxErrRightCount(Float.parseFloat(bean.getTotal()), Float.parseFloat(bean.getError_count()), Float.parseFloat(bean.getRight_count()));
                viewHolder.spring_progress_view.invalidate();

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    // 子元素是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are positions, so the list treats whatever row sits at a position as the same item
        // across data changes.
        return true;
    }

    /**
     * Holder for group rows, filled field by field in getGroupView.
     */
    private class groupsViewHoder {
        private TextView tv_Num;
        private TextView tv_Name;
        private LinearLayout llay_progress_view;
        private SpringProgressView spring_progress_view;
    }

    /**
     * Looks up all six child-row views once, from the ids in item_main_new_child.
     */
    private class childViewHoder {
        private TextView tv_Num;
        private TextView tv_Name;
        private ImageView iv_right;
        private SpringProgressView spro_child;
        private LinearLayout lineview;
        private RelativeLayout relview;

        public childViewHoder(View view) {
            tv_Num = (TextView) view.findViewById(R.id.main_child_tv_num);
            tv_Name = (TextView) view.findViewById(R.id.main_child_tv_name);
            iv_right = (ImageView) view.findViewById(R.id.iv_right);
            spro_child = (SpringProgressView) view.findViewById(R.id.spro_child);
            lineview = (LinearLayout) view.findViewById(R.id.lineview);
            relview = (RelativeLayout) view.findViewById(R.id.relview);
        }

    }

}
