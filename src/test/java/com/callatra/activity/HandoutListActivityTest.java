/*
 * Robolectric tests of HandoutListActivity's search. One test searches a phrase and checks that
 * the pinned handout is listed first. It then opens the other one in HandoutsInfoActivity and
 * fetches its page from the ApiServer. The second test adds a handout whose cover list is empty
 * and checks that it is still listed. It removes the row in a finally block so other tests using
 * the shared store never see it.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HandoutListActivityTest {

    @Test
    public void aWordFindsHandoutsAndOneOpens() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        HandoutListActivity search = Robolectric.buildActivity(HandoutListActivity.class).setup().get();
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("西医综合");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        ListView list = search.findViewById(R.id.lv_search);
        List<String> texts = AppStart.texts(list);
        // The pinned handout comes first.
        assertEquals(2, list.getCount());
        // The two indexOf calls check the order: the pinned handout's title comes before the
        // other.
        assertTrue(texts.toString(), texts.indexOf("西医综合高分经验") < texts.indexOf("西医综合生理学复习方法"));

        // Row 1, the unpinned handout, is expected to open the page for id 2.
        list.performItemClick(list.getChildAt(1), 1, 1);
        HandoutsInfoActivity info = Robolectric.buildActivity(HandoutsInfoActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // The WebView's last loaded URL shows which handout page was requested.
        String url = shadowOf((WebView) info.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("experience/article/h5?id=2"));
        // The page is fetched over HTTP from the ApiServer, to check that the URL serves the
        // handout's body.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("按章节梳理生理学的重点机制。"));
    }

    @Test
    public void aHandoutWithoutCoverIsListed() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13774000001", "pw123456", "讲义");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", "9401");
        row.put("cid", "1");
        row.put("title", "无封面讲义样例");
        // An empty cover list is the case under test; the row must still be listed.
        row.put("cover", new ArrayList<String>());
        row.put("is_long", "0");
        row.put("author_looked", "0");
        row.put("zhiding", "0");
        // add returns the stored row, kept so the finally block can remove exactly that entry.
        Map<String, Object> stored = ApiServer.store().add("experienceArticles", row);
        try {
            AppStart.login("13774000001", "pw123456");
            HandoutListActivity search = Robolectric.buildActivity(HandoutListActivity.class).setup().get();
            EditText box = search.findViewById(R.id.ed_search);
            box.setText("无封面讲义");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppStart.settle();
            ListView list = search.findViewById(R.id.lv_search);
            assertEquals(1, list.getCount());
            assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).toString().contains("无封面讲义样例"));
        } finally {
            // Holding the store's lock while editing its table keeps the removal from interleaving
            // with server threads that read it.
            synchronized (ApiServer.store().lock()) {
                ApiServer.store().table("experienceArticles").remove(stored);
            }
        }
    }
}
