package com.callatra.fragment;

import android.view.View;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.mivebex.yixue.R;

/**
 * The page of HomePageActivity's hidden "circle" tab: an empty page.
 */
public class QuestionDatabaseFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_database;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
    }
}
