package com.callatra.db;

import com.callatra.ProjectApp;

/**
 * The local question bank as one unit: the questions, options, chapters and parts of the exam
 * type in use, and its recite bank.
 */
public class ComDb {

    /** Deletes the question bank, so the next sync loads the bank of the newly chosen exam type. */
    public void mClearData() {
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getSectionBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getSectionPartBeanDao().deleteAll();
        ProjectApp.mTiKuDaoSession.getQuestionCourseVideoBeanDao().deleteAll();
        ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().deleteAll();
    }
}
