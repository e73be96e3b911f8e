/*
 * Exercises the past-paper detail screen. The question helper writes 2019 questions, each with
 * options A to D and answer C, into the local bank. Tests open the paper through the year list or
 * straight by intent, answer by tapping option rows, and hand in through the title button and a
 * confirm dialog. Scores are read from the started statistics screen or from its intent extras. A
 * last test checks that sharing still closes its dialog when a question has only two options.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class YearQuestionDetailActivityTest {

    /** Question number n of the 2019 paper, options A-D, answer C. */
    private static void question(long id, long n) {
        // Each question is filed under chapter 91, parent 90 and year 2019, with n as its number
        // in the paper.
        QuestionInfoBean q = new QuestionInfoBean();
        q.setQuestion_id(id);
        q.setChapter_id("91");
        q.setChapter_parent_id("90");
        q.setYear("2019");
        q.setNumber_number(n);
        q.setNumber("");
        q.setTitle("真题" + n);
        q.setAnswer("C");
        q.setExplain("解析" + n);
        q.setIs_practice("0");
        q.setUnit("");
        q.setMedia_img("");
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplace(q);
        // Options go in as A, B, C, D. The first test treats list position 2 as the right answer C
        // and position 0 as a wrong one.
        for (String key : new String[]{"A", "B", "C", "D"}) {
            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insert(new QuestionOptionBean(id, "", "选项" + key, key, "0", "0"));
        }
    }

    /** In exam mode: answer the paper's two questions (one right, one wrong), hand in, see the score. */
    @Test
    public void handingInAnsweredPaperShowsTheComputedScore() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        // Written before any screen opens. With it the paper comes up with the title button
        // reading 交卷, as asserted below.
        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 1, RuntimeEnvironment.getApplication());
        question(9101, 1);
        question(9102, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearQuestionListActivity.class);
        intent.putExtra("year", "2019");
        intent.putExtra("list", new long[]{9101, 9102});
        intent.putExtra("title", "2019年真题");
        YearQuestionListActivity list = Robolectric.buildActivity(YearQuestionListActivity.class, intent).setup().get();
        ((GridView) list.findViewById(R.id.gv_questions)).performItemClick(null, 0, 0);
        // Tapping position 0 in the year list's grid starts the paper, and the started intent is
        // built into the detail screen.
        YearQuestionDetailActivity paper = Robolectric.buildActivity(YearQuestionDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertEquals("交卷", ((TextView) paper.findViewById(R.id.include_btn_right_tv)).getText().toString());

        // Tapping option C on the first page answers it right and moves the pager on to the second
        // question.
        ViewPager pager = paper.findViewById(R.id.questiondetails_viewPager);
        ((ListView) pager.getChildAt(0).findViewById(R.id.questiondetails_listView)).performItemClick(null, 2, 2);
        AppStart.settle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppStart.texts(pager.getChildAt(1)).get(0).contains("真题2"));
        ((ListView) pager.getChildAt(1).findViewById(R.id.questiondetails_listView)).performItemClick(null, 0, 0);
        // Answering the last question, here wrongly with option A, brings up the hand-in dialog
        // without the title button being pressed.
        AppStart.settle();
        Dialog handIn = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(handIn.getWindow().getDecorView()).contains("确定要交卷吗？"));
        handIn.findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();

        TestStatisticsActivity score = Robolectric.buildActivity(TestStatisticsActivity.class, shadowOf(paper).getNextStartedActivity()).setup().get();
        // Questions numbered 1 and 2 are worth 1.5 each, so one right answer gives 1.5 of 3.0, a
        // rate of 50.00%.
        assertEquals("得分 1.5 / 3.0，得分率 50.00%", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("共 2 题，答对 1 题，答错 1 题，未做 0 题", ((TextView) score.findViewById(R.id.tv_count)).getText().toString());
    }

    /** Handing in counts the paper's unanswered questions and scores each right answer by its number's band. */
    @Test
    public void handInCountsTheUnansweredAndScoresByQuestionNumber() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        long[] ids = {9201, 9202, 9203};
        long[] numbers = {1, 50, 120};
        for (int i = 0; i < ids.length; i++) {
            question(ids[i], numbers[i]);
        }
        // Number 50 is stored as answered right and number 120 as answered wrong. Number 1 has no
        // row, so it is the one undone question.
        for (String[] a : new String[][]{{"9202", "50", "1"}, {"9203", "120", "0"}}) {
            AnsweredQuestionBean answered = new AnsweredQuestionBean();
            answered.setQuestion_id(Long.valueOf(a[0]));
            answered.setYear("2019");
            answered.setYear_num(Long.valueOf(a[1]));
            answered.setIs_right(a[2]);
            ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insert(answered);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearQuestionDetailActivity.class);
        intent.putExtra("year", "2019");
        intent.putExtra("list", ids);
        intent.putExtra("title", "2019年真题");
        YearQuestionDetailActivity paper = Robolectric.buildActivity(YearQuestionDetailActivity.class, intent).setup().get();
        AppStart.settle();

        // Handing in from the title button with a question undone asks first and names how many
        // are left.
        paper.findViewById(R.id.include_btn_right_tv).performClick();
        AppStart.settle();
        Dialog handIn = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.texts(handIn.getWindow().getDecorView()).contains("您还有1题没做，确定要统计吗？"));
        handIn.findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();

        Intent score = shadowOf(paper).getNextStartedActivity();
        // The asserted extras fit number 1 worth 1.5, number 50 worth 2.0 and number 120 worth
        // 2.0. That makes a total of 5.5 and a score of 2.0 from number 50 alone, and 2.0 / 5.5
        // gives 36.36% to two places.
        assertEquals("2.0/5.5/36.36", score.getStringExtra("score") + "/" + score.getStringExtra("scoretotal") + "/" + score.getStringExtra("defenlv"));
    }

    /** A paper question with only two options can be shared. */
    @Test
    public void aQuestionWithTwoOptionsCanBeShared() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        question(9301, 1);
        // Deleting keys C and D leaves the question with options A and B only.
        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().queryBuilder().where(QuestionOptionBeanDao.Properties.Question_id.eq(9301L),
                QuestionOptionBeanDao.Properties.Key.in("C", "D")).buildDelete().executeDeleteWithoutDetachingEntities();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearQuestionDetailActivity.class);
        intent.putExtra("year", "2019");
        intent.putExtra("list", new long[]{9301});
        intent.putExtra("title", "2019年真题");
        YearQuestionDetailActivity paper = Robolectric.buildActivity(YearQuestionDetailActivity.class, intent).setup().get();
        AppStart.settle();

        paper.findViewById(R.id.questiondetails_btn_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_weixin).performClick();
        AppStart.settle();
        // Picking a share target closes the share dialog.
        assertFalse(share.isShowing());
    }
}
