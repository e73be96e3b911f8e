/*
 * Tests the live-class list on the courses tab for permission, booking and reload. An unpaid
 * user's tap on a live row opens goods "32", and its lock icon shows the buy-or-share dialog.
 * After setPaid and a refresh, the same lock books the class, stored as a liveOrders row, and a
 * row tap tries to enter the room. A second test follows the dialog's positive button to the
 * membership centre and a goods purchase whose failed payment leaves the user unpaid. A third
 * checks that the list's adapter is empty right after the reload event is posted and refills after
 * settling.
 */
package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.callatra.AppStart;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.purchase.activity.PayGoodsActivity;
import com.callatra.activity.vip.MemberCenterActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoFragmentTest {

    /** Without permission a live class leads to its goods page and its lock to the buy-or-share offer; once paid it is booked and its room entered. */
    @Test
    public void anUnpaidUserIsOfferedTheCourseAPaidOneBooksAndEntersTheRoom() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700001101", "pw123456", "直播");
        AppStart.login("13700001101", "pw123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        LiveVideoFragment page = null;
        // The last LiveVideoFragment among the activity's fragments is used; the test relies on
        // one being attached after the tab click.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveVideoFragment) page = (LiveVideoFragment) f;
        }
        ListView lives = page.getView().findViewById(R.id.pinnedSectionListView1);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // Activities started earlier were drained just before, so the next one read comes from
        // this tap on the first live class.
        lives.performItemClick(lives.getChildAt(0), 0, 0);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsHomeActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("32", buy.getStringExtra("goods_id"));
        // The lock icon is its own click target inside the row and opens a dialog instead of an
        // activity.
        lives.getChildAt(0).findViewById(R.id.iv_warn_state).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("购买课程或分享直播给好友后可预约观看"));

        ApiServer.store().setPaid(userId, true);
        // The paid flag set in the store reaches the screen only after onRefresh reloads the list
        // from the server.
        page.onRefresh();
        AppStart.settle();
        lives.getChildAt(0).findViewById(R.id.iv_warn_state).performClick();
        AppStart.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The booking is checked in the store, as a liveOrders row for live_id "1" and this user,
        // not only through the toast.
        assertTrue(ApiServer.store().rows("liveOrders").stream()
                .anyMatch(o -> "1".equals(o.get("live_id")) && userId.equals(o.get("user_id"))));
        lives.performItemClick(lives.getChildAt(0), 0, 0);
        AppStart.settle();
        // The Polyv stand-in's login check answers: live video isn't available here.
        assertEquals("进入直播失败！", ShadowToast.getTextOfLatestToast());
    }

    /** The lock's offer takes an unpaid user to the membership centre, whose membership is bought as store goods and stays unpaid. */
    @Test
    public void theLockLeadsToTheMembershipCentreWhosePurchaseStaysUnpaid() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700001106", "pw123456", "会员中心");
        AppStart.login("13700001106", "pw123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        // The activity's findViewById reaches the list inside the fragment's view, which is part
        // of the window.
        ListView lives = activity.findViewById(R.id.pinnedSectionListView1);
        lives.getChildAt(0).findViewById(R.id.iv_warn_state).performClick();
        AppStart.settle();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // The drain just above makes the next started activity the one the dialog's positive
        // button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(centre.getWindow().getDecorView());
        // 题库年度会员\n¥168.00 is one text holding the name and the price on two lines.
        assertTrue(texts.toString(), texts.contains("非会员") && texts.contains("题库年度会员\n¥168.00") && texts.contains("开通会员"));
        centre.findViewById(R.id.tv_vip_buy).performClick();
        GoodsHomeActivity goods = Robolectric.buildActivity(GoodsHomeActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        AppStart.settle();
        goods.findViewById(R.id.tv_goods_buy).performClick();
        AppStart.settle();
        PayGoodsActivity pay = Robolectric.buildActivity(PayGoodsActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        assertTrue(AppStart.texts(pay.getWindow().getDecorView()).contains("￥168.00"));
        pay.findViewById(R.id.r3).performClick(); // 支付宝
        AppStart.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // isPaid reads the server's flag; the failed payment must leave it unset.
        assertFalse(ApiServer.store().isPaid(userId));
    }

    /** The reload event empties the shown list at once, so no old row can be tapped before the reload ends. */
    @Test
    public void theReloadEventEmptiesTheShownListUntilTheReloadEnds() throws Exception {
        ApiServer.ensureStarted();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        ListView lives = activity.findViewById(R.id.pinnedSectionListView1);
        int rows = lives.getAdapter().getCount();
        assertTrue(rows > 0);
        // The count is read straight after the post, before settling: the list must already be
        // empty at this point.
        EventBus.getDefault().post("LiveVideoFragment");
        assertEquals(0, lives.getAdapter().getCount());
        AppStart.settle();
        // After settling the reload shows the same number of rows, since the store did not change.
        assertEquals(rows, lives.getAdapter().getCount());
    }
}
