/*
 * Shows the "客服" screen with its layout only; init and setListenerForWidget are empty, so this
 * class loads nothing and handles no taps.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

/**
 * The customer service entry of MyRedBooks.
 */
public class MyCustomerServiceActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("客服");
        setContentView(R.layout.activity_my_customer_service);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
