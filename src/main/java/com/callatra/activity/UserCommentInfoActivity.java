package com.callatra.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

/**
 * A commenter's page: the user of the "user_id" extra, named by the "nickname" extra (or the
 * stored nickname when it is the signed-in user). "jiav" is the user's identity mark.
 */
public class UserCommentInfoActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("个人主页");
        setContentView(R.layout.activity_user_comment_info);
    }

    @Override
    public void init() {
        String userId = getIntent().getStringExtra("user_id");
        String nickname = getIntent().getStringExtra("nickname");
        if (TextUtils.isEmpty(nickname) && userId != null
                && userId.equals(SharePreferencesUtils.readStrConfig("user_id", mContext, ""))) {
            nickname = SharePreferencesUtils.readStrConfig("nickname", mContext, "");
        }
        ((TextView) findViewById(R.id.tv_nickname)).setText(nickname == null ? "" : nickname);
    }

    @Override
    public void setListenerForWidget() {
    }
}
