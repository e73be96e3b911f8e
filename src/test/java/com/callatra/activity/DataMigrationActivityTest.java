/*
 * Robolectric tests of DataMigrationActivity's two buttons, which move answer, favourite and note
 * records between the local greenDAO tables and the in-process ApiServer. The first test builds
 * local records with their queued uploads, uploads them, wipes every local table, then downloads
 * and checks that each record comes back. The second covers an empty queue, an upload by a guest,
 * and a download that holds a question missing from the local question bank. The helper question
 * seeds that bank, which the download consults.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.DaoSession;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.SubmitAnsweredQuestionBean;
import com.callatra.bean.SubmitFavoritesBean;
import com.callatra.bean.SubmitNotesBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DataMigrationActivityTest {

    /**
     * Inserts into the question-bank session a question in chapter "71" under parent "70" with the
     * given answer. insertOrReplace lets a repeated id overwrite the row instead of failing.
     */
    private static void question(long id, String answer) {
        QuestionInfoBean q = new QuestionInfoBean();
        q.setQuestion_id(id);
        q.setChapter_id("71");
        q.setChapter_parent_id("70");
        q.setAnswer(answer);
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().insertOrReplace(q);
    }

    /** Uploads the local answers, favourite and note, clears them locally and downloads them back. */
    @Test
    public void recordsUploadedAndClearedComeBackOnDownload() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700000081", "pw810000", "迁移");
        AppStart.login("13700000081", "pw810000");
        question(9501, "A");
        question(9502, "B");
        DaoSession db = ProjectApp.mDaoSession;
        // What answering, collecting and writing a note leave locally: the records and their pending uploads.
        for (String[] a : new String[][]{{"9501", "A", "1"}, {"9502", "C", "0"}}) {
            AnsweredQuestionBean answered = new AnsweredQuestionBean();
            answered.setQuestion_id(Long.valueOf(a[0]));
            answered.setAnswer(a[1]);
            answered.setIs_right(a[2]);
            db.getAnsweredQuestionBeanDao().insert(answered);
            // Each record is paired with a queue row, since the upload reads the Submit tables,
            // not the records themselves.
            db.getSubmitAnsweredQuestionBeanDao().insert(new SubmitAnsweredQuestionBean(Long.valueOf(a[0]), a[1], a[2], "", a[0]));
        }
        FavoritesBean favourite = new FavoritesBean();
        favourite.setQuestion_id(9502L);
        db.getFavoritesBeanDao().insert(favourite);
        db.getSubmitFavoritesBeanDao().insert(new SubmitFavoritesBean(9502L, "", "9502"));
        NotesBean note = new NotesBean();
        note.setQuestion_id(9501L);
        note.setContent("先记住A");
        db.getNotesBeanDao().insert(note);
        db.getSubmitNotesBeanDao().insert(new SubmitNotesBean(9501L, "先记住A", ""));

        DataMigrationActivity migration = Robolectric.buildActivity(DataMigrationActivity.class).setup().get();
        // Uploading sends the three queues; the test expects the success toast and both answers
        // stored for this user.
        migration.findViewById(R.id.btn_upload_record).performClick();
        AppStart.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ApiServer.store().rows("answers").stream().filter(r -> userId.equals(r.get("user_id"))).count());

        // Cleared as an exam switch or a fresh install leaves them.
        db.getAnsweredQuestionBeanDao().deleteAll();
        db.getFavoritesBeanDao().deleteAll();
        db.getNotesBeanDao().deleteAll();
        db.getSubmitAnsweredQuestionBeanDao().deleteAll();
        db.getSubmitFavoritesBeanDao().deleteAll();
        db.getSubmitNotesBeanDao().deleteAll();
        migration.findViewById(R.id.btn_download_record).performClick();
        AppStart.settle();

        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        AnsweredQuestionBean right = db.getAnsweredQuestionBeanDao().load(9501L);
        AnsweredQuestionBean wrong = db.getAnsweredQuestionBeanDao().load(9502L);
        assertEquals("A/1 C/0", right.getAnswer() + "/" + right.getIs_right() + " " + wrong.getAnswer() + "/" + wrong.getIs_right());
        // The wrong-answer table is expected to hold 9502, the answer with is_right "0", although
        // the test never inserted it locally.
        assertEquals(9502L, (long) db.getWrongBeanDao().loadAll().get(0).getQuestion_id());
        assertEquals(9502L, (long) db.getFavoritesBeanDao().loadAll().get(0).getQuestion_id());
        assertEquals("先记住A", db.getNotesBeanDao().load(9501L).getContent());
    }

    /** With nothing pending nothing is sent; a guest's upload is refused; a record of a question missing here is not downloaded. */
    @Test
    public void anEmptyOrRefusedUploadAndRecordsOfUnknownQuestions() throws Exception {
        ApiServer.ensureStarted();
        // No login here, so the uploads below run as a guest.
        DataMigrationActivity migration = Robolectric.buildActivity(DataMigrationActivity.class).setup().get();
        migration.findViewById(R.id.btn_upload_record).performClick();
        // With every queue empty, the toast appears at once, without settling, and nothing is
        // sent.
        assertEquals("您还没有需要上传的答题记录", ShadowToast.getTextOfLatestToast());

        ProjectApp.mDaoSession.getSubmitNotesBeanDao().insert(new SubmitNotesBean(9701L, "游客笔记", ""));
        AppStart.settle();
        migration.findViewById(R.id.btn_upload_record).performClick();
        AppStart.settle();
        // The guest's queued note is refused with this toast, and the server gains no note with
        // that content.
        assertEquals("上传笔记记录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.store().rows("notes").stream().noneMatch(n -> "游客笔记".equals(n.get("content"))));

        String userId = ApiServer.store().addUser("13700000083", "pw830000", "新机");
        // The server holds answers to 9702 and 9703, but only 9702 is seeded into the local
        // question bank.
        ApiServer.store().add("answers", Map.of("user_id", userId, "module_type", "", "question_id", "9702", "answer", "A", "is_right", "1"));
        ApiServer.store().add("answers", Map.of("user_id", userId, "module_type", "", "question_id", "9703", "answer", "B", "is_right", "1"));
        question(9702, "A");
        // The login comes after seeding, so the download runs as the user who owns both answers.
        AppStart.login("13700000083", "pw830000");
        migration.findViewById(R.id.btn_download_record).performClick();
        AppStart.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // A count of 1 shows that the answer to 9703, a question missing from the bank, was
        // skipped instead of stored.
        assertEquals(1, ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().count());
        assertEquals("A", ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(9702L).getAnswer());
    }
}
