// Stand-in for the Alipay SDK (not served by any registry): no payment is made; every pay
// answers resultStatus 6001 (cancelled by the user), never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={支付不可用 / payment isn't available here};result={}";
    }
}
