package com.callatra.db;

import com.callatra.ProjectApp;

/**
 * The user's local answering records of the recite bank (answered, wrong, favourite and noted
 * points) and the recite bank itself, which belong to one exam type.
 */
public class ComDb {

    /**
     * Clears them when the exam type changes, beside the question-bank records that
     * QuestionHomeFragment clears itself; HomePageActivity's record sync loads the new type's.
     * The question bank (chapters, parts, questions) stays: ZhenTiKaoDianFragment's sync keeps it.
     */
    public void mClearData() {
        ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getWrongBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getFavoritesBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getNotesBeanBeiDao().deleteAll();
        ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().deleteAll();
    }
}
