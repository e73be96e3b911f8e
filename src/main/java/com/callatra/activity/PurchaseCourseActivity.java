/*
 * Lets the user pick a course product and pay for it by Alipay or UnionPay, then reports the paid
 * order to the server. init loads the goods list into an adapter that is handed mHandler, and a
 * what-0 message on mHandler selects item_bean and opens the pay-type dialog, which calls
 * createOrder. createOrder stores the order fields that pay(), createPayOrder and the UnionPay
 * handler later read (orderNo, totalFee, notifyUrl, sign, transactionNumber), so it must succeed
 * before any of them run. Alipay results return on mHandler as SDK_PAY_FLAG, results delivered
 * through onActivityResult go to uploadPayResponse, and a successful result on either path ends in
 * createPayOrder.
 */
package com.callatra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.adapter.PurchaseCourseAdapter;
import com.callatra.bean.PurchaseCourseBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.LogUtils;
import com.callatra.utils.pay.PayResult;
import com.mivebex.yixue.R;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCourseActivity extends BaseActivity implements Handler.Callback {
	// 商户PID
	public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
	// 商户收款账号
	public static final String SELLER = "seller@shop.example";
	private final String mMode = "00";
	private ListView listView;
	/**
	 * These strings describe the current order; createOrder fills them from item_bean and the
	 * server response, and each new order overwrites the previous one.
	 */
	String goodsName = "";
	String goodsDesc = "";
	String totalFee = "";
	String transactionNumber = "";
	String orderNo = "";
	String notifyUrl = "";
	String sign = "";
	/**
	 * Holds the rows of both product groups in display order ("all" first, then "single");
	 * getGoodslist only appends to it and never clears it.
	 */
	private List<PurchaseCourseBean> list_bean=new ArrayList<PurchaseCourseBean>();
	/**
	 * The product the user last tapped; it stays an empty bean until a what-0 message on mHandler
	 * replaces it with a row from list_bean.
	 */
	private PurchaseCourseBean item_bean=new PurchaseCourseBean();
	private PurchaseCourseAdapter mAdapter;
	/**
	 * Callback for mHandler_yinlian, whose obj is the transaction number posted by createOrder; a
	 * null or empty number shows the connection-error dialog. Returning false lets the Handler's
	 * own handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		LogUtils.e(TAG, " "+msg.obj);
		if (msg.obj == null || ((String)msg.obj).length() == 0) {
			new AlertDialog.Builder(this, R.style.MyDialog)
					.setTitle("错误提示")
					.setMessage("网络连接失败,请重试!")
					.setNegativeButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							}).create().show();
		} else {
			LogUtils.e("支付订单",(String)msg.obj);
		}
		return false;
	}

	/**
	 * Separates Alipay results from the what-0 row selections that share mHandler.
	 */
	private final static int SDK_PAY_FLAG = 1;

	@Override
	public void init() {
		listView=(ListView)findViewById(R.id.refresh_listview);
		// Inflating with listView as parent but attachToRoot false gives the footer list layout
		// params, while addFooterView does the actual attaching.
		View view=getLayoutInflater().inflate(R.layout.purchase_course_footview, listView, false);
		View tv_exchange= view.findViewById(R.id.tv_exchange);
		tv_exchange.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goActivity(RedBookCodeActivity.class);
			}
		});
		listView.addFooterView(view);
		// The footer is added before getGoodslist's response sets the adapter; on older Android
		// releases addFooterView must come before setAdapter.
		getGoodslist();
	}

	@Override
	public void setContentView() {
		// Created here, on the main thread, so that createOrder can post to it later; its messages
		// go to this activity's handleMessage callback.
		mHandler_yinlian = new Handler(this);
		this.setTitle("购买课程");
		setContentView(R.layout.activity_purchase_course);

	}

	@SuppressWarnings("unused")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent, for example when the launched screen is closed without a result, produces
		// no dialog at all.
		if (data == null) {
			return;
		}
		String str = data.getExtras().getString("pay_result");
		String msg = "";
		if (str.equalsIgnoreCase("success")) {
			if (data.hasExtra("result_data")) {
				String result = data.getExtras().getString("result_data");
				try {
					// Parsed only to check that result_data is valid JSON; if parsing fails,
					// execution falls through to the dialog with an empty message. A pay_result
					// other than success, fail or cancel also leaves msg empty.
					JSONObject resultJson = new JSONObject(result);
					uploadPayResponse(result);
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
		new AlertDialog.Builder(PurchaseCourseActivity.this, R.style.MyDialog)
				.setTitle("支付结果通知").setMessage(msg)
				.setInverseBackgroundForced(true)
				.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}

	/**
	 * Sends the raw result JSON to the order-verify endpoint; on code 200 it calls createPayOrder,
	 * and the server's message is toasted whatever the code.
	 */
	protected void uploadPayResponse(final String appResponse) {
		showProgressDialog();
		Map<String, String> map = new HashMap<String, String>();
		map.put("app_response", appResponse);
		YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mOrderVerifyURL, map,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response, String msg) {
						hideProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							String statuscode = json.optString("code");
							if (statuscode.equals("200")) {
								createPayOrder();
							}
							AlertToast(json.optString("message"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error, String msg) {
						hideProgressDialog();
					}
				});
	}

	public void pay() {

		// 订单信息
		String orderInfo = getOrderInfo();

		LogUtils.e("orderInfo", orderInfo);
		LogUtils.e("sign前", sign);
		try {
			// The field is replaced by its URL-encoded form; createOrder reloads the raw signature
			// before each pay(), so the value is encoded only once per order.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		LogUtils.e("sign后", sign);
		// 拼接后类型参数编码
		String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

		LogUtils.e("支付宝", payInfo);
		// payInfo reads orderInfo&sign="<encoded sign>"&sign_type="RSA"; it is copied into a final
		// local so that the runnable can capture it.
		final String orderInfo2 = payInfo;
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PurchaseCourseActivity.this);
				// 调用支付接口
				String result = alipay.pay(orderInfo2, true);
				LogUtils.e("支付宝返回", result);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// mHandler belongs to the main thread, so the toasts and createPayOrder triggered
				// by this message run on the UI thread rather than on payThread.
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private Handler mHandler_yinlian = null;
	/**
	 * Built during field initialization on the main thread, so it handles both the Alipay result
	 * posted from payThread and the row selections.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(PurchaseCourseActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					createPayOrder();
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(PurchaseCourseActivity.this,
								"支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(PurchaseCourseActivity.this, "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case 0:
				// Expects an int "position" in the message Bundle that indexes list_bean; header
				// rows are ordinary entries, so position 0 is the first product of the "all"
				// group.
				item_bean=list_bean.get(msg.getData().getInt("position"));
				showPayTypeDialog();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Reports the paid order using item_bean and the orderNo and totalFee from the last
	 * createOrder; a toast appears only when the code is not 200.
	 */
	private void createPayOrder() {
		showProgressDialog();
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SharePreferencesUtils.readStrConfig("token", mContext,""));
		map.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext,""));
		map.put("goods_id",item_bean.getGoods_id());
		map.put("goods_quantity","");
		// Converts the yuan amount to hundredths. For example, totalFee "12.5" gives 12.5 × 100 =
		// "1250.0", because the BigDecimal scale of 1 is kept. An empty or non-numeric totalFee
		// throws NumberFormatException.
		map.put("order_amount",new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
		map.put("pay_order_id",orderNo);
		YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mCreatePayOrderURL, map,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response, String msg) {
						hideProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							String statuscode = json.optString("code");
							if (!statuscode.equals("200")) {
								AlertToast(json.optString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error, String msg) {
						hideProgressDialog();
					}
				});
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getOrderInfo() {
		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + PARTNER + "\"";

		// 签约卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + orderNo + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + goodsName + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + goodsDesc + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";

		// Every value is wrapped in double quotes and joined with &. For example, orderNo A1 and
		// totalFee 0.01 yield …&out_trade_no="A1"&…&total_fee="0.01"&….
		return orderInfo;
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	private String getSignType() {
		// pay() appends this after the sign parameter, as the last field of payInfo.
		String getSignType = "sign_type=\"RSA\"";
		return getSignType;
	}

	@Override
	public void onEventMainThread(String msg) {
		
	}

	@Override
	public void setListenerForWidget() {
	}
	
	/****
	 * 获取靶课商品列表
	 */
	
	private void getGoodslist() {
		// The token and secret come from stored preferences and default to "" when they are
		// absent.
		showProgressDialog();
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SharePreferencesUtils.readStrConfig("token", mContext,""));
		map.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext,""));
				
		YJYHttpUtils.postmd5(mContext, NetworkRequestsURL.mGetGoodslistURL, map,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response, String msg) {
						try {
							JSONObject json= new JSONObject(response);
							String statuscode = json.optString("code");
						if (statuscode.equals("200")) {
							// data.all.item is a JSON string that must itself be parsed as an
							// array. A missing data or all object throws inside the try, the catch
							// swallows it, and no adapter is set.
							JSONArray array_all=new JSONArray(json.optJSONObject("data").optJSONObject("all").optString("item"));
							for (int i = 0; i < array_all.length(); i++) {
								PurchaseCourseBean bean=new PurchaseCourseBean();
								bean.setSubjecet_type(0);
								// Only the first bean of a group carries the group's title and
								// subtitle, which marks it as the header row for that group.
								if (i==0) {
									bean.setShow(true);
									bean.setSubjecet_name(json.optJSONObject("data").optJSONObject("all").optString("title"));
									bean.setSeconedtitle(json.optJSONObject("data").optJSONObject("all").optString("seconedtitle"));
								}
								
								bean.setGoods_id(array_all.optJSONObject(i).optString("goods_id"));
								bean.setGoods_name(array_all.optJSONObject(i).optString("goods_name"));
								bean.setGoods_desc(array_all.optJSONObject(i).optString("goods_desc"));
								bean.setGoods_discount_price_android(array_all.optJSONObject(i).optString("goods_discount_price_android"));
								bean.setGoods_price_android(array_all.optJSONObject(i).optString("goods_price_android"));
								bean.setGoods_unit(array_all.optJSONObject(i).optString("goods_unit"));
								bean.setService_id(array_all.optJSONObject(i).optString("service_id"));
								bean.setStatus(array_all.optJSONObject(i).optString("status"));
								bean.setStatus_str(array_all.optJSONObject(i).optString("status_str"));
								
								list_bean.add(bean);
								
							}
							// Rows of the "single" group follow the "all" rows and use subject
							// type 1 instead of 0.
							JSONArray array_single=new JSONArray(json.optJSONObject("data").optJSONObject("single").optString("item"));
							for (int i = 0; i < array_single.length(); i++) {
								PurchaseCourseBean bean=new PurchaseCourseBean();
								bean.setSubjecet_type(1);
								if (i==0) {
									bean.setShow(true);
									bean.setSubjecet_name(json.optJSONObject("data").optJSONObject("single").optString("title"));
									bean.setSeconedtitle(json.optJSONObject("data").optJSONObject("single").optString("seconedtitle"));
								}
								
								bean.setGoods_id(array_single.optJSONObject(i).optString("goods_id"));
								bean.setGoods_name(array_single.optJSONObject(i).optString("goods_name"));
								bean.setGoods_desc(array_single.optJSONObject(i).optString("goods_desc"));
								bean.setGoods_discount_price_android(array_single.optJSONObject(i).optString("goods_discount_price_android"));
								bean.setGoods_price_android(array_single.optJSONObject(i).optString("goods_price_android"));
								bean.setGoods_unit(array_single.optJSONObject(i).optString("goods_unit"));
								bean.setService_id(array_single.optJSONObject(i).optString("service_id"));
								bean.setStatus(array_single.optJSONObject(i).optString("status"));
								bean.setStatus_str(array_single.optJSONObject(i).optString("status_str"));
								
								list_bean.add(bean);
							}
							
							// The adapter receives mHandler, which is how row taps become what-0
							// messages that select item_bean.
							mAdapter=new PurchaseCourseAdapter(mContext, list_bean, mHandler);
							listView.setAdapter(mAdapter);
						}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Reached whether parsing succeeded or threw, so the progress dialog
						// always closes after a response.
						hideProgressDialog();
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error, String msg) {
						hideProgressDialog();
						AlertToast("请求失败");
					}
				});
	}
	
/***
 * 选择购买方式
 */
	
	protected void showPayTypeDialog() {
		new AlertDialog.Builder(PurchaseCourseActivity.this, R.style.MyDialog).setTitle("支付方式")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[] { "支付宝", "银联" }, 0,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						// Dialog index 0 maps to y_pt "2" and index 1 to "3"; the dialog is
						// dismissed first so that createOrder's progress dialog shows alone.
						dialog.dismiss();
						LogUtils.e(TAG, which+"点击位置");
						switch (which) {
						case 0:
							//支付宝
							createOrder("2");
							break;
						case 1:
							//银联
							createOrder("3");
							break;
						
						default:
							break;
						}
					}
				}).setNegativeButton("取消", null).show();		
	}

	/***
	 * 创建订单
	 */
	
	protected void createOrder(final String payType) {

//		y_pt  	 支付类型：2为支付宝平台，3为银联平台
		showProgressDialog();
		// Reads item_bean, so a row must already be selected through mHandler's case 0.
		goodsName=item_bean.getGoods_name();
		if (item_bean.getGoods_desc().equals("")) {
			goodsDesc=item_bean.getGoods_name();
		}else {
			goodsDesc=item_bean.getGoods_desc();
		}
		// This starts as the discounted price from the list; the server's f_order_amount replaces
		// it once the order is created, and pay() and createPayOrder use that value.
		totalFee = item_bean.getGoods_discount_price_android();
		Map<String, String> map = new HashMap<String, String>();
		map.put("user_id",
				SharePreferencesUtils.readStrConfig("user_id", mContext));
		map.put("username",
				SharePreferencesUtils.readStrConfig("nickname", mContext));
		map.put("y_ct","1");
		map.put("goods_id",item_bean.getGoods_id());
		map.put("goods_name",goodsName);
		map.put("goods_quantity","");
		// goods_price and order_amount are the same value in hundredths; for example, "9.9" gives
		// "990.0".
		map.put("goods_price",new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
		map.put("goods_desc",goodsDesc);
		map.put("channel","10002");
		map.put("order_amount",new BigDecimal(totalFee).multiply(new BigDecimal(100)).toString());
		map.put("invitation_code","");
		map.put("y_pt",payType);
		YJYHttpUtils.postpaymd5(mContext, NetworkRequestsURL.mAddOrderURL, map,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response, String msg) {

						hideProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							String statuscode = json.optString("code");
							if (statuscode.equals("200")) {
								
								// Any field missing from data comes back from optString as "", so
								// pay() or the UnionPay handler then run with empty values.
								transactionNumber = json.optJSONObject("data").optString("tn");
								totalFee = json.optJSONObject("data").optString("f_order_amount");
								orderNo = json.optJSONObject("data").optString("order_no");
								notifyUrl = json.optJSONObject("data").optString("notify_url");
								sign = json.optJSONObject("data").optString("RSA_Sign");
								// "2" starts the Alipay flow directly; any other pay type posts
								// the transaction number to mHandler_yinlian.
								if (payType.equals("2")) {
									pay();
								}else {
									// The message goes to mHandler_yinlian, not mHandler, so its
									// default what of 0 reaches handleMessage rather than
									// mHandler's row-selection case.
									final Message msg2 = mHandler_yinlian.obtainMessage();
									msg2.obj = transactionNumber;
									mHandler_yinlian.sendMessage(msg2);									
								}
								
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error, String msg) {
						hideProgressDialog();
					}
				});
	}
}
