/*
 * Checks login through AppStart.login against the local server. A wrong password must surface the
 * server's error text as a toast. A correct one must show the account's nickname and the
 * open-membership prompt on HomePageActivity's personal-centre tab.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "000000");
        // The expected text is whatever ApiServer replies for a bad password, so both must change
        // together.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMeTabShowsTheLoggedInUserAsNoMember() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        // The whole text list is the assertion message, so a failure prints everything the screen
        // held.
        List<String> texts = AppStart.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("学员小王") && texts.contains("开通会员"));
    }
}
