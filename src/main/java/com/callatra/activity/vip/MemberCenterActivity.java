/*
 * init decides the state text and the button label from two stored values alone, with no request,
 * then asks buyInfoApi for the membership goods. That answer fills the goods field and the goods
 * text; the button stays inert until it has. Buying is handed off entirely to GoodsHomeActivity.
 */
package com.callatra.activity.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.bean.StoreListBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.google.gson.Gson;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * The membership centre: shows the membership state as the personal centre stored it from the
 * server's answer ("isvip" "1" is a member, with "show_line_vip" the end date), and under it the
 * membership on sale (buyInfoApi). Its button (开通会员, or 续费 for a member) opens that goods'
 * page, where it is bought as any goods of the store.
 */
public class MemberCenterActivity extends BaseActivity {

    /**
     * Null until buyInfoApi answers with code "200" and a data object; the button checks it.
     */
    private StoreListBean goods;

    @Override
    public void setContentView() {
        setTitle("会员中心");
        setContentView(R.layout.activity_member_center);
    }

    @Override
    public void init() {
        String state;
        // Only the exact string "1" counts as a member. Any other stored value shows 非会员 and keeps
        // the layout's button text.
        if ("1".equals(SharePreferencesUtils.readStrConfig("isvip", mContext, ""))) {
            String deadline = SharePreferencesUtils.readStrConfig("show_line_vip", mContext, "");
            // With no end date stored, the text is just 会员; otherwise the date goes on a second
            // line under 会员.
            state = TextUtils.isEmpty(deadline) ? "会员" : "会员\n" + deadline;
            ((TextView) findViewById(R.id.tv_vip_buy)).setText("续费");
        } else {
            state = "非会员";
        }
        ((TextView) findViewById(R.id.tv_vip_state)).setText(state);
        // Unlike GoodsHomeActivity, this load shows no progress dialog, so the goods text stays as
        // laid out until the answer arrives.
        getData();
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.tv_vip_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick() || goods == null) {
                    return;
                }
                Intent intent = new Intent(mContext, GoodsHomeActivity.class);
                // The title extra lets the goods page show the name before its own load. No "flag"
                // extra is passed, so after payment that page posts only "BuySuccess".
                intent.putExtra("goods_id", goods.getGoods_id());
                intent.putExtra("title", goods.getTitle());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        YJYHttpUtils.get(mContext, NetworkRequestsURL.buyInfoApi, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject answer = new JSONObject(t);
                    if ("200".equals(answer.optString("code"))) {
                        // A missing data object ends as a null goods and an exception at getTitle,
                        // caught below, so the button stays inert.
                        goods = new Gson().fromJson(String.valueOf(answer.optJSONObject("data")), StoreListBean.class);
                        ((TextView) findViewById(R.id.tv_vip_goods)).setText(goods.getTitle() + "\n¥" + goods.getPrice_discount());
                    } else {
                        AlertToast(answer.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A failed request leaves goods null, so the button does nothing until the page is
                // opened again.
                AlertToast("加载失败");
            }
        });
    }
}
