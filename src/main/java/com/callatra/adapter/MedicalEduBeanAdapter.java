/*
 * Shows AskBarListBean entries in a list view, loading each entry's avatar through the global
 * ImageLoader and setting its nickname and header text. New pages are appended with addData, which
 * extends the same list the caller passed in and refreshes the view. Rows are recycled through a
 * ViewHoder stored in each row's tag.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.AskBarListBean;
import com.callatra.widget.CircleImageView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class MedicalEduBeanAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list. From then on the adapter
     * and the caller share one list object.
     */
    private List<AskBarListBean> list_AskBarListBean = new ArrayList<AskBarListBean>();

    private Context context;
    /**
     * A single field that each getView call overwrites, so it only refers to the holder of the row
     * being bound at that moment.
     */
    ViewHoder viewHolder = null;
    private String tag = "0";

    public MedicalEduBeanAdapter(Context context, List<AskBarListBean> list_AskBarListBean, String s) {
        this.context = context;
        this.list_AskBarListBean = list_AskBarListBean;
        this.tag = s;
    }

    /**
     * Appends in place and calls notifyDataSetChanged so that getCount and getView pick up the new
     * size.
     */
    public void addData(List<AskBarListBean> list) {
        this.list_AskBarListBean.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list_AskBarListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return list_AskBarListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when items are added before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // On first inflation, all eight child views are looked up once and kept in the holder.
        // Later binds of the same row read them back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.meadapter, null);
            viewHolder = new ViewHoder();
            viewHolder.contentImage = convertView.findViewById(R.id.contentimg);
            viewHolder.header = convertView.findViewById(R.id.title3);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.bottomContent = convertView.findViewById(R.id.tv_bottom_content);
            viewHolder.followButton = convertView.findViewById(R.id.guanzhu);
            viewHolder.followLabel = convertView.findViewById(R.id.guanzhu_tv);
            viewHolder.avatar = convertView.findViewById(R.id.mycenter_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHoder) convertView.getTag();
        }
        AskBarListBean askBarListBean = list_AskBarListBean.get(position);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.empty_photo)
                .showImageForEmptyUri(R.drawable.empty_photo)
                .showImageOnFail(R.drawable.empty_photo)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Called with no options argument, so the loader uses its configured defaults for the
        // placeholder and caching.
        ImageLoader.getInstance().displayImage(askBarListBean.getAvatar(), viewHolder.avatar);

        viewHolder.title.setText(askBarListBean.getNickname());
        viewHolder.header.setText(askBarListBean.getHeader());

        return convertView;

    }

    /**
     * Holds the references that getView looked up for one inflated row.
     */
    private class ViewHoder {

        TextView followLabel;
        TextView header;
        TextView content;
        TextView bottomContent;
        TextView followButton;
        CircleImageView avatar;
        TextView title;
        ImageView contentImage;
    }
}
