/*
 * Backs an expandable list in which each group is a oneTitleDb and its children are the twoTitleDb
 * entries returned by its getChapters list. Child rows recycle their views through a holder stored
 * as the view tag. Group rows are built fresh each time and show the group name, a count label
 * worded by the type string, and an up or down indicator picked from expansion state and skin
 * type. Each group's latest holder is recorded in parentItems at that group's position.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectFWNExpandableListBeiAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<oneTitleDb> list;
    private String type;
    /**
     * Indexed by group position; slots not yet drawn hold null until getGroupView fills them.
     */
    private List<groupsViewHoder> parentItems=new ArrayList<groupsViewHoder>();

    /**
     * type must not be null, because getGroupView calls equals on it for every group row; values
     * other than the three it checks leave the count text as the layout defines it.
     */
    public SubjectFWNExpandableListBeiAdapter(Context context, List<oneTitleDb> list,String type) {
        super();
        this.list = list;
        this.context = context;
        this.type=type;
    }

    public Object getChild(int groupPosition, int childPosition) {

        return list.get(groupPosition).getChapters().get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {

        // Child ids are only unique within one group, since the same child position repeats across
        // groups.
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        View view = null;
        childViewHoder viewHoder = null;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder is attached as the tag; otherwise the holder is read back from that tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mycollect_child,null);
            viewHoder = new childViewHoder(view);

            view.setTag(viewHoder);
        }else {

            view = convertView;
            viewHoder = (childViewHoder) convertView.getTag();
        }

        twoTitleDb child = new twoTitleDb();
        child= list.get(groupPosition).getChapters().get(childPosition);

        viewHoder.tv_Name.setText(child.getCate_name());
        // Appending an empty string turns the total into text, so setText shows the number instead
        // of treating an int as a resource id.
        viewHoder.tv_Num.setText(child.getTotal()+"");

        return view;
    }

    public int getChildrenCount(int groupPosition) {

        return list.get(groupPosition).getChapters().size();
    }

    public Object getGroup(int groupPosition) {

        return list.get(groupPosition);
    }

    public int getGroupCount() {

        return list.size();
    }

    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // group rows are always inflated anew
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycollect_groups,null);

        groupsViewHoder viewHoder = new groupsViewHoder(view);

        view.setTag(viewHoder);
          oneTitleDb group = list.get(groupPosition);

        viewHoder.tv_Name.setText(group.getCate_name());

        Drawable nav_up=null;

        // Four icons are possible: expanded rows get the top indicator and collapsed rows the
        // bottom one, with skin type 0 using the plain icons and any other value the night
        // variants.
        if(isExpanded==true){

            if(SkinManager.getCurrentSkinType(context)==0){
                nav_up=context.getResources().getDrawable(R.drawable.icon_indicator_top);
                // setCompoundDrawables draws only within bounds already set on the drawable, so it
                // is sized to its minimum width and height first.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//设置位置、宽高
                viewHoder.tv_Num.setCompoundDrawables(null, null, nav_up, null);
            }else{
                nav_up=context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//设置位置、宽高
                viewHoder.tv_Num.setCompoundDrawables(null, null, nav_up, null);
            }

        }else{

            if(SkinManager.getCurrentSkinType(context)==0){
                nav_up=context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//设置位置、宽高
                viewHoder.tv_Num.setCompoundDrawables(null, null, nav_up, null);
            }else{
                nav_up=context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//设置位置、宽高
                viewHoder.tv_Num.setCompoundDrawables(null, null, nav_up, null);
            }

        }

        // For example, type "error" with a group total of 5 yields "错5题", while "note" puts the
        // number first as "5条笔记".
        if(type.equals("error")){
            viewHoder.tv_Num.setText("错"+group.getTotal()+"题");
        }else if(type.equals("collect")){
            viewHoder.tv_Num.setText("收藏"+group.getTotal()+"题");
        }else if(type.equals("note")){
            viewHoder.tv_Num.setText(group.getTotal()+"条笔记");
        }

        // Each call replaces the holder stored for this group, so a group redrawn several times
        // keeps one entry here.
        while (parentItems.size() <= groupPosition) {
            // Pads with nulls so set has a valid index; with an empty list and groupPosition 2,
            // three nulls are added and slot 2 is then replaced.
            parentItems.add(null);
        }
        parentItems.set(groupPosition, viewHoder);
        return view;
    }

    public boolean hasStableIds() {

        // Group ids are their positions, so ids stay stable only while the group list keeps its
        // order.
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }


    /**
     * Caches the name and count TextViews of a child row so recycled rows skip findViewById.
     */
    private class childViewHoder {

        public childViewHoder(View v) {

            tv_Name = (TextView) v.findViewById(R.id.mycollect_child_tv_Name);
            tv_Num = (TextView) v.findViewById(R.id.mycollect_child_tv_num);
        }

        private TextView tv_Name;
        private TextView tv_Num;
    }

    /**
     * Caches the group row's name, share and count TextViews found in the group layout.
     */
    private  class groupsViewHoder {

        public groupsViewHoder(View v) {

            tv_Name = (TextView) v.findViewById(R.id.mycollect_groups_tv_name);

            tv_groups_bei_share = (TextView) v.findViewById(R.id.tv_groups_bei_share);
            tv_Num = (TextView) v.findViewById(R.id.mycollect_groups_tv_num);
        }

        private TextView tv_Name;
        private TextView tv_groups_bei_share;
        private TextView tv_Num;
    }

}
