/*
 * Binds a two-level list to an expandable list view: each SubjectiveBean.DataBean is a group row,
 * and the entries of its _child list are the child rows. Both row types show a title and an
 * answered/total count. A SpringProgressView gets the total, the wrong count (answered minus
 * right) and the right count. Group rows with have other than "0" choose their trailing icon and
 * whether the progress bar shows from the "pass" field of the JSON stored under the "zhuguanti"
 * preference, plus the expanded state. Every colour and drawable is picked by
 * SkinManager.getCurrentSkinType, and each row caches its view holder in the view tag so recycled
 * rows skip findViewById.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.bean.SubjectiveBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 主观题父子目录
 */

public class SubjectiveAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The adapter keeps the caller's list reference rather than a copy, so changes to that list
     * show up on the next bind.
     */
    private List<SubjectiveBean.DataBean> dataBean;

    public SubjectiveAdapter(Context context, List<SubjectiveBean.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so the list view never asks for group or child data.
        return dataBean == null ? 0 : dataBean.size() ;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that group's _child list, which getChild and getChildView
        // index into.
        return dataBean.get(groupPosition).get_child().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBean.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBean.get(groupPosition).get_child().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // New rows inflate the layout and store a holder in the tag; recycled rows reuse the tag's
        // holder, so each row's views are looked up once.
        ViewGroupHoder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_groups,null);
            vh = new ViewGroupHoder(convertView);
            convertView.setTag(vh);
        }else {
            vh = (ViewGroupHoder) convertView.getTag();
        }


        SubjectiveBean.DataBean parent_small=dataBean.get(groupPosition);

        vh.tv_Name.setText("" + parent_small.getTitle());
        // For example, answer_count "12" and total_count "20" display "12/20".
        vh.tv_Num.setText("" + parent_small.getAnswer_count() + "/" + parent_small.getTotal_count());
        // When have is "0", the row hides progress, clears any icon a recycled view may still
        // carry, and uses the grey or night font colour.
        if (TextUtils.equals(parent_small.getHave(), "0")) {
            vh.llay_progress_view.setVisibility(View.GONE);
            vh.tv_Name.setCompoundDrawables(null, null, null, null);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
            } else {
                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
            }
        } else {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
            } else {
                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            // Takes all three values as floats parsed from strings: total 20, answered 12 and
            // right 9 gives (20, 3, 9), the middle value being the wrong answers.
            vh.spring_progress_view.setMaxErrRightCount(Float.parseFloat(parent_small.getTotal_count()), Float.parseFloat(parent_small.getAnswer_count()) - Float.parseFloat(parent_small.getAnswer_right_count()), Float.parseFloat(parent_small.getAnswer_right_count()));
            // Reads the "zhuguanti" preference with an empty-string default; empty is treated the
            // same as a "pass" other than "1".
            String zhuguanti = SharePreferencesUtils.readStrConfig("zhuguanti", context, "");
            if (!TextUtils.isEmpty(zhuguanti)) {
                try {
                    JSONObject jsonObject = new JSONObject(zhuguanti);
                    String pass = jsonObject.optString("pass");
                    // optString returns "" for a missing field, so an absent "pass" also takes
                    // this branch: progress hidden and the icon_password2 drawable shown.
                    if (!TextUtils.equals(pass, "1")) {
                        vh.llay_progress_view.setVisibility(View.GONE);
                        if (SkinManager.getCurrentSkinType(context) == 0) {
                            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2);
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // bounds are set to its minimum size first or it would not appear.
                            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                            vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2_night);
                            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                            vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                        }
                    } else {
                        // With "pass" equal to "1" the progress row shows, and the arrow is
                        // icon_indicator_top when expanded, icon_indicator_bottom when collapsed,
                        // re-evaluated on each bind as the group toggles.
                        vh.llay_progress_view.setVisibility(View.VISIBLE);
                        if (isExpanded) {
                            if (SkinManager.getCurrentSkinType(context) == 0) {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top);
                                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
                            }else{
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
                                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                            }
                        }else{
                            if (SkinManager.getCurrentSkinType(context) == 0) {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
                                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
                            }else{
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
                                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                                vh.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON ends up here, leaving the progress visibility and icon as the
                    // inflated or recycled view already had them.
                    e.printStackTrace();
                }
            } else {
                vh.llay_progress_view.setVisibility(View.GONE);
                if (SkinManager.getCurrentSkinType(context) == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2_night);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    vh.tv_Name.setCompoundDrawables(null, null, drawable, null);
                }
            }
            // Forces the progress view to redraw with the counts set above.
            vh.spring_progress_view.invalidate();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChildHoder cvh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_child,null);
            cvh = new ViewChildHoder(convertView);
            convertView.setTag(cvh);
        }else{
            cvh = (ViewChildHoder) convertView.getTag();
        }

        // The cast assumes each _child entry is a ChildBean.
        SubjectiveBean.DataBean.ChildBean child  =(SubjectiveBean.DataBean.ChildBean) dataBean.get(groupPosition).get_child().get(childPosition);

        cvh.nameText.setText(child.getTitle());
        cvh.numText.setText(""+child.getAnswer_count()+"/"+child.getTotal_count());

        // A total of zero or less greys the row and hides progress and count; parseInt throws on a
        // non-integer total.
        if(Integer.parseInt(child.getTotal_count())>0){
            // Same split as the group row: total 8, answered 5, right 4 gives (8, 1, 4).
            cvh.springProgress.setMaxErrRightCount(Float.parseFloat(child.getTotal_count()+""),Float.parseFloat(child.getAnswer_count()+"")-Float.parseFloat(child.getAnswer_right_count()+""),Float.parseFloat(child.getAnswer_right_count()+""));
            if (SkinManager.getCurrentSkinType(context) == 0) {
                cvh.nameText.setTextColor(context.getResources().getColor(R.color.question_color));
            }else{
                cvh.nameText.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            // Every view is explicitly shown here because a recycled row may have hidden them in
            // the else branch.
            cvh.rightIcon.setVisibility(View.VISIBLE);
            cvh.springProgress.setVisibility(View.VISIBLE);
            cvh.numText.setVisibility(View.VISIBLE);
            cvh.springProgress.invalidate();
        }else{
            if (SkinManager.getCurrentSkinType(context) == 0) {
                cvh.nameText.setTextColor(context.getResources().getColor(R.color.gray_light));
            }else{
                cvh.nameText.setTextColor(context.getResources().getColor(R.color.font_com_night));
            }
            // INVISIBLE keeps the arrow's space so titles stay aligned, while GONE removes
            // progress and count from layout.
            cvh.rightIcon.setVisibility(View.INVISIBLE);
            cvh.springProgress.setVisibility(View.GONE);
            cvh.numText.setVisibility(View.GONE);
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Every child reports selectable, so child clicks reach the list's child click listener.
        return true;
    }

    /**
     * Holds the group row's views; created once per inflated row and kept in its tag.
     */
    public class ViewGroupHoder {

        private TextView tv_Name;
        private LinearLayout llay_progress_view;
        private SpringProgressView spring_progress_view;
        private TextView tv_Num;
        private TextView main_groups_share;

        public ViewGroupHoder(View convertView) {

            tv_Name = (TextView) convertView.findViewById(R.id.main_groups_tv_name);
            llay_progress_view = (LinearLayout) convertView.findViewById(R.id.llay_progress_view);
            spring_progress_view = (SpringProgressView) convertView.findViewById(R.id.spring_progress_view);
            tv_Num = (TextView) convertView.findViewById(R.id.main_groups_tv_num);
            main_groups_share  =convertView.findViewById(R.id.main_groups_share);
        }

    }

    /**
     * Holds the child row's views, resolved once per inflated row.
     */
    public class ViewChildHoder{
        TextView nameText;
        TextView numText;
        SpringProgressView springProgress;
        ImageView rightIcon;

        public ViewChildHoder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id. main_child_tv_name);
            numText = (TextView) convertView.findViewById(R.id.main_child_tv_num);
            springProgress = (SpringProgressView) convertView.findViewById(R.id.spro_child);
            LinearLayout llay_progress_view = (LinearLayout)convertView.findViewById(R.id.llay_progress_view);
            rightIcon = (ImageView) convertView.findViewById(R.id.iv_right);
        }
    }
}
