package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.bean.oneTitleDb;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionHomeFragmentTest {

    @Test
    public void choosingAnExamShowsThatExamsChapters() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("专硕题库") && texts.contains("考点顺序")
                && texts.contains("生理学") && texts.contains("生物化学"));
        assertTrue(texts.toString(), !texts.contains("中医基础理论") && !texts.contains("内科学"));
    }

    @Test
    public void aFreeChapterOpensItsQuestions() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        ExpandableListView list = activity.findViewById(R.id.elv_tiku_question);
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("0/3"));
        int group = 0;
        while (!"生理学".equals(((oneTitleDb) list.getExpandableListAdapter().getGroup(group)).getCate_name())) group++;
        tap(list, ExpandableListView.getPackedPositionForGroup(group));
        assertTrue(list.isGroupExpanded(group));
        tap(list, ExpandableListView.getPackedPositionForChild(group, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectQuestionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("细胞的基本功能", next.getStringExtra("chapter_name"));
        assertEquals(2, next.getLongArrayExtra("list").length);
    }

    @Test
    public void aLockedGroupShowsTheBuyOrShareDialogAndDoesNotOpen() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        ExpandableListView list = activity.findViewById(R.id.elv_tiku_question);
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("分享解锁"));
        int group = 0;
        while (!"生物化学".equals(((oneTitleDb) list.getExpandableListAdapter().getGroup(group)).getCate_name())) group++;
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, ExpandableListView.getPackedPositionForGroup(group));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!list.isGroupExpanded(group));
    }

    @Test
    public void theSyncStoresTheServedQuestionsAndTheListsCountFromThem() throws Exception {
        ApiServer.ensureStarted();
        Map<String, Object> added = new java.util.HashMap<>(ApiServer.store().find("questions", "question_id", "100003"));
        added.put("question_id", "100009");
        added.put("number", "9");
        ApiServer.store().add("questions", added);
        try {
            HomePageActivity activity = startAndChoose专硕();
            long served = ApiServer.store().rows("questions").stream()
                    .filter(q -> "10".equals(String.valueOf(q.get("app_id")))).count();
            assertEquals(served, ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().count());
            List<String> texts = AppStart.texts(activity.findViewById(R.id.elv_tiku_question));
            assertTrue(texts.toString(), texts.contains("0/4"));
        } finally {
            ApiServer.store().reset();
        }
    }

    /** Logs in, starts on the question-bank tab and picks 专硕考研（临床医学） in the first-run dialogs. */
    private static HomePageActivity startAndChoose专硕() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        for (int id : new int[]{R.id.kaoyande, R.id.line_id, R.id.kaoyande, R.id.line_id}) {
            Dialog shown = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) shown = d;
            shown.findViewById(id).performClick();
            AppStart.settle();
        }
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static void tap(ExpandableListView list, long packed) throws Exception {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int position = list.getFlatListPosition(packed);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.settle();
    }
}
