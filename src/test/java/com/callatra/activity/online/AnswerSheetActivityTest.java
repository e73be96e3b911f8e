/*
 * Robolectric tests for one chapter's answer sheet and the answering screen it opens, run against
 * the local ApiServer with a newly added user. open() builds the sheet from the same bundle keys
 * the chapter list passes. page() finds an answering page by its fragment's "position" argument,
 * cell() reads which drawable a grid cell's background came from, and answers() reduces the
 * server's stored answers for one user to "question:is_right" strings. Robolectric does not launch
 * started activities, so each test takes the next started intent from a shadow and builds that
 * activity itself.
 */
package com.callatra.activity.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.AppStart;
import com.callatra.activity.RecdationActivity;
import com.callatra.aliPlayer.SkinActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerSheetActivityTest {

    /** The answer sheet of set 301's chapter 30111 (questions 100001, answer D, and 100002, answer B), opened as the set's chapter list opens it. */
    private static AnswerSheetActivity open() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("primary_id", "30111");
        bundle.putString("unit_id", "301");
        bundle.putString("category", "unit");
        bundle.putString("module_type", "1");
        bundle.putString("type", "all");
        bundle.putString("subject_title", "细胞与血液");
        bundle.putString("chapter_title", "细胞的基本功能");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerSheetActivity.class).putExtra("bundle", bundle);
        AnswerSheetActivity sheet = Robolectric.buildActivity(AnswerSheetActivity.class, intent).setup().get();
        AppStart.settle();
        return sheet;
    }

    /** The page of the answering screen that shows question position. */
    private static View page(AnswerQuestionActivity answering, int position) {
        // get() throws if no attached fragment carries the requested position, so a page must
        // already have been created before it is read.
        return answering.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("position") == position).findFirst().get().getView();
    }

    private static int cell(RecyclerView grid, int i) {
        // getCreatedFromResId gives the drawable resource id the background was loaded from, so it
        // can be compared with R.drawable constants. Only cells that exist as child views of the
        // grid can be read this way.
        return shadowOf(((TextView) grid.getChildAt(i).findViewById(R.id.questionList_item_tv)).getBackground()).getCreatedFromResId();
    }

    private static List<Object> answers(String userId) {
        // Rows of other users are dropped. For example, question 100001 answered correctly becomes
        // "100001:1", and a wrong answer to 100002 becomes "100002:0".
        return ApiServer.store().rows("answers").stream().filter(a -> userId.equals(a.get("user_id")))
                .map(a -> a.get("question_id") + ":" + a.get("is_right")).collect(Collectors.toList());
    }

    /** In test mode the answers are handed in at once: the score shows, the grid turns green and red, the set's chapter counts them; redo clears it. */
    @Test
    public void handingInShowsTheScoreAndColoursTheGridAndRedoClearsIt() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700000902", "pw123456", "答题卡");
        AppStart.login("13700000902", "pw123456");
        // The set screen is built before any answering so that its chapter list can later be
        // checked for the updated count.
        Intent set = new Intent(RuntimeEnvironment.getApplication(), RecdationActivity.class).putExtra("collection_id", "301").putExtra("is_collected", "0");
        View chapters = Robolectric.buildActivity(RecdationActivity.class, set).setup().get().findViewById(R.id.recyexpend);
        AnswerSheetActivity sheet = open();
        // The first row of the sheet's list holds a nested list of modes, and tapping the label of
        // its second item switches the sheet to test mode.
        RecyclerView modes = ((RecyclerView) sheet.findViewById(R.id.recycleview)).getChildAt(0).findViewById(R.id.recychildview);
        modes.getChildAt(1).findViewById(R.id.labeltext).performClick();
        AppStart.settle();
        RecyclerView grid = sheet.findViewById(R.id.questionList_GridView);
        // Cell 0 opens the answering screen on the first question.
        grid.getChildAt(0).performClick();
        AnswerQuestionActivity answering = Robolectric.buildActivity(AnswerQuestionActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
        AppStart.settle();
        RecyclerView first = page(answering, 0).findViewById(R.id.qlistview);
        // Option position 3 is the fourth choice, D, which is right for 100001. Option 0 on the
        // next page is A, which is wrong for 100002, whose answer is B.
        first.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppStart.settle();
        RecyclerView second = page(answering, 1).findViewById(R.id.qlistview);
        second.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle();
        // In test mode, the right action bar button hands in both answers together.
        answering.mBtnActionbarRight.performClick();
        AppStart.settle();

        Dialog score = ShadowDialog.getLatestDialog();
        // Two questions done and one wrong gives 1 / 2 = 50.0 % as the error rate.
        assertTrue(AppStart.texts(score.getWindow().getDecorView()).containsAll(List.of("共 2 题", "做 2 题", "对 1 题", "错 1 题", "错误率 50.0 %")));
        assertEquals(List.of("100001:1", "100002:0"), answers(userId));
        // If the count is missing, the failure message lists all texts in the chapter list.
        assertTrue(AppStart.texts(chapters).toString(), AppStart.texts(chapters).contains("2/3"));
        assertEquals(R.drawable.drawable_quetionlist_green, cell(grid, 0));
        assertEquals(R.drawable.drawable_quetionlist_red, cell(grid, 1));

        score.findViewById(R.id.close).performClick();
        // The sheet's right button asks whether to redo. Pressing the positive button of its
        // dialog clears the user's stored answers and returns both cells to gray.
        sheet.mBtnActionbarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        assertEquals(List.of(), answers(userId));
        assertEquals(R.drawable.drawable_gray, cell(grid, 0));
        assertEquals(R.drawable.drawable_gray, cell(grid, 1));
    }

    /** In practice mode a submitted answer is sent at once, the page shows the right answer and the sheet's cell turns red. */
    @Test
    public void aPracticeAnswerIsSentAndShowsItsAnalysis() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700000903", "pw123456", "练习");
        AppStart.login("13700000903", "pw123456");
        AnswerSheetActivity sheet = open();
        RecyclerView grid = sheet.findViewById(R.id.questionList_GridView);
        // With no mode switch, the sheet stays in practice mode. Cell 1 opens the answering screen
        // on the second question.
        grid.getChildAt(1).performClick();
        AnswerQuestionActivity answering = Robolectric.buildActivity(AnswerQuestionActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
        AppStart.settle();
        View page = page(answering, 1);
        assertTrue(AppStart.texts(page).contains("2. 神经细胞动作电位上升支的形成是由于"));
        ((RecyclerView) page.findViewById(R.id.qlistview)).findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.settle();
        // The option picked above sits at position 2, which is C. Pushing it sends it at once, and
        // because 100002's answer is B, it is stored as wrong.
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();

        assertEquals(List.of("100002:0"), answers(userId));
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).contains("答案：正确答案B，你的答案C"));
        // Only the answered question's cell changes; the first cell keeps its gray background.
        assertEquals(R.drawable.drawable_gray, cell(grid, 0));
        assertEquals(R.drawable.drawable_quetionlist_red, cell(grid, 1));
    }

    /** A question's explaining video shows as a strip (a question without one shows none); a paid user's tap plays that video. */
    @Test
    public void aQuestionsVideoShowsAndAPaidUsersTapPlaysIt() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700001232", "pw123456", "讲解视频");
        ApiServer.store().setPaid(userId, true);
        AppStart.login("13700001232", "pw123456");
        AnswerSheetActivity sheet = open();
        ((RecyclerView) sheet.findViewById(R.id.questionList_GridView)).getChildAt(1).performClick();
        AnswerQuestionActivity answering = Robolectric.buildActivity(AnswerQuestionActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
        AppStart.settle();
        // Opening at position 1 also creates page 0, so the question without a video can be
        // checked in the same screen.
        assertEquals(View.GONE, page(answering, 0).findViewById(R.id.rl_question_video).getVisibility());
        View strip = page(answering, 1).findViewById(R.id.rl_question_video);
        assertEquals(View.VISIBLE, strip.getVisibility());
        View videoPage = ((ViewGroup) strip.findViewById(R.id.viewpager_question_video)).getChildAt(0);
        assertNotNull(((ImageView) videoPage.findViewById(R.id.iv_play_image_scro)).getDrawable());
        // A positive height shows that the video page was laid out, not merely attached.
        assertTrue(videoPage.getHeight() > 0);
        videoPage.performClick();
        AppStart.settle();

        // The tap must start SkinActivity, and its intent is built into a player to check which
        // video it carries.
        Intent video = shadowOf(answering).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), video.getComponent().getClassName());
        SkinActivity player = Robolectric.buildActivity(SkinActivity.class, video).setup().get();
        assertEquals("v2112", ((TextView) player.findViewById(R.id.tv_video_info)).getText().toString());
    }
}
