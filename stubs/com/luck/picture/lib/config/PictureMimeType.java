// Stand-in for the PictureSelector library (not served by any registry): media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofVideo() {
        return 2;
    }
}
