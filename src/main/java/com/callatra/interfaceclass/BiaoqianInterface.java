package com.callatra.interfaceclass;

import com.callatra.bean.BiaoqianBeab;

import java.util.List;

/**
 * Called back by the label popup (PopupBiaoWindow) with the labels as the user left them
 * (user_label "1" for the chosen ones). isHide is true when the popup closed without the user
 * confirming, false when the user confirmed the choice.
 */
public interface BiaoqianInterface {
    void mBiaoianLinster(List<BiaoqianBeab.DataBean> data, boolean isHide);
}
