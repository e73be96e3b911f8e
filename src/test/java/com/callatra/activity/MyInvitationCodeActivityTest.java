/*
 * Adds two orders by user 2 that carry the logged-in account's invitation code, one stored in
 * lower case with status "2" and one in upper case with status "1". It then opens
 * MyInvitationCodeActivity. The screen must show the code, the buyer's nickname and the paid
 * course, and exactly one invitee row.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyInvitationCodeActivityTest {

    @Test
    public void myInvitationCodeShowsTheCodeAndTheFriendsWhoPaidWithIt() throws Exception {
        ApiServer.ensureStarted();
        // The test expects this lower-case code to count as the account's upper-case code.
        ApiServer.store().add("orders", Map.of("order_no", "YX910001", "user_id", "2", "goods_id", "51",
                "goods_name", "西医综合全程班", "invitation_code", "yx100001", "status", "2", "ctime", "1714528800")); // typed in lower case
        ApiServer.store().add("orders", Map.of("order_no", "YX910002", "user_id", "2", "goods_id", "52",
                "goods_name", "生理学单科班", "invitation_code", "YX100001", "status", "1", "ctime", "1714528800"));
        AppStart.login("13800000000", "123456");
        MyInvitationCodeActivity activity = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("YX100001") && texts.contains("学员小李") && texts.contains("西医综合全程班"));
        // One row only: the status "1" order, the status a failed payment leaves in
        // PurchaseCourseActivityTest, is not counted even though its code matches exactly.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.llay_inviter_view)).getChildCount()); // the unpaid order is no invitee
    }
}
