/*
 * Shows the labels in a grid inside an XPopup panel anchored at the bottom. The adapter reads the
 * same list the click handler changes. A tap edits that bean in place, refreshes the grid and then
 * passes the whole edited list to the callback. The list is stored by reference, so the caller's
 * list changes as well.
 */
package com.callatra.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.callatra.bean.BiaoqianBeab;
import com.callatra.interfaceclass.BiaoqianCallbackInterface;
import com.lxj.xpopup.core.BasePopupView;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The label chooser of the answering pages, from the bottom: every label of the question with its
 * count. A tap gives the user's label or takes it back (user_label "1"/"0", the count moves by
 * one) and tells the listener at once, with the tapped position.
 */
public class BiaoPupNewWindow extends BasePopupView {
    /**
     * Null is allowed: the adapter then reports no items, so no click can index into it.
     */
    private final List<BiaoqianBeab.DataBean> mData;

    public BiaoPupNewWindow(Context context, List<BiaoqianBeab.DataBean> data, final BiaoqianCallbackInterface listener) {
        super(context);
        mData = data;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_biao_new_pop, this, true);
        GridView grid = (GridView) root.findViewById(R.id.biao_new_grid);
        final LabelAdapter adapter = new LabelAdapter();
        grid.setAdapter(adapter);
        // Decided once at construction, so later changes to the list do not update it.
        root.findViewById(R.id.biao_new_empty).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BiaoqianBeab.DataBean bean = mData.get(position);
                // Any value other than "1", null included, counts as off, so the tap turns it on.
                boolean on = !"1".equals(bean.getUser_label());
                bean.setUser_label(on ? "1" : "0");
                // The count never goes below zero: a label that is on with count 0 stays at 0 when
                // turned off, and 3 turned on becomes 4.
                bean.setCount(Math.max(0, bean.getCount() + (on ? 1 : -1)));
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.mBiaoianLinster(mData, position);
                }
            }
        });
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    /** One chip per label: "name count", highlighted while the user's label is on. */
    private class LabelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused, and both branches set colour and background, so a reused
            // chip keeps no highlight from another label.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_lable_view, parent, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_lable);
            BiaoqianBeab.DataBean bean = mData.get(position);
            tv.setText(bean.getLabel() + " " + bean.getCount());
            if ("1".equals(bean.getUser_label())) {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.lable_yellow_bg);
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray_font));
                tv.setBackgroundResource(R.drawable.lable_white_bg);
            }
            return view;
        }
    }
}
