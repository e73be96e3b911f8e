/*
 * Lists group chats with logo, name, new-message text and member count, and supports paging
 * through the library's load-more module. When a search term has been set, every literal
 * occurrence of it in the group name is shown in colour. The term is adapter-wide state shared by
 * all rows.
 */
package com.callatra.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.bean.GroupChatListBean;
import com.mivebex.yixue.R;

import java.util.List;

public class GroupChatNameAdapter extends BaseQuickAdapter<GroupChatListBean.DataDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Null or empty means no highlighting.
     */
    private String search_content;

    public GroupChatNameAdapter(@Nullable List<GroupChatListBean.DataDTO> data) {
        super(R.layout.item_group_chat_list, data);
    }

    /**
     * Does not redraw; rows already on screen pick up the new term only when they are bound again.
     */
    public void setSearchContent(String search_content) {
        this.search_content=search_content;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatListBean.DataDTO item) {
        ImageView iv_group_chat_img = helper.getView(R.id.iv_group_chat_img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_chat_num = helper.getView(R.id.tv_chat_num);
        TextView tv_member_num = helper.getView(R.id.tv_member_num);
        ImageView iv_add_remove = helper.getView(R.id.iv_add_remove);

        // Groups already joined hide the add icon entirely; the image set here is not shown while
        // GONE.
        if (item.getIs_join().equals("1")) {
            iv_add_remove.setVisibility(View.GONE);
            iv_add_remove.setImageResource(R.mipmap.chat_chat_member_choice);
        }else {
            iv_add_remove.setVisibility(View.VISIBLE);
            iv_add_remove.setImageResource(R.mipmap.chat_chat_member_choice_no);
        }

        Glide.with(getContext()).load(item.getLogo()).into(iv_group_chat_img);
        // The empty check also guards highlightName, where an empty term would match at the same
        // index forever.
        if (!TextUtils.isEmpty(search_content)) {
            // 按字面文本高亮搜索词
            tv_name.setText(Html.fromHtml(highlightName(item.getName(), search_content)));
        } else {
            tv_name.setText(item.getName());
        }

        tv_chat_num.setText(item.getNew_message());
        // For example a count of 12 displays as 12成员.
        tv_member_num.setText(item.getMember_count() + "成员");
    }

    /**
     * Walks the name one match at a time, escaping the text between hits and the hit itself so
     * characters such as < in a group name render literally. For example name a<b ab with search
     * ab finds ab at index 4, so the result is a&lt;b followed by the coloured ab. Matches do not
     * overlap because each search resumes just past the previous hit.
     */
    private static String highlightName(String name, String search) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        while ((idx = name.indexOf(search, start)) >= 0) {
            sb.append(TextUtils.htmlEncode(name.substring(start, idx)))
                    .append("<font font color='#dd594a'>").append(TextUtils.htmlEncode(search)).append("</font>");
            start = idx + search.length();
        }
        // Appends whatever follows the last match, or the whole name when there was none.
        sb.append(TextUtils.htmlEncode(name.substring(start)));
        return sb.toString();
    }

}
