/*
 * Robolectric tests for the forum column picker, run against the local ApiServer after logging in
 * through AppStart. The first test taps four column rows, expects the fourth tap to be refused
 * with a toast, and reads the chosen titles back from the header row. It then presses the action
 * bar's right button and checks the result intent, which must point to CirclePushActivity and
 * carry the chosen ids and the body text. The second test checks that a single tap makes that
 * row's check mark visible.
 */
package com.callatra.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.AppStart;
import com.callatra.activity.circleactivity.CirclePushActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ForumColumnActivityTest {

    @Test
    public void upToThreeColumnsAreChosenAndHandedBack() throws Exception {
        ApiServer.ensureStarted();
        // This category's id 1405 appears in neither the asserted header titles nor the asserted
        // cid string.
        ApiServer.store().add("groupCategories", Map.of("id", "1405", "group_id", "1", "title", "经验心得"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumColumnActivity.class);
        intent.putExtra("group_id", "1");
        // The body text is not shown by the picker in anything asserted; it is only checked to
        // come back unchanged in the result intent.
        intent.putExtra("bodys", "正文");
        ForumColumnActivity columns = Robolectric.buildActivity(ForumColumnActivity.class, intent).setup().get();
        AppStart.settle();
        RecyclerView list = columns.findViewById(R.id.recycleview);
        // Row 0 is the header with the chosen columns; the columns follow.
        for (int row = 1; row <= 4; row++) {
            // Rows 1 to 4 are four different columns: the first three taps are accepted, and the
            // fourth goes over the limit of three, which raises the toast checked next.
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            AppStart.settle();
        }
        assertEquals("最多选择3个栏目", ShadowToast.getTextOfLatestToast());
        TextView header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_register_select);
        // The header lists the accepted titles in the order they were tapped, in the bracketed,
        // comma-and-space form of a Java List's toString.
        assertEquals("[备考交流, 资料分享, 院校信息]", header.getText().toString());

        columns.findViewById(R.id.btn_actionbar_right).performClick();
        // Robolectric records setResult instead of delivering it to a caller, so the result is
        // read through the activity's shadow.
        Intent back = shadowOf(columns).getResultIntent();
        assertTrue(columns.isFinishing());
        assertEquals(CirclePushActivity.class.getName(), back.getComponent().getClassName());
        // The three accepted columns come back as one string of ids joined by a comma and a space.
        assertEquals("1, 2, 3", back.getStringExtra("cid"));
        assertEquals("正文", back.getStringExtra("bodys"));
    }

    /** A tapped column shows its check mark at once. */
    @Test
    public void aTappedColumnShowsItsCheckMark() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13773000002", "pw123456", "栏目");
        AppStart.login("13773000002", "pw123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumColumnActivity.class).putExtra("group_id", "1");
        ForumColumnActivity columns = Robolectric.buildActivity(ForumColumnActivity.class, intent).setup().get();
        AppStart.settle();
        RecyclerView list = columns.findViewById(R.id.recycleview);
        // Row 1 is the first column below the header; its holder is looked up again after settling
        // instead of reusing the clicked view.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.duigou).getVisibility());
    }
}
