/*
 * Shows a page whose only content is an empty-data image, picked to match the current skin.
 */
package com.callatra.fragmenthome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

/**
 * The second ("kd") page of QuestionHomeJumpFragment, beside the courses: the empty mark.
 */
public class CourseListFragment extends BaseFragment {

    public static CourseListFragment newInstance() {
        // The arguments stay empty because initViews reads none of them.
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initViews(ViewHolder holder, View parentView) {
        ImageView empty = holder.get(R.id.imageView1);
        // Skin type 0 picks the day image kong_data; any other value picks kong_data_night.
        empty.setImageResource(SkinManager.getCurrentSkinType(mContext) == 0 ? R.drawable.kong_data : R.drawable.kong_data_night);
    }
}
