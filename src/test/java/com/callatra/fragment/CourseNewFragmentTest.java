/*
 * Opens the courses tab of the home screen and checks what its fragments render and what they
 * store locally. The first test adds a course with one chapter and one video. It expects the
 * category tabs, that course, and live classes and recorded items present in the store's existing
 * data. The second test puts a non-numeric chapter sort in the store and posts the reload event.
 * It checks that the local course-video table keeps its earlier row count, restoring the store row
 * in finally.
 */
package com.callatra.fragment;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.activity.HomePageActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class CourseNewFragmentTest {

    /** The live/courses tab: the course categories as tabs, the live classes and the recorded courses. */
    @Test
    public void theTabShowsTheCategoriesTheLiveClassesAndTheRecordedCourses() throws Exception {
        ApiServer.ensureStarted();
        // One course in category 2 with one chapter holding one video; the other texts asserted
        // below, such as 西综考前冲刺直播 and 张老师, are not added here and come from the store's existing
        // rows.
        ApiServer.store().add("courses", Map.of("id", "24", "category_id", "2", "title", "病理学精讲"));
        ApiServer.store().add("courseChapters", Map.of("id", "241", "course_id", "24", "title", "第一章 细胞损伤", "sort", "1"));
        ApiServer.store().add("videos", Map.of("id", "2411", "chapter_id", "241", "title", "1.1 萎缩"));
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();

        // The fragment is found by its tag, so only that fragment's view is searched, not the
        // whole window.
        List<String> texts = AppStart.texts(activity.getSupportFragmentManager().findFragmentByTag("sLiveVideoFragment").getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("精讲课程", "直播", "公开课")));
        assertTrue(texts.toString(), texts.containsAll(List.of("病理学精讲", "0/1", "西综考前冲刺直播", "张老师", "生理学串讲回放", "直播结束")));
    }

    /** A reload whose chapter sort is not a number keeps the stored course rows instead of a part of them. */
    @Test
    public void aReloadThatFailsKeepsTheStoredCourseRows() throws Exception {
        ApiServer.ensureStarted();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        long stored = ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().count();
        // More than four rows means the first load stored several rows, so a reload that kept only
        // part of them would show as a lower count.
        assertTrue(stored > 4);
        Map<String, Object> chapter = ApiServer.store().find("courseChapters", "id", "211");
        // 一 is not a number, which makes the reload fail part-way through the chapters.
        chapter.put("sort", "一");
        try {
            EventBus.getDefault().post("video_course_daka");
            AppStart.settle();
        } finally {
            chapter.put("sort", "1");
        }
        assertEquals(stored, ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().count());
    }
}
