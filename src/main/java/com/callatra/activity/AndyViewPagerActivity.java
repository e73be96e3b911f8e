package com.callatra.activity;

import android.view.View;

import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

/**
 * The first-start guide that HomePageActivity opens while "firststart257" is unset. Its button
 * marks the guide as seen and returns to the home page.
 */
public class AndyViewPagerActivity extends BaseActivity {
    /** The key HomePageActivity reads (CommonParameter.FIRSTSTART). */
    private static final String FIRST_START = "firststart257";

    @Override
    public void setContentView() {
        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_andy_view_pager);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.writeBooleanConfig(FIRST_START, false, mContext);
                finish();
            }
        });
    }
}
