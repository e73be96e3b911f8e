/*
 * Tests the recite side of the question bank. SubjectBeiFWNActivity lists wrong, collected or
 * noted recite points grouped by chapter, as chosen by its "type" extra. SubjectCrazlyListActivity
 * shows one chapter and offers a redo, and SubjectKuangBeiDetailActivity marks, collects and notes
 * points, then uploads them when it is closed. The helpers seed the greenDAO sessions, with the
 * chapter tree in ProjectApp.mTiKuDaoSession and user records in ProjectApp.mDaoSession, while the
 * tests seed the ApiServer store. The tests then read both back, and one swaps the Rx io scheduler
 * so that the upload's timing can be controlled.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBeanBei;
import com.callatra.bean.FavoritesBeanBei;
import com.callatra.bean.NotesBeanBei;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SubmitAnsweredQuestionBeanBei;
import com.callatra.bean.WrongBeanBei;
import com.callatra.fragment.QuestionHomeFragmentTest;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SubjectBeiFWNActivityTest {

    /** Chapters 生理学 > 细胞 (1011) and 血液 (1012) with answers to 501 (wrong), 502 (right), both in 细胞, and 503 (wrong) in 血液. */
    private static void recited() {
        // Chapter 101 has parent "0", and 1011 and 1012 name "101" as their parent, which gives
        // the two-level tree that the lists expand.
        ProjectApp.mTiKuDaoSession.getSectionBeanDao().insertOrReplaceInTx(new SectionBean(101L, "0", "生理学", 1L, "1", "1"),
                new SectionBean(1011L, "101", "细胞", 2L, "1", "1"), new SectionBean(1012L, "101", "血液", 3L, "1", "1"));
        // The fifth argument carries the right flag described in the helper's comment: "0" for 501
        // and 503, "1" for 502.
        ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().insertInTx(
                new AnsweredQuestionBeanBei(501L, "A", "101", "1011", "0", "1", 1L, "", "", "", ""),
                new AnsweredQuestionBeanBei(502L, "B", "101", "1011", "1", "2", 2L, "", "", "", ""),
                new AnsweredQuestionBeanBei(503L, "C", "101", "1012", "0", "1", 3L, "", "", "", ""));
    }

    /**
     * Each caller passes one of "error", "note" or "collect". The helper settles before returning
     * so that the caller reads lists that are already filled.
     */
    private static SubjectBeiFWNActivity open(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectBeiFWNActivity.class).putExtra("type", type);
        SubjectBeiFWNActivity bank = Robolectric.buildActivity(SubjectBeiFWNActivity.class, intent).setup().get();
        AppStart.settle();
        return bank;
    }

    /** The wrong list by chapter opens a chapter; redo clears the chapter's wrong answers only. */
    @Test
    public void theWrongListOpensAChapterWhoseWrongAnswersAreCleared() throws Exception {
        ApiServer.ensureStarted();
        // A fresh user per test keeps the server rows filtered by user id to this test's own.
        ApiServer.store().addUser("13700000906", "pw123456", "狂背");
        AppStart.login("13700000906", "pw123456");
        recited();
        // Only 501 and 503 get wrong records, one in each chapter; 502 was answered right and has
        // none.
        ProjectApp.mDaoSession.getWrongBeanBeiDao().insertInTx(new WrongBeanBei(501L, "101", "1011", "", 1L, ""), new WrongBeanBei(503L, "101", "1012", "", 3L, ""));
        SubjectBeiFWNActivity bank = open("error");
        ExpandableListView chapters = bank.findViewById(R.id.elv_subject);
        // Flat position 0 is the 生理学 group, so this click expands it; after that, position 1 is
        // its first child, 细胞.
        chapters.performItemClick(null, 0, 0);
        AppStart.settle();
        // 错2题 counts 501 and 503 under 生理学, and the 1 beside 细胞 counts 501 alone.
        assertTrue(AppStart.texts(chapters).toString(), AppStart.texts(chapters).containsAll(List.of("生理学", "错2题", "细胞", "1", "血液")));
        chapters.performItemClick(null, 1, 1);
        // Tapping 细胞 passes its section id 1011 as chapter_id.
        Intent chapter = shadowOf(bank).getNextStartedActivity();
        assertEquals("1011", chapter.getStringExtra("chapter_id"));
        SubjectCrazlyListActivity list = Robolectric.buildActivity(SubjectCrazlyListActivity.class, chapter).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(list.getWindow().getDecorView()).containsAll(List.of("生理学", "细胞", "重做")));

        // mBtnActionbarRight is the 重做 button, and it acts only after the dialog's positive button
        // is pressed.
        list.mBtnActionbarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        List<Long> left = new ArrayList<>();
        for (AnsweredQuestionBeanBei a : ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().loadAll()) left.add(a.getQuestion_id());
        // Only 501 is cleared: 502 in the same chapter was right, and 503 lies in 血液. The list
        // equality also depends on loadAll returning rows in this order.
        assertEquals(List.of(502L, 503L), left);
    }

    /** The collected and noted lists group by chapter; redoing a chapter's collected questions clears their answers, and the chapter's on the server, and closes. */
    @Test
    public void theCollectedAndNotedListsByChapterAndRedoingTheCollected() throws Exception {
        ApiServer.ensureStarted();
        // addUser returns the new user's id, which later picks this user's rows out of the
        // server's answers table.
        String userId = ApiServer.store().addUser("13700000907", "pw123456", "收藏");
        AppStart.login("13700000907", "pw123456");
        recited();
        // Server answers with module_type 4 exist for all three questions, so that the redo's
        // deletion on the server can be observed.
        for (String id : new String[]{"501", "502", "503"}) {
            ApiServer.store().add("answers", Map.of("user_id", userId, "question_id", id, "answer", "1", "module_type", "4"));
        }
        ProjectApp.mDaoSession.getFavoritesBeanBeiDao().insert(new FavoritesBeanBei(502L, "101", "1011", "", 2L, ""));
        ProjectApp.mDaoSession.getNotesBeanBeiDao().insert(new NotesBeanBei(503L, "101", "1012", "", 3L, "记住", ""));
        // Only 503 has a note, so the note list shows 血液 under 生理学 and leaves out 细胞.
        ExpandableListView notes = open("note").findViewById(R.id.elv_subject);
        notes.performItemClick(null, 0, 0);
        AppStart.settle();
        assertTrue(AppStart.texts(notes).toString(), AppStart.texts(notes).containsAll(List.of("生理学", "血液")));
        assertTrue(!AppStart.texts(notes).contains("细胞"));

        SubjectBeiFWNActivity bank = open("collect");
        ExpandableListView collected = bank.findViewById(R.id.elv_subject);
        collected.performItemClick(null, 0, 0);
        AppStart.settle();
        assertTrue(AppStart.texts(collected).containsAll(List.of("生理学", "细胞")));
        // Only 502 is collected, so 细胞 is the sole chapter under the expanded group.
        collected.performItemClick(null, 1, 1);
        SubjectCrazlyListActivity list = Robolectric.buildActivity(SubjectCrazlyListActivity.class, shadowOf(bank).getNextStartedActivity()).setup().get();
        AppStart.settle();
        list.mBtnActionbarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        List<Long> left = new ArrayList<>();
        for (AnsweredQuestionBeanBei a : ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().loadAll()) left.add(a.getQuestion_id());
        // Locally, only the collected question's answer (502) goes and 501 stays, even though both
        // are in 细胞. On the server, every answer of chapter 1011 goes, leaving just 503.
        assertEquals(List.of(501L, 503L), left);
        assertEquals(List.of("503"), ApiServer.store().rows("answers").stream().filter(a -> userId.equals(a.get("user_id")))
                .map(a -> a.get("question_id")).collect(Collectors.toList()));
        // The list activity finishes itself once the redo is done.
        assertTrue(list.isFinishing());
    }

    /** 题库 → 考点狂背 → a chapter → its points: 记住了 / 没记住, 收藏 and a note (on a point of the next chapter) move the
     *  chapter's count and fill the recite lists; closing the points uploads them (module_type 4), the recite sync brings them
     *  back, 错题 / 收藏 / 笔记 → the chapter shows the point, whose page a tap opens, and the redo clears them. */
    @Test
    public void recitePointsAreMarkedCollectedAndNotedAndReachTheServer() throws Exception {
        ApiServer.ensureStarted();
        // The store's default account is marked paid for this test. The finally block's reset
        // undoes that, together with the rows this test uploads.
        String userId = ApiServer.store().find("users", "mobile", "13800000000").get("user_id").toString();
        ApiServer.store().setPaid(userId, true);
        try {
            HomePageActivity home = QuestionHomeFragmentTest.startAndChoose专硕();
            // The 考点狂背 entry is found by its text among the window's touchable views.
            for (View v : home.getWindow().getDecorView().getTouchables()) if (AppStart.texts(v).contains("考点狂背")) v.performClick();
            AppStart.settle();
            ExpandableListView recite = null;
            // Several elv_subject lists can exist in the window; only the one currently shown is
            // kept.
            for (View v : home.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) if (v.getId() == R.id.elv_subject && v.isShown()) recite = (ExpandableListView) v;
            // The chapter count reads 0/2 before any point is marked and must read 2/2 once both
            // of its points are marked.
            QuestionHomeFragmentTest.tap(recite, ExpandableListView.getPackedPositionForGroup(0));
            assertTrue(AppStart.texts(recite).toString(), AppStart.texts(recite).containsAll(List.of("细胞的基本功能", "0/2")));
            QuestionHomeFragmentTest.tap(recite, ExpandableListView.getPackedPositionForChild(0, 0));
            // The ActivityController is kept, rather than just the activity, so that the screen
            // can later be taken through pause, stop and destroy.
            ActivityController<SubjectKuangBeiListActivity> chapter = Robolectric.buildActivity(SubjectKuangBeiListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            ((ListView) chapter.get().findViewById(R.id.lv_kuangbei)).performItemClick(null, 0, 0);
            ActivityController<SubjectKuangBeiDetailActivity> points = Robolectric.buildActivity(SubjectKuangBeiDetailActivity.class, shadowOf(chapter.get()).getNextStartedActivity()).setup();
            AppStart.settle();
            page(points.get(), "钠泵的作用").findViewById(R.id.btn_show_answer).performClick();
            // 钠泵的作用 is marked as remembered and then collected.
            page(points.get(), "钠泵的作用").findViewById(R.id.btn_right).performClick();
            page(points.get(), "钠泵的作用").findViewById(R.id.btn_collect).performClick();
            AppStart.settle();
            View second = page(points.get(), "静息电位的形成");
            second.findViewById(R.id.btn_show_answer).performClick();
            // 静息电位的形成 is marked as not remembered, so it goes to the wrong list.
            second.findViewById(R.id.btn_wrong).performClick();
            // Closing the points screen and then the chapter screen is what sends the marks, as
            // the server rows checked below show.
            points.pause().stop().destroy();
            chapter.pause().stop().destroy();
            AppStart.settle();
            // Collapsing and re-expanding the group makes the list show the updated count.
            QuestionHomeFragmentTest.tap(recite, ExpandableListView.getPackedPositionForGroup(0));   // closes and opens 生理学 again
            QuestionHomeFragmentTest.tap(recite, ExpandableListView.getPackedPositionForGroup(0));
            assertTrue(AppStart.texts(recite).toString(), AppStart.texts(recite).containsAll(List.of("细胞的基本功能", "2/2")));
            // Child (0, 1) is the second chapter, whose point 血浆渗透压 receives the note.
            QuestionHomeFragmentTest.tap(recite, ExpandableListView.getPackedPositionForChild(0, 1));
            chapter = Robolectric.buildActivity(SubjectKuangBeiListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            ((ListView) chapter.get().findViewById(R.id.lv_kuangbei)).performItemClick(null, 0, 0);
            points = Robolectric.buildActivity(SubjectKuangBeiDetailActivity.class, shadowOf(chapter.get()).getNextStartedActivity()).setup();
            AppStart.settle();
            View third = page(points.get(), "血浆渗透压");
            third.findViewById(R.id.btn_note).performClick();
            // btn_note with an empty field is refused with a toast and saves nothing.
            assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
            ((EditText) third.findViewById(R.id.et_note)).setText("白蛋白");
            third.findViewById(R.id.btn_note).performClick();
            points.pause().stop().destroy();
            chapter.pause().stop().destroy();
            AppStart.settle();

            List<String> held = new ArrayList<>();
            for (String table : new String[]{"answers", "collections", "notes"}) {
                for (Map<String, Object> r : ApiServer.store().rows(table)) {
                    // Each row becomes table:question:answer-or-content; collection rows have
                    // neither field, so they end in an empty tail.
                    if (userId.equals(r.get("user_id")) && "4".equals(r.get("module_type"))) held.add(table + ":" + r.get("question_id") + ":" + r.getOrDefault("answer", r.getOrDefault("content", "")));
                }
            }
            // 501 was answered right ("1") and collected, 502 answered wrong ("0"), and 503 noted.
            // The order follows the table loop and then the row order within the store.
            assertEquals(List.of("answers:501:1", "answers:502:0", "collections:501:", "notes:503:白蛋白"), held);
            // Emptying all four local recite tables leaves only the server copy, so whatever the
            // lists show next must come back through the sync.
            ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().deleteAll();
            ProjectApp.mDaoSession.getWrongBeanBeiDao().deleteAll();
            ProjectApp.mDaoSession.getFavoritesBeanBeiDao().deleteAll();
            ProjectApp.mDaoSession.getNotesBeanBeiDao().deleteAll();
            // The test relies on getWroBacthData(1) to pull the recite records back from the
            // server.
            home.getWroBacthData(1);
            AppStart.settle();
            View tab = recite;
            while (tab.findViewById(R.id.tv_question_cuoti) == null) tab = (View) tab.getParent();
            int[] buttons = {R.id.tv_question_shoucang, R.id.tv_question_biji, R.id.tv_question_cuoti};
            // Each row holds the chapter shown, the grid's only entry, the title of the point
            // opened, and the note expected on that point. The rows follow the order of buttons.
            String[][] shown = {{"细胞的基本功能", "1", "钠泵的作用", ""}, {"血液", "1", "血浆渗透压", "白蛋白"}, {"细胞的基本功能", "2", "静息电位的形成", ""}};
            SubjectCrazlyListActivity redo = null;
            for (int k = 0; k < buttons.length; k++) {
                tab.findViewById(buttons[k]).performClick();
                SubjectBeiFWNActivity bank = Robolectric.buildActivity(SubjectBeiFWNActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
                AppStart.settle();
                ExpandableListView list = bank.findViewById(R.id.elv_subject);
                list.performItemClick(null, 0, 0);
                AppStart.settle();
                assertTrue(k + "" + AppStart.texts(list), AppStart.texts(list).contains(shown[k][0]));
                // With group 0 expanded, flat position 1 is the chapter row.
                list.performItemClick(null, 1, 1);
                redo = Robolectric.buildActivity(SubjectCrazlyListActivity.class, shadowOf(bank).getNextStartedActivity()).setup().get();
                AppStart.settle();
                GridView grid = redo.findViewById(R.id.lv_bei_list);
                assertEquals(List.of(shown[k][1]), AppStart.texts(grid));
                grid.performItemClick(null, 0, 0);
                SubjectKuangBeiDetailActivity opened = Robolectric.buildActivity(SubjectKuangBeiDetailActivity.class, shadowOf(redo).getNextStartedActivity()).setup().get();
                AppStart.settle();
                View point = page(opened, shown[k][2]);
                assertEquals(shown[k][3], ((EditText) point.findViewById(R.id.et_note)).getText().toString());
            }
            // redo is the last list opened, the wrong list's chapter; confirming the redo clears
            // 502's answer.
            redo.mBtnActionbarRight.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
            AppStart.settle();
            assertEquals(List.of(501L), ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().loadAll().stream().map(AnsweredQuestionBeanBei::getQuestion_id).collect(Collectors.toList()));
        } finally {
            ApiServer.store().reset();
        }
    }

    /** A recite answer saved while the upload of the earlier ones is out stays for the next upload. */
    @Test
    public void aReciteAnswerSavedDuringTheUploadIsKept() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13772000001", "pw720001", "背诵");
        AppStart.login("13772000001", "pw720001");
        // With io work on the trampoline, the upload started by destroy reads its pending records
        // on the calling thread, before 602 is inserted.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            // 601 is a pending submission that is already stored when the points screen opens.
            ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().insert(new SubmitAnsweredQuestionBeanBei(601L, "1", "1", "10", "601mivebex10"));
            // An empty list gives a screen with no points; it is opened only so that closing it
            // starts the upload.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectKuangBeiDetailActivity.class).putExtra("list", new long[0]);
            Robolectric.buildActivity(SubjectKuangBeiDetailActivity.class, intent).setup().pause().stop().destroy();
            ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().insert(new SubmitAnsweredQuestionBeanBei(602L, "0", "0", "10", "602mivebex10"));
            AppStart.settle();
            // 601 is gone after the upload, while 602, saved after the upload had read its
            // records, must remain.
            assertEquals(List.of(602L), ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().loadAll().stream()
                    .map(SubmitAnsweredQuestionBeanBei::getQuestion_id).collect(Collectors.toList()));
        } finally {
            // Restoring Rx's default schedulers in finally keeps the trampoline from leaking into
            // other tests, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /** The pager's page showing that title. */
    private static View page(SubjectKuangBeiDetailActivity points, String title) {
        // Only the pages the ViewPager currently holds as child views are searched; the first page
        // whose texts include the title is returned, otherwise an AssertionError names the missing
        // title.
        ViewGroup pager = points.findViewById(R.id.questiondetails_viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) if (AppStart.texts(pager.getChildAt(i)).contains(title)) return pager.getChildAt(i);
        throw new AssertionError(title);
    }
}
