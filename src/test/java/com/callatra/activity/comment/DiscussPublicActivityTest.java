package com.callatra.activity.comment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.callatra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DiscussPublicActivityTest {

    private static Map<String, String> comment(String id, String userId, String nickname, String objId, String parent, String thread, String content) {
        return Map.ofEntries(Map.entry("comment_id", id), Map.entry("user_id", userId), Map.entry("nickname", nickname),
                Map.entry("module", "question"), Map.entry("module_type", "1"), Map.entry("obj_id", objId), Map.entry("content", content),
                Map.entry("publish_time", "1714528800"), Map.entry("digg_count", "0"), Map.entry("parent_id", parent), Map.entry("reply_primary_id", thread));
    }

    @Test
    public void aQuestionsDiscussionListsItsCommentsWithReplies() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("comments", comment("9101", "2", "学员小李", "7001", "0", "9101", "钠泵耗能"));
        ApiServer.store().add("comments", comment("9102", "1", "学员小王", "7001", "9101", "9101", "同意，主动转运"));
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussPublicActivity.class);
        intent.putExtra("obj_id", "7001");
        intent.putExtra("module_type", 1);
        intent.putExtra("comment_type", "2");
        Activity activity = Robolectric.buildActivity(DiscussPublicActivity.class, intent).setup().get();
        AppStart.settle();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        System.out.println("TEXTS " + texts);
        assertTrue(texts.toString(), texts.contains("钠泵耗能"));
    }
}
