package com.callatra.fragment;

import static org.junit.Assert.assertTrue;

import com.callatra.AppStart;
import com.callatra.activity.HomePageActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void theStoreTabListsTheCategoriesTheServerHolds() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().add("goodsCategories", Map.of("cat_id", "77", "cat_name", "测试教材", "sort", "9"));
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.rl_shangcheng).performClick();
        AppStart.settle();
        List<String> texts = AppStart.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("测试教材") && texts.contains("图书"));
    }
}
