/*
 * Drives an unpaid purchase of goods "31" by a new user. The goods page's buy button opens the
 * payment screen, and the payment fails here. After that failure the app must finish the payment
 * screen and open the order list. The test then pays again from that list and checks in the store
 * that this user still has a single order, with a new number and a status still "1".
 */
package com.callatra.activity.purchase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PayGoodsActivityTest {

    @Test
    public void anUnpaidGoodsOrderIsListedAndPayingItAgainReplacesIt() throws Exception {
        ApiServer.ensureStarted();
        // addUser returns the new user's id, which is used below to keep only this user's rows out
        // of the shared orders table.
        String uid = ApiServer.store().addUser("13700000007", "777777", "学员小赵");
        AppStart.login("13700000007", "777777");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsHomeActivity.class).putExtra("goods_id", "31");
        GoodsHomeActivity goods = Robolectric.buildActivity(GoodsHomeActivity.class, intent).setup().get();
        AppStart.settle();
        goods.findViewById(R.id.tv_goods_buy).performClick();
        AppStart.settle();
        PayGoodsActivity pay = Robolectric.buildActivity(PayGoodsActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        assertTrue(AppStart.texts(pay.getWindow().getDecorView()).contains("￥199.00"));
        // The payment fails in this environment; the test relies on an unpaid order being created
        // anyway and the order list being opened next.
        pay.findViewById(R.id.r3).performClick(); // 支付宝
        AppStart.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(GouMaiXiangQingActivity.class.getName(), next.getComponent().getClassName());
        List<Map<String, Object>> orders = ApiServer.store().rows("orders");
        // Rows of other users, seeded or added by other tests, are dropped so the count covers
        // only this purchase.
        orders.removeIf(o -> !uid.equals(o.get("user_id")));
        assertEquals(1, orders.size());
        Object first = orders.get(0).get("order_no");
        GouMaiXiangQingActivity list = Robolectric.buildActivity(GouMaiXiangQingActivity.class, next).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(list.getWindow().getDecorView()).contains("订单编号:" + first));
        ((ListView) list.findViewById(R.id.lv_order)).getChildAt(0).findViewById(R.id.btn_pay_state).performClick();
        AppStart.settle();
        Intent again = shadowOf(list).getNextStartedActivity();
        // The pay button of the listed order must pass that order's number as old_order_id to the
        // new payment screen.
        assertEquals(first, again.getStringExtra("old_order_id"));
        pay = Robolectric.buildActivity(PayGoodsActivity.class, again).setup().get();
        pay.findViewById(R.id.r3).performClick();
        AppStart.settle();
        orders = ApiServer.store().rows("orders");
        orders.removeIf(o -> !uid.equals(o.get("user_id")));
        // The same filter as above, so the count again covers only this user.
        assertEquals(1, orders.size()); // the new order replaced the old one, and stays unpaid
        // A different order_no shows a new order was created instead of the old one being reused,
        // and status "1" that it is still unpaid.
        assertTrue(!first.equals(orders.get(0).get("order_no")) && "1".equals(orders.get(0).get("status")));
    }
}
