package com.callatra.activity;

/**
 * The "my invitation code" entry of the older personal centre (fragment.PersonalCenterFragment):
 * the invitation code screen.
 */
public class MyRegisterCodeActivity extends MyInvitationCodeActivity {
}
