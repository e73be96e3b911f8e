/*
 * Robolectric test of a mock paper from start to score. EstimateExplainActivity's start button
 * opens SubQuestionCheshiActivity for exam "1". The test answers two of its four questions and
 * hands in. It then checks that FenshuActivity shows the score and that the ApiServer stored it
 * for the default user.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EstimateExplainActivityTest {

    @Test
    public void aMockPaperIsAnsweredHandedInAndScoredFromTheAnswers() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstimateExplainActivity.class);
        intent.putExtra("exam_id", "1");
        intent.putExtra("title", "2024考研西医综合模拟卷（一）");
        EstimateExplainActivity intro = Robolectric.buildActivity(EstimateExplainActivity.class, intent).setup().get();
        // The start click records an intent, and the paper is built from it, so the exam_id and
        // title reach the paper.
        intro.findViewById(R.id.btn_start).performClick();
        SubQuestionCheshiActivity paper = Robolectric.buildActivity(SubQuestionCheshiActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        AppStart.settle();
        // "1/4" is the first of four questions.
        assertTrue(AppStart.texts(paper.getWindow().getDecorView()).contains("1/4"));

        // Question 1 (answer C) right, question 2 (answer B) wrong; the others unanswered.
        ViewPager pager = paper.findViewById(R.id.questiondetails_viewPager);
        ListView first = pager.getChildAt(0).findViewById(R.id.questiondetails_listView);
        ListView second = pager.getChildAt(1).findViewById(R.id.questiondetails_listView);
        // Option positions start at 0, so 2 picks the third option and 0 the first.
        first.performItemClick(first.getChildAt(2), 2, 2);
        second.performItemClick(second.getChildAt(0), 0, 0);
        AppStart.settle();
        paper.findViewById(R.id.line_jiaojuan).performClick();
        AppStart.settle();

        Intent result = shadowOf(paper).getNextStartedActivity();
        assertEquals(FenshuActivity.class.getName(), result.getComponent().getClassName());
        // Handing in also finishes the intro screen, so going back does not return to it.
        assertTrue(intro.isFinishing());
        FenshuActivity score = Robolectric.buildActivity(FenshuActivity.class, result).setup().get();
        List<String> texts = AppStart.texts(score.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1.5分") && texts.contains("2024考研西医综合模拟卷（一）"));
        Map<String, Object> held = null;
        // Keeps the last row stored for user "1" and exam "1". If none is stored, held stays null
        // and the next line throws.
        for (Map<String, Object> row : ApiServer.store().rows("examScores")) {
            if ("1".equals(row.get("user_id")) && "1".equals(row.get("exam_id"))) held = row;
        }
        // The stored score is the string "1.5", matching the "1.5分" shown.
        assertEquals("1.5", held.get("score"));
    }
}
