package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.callatra.AppStart;
import com.callatra.activity.CourseChapterActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.aliPlayer.SkinActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LiveReVideoFragmentTest {

    /** A recorded course opens to its chapters; a chapter lists its videos and plays one. */
    @Test
    public void aCourseListsItsChaptersAndAChapterItsVideosOneOfWhichPlays() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("courseChapters", Map.of("id", "222", "course_id", "22", "title", "第二章 酶", "sort", "2"));
        ApiServer.store().add("videos", Map.of("id", "2221", "chapter_id", "222", "title", "2.1 酶的分子结构", "vid", "v2221", "sort", "1"));
        ApiServer.store().add("videos", Map.of("id", "2222", "chapter_id", "222", "title", "2.2 酶促反应动力学", "vid", "v2222", "sort", "2"));
        ApiServer.store().addUser("13700001102", "pw123456", "录播");
        AppStart.login("13700001102", "pw123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        ExpandableListView courses = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveReVideoFragment && "2".equals(f.getArguments().getString("id"))) courses = f.getView().findViewById(R.id.elv_re_live);
        }
        courses.performItemClick(courses.getChildAt(1), 1, courses.getItemIdAtPosition(1));
        AppStart.settle();
        List<String> texts = AppStart.texts(courses);
        assertTrue(texts.toString(), texts.containsAll(List.of("生物化学精讲", "第一章 蛋白质的结构与功能", "第二章 酶")));

        while (shadowOf(activity).getNextStartedActivity() != null) ;
        courses.performItemClick(courses.getChildAt(3), 3, courses.getItemIdAtPosition(3));
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseChapterActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("222", chapter.getStringExtra("couse_zhang_id"));
        CourseChapterActivity player = Robolectric.buildActivity(CourseChapterActivity.class, chapter).setup().get();
        AppStart.settle();
        texts = AppStart.texts(player.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("第二章 酶", "生物化学精讲", "2.1 酶的分子结构", "2.2 酶促反应动力学")));
        ListView videos = player.findViewById(R.id.listview);
        videos.performItemClick(videos.getChildAt(1), 1, videos.getItemIdAtPosition(1));
        Intent play = shadowOf(player).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v2222", play.getStringExtra("vid"));
    }
}
