/*
 * Seeds three scores for exam 1401, 7 and 6 by two new users and 5.5 by user 1, the logged-in
 * account, and opens RankingActivity. The full ranking must list them by score from highest to
 * lowest and show the account's place as 3/3. After switching to the target-school ranking, only
 * users sharing the account's target school remain and the place becomes 2/2.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @Test
    public void theRankingListsUsersByTheScoresHeld() throws Exception {
        ApiServer.ensureStarted();
        String same = ApiServer.store().addUser("13700001401", "111111", "同校考生");
        String other = ApiServer.store().addUser("13700001402", "111111", "外校考生");
        // Only this new user gets a target school, and it is the one the second ranking keeps.
        ApiServer.store().userById(same).put("target_name", "北京协和医学院");
        ApiServer.store().add("examScores", Map.of("user_id", "1", "exam_id", "1401", "score", "5.5", "use_time", "900"));
        ApiServer.store().add("examScores", Map.of("user_id", same, "exam_id", "1401", "score", "7", "use_time", "800"));
        // use_time runs opposite to score here, at 700 < 800 < 900. The asserted order, the
        // 7-point user before the 6-point user, therefore shows that score decides the ranking.
        ApiServer.store().add("examScores", Map.of("user_id", other, "exam_id", "1401", "score", "6", "use_time", "700"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class);
        intent.putExtra("exam_id", "1401");
        intent.putExtra("title", "模拟考试排名");
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        AppStart.settle();
        ListView list = ranking.findViewById(R.id.lv_rank);
        List<String> texts = AppStart.texts(list);
        assertTrue(texts.toString(), texts.indexOf("同校考生") >= 0 && texts.indexOf("同校考生") < texts.indexOf("外校考生")
                && texts.indexOf("外校考生") < texts.indexOf("学员小王") && texts.contains("7分"));
        // Read as the account's place over the number ranked: third of three.
        assertEquals("3/3", ((TextView) list.findViewById(R.id.rank)).getText().toString());

        // The target-school ranking holds only the users with the caller's target school.
        list.findViewById(R.id.tv_s).performClick();
        AppStart.settle();
        texts = AppStart.texts(list);
        assertFalse(texts.toString(), texts.contains("外校考生"));
        // Dropping the other-school user leaves two ranked, with the account second behind the
        // 7-point score: 2/2.
        assertEquals("2/2", ((TextView) list.findViewById(R.id.rank)).getText().toString());
    }
}
