/*
 * Reads the force flag once in init and hides the ways out of a forced update: the later button
 * and the action-bar back button. The update button starts the download service with the link and
 * stays open when forced. onBackPressed uses the same flag to leave the app instead of returning
 * to it.
 */
package com.callatra.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * A new version is out: shows the "message" extra; "立即更新" has UpgradeService download the
 * "app_link" extra (HomePageActivity installs it once downloaded). When
 * "is_force_update" is "1" the update can't be put off: there is no "以后再说" and Back leaves the
 * app.
 */
public class ForceUpdateActivity extends BaseActivity {
    private boolean mForce;

    @Override
    public void setContentView() {
        setTitle("版本更新");
        setContentView(R.layout.activity_force_update);
    }

    @Override
    public void init() {
        // Only the exact text "1" forces; an absent or different value makes the update optional.
        mForce = "1".equals(getIntent().getStringExtra("is_force_update"));
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra("message"));
        findViewById(R.id.btn_later).setVisibility(mForce ? View.GONE : View.VISIBLE);
        // The action-bar back button may be absent, hence the null check.
        if (mForce && mBtnActionbarBack != null) {
            mBtnActionbarBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = getIntent().getStringExtra("app_link");
                // With no link the tap does nothing, and a forced screen stays up.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                Intent intent = new Intent();
                // The service is started by its class name, with the link and the verCode extra
                // passed on.
                intent.setClassName(mContext, "com.callatra.interfaceclass.UpgradeService");
                intent.putExtra("download_url", link);
                intent.putExtra("verCode", getIntent().getStringExtra("verCode"));
                startService(intent);
                // A forced update keeps this screen open after starting the download, so the rest
                // of the app stays out of reach.
                if (!mForce) {
                    finish();
                }
            }
        });
        findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mForce) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so Back leaves the app rather than revealing the screen underneath.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
