package com.callatra.activity;

import com.callatra.ProjectApp;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.RecdQuestionBean;

import java.util.ArrayList;

/**
 * Exam points to recite, in the pager SubCralyMainActivity with one "kuangbei" page each
 * (SubCrazilyFragment): the stored points whose recite_id is in the "list" extra (long[]),
 * starting at "position", under "subject_name" and "chapter_name".
 */
public class SubjectKuangBeiDetailActivity extends SubCralyMainActivity {

    @Override
    public void init() {
        getIntent().putExtra("questionList", points(getIntent().getLongArrayExtra("list")));
        getIntent().putExtra("type", "kuangbei");
        super.init();
    }

    /** The stored points whose recite_id is in ids, in that order, as "kuangbei" questions. */
    static ArrayList<RecdQuestionBean.DataBean> points(long[] ids) {
        ArrayList<RecdQuestionBean.DataBean> points = new ArrayList<RecdQuestionBean.DataBean>();
        for (int i = 0; ids != null && i < ids.length; i++) {
            QuestionKuangBeiInfoBean point = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().load(ids[i]);
            if (point != null) {
                RecdQuestionBean.DataBean bean = new RecdQuestionBean.DataBean();
                bean.setQuestion_id("" + point.getRecite_id());
                bean.setType("kuangbei");
                bean.setTitle(point.getTitle());
                bean.setAnswer(point.getTitle_title());
                bean.setNumber("" + point.getNumber());
                points.add(bean);
            }
        }
        return points;
    }
}
