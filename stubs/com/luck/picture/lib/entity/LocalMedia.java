// Stand-in for the PictureSelector library (not served by any registry): one picked item.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }
}
