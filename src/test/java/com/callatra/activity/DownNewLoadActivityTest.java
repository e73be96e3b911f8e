/*
 * Robolectric tests of video downloads from a course chapter, through CachingPageActivity into
 * DownNewLoadActivity. A paid user queues one chapter video twice, and the test checks that only
 * one row is stored. It then finds the video in the me tab's cache and the courses tab's download
 * page, and pauses and deletes it there. The unpaid case checks that the download stores nothing
 * and opens a purchase dialog. LiveReVideoFragmentTest's helpers walk from HomePageActivity to the
 * recorded-courses page and its first chapter.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.fragment.LiveReVideoFragmentTest;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownNewLoadActivityTest {

    /** A paid user's chapter video queued twice (one row) is in the courses tab's 下载 and the me tab's 我的缓存; its chapter's list pauses and deletes it. */
    @Test
    public void aChapterVideoIsQueuedPausedAndDeleted() throws Exception {
        ApiServer.ensureStarted();
        // Marking the new user paid is what lets the chapter's download button queue a video.
        ApiServer.store().setPaid(ApiServer.store().addUser("13700001103", "pw123456", "下载"), true);
        AppStart.login("13700001103", "pw123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        View page = LiveReVideoFragmentTest.recordedCourses(home);
        CourseChapterActivity chapter = LiveReVideoFragmentTest.firstChapter(home, page);
        ListView chapterVideos = chapter.findViewById(R.id.listview);
        // Two clicks on the same video; the count check after the loop proves the second added no
        // duplicate row.
        for (int i = 0; i < 2; i++) {
            chapterVideos.getChildAt(0).findViewById(R.id.tv_question_xiazai).performClick();
            AppStart.settle();
        }
        assertEquals(1, ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().count());

        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        home.findViewById(R.id.rl_my_guanzhu).performClick();   // 我的缓存
        CachingPageActivity mine = Robolectric.buildActivity(CachingPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The me tab's cache list shows the queued course by name.
        assertTrue(AppStart.texts(mine.findViewById(R.id.listchace)).contains("生理学精讲"));

        // The recorded-courses page's own download button opens the same cache screen, grouped by
        // course and chapter.
        page.findViewById(R.id.tv_question_xiazai).performClick();
        CachingPageActivity cached = Robolectric.buildActivity(CachingPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ExpandableListView chapters = cached.findViewById(R.id.listchace);
        // Expanding group 0 reveals the chapter row, with "1条" for the single queued video.
        chapters.performItemClick(chapters.getChildAt(0), 0, chapters.getItemIdAtPosition(0));
        AppStart.settle();
        assertTrue(AppStart.texts(chapters).containsAll(java.util.List.of("生理学精讲", "第一章 细胞的基本功能", "1条")));
        // Clicking the chapter row, now at position 1, opens the download list for that chapter.
        chapters.performItemClick(chapters.getChildAt(1), 1, chapters.getItemIdAtPosition(1));
        DownNewLoadActivity down = Robolectric.buildActivity(DownNewLoadActivity.class, shadowOf(cached).getNextStartedActivity()).setup().get();
        ListView videos = down.findViewById(R.id.listview);
        // The stand-in downloader fetches nothing: the queued video ends in error.
        assertTrue(AppStart.texts(videos).containsAll(java.util.List.of("1.1 细胞膜的物质转运", "下载出错")));
        // Tapping the row's overlay toggles the task and the row is expected to read "暂停".
        videos.getChildAt(0).findViewById(R.id.rel_zhezhao).performClick();   // 暂停
        AppStart.settle();
        assertTrue(AppStart.texts(videos).contains("暂停"));

        // Delete mode, then selecting the row, then confirming. In that order the row, the
        // downloader's unfinished task for vid "v2111", and the course on the cache screen are all
        // gone.
        down.findViewById(R.id.deleteTxt).performClick();
        videos.getChildAt(0).findViewById(R.id.rel_zhezhao).performClick();
        down.findViewById(R.id.okdelete).performClick();
        AppStart.settle();
        assertEquals(0, ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().count());
        assertFalse(ProjectApp.downloadManager.getUnfinishedDownload().stream().anyMatch(m -> "v2111".equals(m.getVid())));
        assertFalse(AppStart.texts(cached.getWindow().getDecorView()).contains("生理学精讲"));
    }

    /** An unpaid user's 下载 stores no row and offers the course's goods. */
    @Test
    public void anUnpaidUsersDownloadStoresNothingAndOffersTheGoods() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700001105", "pw123456", "未购");
        AppStart.login("13700001105", "pw123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        CourseChapterActivity chapter = LiveReVideoFragmentTest.firstChapter(home, LiveReVideoFragmentTest.recordedCourses(home));
        ((ListView) chapter.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.tv_question_xiazai).performClick();
        AppStart.settle();
        // The unpaid click leaves the cache table empty and shows a dialog offering to buy the
        // course.
        assertEquals(0, ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().count());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing() && AppStart.texts(offer.getWindow().getDecorView()).contains("购买课程后可下载该视频"));
    }
}
