package com.callatra.activity;

import android.view.View;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

/**
 * Tells the user the account was signed out (the "message" extra, e.g. logged in on another
 * device). Its OK logs out: the stored user is cleared and the screen closes.
 */
public class ExitLoginDialogActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("提示");
        setContentView(R.layout.activity_exit_login_dialog);
    }

    @Override
    public void init() {
        TextView message = (TextView) findViewById(R.id.tv_message);
        message.setText(getIntent().getStringExtra("message"));
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.clearAppointData(mContext);
                finish();
            }
        });
    }
}
