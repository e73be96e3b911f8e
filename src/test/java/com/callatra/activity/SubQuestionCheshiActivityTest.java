/*
 * Sits a mock exam in SubQuestionCheshiActivity against the local server and checks its scoring.
 * An answer changed before submission counts with its last choice, a multi-answer question refuses
 * an empty submit, and handing in the paper passes the total score to the next activity as the
 * "score" extra.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubQuestionCheshiActivityTest {

    @Test
    public void aChangedAnswerAndASeveralKeyAnswerAreScoredAsLastGiven() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13900000000", "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubQuestionCheshiActivity.class);
        intent.putExtra("exam_id", "1");
        intent.putExtra("exam_name", "2024考研西医综合模拟卷（一）");
        intent.putExtra("exam_type", "1");
        // The extras name the paper the activity loads from the server; it is logged in first so
        // that the paper belongs to this user.
        SubQuestionCheshiActivity paper = Robolectric.buildActivity(SubQuestionCheshiActivity.class, intent).setup().get();
        AppStart.settle();
        ViewPager pager = paper.findViewById(R.id.questiondetails_viewPager);
        // Question 1 (answer C): C, then changed to A.
        ListView first = pager.getChildAt(0).findViewById(R.id.questiondetails_listView);
        // performItemClick takes the row view, its position and its id. Position 2 is C, the right
        // answer; switching to position 0 (A) leaves question 1 wrong.
        first.performItemClick(first.getChildAt(2), 2, 2);
        AppStart.settle();
        first.performItemClick(first.getChildAt(0), 0, 0);
        // Question 3 (answer A,B,C, 2 points): nothing chosen is refused, then A, B and C.
        View third = pager.getChildAt(2);
        ListView options = third.findViewById(R.id.questiondetails_listView);
        third.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        // Rows 0 to 2 are A, B and C, all three keys of question 3's answer.
        for (int i = 0; i < 3; i++) {
            options.performItemClick(options.getChildAt(i), i, i);
        }
        third.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();
        // An accepted submission moves the pager on, here to index 3.
        assertEquals(3, pager.getCurrentItem());

        paper.findViewById(R.id.line_jiaojuan).performClick();
        AppStart.settle();
        // The score of 2 comes from question 3 alone, because question 1 ended on a wrong choice.
        assertEquals("2", shadowOf(paper).getNextStartedActivity().getStringExtra("score"));
    }
}
