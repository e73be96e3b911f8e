// Stand-in for the Polyv live SDK (not served by any registry): the login check always fails
// ("live not available").
package com.easefun.polyv.businesssdk.service;

import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;

import io.reactivex.disposables.Disposable;

public class PolyvLoginManager {

    public static Disposable checkLoginToken(String userId, String appSecret, String appId, String channelId,
                                             String vid, PolyvrResponseCallback<PolyvResponseBean> callback) {
        return PolyvResponseExcutor.fail(callback);
    }
}
