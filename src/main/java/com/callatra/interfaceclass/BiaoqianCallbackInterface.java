package com.callatra.interfaceclass;

import com.callatra.bean.BiaoqianBeab;

import java.util.List;

/**
 * Told by BiaoPupNewWindow that the user gave or took back a label: the labels as they are now,
 * and the position of the tapped one.
 */
public interface BiaoqianCallbackInterface {
    void mBiaoianLinster(List<BiaoqianBeab.DataBean> data, int position);
}
