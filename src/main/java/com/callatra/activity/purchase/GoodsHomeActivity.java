/*
 * init reads the extras, shows a provisional title and starts one request; the answer fills the
 * goods field and the title, price, sales and picture views. The goods field is the state the buy
 * button depends on: until a load succeeds it stays null and taps are ignored. Payment itself
 * happens in PayGoodsActivity, and this page learns the outcome only through the string event
 * handled in onEventMainThread.
 */
package com.callatra.activity.purchase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.purchase.activity.PayGoodsActivity;
import com.callatra.bean.StoreListBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.google.gson.Gson;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * A goods page: the goods of the "goods_id" extra from NetworkRequestsURL.goodsDetailURL
 * (Shop/Main/goodsDetail), named by the "title" extra until it has loaded. Buying goes on to
 * PayGoodsActivity; once that reports the goods paid ("event_service_xuni_good"), the page posts
 * "BuySuccess" and the "flag" extra, the name of the screen that opened it, so that screen reloads,
 * and closes. "service_id" says which service of that screen it was opened for.
 */
public class GoodsHomeActivity extends BaseActivity {
    /**
     * May be null when the extra is missing; the fallback title and the request then use an empty
     * id instead.
     */
    private String goodsId;
    /**
     * Null until a load answers with code "200" and a parseable data object; the buy button checks
     * it.
     */
    private StoreListBean goods;
    private TextView titleView, priceView, saleView;
    private ImageView thumbView;

    @Override
    public void setContentView() {
        setTitle("商品详情");
        setContentView(R.layout.activity_goods_home);
    }

    @Override
    public void init() {
        goodsId = getIntent().getStringExtra("goods_id");
        titleView = (TextView) findViewById(R.id.tv_goods_title);
        priceView = (TextView) findViewById(R.id.tv_goods_price);
        saleView = (TextView) findViewById(R.id.tv_goods_sale);
        thumbView = (ImageView) findViewById(R.id.iv_goods_thumb);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // For example, no title extra with goods_id "12" shows "商品编号：12"; with neither extra
            // the text is just "商品编号：".
            title = "商品编号：" + (goodsId == null ? "" : goodsId);
        }
        titleView.setText(title);
        getData();
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.tv_goods_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conditions short-circuit left to right, so isLogin() is only evaluated for a
                // click that is not a repeat and only after the goods has loaded.
                if (CommonUtil.isFastClick() || goods == null || !isLogin()) {
                    return;
                }
                Intent intent = new Intent(mContext, PayGoodsActivity.class);
                // These are the same two extras GouMaiXiangQingActivity passes when paying an
                // unpaid order again; that page adds old_order_id.
                intent.putExtra("goods_info", goods.getGoods_id());
                intent.putExtra("order_amount", goods.getPrice_discount());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        AjaxParams params = new AjaxParams();
        params.put("goods_id", goodsId == null ? "" : goodsId);
        showProgressDialog();
        YJYHttpUtils.get(mContext, NetworkRequestsURL.goodsDetailURL, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Hidden first in both callbacks so the dialog shown before the request is
                // dismissed whatever the answer.
                hideProgressDialog();
                try {
                    JSONObject answer = new JSONObject(t);
                    if ("200".equals(answer.optString("code"))) {
                        // If data is absent, optJSONObject gives null, String.valueOf turns it
                        // into "null" and Gson returns null. The getTitle call below then throws
                        // into the catch, and goods stays null.
                        goods = new Gson().fromJson(String.valueOf(answer.optJSONObject("data")), StoreListBean.class);
                        titleView.setText(goods.getTitle());
                        priceView.setText("¥" + goods.getPrice_discount());
                        saleView.setText("已售" + goods.getSale());
                        Glide.with(GoodsHomeActivity.this).load(goods.getThumb_url()).into(thumbView);
                    } else {
                        AlertToast(answer.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        // The flag event goes out before "BuySuccess", and both go out before finish(). With no
        // flag extra, only "BuySuccess" is posted.
        if ("event_service_xuni_good".equals(event)) {
            String flag = getIntent().getStringExtra("flag");
            if (!TextUtils.isEmpty(flag)) {
                EventBus.getDefault().post(flag);
            }
            EventBus.getDefault().post("BuySuccess");
            finish();
        }
    }
}
