package com.callatra.activity.vip;

/** The pay method chosen in AiVipPopActivity. */
public enum AIPayMethod {
    WECHAT,
    ALIPAY
}
