/*
 * Runs HomePageActivity under Robolectric against the local API server and checks which of the
 * four tab fragments is visible at start-up and after each tab click. The class-level setup starts
 * the server once. shown() filters the fragment manager's fragments down to unhidden instances of
 * the TABS classes. Each check compares that list with exactly one expected class.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.callatra.AppStart;
import com.callatra.fragment.CourseNewFragment;
import com.callatra.fragment.QuestionHomeFragment;
import com.callatra.fragment.StoreFragment;
import com.callatra.fragmenthome.PersonalCenterNewFragment;
import com.mivebex.yixue.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so the activity's start-up requests have a
        // server to answer them.
        ApiServer.ensureStarted();
    }

    /**
     * Only these four classes count as tabs, so other fragments a tab adds beside itself never
     * reach shown()'s result.
     */
    private static final List<Class<?>> TABS = List.of(QuestionHomeFragment.class, CourseNewFragment.class,
            StoreFragment.class, PersonalCenterNewFragment.class);

    /** The tab fragments that are shown (a tab's own pages may sit beside them). */
    private static List<Class<?>> shown(HomePageActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A tab counts only when it is not hidden, so expecting a one-element list means the
            // other three must be hidden or absent.
            if (!f.isHidden() && TABS.contains(f.getClass())) shown.add(f.getClass());
        }
        return shown;
    }

    @Test
    public void startsOnTheQuestionBankAndEachTabShowsItsFragment() throws Exception {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppStart.settle();
        assertEquals(List.of(QuestionHomeFragment.class), shown(activity));

        // The tabs and fragments arrays are paired by index. The loop ends back on the question
        // bank, which checks that switching back works, and the last line then checks that its
        // label is selected.
        int[] tabs = {R.id.rl_live_video, R.id.rl_shangcheng, R.id.rl_personal_center, R.id.rl_question_database};
        Class<?>[] fragments = {CourseNewFragment.class, StoreFragment.class, PersonalCenterNewFragment.class, QuestionHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            AppStart.settle();
            assertEquals(List.of(fragments[i]), shown(activity));
        }
        assertTrue(activity.findViewById(R.id.tv_question_database).isSelected());
    }
}
