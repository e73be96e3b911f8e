// Stand-in for the XPopup library (not served by any registry): a full-screen one-image viewer.
// The image is filled by the caller's XPopupImageLoader; a tap closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader loader;
    private final ImageView imageView;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> dismiss());
        imageView.setOnClickListener(v -> dismiss());
    }

    /** Kept for callers; this viewer has no save button (it has no image file to save). */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.FILL;
    }

    @Override
    public BasePopupView show() {
        if (loader != null) {
            loader.loadImage(0, url, imageView);
        }
        return super.show();
    }
}
