/*
 * Shows a store screen with two tappable entries, one for courses and one for red books. init
 * binds both views and setListenerForWidget attaches one shared click handler to them, so init
 * must run first. The handler opens the matching screen only when isLogin returns true.
 */
package com.callatra.activity.purchase.activity;

import android.view.View;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.MyCourseActivity;
import com.callatra.activity.MyRedBooks;
import com.mivebex.yixue.R;

/*
*
* 我的商城
*
* */
public class MyStoreActivity extends BaseActivity {

    /**
     * Null until init assigns them from the layout.
     */
    private TextView my_xiaohongshu,tv_my_course;
    @Override
    public void onEventMainThread(String message) {
    }

    @Override
    public void init() {
        my_xiaohongshu = this.findViewById(R.id.my_xiaohongshu);
        tv_my_course=this.findViewById(R.id.tv_my_course);


    }

    @Override
    public void setContentView() {
        this.setTitle("我的商城");
        this.setContentView(R.layout.activity_my_store);
    }

    @Override
    public void setListenerForWidget() {
        // Dereferences fields set in init; calling this earlier would throw a
        // NullPointerException.
        tv_my_course.setOnClickListener(clickListener);
        my_xiaohongshu.setOnClickListener(clickListener);

    }

       View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // One listener serves both views, so the view id selects the target screen.
            switch (v.getId()) {
                case R.id.tv_my_course:

                    // When isLogin returns false, this handler opens nothing.
                    if (isLogin()){
                    goActivity(MyCourseActivity.class);
                }
                    break;
                case R.id.my_xiaohongshu:

                    if (isLogin()){
                        goActivity(MyRedBooks.class);
                    }
                    break;
            }

        }
    };
}
