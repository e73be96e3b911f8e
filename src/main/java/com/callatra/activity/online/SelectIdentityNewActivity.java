package com.callatra.activity.online;

import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * The identity (exam type) screen of the personal centre's settings row. The caller hands "flag"
 * (false) and "appbeanname" (the exam type's name, shown when given).
 */
public class SelectIdentityNewActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("选择身份");
        setContentView(R.layout.activity_select_identity_new);
    }

    @Override
    public void init() {
        String name = getIntent().getStringExtra("appbeanname");
        ((TextView) findViewById(R.id.tv_identity)).setText(name == null ? "" : name);
    }

    @Override
    public void setListenerForWidget() {
    }
}
