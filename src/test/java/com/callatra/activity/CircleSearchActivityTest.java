/*
 * Robolectric test of CircleSearchActivity, the post search screen. It seeds two matching posts in
 * the ApiServer store, searches through the keyboard's search action, and checks the rows shown.
 * It then opens both kinds of post: a plain one opens CircleInfoActivity, and one with an
 * attachment sends an unpaid user to MemberCenterActivity. Finally it checks the toast shown when
 * a search matches nothing.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.activity.circleactivity.CircleInfoActivity;
import com.callatra.activity.vip.MemberCenterActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CircleSearchActivityTest {

    @Test
    public void aWordFindsThePostsThatHoldItAndOneOpens() throws Exception {
        ApiServer.ensureStarted();
        // Both titles hold the search phrase. Post 1403 has no attachment and comment_count "2";
        // post 1404 has is_enclosure "1", which drives the member-centre branch below.
        ApiServer.store().add("bbsArticles", Map.of("id", "1403", "user_id", "2", "cid", "11", "title", "病理学大题答题技巧",
                "content", "先写定义，再写机制。", "comment_count", "2", "is_enclosure", "0", "time", "1700300000"));
        ApiServer.store().add("bbsArticles", Map.of("id", "1404", "user_id", "2", "cid", "12", "title", "病理学大题真题附件",
                "content", "附件", "comment_count", "0", "is_enclosure", "1", "time", "1700200000"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleSearchActivity.class);
        intent.putExtra("flagEdit", false);
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class, intent).setup().get();
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("病理学大题");
        // Firing IME_ACTION_SEARCH on the box starts the search as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        ListView list = search.findViewById(R.id.lv_search);
        List<String> texts = AppStart.texts(list);
        // Passing the row texts as the message shows what the list held if the count check fails.
        assertEquals(texts.toString(), 2, list.getCount());
        // comment_count "2" is expected to be rendered as "2回复".
        assertTrue(texts.toString(), texts.contains("病理学大题答题技巧") && texts.contains("2回复"));

        // Row 0 is expected to be post 1403, since its title and content must appear on the detail
        // screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // getNextStartedActivity removes the recorded intent, so each later call sees only the
        // next navigation.
        CircleInfoActivity info = Robolectric.buildActivity(CircleInfoActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        AppStart.settle();
        // Title and content are expected together in one view, separated by a blank line.
        assertTrue(AppStart.texts(info.getWindow().getDecorView()).contains("病理学大题答题技巧\n\n先写定义，再写机制。"));

        // A post with an attachment is for members: an unpaid user is led to the member centre.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A phrase no post holds yields the "not found" toast instead of a list.
        box.setText("无此帖子");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        assertEquals("未搜索到相关信息！", ShadowToast.getTextOfLatestToast());
    }
}
