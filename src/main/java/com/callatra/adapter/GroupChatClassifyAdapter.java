/*
 * Renders a list of group-chat categories, where the item whose is_select is "1" is drawn as the
 * chosen one. Chosen rows get a white background, black text and a visible underline. All other
 * rows get a transparent background, grey text and a hidden line.
 */
package com.callatra.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.bean.GroupChatClassifyBean;
import com.mivebex.yixue.R;

import java.util.List;

public class GroupChatClassifyAdapter extends BaseQuickAdapter<GroupChatClassifyBean.DataDTO, BaseViewHolder> {

    public GroupChatClassifyAdapter(@Nullable List<GroupChatClassifyBean.DataDTO> data) {
        super(R.layout.item_group_chat_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatClassifyBean.DataDTO item) {
        RelativeLayout rl_classify = helper.getView(R.id.rl_classify);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Compares against the literal "1", so any other value, including "0", renders the row as
        // not selected.
        if (item.getIs_select().equals("1")) {
            rl_classify.setBackgroundColor(getContext().getResources().getColor(bokecc.livesdk.R.color.white));
            tv_name.setTextColor(getContext().getResources().getColor(bokecc.livesdk.R.color.black));
            view_line.setVisibility(View.VISIBLE);
        }else {
            rl_classify.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            tv_name.setTextColor(getContext().getResources().getColor(R.color.FF969696));
            // INVISIBLE rather than GONE keeps the line's space, so the row height does not change
            // with the selection.
            view_line.setVisibility(View.INVISIBLE);
        }
    }

}
