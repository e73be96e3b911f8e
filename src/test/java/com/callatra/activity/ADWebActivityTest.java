/*
 * Robolectric tests of what HomePageActivity starts from its launch extras: a stored notice popup
 * that leads on to the system notices, a push bundle that opens a web screen with its title and
 * link, and a notice whose repeat is held back by its interval. Each test reads the intent the
 * activity started during setup and builds that activity in turn.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.callatra.AppStart;
import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ADWebActivityTest {

    /**
     * A local address. It is passed as an extra and expected back unchanged in the started
     * intents.
     */
    private static final String NOTICE = "http://127.0.0.1/notice/1.html";

    /** A start after the first: the guide pages were seen and the phone permission granted. */
    @Before
    public void notTheFirstStart() {
        ApiServer.ensureStarted();
        // Written false under this key before each test.
        SharePreferencesUtils.writeBooleanConfig("firststart257", false, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void theNoticePopupOpensTheSystemNotices() throws Exception {
        // Logging in first puts a session in place before the home screen starts.
        AppStart.login("13800000000", "123456");
        // A stored notice of this type is what the test expects to make the tap on relclick open
        // the system notices.
        SharePreferencesUtils.writeStrConfig("notice", "{\"jpush_type\":8}", RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("notice", NOTICE);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        // Setup of the home screen has already started the popup, so the next started intent is
        // that ADWebActivity.
        Intent popup = shadowOf(home).getNextStartedActivity();
        assertEquals(NOTICE, popup.getStringExtra("url"));

        ADWebActivity ad = Robolectric.buildActivity(ADWebActivity.class, popup).setup().get();
        // Lets the server's answers reach the popup before it is tapped.
        AppStart.settle();
        ad.findViewById(R.id.relclick).performClick();
        Intent target = shadowOf(ad).getNextStartedActivity();
        assertEquals(SysComNotifiActivity.class.getName(), target.getComponent().getClassName());
        SysComNotifiActivity notices = Robolectric.buildActivity(SysComNotifiActivity.class, target).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(notices.getWindow().getDecorView());
        // A text served by ApiServer has to be on the notices screen once settle has run; the
        // message lists all texts found.
        assertTrue(texts.toString(), texts.contains("学员小李：钠泵这一点总结得很清楚，谢谢！"));
    }

    @Test
    public void aPushOpensTheScreenOfItsType() throws Exception {
        Bundle push = new Bundle();
        // The push payload is JSON under JPush's extra key; type 5 is expected to open
        // WebLongSaveActivity with the payload's title as title and web_link as web_url.
        push.putString(JPushInterface.EXTRA_EXTRA, "{\"type\":5,\"title\":\"考试公告\",\"web_link\":\"" + NOTICE + "\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("Juspush", push);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        Intent target = shadowOf(home).getNextStartedActivity();
        assertEquals(WebLongSaveActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("考试公告", target.getStringExtra("title"));
        assertEquals(NOTICE, target.getStringExtra("web_url"));
    }

    @Test
    public void aRepeatedNoticeWaitsItsIntervalWhileANewOneShowsAtOnce() throws Exception {
        // One showing and an interval of 3600 that the test never lets pass, so a second start
        // with the same URL falls inside it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("notice", NOTICE).putExtra("notice_times", 1).putExtra("notice_second", 3600L);
        HomePageActivity first = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        Intent popup = shadowOf(first).getNextStartedActivity();
        // The first popup is built and closed before the home screen starts again.
        Robolectric.buildActivity(ADWebActivity.class, popup).setup().get().findViewById(R.id.iv_ad_close).performClick();

        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        // Same extras, so no activity at all is started.
        assertNull(shadowOf(again).getNextStartedActivity());

        // The same intent with a different URL keeps the count and interval, and this new notice
        // is expected to show at once.
        start.putExtra("notice", NOTICE.replace("1.html", "2.html"));
        HomePageActivity other = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        assertEquals(ADWebActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
