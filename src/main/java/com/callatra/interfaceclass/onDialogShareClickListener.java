package com.callatra.interfaceclass;

/**
 * Called back with the index the user picked, e.g. the share platform chosen in DialogShare
 * (0 and 1 QQ, 2 微信, 3 朋友圈, the order of BaseActivity.platforms).
 */
public interface onDialogShareClickListener {
    void onclickIntBack(int index);
}
