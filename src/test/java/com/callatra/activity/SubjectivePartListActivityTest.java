/*
 * Runs a chapter's case-question grid end to end against the in-process ApiServer. A fresh user
 * logs in and the list opens with subject and chapter extras. The first question is marked wrong
 * in the answer screen, and the stored answer row and the grid's cell backgrounds are checked once
 * the list resumes. The action-bar redo button then clears both the mark and that user's rows on
 * the server.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectivePartListActivityTest {

    private static int cell(GridView grid, int i) {
        // Returns the drawable resource id that cell i's background was created from, so the
        // asserts compare colours by resource. i indexes the grid's child views, so only cells
        // that are laid out can be read.
        return shadowOf(grid.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    /** A chapter's case questions in a grid: one is opened and marked wrong, the grid shows it on return, and redo clears it. */
    @Test
    public void aCaseQuestionIsAnsweredShownInTheGridAndCleared() throws Exception {
        ApiServer.ensureStarted();
        // A new user's id lets the answer lookups below pick out this test's rows in the shared
        // store.
        String userId = ApiServer.store().addUser("13700000908", "pw123456", "病例");
        AppStart.login("13700000908", "pw123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectivePartListActivity.class);
        intent.putExtra("subject_id", "91");
        intent.putExtra("subject_name", "内科学");
        intent.putExtra("subject_child_name", "呼吸系统");
        intent.putExtra("child_count", "0");
        ActivityController<SubjectivePartListActivity> controller = Robolectric.buildActivity(SubjectivePartListActivity.class, intent).setup();
        SubjectivePartListActivity part = controller.get();
        AppStart.settle();
        GridView grid = part.findViewById(R.id.questionList_GridView);
        // The chapter has two questions and nothing is answered yet, so redo starts disabled.
        assertEquals(2, grid.getCount());
        assertFalse(part.mBtnActionbarRight.isEnabled());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        SubjectiveQuestionAnswerActivity question = Robolectric.buildActivity(SubjectiveQuestionAnswerActivity.class, shadowOf(part).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(question.getWindow().getDecorView()).contains("1/2"));
        question.findViewById(R.id.btn_show_answer).performClick();
        question.findViewById(R.id.btn_wrong).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(question.getWindow().getDecorView()).contains("你的作答：答错了"));
        // Marking the answer wrong stores answer_status "2" for this user.
        assertEquals("2", ApiServer.store().rows("subjectAnswers").stream().filter(a -> userId.equals(a.get("user_id"))).findFirst().get().get("answer_status"));

        // The list is paused and resumed, as on return from the answer screen. After it, the
        // answered first cell is red, the untouched second cell is still gray, and redo is
        // enabled.
        controller.pause().resume();
        AppStart.settle();
        assertEquals(R.drawable.drawable_quetionlist_red, cell(grid, 0));
        assertEquals(R.drawable.drawable_gray, cell(grid, 1));
        assertTrue(part.mBtnActionbarRight.isEnabled());

        part.mBtnActionbarRight.performClick();
        // Redo asks for confirmation, and only the positive button goes on to clear.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        assertEquals(R.drawable.drawable_gray, cell(grid, 0));
        assertFalse(ApiServer.store().rows("subjectAnswers").stream().anyMatch(a -> userId.equals(a.get("user_id"))));
        assertFalse(part.mBtnActionbarRight.isEnabled());
    }
}
