package com.callatra.activity.purchase;

import com.callatra.activity.purchase.activity.MyStoreActivity;

/**
 * The "my store" entry of the older personal centre (fragment.PersonalCenterFragment): the my
 * store screen.
 */
public class StoreActivity extends MyStoreActivity {
}
