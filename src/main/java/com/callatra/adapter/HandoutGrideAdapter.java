/*
 * Fills a grid of handout titles from a list it is given at construction and never copies. Each
 * cell is a single TextView whose selected state follows the item's isIsselected flag, so a
 * selector drawable on that view can mark the current handout. Changing the list or the flags
 * needs notifyDataSetChanged from the caller to show.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.HandoutGrideoBean;
import com.mivebex.yixue.R;

import java.util.List;

public class HandoutGrideAdapter extends BaseAdapter {
    private Context context;
    private List<HandoutGrideoBean> mqBeans;
    public HandoutGrideAdapter(Context context,List<HandoutGrideoBean> mqBeans) {
        this.context=context;
        // Keeps the caller's list, so later changes to it show up after a redraw.
        this.mqBeans=mqBeans;
    }

    @Override
    public int getCount() {
        return mqBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mqBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        ViewHoder hoder = null;
        if (mView == null) {
            // Inflated with no parent, so the cell's layout params come from the grid.
            mView = LayoutInflater.from(context).inflate(R.layout.adapter_handoutgrideo,
                    null);
            hoder = new ViewHoder(mView);
            mView.setTag(hoder);
        } else {
            hoder = (ViewHoder) mView.getTag();
        }
        // Any exception while binding is caught and ignored, and the cell then keeps whatever it
        // showed before.
        try {
            if(mqBeans!=null){
                HandoutGrideoBean handoutrBean=mqBeans.get(position);
                if(handoutrBean!=null){

                    // Set on both branches so a recycled cell never keeps a stale selected state.
                    if(handoutrBean.isIsselected()){
                        hoder.handoutgrediotv.setSelected(true);
                    }else{
                        hoder.handoutgrediotv.setSelected(false);
                    }
                    hoder.handoutgrediotv.setText(handoutrBean.getTitleHandout());
                }
            }
        }catch (Exception e){}

        return mView;
    }

    private class ViewHoder {
        private TextView handoutgrediotv;

        public ViewHoder(View view){
            handoutgrediotv=(TextView)view.findViewById(R.id.handoutgrediotv);
        }
    }
}
