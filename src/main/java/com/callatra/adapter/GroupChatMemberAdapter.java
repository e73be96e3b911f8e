/*
 * Shows group members as square avatar tiles, five to a row across the screen. Each tile has a
 * name below it and a manager badge for owner codes "1" and "2". An item flagged is_add is drawn
 * as the fixed remove-member icon with its name hidden instead of as a person.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.bean.GroupChatDetailBean;
import com.callatra.utils.ScreenUtil;
import com.mivebex.yixue.R;

import java.util.List;

public class GroupChatMemberAdapter extends BaseQuickAdapter<GroupChatDetailBean.DataDTO.DefaultMemberDTO, BaseViewHolder> {

    public GroupChatMemberAdapter(@Nullable List<GroupChatDetailBean.DataDTO.DefaultMemberDTO> data) {
        super(R.layout.item_group_chat_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatDetailBean.DataDTO.DefaultMemberDTO item) {
        ImageView iv_group_chat_member = helper.getView(R.id.iv_group_chat_member);
        ImageView iv_manager = helper.getView(R.id.iv_manager);
        TextView tv_userName = helper.getView(R.id.tv_userName);
        RelativeLayout rl_image = helper.getView(R.id.rl_image);


        //适配屏幕
        int width = (ScreenUtil.getScreenWidth((Activity) getContext()) - ScreenUtil.getPxByDp(getContext(), 100)) / 5;
        rl_image.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // The name gets the tile's width so long nicknames wrap or cut within the column instead
        // of widening it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ScreenUtil.getPxByDp(getContext(), 5);
        tv_userName.setLayoutParams(layoutParams);

        if (item.isIs_add()) {
            // INVISIBLE keeps the name's space so this tile lines up with the tiles that show
            // names.
            tv_userName.setVisibility(View.INVISIBLE);
            // Clears any Glide load left on a recycled view so a late avatar cannot overwrite the
            // fixed icon.
            Glide.with(getContext()).clear(iv_group_chat_member);
            iv_group_chat_member.setImageResource(R.mipmap.group_remove_member_icon);
        } else {
            tv_userName.setVisibility(View.VISIBLE);
            tv_userName.setText(item.getNickname());
            Glide.with(getContext()).load(item.getAvatar()).into(iv_group_chat_member);
        }

        // Both "1" and "2" show the badge; any other value hides it and frees its space.
        if (item.getIs_owner().equals("1") || item.getIs_owner().equals("2")) {
            iv_manager.setVisibility(View.VISIBLE);
        } else {
            iv_manager.setVisibility(View.GONE);
        }
    }
}
