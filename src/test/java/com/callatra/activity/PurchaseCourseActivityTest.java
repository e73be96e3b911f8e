/*
 * Adds a single-course product to the server store and buys it from PurchaseCourseActivity's list
 * with the first payment option. It checks that the failed payment leaves exactly one order for
 * user 1, with status "1" and the discount price as its amount. Reopening the activity must show
 * the buy label unchanged, so an unpaid order does not mark the course as bought.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.ListView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseCourseActivityTest {

    @Test
    public void buyingACourseCreatesAnOrderThatStaysUnpaid() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("courseGoods", Map.of("goods_id", "59", "group", "single", "goods_name", "病理学单科班",
                "goods_desc", "", "goods_discount_price_android", "299.00", "goods_price_android", "499.00"));
        AppStart.login("13800000000", "123456");
        PurchaseCourseActivity activity = Robolectric.buildActivity(PurchaseCourseActivity.class).setup().get();
        AppStart.settle();
        ListView list = activity.findViewById(R.id.refresh_listview);
        // The adapter's last item is a footer, so count minus 2 is the last course; the next check
        // confirms it is the one just added.
        int row = list.getAdapter().getCount() - 2; // the last course, above the footer
        // getView with a null convertView builds a fresh row for that position, and its buy button
        // is clicked without the row being attached to the list.
        Button buy = list.getAdapter().getView(row, null, list).findViewById(R.id.btn_buy);
        assertTrue(AppStart.texts(list.getAdapter().getView(row, null, list)).contains("病理学单科班"));
        buy.performClick();
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 支付宝
        AppStart.settle();
        // Payment fails in this environment, so the toast reports failure while the order stays in
        // the store.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> orders = ApiServer.store().rows("orders");
        // Keeps only orders of goods 59 by user 1, the logged-in account, so order rows added by
        // other tests do not count.
        orders.removeIf(o -> !"59".equals(o.get("goods_id")) || !"1".equals(o.get("user_id")));
        assertEquals(1, orders.size());
        assertEquals("1", orders.get(0).get("status"));
        // The order amount is the discount price 299.00, not the list price 499.00.
        assertEquals("299.00", orders.get(0).get("order_amount"));
        activity = Robolectric.buildActivity(PurchaseCourseActivity.class).setup().get();
        AppStart.settle();
        list = activity.findViewById(R.id.refresh_listview);
        buy = list.getAdapter().getView(row, null, list).findViewById(R.id.btn_buy);
        // The row index is reused on the reopened activity, and the label must still offer buying.
        assertEquals("购买", buy.getText().toString());
    }
}
