/*
 * Takes a user from a goods order to payment. The screen shows the amount passed in the launching
 * Intent and offers two pay buttons, each of which sets the channel code y_pt and starts
 * submitPayment. submitPayment registers the payment with the server, keeps the returned order
 * number, amounts, texts and signature in fields, and calls createOrder. createOrder posts the
 * goods order and then either runs the Alipay SDK through pay() or hands the transaction number to
 * the handler whose callback is this activity. Alipay results come back on mHandler, while results
 * delivered to onActivityResult are sent to the server by submitPayResult.
 */
package com.callatra.activity.purchase.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.activity.BaseActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.pay.PayResult;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayGoodsActivity extends BaseActivity implements Handler.Callback{

    /**
     * Partner and seller go into every order string that getOrderInfo builds, as the partner and
     * seller_id values.
     */
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static final String SELLER = "seller@shop.example";
	/**
	 * The what code that pay() puts on its result message and that mHandler switches on; any other
	 * code is ignored.
	 */
	private static final int SDK_PAY_FLAG = 1;
    /**
     * Filled from the tn field of the add-order reply and sent to mHandler_yinlian for channels
     * other than "2".
     */
    String transactionNumber="";
    private final String mMode = "00";
    /**
     * The add-order reply replaces these defaults before getOrderInfo reads them; orderNumber also
     * becomes order_id in createOrder.
     */
    String orderNumber="",notifyUrl="",goodsName="小红书",goodsDesc="小红书",
            orderAmount="";
    /**
     * Holds the server signature as received; pay() overwrites it with its URL-encoded form, and
     * the next submitPayment reply replaces it again.
     */
    String rsaSign = "";
    /**
     * Channel code: "2" sends createOrder on to pay(), and any other value sends it to
     * mHandler_yinlian. The button clicked before each submitPayment sets it.
     */
    public String y_pt = "2";
    TextView paymentAmountView;
    /**
     * Built in setContentView with this activity as its Callback, so its messages reach
     * handleMessage(Message) below; it is null until then.
     */
    private Handler mHandler_yinlian = null;

	/**
	 * Created on the main thread, so the pay thread's result is handled here, where toasts,
	 * navigation and finish() may run.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj is the raw result string that PayTask.pay returned in pay().
				PayResult payResult = new PayResult((String) msg.obj);

				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				payResult.getResult();

				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(PayGoodsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					// Only status 9000 posts this event; 8000 and every other status just show a
					// toast.
					EventBus.getDefault().post("event_service_xuni_good");
				} else {
					// 判断resultStatus 为非9000则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(PayGoodsActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						Toast.makeText(PayGoodsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

					}
				}
				// Whatever the status, the purchase details screen is opened, a refresh event is
				// posted and this screen closes. A failure to open the screen is ignored so the
				// later steps still run.
				try{
					goActivity(GouMaiXiangQingActivity.class);

				}catch (Exception e){}

				EventBus.getDefault().post("shuaxin");
				finish();
				break;
			}
			default:
				break;
			}
		};
	};

    // 创建订单信息
    private String getOrderInfo( ) {

        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + orderNumber + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + goodsName + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + goodsDesc + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + orderAmount + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";

        // service接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // Each value is wrapped in double quotes and the pairs are joined with &, giving
        // partner="..."&seller_id="..." and so on; pay() appends the sign and sign_type pairs to
        // this string.
        return orderInfo;
    }

	/**
	 * Returned as a ready key=value pair so pay() can append it after the sign value.
	 */
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}

    /**
     * Shows the progress dialog, which the success listener here and the one in createOrder later
     * hide.
     */
    protected void submitPayment(){
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        // Reads the stored user id and nickname from shared preferences.
        map.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        map.put("username", SharePreferencesUtils.readStrConfig("nickname", mContext));
        try{
            map.put("goods_info", getIntent().getStringExtra("goods_info"));
            map.put("channel", "10000");
            // Multiplies the amount from the Intent by 100 and keeps the input's scale, so "12.5"
            // becomes "1250.0". If the extra is missing or not a number, the exception is
            // swallowed and order_amount is left out, while goods_info and channel, put first,
            // stay in the map.
            map.put("order_amount", new BigDecimal(getIntent().getStringExtra("order_amount")).multiply(new BigDecimal(100)).toString());
        }catch (Exception e){}

        map.put("y_pt", y_pt);
        map.put("y_ct", "1");
        map.put("service_type", "2");
        // Only a reply with code "200" continues; the fields of its data object fill the order
        // state that createOrder and pay() read.
        YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mAddOrderURL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String url) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("code").equals("200")) {
                        transactionNumber = object.optJSONObject("data").optString("tn");
                        orderAmount = object.optJSONObject("data").optString("f_order_amount");
                        orderNumber = object.optJSONObject("data").optString("order_no");
                        goodsName = object.optJSONObject("data").optString("goods_name");
                        goodsDesc = object.optJSONObject("data").optString("goods_desc");
                        notifyUrl = object.optJSONObject("data").optString("notify_url");
                        rsaSign = object.optJSONObject("data").optString("RSA_Sign");

                        String goodinfo = object.optJSONObject("data").optString("goods_info");

                        // The goods_info returned by the server is forwarded, not the one from the
                        // Intent.
                        createOrder(goodinfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String url) {
            }
        });
    }

    /**
     * Callback for mHandler_yinlian: a non-empty string in msg.obj is taken as a transaction
     * number, while a null or empty one shows a network-failure dialog.
     */
    @Override
    public boolean handleMessage(Message msg) {

        if(msg.obj != null && ((String) msg.obj).length() != 0)
        {
            String str = (String) msg.obj;

        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog malertDailog = builder.create();
            malertDailog.show();
        }
        // Returning false lets the Handler also run its own handleMessage afterwards.
        return false;
    }

	@Override
	public void onEventMainThread(String event) {

	}

	@Override
	public void init() {

        // Shows the amount extra as received, prefixed with ￥, so "12.5" displays as ￥12.5.
        paymentAmountView = ((TextView) findViewById(R.id.tv_paymonty));

        String orderAmount = getIntent().getStringExtra("order_amount");
        paymentAmountView.setText("￥" + orderAmount);

        findViewById(R.id.r3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // r3 needs no permission; it selects channel "2", which leads to pay().
                y_pt = "2";
                submitPayment();
            }
        });

        findViewById(R.id.r4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }

                // r4 proceeds only with phone-state permission. Without it, the click just
                // requests permission and the user must click again after granting it.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PayGoodsActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                } else {
                    try {
                        y_pt = "3";
                        submitPayment();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

	@Override
	public void setContentView() {

        // The handler is created before the layout, so it exists before any click can lead
        // createOrder to use it.
        mHandler_yinlian = new Handler(PayGoodsActivity.this);

        setContentView(R.layout.activity_paygoods);

        setTitle("支付方式");

        // Asks once at start-up, using the same request code 1 as the r4 button.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PayGoodsActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

	@Override
	public void setListenerForWidget() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With no data Intent there is no dialog and no server call.
        if (data == null) {
            return;
        }

        // Requires a pay_result extra. Its value, compared ignoring case with success, fail or
        // cancel, selects the message, and any other value leaves the message empty.
        String str = data.getExtras().getString("pay_result");
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // Parsing only checks that result_data is JSON: the raw string is what
                    // submitPayResult sends, and the dialog below is skipped. Text that is not
                    // JSON falls through to a dialog with an empty message.
                    JSONObject resultJson = new JSONObject(result);

                    submitPayResult(result);
                    return;
                } catch (JSONException e) {
                    msg = "";
                }
            } else {
                // Success without result_data is reported locally and posts the same event as
                // Alipay status 9000.
                msg = "支付成功！";
                EventBus.getDefault().post("event_service_xuni_good");
            }

        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts; both pass the same page name so the pair
        // matches.
        JAnalyticsInterface.onPageEnd(getApplicationContext(),"支付界面");//页面统计结束 后面的参数是页面的名称

    }

    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(getApplicationContext(),"支付界面");//页面统计开始 后面的参数是页面的名称

    }

    /**
     * call alipay sdk pay. 调用SDK支付
	 *
     */
    public void pay() {
        String orderInfo = getOrderInfo();


		try {
			// URL-encoding turns characters such as + and / in the signature into %2B and %2F
			// before it is quoted into the string.
			rsaSign = URLEncoder.encode(rsaSign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The final string is the order info, then &sign="<encoded signature>", then
		// &sign_type="RSA".
		String orderInfo1 = orderInfo + "&sign=" + "\"" + rsaSign + "\"" + "&" + getSignType();

		final String payInfo = orderInfo1;
		// 完整的符合支付宝参数规范的订单信息
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PayGoodsActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				// The result goes back through mHandler so its handling runs on the main thread
				// rather than on this worker thread.
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Posts the goods order after the add-order reply has set orderNumber and transactionNumber.
	 * On code "200" it branches on y_pt; otherwise it shows the server's message.
	 */
	protected void createOrder(String goodsInfo) {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext, ""));
        map.put("goods_info", goodsInfo);
        // This conversion is outside any try, so it needs the order_amount extra to be a decimal
        // string; the value is multiplied by 100 as in submitPayment.
        map.put("order_amount", new BigDecimal(getIntent().getStringExtra("order_amount")).multiply(new BigDecimal(100)).toString());
        map.put("user_message", getIntent().getStringExtra("user_message"));
        map.put("order_id", orderNumber);
        map.put("addr_id", getIntent().getStringExtra("addr_id"));

        // Falls back to an empty old_order_id when the extra is absent; getExtras() must not be
        // null here.
        map.put("old_order_id", getIntent().getExtras().getString("old_order_id", ""));

        YJYHttpUtils.postgoodsmd5(mContext, NetworkRequestsURL.CommentUrl + "Goods/postOrder", map, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String url) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("code").equals("200")) {
                        if (y_pt.equals("2")) {
                            pay();
                        }else {
                            // 非支付宝渠道：把交易流水号交给银联处理
                            Message msg = mHandler_yinlian.obtainMessage();
                            // transactionNumber is the tn value saved in submitPayment; an empty
                            // one makes handleMessage show the network-failure dialog.
                            msg.obj = transactionNumber;
                            mHandler_yinlian.sendMessage(msg);
                        }

                    } else {
                        AlertToast(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String url) {
            }
        });
    }

    /**
     * Sends the result_data string from onActivityResult to the verification URL under the
     * app_response key.
     */
    protected void submitPayResult(String result) {
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("app_response", result);

        YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mOrderVerifyURL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String url) {
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // Any parseable reply, whatever its code, opens the details screen, posts the
                    // refresh event, closes this screen and shows the server message. On a network
                    // error only the dialog is hidden.
                    goActivity(GouMaiXiangQingActivity.class);
                    EventBus.getDefault().post("shuaxin");
                    finish();
                    AlertToast(object.optString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String url) {
                hideProgressDialog();
            }
        });
    }
}
