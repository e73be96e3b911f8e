/*
 * Opens RegisterSelectMajorActivity for app 1 and type 1 and checks that it lists majors of that
 * type and leaves out "护理学". It then taps the second row, a major with no deeper levels. The
 * activity must finish at once with RESULT_OK and that major's title and area id.
 */
package com.callatra.activity.RegisterCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterSelectMajorActivityTest {

    @Test
    public void listsTheMajorsOfTheTypeAndHandsBackAMajorWithoutLevelsAtOnce() throws Exception {
        ApiServer.ensureStarted();
        Intent start = new Intent().putExtra("app_id", "1").putExtra("type", "1");
        RegisterSelectMajorActivity majors = Robolectric.buildActivity(RegisterSelectMajorActivity.class, start).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(majors.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("选择专业", "临床医学", "中医学")));
        // "护理学" must be absent when the type extra is "1".
        assertFalse(texts.toString(), texts.contains("护理学"));

        ((ListView) majors.findViewById(R.id.mRegister_comList)).performItemClick(null, 1, 1);
        AppStart.settle();
        // No further level opens, so the pick returns straight from this activity rather than
        // through a chain as the department picker's does.
        assertTrue(majors.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(majors).getResultCode());
        assertEquals("中医学", shadowOf(majors).getResultIntent().getStringExtra("title"));
        assertEquals("2", shadowOf(majors).getResultIntent().getStringExtra("area_id"));
    }
}
