/*
 * Shows a list of labels, each as its title, a space and its count. A label is drawn white on the
 * lable_yellow_bg background when its click flag is "1", and grey on the white background
 * otherwise. Rows are recycled through a holder kept in the view tag.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.LableBean;
import com.mivebex.yixue.R;

import java.util.List;

public class QuestionLableAdapter extends BaseAdapter {

    private Context context;
    private List<LableBean> list_label;

    public QuestionLableAdapter(Context context, List<LableBean> list_label) {
        this.context = context;
        this.list_label = list_label;
    }

    @Override
    public int getCount() {
        return list_label.size();
    }

    @Override
    public Object getItem(int position) {
        return list_label.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHoder hoder;
        if(convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_lable_view, null);
            hoder = new ViewHoder(view);
            view.setTag(hoder);
        }else{
            view = convertView;
            hoder = (ViewHoder) view.getTag();
        }
        // The new bean is replaced at once by the list entry, so only the entry's values are
        // shown. For example, title "Math" with count 3 displays "Math 3".
        LableBean lableBean = new LableBean();
        lableBean= list_label.get(position);
        hoder.tv_lable.setText(lableBean.getTitle()+" "+lableBean.getCount());
        // Any value other than "1", including an empty string, gets the unselected style.
        if(lableBean.getIs_click().equals("1")){
            hoder.tv_lable.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
            hoder.tv_lable.setBackgroundResource(R.drawable.lable_yellow_bg);
        }else{
            hoder.tv_lable.setTextColor(context.getResources().getColor(R.color.gray_font));
            hoder.tv_lable.setBackgroundResource(R.drawable.lable_white_bg);
        }
        return view;
    }

    private class ViewHoder{
        private TextView tv_lable;
        public ViewHoder(View view){
            tv_lable = (TextView) view.findViewById(R.id.tv_lable);
        }
    }

    /**
     * Only swaps the reference; notifyDataSetChanged must be called afterwards for the list to
     * redraw.
     */
    public void setData(List<LableBean> list_label){
        this.list_label=list_label;
    }

}
