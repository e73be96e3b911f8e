package com.callatra.activity.purchase.activity;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * The user's purchases (orders), opened from "my orders", the personal centre and after paying.
 */
public class GouMaiXiangQingActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("购买详情");
        setContentView(R.layout.activity_gou_mai_xiang_qing);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
