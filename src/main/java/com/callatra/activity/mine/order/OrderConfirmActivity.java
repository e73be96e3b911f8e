/*
 * Shows the goods and price from the params extra, then runs the Alipay payment off the main
 * thread and reports its result through a Handler. setContentView reads the extra before init and
 * pay use params. The submit listener stops double taps and logged-out users before pay starts the
 * worker thread. That thread sends the raw PayTask result back as an SDK_PAY_FLAG message.
 */
package com.callatra.activity.mine.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.callatra.activity.BaseActivity;
import com.callatra.bean.OrderConfirmParams;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.pay.PayResult;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

/**
 * Confirms an order before paying: the goods of the OrderConfirmParams extra "params" (goodType
 * "7" is an AI product, with aiBuyCount uses) and its price. Submitting pays through Alipay; only a
 * paid answer ("9000") posts "BuySuccess", on which the screens that wait for a purchase reload
 * and the AI pop closes.
 */
public class OrderConfirmActivity extends BaseActivity {

    /**
     * Tags the pay-result message so handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private OrderConfirmParams params;

    public static void goToOrderConfirmDialogEntrance(Context context, OrderConfirmParams params) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) {
                return;
            }
            hideProgressDialog();
            // PayResult takes the status code out of Alipay's raw result string. "8000" shows a
            // pending toast but keeps the screen open and posts nothing, and any other code counts
            // as a failure.
            String resultStatus = new PayResult((String) msg.obj).getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                AlertToast("支付成功");
                EventBus.getDefault().post("BuySuccess");
                finish();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                AlertToast("支付结果确认中");
            } else {
                AlertToast("支付失败");
            }
        }
    };

    @Override
    public void setContentView() {
        params = (OrderConfirmParams) getIntent().getSerializableExtra("params");
        // Falls back to empty params, so a missing extra gives blank goods and price rather than a
        // null dereference in init or pay.
        if (params == null) {
            params = new OrderConfirmParams();
        }
        setTitle("确认订单");
        setContentView(R.layout.activity_order_confirm);
    }

    @Override
    public void init() {
        // Only goodType "7" yields a goods line; for example, aiBuyCount 10 gives "AI次数 10次", and
        // any other type leaves the line blank.
        String goods = "7".equals(params.getGoodType()) ? "AI次数 " + params.getAiBuyCount() + "次" : "";
        ((TextView) findViewById(R.id.tv_order_goods)).setText(goods);
        ((TextView) findViewById(R.id.tv_order_price)).setText("¥" + (params.getPrice() == null ? "" : params.getPrice()));
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.tv_order_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick() || !isLogin()) {
                    return;
                }
                pay();
            }
        });
    }

    private void pay() {
        showProgressDialog();
        // For example, aiBuyCount 10 and price 9.9 give subject="AI次数"&body="10"&total_fee="9.9".
        final String orderInfo = "subject=\"AI次数\"&body=\"" + params.getAiBuyCount() + "\"&total_fee=\""
                + params.getPrice() + "\"";
        // PayTask.pay blocks until Alipay returns, so it runs on its own thread. The result goes
        // back through mHandler, which was created on the main thread, where the dialog and toasts
        // may be touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument asks Alipay to show its own loading indicator while paying.
                String result = new PayTask(OrderConfirmActivity.this).pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
