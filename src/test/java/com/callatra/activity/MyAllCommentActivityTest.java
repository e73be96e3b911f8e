/*
 * Seeds users and comments in the server store and opens MyAllCommentActivity either through the
 * personal-centre tab's two rows or directly with an intent. The first test checks that "评论我"
 * shows another user's reply quoted with the user's own comment, and that "我的评论" shows only the
 * user's own text. The second test checks that an empty list shows its placeholder under counts
 * taken from intent extras.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyAllCommentActivityTest {

    /** The me tab's "评论我的" lists what others answered, and "我的评论" what the user wrote. */
    @Test
    public void commentsOnMeAndMyCommentsOpenFromTheMeTab() throws Exception {
        ApiServer.ensureStarted();
        // addUser returns the new user's id, which becomes the owner of comment 9900 below.
        String me = ApiServer.store().addUser("13710100901", "pw100901", "小周");
        ApiServer.store().add("comments", Map.of("comment_id", "9900", "user_id", me, "nickname", "小周", "module_type", "1",
                "obj_id", "7900", "content", "我的看法", "publish_time", "1714564800"));
        // This row replies to comment 9900 through parent_id and reply_primary_id. That places it
        // under comments on this user, and it must stay out of the user's own list.
        ApiServer.store().add("comments", Map.of("comment_id", "9901", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7900", "content", "不太对", "publish_time", "1714564900", "parent_id", "9900", "reply_primary_id", "9900"));
        AppStart.login("13710100901", "pw100901");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();

        home.findViewById(R.id.rl_comment_me).performClick();
        // The click only records a started intent; the test builds the target activity from it by
        // hand.
        Intent commentMe = shadowOf(home).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(MyAllCommentActivity.class, commentMe).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(list.getWindow().getDecorView());
        // A reply renders as its content, a newline, "回复", the parent's nickname and then the
        // parent's content. The header joins the nickname and the formatted publish_time with two
        // spaces.
        assertTrue(texts.toString(), texts.containsAll(List.of("评论我", "学员小李  2024-05-01", "不太对\n回复小周：我的看法")));

        home.findViewById(R.id.rl_my_comment).performClick();
        list = Robolectric.buildActivity(MyAllCommentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.settle();
        texts = AppStart.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("我的评论", "小周  2024-05-01", "我的看法")));
        // The other user's reply must not appear among the comments the user wrote.
        assertTrue(texts.toString(), !texts.contains("不太对\n回复小周：我的看法"));
    }

    /** With nothing to list the screen says so, under the counts the personal centre hands on. */
    @Test
    public void aUserWithoutCommentsSeesTheCountsAndNoContent() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13710100902", "pw100902", "新人");
        AppStart.login("13710100902", "pw100902");
        // The question and circle extras surface as the two counts in the first text. The
        // experience extra is passed empty and shows in none of the texts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAllCommentActivity.class)
                .putExtra("flag", "mycomment").putExtra("question", "0").putExtra("experience", "").putExtra("circle", "0");
        Activity list = Robolectric.buildActivity(MyAllCommentActivity.class, intent).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(list.getWindow().getDecorView());
        // Comparing the whole list pins the order and proves nothing else is drawn: the counts,
        // the placeholder, the back label and the title.
        assertEquals(texts.toString(), List.of("题库评论：0\n圈子评论：0", "暂无内容", "返回", "我的评论"), texts);
    }
}
