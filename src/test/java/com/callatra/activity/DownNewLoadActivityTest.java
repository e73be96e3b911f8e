package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragment.LiveReVideoFragment;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownNewLoadActivityTest {

    /** From the recorded courses' 下载: a stored chapter video is queued, paused and deleted; the cached list follows. */
    @Test
    public void aStoredVideoIsQueuedPausedAndDeleted() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700001103", "pw123456", "下载");
        AppStart.login("13700001103", "pw123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        home.findViewById(R.id.rl_live_video).performClick();
        AppStart.settle();
        String mark = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, home) + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, home);
        ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().insert(new QuestionCacheVideoBean("1.1 细胞膜的物质转运", "", "21", "211",
                "v2111", 1L, "1", "FD", "mp4", 0L, "4", "", mark, "", "10485760"));
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveReVideoFragment && "2".equals(f.getArguments().getString("id"))) page = f.getView();
        }
        while (shadowOf(home).getNextStartedActivity() != null) ;
        page.findViewById(R.id.tv_question_xiazai).performClick();
        CachingPageActivity cached = Robolectric.buildActivity(CachingPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ExpandableListView chapters = cached.findViewById(R.id.listchace);
        chapters.performItemClick(chapters.getChildAt(0), 0, chapters.getItemIdAtPosition(0));
        AppStart.settle();
        assertTrue(AppStart.texts(chapters).containsAll(java.util.List.of("生理学精讲", "第一章 细胞的基本功能", "1条")));
        chapters.performItemClick(chapters.getChildAt(1), 1, chapters.getItemIdAtPosition(1));
        DownNewLoadActivity down = Robolectric.buildActivity(DownNewLoadActivity.class, shadowOf(cached).getNextStartedActivity()).setup().get();
        ListView videos = down.findViewById(R.id.listview);
        assertTrue(AppStart.texts(videos).contains("暂停"));

        videos.getChildAt(0).findViewById(R.id.rel_zhezhao).performClick();   // 下载 (on a mobile network after 确定)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        assertTrue(ProjectApp.downloadManager.getUnfinishedDownload().stream().anyMatch(m -> "v2111".equals(m.getVid())));
        assertFalse(AppStart.texts(videos).contains("暂停"));
        videos.getChildAt(0).findViewById(R.id.rel_zhezhao).performClick();   // 暂停
        AppStart.settle();
        assertTrue(AppStart.texts(videos).contains("暂停"));

        down.findViewById(R.id.deleteTxt).performClick();
        videos.getChildAt(0).findViewById(R.id.rel_zhezhao).performClick();
        down.findViewById(R.id.okdelete).performClick();
        AppStart.settle();
        assertEquals(0, ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().count());
        assertFalse(ProjectApp.downloadManager.getUnfinishedDownload().stream().anyMatch(m -> "v2111".equals(m.getVid())));
        assertFalse(AppStart.texts(cached.getWindow().getDecorView()).contains("生理学精讲"));
    }
}
