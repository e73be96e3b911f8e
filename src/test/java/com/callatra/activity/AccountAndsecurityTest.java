/*
 * Robolectric tests of the password change through the login phone screen, run against ApiServer.
 * The tests read the sent code from the server's store instead of knowing it, and check both the
 * toasts and the stored password. One test follows the logged-in path from the account screen, the
 * other the logged-out forgot-password path with bad input.
 */
package com.callatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.callatra.AppStart;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountAndsecurityTest {

    @Test
    public void changesThePasswordWithTheSentCodeAndOpensTheMailbox() throws Exception {
        ApiServer.ensureStarted();
        // A user created just for this test, so the account screen can be checked for its name.
        ApiServer.store().addUser("13700000001", "111111", "改密学员");
        AppStart.login("13700000001", "111111");
        Intent start = new Intent().putExtra("type", "2");
        AccountAndsecurity account = Robolectric.buildActivity(AccountAndsecurity.class, start).setup().get();
        assertTrue(AppStart.texts(account.getWindow().getDecorView()).contains("改密学员"));

        // rl_pwd is expected to open ForgetPwdPhoneActivity, titled for a password change, with
        // the logged-in phone already filled in.
        account.findViewById(R.id.rl_pwd).performClick();
        ForgetPwdPhoneActivity pwd = Robolectric.buildActivity(ForgetPwdPhoneActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("修改密码", pwd.getTitle().toString());
        assertEquals("13700000001", ((EditText) pwd.findViewById(R.id.et_phone)).getText().toString());
        pwd.findViewById(R.id.btn_get_code).performClick();
        // The code request goes to the server; the toast is only set after settle delivers the
        // answer.
        AppStart.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code issued for this phone is looked up in the server store's authCodes by mobile.
        String code = (String) ApiServer.store().find("authCodes", "mobile", "13700000001").get("code");
        ((EditText) pwd.findViewById(R.id.et_code)).setText(code);
        ((EditText) pwd.findViewById(R.id.et_password)).setText("222222");
        pwd.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // On success the screen finishes itself, and the server holds the new password.
        assertTrue(pwd.isFinishing());
        assertEquals("222222", ApiServer.store().userByAccount("13700000001").get("password"));

        // rl_modify_pwd is expected to open the mailbox binding screen.
        account.findViewById(R.id.rl_modify_pwd).performClick();
        Intent mailbox = shadowOf(account).getNextStartedActivity();
        assertEquals("绑定邮箱", Robolectric.buildActivity(BindMailboxActivity.class, mailbox).setup().get().getTitle().toString());
    }

    @Test
    public void aWrongOrMissingCodeKeepsThePassword() throws Exception {
        ApiServer.ensureStarted();
        ApiServer.store().addUser("13700000002", "111111", "忘记密码学员");
        // Started without a login or extras, the same screen is titled for a forgotten password.
        ForgetPwdPhoneActivity pwd = Robolectric.buildActivity(ForgetPwdPhoneActivity.class).setup().get();
        assertEquals("忘记密码", pwd.getTitle().toString());
        ((EditText) pwd.findViewById(R.id.et_phone)).setText("13700000002");
        ((EditText) pwd.findViewById(R.id.et_password)).setText("222222");
        pwd.findViewById(R.id.btn_submit).performClick();
        // Asserted right after the tap, with no settle: an empty code is rejected at once.
        assertEquals("请填写手机号、验证码和新密码", ShadowToast.getTextOfLatestToast());

        pwd.findViewById(R.id.btn_get_code).performClick();
        AppStart.settle();
        String code = (String) ApiServer.store().find("authCodes", "mobile", "13700000002").get("code");
        ((EditText) pwd.findViewById(R.id.et_code)).setText(code.equals("000000") ? "000001" : "000000");
        pwd.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the screen open and leaves the stored password unchanged.
        assertFalse(pwd.isFinishing());
        assertEquals("111111", ApiServer.store().userByAccount("13700000002").get("password"));
    }
}
