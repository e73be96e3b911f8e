// Stand-in for the Umeng share SDK (not served by any registry): the share platforms.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, TENCENT, WEIXIN, WEIXIN_CIRCLE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
