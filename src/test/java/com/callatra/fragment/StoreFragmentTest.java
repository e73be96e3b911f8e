/*
 * Robolectric tests that put rows into the in-process API server's store, open HomePageActivity,
 * tap the store tab and read the texts and views that appear. Each test first starts the server,
 * then calls AppStart.settle after building the activity and again after the click, so the screen
 * has applied the server's answers before it is read. Only the third test resets the store.
 */
package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.bean.StoreListBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void theStoreTabListsTheCategoriesTheServerHolds() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("goodsCategories", Map.of("cat_id", "77", "cat_name", "测试教材", "sort", "9"));
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_shangcheng).performClick();
        AppStart.settle();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        // Besides the seeded category, the text "图书" must be present too; this test does not add
        // it.
        assertTrue(texts.toString(), texts.contains("测试教材") && texts.contains("图书"));
    }

    @Test
    public void theStoreListsGoodsAndAGoodsPageOpens() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("goods", Map.of("goods_id", "78", "cat_id", "1", "title", "病理学图谱",
                "price", "80.00", "price_discount", "66.00", "thumb_url", "", "sale", "7"));
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_shangcheng).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("病理学图谱"));
        ListView goods = activity.findViewById(R.id.lv_goods);
        // Scans the list until it finds goods_id "78", because other goods may come before it. No
        // bound is checked, so the seeded row must be in the list.
        int row = 0;
        while (!"78".equals(((StoreListBean) goods.getItemAtPosition(row)).getGoods_id())) row++;
        // A null view is passed; the row index is used as both the position and the id.
        goods.performItemClick(null, row, row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsHomeActivity.class.getName(), next.getComponent().getClassName());
        // Builds the goods page from the captured intent, so it receives whatever extras the store
        // list put there.
        GoodsHomeActivity page = Robolectric.buildActivity(GoodsHomeActivity.class, next).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(page.getWindow().getDecorView());
        // "¥66.00" comes from price_discount rather than price (80.00), and "已售7" comes from sale.
        assertTrue(texts.toString(), texts.contains("病理学图谱") && texts.contains("¥66.00") && texts.contains("已售7"));
    }

    @Test
    public void theStoreTabOpensWhenTheServerHoldsNoCategory() throws Exception {
        ApiServer.ensureStarted();
        // Clears the categories while holding the store's lock, which is the lock the server takes
        // when it changes tables.
        synchronized (ApiServer.store().lock()) {
            ApiServer.store().table("goodsCategories").clear();
        }
        try {
            HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            AppStart.settle();
            activity.findViewById(R.id.rl_shangcheng).performClick();
            AppStart.settle();
            // The tab still opens with an empty category list, and it adds no children to the
            // category strip.
            assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.mRadioGroup_content)).getChildCount());
        } finally {
            // Runs in finally, so the emptied category table does not carry over into later tests
            // in the same JVM.
            ApiServer.store().reset();
        }
    }
}
