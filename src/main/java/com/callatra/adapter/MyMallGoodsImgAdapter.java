/*
 * Shows one row per String, which Glide loads into the row's ImageView using the adapter's
 * context. BaseQuickAdapter creates and recycles the rows.
 */
package com.callatra.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivebex.yixue.R;

import java.util.List;

public class MyMallGoodsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyMallGoodsImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_mall_goods_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_img = helper.getView(R.id.iv_my_mall_goods_img);
        Glide.with(getContext()).load(item).into(iv_img);
    }
}
