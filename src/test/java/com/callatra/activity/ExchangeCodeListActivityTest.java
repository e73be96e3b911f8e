/*
 * Robolectric test that the me tab's exchange-code entry opens ExchangeCodeListActivity, which
 * lists the default user's codes, each with its course name, as served by the ApiServer.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeListActivityTest {

    @Test
    public void theMeTabsExchangeCodesListTheUsersCodes() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        // The me tab must be shown before its exchange-code entry can be clicked.
        home.findViewById(R.id.rl_personal_center).performClick();
        AppStart.settle();
        home.findViewById(R.id.diuhuanma).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ExchangeCodeListActivity.class.getName(), open.getComponent().getClassName());
        ExchangeCodeListActivity codes = Robolectric.buildActivity(ExchangeCodeListActivity.class, open).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(codes.getWindow().getDecorView());
        // Each code is expected together with its course name.
        assertTrue(texts.toString(), texts.containsAll(List.of("西医综合全程班", "XYZH-2024-8K3M", "生理学单科班", "SLX-2024-5T9Q")));
    }
}
