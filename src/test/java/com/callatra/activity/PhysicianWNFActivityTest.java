/*
 * Exercises PhysicianWNFActivity's expandable subject and chapter list, and the
 * QuestionSetChildListActivity grid it opens, against the local server. Each test registers its
 * own user, so the answers and collections seeded for it are counted only for that user. An unpaid
 * user's tap on the first subject leaves it collapsed and shows a membership dialog whose confirm
 * button starts MemberCenterActivity. A paid user's tap expands the subject with answered/total
 * counts, and a chapter tap starts the grid, whose cell backgrounds reflect the stored answers.
 * The last test opens the "collection" variant and checks that redo resets only the collected
 * questions.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.callatra.AppStart;
import com.callatra.activity.vip.MemberCenterActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PhysicianWNFActivityTest {

    /**
     * Starts the activity with type "all" and returns it after settling, so its subject list has
     * already loaded.
     */
    private static PhysicianWNFActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhysicianWNFActivity.class);
        intent.putExtra("type", "all");
        PhysicianWNFActivity points = Robolectric.buildActivity(PhysicianWNFActivity.class, intent).setup().get();
        AppStart.settle();
        return points;
    }

    /** The exam-point subjects load; for a user who has not paid, a subject stays closed and offers membership. */
    @Test
    public void theChaptersLoadAndALockedSubjectStaysLockedForAnUnpaidUser() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700000904", "pw123456", "考点");
        AppStart.login("13700000904", "pw123456");
        PhysicianWNFActivity points = open();
        ExpandableListView list = points.findViewById(R.id.eletiku);
        assertTrue(AppStart.texts(list).containsAll(List.of("生理学", "中医基础理论")));
        // This unpaid user sees no 0/3 progress figure on the subject, unlike the paid user's 1/3
        // in the next test.
        assertFalse(AppStart.texts(list).contains("0/3"));

        // Flat positions count header views first, so the header count is the position of the
        // first group row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        AppStart.settle();
        assertFalse(list.isGroupExpanded(0));
        assertFalse(AppStart.texts(list).contains("细胞的基本功能"));
        // The offer is the latest recorded dialog, and its message joins two lines with a newline.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(offer.getWindow().getDecorView()).contains("开通会员后可背诵全部考点\n是否前往会员中心开通？"));
        // The confirm button starts the member centre; the test checks only the class of the
        // started intent.
        offer.findViewById(R.id.custom_dialog_positive).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
    }

    /** For a paying member the subject opens, and a point opens its questions' grid with the member's answers. */
    @Test
    public void aPaidUserOpensAPointsQuestions() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700000905", "pw123456", "会员");
        // setPaid makes this user a member, the condition under which the first subject expands.
        ApiServer.store().setPaid(userId, true);
        // One wrong answer (is_right "0") to question 100001 under module_type "4", the same
        // module type the grid intent is later checked to carry.
        ApiServer.store().add("answers", java.util.Map.of("user_id", userId, "module_type", "4", "question_id", "100001", "answer", "A", "is_right", "0", "re_do", "0"));
        AppStart.login("13700000905", "pw123456");
        PhysicianWNFActivity points = open();
        ExpandableListView list = points.findViewById(R.id.eletiku);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        AppStart.settle();
        assertTrue(list.isGroupExpanded(0));
        // Worked counts: one answered question of the subject's three gives 1/3. It lies in the
        // first chapter, which shows 1/2, while the other chapter shows 0/1.
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).containsAll(List.of("生理学", "1/3", "细胞的基本功能", "1/2", "血液", "0/1")));

        // One past the header count is the first child row of the now-expanded first group, the
        // chapter whose id the intent must carry as 1001.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        AppStart.settle();
        Intent grid = shadowOf(points).getNextStartedActivity();
        assertEquals(QuestionSetChildListActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("1001", grid.getStringExtra("chapter_id"));
        assertEquals("4", grid.getStringExtra("module_type"));
        QuestionSetChildListActivity questions = Robolectric.buildActivity(QuestionSetChildListActivity.class, grid).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(questions.getWindow().getDecorView()).containsAll(List.of("细胞的基本功能", "1", "2")));
        GridView cells = questions.findViewById(R.id.questionList_GridView);
        // The first cell matches the seeded wrong answer and takes the red drawable; the second,
        // unanswered, takes the gray one.
        assertEquals(R.drawable.drawable_quetionlist_red, shadowOf(cells.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.drawable_gray, shadowOf(cells.getChildAt(1).getBackground()).getCreatedFromResId());
    }

    /** Redo in a point's collected questions redoes only those; the member's other answers of the point stay. */
    @Test
    public void redoingTheCollectedQuestionsKeepsTheOtherAnswers() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13771000002", "pw123456", "收藏重做");
        ApiServer.store().setPaid(userId, true);
        // Only 100001 is collected. 100002 is answered but not collected, so redo must leave its
        // answer as it was.
        ApiServer.store().add("collections", java.util.Map.of("user_id", userId, "question_id", "100001"));
        ApiServer.store().add("answers", java.util.Map.of("user_id", userId, "module_type", "4", "question_id", "100001", "answer", "A", "is_right", "0", "re_do", "0"));
        ApiServer.store().add("answers", java.util.Map.of("user_id", userId, "module_type", "4", "question_id", "100002", "answer", "B", "is_right", "1", "re_do", "0"));
        AppStart.login("13771000002", "pw123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhysicianWNFActivity.class).putExtra("type", "collection");
        PhysicianWNFActivity points = Robolectric.buildActivity(PhysicianWNFActivity.class, intent).setup().get();
        AppStart.settle();
        ExpandableListView list = points.findViewById(R.id.eletiku);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        AppStart.settle();
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        AppStart.settle();
        Intent grid = shadowOf(points).getNextStartedActivity();
        // The "collection" type passes through to the grid, where the action-bar button offers
        // redo of the collected questions.
        assertEquals("collection", grid.getStringExtra("type"));
        QuestionSetChildListActivity questions = Robolectric.buildActivity(QuestionSetChildListActivity.class, grid).setup().get();
        AppStart.settle();
        questions.findViewById(R.id.btn_actionbar_right).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(confirm.getWindow().getDecorView()).contains("是否重做本章节收藏的题目"));
        confirm.findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        List<String> answers = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> a : ApiServer.store().rows("answers")) {
            if (userId.equals(a.get("user_id"))) answers.add(a.get("question_id") + ":" + a.get("re_do"));
        }
        // After confirming, the collected question's re_do is "1" and the other stays "0". The
        // expected list relies on the store returning the two answers in insertion order.
        assertEquals(List.of("100001:1", "100002:0"), answers);
    }
}
