/*
 * Robolectric tests for exam switching in CawBeanActivity. One test checks that queued answer,
 * recited-answer and note records are sent to the in-process ApiServer before the picked exam is
 * returned. The other checks that with no network the switch is refused and the queue kept. Each
 * test seeds the greenDAO session in ProjectApp.mDaoSession, opens the activity with "type" and
 * "appbeanname" extras, and clicks list row 1. It then calls AppStart.settle so background work
 * finishes before the result, toasts and server rows are checked.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.bean.DaoSession;
import com.callatra.bean.SubmitAnsweredQuestionBean;
import com.callatra.bean.SubmitAnsweredQuestionBeanBei;
import com.callatra.bean.SubmitNotesBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CawBeanActivityTest {

    /** Picking another exam sends the pending records (the recited ones as module 4; a deleted note removes the server's), clears them and hands the exam back. */
    @Test
    public void switchingTheExamUploadsThePendingRecordsAndReturnsTheExam() throws Exception {
        ApiServer.ensureStarted();
        // A fresh user per test, so the user_id filters below see only this test's rows; addUser
        // returns the id those filters compare against.
        String userId = ApiServer.store().addUser("13700000082", "pw820000", "切换");
        AppStart.login("13700000082", "pw820000");
        DaoSession db = ProjectApp.mDaoSession;
        // A queued answer to 9601 under exam "10"; it is expected to reach the server with an
        // empty module_type.
        db.getSubmitAnsweredQuestionBeanDao().insert(new SubmitAnsweredQuestionBean(9601L, "B", "1", "10", "9601"));
        db.getSubmitNotesBeanDao().insert(new SubmitNotesBean(9601L, "钠泵", "10"));
        // The server already holds a note for 9604. The queued local note for 9604 has empty
        // content and is expected to delete it, so 9604 must be absent from the notes checked
        // below.
        ApiServer.store().add("notes", Map.of("user_id", userId, "question_id", "9604", "content", "删掉"));
        db.getSubmitNotesBeanDao().insert(new SubmitNotesBean(9604L, "", "10"));
        // The queued recited answer is expected to arrive with module_type "4" and answer "C".
        db.getSubmitAnsweredQuestionBeanBeiDao().insert(new SubmitAnsweredQuestionBeanBei(9602L, "C", "1", "10", "9602"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CawBeanActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("appbeanname", "专硕考研（临床医学）");
        // setup() runs the create, start and resume steps, so the exam list is filled before row 1
        // is clicked.
        CawBeanActivity caw = Robolectric.buildActivity(CawBeanActivity.class, intent).setup().get();
        ((ListView) caw.findViewById(R.id.cawlist)).performItemClick(null, 1, 1);
        // The upload runs asynchronously; without settling, the result and server rows below would
        // not yet exist.
        AppStart.settle();

        // With type 1, row 1 is expected to return App_Id "10" and App_Type "Xueshuo", checked
        // together as "10/Xueshuo".
        assertEquals(Activity.RESULT_OK, shadowOf(caw).getResultCode());
        assertEquals("10/Xueshuo", shadowOf(caw).getResultIntent().getStringExtra("App_Id") + "/"
                + shadowOf(caw).getResultIntent().getStringExtra("App_Type"));
        List<Map<String, Object>> answers = ApiServer.store().rows("answers");
        assertTrue(answers.stream().anyMatch(a -> userId.equals(a.get("user_id")) && "9601".equals(a.get("question_id")) && "".equals(a.get("module_type"))));
        assertTrue(answers.stream().anyMatch(a -> userId.equals(a.get("user_id")) && "9602".equals(a.get("question_id")) && "4".equals(a.get("module_type")) && "C".equals(a.get("answer"))));
        // Only 9601's note remains for this user, which shows that the empty-content note removed
        // the server's 9604 note instead of being stored.
        assertEquals(List.of("9601:钠泵"), ApiServer.store().rows("notes").stream().filter(n -> userId.equals(n.get("user_id")))
                .map(n -> n.get("question_id") + ":" + n.get("content")).collect(Collectors.toList()));
        // The three local counts summed to 0 proves every queue was cleared after the upload.
        assertEquals(0, db.getSubmitAnsweredQuestionBeanDao().count() + db.getSubmitNotesBeanDao().count()
                + db.getSubmitAnsweredQuestionBeanBeiDao().count());
    }

    /** Offline, picking an exam keeps the pending records and the screen. */
    @Test
    public void offlineTheSwitchIsRefusedAndTheRecordsStay() throws Exception {
        ApiServer.ensureStarted();
        ProjectApp.mDaoSession.getSubmitNotesBeanDao().insert(new SubmitNotesBean(9603L, "离线", "10"));
        // A null active network makes the app's connectivity check report offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CawBeanActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("appbeanname", "执业医师（临床医学）");
        CawBeanActivity caw = Robolectric.buildActivity(CawBeanActivity.class, intent).setup().get();
        ((ListView) caw.findViewById(R.id.cawlist)).performItemClick(null, 1, 1);
        AppStart.settle();

        // The refusal is shown as this toast, and the activity neither finishes nor clears the
        // queued note.
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(caw.isFinishing());
        assertEquals(1, ProjectApp.mDaoSession.getSubmitNotesBeanDao().count());
    }
}
