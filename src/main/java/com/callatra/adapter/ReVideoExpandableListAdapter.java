/*
 * Backs an expandable list in which each group is a StringReLiveBean and its children are that
 * bean's chapter list. Group rows show a title, a "seen/count" or plain count label, and an up or
 * down indicator chosen by expanded state and the current SkinManager skin type. Child rows show a
 * title, a new badge and the same kind of count label. Group rows are inflated fresh on every
 * call, while child rows reuse convertView through a tagged holder. getGroupView also records each
 * group's holder in parentItems by position. ifWifiDialog is a separate entry point that asks for
 * confirmation and then starts CourseChapterActivity with the given media details.
 */
package com.callatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.activity.CourseChapterActivity;
import com.callatra.bean.StringReLiveBean;
import com.callatra.bean.StringReLiveChildBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class ReVideoExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The constructor replaces this default with the caller's list, so the adapter reads and, for
     * groups with a non-positive count, modifies the caller's beans directly.
     */
    private List<StringReLiveBean> list = new ArrayList<StringReLiveBean>();
    private List<groupsViewHoder> parentItems = new ArrayList<groupsViewHoder>();

    public ReVideoExpandableListAdapter(Context context, List<StringReLiveBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChapter().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ids come from positions through getCombinedChildId, and hasStableIds reports true
        // for these position-based ids.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        childViewHoder childViewHoder;
        if (convertView == null) {
            // Child rows are inflated once and then reused, so each field set below must be set on
            // every call to clear values left from the previous child.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_relive_child, null);
            childViewHoder = new childViewHoder(convertView);
            convertView.setTag(childViewHoder);
        } else {
            childViewHoder = (childViewHoder) convertView.getTag();
        }

        StringReLiveChildBean bean = list.get(groupPosition).getChapter().get(childPosition);

        childViewHoder.tv_Name.setText(bean.getTitle());
        // Only the exact string "1" shows the badge. Both branches are needed because the view may
        // be recycled from a child that showed it.
        if(bean.getIs_new().equals("1")){
            childViewHoder.iv_is_new.setVisibility(View.VISIBLE);
        }else{
            childViewHoder.iv_is_new.setVisibility(View.GONE);
        }
         // An empty see_count shows just the count, for example "5". Otherwise both values are
         // joined, so see_count "2" and count "5" give "2/5".
         if(bean.getSee_count().equals("")){
             childViewHoder.tv_relive_down_state.setText(bean.getCount());
        }else{
             childViewHoder.tv_relive_down_state.setText(bean.getSee_count()+"/"+bean.getCount());
        }

        // Only the exact string "0" hides the label. Any other count, including an empty one,
        // leaves it visible.
        if(bean.getCount().equals("0")){
            childViewHoder.tv_relive_down_state.setVisibility(View.GONE);
        }else{
            childViewHoder.tv_relive_down_state.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This reads the group's current chapter list, which getGroupView replaces with an empty
        // list when the group's count is not positive.
        return list.get(groupPosition).getChapter().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // With no list the adapter reports no groups, so the other methods are not asked for
        // positions.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return getCombinedGroupId(groupPosition);
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so no visibility or colour
        // carries over from another group.
        View view = LayoutInflater.from(context).inflate(R.layout.item_relive_groups, null);
        groupsViewHoder holder = new groupsViewHoder(view);
        view.setTag(holder);
        StringReLiveBean bean = list.get(groupPosition);

        holder.tv_Name.setText(bean.getTitle());
        // The label uses the same format as child rows: count alone when see_count is empty, else
        // "see_count/count".
        if(bean.getSee_count().equals("")){
            holder.tv_Num.setText(bean.getCount());
        }else{
            holder.tv_Num.setText(bean.getSee_count()+"/"+bean.getCount());
        }



        // An empty, null or non-numeric count skips everything below, leaving visibility and
        // colours as the layout defines them. Any other value is parsed as an int.
        if (TextUtils.equals(bean.getCount(), "") || !CommonUtil.isInt(bean.getCount())) {

        } else {

            // A positive count shows the label and styles the title and indicator. Zero or a
            // negative count takes the else branch and hides both.
            if (Integer.parseInt(bean.getCount()) > 0) {

                holder.tv_Num.setVisibility(View.VISIBLE);

                // skin type 0 is the day skin, anything else the night skin
                if (isExpanded) {
                    // 列表展开图标
                    if (bean.getChapter().size() > 0) {
                        // Any exception while setting the indicator is swallowed, so the title
                        // colour below is still applied.
                        try {
                            holder.course_img.setVisibility(View.VISIBLE);
                            if(SkinManager.getCurrentSkinType(context) != 0)
                            {
                                holder.course_img.setImageResource(R.drawable.icon_indicator_top_night);
                            }else{
                                holder.course_img.setImageResource(R.drawable.course_s);
                            }
                        } catch (Exception e) {
                        }

                        if(SkinManager.getCurrentSkinType(context) != 0) {
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }else{
                            holder.tv_Name.setTextColor( context.getResources().getColor(R.color.black_font_new));
                        }

                    } else {
                        holder.course_img.setVisibility(View.GONE);
                        // Groups without chapters lose any compound drawables on the title and use
                        // the secondary font colour for the current skin.
                        holder.tv_Name.setCompoundDrawables(null,null,null,null);
                        if(SkinManager.getCurrentSkinType(context) != 0) {
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
                        }else{
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
                        }
                    }
                } else {
                    // 列表关闭图标
                    if (bean.getChapter().size() > 0) {
                        // The collapsed branch mirrors the expanded one and differs only in the
                        // indicator images, bottom instead of top.
                        try {
                            holder.course_img.setVisibility(View.VISIBLE);

                            if(SkinManager.getCurrentSkinType(context) != 0)
                            {
                                holder.course_img.setImageResource(R.drawable.icon_indicator_bottom_night);
                            }else{
                                holder.course_img.setImageResource(R.drawable.course_x);
                            }
                        } catch (Exception e) {
                        }

                        if(SkinManager.getCurrentSkinType(context) != 0) {
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }else{
                            holder.tv_Name.setTextColor( context.getResources().getColor(R.color.black_font_new));
                        }
                    } else {
                        holder.course_img.setVisibility(View.GONE);
                        holder.tv_Name.setCompoundDrawables(null,null,null,null);
                        if(SkinManager.getCurrentSkinType(context) != 0) {
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
                        }else{
                            holder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
                        }
                    }

                }
                // These run after both branches, so course_img ends visible for every positive
                // count only when the group has chapters.
                holder.share_num.setVisibility(View.GONE);
                holder.tv_Num.setVisibility(View.VISIBLE);
                holder.course_img.setVisibility(bean.getChapter().size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                // The group's chapter list is replaced with an empty list, so getChildrenCount
                // reports 0 for it from now on even if chapters were loaded.
                list.get(groupPosition).setChapter(new ArrayList<StringReLiveChildBean>());
                holder.tv_Num.setVisibility(View.GONE);
                holder.course_img.setVisibility(View.GONE);
                holder.tv_Name.setCompoundDrawables(null,null,null,null);
                if(SkinManager.getCurrentSkinType(context) != 0) {
                        holder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
                }else{
                    holder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
                }

            }

        }

        // parentItems holds the latest holder for each group position, replaced as rows are redrawn.
        while (parentItems.size() <= groupPosition) {
            parentItems.add(null);
        }
        parentItems.set(groupPosition, holder);
        return view;
    }

    private class groupsViewHoder {

        private TextView tv_Name;      //标题
        private TextView tv_Num;
        private ImageView course_img, iv_is_new;         //是否展开图标
        private TextView share_num ;
        public groupsViewHoder(View convertView) {
            tv_Name = (TextView) convertView.findViewById(R.id.mycollect_groups_tv_name);
            tv_Num = (TextView) convertView.findViewById(R.id.mycollect_groups_tv_num);
            course_img = (ImageView) convertView.findViewById(R.id.course_img);
            iv_is_new = (ImageView) convertView.findViewById(R.id.iv_is_new);
            share_num =convertView.findViewById(R.id.share_num);
        }
    }

    private class childViewHoder {

        private TextView tv_Name,tv_buy,tv_relive_down_state;
        private ImageView iv_relive_down_state;
        private ImageView iv_is_new;
        public childViewHoder(View convertView) {
            tv_Name = (TextView) convertView.findViewById(R.id.tv_relive_child_tv_Name);
            tv_buy=(TextView) convertView.findViewById(R.id.tv_relive_child_buy);
            tv_relive_down_state=(TextView) convertView.findViewById(R.id.tv_relive_down_state);
            iv_relive_down_state=(ImageView) convertView.findViewById(R.id.iv_relive_down_state);
            iv_is_new=(ImageView) convertView.findViewById(R.id.iv_is_new);
        }
    }
    /**
     * Ids are derived from positions through getCombinedChildId and getCombinedGroupId.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected. Click handling is left to the list's own listeners.
        return true;

    }

    /**
     * The dialog can be closed only through its buttons, since it is not cancelable and outside
     * touches do not dismiss it. Cancel just dismisses it. OK passes the arguments on as extras
     * and then dismisses it.
     */
    public void ifWifiDialog(final String couseMediaUrl, final String aesMediaUrl, final String couseMediaId,final String serviceId,final String goodsId,final String fileSize )  {

        CustomDialog dialog = new CustomDialog(context,2);
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        dialog.setMessage("您不是在WiFi环境下观看，是否继续观看？");
        dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name and section extras are sent empty, and couseTrue is always true. Only
                // the URLs, ids and file size come from the arguments.
                Intent intent = new Intent(context, CourseChapterActivity.class);
                intent.putExtra("couse_media_url", couseMediaUrl);
                intent.putExtra("couse_media_name", "");
                intent.putExtra("couse_media_xue", "");
                intent.putExtra("couse_media_zhang", "");
                intent.putExtra("aes_media_url", aesMediaUrl);
                intent.putExtra("couse_media_id", couseMediaId);
                intent.putExtra("couseTrue", true);
                intent.putExtra("service_id", serviceId);
                intent.putExtra("goods_id", goodsId);
                intent.putExtra("file_size",fileSize);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
