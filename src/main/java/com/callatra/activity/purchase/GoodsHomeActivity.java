package com.callatra.activity.purchase;

import android.text.TextUtils;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * A goods page: the goods of the "goods_id" extra, named by the "title" extra when the caller has
 * it (the store's lists do). "flag" and "service_id" say where it was opened from.
 */
public class GoodsHomeActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("商品详情");
        setContentView(R.layout.activity_goods_home);
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            String goodsId = getIntent().getStringExtra("goods_id");
            title = "商品编号：" + (goodsId == null ? "" : goodsId);
        }
        ((TextView) findViewById(R.id.tv_goods_title)).setText(title);
    }

    @Override
    public void setListenerForWidget() {
    }
}
