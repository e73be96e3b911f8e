/*
 * Covers the question-bank tab after 专硕 is chosen in the first-run dialogs, and after switching
 * exams from the me tab. The tests check which chapters and pages show, and that a free chapter
 * opens its question list while a locked group only shows a dialog. They also check that the sync
 * stores every question the server serves for app_id "10" and counts from them, and that answers,
 * collections and notes survive a switch. Each test starts through startAndChoose专硕, which also
 * replaces EventBus's default instance. tap lays out the window before clicking an expandable-list
 * row, and tests that add store rows reset the store in finally.
 */
package com.callatra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.activity.CawBeanActivity;
import com.callatra.activity.EditNoteActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.SubjectQuestionDetailActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.online.SelectIdentityNewActivity;
import com.callatra.bean.oneTitleDb;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class QuestionHomeFragmentTest {

    @Test
    public void choosingAnExamShowsThatExamsChapters() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("专硕题库") && texts.contains("考点顺序")
                && texts.contains("生理学") && texts.contains("生物化学"));
        // Chapters of other exams must not leak into the 专硕 bank.
        assertTrue(texts.toString(), !texts.contains("中医基础理论") && !texts.contains("内科学"));
    }

    @Test
    public void aFreeChapterOpensItsQuestions() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        ExpandableListView list = activity.findViewById(R.id.elv_tiku_question);
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("0/3"));
        int group = 0;
        while (!"生理学".equals(((oneTitleDb) list.getExpandableListAdapter().getGroup(group)).getCate_name())) group++;
        // The loop above finds the group by its cate_name, so the test does not depend on group
        // order.
        tap(list, ExpandableListView.getPackedPositionForGroup(group));
        assertTrue(list.isGroupExpanded(group));
        // The first tap expands the group; only after that does its first child have a flat
        // position to tap.
        tap(list, ExpandableListView.getPackedPositionForChild(group, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectQuestionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("细胞的基本功能", next.getStringExtra("chapter_name"));
        // The list extra carries the chapter's question ids, two of them here.
        assertEquals(2, next.getLongArrayExtra("list").length);
    }

    @Test
    public void aLockedGroupShowsTheBuyOrShareDialogAndDoesNotOpen() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        ExpandableListView list = activity.findViewById(R.id.elv_tiku_question);
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("分享解锁"));
        int group = 0;
        while (!"生物化学".equals(((oneTitleDb) list.getExpandableListAdapter().getGroup(group)).getCate_name())) group++;
        // Remembered so a dialog shown by this tap can be told apart from one shown during
        // start-up.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list, ExpandableListView.getPackedPositionForGroup(group));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        // A locked group must neither start an activity nor expand.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!list.isGroupExpanded(group));
    }

    @Test
    public void theSyncStoresTheServedQuestionsAndTheListsCountFromThem() throws Exception {
        ApiServer.ensureStarted();
        // Copied from question 100003 with a new question_id and number, so it joins the same
        // chapter; the copy leaves the store's own row unchanged.
        Map<String, Object> added = new java.util.HashMap<>(ApiServer.store().find("questions", "question_id", "100003"));
        added.put("question_id", "100009");
        added.put("number", "9");
        ApiServer.store().add("questions", added);
        try {
            HomePageActivity activity = startAndChoose专硕();
            // The local question table must hold exactly the server's app_id "10" questions;
            // String.valueOf compares the id whatever type the store holds it as.
            long served = ApiServer.store().rows("questions").stream()
                    .filter(q -> "10".equals(String.valueOf(q.get("app_id")))).count();
            assertEquals(served, ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().count());
            List<String> texts = AppStart.texts(activity.findViewById(R.id.elv_tiku_question));
            // The chapter's count rises from 3 to 4 with the added question, so the list counts
            // from the stored questions.
            assertTrue(texts.toString(), texts.contains("0/4"));
        } finally {
            ApiServer.store().reset();
        }
    }

    /** Switching the exam from the me tab (选择考试身份) shows only the new exam's pages, and switching back the old exam's with its locks. */
    @Test
    public void theMeTabSwitchesTheExam() throws Exception {
        HomePageActivity activity = startAndChoose专硕();
        switchExam(activity, R.id.kaozhengde, 0);   // 执业医师（临床医学）: four pages instead of six
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("执业医师题库") && texts.contains("按学科") && texts.contains("内科学"));
        assertTrue(texts.toString(), !texts.contains("生理学") && !texts.contains("生物化学"));
        // Switching back to kaoyande, exam 0, must bring back the 专硕 chapters with their counts
        // and lock.
        switchExam(activity, R.id.kaoyande, 0);
        texts = AppStart.texts(activity.findViewById(R.id.elv_tiku_question));
        assertTrue(texts.toString(), texts.containsAll(List.of("生理学", "0/3", "生物化学", "分享解锁")) && !texts.contains("内科学"));
    }

    /** The sync that choosing an exam starts fills the recite bank's wrong, collected and noted lists. */
    @Test
    public void theFirstSyncFillsTheReciteRecords() throws Exception {
        ApiServer.ensureStarted();
        String user = ApiServer.store().find("users", "mobile", "13800000000").get("user_id").toString();
        // module_type "4" and app_id "10" tie each record to this exam's recite bank; question 501
        // gets an answer, 502 a collection and a note.
        ApiServer.store().add("answers", Map.of("user_id", user, "question_id", "501", "answer", "0", "module_type", "4", "app_id", "10"));
        ApiServer.store().add("collections", Map.of("user_id", user, "question_id", "502", "module_type", "4", "app_id", "10"));
        ApiServer.store().add("notes", Map.of("user_id", user, "question_id", "502", "content", "背", "module_type", "4", "app_id", "10"));
        try {
            startAndChoose专硕();
            // Each store record must arrive as one local row in the matching Bei table.
            assertEquals(1, ProjectApp.mDaoSession.getWrongBeanBeiDao().count());
            assertEquals(1, ProjectApp.mDaoSession.getFavoritesBeanBeiDao().count());
            assertEquals("背", ProjectApp.mDaoSession.getNotesBeanBeiDao().loadAll().get(0).getContent());
        } finally {
            ApiServer.store().reset();
        }
    }

    /** An answer, a collection and a note made in 专硕 come back after a switch to 执业医师 and back; 高分必刷 lists its groups after each choice. */
    @Test
    public void theUsersRecordsAndThePracticeGroupsComeBackAfterASwitch() throws Exception {
        try {
            HomePageActivity activity = startAndChoose专硕();
            assertTrue(practiceGroups(activity) > 0);
            ExpandableListView list = activity.findViewById(R.id.elv_tiku_question);
            tap(list, ExpandableListView.getPackedPositionForGroup(0));
            // Expanding group 0 and tapping its first chapter opens the question list, whose first
            // grid item opens the detail pager.
            tap(list, ExpandableListView.getPackedPositionForChild(0, 0));
            SubjectQuestionListActivity questions = Robolectric.buildActivity(SubjectQuestionListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            ((GridView) questions.findViewById(R.id.gv_questions)).performItemClick(null, 0, 0);
            SubjectQuestionDetailActivity detail = Robolectric.buildActivity(SubjectQuestionDetailActivity.class, shadowOf(questions).getNextStartedActivity()).setup().get();
            AppStart.settle();
            ViewPager pager = detail.findViewById(R.id.questiondetails_viewPager);
            ((ListView) pager.getChildAt(0).findViewById(R.id.questiondetails_listView)).performItemClick(null, 0, 0);
            // The first option of the first question is picked just above and submitted here,
            // which records the answer that 1/3 reflects after the switch.
            pager.getChildAt(0).findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
            AppStart.settle();
            detail.findViewById(R.id.questiondetails_btn_edit).performClick();
            AppStart.settle();
            EditNoteActivity note = Robolectric.buildActivity(EditNoteActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            ((EditText) note.findViewById(R.id.et_note)).setText("钠泵");
            note.findViewById(R.id.btn_note_save).performClick();
            // The collect button acts on the current page, now the second question.
            pager.setCurrentItem(1);
            detail.findViewById(R.id.questiondetails_btn_collect).performClick();
            AppStart.settle();

            // The switch away and back loads the exam's data again, so the checks below are made
            // on what returns after that reload.
            switchExam(activity, R.id.kaozhengde, 0);
            switchExam(activity, R.id.kaoyande, 0);
            assertTrue(AppStart.texts(activity.findViewById(R.id.elv_tiku_question)).contains("1/3"));
            assertEquals(1, ProjectApp.mDaoSession.getWrongBeanDao().count());
            assertEquals(1, ProjectApp.mDaoSession.getFavoritesBeanDao().count());
            assertEquals("钠泵", ProjectApp.mDaoSession.getNotesBeanDao().loadAll().get(0).getContent());
            assertTrue(practiceGroups(activity) > 0);
        } finally {
            ApiServer.store().reset();
        }
    }

    /** The number of groups the showing 高分必刷 page (TongBuLianXiFragment) lists. */
    private static int practiceGroups(HomePageActivity activity) {
        // -1 means no showing TongBuLianXiFragment was found, 0 means one with no adapter yet.
        int groups = -1;
        List<Fragment> fragments = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Child fragments are appended to the list being walked and the loop rereads its size
            // each pass, so nested fragments at any depth are visited.
            if (f.isAdded()) fragments.addAll(f.getChildFragmentManager().getFragments());
            // If several match, the last one visited gives the count.
            if (f instanceof TongBuLianXiFragment && f.isAdded() && f.getView() != null) {
                ExpandableListView list = f.getView().findViewById(R.id.elv_tiku_question);
                groups = list.getExpandableListAdapter() == null ? 0 : list.getExpandableListAdapter().getGroupCount();
            }
        }
        return groups;
    }

    /** 我的 → 选择考试身份 → an identity → an exam of CawBeanActivity, then back to the question-bank tab. */
    private static void switchExam(HomePageActivity activity, int identity, int exam) throws Exception {
        activity.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        // Cleared so the next started activity is the one the row click opens.
        shadowOf(activity).clearNextStartedActivities();
        View row = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The me-tab fragment is found as the one whose view holds rl_set.
            if (f.getView() != null && f.getView().findViewById(R.id.rl_set) != null) row = f.getView().findViewById(R.id.rl_set);
        }
        row.performClick();
        SelectIdentityNewActivity select = Robolectric.buildActivity(SelectIdentityNewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        select.findViewById(identity).performClick();
        // The identity button starts the exam list for a result; the test builds that activity and
        // returns its result by hand.
        Intent request = shadowOf(select).getNextStartedActivityForResult().intent;
        CawBeanActivity caw = Robolectric.buildActivity(CawBeanActivity.class, request).setup().get();
        ((ListView) caw.findViewById(R.id.cawlist)).performItemClick(null, exam, exam);
        AppStart.settle();
        // receiveResult hands CawBeanActivity's result code and intent to the selection screen,
        // which must then finish.
        shadowOf(select).receiveResult(request, shadowOf(caw).getResultCode(), shadowOf(caw).getResultIntent());
        assertTrue(select.isFinishing());
        // Going back to the question-bank tab shows the pages of the newly chosen exam.
        activity.findViewById(R.id.rl_question_database).performClick();
        AppStart.settle();
    }

    /** Logs in, starts on the question-bank tab and picks 专硕考研（临床医学） in the first-run dialogs.
     * The app is a new process: the screens of earlier tests, never destroyed, stay off its EventBus. */
    public static HomePageActivity startAndChoose专硕() throws Exception {
        // Setting the default instance to null through reflection makes getDefault create a new
        // bus, so activities left over from earlier tests no longer get events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        // The two first-run dialogs are answered in order, first the one holding kaoyande, then
        // the one holding line_id.
        for (int id : new int[]{R.id.kaoyande, R.id.line_id}) {
            Dialog shown = null;
            // The last showing dialog that holds the button is used, since getShownDialogs also
            // keeps earlier dialogs.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) shown = d;
            shown.findViewById(id).performClick();
            AppStart.settle();
        }
        // Cleared so tests read only the activities started after start-up.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    public static void tap(ExpandableListView list, long packed) throws Exception {
        // Measuring and laying out the root at 720 by 1280 gives the list row views to click.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int position = list.getFlatListPosition(packed);
        // getChildAt counts from the first visible row, so the flat position is offset by it.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.settle();
    }
}
