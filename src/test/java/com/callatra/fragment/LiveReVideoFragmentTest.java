/*
 * Covers the recorded-course list on the courses tab, the chapter screen it opens and the player
 * screen, for a paid and an unpaid user. The paid test adds a second chapter with two videos,
 * expands a course, opens that chapter and plays its second video. It then checks the video still
 * shows an hour later with no new dialog. The unpaid test expects a video not free to try to offer
 * its course goods instead of playing, and a free one to play for its 300-second trial before an
 * end dialog. The two public static helpers reach the recorded list and a first chapter for other
 * tests.
 */
package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.callatra.AppStart;
import com.callatra.activity.CourseChapterActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.aliPlayer.SkinActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LiveReVideoFragmentTest {

    /** A recorded course opens to its chapters; a chapter lists its videos and plays one to a paid user, whole. */
    @Test
    public void aCourseListsItsChaptersAndAChapterItsVideosOneOfWhichPlays() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("courseChapters", Map.of("id", "222", "course_id", "22", "title", "第二章 酶", "sort", "2"));
        ApiServer.store().add("videos", Map.of("id", "2221", "chapter_id", "222", "title", "2.1 酶的分子结构", "vid", "v2221", "sort", "1"));
        ApiServer.store().add("videos", Map.of("id", "2222", "chapter_id", "222", "title", "2.2 酶促反应动力学", "vid", "v2222", "sort", "2"));
        // addUser returns the id that setPaid marks as paid, and login then signs in as that user.
        ApiServer.store().setPaid(ApiServer.store().addUser("13700001102", "pw123456", "录播"), true);
        AppStart.login("13700001102", "pw123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        ExpandableListView courses = recordedCourses(activity).findViewById(R.id.elv_re_live);
        // Flat position 1 is expected to be the 生物化学精讲 group; clicking it expands it so its
        // chapters take the positions after it.
        courses.performItemClick(courses.getChildAt(1), 1, courses.getItemIdAtPosition(1));
        AppStart.settle();
        List<String> texts = AppStart.texts(courses);
        // The list now holds the group and both its chapters, including the one added above.
        assertTrue(texts.toString(), texts.containsAll(List.of("生物化学精讲", "第一章 蛋白质的结构与功能", "第二章 酶")));

        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // The loop above drains activities started so far, so the next one read belongs to this
        // click; with the group at 1 and its chapters at 2 and 3, position 3 is 第二章 酶.
        courses.performItemClick(courses.getChildAt(3), 3, courses.getItemIdAtPosition(3));
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseChapterActivity.class.getName(), chapter.getComponent().getClassName());
        // The chapter id passed on must be the added chapter's, 222.
        assertEquals("222", chapter.getStringExtra("couse_zhang_id"));
        CourseChapterActivity player = Robolectric.buildActivity(CourseChapterActivity.class, chapter).setup().get();
        AppStart.settle();
        texts = AppStart.texts(player.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("第二章 酶", "生物化学精讲", "2.1 酶的分子结构", "2.2 酶促反应动力学")));
        ListView videos = player.findViewById(R.id.listview);
        // Row 1 is the second video, sort 2, so v2222 is expected as the vid passed to the player.
        videos.performItemClick(videos.getChildAt(1), 1, videos.getItemIdAtPosition(1));
        Intent play = shadowOf(player).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v2222", play.getStringExtra("vid"));
        // The latest dialog is remembered before the player starts, so that any dialog the player
        // shows later would differ from it.
        Dialog shown = ShadowDialog.getLatestDialog();
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, play).setup().get();
        // Running the main looper an hour ahead fires any delayed work the player posts; for a
        // paid user the video must still show and no new dialog appear, so there is no trial
        // limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertTrue(AppStart.texts(skin.getWindow().getDecorView()).contains("v2222"));
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** An unpaid user: a video not free to try is offered as its course goods and not played; a free one plays until its trial ends. */
    @Test
    public void anUnpaidUserIsOfferedTheGoodsForAPaidVideoAndAtTheEndOfATrial() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700001104", "pw123456", "试看");
        AppStart.login("13700001104", "pw123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        CourseChapterActivity chapter = firstChapter(home, recordedCourses(home));
        ListView videos = chapter.findViewById(R.id.listview);

        videos.performItemClick(videos.getChildAt(1), 1, videos.getItemIdAtPosition(1));   // 1.2, is_see "0"
        // A video not free to try must not load its vid and must show an AlertDialog offering the
        // course goods.
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, shadowOf(chapter).getNextStartedActivity()).setup().get();
        assertFalse(AppStart.texts(skin.getWindow().getDecorView()).contains("v2112"));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's click is delivered through the main looper, so it is idled before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent goods = shadowOf(skin).getNextStartedActivity();
        assertEquals(GoodsHomeActivity.class.getName(), goods.getComponent().getClassName());
        // Goods 52 is expected to be the goods of this chapter's course, 生理学单科班 at ¥399.00, as the
        // goods page then shows.
        assertEquals("52", goods.getStringExtra("goods_id"));
        GoodsHomeActivity page = Robolectric.buildActivity(GoodsHomeActivity.class, goods).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).containsAll(List.of("生理学单科班", "¥399.00")));
        // Remembered so the trial end can be detected as a newer dialog.
        Dialog shown = ShadowDialog.getLatestDialog();

        videos.performItemClick(videos.getChildAt(0), 0, videos.getItemIdAtPosition(0));   // 1.1, is_see "1", 300 s
        skin = Robolectric.buildActivity(SkinActivity.class, shadowOf(chapter).getNextStartedActivity()).setup().get();
        // At 299 of the 300 trial seconds the video must still show with no new dialog; the next
        // second crosses the limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertTrue(AppStart.texts(skin.getWindow().getDecorView()).contains("v2111"));
        assertEquals(shown, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AppStart.texts(skin.getWindow().getDecorView()).contains("v2111"));
        // The newest dialog must be the trial-end notice, showing and carrying its message.
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing() && AppStart.texts(end.getWindow().getDecorView()).contains("试看结束，购买课程后可观看完整视频"));
    }

    /** The courses tab's recorded courses (the LiveReVideoFragment of id "2"), shown. */
    public static View recordedCourses(HomePageActivity home) throws Exception {
        // Clicking the tab first makes sure its fragments are created and shown before they are
        // searched.
        home.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        View page = null;
        // More than one LiveReVideoFragment may be attached; the one whose "id" argument is "2" is
        // kept, the last such if there are several, and null is returned if none matches.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveReVideoFragment && "2".equals(f.getArguments().getString("id"))) page = f.getView();
        }
        return page;
    }

    /** 生理学精讲 → 第一章 细胞的基本功能, opened from the recorded courses. */
    public static CourseChapterActivity firstChapter(HomePageActivity home, View page) throws Exception {
        ExpandableListView courses = page.findViewById(R.id.elv_re_live);
        // Group 0 is expanded first, so its first chapter takes flat position 1.
        courses.performItemClick(courses.getChildAt(0), 0, courses.getItemIdAtPosition(0));
        AppStart.settle();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The drain just above removes the activities the expand started, so the next started
        // activity is the one this chapter click opens.
        courses.performItemClick(courses.getChildAt(1), 1, courses.getItemIdAtPosition(1));
        CourseChapterActivity chapter = Robolectric.buildActivity(CourseChapterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.settle();
        return chapter;
    }
}
