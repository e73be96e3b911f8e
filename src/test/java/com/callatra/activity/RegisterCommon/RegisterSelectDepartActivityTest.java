/*
 * Walks the four department-picker levels for app 1, tapping the first row at each level, and
 * builds each next activity from the intent the previous one started for a result. The fourth
 * level finishes with the picked department. The test then hands that result back through each
 * earlier level in reverse, as the system would, and checks that each level finishes and forwards
 * a result. The first level must end with RESULT_OK and the final pick's title and area id.
 */
package com.callatra.activity.RegisterCommon;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterSelectDepartActivityTest {

    @Test
    public void aDepartmentPickedOnTheFourthLevelComesBackToTheCaller() throws Exception {
        ApiServer.ensureStarted();
        Activity level = Robolectric.buildActivity(RegisterSelectDepartActivity.class,
                new Intent().putExtra("app_id", "1")).setup().get();
        AppStart.settle();
        assertTrue(AppStart.texts(level.getWindow().getDecorView()).containsAll(List.of("内科", "外科", "儿科")));

        // levels and opened are paired by index, since levels[i] started opened[i], so each result
        // can be delivered to the caller with the request it made.
        List<Activity> levels = new ArrayList<>();
        List<ShadowActivity.IntentForResult> opened = new ArrayList<>();
        Class<?>[] next = {RegisterSelectDepartTwoActivity.class, RegisterSelectDepartThreeActivity.class,
                RegisterSelectDepartFourActivity.class};
        for (Class<?> type : next) {   // 内科 → 心血管内科 → 冠心病病区, the first row of each level
            ListView list = level.findViewById(R.id.mRegister_comList);
            list.performItemClick(null, 0, 0);
            AppStart.settle();
            ShadowActivity.IntentForResult started = shadowOf(level).getNextStartedActivityForResult();
            assertEquals(type.getName(), started.intent.getComponent().getClassName());
            levels.add(level);
            opened.add(started);
            // Building the next level from the recorded intent gives it exactly the extras the
            // previous level passed on.
            level = Robolectric.buildActivity(type.asSubclass(Activity.class), started.intent).setup().get();
        }
        assertTrue(AppStart.texts(level.getWindow().getDecorView()).contains("介入治疗组"));
        ((ListView) level.findViewById(R.id.mRegister_comList)).performItemClick(null, 0, 0);
        // A pick on the last level finishes it at once, with no further activity started.
        assertTrue(level.isFinishing());

        Intent result = shadowOf(level).getResultIntent();
        // Results go from the innermost caller outward. Each level receives the deeper level's
        // result and must finish, and its own result becomes the input for the level above.
        for (int i = levels.size() - 1; i >= 0; i--) {
            shadowOf(levels.get(i)).receiveResult(opened.get(i).intent, Activity.RESULT_OK, result);
            assertTrue(levels.get(i).isFinishing());
            result = shadowOf(levels.get(i)).getResultIntent();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(levels.get(0)).getResultCode());
        assertEquals("介入治疗组", result.getStringExtra("title"));
        // area_id 1111 is the id of the fourth-level pick.
        assertEquals("1111", result.getStringExtra("area_id"));
    }
}
