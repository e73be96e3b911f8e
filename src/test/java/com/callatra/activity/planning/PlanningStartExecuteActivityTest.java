/*
 * Robolectric tests for the planning calendar screen, built without extras or login. The first
 * test checks the current month's title against the system clock, then taps the single cell marked
 * with 今 and builds the PlanningAnswerStatusActivity it starts, which must show the empty-record
 * text. The second test reads the adapter beans of the ten-row month list directly and checks that
 * the first and last months list every day.
 */
package com.callatra.activity.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.callatra.AppStart;
import com.callatra.activity.planning.bean.MyTitleBean;
import com.callatra.activity.planning.bean.MycalendarBean;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanningStartExecuteActivityTest {

    @Test
    public void showsThisMonthAndTodayOpensItsAnswerState() throws Exception {
        PlanningStartExecuteActivity plan = Robolectric.buildActivity(PlanningStartExecuteActivity.class).setup().get();
        AppStart.settle();
        Calendar now = Calendar.getInstance();
        View screen = plan.getWindow().getDecorView();
        // Calendar.MONTH counts from zero, so March gives 2, and the expected title is the year,
        // then 年, 3 and 月.
        assertTrue(AppStart.texts(screen).contains(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月"));

        ArrayList<View> today = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, so exactly one match
        // means no other cell carries that mark.
        screen.findViewsWithText(today, "今", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, today.size());
        today.get(0).performClick();
        Intent state = shadowOf(plan).getNextStartedActivity();
        assertEquals(PlanningAnswerStatusActivity.class.getName(), state.getComponent().getClassName());
        PlanningAnswerStatusActivity day = Robolectric.buildActivity(PlanningAnswerStatusActivity.class, state).setup().get();
        assertTrue(AppStart.texts(day.getWindow().getDecorView()).contains("暂无答题记录"));
    }

    @Test
    public void theFirstAndTheTenthMonthHoldEachOfTheirDaysOnce() {
        PlanningStartExecuteActivity plan = Robolectric.buildActivity(PlanningStartExecuteActivity.class).setup().get();
        ListView months = plan.findViewById(R.id.lv_planning_execute);
        assertEquals(10, months.getAdapter().getCount());
        for (int row : new int[]{0, 9}) {
            Calendar month = Calendar.getInstance();
            // Calendar.add rolls over into the next year. Starting in May, for example, row 9 is
            // February of the next year, and its title carries the next year's number.
            month.add(Calendar.MONTH, row);
            MyTitleBean bean = (MyTitleBean) months.getAdapter().getItem(row);
            assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", bean.getTitle());
            List<String> days = new ArrayList<>();
            for (MycalendarBean day : bean.getList()) {
                // Cells with no day are skipped, so only real dates are counted.
                if (day.getDay() != null) days.add(day.getDay());
            }
            // The count must equal the month's length, and the last day must read as that count. A
            // 31-day month, for example, must end with "31".
            assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
            assertEquals(String.valueOf(days.size()), days.get(days.size() - 1));
        }
    }
}
