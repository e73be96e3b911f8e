/*
 * Shows two tabs that switch between a course fragment and a course list fragment, both hosted in
 * R.id.kdfragment. On setup the first tab is selected and the children are loaded or found again.
 * A tap on a tab marks it selected, shows its fragment and hides the other. The event "JumpZHibo"
 * returns to the first tab.
 */
package com.callatra.fragmenthome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.webdemo.com.supporfragment.base.SupportFragment;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.mivebex.yixue.R;

public class QuestionHomeJumpFragment extends BaseFragment  implements View.OnClickListener{
    /**
     * 课程
     */
    public static final int courseOPOSITION = 0;

    /**
     * kd
     */
    public static final int kdOSITION = 1;


    private TextView tv_course,tv_kd;

    /**
     * Indexed by courseOPOSITION and kdOSITION. Filled by goFragment, which must run before any
     * tab click or event.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    public static QuestionHomeJumpFragment newInstance() {
        Bundle args = new Bundle();

        QuestionHomeJumpFragment fragment = new QuestionHomeJumpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * If the course fragment is not yet a child, creates both children and loads them with the
     * course one visible. Otherwise, as when the children already exist after the fragment is
     * recreated, it reuses the existing instances instead of adding duplicates.
     */
    public void goFragment(){
        CourseFragment firstFragment = findChildFragment(CourseFragment.class);
        if (firstFragment == null) {
            mFragments[courseOPOSITION] = CourseFragment.newInstance();
            mFragments[kdOSITION] = CourseListFragment.newInstance();
            loadMultipleRootFragment(R.id.kdfragment, courseOPOSITION,
                    mFragments[courseOPOSITION],
                    mFragments[kdOSITION]);
        } else {
            mFragments[0] = firstFragment;
            mFragments[kdOSITION] = findChildFragment(CourseListFragment.class);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_jump;
    }

    @Override
    protected void initViews(ViewHolder holder, View parentView) {
        tv_course=holder.get(R.id.tv_course);
        tv_kd=holder.get(R.id.tv_kd);
        tv_course.setOnClickListener(this);
        tv_kd.setOnClickListener(this);
        isSelect(true,false);
        goFragment();
    }
    /**
     * Sets the selected state of each tab. The first flag is for the course tab and the second for
     * the other tab.
     */
    public void isSelect(boolean isone,boolean istow){
        tv_course.setSelected(isone);
        tv_kd.setSelected(istow);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course: //课程
                isSelect(true,false);
                // Shows the first argument and hides the second, keeping both children alive so
                // their state survives switching.
                showHideFragment( mFragments[courseOPOSITION],mFragments[kdOSITION]);
                break;
            case R.id.tv_kd://kd
                isSelect(false,true);
                showHideFragment( mFragments[kdOSITION], mFragments[courseOPOSITION]);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onEventMainThread(String message) {
        if("JumpZHibo".equals(message)){
            isSelect(true,false);
            // Only the first child is named here, and the tab selection is reset to match it.
            showHideFragment(mFragments[0]);
        }
    }

}
