/*
 * Binds each search-history string into a list row, showing the text beside the row's adapter
 * position and giving positions 1 to 3 their own background while all other positions share one.
 */
package com.callatra.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivebex.yixue.R;

import java.util.List;

public class CircleSearchHistoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * The layout passed in must contain tv_hot_num and tv_hot_content, because convert looks both
     * up for every row.
     */
    public CircleSearchHistoryAdapter(int layoutResId, @Nullable List<String> data) {

        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getAdapterPosition counts every row in the adapter, so the number shown is the row's raw
        // position rather than the item's index in the history list.
        TextView tvNum = helper.getView(R.id.tv_hot_num);
        TextView tvContent = helper.getView(R.id.tv_hot_content);

        tvContent.setText(item);
        //序号转为字符串显示
        tvNum.setText(helper.getAdapterPosition()+"");
        //根据不同序号显示不同背景
        switch (helper.getAdapterPosition()) {
            case 1:
                tvNum.setBackgroundResource(R.drawable.ffec4e45_2);
                break;
            case 2:
                tvNum.setBackgroundResource(R.drawable.ffea7642_2);
                break;
            case 3:
                tvNum.setBackgroundResource(R.drawable.ffe69b3d_2);
                break;
            // Setting the shared background here also resets recycled views last bound at
            // positions 1 to 3, so their highlight does not carry over.
            default:
                tvNum.setBackgroundResource(R.drawable.ff919191_2);
                break;
        }
    }
}
