// Stand-in for the Umeng share SDK (not served by any registry): a share thumbnail, from a URL
// or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int drawableRes) {
        this.url = null;
    }

    /** The image's URL; "" when it has none (an empty URL or a drawable). */
    public String asUrlImage() {
        return url == null ? "" : url;
    }
}
