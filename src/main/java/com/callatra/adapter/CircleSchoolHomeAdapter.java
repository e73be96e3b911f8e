/*
 * Binds a list of strings into BaseQuickAdapter rows. convert sets only the row background: the
 * first three adapter positions get one color and later positions another.
 */
package com.callatra.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivebex.yixue.R;

import java.util.List;

public class CircleSchoolHomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String searchContent;

    public CircleSchoolHomeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rlCircleSchool = (RelativeLayout) helper.getView(R.id.rl_circle_school);
        // Positions 0, 1 and 2 get gray_line_126. RecyclerView.NO_POSITION is -1, which is also
        // below 3, so a row with no position gets the same color.
        if (helper.getBindingAdapterPosition()<3) {
            rlCircleSchool.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line_126));
        }else{
            rlCircleSchool.setBackgroundColor(getContext().getResources().getColor(R.color.bg_backgroud));
        }
    }
}
