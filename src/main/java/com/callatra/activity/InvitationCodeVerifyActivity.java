/*
 * Lets the user enter an optional invitation code for the course passed in under the "list" intent
 * extra, then pay for it. A non-empty code is checked with the server first; an empty one goes
 * straight to a dialog offering two payment methods. The chosen method places an order, and the
 * reply fills the shared order fields (trade number, amount, order number, notify URL, signature).
 * The first method then runs the Alipay SDK on a worker thread and reports back through mHandler.
 * The second only hands the trade number to this activity's own handleMessage. A confirmed
 * payment, from either the SDK or onActivityResult, ends in createPayOrder.
 */
package com.callatra.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.bean.PurchaseCourseBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.utils.pay.PayResult;
import com.mivebex.yixue.R;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请码验证
 *
 **/
public class InvitationCodeVerifyActivity extends BaseActivity implements Handler.Callback{


    private TextView tv_state;
    private EditText et_invitation_code;

    private Button      btn_skip;

    private final String mMode = "00";

    String goodsName="";
    String goodsDesc="";
    String totalFee="";
    String tradeNo="";
    String orderId="";
    String notifyUrl="";
    String sign="";


    /**
     * Course being bought, replaced in setContentView by the "list" extra; every order request
     * reads its id, name, description and price from it.
     */
    private PurchaseCourseBean list_bean=new PurchaseCourseBean();
    /**
     * Uses this activity as its Callback, so messages sent here reach handleMessage(Message)
     * below, not mHandler.
     */
    private Handler mHandler_yinlian = null;

    @Override
    public void onEventMainThread(String event) {

    }

    @Override
    public void setContentView() {
        mHandler_yinlian = new Handler(this);
        list_bean = (PurchaseCourseBean) getIntent().getSerializableExtra("list");
        setTitle("邀请码验证");
        setContentView(R.layout.activity_invitation_cade_verify);

    }

    @Override
    public void init(){
        tv_state = (TextView) findViewById(R.id.tv_state);
        et_invitation_code = (EditText) findViewById(R.id.et_invitation_code);
        btn_skip = (Button) findViewById(R.id.btn_skip);

    }

    @Override
    public void setListenerForWidget() {
        et_invitation_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field labels the button "skip" and shows tv_state; any text labels it
                // "verify" and hides tv_state.
                if (s.toString().equals("")){
                    btn_skip.setText("跳过");
                    tv_state.setVisibility(View.VISIBLE);
                }else {
                    btn_skip.setText("验证");
                    tv_state.setVisibility(View.INVISIBLE);
                }
            }
        });
        //跳过
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops clicks that CommonUtil reports as too quick after the previous one, so a
                // double tap cannot send two requests.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // An empty code skips verification and passes "" to the payment chooser, which
                // goes on into the order's invitation_code parameter.
                if (!et_invitation_code.getText().toString().equals(""))
                    checkInvite(et_invitation_code.getText().toString());
                else
                    showPayChooser("");
            }
        });
    }

    /**
     * 验证邀请码
     * @param invitation_code
     */
    private void checkInvite(final String invitation_code) {
        showProgressDialog();
        Map<String,String> params = new HashMap<>();
        params.put("token", SharePreferencesUtils.readStrConfig("token", mContext, ""));
        params.put("secret",SharePreferencesUtils.readStrConfig("secret", mContext, ""));
        params.put("invite",invitation_code);
        YJYHttpUtils.postmd5(mContext, NetworkRequestsURL.mCheckInviteURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String op) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code "200" goes on to payment; any other code shows the server's
                    // message and clears the field, which turns the button back to "skip".
                    if (object.optString("code").equals("200")) {
                        showPayChooser(invitation_code);
                    }else {
                        AlertToast(object.optString("message"));
                        et_invitation_code.setText("");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the success and error branches and after a JSON parse failure,
                // so the progress dialog is always closed.
                hideProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String op) {
                hideProgressDialog();
                AlertToast("请求失败");
                et_invitation_code.setText("");
            }
        });
    }


    protected void showPayChooser(final String invitation_code) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyDialog);
        // Item 0 is preselected, but clicking an item both dismisses the dialog and starts the
        // order, so nothing is submitted until the user taps an item.
        dialog.setTitle("支付方式").setIcon(android.R.drawable.ic_dialog_info).setSingleChoiceItems(new String[] {"支付宝","银联"}, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LogUtils.e(TAG, which + "点击位置");

                // Maps the list position to the server's paytype: position 0 becomes "2", position
                // 1 becomes "3".
                switch (which) {
                    case 0: //支付宝

                        submitPaymentOrder(invitation_code,"2");
                        break;
                    case 1://银联

                        submitPaymentOrder(invitation_code,"3");
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    protected void submitPaymentOrder(final String invitation_code, final String paytype) {
        showProgressDialog();
        goodsName = list_bean.getGoods_name();

        // getGoods_desc() must not return null here; an empty description falls back to the goods
        // name.
        if (list_bean.getGoods_desc().equals("")){
            goodsDesc = list_bean.getGoods_name();
        }else{
            goodsDesc = list_bean.getGoods_desc();
        }

        // Price arrives as a decimal yuan string; it must parse as a BigDecimal or the constructor
        // below throws NumberFormatException.
        totalFee = list_bean.getGoods_discount_price_android();
        Map<String,String> params = new HashMap<>();
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id",mContext));
        params.put("username", SharePreferencesUtils.readStrConfig("nickname",mContext));
        params.put("y_ct", "1");
        params.put("goods_id", list_bean.getGoods_id());
        params.put("goods_name", goodsName);
        params.put("goods_quantity", "");
        // Converts to the smallest unit by multiplying by 100, keeping the input's scale: "19.9"
        // becomes "1990.0", "20" becomes "2000".
        params.put("goods_price", new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
        params.put("goods_desc", goodsDesc);
        params.put("channel", "10002");
        params.put("order_amount", new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
        params.put("invitation_code", invitation_code);

        params.put("y_pt", paytype);
        YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mAddOrderURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String op) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);

                    // A non-200 reply or a missing "data" object does nothing visible beyond
                    // closing the progress dialog.
                    if (object.optString("code").equals("200")) {
                        tradeNo = object.optJSONObject("data").optString("tn");
                        // Overwrites the local price with the server's amount, which getOrderInfo
                        // and createPayOrder use from here on.
                        totalFee = object.optJSONObject("data").optString("f_order_amount");
                        orderId = object.optJSONObject("data").optString("order_no");
                        notifyUrl = object.optJSONObject("data").optString("notify_url");
                        sign = object.optJSONObject("data").optString("RSA_Sign");


                        // Branches on the same paytype sent to the server; "3" sends the trade
                        // number to mHandler_yinlian.
                        if (paytype.equals("2")) { //支付宝
                            pay();
                        }else {//银联
                            Message msg = mHandler_yinlian.obtainMessage();
                            msg.obj = tradeNo;
                            mHandler_yinlian.sendMessage(msg);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String op) {
                hideProgressDialog();
            }
        });
    }
    /**
     * Goes into the partner and seller_id fields of the order string built by getOrderInfo.
     */
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static final String SELLER = "seller@shop.example";
    /**
     * Receives the trade number sent in submitPaymentOrder; a non-empty value is only logged,
     * while null or empty shows an error dialog asking the user to retry.
     */
    @Override
    public boolean handleMessage(Message msg) {
        LogUtils.e(TAG, " " + msg.obj);
        if (null != msg.obj && ((String) msg.obj).length() != 0) {
            LogUtils.e("支付订单", (String) msg.obj);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialog);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        // Returning false tells the Handler the callback did not consume the message, so
        // Handler.handleMessage also runs.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result without an Intent, such as a plain back press, is ignored.
        if (data == null) {
            return;
        }
        String msg = "";
        // Matches "success", "fail" and "cancel" in any letter case; any other value leaves msg
        // empty and the dialog shows no text.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                // When result_data parses as JSON, its raw text goes to the server and the method
                // returns without a dialog; if parsing fails, the empty catch falls through and
                // the dialog shows with an empty message.
                try {
                    JSONObject resultJson = new JSONObject(result);
                    submitAppResponse(result);
                    return;
                } catch (JSONException e) {
                }
            } else {
                msg = "支付成功！";
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialog);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Posts the payment result text to the order-verify endpoint; a "200" reply goes on to
     * createPayOrder, and the server's message is toasted whatever the code.
     */
    protected void submitAppResponse(String app_response) {
        showProgressDialog();
        Map<String,String> params = new HashMap<>();
        params.put("app_response", app_response);

        YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mOrderVerifyURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String op) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("code").equals("200")) {
                        createPayOrder();
                    }
                    AlertToast(object.optString("message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String op) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Records the paid order on the server under the order number saved by submitPaymentOrder; it
     * is reached after server verification or an SDK status of "9000".
     */
    private void createPayOrder() {
        showProgressDialog();

        Map<String,String> params = new HashMap<>();
        params.put("token", SharePreferencesUtils.readStrConfig("token", mContext, ""));
        params.put("secret",SharePreferencesUtils.readStrConfig("secret", mContext, ""));
        params.put("goods_id", list_bean.getGoods_id());
        params.put("goods_quantity", "");
        // totalFee now holds the server's f_order_amount, so this sends that amount times 100,
        // e.g. "19.90" becomes "1990.00".
        params.put("order_amount", new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
        params.put("pay_order_id", orderId);
        YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mCreatePayOrderURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String op) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only failures are shown; a "200" reply ends the flow silently.
                    if (!object.optString("code").equals("200")) {
                        AlertToast(object.optString("message"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String op) {
                hideProgressDialog();
            }
        });

    }



    /**
     * Builds the unsigned order string as key="value" pairs joined by "&", taken from the
     * constants and the fields submitPaymentOrder filled, so it must run after that reply.
     */
    private String getOrderInfo() {
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";
        orderInfo += "&out_trade_no=" + "\"" + orderId + "\"";
        orderInfo += "&subject=" + "\"" + goodsName + "\"";
        orderInfo += "&body=" + "\"" + goodsDesc + "\"";
        orderInfo += "&total_fee=" + "\"" + totalFee + "\"";
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        orderInfo += "&service=" + "\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=" + "\"1\"";
        orderInfo += "&_input_charset=" + "\"utf-8\"";
        // Asks for the unpaid order to close after 30 minutes.
        orderInfo += "&it_b_pay=" + "\"30m\"";//超时关闭
        return orderInfo;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Appended after the signature in pay() to name RSA as the algorithm behind RSA_Sign.
        String getSignType = "sign_type=" + "\"RSA\"";

        return getSignType;

    }

    /**
     * Tags messages posted by the pay thread so mHandler can tell them from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built on the thread creating the activity, the main thread, so the pay thread's result can
     * update the UI and start createPayOrder here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK result string; only resultStatus decides the
                    // outcome.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(InvitationCodeVerifyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only status "9000" records the order; "8000" means still being confirmed
                        // and records nothing, and every other status counts as failure.
                        createPayOrder();

                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(InvitationCodeVerifyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值视为支付失败
                            Toast.makeText(InvitationCodeVerifyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void pay() {
        String orderInfo = getOrderInfo();
        LogUtils.e("orderInfo", orderInfo);
        LogUtils.e("sign前", sign);
        try {
             // Replaces the field with its URL-encoded form, so each pay() expects a fresh,
             // unencoded signature from submitPaymentOrder.
             sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtils.e("sign后", sign);
        // The signed request is the order string, then sign="…", then sign_type, each joined by
        // "&".
        final String orderInfo1 = orderInfo + "&sign=" + "\"" + sign + "\"" + "&"
                + getSignType();
        LogUtils.e("支付宝", orderInfo1);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(InvitationCodeVerifyActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo1, true);
                LogUtils.e("支付宝返回", result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result to mHandler on the main thread, the only place it is read.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
