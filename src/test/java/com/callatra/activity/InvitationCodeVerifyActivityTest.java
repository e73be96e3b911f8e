/*
 * Logs in as the seeded account and opens InvitationCodeVerifyActivity with a course passed under
 * the "list" extra. It submits three codes in turn: an unknown one, the account's own and another
 * user's. The first two must each be refused with a toast, and the third must open a payment
 * chooser dialog with two options.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.callatra.AppStart;
import com.callatra.bean.PurchaseCourseBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeVerifyActivityTest {

    @Test
    public void aWrongOrOwnCodeIsRefusedAndAFriendsCodeLeadsToPaying() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        // Only the id, name and Android discount price are set on the course before it goes into
        // the intent.
        PurchaseCourseBean course = new PurchaseCourseBean();
        course.setGoods_id("51");
        course.setGoods_name("西医综合全程班");
        course.setGoods_discount_price_android("1980.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationCodeVerifyActivity.class).putExtra("list", course);
        InvitationCodeVerifyActivity activity = Robolectric.buildActivity(InvitationCodeVerifyActivity.class, intent).setup().get();
        EditText code = activity.findViewById(R.id.et_invitation_code);
        Button verify = activity.findViewById(R.id.btn_skip);
        code.setText("NOSUCH1");
        assertEquals("验证", verify.getText().toString());
        verify.performClick();
        AppStart.settle();
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // An unknown code also empties the input field, so the next setText starts from a blank
        // box.
        assertEquals("", code.getText().toString());
        code.setText("YX100001"); // the user's own code
        verify.performClick();
        AppStart.settle();
        assertEquals("不能使用自己的邀请码", ShadowToast.getTextOfLatestToast());
        code.setText("YX100002"); // 学员小李's code
        verify.performClick();
        AppStart.settle();
        // The chooser is taken as the most recent dialog Robolectric recorded, and its list view
        // holds one row per payment option.
        AlertDialog payChooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(payChooser.isShowing());
        assertEquals(2, payChooser.getListView().getCount()); // 支付宝, 银联
    }
}
