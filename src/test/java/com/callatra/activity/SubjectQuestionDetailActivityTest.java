package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectQuestionDetailActivityTest {

    /** A chapter question with options A-D, answer B, put in the question bank as the sync would. */
    private static void question(long id) {
        QuestionInfoBean q = new QuestionInfoBean();
        q.setQuestion_id(id);
        q.setChapter_id("81");
        q.setChapter_parent_id("80");
        q.setTitle("题" + id);
        q.setAnswer("B");
        q.setExplain("解析" + id);
        q.setNumber("");
        q.setS_num(id);
        q.setIs_practice("0");
        q.setIszhuanshuo("1");
        q.setMedia_img("");
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplace(q);
        for (String key : new String[]{"A", "B", "C", "D"}) {
            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insert(new QuestionOptionBean(id, "", "选项" + key, key, "0", "0"));
        }
    }

    /** Opens the chapter's question list as the question bank tab does and taps number pos + 1. */
    private static SubjectQuestionDetailActivity open(long[] ids, int pos) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectQuestionListActivity.class);
        intent.putExtra("list", ids);
        intent.putExtra("title", "year");
        intent.putExtra("subject_name", "内科学");
        intent.putExtra("chapter_name", "第一章");
        intent.putExtra("chapter_id", "81");
        intent.putExtra("chapter_p_id", "80");
        SubjectQuestionListActivity list = Robolectric.buildActivity(SubjectQuestionListActivity.class, intent).setup().get();
        GridView grid = list.findViewById(R.id.gv_questions);
        grid.performItemClick(null, pos, pos);
        Intent next = shadowOf(list).getNextStartedActivity();
        SubjectQuestionDetailActivity detail = Robolectric.buildActivity(SubjectQuestionDetailActivity.class, next).setup().get();
        AppStart.settle();
        return detail;
    }

    @Test
    public void answeringAChoiceShowsTheAnalysisAndRecordsAWrongAnswer() throws Exception {
        ApiServer.ensureStarted();
        question(8101);
        question(8102);
        SubjectQuestionDetailActivity detail = open(new long[]{8101, 8102}, 0);
        View page = ((ViewPager) detail.findViewById(R.id.questiondetails_viewPager)).getChildAt(0);
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).get(0).contains("题8101"));

        ((ListView) page.findViewById(R.id.questiondetails_listView)).performItemClick(null, 0, 0);
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.questiondetails_layout_answer).getVisibility());
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).contains("[正确答案]  B"));
        assertTrue(AppStart.texts(page).contains("[答案解析]  解析8101"));
        AnsweredQuestionBean answered = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(8101L);
        assertEquals("A", answered.getAnswer());
        assertEquals("0", answered.getIs_right());
        assertEquals(8101L, (long) ProjectApp.mDaoSession.getWrongBeanDao().loadAll().get(0).getQuestion_id());
    }
}
