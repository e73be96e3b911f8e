/*
 * Shows the profile that login stored in shared preferences: the avatar URL loaded by Glide, the
 * nickname and the hospital name. Nothing is fetched from the server or saved here.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

/**
 * The signed-in user's profile as stored at login: avatar, nickname and hospital. (HomePageActivity
 * hands "Jumpface", naming where it came from.)
 */
public class PersonalInfoEditActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("个人资料");
        setContentView(R.layout.activity_personal_info_edit);
    }

    @Override
    public void init() {
        // An empty avatar skips Glide, so the image keeps its layout default; a missing nickname
        // or hospital shows as empty text.
        String avatar = SharePreferencesUtils.readStrConfig("avatar", mContext, "");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into((ImageView) findViewById(R.id.iv_avatar));
        }
        ((TextView) findViewById(R.id.tv_nickname)).setText(
                SharePreferencesUtils.readStrConfig("nickname", mContext, ""));
        ((TextView) findViewById(R.id.tv_hospital)).setText(
                SharePreferencesUtils.readStrConfig("hospital_name", mContext, ""));
    }

    @Override
    public void setListenerForWidget() {
    }
}
