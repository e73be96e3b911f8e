/*
 * Seeds a user's answers, a favourite and a note on the server, writes the user id into shared
 * preferences and puts two questions into the local question-bank database. Starting
 * HomePageActivity and posting "tiku_answer_self_data" on the default EventBus runs the record
 * sync. The test then reads the local DAO tables and expects two answered rows, one wrong
 * question, one favourite and one note.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.db.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.Store;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class RecordSyncTest {

    /**
     * Only id and correct answer vary between the two local rows; both chapter ids are fixed at
     * "1".
     */
    private static QuestionInfoBean question(long id, String answer) {
        QuestionInfoBean q = new QuestionInfoBean();
        q.setQuestion_id(id);
        q.setAnswer(answer);
        q.setChapter_id("1");
        q.setChapter_parent_id("1");
        return q;
    }

    /** HomePageActivity's record sync puts the user's answers, wrong questions, favourites and notes into the local database. */
    @Test
    public void theUsersRecordsComeFromTheServerIntoTheLocalDatabase() throws Exception {
        ApiServer.ensureStarted();
        Store store = ApiServer.store();
        String userId = store.addUser("13700000006", "pw123456", "同步");
        store.add("answers", Map.of("user_id", userId, "question_id", "9001", "answer", "A", "is_right", "1"));
        store.add("answers", Map.of("user_id", userId, "question_id", "9002", "answer", "C", "is_right", "0"));
        store.add("collections", Map.of("user_id", userId, "question_id", "9001"));
        store.add("notes", Map.of("user_id", userId, "question_id", "9002", "content", "记住B"));
        // Sets the current user id directly in preferences instead of logging in through the
        // server.
        SharePreferencesUtils.writeStrConfig("user_id", userId, RuntimeEnvironment.getApplication());
        // greenDAO's insertOrReplaceInTx writes both rows in one transaction and replaces any rows
        // with the same key.
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplaceInTx(question(9001, "A"), question(9002, "B"));

        Robolectric.buildActivity(HomePageActivity.class).setup();
        AppStart.settle();
        // The sync is triggered by this event string, posted only after start-up has settled.
        EventBus.getDefault().post("tiku_answer_self_data");
        AppStart.settle();

        List<AnsweredQuestionBean> answered = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
                .orderAsc(com.callatra.bean.AnsweredQuestionBeanDao.Properties.Question_id).list();
        assertEquals(2, answered.size());
        assertEquals("1", answered.get(0).getIs_right());
        assertEquals("0", answered.get(1).getIs_right());
        // Only 9002, answered C against correct answer B with is_right "0", lands in the
        // wrong-question table, and the count check rules out 9001.
        assertEquals(9002L, (long) ProjectApp.mDaoSession.getWrongBeanDao().loadAll().get(0).getQuestion_id());
        assertEquals(1, ProjectApp.mDaoSession.getWrongBeanDao().count());
        assertEquals(9001L, (long) ProjectApp.mDaoSession.getFavoritesBeanDao().loadAll().get(0).getQuestion_id());
        assertEquals("记住B", ProjectApp.mDaoSession.getNotesBeanDao().loadAll().get(0).getContent());
    }
}
