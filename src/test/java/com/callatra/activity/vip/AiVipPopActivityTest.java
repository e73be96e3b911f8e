/*
 * Seeds one AI product in the store and opens the AI pop-up as a logged-in user. The pop-up must
 * list that product next to a 50次 plan at ¥9.90 that this test does not add. Picking the last plan
 * and submitting must start the order confirmation screen with an OrderConfirmParams extra
 * carrying that plan's price and count. Submitting there fails payment and leaves the screen open.
 */
package com.callatra.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.AppStart;
import com.callatra.activity.mine.order.OrderConfirmActivity;
import com.callatra.bean.OrderConfirmParams;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AiVipPopActivityTest {

    @Test
    public void thePopListsItsProductsAndBuyingGoesToTheOrderConfirmation() throws Exception {
        ApiServer.ensureStarted();
        // With is_promotion "0" and an empty promotion_price, original_price 59.90 is the price
        // expected on screen and in the params.
        ApiServer.store().add("aiProducts", Map.of("id", "9", "is_promotion", "0", "promotion_price", "",
                "original_price", "59.90", "ai_score_count", "500", "gift_vip_days", "0", "is_member_give_away_ai", "1"));
        AppStart.login("13800000000", "123456");
        AiVipPopActivity pop = Robolectric.buildActivity(AiVipPopActivity.class).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(pop.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("50次") && texts.contains("¥9.90") && texts.contains("500次") && texts.contains("¥59.90"));
        RecyclerView plans = pop.findViewById(R.id.rvAiVipPlans);
        // The seeded product is expected at the last adapter position of the plan list.
        plans.getChildAt(plans.getAdapter().getItemCount() - 1).performClick();
        AppStart.settle();
        pop.findViewById(R.id.tvVipSubmit).performClick();
        Intent next = shadowOf(pop).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        OrderConfirmParams params = (OrderConfirmParams) next.getSerializableExtra("params");
        // Price and count come from the chosen plan, so a wrong selection would show here as 9.90
        // or 50.
        assertEquals("59.90", params.getPrice());
        assertEquals("500", params.getAiBuyCount());
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        assertTrue(AppStart.texts(confirm.getWindow().getDecorView()).contains("AI次数 500次"));
        confirm.findViewById(R.id.tv_order_submit).performClick();
        AppStart.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Unlike the goods payment screen, a failed payment here leaves the confirmation screen
        // open.
        assertFalse(confirm.isFinishing());
    }
}
