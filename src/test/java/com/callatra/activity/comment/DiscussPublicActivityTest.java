/*
 * Drives the question discussion screen against the in-process ApiServer. Each test seeds its
 * comments in the server store, logs in and builds the screen from the same kind of intent. It
 * then works the screen through the reply button, the popup menus that a tap on a comment row
 * opens, and the input dialog. Asserts read both the visible texts and the store's rows, covering
 * listing, replies, votes, edits, soft deletes, reports, bans, admin count edits and drafts.
 */
package com.callatra.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

/**
 * The discussion of a question, opened as the question pages open it (obj_id, module_type 1,
 * comment_type "2"). Each test keeps to its own question and its own block of comment ids.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussPublicActivityTest {

    @Test
    public void aQuestionsDiscussionListsItsCommentsWithReplies() throws Exception {
        ApiServer.ensureStarted();
        // A top-level comment and a reply to it. The reply names the comment in both parent_id and
        // reply_primary_id.
        ApiServer.store().add("comments", Map.of("comment_id", "9100", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7100", "content", "钠泵耗能", "publish_time", "1714528800"));
        ApiServer.store().add("comments", Map.of("comment_id", "9101", "user_id", "1", "nickname", "学员小王", "module_type", "1",
                "obj_id", "7100", "content", "同意，主动转运", "publish_time", "1714528900", "parent_id", "9100", "reply_primary_id", "9100"));
        // This account is the store's user "1", as the report row's user_id in the ban test shows.
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7100").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();

        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        // The comment shows with a zero praise count, and the reply shows beneath it as nickname,
        // colon and text. texts.toString() serves as the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("学员小李", "钠泵耗能", "赞同(0)", "学员小王：同意，主动转运")));
    }

    @Test
    public void aReplyAndAReplyToThatReplyBothAppearUnderTheComment() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("comments", Map.of("comment_id", "9200", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7200", "content", "求解析", "publish_time", "1714528800"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7200").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();

        // The reply button opens the input dialog for a reply to the comment itself.
        activity.findViewById(R.id.tv_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("我来回答");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and
        // appends to the list without clearing it. That is why later lookups reuse found and read
        // its last entry.
        activity.getWindow().getDecorView().findViewsWithText(found, "学员小王：我来回答", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppStart.settle();
        // Tapping the reply line opens a popup menu, and Robolectric keeps the latest popup on the
        // application's shadow.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The click then goes to the matched label's parent view in the menu.
        menu.findViewsWithText(found, "回复", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("再补充一句");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();

        assertFalse(input.isShowing());
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        // The count covers both replies, and the second one shows as a reply from one nickname to
        // another.
        assertTrue(texts.toString(), texts.containsAll(List.of("2 回复", "学员小王：我来回答", "学员小王 回复 学员小王：再补充一句")));
    }

    @Test
    public void praiseAndOpposeToggleWithTheServersCounts() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("comments", Map.of("comment_id", "9300", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7300", "content", "赞一个", "publish_time", "1714528800", "digg_count", "4"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7300").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity first = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        first.findViewById(R.id.tv_support).performClick();
        AppStart.settle();
        // One praise moves the stored count from 4 to 5.
        assertEquals("5", ApiServer.store().find("comments", "comment_id", "9300").get("digg_count"));

        // A newly built screen on the same intent shows the praise as already given, so the vote
        // state is not held only in the first screen.
        Activity again = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(again.getWindow().getDecorView()).contains("已赞同(5)"));
        // Praising again withdraws the praise, and then opposing counts once: digg_count returns
        // to 4 and oppose_count becomes 1.
        again.findViewById(R.id.tv_support).performClick();
        AppStart.settle();
        again.findViewById(R.id.tv_oppose).performClick();
        AppStart.settle();
        List<String> texts = AppStart.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("赞同(4)", "已反对(1)")));
        assertEquals("4", ApiServer.store().find("comments", "comment_id", "9300").get("digg_count"));
        assertEquals("1", ApiServer.store().find("comments", "comment_id", "9300").get("oppose_count"));
    }

    @Test
    public void theAuthorEditsAndDeletesOwnComment() throws Exception {
        ApiServer.ensureStarted();
        // user_id "1" is the logged-in account, so this comment is the user's own and its menu
        // offers edit and delete.
        ApiServer.store().add("comments", Map.of("comment_id", "9400", "user_id", "1", "nickname", "学员小王", "module_type", "1",
                "obj_id", "7400", "content", "原来的话", "publish_time", "1714528800"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7400").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();

        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        // The tap above on myexptervew's first child, the only comment's row, opens the comment
        // menu.
        AppStart.settle();
        ArrayList<View> found = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "编辑", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the current text.
        assertEquals("原来的话", ((EditText) input.findViewById(R.id.dialog_input_edit)).getText().toString());
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("改过的话");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("改过的话"));

        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        // Deleting needs the confirm dialog. The row stays in the store with is_del "1", and the
        // list shows it as deleted instead of dropping it.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("已删除"));
        assertEquals("1", ApiServer.store().find("comments", "comment_id", "9400").get("is_del"));
    }

    @Test
    public void aUserReportsACommentAndAnAdminBansItsAuthorWhoCannotPostUntilTheBanEnds() throws Exception {
        ApiServer.ensureStarted();
        // The author is a new account, so the ban can be matched to it through target_user_id.
        String author = ApiServer.store().addUser("13710100502", "pw100502", "学员小孙");
        ApiServer.store().add("comments", Map.of("comment_id", "9500", "user_id", author, "nickname", "学员小孙", "module_type", "1",
                "obj_id", "7500", "content", "加微信买资料", "publish_time", "1714528800"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7500").putExtra("module_type", 1).putExtra("comment_type", "2");
        AppStart.login("13800000000", "123456");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        ArrayList<View> found = new ArrayList<>();
        // Reporting opens a second popup of reasons. The chosen reason is stored on the report row
        // with the reporter's user id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "举报", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "广告", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        AppStart.settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals("广告", ApiServer.store().find("reports", "comment_id", "9500").get("reason"));
        assertEquals("1", ApiServer.store().find("reports", "comment_id", "9500").get("user_id"));

        // A fresh admin account, whose menu on the same comment offers the ban entry.
        ApiServer.store().setAdmin(ApiServer.store().addUser("13710100501", "admin501", "管理员"), true);
        AppStart.login("13710100501", "admin501");
        activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        // Banning takes two more popups in turn, first the length and then the reason, and the
        // stored ban row holds both.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "封禁", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "禁言7天", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "发布广告", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        AppStart.settle();
        assertEquals("封禁成功", ShadowToast.getTextOfLatestToast());
        assertEquals("禁言7天", ApiServer.store().find("bans", "reason", "发布广告").get("type"));
        assertEquals(author, ApiServer.store().find("bans", "reason", "发布广告").get("target_user_id"));

        AppStart.login("13710100502", "pw100502");
        activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.tv_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("我没发广告");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        // The refused reply gives a toast starting with the ban's end and does not appear in the
        // list.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("您已被禁言至"));
        assertFalse(AppStart.texts(activity.getWindow().getDecorView()).contains("学员小孙：我没发广告"));
        Map<String, Object> ban = ApiServer.store().find("bans", "reason", "发布广告");
        // Setting the ban's time back 8 days (now minus 691200 seconds) puts the end of its 7 days
        // (604800 seconds) one day in the past.
        ban.put("time", String.valueOf(System.currentTimeMillis() / 1000 - 8 * 86400)); // the 7 days are over
        // The same dialog's send button is pressed again with its text unchanged, and this time
        // the reply goes through.
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("学员小孙：我没发广告"));
    }

    @Test
    public void theMenuOffersOnlyWhatTheRoleAllowsAndAnAdminSetsTheCounts() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("comments", Map.of("comment_id", "9600", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7600", "content", "别人的评论", "publish_time", "1714528800", "digg_count", "3"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7600").putExtra("module_type", 1).putExtra("comment_type", "2");
        AppStart.login("13800000000", "123456");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A plain user on someone else's comment gets exactly these four entries in this order,
        // with no edit, delete or ban.
        assertEquals(List.of("回复", "复制", "举报", "私信"), AppStart.texts(menu.getContentView()));

        ApiServer.store().setAdmin(ApiServer.store().addUser("13710100601", "admin601", "管理员"), true);
        AppStart.login("13710100601", "admin601");
        activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For an admin, the same comment's menu adds edit, delete and ban.
        assertTrue(AppStart.texts(menu.getContentView()).containsAll(List.of("编辑", "删除", "封禁")));
        ArrayList<View> found = new ArrayList<>();
        menu.getContentView().findViewsWithText(found, "编辑", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        AppStart.settle();
        // For an admin, 编辑 leads to a further choice between changing the praise count and
        // changing the text.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "修改赞同数", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        AppStart.settle();
        View field = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) field.findViewById(R.id.pop_input_edit)).setText("12");
        // The count popup writes digg_count 12 and leaves the content untouched.
        field.findViewById(R.id.pop_input_ok).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("赞同(12)"));
        assertEquals("12", ApiServer.store().find("comments", "comment_id", "9600").get("digg_count"));
        assertEquals("别人的评论", ApiServer.store().find("comments", "comment_id", "9600").get("content"));

        ((ViewGroup) activity.findViewById(R.id.myexptervew)).getChildAt(0).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "编辑", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        AppStart.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, "修改评论", View.FIND_VIEWS_WITH_TEXT);
        // Changing the text uses the same input dialog as a reply and saves the new content in the
        // store.
        found.get(found.size() - 1).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("管理员改过的评论");
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("管理员改过的评论"));
        assertEquals("管理员改过的评论", ApiServer.store().find("comments", "comment_id", "9600").get("content"));
    }

    @Test
    public void aPraisedCommentCannotBeOpposedAndADeletedOneCannotBeVotedOn() throws Exception {
        ApiServer.ensureStarted();
        // A comment with 2 praises and one reply to it, under the same question.
        ApiServer.store().add("comments", Map.of("comment_id", "9700", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7700", "content", "第一条", "publish_time", "1714528800", "digg_count", "2"));
        ApiServer.store().add("comments", Map.of("comment_id", "9701", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7700", "content", "回复一", "publish_time", "1714528900", "parent_id", "9700", "reply_primary_id", "9700"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7700").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.tv_support).performClick();
        // Oppose is pressed right after praise with no settle in between. The comment ends praised
        // at 3, and no oppose is stored.
        activity.findViewById(R.id.tv_oppose).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).containsAll(List.of("已赞同(3)", "反对(0)")));
        // getOrDefault gives "" when the row has no oppose_count key, so this checks that the key
        // was never written.
        assertEquals("", String.valueOf(ApiServer.store().find("comments", "comment_id", "9700").getOrDefault("oppose_count", "")));

        ArrayList<View> found = new ArrayList<>();
        // The reply's praise and oppose labels are looked up inside foor by their text. Each
        // lookup takes its newest match from the shared list.
        activity.findViewById(R.id.foor).findViewsWithText(found, "赞同(0)", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppStart.settle();
        activity.findViewById(R.id.foor).findViewsWithText(found, "反对(0)", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        AppStart.settle();
        // Opposing a reply the user has already praised is refused with a toast, and the reply
        // keeps its one praise.
        assertEquals("您已经点赞了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ApiServer.store().find("comments", "comment_id", "9701").get("digg_count"));

        // The comment is marked deleted straight in the store and the screen is reopened. A vote
        // on it is then refused, and the count stays at 3.
        ApiServer.store().find("comments", "comment_id", "9700").put("is_del", "1");
        activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.tv_support).performClick();
        AppStart.settle();
        assertEquals("评论已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("3", ApiServer.store().find("comments", "comment_id", "9700").get("digg_count"));
    }

    @Test
    public void anEmptyReplyIsRefusedAndAnUnsentOneStaysAsADraftUntilPosted() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("comments", Map.of("comment_id", "9800", "user_id", "2", "nickname", "学员小李", "module_type", "1",
                "obj_id", "7800", "content", "有人吗", "publish_time", "1714528800"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class)
                .putExtra("obj_id", "7800").putExtra("module_type", 1).putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.tv_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("   ");
        // Text of spaces only counts as empty: the send is refused with a toast and the dialog
        // stays open.
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());

        ((EditText) input.findViewById(R.id.dialog_input_edit)).setText("写了一半");
        // Dismissing without sending keeps the text as a draft, which refills the next reply
        // dialog.
        input.dismiss();
        activity.findViewById(R.id.tv_reply).performClick();
        input = ShadowDialog.getLatestDialog();
        assertEquals("写了一半", ((EditText) input.findViewById(R.id.dialog_input_edit)).getText().toString());
        input.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(activity.getWindow().getDecorView()).contains("学员小王：写了一半"));
        activity.findViewById(R.id.tv_reply).performClick();
        // Once posted, the draft is gone and the next dialog opens empty.
        assertEquals("", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_edit)).getText().toString());
    }
}
