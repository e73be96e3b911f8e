/*
 * Shows one row per year with a count whose wording depends on the type string given at
 * construction, either wrong answers, favorites or notes. Rows are recycled through a holder
 * stored as the view tag. setListData and updateData both swap in a new list and refresh the view.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.QuestionYearBean;
import com.mivebex.yixue.R;

import java.util.List;

public class YearFWNAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;// 得到一个LayoutInfalter对象用来导入布局
    private List<QuestionYearBean> mList;
    /**
     * Matched exactly against "error", "collect" and "note"; any other value leaves the count text
     * of a recycled row unchanged, and a null value throws in getView.
     */
    private String type;
    public YearFWNAdapter(Context context, List<QuestionYearBean> mList,String type) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context=context;
        this.type=type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {// 初始化布局文件
            convertView = mInflater.inflate(R.layout.adapter_year_fwn, null);
            holder = new ViewHolder();
            holder.yearText = (TextView)convertView.findViewById(R.id.tv_year);
            holder.questionNumText = (TextView)convertView.findViewById(R.id.tv_question_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Text is set on every bind because a recycled row still holds the previous item's values.
        holder.yearText.setText(mList.get(position).getYear()) ;
        if(type.equals("error")){
            // A total of 5 with type "error" displays "错5题".
            holder.questionNumText.setText("错"+mList.get(position).getTotal()+"题");
        }else if(type.equals("collect")){
            holder.questionNumText.setText("收藏"+mList.get(position).getTotal()+"题");
        }else if(type.equals("note")){
            holder.questionNumText.setText(mList.get(position).getTotal()+"条笔记");
        }

        return convertView;
    }

    public class ViewHolder {
        TextView yearText;
        TextView questionNumText;
    }


    /**
     * Stores the given list itself rather than a copy, then refreshes; updateData below does
     * exactly the same.
     */
    public void  setListData(List<QuestionYearBean> mList){
        this.mList =mList;
        notifyDataSetChanged();
    }

    public void updateData(List<QuestionYearBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
