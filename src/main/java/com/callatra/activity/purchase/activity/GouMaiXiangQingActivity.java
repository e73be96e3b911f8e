/*
 * init builds the adapter over the orders list and starts the first load. Each load clears that
 * list, refills it from the answer's data array and then refreshes the list view and the empty
 * text. A tap on an order's button reaches this page only as a Message to the handler, carrying
 * the row's index under "position". The handler looks up that index in the same list to start the
 * repayment.
 */
package com.callatra.activity.purchase.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.callatra.activity.BaseActivity;
import com.callatra.adapter.MyOrderAdapter;
import com.callatra.bean.MyOrderBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases (orders), opened from "my orders", the personal centre and after paying:
 * the orders of NetworkRequestsURL.mOrderTwoList (shop/main/userOrders) in MyOrderAdapter rows,
 * reloaded on "shuaxin". The button of an unpaid order (status "1") pays it again through
 * PayGoodsActivity, which replaces the old order.
 */
public class GouMaiXiangQingActivity extends BaseActivity {
    /**
     * Final, and only cleared and refilled, never replaced, so the index the handler receives
     * refers to the list the last load filled.
     */
    private final List<MyOrderBean> orders = new ArrayList<MyOrderBean>();
    private MyOrderAdapter adapter;
    private View emptyView;

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so
     * handleMessage runs there. A message without "position" in its data reads index 0, since
     * Bundle.getInt defaults to 0.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MyOrderBean bean = orders.get(msg.getData().getInt("position"));
            Intent intent = new Intent(mContext, PayGoodsActivity.class);
            intent.putExtra("goods_info", bean.getGoods_info());
            intent.putExtra("order_amount", bean.getOrder_amount());
            intent.putExtra("old_order_id", bean.getOrder_id());
            startActivity(intent);
        }
    };

    @Override
    public void setContentView() {
        setTitle("购买详情");
        setContentView(R.layout.activity_gou_mai_xiang_qing);
    }

    @Override
    public void init() {
        emptyView = findViewById(R.id.tv_empty);
        adapter = new MyOrderAdapter(mContext, orders, handler);
        ((ListView) findViewById(R.id.lv_order)).setAdapter(adapter);
        getData();
    }

    @Override
    public void setListenerForWidget() {
    }

    private void getData() {
        showProgressDialog();
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mOrderTwoList, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                hideProgressDialog();
                // Clearing happens before parsing, so a non-200 answer or a parse error leaves the
                // page empty with the empty text shown. onFailure does not clear, so a failed
                // reload keeps the earlier rows.
                orders.clear();
                try {
                    JSONObject answer = new JSONObject(t);
                    if ("200".equals(answer.optString("code"))) {
                        List<MyOrderBean> list = new Gson().fromJson(String.valueOf(answer.optJSONArray("data")),
                                new TypeToken<List<MyOrderBean>>() {
                                }.getType());
                        // A missing data array becomes the string "null", which Gson parses to
                        // null; this check handles that case.
                        if (list != null) {
                            orders.addAll(list);
                        }
                    } else {
                        AlertToast(answer.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try on every successful answer, error codes included, so the rows
                // and the empty text follow the refilled list.
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                hideProgressDialog();
                AlertToast("加载失败");
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        if ("shuaxin".equals(event)) {
            // Each event starts a full reload with the progress dialog shown again.
            getData();
        }
    }
}
