package com.callatra.activity.vip;

import android.text.TextUtils;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

/**
 * The membership centre: shows the membership state as the personal centre stored it from the
 * server's answer ("isvip" "1" is a member, with "show_line_vip" the end date). It only shows it;
 * nothing here changes it.
 */
public class MemberCenterActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("会员中心");
        setContentView(R.layout.activity_member_center);
    }

    @Override
    public void init() {
        String state;
        if ("1".equals(SharePreferencesUtils.readStrConfig("isvip", mContext, ""))) {
            String deadline = SharePreferencesUtils.readStrConfig("show_line_vip", mContext, "");
            state = TextUtils.isEmpty(deadline) ? "会员" : "会员\n" + deadline;
        } else {
            state = "非会员";
        }
        ((TextView) findViewById(R.id.tv_vip_state)).setText(state);
    }

    @Override
    public void setListenerForWidget() {
    }
}
