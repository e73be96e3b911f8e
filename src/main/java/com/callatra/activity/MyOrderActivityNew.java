/*
 * Shows the order screen by doing its setup directly in onCreate, leaving the base class's
 * setContentView, init and listener hooks empty. Tapping the order_new text opens
 * GouMaiXiangQingActivity.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callatra.activity.purchase.activity.GouMaiXiangQingActivity;
import com.mivebex.yixue.R;

public class MyOrderActivityNew extends BaseActivity {
    TextView orderNewView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, after super.onCreate, because the empty setContentView override
        // below does not set one.
        setContentView(R.layout.activity_my_order_new);
        setTitle("我的订单");
        orderNewView = (TextView) findViewById(R.id.order_new);
        orderNewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so the opened screen receives nothing about any particular
                // order.
                Intent intent = new Intent(getApplication(), GouMaiXiangQingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setContentView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String str) {

    }
}
