/*
 * Checks the comment-notice screen. Each test puts a notice before a user, either through a real
 * reply in the discussion screen or through a row added straight to the server's messages. It then
 * taps the notice's link (the atmostlun view) or the notice row, and checks which screen the
 * started intent names and which extras it carries. Where the link's target is missing from the
 * local question or recite tables, the tests expect a toast or an empty chapter name rather than a
 * crash.
 */
package com.callatra.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.activity.comment.DiscussPublicActivity;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.fragment.QuestionHomeFragmentTest;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SysComNotifiActivityTest {

    /** A reply to the user's comment gives a notice, whose "查看原题" opens the commented question (from the bank's sync) under its subject. */
    @Test
    public void aReplyGivesANoticeThatOpensTheCommentedQuestion() throws Exception {
        // Reuses the home-fragment test's setup so the local question bank is filled by its sync.
        // The subject title asserted at the end comes from that data.
        QuestionHomeFragmentTest.startAndChoose专硕();
        String me = ApiServer.store().addUser("13710101001", "pw101001", "小吴");
        // The user's own comment on question 100001, which a second account replies to below.
        ApiServer.store().add("comments", Map.of("comment_id", "9910", "user_id", me, "nickname", "小吴", "module_type", "1",
                "obj_id", "100001", "content", "钠泵是被动转运", "publish_time", "1714528800"));
        // The reply is written by a different, pre-existing account, so the notice goes to the
        // comment's author.
        AppStart.login("13900000000", "654321");
        Intent discuss = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "100001").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity comments = Robolectric.buildActivity(DiscussPublicActivity.class, discuss).setup().get();
        AppStart.settle();
        comments.findViewById(R.id.tv_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("不太对");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        // Switches to the author before opening the notices. The notice text is the replier's
        // nickname, a colon and the reply.
        AppStart.login("13710101001", "pw101001");
        Activity notices = Robolectric.buildActivity(SysComNotifiActivity.class).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(notices.getWindow().getDecorView()).contains("学员小李：不太对"));

        notices.findViewById(R.id.atmostlun).performClick();
        AppStart.settle();
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(SubjectQuestionDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The question travels as a one-element id array under "list".
        assertArrayEquals(new long[]{100001L}, opened.getLongArrayExtra("list"));
        Activity question = Robolectric.buildActivity(SubjectQuestionDetailActivity.class, opened).setup().get();
        assertEquals("生理学", ((TextView) question.findViewById(R.id.include_title_center)).getText().toString());
    }

    /** A notice on a question that is not held here says so; the notice itself opens the comment list. */
    @Test
    public void aNoticeOnAMissingQuestionSaysSoAndTheNoticeOpensTheCommentList() throws Exception {
        ApiServer.ensureStarted();
        String me = ApiServer.store().addUser("13710101002", "pw101002", "小郑");
        // A notice whose obj_id has no local question, stored without going through a reply.
        ApiServer.store().add("messages", Map.of("user_id", me, "time", "1714564900", "module_type", "1", "obj_id", "108999",
                "nickname", "学员小李", "content", "原题呢", "title", "已下架的题", "timestr", "2024-05-01 12:01", "tofrom", "来自 题库评论", "is_read", "0"));
        AppStart.login("13710101002", "pw101002");
        Activity notices = Robolectric.buildActivity(SysComNotifiActivity.class).setup().get();
        AppStart.settle();
        notices.findViewById(R.id.atmostlun).performClick();
        AppStart.settle();
        assertEquals("原题已删除", ShadowToast.getTextOfLatestToast());
        // When the question is missing, only the toast shows and no screen is started.
        assertEquals(null, shadowOf(notices).getNextStartedActivity());

        ListView list = notices.findViewById(R.id.pinnedSectionListView1);
        // Tapping the row instead of the link opens the user's comment list, carrying the notice's
        // module_type as an int.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppStart.settle();
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(MyCommentListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("module_type", 0));
        assertTrue(AppStart.texts(notices.getWindow().getDecorView()).contains("学员小李：原题呢"));
    }

    /** A notice on a recite point whose chapters are not held here opens the point, with empty chapter names. */
    @Test
    public void aNoticeOnAReciteOfAnUnheldChapterOpensIt() throws Exception {
        ApiServer.ensureStarted();
        String me = ApiServer.store().addUser("13777000001", "pw000001", "小周");
        // With module_type "4", the link leads to the recite detail screen rather than the
        // question one.
        ApiServer.store().add("messages", Map.of("user_id", me, "time", "1714564900", "module_type", "4", "obj_id", "7001",
                "nickname", "学员小李", "content", "考点呢", "title", "背诵考点", "timestr", "2024-05-01 12:01", "tofrom", "来自 考点评论", "is_read", "0"));
        AppStart.login("13777000001", "pw000001");
        // The point itself is held locally but the two chapter ids it names are not, so no chapter
        // name is found and the extra comes out as an empty string.
        ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().insertOrReplace(
                new QuestionKuangBeiInfoBean(7001L, "考点", "", "", "", "", "98001", "98000", "", 1L));
        Activity notices = Robolectric.buildActivity(SysComNotifiActivity.class).setup().get();
        AppStart.settle();
        notices.findViewById(R.id.atmostlun).performClick();
        AppStart.settle();
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(SubjectKuangBeiDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new long[]{7001L}, opened.getLongArrayExtra("list"));
        assertEquals("", opened.getStringExtra("chapter_name"));
    }
}
