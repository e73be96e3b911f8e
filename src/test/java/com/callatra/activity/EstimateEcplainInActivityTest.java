/*
 * Robolectric test of the estimate flow. EstimateEcplainInActivity shows the current paper and its
 * share prompt. Starting it before sharing opens DialogShare instead of the paper. The test then
 * opens SubQuestionCheshiActivity directly, as an unlocked start would, answers one question and
 * hands in. It checks that the score appears on EstimateResultActivity.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.callatra.widget.DialogShare;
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
public class EstimateEcplainInActivityTest {

    @Test
    public void theEstimateShowsItsPaperStaysLockedAndScoresTheAnswers() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        // The activity is built without extras; the paper title and state shown come from the
        // ApiServer after settling.
        EstimateEcplainInActivity estimate = Robolectric.buildActivity(EstimateEcplainInActivity.class).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(estimate.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("2024考研西医综合模拟卷（二）") && texts.contains("考试已开始")
                && texts.contains("点击转发2个考研qq群解锁"));
        // Unshared, the start asks for the shares and opens no paper.
        estimate.findViewById(R.id.btn_start).performClick();
        // The start click shows the share dialog and records no started activity, so the paper
        // stays locked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);
        assertNull(shadowOf(estimate).getNextStartedActivity());

        // The paper as the unlocked start hands it: no exam_type, so the estimate shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubQuestionCheshiActivity.class);
        // An exam id and time are passed, with no exam_type extra.
        intent.putExtra("exam_id", "2");
        intent.putExtra("exam_time_date", "2024-12-21 11:30:00");
        SubQuestionCheshiActivity paper = Robolectric.buildActivity(SubQuestionCheshiActivity.class, intent).setup().get();
        AppStart.settle();
        // The first pager page's option list; the ViewPager builds its pages during setup.
        ListView options = ((ViewPager) paper.findViewById(R.id.questiondetails_viewPager)).getChildAt(0)
                .findViewById(R.id.questiondetails_listView);
        // Picks the option at position 1, the second, of question 1.
        options.performItemClick(options.getChildAt(1), 1, 1);
        AppStart.settle();
        paper.findViewById(R.id.line_jiaojuan).performClick();
        AppStart.settle();
        // Handing in is expected to start EstimateResultActivity, not the score screen used by the
        // mock papers.
        Intent result = shadowOf(paper).getNextStartedActivity();
        assertEquals(EstimateResultActivity.class.getName(), result.getComponent().getClassName());
        EstimateResultActivity shown = Robolectric.buildActivity(EstimateResultActivity.class, result).setup().get();
        texts = AppStart.texts(shown.getWindow().getDecorView());
        // The result screen is expected to show "1.5分" and the user's display name.
        assertTrue(texts.toString(), texts.contains("1.5分") && texts.contains("学员小王"));
    }
}
