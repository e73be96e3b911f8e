// Stand-in for the PictureSelector library (not served by any registry): no picker opens and
// nothing is ever picked; forResult only shows a short note.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which opens its own picker screen, this stub never does, so an app's
 * onActivityResult gets no picked media from it.
 */
public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Always empty. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return new ArrayList<>();
    }

    /**
     * This setter and the ones below ignore their argument and only return this, where the library
     * stores each setting for its picker.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int n) {
        return this;
    }

    public PictureSelector minSelectNum(int n) {
        return this;
    }

    public PictureSelector previewImage(boolean b) {
        return this;
    }

    public PictureSelector imageSpanCount(int n) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public PictureSelector previewVideo(boolean b) {
        return this;
    }

    public PictureSelector isCamera(boolean b) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean b) {
        return this;
    }

    public PictureSelector sizeMultiplier(float f) {
        return this;
    }

    public PictureSelector videoQuality(int q) {
        return this;
    }

    public PictureSelector videoMaxSecond(int s) {
        return this;
    }

    public PictureSelector videoMinSecond(int s) {
        return this;
    }

    public PictureSelector recordVideoSecond(int s) {
        return this;
    }

    public PictureSelector enablePreviewAudio(boolean b) {
        return this;
    }

    /** Opens nothing, so no result comes back. */
    public void forResult(int requestCode) {
        if (activity != null) {
            Toast.makeText(activity, "选择媒体不可用 / Picking media isn't available here", Toast.LENGTH_SHORT).show();
        }
    }
}
