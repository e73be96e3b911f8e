package com.callatra.db;

import com.callatra.ProjectApp;
import com.callatra.utils.ClearData;

/**
 * The user's local answering records of the recite bank (answered, wrong, favourite and noted
 * points) and the recite bank itself, which belong to one exam type.
 */
public class ComDb {

    /**
     * Clears them when the exam type changes, beside the question-bank records that
     * QuestionHomeFragment clears itself; HomePageActivity's record sync loads the new type's.
     * The question bank (chapters, parts, questions) holds one exam's bank: it is emptied with its
     * sync points, and ZhenTiKaoDianFragment's sync loads the new exam's whole.
     */
    public void mClearData() {
        ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getWrongBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getFavoritesBeanBeiDao().deleteAll();
        ProjectApp.mDaoSession.getNotesBeanBeiDao().deleteAll();
        ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getSectionBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().deleteAll();
        new ClearData(ProjectApp.instance()).clearSyncTimes();
    }
}
