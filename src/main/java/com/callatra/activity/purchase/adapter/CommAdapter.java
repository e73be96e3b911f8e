package com.callatra.activity.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter for one row layout: subclasses fill a row in convert(). The list is kept, not
 * copied, so callers may change it and call notifyDataSetChanged().
 */
public abstract class CommAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;
    protected Context mContext;
    protected int mLayoutId;

    public CommAdapter(List<T> datas, Context context, int layoutId) {
        this.mDatas = datas;
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Fills the row held by holder with item, the entry at position. */
    protected abstract void convert(ViewHolder holder, T item, int position);
}
