package com.callatra.activity.planning;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * 答题情况: a day of the study plan (opened from PlanningStartExecuteActivity's calendar).
 */
public class PlanningAnswerStatusActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("答题情况");
        setContentView(R.layout.activity_planning_answer_status);
    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }
}
