/*
 * Seeds three orders in the API server's store, two for user "1" and one for user "2", then logs
 * in and opens the order list from the home screen's personal centre. It builds the order list by
 * hand from the intent that the click starts, then reads the texts it renders. It checks that only
 * the logged-in user's orders appear, each with its number, goods name and a status label drawn
 * from the status code, and that the later order comes first.
 */
package com.callatra.activity.purchase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatra.AppStart;
import com.callatra.activity.HomePageActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GouMaiXiangQingActivityTest {

    @Test
    public void myOrdersListsTheUsersOrdersOnly() throws Exception {
        ApiServer.ensureStarted();
        // The status code of each seeded row decides its label: "1" is expected to show as 待处理 and
        // "2" as 已完成.
        ApiServer.store().add("orders", Map.of("order_no", "YX900001", "user_id", "1", "goods_id", "51",
                "goods_name", "西医综合全程班", "order_amount", "1980.00", "status", "1", "ctime", "1714528800"));
        ApiServer.store().add("orders", Map.of("order_no", "YX900002", "user_id", "1", "goods_id", "52",
                "goods_name", "生理学单科班", "order_amount", "399.00", "status", "2", "ctime", "1714615200"));
        ApiServer.store().add("orders", Map.of("order_no", "YX900003", "user_id", "2", "goods_id", "52",
                "goods_name", "别人的订单", "order_amount", "399.00", "status", "1", "ctime", "1714615200"));
        AppStart.login("13800000000", "123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        // The click starts an activity instead of changing the screen in place, so the intent is
        // taken from the shadow and the activity is built from it.
        home.findViewById(R.id.rl_my_store).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GouMaiXiangQingActivity.class.getName(), next.getComponent().getClassName());
        GouMaiXiangQingActivity orders = Robolectric.buildActivity(GouMaiXiangQingActivity.class, next).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(orders.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单编号:YX900001") && texts.contains("西医综合全程班") && texts.contains("待处理"));
        assertTrue(texts.toString(), texts.contains("订单编号:YX900002") && texts.contains("已完成"));
        assertFalse(texts.toString(), texts.contains("别人的订单"));
        // YX900002 has ctime 1714615200, later than YX900001's 1714528800, so a newest-first list
        // puts its number at the smaller index.
        assertTrue(texts.indexOf("订单编号:YX900002") < texts.indexOf("订单编号:YX900001")); // newest first
    }
}
