/*
 * Exercises SubjectQuestionDetailActivity as the question bank reaches it through
 * SubjectQuestionListActivity. The tests cover single and multiple choice, collecting and
 * uncollecting, notes, labels, comments (including an admin's comment posted under a picked 马甲),
 * sharing, and the 统计 prompt under a filter. question() writes a four-option question into the
 * bank's greenDAO session, and open() walks from the list screen to the detail screen. Each test
 * then checks the local DAO records, the ApiServer store rows, or the toasts, dialogs and popups
 * recorded by Robolectric's shadows.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.callatra.AppStart;
import com.callatra.ProjectApp;
import com.callatra.activity.comment.DiscussPublicActivity;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.BiaoqianBeab;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.WrongBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectQuestionDetailActivityTest {

    /** A chapter question with options A-D, answer B, put in the question bank as the sync would. */
    private static void question(long id) {
        // Chapter 81 under parent 80 matches the chapter that open() passes, so the seeded
        // question belongs to the opened list.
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
        // The options are stored as A, B, C and D in that order; the tests rely on list position 0
        // being A and position 1 being B, the answer.
        for (String key : new String[]{"A", "B", "C", "D"}) {
            ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().insert(new QuestionOptionBean(id, "", "选项" + key, key, "0", "0"));
        }
    }

    /** Taps 评论 on the question screen and types text into its input dialog, which it returns. */
    private static Dialog typeComment(SubjectQuestionDetailActivity detail, String text) {
        // The dialog is only filled in, not sent, so each caller chooses when to press send and
        // can press it more than once.
        detail.findViewById(R.id.btn_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText(text);
        return input;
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
        // The extras mirror what the question bank tab passes; chapter_id and chapter_p_id equal
        // the ids question() sets.
        SubjectQuestionListActivity list = Robolectric.buildActivity(SubjectQuestionListActivity.class, intent).setup().get();
        GridView grid = list.findViewById(R.id.gv_questions);
        // Grid position pos selects ids[pos]; the detail screen is then built from the intent the
        // list recorded.
        grid.performItemClick(null, pos, pos);
        Intent next = shadowOf(list).getNextStartedActivity();
        SubjectQuestionDetailActivity detail = Robolectric.buildActivity(SubjectQuestionDetailActivity.class, next).setup().get();
        // open() settles before returning, so callers start from a loaded detail screen.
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
        // The first text on page 0 must hold the first question's title, showing that the screen
        // opened on ids[0].
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).get(0).contains("题8101"));

        ((ListView) page.findViewById(R.id.questiondetails_listView)).performItemClick(null, 0, 0);
        // Position 0 is option A, not the answer B. Submitting it shows the answer layout and the
        // analysis, saves answer A with is_right "0", and adds 8101 to the wrong list.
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

    @Test
    public void aCollectionANoteAndLabelsAreStoredAndShowWhenTheQuestionIsReopened() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        question(8201);
        SubjectQuestionDetailActivity detail = open(new long[]{8201}, 0);
        // Collecting and the note both need the login made above.
        detail.findViewById(R.id.questiondetails_btn_collect).performClick();
        AppStart.settle();
        detail.findViewById(R.id.questiondetails_btn_edit).performClick();
        AppStart.settle();
        // The note editor is started from the detail screen, and saving it keeps the note that
        // appears when the question is reopened.
        EditNoteActivity note = Robolectric.buildActivity(EditNoteActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) note.findViewById(R.id.et_note)).setText("B是钠泵");
        note.findViewById(R.id.btn_note_save).performClick();
        AppStart.settle();
        View page = ((ViewPager) detail.findViewById(R.id.questiondetails_viewPager)).getChildAt(0);
        ((ListView) page.findViewById(R.id.questiondetails_listView)).performItemClick(null, 1, 1);
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();
        // After B is answered, ll_more_columns opens the label popup, whose item 1 is picked and
        // confirmed.
        page.findViewById(R.id.ll_more_columns).performClick();
        AppStart.settle();
        View labels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((GridView) labels.findViewById(R.id.biao_pop_grid)).performItemClick(null, 1, 1);
        labels.findViewById(R.id.biao_pop_ok).performClick();
        AppStart.settle();
        // The server's user label for 8201 is stored with label_id "2".
        assertEquals("2", ApiServer.store().rows("userLabels").stream()
                .filter(r -> "8201".equals(r.get("question_id"))).findFirst().get().get("label_id"));

        // The question is reopened through a fresh list and detail screen, so the collect icon,
        // the note and the label all have to come from stored data.
        SubjectQuestionDetailActivity again = open(new long[]{8201}, 0);
        assertEquals(R.drawable.icon_collect_yes, shadowOf(((ImageView) again.findViewById(R.id.questiondetails_btn_collect)).getDrawable()).getCreatedFromResId());
        again.findViewById(R.id.questiondetails_btn_edit).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("B是钠泵"));
        ((ViewPager) again.findViewById(R.id.questiondetails_viewPager)).getChildAt(0).findViewById(R.id.ll_more_columns).performClick();
        AppStart.settle();
        GridView chosen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.biao_pop_grid);
        // The reopened label popup lists 重点 first, with user_label "1".
        assertEquals("重点", ((BiaoqianBeab.DataBean) chosen.getAdapter().getItem(0)).getLabel());
        assertEquals("1", ((BiaoqianBeab.DataBean) chosen.getAdapter().getItem(0)).getUser_label());
    }

    @Test
    public void aCommentOnAQuestionIsStoredByTheServer() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        question(8301);
        SubjectQuestionDetailActivity detail = open(new long[]{8301}, 0);
        Dialog input = typeComment(detail, "这题考钠泵");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();

        // A sent comment produces the 发布成功 toast and a server row with obj_id 8301 and module
        // "question".
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.store().rows("comments").stream().anyMatch(c -> "8301".equals(c.get("obj_id"))
                && "这题考钠泵".equals(c.get("content")) && "question".equals(c.get("module"))));
        // The centre message button opens CommentNewActivity, whose list must include the new
        // comment.
        detail.findViewById(R.id.questiondetails_btn_centerMsg).performClick();
        CommentNewActivity list = Robolectric.buildActivity(CommentNewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(list.findViewById(R.id.lv_comments)).contains("这题考钠泵"));
    }

    /** An admin's comment first opens the 马甲 picker: backing out posts nothing; after a pick the
     *  question's discussion lists the comment under that 马甲. */
    @Test
    public void anAdminsCommentIsListedUnderTheVirtualUserPickedForIt() throws Exception {
        ApiServer.ensureStarted();
        // The new user is flagged as an admin in the store before logging in.
        ApiServer.store().setAdmin(ApiServer.store().addUser("13700001201", "admin1201", "管理员"), true);
        AppStart.login("13700001201", "admin1201");
        question(8701);
        SubjectQuestionDetailActivity detail = open(new long[]{8701}, 0);
        Dialog input = typeComment(detail, "钠钾泵是主动转运");
        input.findViewById(R.id.dialog_input_send).performClick();
        // For an admin, send starts the 马甲 picker for a result; feeding back RESULT_CANCELED with
        // no data leaves the server with no comment on 8701.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppStart.settle();
        assertTrue(ApiServer.store().rows("comments").stream().noneMatch(c -> "8701".equals(c.get("obj_id"))));

        // Pressing send again on the same dialog starts the picker once more.
        input.findViewById(R.id.dialog_input_send).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        CorpCupActivity cup = Robolectric.buildActivity(CorpCupActivity.class, pick).setup().get();
        AppStart.settle();
        ListView users = cup.findViewById(R.id.lv_virtual_users);
        // The picker lists the server's three virtual users in this order.
        assertEquals(List.of("协和学姐", "考研小助手", "执医老司机"), AppStart.texts(users));
        users.performItemClick(users.getChildAt(1), 1, 1);
        // The picker's result code and intent are fed back to the detail screen by hand, since
        // both activities are hand-built; row 1 is 考研小助手.
        shadowOf(detail).receiveResult(pick, shadowOf(cup).getResultCode(), shadowOf(cup).getResultIntent());
        AppStart.settle();

        Intent discussion = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "8701").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity list = Robolectric.buildActivity(DiscussPublicActivity.class, discussion).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(list.getWindow().getDecorView());
        // The comment shows under the picked 马甲, and the admin's own name 管理员 appears nowhere on
        // the page.
        assertTrue(texts.toString(), texts.containsAll(List.of("考研小助手", "钠钾泵是主动转运")) && !texts.contains("管理员"));
    }

    /** A multiple choice needs two options; answered right, it leaves the wrong list. */
    @Test
    public void aMultipleChoiceNeedsTwoOptionsAndARightAnswerLeavesTheWrongList() throws Exception {
        ApiServer.ensureStarted();
        question(8401);
        QuestionInfoBean q = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(8401L);
        // Changing the answer to "A,C" makes this a multiple-choice question.
        q.setAnswer("A,C");
        ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().update(q);
        // A prior wrong record lets the test see it removed after a right answer.
        WrongBean wrong = new WrongBean();
        wrong.setQuestion_id(8401L);
        ProjectApp.mDaoSession.getWrongBeanDao().insert(wrong);
        SubjectQuestionDetailActivity detail = open(new long[]{8401}, 0);
        View page = ((ViewPager) detail.findViewById(R.id.questiondetails_viewPager)).getChildAt(0);
        ListView options = page.findViewById(R.id.questiondetails_listView);

        options.performItemClick(null, 0, 0);
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();
        // A single option is refused with a toast, and no answer record is written.
        assertEquals("该题为多选题！", ShadowToast.getTextOfLatestToast());
        assertNull(ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(8401L));

        // Adding C to the A already selected submits both, stored as "A,C" with is_right "1", and
        // the wrong record is removed.
        options.performItemClick(null, 2, 2);
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();
        AnsweredQuestionBean answered = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(8401L);
        assertEquals("A,C/1", answered.getAnswer() + "/" + answered.getIs_right());
        assertEquals(0, ProjectApp.mDaoSession.getWrongBeanDao().count());
    }

    /** Tapping a collected question's star drops the local favourite and the server's collection. */
    @Test
    public void uncollectingDropsTheLocalFavouriteAndTheServersCollection() throws Exception {
        ApiServer.ensureStarted();
        String userId = ApiServer.store().addUser("13700000084", "pw840000", "收藏");
        AppStart.login("13700000084", "pw840000");
        question(8501);
        // The server collection and the local favourite both exist beforehand, so the star starts
        // as collected and one tap uncollects.
        ApiServer.store().add("collections", Map.of("user_id", userId, "question_id", "8501", "module_type", ""));
        FavoritesBean favourite = new FavoritesBean();
        favourite.setQuestion_id(8501L);
        ProjectApp.mDaoSession.getFavoritesBeanDao().insert(favourite);
        SubjectQuestionDetailActivity detail = open(new long[]{8501}, 0);

        detail.findViewById(R.id.questiondetails_btn_collect).performClick();
        AppStart.settle();

        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ProjectApp.mDaoSession.getFavoritesBeanDao().count());
        // The star switches to the icon_collect_no drawable.
        assertEquals(R.drawable.icon_collect_no, shadowOf(((ImageView) detail.findViewById(R.id.questiondetails_btn_collect)).getDrawable()).getCreatedFromResId());
        assertTrue(ApiServer.store().rows("collections").stream().noneMatch(c -> userId.equals(c.get("user_id"))));
    }

    /** Commenting asks a guest to log in first, and an empty comment is not sent. */
    @Test
    public void aCommentNeedsALoginAndSomeText() throws Exception {
        ApiServer.ensureStarted();
        question(8601);
        SubjectQuestionDetailActivity detail = open(new long[]{8601}, 0);
        detail.findViewById(R.id.btn_comment).performClick();
        // For a guest, the comment button starts LoginActivity instead of opening the input
        // dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        AppStart.login("13800000000", "123456");
        AppStart.settle();
        detail.findViewById(R.id.btn_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending with no text typed gives 请输入内容, and no comment row reaches the server.
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.store().rows("comments").stream().noneMatch(c -> "8601".equals(c.get("obj_id"))));
    }

    /** In the 学硕 bank with the 高频考点 filter, 统计 counts the chapter's answered questions. */
    @Test
    public void theHighFrequencyFilterCountsTheChaptersAnsweredQuestions() throws Exception {
        ApiServer.ensureStarted();
        // The bank mark is set to 学硕 and question_filtrate_select to 7, the value this test uses
        // for the 高频考点 filter.
        SharePreferencesUtils.writeStrConfig(CommonParameter.APP_TIKU_MARK, CommonParameter.Xueshuo, RuntimeEnvironment.getApplication());
        SharePreferencesUtils.writeIntConfig("question_filtrate_select", 7, RuntimeEnvironment.getApplication());
        for (long id : new long[]{8801, 8802}) {
            question(id);
            QuestionInfoBean q = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(id);
            q.setIsxueshuo("1");
            q.setIsgaopinkaodian("1");
            // Both questions are flagged for 学硕 and 高频考点 and share part 880, so the filter keeps
            // both.
            q.setPart_id(880L);
            ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().update(q);
        }
        SubjectQuestionDetailActivity detail = open(new long[]{8801, 8802}, 0);
        View page = ((ViewPager) detail.findViewById(R.id.questiondetails_viewPager)).getChildAt(0);
        ((ListView) page.findViewById(R.id.questiondetails_listView)).performItemClick(null, 1, 1);
        // Only the first question is answered (B, right), leaving 8802 unanswered.
        page.findViewById(R.id.questiondetails_btn_pushAnswer).performClick();
        AppStart.settle();

        detail.findViewById(R.id.include_btn_right_tv).performClick();
        List<String> texts = AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The 统计 button's dialog counts the one unanswered question of the two.
        assertTrue(texts.toString(), texts.contains("您还有1题没做，确定要统计吗？"));
    }

    /** A question with only two options can be shared. */
    @Test
    public void aQuestionWithTwoOptionsCanBeShared() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        question(8901);
        // A query delete removes options C and D of 8901, leaving only A and B.
        ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().queryBuilder().where(QuestionOptionBeanDao.Properties.Question_id.eq(8901L),
                QuestionOptionBeanDao.Properties.Key.in("C", "D")).buildDelete().executeDeleteWithoutDetachingEntities();
        SubjectQuestionDetailActivity detail = open(new long[]{8901}, 0);
        detail.findViewById(R.id.questiondetails_btn_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_weixin).performClick();
        AppStart.settle();
        // Choosing the 微信 target in the share dialog must close it after settling.
        assertFalse(share.isShowing());
    }
}
