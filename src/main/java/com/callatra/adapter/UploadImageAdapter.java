/*
 * Binds a list of image strings as equal square thumbnails, where an empty string stands for an
 * add-image slot with the add placeholder. Non-empty strings are loaded with Glide, and the value
 * passed to setUserIdentity decides whether the delete icon shows on them.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.utils.ScreenUtil;
import com.mivebex.yixue.R;

import java.util.List;

public class UploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must be set before any non-empty item is bound, since convert calls equals on it; "0" hides
     * the delete icon.
     */
    private String user_identity;

    public UploadImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_upload_image, data);
    }

    public void setUserIdentity(String user_identity) {
        this.user_identity = user_identity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        ImageView iv_group_chat_member = helper.getView(R.id.iv_group_chat_member);
        ImageView iv_group_delete = helper.getView(R.id.iv_group_delete);

        // Fits three columns into the screen width less 80dp; on a 1080px screen at density 3 that
        // is (1080 − 240) / 3 = 280px. The cast needs the adapter's context to be an Activity.
        int itemWidth = (ScreenUtil.getScreenWidth((Activity) getContext()) - ScreenUtil.getPxByDp(getContext(), 80)) / 3;

        iv_group_chat_member.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));


        if (TextUtils.isEmpty(item)) {
            // Cancels any Glide load still pending on this recycled view, which could otherwise
            // replace the placeholder after it is set.
            Glide.with(getContext()).clear(iv_group_chat_member);
            iv_group_chat_member.setImageResource(R.mipmap.analysis_add_img);
            iv_group_delete.setVisibility(View.GONE);
        } else {
           if(user_identity.equals("0")){
               iv_group_delete.setVisibility(View.GONE);
            }else{
               iv_group_delete.setVisibility(View.VISIBLE);
           }
            Glide.with(getContext())
                    .load(item)
                    .into(iv_group_chat_member);

        }
    }
}
