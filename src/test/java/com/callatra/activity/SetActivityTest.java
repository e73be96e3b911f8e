/*
 * Drives the settings screen under Robolectric against the local ApiServer. A logged-in user
 * reaches SetActivity from HomePageActivity's personal-center tab, opens the agreement page,
 * checks the version twice and logs out; a guest sees the login entry instead. Robolectric only
 * records a started activity or service, so each intent is read from the shadow and the target is
 * built by hand. Steps whose effects the next assertion reads are followed by AppStart.settle. A
 * third test follows the update offer into UpgradeService and reads the text of its download
 * notification.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.callatra.AppStart;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.interfaceclass.UpgradeService;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void settingsOpenTheAgreementCheckTheVersionAndLogOut() throws Exception {
        // The server must be running before the login; this account is not added here, so it has
        // to be among the store's default users.
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        // The settings entry is tapped only after the personal-center tab has been opened and
        // settled.
        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        home.findViewById(R.id.yejianmoshi).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), open.getComponent().getClassName());
        // The recorded intent is used as it stands, so any extras HomePageActivity put on it reach
        // SetActivity.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, open).setup().get();

        set.findViewById(R.id.yonghuxieyi).performClick();
        Intent agreement = shadowOf(set).getNextStartedActivity();
        WebLongSaveActivity page = Robolectric.buildActivity(WebLongSaveActivity.class, agreement).setup().get();
        // The agreement page is recognised only by its title.
        assertEquals("用户协议", page.getTitle().toString());
        AppStart.settle();

        // The version row joins its label and the version with a tab. The first check runs with
        // the server's usual version code, which the finally block below restores, and it reports
        // no newer version.
        assertTrue(AppStart.texts(set.getWindow().getDecorView()).contains("版本号\t1.1"));
        set.findViewById(R.id.tv_versions).performClick();
        AppStart.settle();
        assertEquals("无最新版本", ShadowToast.getTextOfLatestToast());
        // Raising the server's version code to 3 makes the next check offer an update. The finally
        // block puts it back to 2 even if the click throws, so later tests on the same server are
        // not offered one.
        ApiServer.store().object("version").put("code", "3");
        try {
            set.findViewById(R.id.tv_versions).performClick();
            AppStart.settle();
        } finally {
            ApiServer.store().object("version").put("code", "2");
        }
        // The offer opens ForceUpdateActivity and passes the server's text as the "message" extra.
        Intent update = shadowOf(set).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("发现新版本，修复了已知问题", update.getStringExtra("message"));

        set.findViewById(R.id.tv_exit).performClick();
        AppStart.settle();
        // Logout waits for a confirmation dialog; only its positive button ends the session and
        // starts HomePageActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        AppStart.settle();
        assertEquals(HomePageActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored user_id reads back as an empty string.
        assertEquals("", SharePreferencesUtils.readStrConfig("user_id", set));

        // A freshly built HomePageActivity checks that the logout outlasts the old activity: its
        // personal center shows the login prompt and not the former user's name.
        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        again.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        List<String> texts = AppStart.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("点击头像登录"));
        assertFalse(texts.toString(), texts.contains("学员小王"));
    }

    @Test
    public void loggedOutTheExitButtonOffersLoginAndTheAccountEntryIsHidden() throws Exception {
        // Without a login, the exit button reads 立即登录 and the 账号安全 row is absent. Tapping it
        // starts LoginActivity and finishes the settings screen.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        List<String> texts = AppStart.texts(set.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("立即登录"));
        assertFalse(texts.toString(), texts.contains("账号安全"));
        AppStart.settle();
        set.findViewById(R.id.tv_exit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    /** 立即更新 starts the download; one that the server refuses shows 下载失败 in its notification. */
    @Test
    public void aRefusedUpdateDownloadShowsItsFailure() throws Exception {
        ApiServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent offer = new Intent(app, ForceUpdateActivity.class)
                .putExtra("message", "发现新版本").putExtra("app_link", NetworkRequestsURL.CommentUrl + "download/yixue.apk");
        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, offer).setup().get();
        update.findViewById(R.id.btn_update).performClick();
        // The service intent recorded by the 立即更新 tap is replayed into a hand-built
        // UpgradeService; startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(UpgradeService.class, shadowOf(update).getNextStartedService()).create().startCommand(0, 1);

        AppStart.settle();
        // The notification is read under id 10001, and its remote content view is inflated against
        // the application so that the tv_downInfo text can be checked.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10001);
        assertEquals("下载失败", ((TextView) shown.contentView.apply(app, null).findViewById(R.id.tv_downInfo)).getText().toString());
    }
}
