/*
 * Shows the account and security screen with the stored nickname. Its rows open the
 * mailbox-binding screen or the password screen, which receives the "type" extra this activity was
 * given.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class AccountAndsecurity extends BaseActivity {

    TextView nicknameView;

    @Override
    public void setContentView() {
        setTitle("账号与安全");
        setContentView(R.layout.activity_accountandsecurity);
    }

    @Override
    public void init() {
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        RelativeLayout rl_modify_pwd = (RelativeLayout) findViewById(R.id.rl_modify_pwd);
        RelativeLayout rl_pwd = (RelativeLayout) findViewById(R.id.rl_pwd);
        // Falls back to an empty string, so the field is blank when no nickname was saved.
        nicknameView.setText(SharePreferencesUtils.readStrConfig("nickname", mContext, ""));

    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.llay_nickname).setOnClickListener(accountClickListener);
        findViewById(R.id.rl_modify_pwd).setOnClickListener(accountClickListener);
        findViewById(R.id.rl_pwd).setOnClickListener(accountClickListener);
    }

    @Override
    public void onEventMainThread(String event) {

    }

    View.OnClickListener accountClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            // One Intent is built per click, and each case sets its target class; unmatched ids
            // start nothing.
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.rl_modify_pwd:   //绑定邮箱
                    intent.setClass(getApplicationContext(),BindMailboxActivity.class);
                    startActivity(intent);
                    break;


                case R.id.rl_pwd:   //修改密码
                    intent.setClass(mContext, ForgetPwdPhoneActivity.class);
                    // Requires this activity to have been started with extras, since getExtras is
                    // read directly; "type" is forwarded unchanged.
                    intent.putExtra("type", getIntent().getExtras().getString("type"));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

}
