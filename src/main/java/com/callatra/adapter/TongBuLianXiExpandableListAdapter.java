/*
 * Backs a two-level expandable list: groups come from a list of oneTitleDb, and each group's
 * getChapters list holds its twoTitleDb children. On every bind, each row's progress is recomputed
 * by counting AnsweredQuestionBeanDao rows through the DAO session held by ProjectApp. A mode
 * string read from shared preferences decides whether the Isxueshuo or the Iszhuanshuo flag is
 * matched. Group rows also read a stored JSON config, and unless its "pass" field is "1" they show
 * the share text and a different right-hand icon instead of the count and progress bar. Colors and
 * drawables follow SkinManager's current skin type, where 0 picks the day resources and any other
 * value picks the night ones.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TongBuLianXiExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Holds the holder of each group's most recently built view, indexed by group position;
     * getGroupView pads it with nulls before writing a slot.
     */
    private List<groupsViewHoder> parentItems = new ArrayList<>();
    /**
     * Kept by reference, not copied; every getter indexes straight into it and into each group's
     * getChapters list, so any position passed in must be in range for both.
     */
    private List<oneTitleDb> list;

    /**
     * View references for one group row, filled by getGroupView right after each inflate and
     * stored as the view's tag.
     */
    private class groupsViewHoder {
        private TextView tv_Num;
        private TextView tv_Name;
        private TextView main_groups_share;//分享
        private RelativeLayout main_groups_layout;
        private SpringProgressView spring_progress_view;
        private LinearLayout llay_progress_view;
    }

    /**
     * Finds the child row's views once, so a recycled row can be rebound through its tag without
     * another lookup.
     */
    private class childViewHoder {
        private TextView tv_Num;
        private TextView tv_Name;
        private SpringProgressView spro_child;
        private ImageView iv_right;

        public childViewHoder(View convertView) {
            tv_Num = (TextView) convertView.findViewById(R.id.main_child_tv_num);
            tv_Name = (TextView) convertView.findViewById(R.id.main_child_tv_name);
            spro_child = (SpringProgressView) convertView.findViewById(R.id.spro_child);
            iv_right = (ImageView) convertView.findViewById(R.id.iv_right);
        }
    }

    public TongBuLianXiExpandableListAdapter(Context context, List<oneTitleDb> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChapters().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        childViewHoder viewHoder = null;
        // A recycled row carries its holder in the tag; only a brand-new row is inflated and given
        // one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_child, null);
            viewHoder = new childViewHoder(convertView);
            convertView.setTag(viewHoder);
        } else {
            viewHoder = (childViewHoder) convertView.getTag();
        }
        twoTitleDb bean = list.get(groupPosition).getChapters().get(childPosition);
        long total = bean.getCount();//题目总数
        long all = 0, err = 0, right = 0;
        // Picks which flag column the counts below filter on; any stored value other than
        // CommonParameter.Xueshuo falls to the Iszhuanshuo queries.
        String readStr = SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context, "");
        if (readStr.equals(CommonParameter.Xueshuo)) {
            // all counts this chapter's answered practice rows with Isxueshuo set to "1"; err adds
            // Is_right equal to "0", so right is the remainder, e.g. 12 answered with 3 wrong
            // gives right 9.
            all = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(bean.getCate_id()), AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            err = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"), AnsweredQuestionBeanDao.Properties.Chapter_id.eq(bean.getCate_id()), AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            right = all - err;
        } else {
            // Same chapter and practice filters, matched on the Iszhuanshuo flag instead.
            all = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(bean.getCate_id()), AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            err = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"), AnsweredQuestionBeanDao.Properties.Chapter_id.eq(bean.getCate_id()), AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            right = all - err;

        }
        // The long total reaches the bar as a float through its string form; with total 40, err 3
        // and right 9 the bar receives 40.0, 3 and 9.
        viewHoder.spro_child.setMaxErrRightCount(Float.parseFloat(total + ""), err, right);
        viewHoder.spro_child.invalidate();
        viewHoder.tv_Name.setText(bean.getCate_name());
        // Shows answered over total, e.g. "12/40".
        viewHoder.tv_Num.setText(all + "/" + total);
        // Both branches set the name color and every visibility explicitly, because a recycled row
        // otherwise keeps whatever the previous chapter left; a chapter with no questions greys
        // its name and hides the arrow, bar and count.
        if (total == 0) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
            } else {
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
            }
            // INVISIBLE keeps the arrow's space in the layout, while the bar and count are removed
            // with GONE.
            viewHoder.iv_right.setVisibility(View.INVISIBLE);
            viewHoder.spro_child.setVisibility(View.GONE);
            viewHoder.tv_Num.setVisibility(View.GONE);
        } else {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
            } else {
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            viewHoder.iv_right.setVisibility(View.VISIBLE);
            viewHoder.spro_child.setVisibility(View.VISIBLE);
            viewHoder.tv_Num.setVisibility(View.VISIBLE);
        }
        viewHoder.spro_child.invalidate();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the size straight from the group's chapter list, so getChild and getChildView
        // receive only positions below it.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView, so no visibility or
        // drawable from an earlier group carries over into this one.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main_groups, null);
        groupsViewHoder viewHoder = new groupsViewHoder();
        viewHoder.tv_Num = (TextView) convertView.findViewById(R.id.main_groups_tv_num);
        viewHoder.tv_Name = (TextView) convertView.findViewById(R.id.main_groups_tv_name);
        viewHoder.main_groups_share = (TextView) convertView.findViewById(R.id.main_groups_share);
        viewHoder.main_groups_layout = (RelativeLayout) convertView.findViewById(R.id.main_groups_layout);
        viewHoder.llay_progress_view = (LinearLayout) convertView.findViewById(R.id.llay_progress_view);
        viewHoder.spring_progress_view = (SpringProgressView) convertView.findViewById(R.id.spring_progress_view);


        convertView.setTag(viewHoder);
        // Pads with nulls so that set at groupPosition stays in range; for position 3 on an empty
        // list it adds four nulls and then replaces the last one.
        while (parentItems.size() <= groupPosition) {
            parentItems.add(null);
        }
        parentItems.set(groupPosition, viewHoder);
        oneTitleDb bean = list.get(groupPosition);
        viewHoder.tv_Name.setText(bean.getCate_name());
        // The arrow follows the expanded state and the skin; setBounds to the drawable's minimum
        // size is needed because setCompoundDrawables draws nothing for a drawable without bounds.
        if (isExpanded) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_indicator_top);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
            } else {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
        } else {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
            } else {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                viewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }

        }
        // Starts from the progress layout; the config check below can switch it to the share text
        // and replace the arrow drawable set above.
        viewHoder.main_groups_share.setVisibility(View.GONE);
        viewHoder.llay_progress_view.setVisibility(View.VISIBLE);
        // Same counting as for children, except the rows are matched on Chapter_parent_id against
        // the group's getCate_p_id.
        long all = 0, err = 0, right_now = 0;
        String readStr = SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context, "");
        if (readStr.equals(CommonParameter.Xueshuo)) {
            all = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(bean.getCate_p_id()), AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            err = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"), AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(bean.getCate_p_id()), AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            right_now = all - err;

        } else {
            all = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(bean.getCate_p_id()), AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            err = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"), AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(bean.getCate_p_id()), AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"), AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")).count();
            right_now = all - err;
        }
        //判断是否购买题目
        String tongbulianxi = SharePreferencesUtils.readStrConfig("tongbulianxi", context, "");
        // optString returns an empty string for a missing "pass" key, so only a value of exactly
        // "1" keeps the progress layout and the arrow.
        if (!TextUtils.isEmpty(tongbulianxi)) {
            try {
                JSONObject jsonObject = new JSONObject(tongbulianxi);
                if (!TextUtils.equals(jsonObject.optString("pass"), "1")) {
                    viewHoder.main_groups_share.setVisibility(View.VISIBLE);
                    viewHoder.llay_progress_view.setVisibility(View.GONE);
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        Drawable right = context.getResources().getDrawable(R.drawable.icon_password2);
                        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                        viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                    } else {
                        Drawable right = context.getResources().getDrawable(R.drawable.icon_password2_night);
                        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                        viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
                    }
                    viewHoder.tv_Num.setVisibility(View.GONE);
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        viewHoder.main_groups_share.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.green));
                    } else {
                        viewHoder.main_groups_share.setTextColor(context.getResources().getColor(R.color.green_theme_night));
                    }
                }
            } catch (Exception e) {
                // Malformed JSON fails in the JSONObject constructor before any view has changed,
                // so the progress layout and arrow set earlier stay in place.
                e.printStackTrace();
            }
        } else {
            // With no stored config at all, the group gets the same treatment as a "pass" other
            // than "1".
            viewHoder.main_groups_share.setVisibility(View.VISIBLE);
            viewHoder.llay_progress_view.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_password2);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
            } else {
                Drawable right = context.getResources().getDrawable(R.drawable.icon_password2_night);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHoder.tv_Name.setCompoundDrawables(null, null, right, null);
            }
            viewHoder.tv_Num.setVisibility(View.GONE);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                viewHoder.main_groups_share.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.green));
            } else {
                viewHoder.main_groups_share.setTextColor(context.getResources().getColor(R.color.green_theme_night));
            }
        }
        // The count and bar are filled even when hidden; here getTotal is a string and is parsed
        // to float for the bar maximum.
        viewHoder.tv_Num.setText(all + "/" + bean.getTotal());
        viewHoder.spring_progress_view.setMaxErrRightCount(Float.parseFloat(bean.getTotal()), err, right_now);
        viewHoder.spring_progress_view.invalidate();
        // Hides the soft keyboard on any touch of the group row; returning false leaves the event
        // unconsumed, so normal touch handling continues.
        viewHoder.main_groups_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids even though both id methods return plain positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
