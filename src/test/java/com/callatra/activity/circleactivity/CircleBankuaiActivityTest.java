/*
 * Checks choosing boards for a new forum post. The post screen refuses to publish with no board
 * and opens the board picker for a result. After three picks, the picker refuses a fourth. The
 * picker's result is handed back by hand, and the published post's stored cid lists the three
 * chosen board ids.
 */
package com.callatra.activity.circleactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CircleBankuaiActivityTest {

    @Test
    public void upToThreeBoardsAreChosenForAPostAndAFourthIsRefused() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        CirclePushActivity push = Robolectric.buildActivity(CirclePushActivity.class).setup().get();
        ((EditText) push.findViewById(R.id.et_push_title)).setText("三个版块的帖子");
        ((EditText) push.findViewById(R.id.et_push_content)).setText("正文");
        push.findViewById(R.id.btn_actionbar_right).performClick();
        // Checked before settling, since the refusal toast comes straight from the click.
        assertEquals("请选择要发表的版块", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        push.findViewById(R.id.tv_push_bankuai).performClick();
        // The picker is started for a result, so its intent comes from the for-result record and
        // is reused below to route the result back.
        Intent open = shadowOf(push).getNextStartedActivityForResult().intent;
        CircleBankuaiActivity boards = Robolectric.buildActivity(CircleBankuaiActivity.class, open).setup().get();
        AppStart.settle();
        // The first parent's boards (Daily打卡, 复习资料, 考研经验), then one board of the second.
        ListView list = boards.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < 3; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
        }
        ((ViewGroup) boards.findViewById(R.id.lineallbankuai)).getChildAt(1).findViewById(R.id.zonghebankuai).performClick();
        AppStart.settle();
        // After the tap on the second parent group above, item 0 is one of that group's boards,
        // and choosing it as a fourth is refused.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("最多只能选择3个！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStart.texts(boards.getWindow().getDecorView()).contains("[Daily打卡, 复习资料, 考研经验]"));

        boards.findViewById(R.id.btn_actionbar_right).performClick();
        // Robolectric does not pass results between separately built activities, so the picker's
        // result intent is handed to the post screen explicitly.
        shadowOf(push).receiveResult(open, Activity.RESULT_OK, shadowOf(boards).getResultIntent());
        AppStart.settle();
        push.findViewById(R.id.btn_actionbar_right).performClick();
        AppStart.settle();
        Map<String, Object> post = ApiServer.store().find("bbsArticles", "title", "三个版块的帖子");
        // Three ids joined by commas. The refused fourth board is not among them.
        assertEquals("13,12,11", post.get("cid"));
        assertEquals("正文", post.get("content"));
    }
}
