/*
 * Lists group members for picking which ones to remove, showing avatar, nickname and a check icon.
 * The icon reflects each item's is_choice flag, so toggling the flag and rebinding the row updates
 * the mark.
 */
package com.callatra.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.bean.GroupChatDetailBean;
import com.mivebex.yixue.R;

import java.util.List;

public class GroupChatRemoveMemberAdapter extends BaseQuickAdapter<GroupChatDetailBean.DataDTO.DefaultMemberDTO, BaseViewHolder> {

    public GroupChatRemoveMemberAdapter(@Nullable List<GroupChatDetailBean.DataDTO.DefaultMemberDTO> data) {
        super(R.layout.item_group_chat_remove_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatDetailBean.DataDTO.DefaultMemberDTO item) {
        ImageView iv_group_chat_member = helper.getView(R.id.iv_group_chat_member);
        TextView tv_userName = helper.getView(R.id.tv_userName);
        ImageView iv_check = helper.getView(R.id.iv_check);

        tv_userName.setText(item.getNickname());
        Glide.with(getContext()).load(item.getAvatar()).into(iv_group_chat_member);
        // The chosen and not-chosen images are the same ones GroupChatNameAdapter uses for its
        // join icon.
        if (item.isIs_choice()) {
            iv_check.setImageResource(R.mipmap.chat_chat_member_choice);
        }else {
            iv_check.setImageResource(R.mipmap.chat_chat_member_choice_no);
        }
    }
}
