/*
 * Feeds a list view with channel entries, each shown as a title plus a mark that is visible when
 * the entry's selected flag is "1". The list is held by reference and shared with the caller.
 * addItem and remove change it in place and redraw, while setListDate and setVisible only swap
 * state, so the caller must request a redraw afterwards. Removal takes two steps: setRemove marks
 * a position, whose title then renders blank, and remove deletes that entry and clears the mark.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.HandoutChannelBean;
import com.callatra.widget.glideUtil.GlideImageView;
import com.mivebex.yixue.R;

import java.util.List;

public class OtherNewAdapter extends BaseAdapter {
    private Context context;

    public List<HandoutChannelBean.DataBean.ListBean.SubBean> channelList;

    /**
     * When false, getView blanks the title of the last row.
     */
    boolean visible = true;
    /**
     * -1 means no row is marked; any other value blanks that row's title until remove runs.
     */
    public int remove_position = -1;
    private GlideImageView selectedMark;//是否选中

    public OtherNewAdapter(Context context, List<HandoutChannelBean.DataBean.ListBean.SubBean> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    public void addItem(HandoutChannelBean.DataBean.ListBean.SubBean HandoutChannelBeanSub) {
        channelList.add(HandoutChannelBeanSub);
        notifyDataSetChanged();
    }

    public List<HandoutChannelBean.DataBean.ListBean.SubBean> getChannnelLst() {
        return channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public HandoutChannelBean.DataBean.ListBean.SubBean getItem(int position) {

        if (channelList == null || channelList.size() == 0) {
            return null;
        }

        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    /**
     * Scans in list order and returns the first index whose sort letter, uppercased, equals
     * section read as a character code. For example, section 66 matches a sort letter starting
     * with b or B. Returns -1 when nothing matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (channelList.get(i).getSortLetters().toUpperCase()
                    .charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    private TextView item_text;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.channel_new_item, null);
        item_text = (TextView) view.findViewById(R.id.text_item);
        selectedMark = (GlideImageView) view.findViewById(R.id.jykb);
        HandoutChannelBean.DataBean.ListBean.SubBean channel = getItem(position);
        item_text.setText(channel.getTitle());
        // Both blanking checks run after the title is set, so they override it. With visible false
        // and 5 entries, position 4 shows an empty title.
        if (!visible && position == (channelList.size() - 1)) {
            item_text.setText("");
        }

        if (remove_position == position) {
            item_text.setText("");
        }


        // Any flag other than "1" hides the mark, and GONE also frees its layout space.
        if (channel.getSelected().equals("1")) {
            selectedMark.setVisibility(View.VISIBLE);
        } else {
            selectedMark.setVisibility(View.GONE);
        }

        return view;

    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Precondition: setRemove must have stored a valid index first, because the default -1 is not
     * a list index.
     */
    public void remove() {
        channelList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the reference and does not redraw; call notifyDataSetChanged afterwards.
     */
    public void setListDate( List<HandoutChannelBean.DataBean.ListBean.SubBean> channelList) {
        this.channelList=channelList;
    }


    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }



}
