package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.ChannelItem;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The channels of a drag grid (CircleDragGrid): while an item is dragged its cell is hidden
 * (setShowDropItem(false)); exchange moves the dragged channel to where it was dropped.
 */
public class DragAdapter extends BaseAdapter {
    private Context context;
    private List<ChannelItem> channelList;
    private boolean isItemShow = true;
    private int holdPosition = -1;

    public DragAdapter(Context context, List<ChannelItem> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_drag_item, null);
        TextView item_text = (TextView) view.findViewById(R.id.text_item);
        item_text.setText(getItem(position).getName());
        if (!isItemShow && position == holdPosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /** Moves the channel at dragPostion to dropPostion, shifting the ones between. */
    public void exchange(int dragPostion, int dropPostion) {
        holdPosition = dropPostion;
        ChannelItem dragItem = getItem(dragPostion);
        if (dragPostion < dropPostion) {
            channelList.add(dropPostion + 1, dragItem);
            channelList.remove(dragPostion);
        } else {
            channelList.add(dropPostion, dragItem);
            channelList.remove(dragPostion + 1);
        }
        notifyDataSetChanged();
    }

    /** Whether the cell the dragged item is dropped into shows its channel. */
    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }
}
