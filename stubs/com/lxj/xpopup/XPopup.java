// Stand-in for the XPopup library (not served by any registry): the builder that shows a popup.
// A popup is a BasePopupView shown in a plain Dialog, centred or placed under an anchor view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private View watchView;
        private boolean hasShadowBg = true;
        private boolean centerHorizontal;
        private boolean moveUpToKeyboard = true;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** Places the popup under this view. */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /** Places the popup under this view when no atView is given. */
        public Builder watchView(View view) {
            this.watchView = view;
            return this;
        }

        /** Dims what lies behind the popup (default true). */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** With an anchor view: centre the popup across the screen instead of at the anchor's left. */
        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        /** Lets the popup move up above the soft keyboard (default true). */
        public Builder moveUpToKeyboard(boolean moveUp) {
            this.moveUpToKeyboard = moveUp;
            return this;
        }

        /** Caps the popup's height in pixels (0: no cap). */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(atView != null ? atView : watchView, hasShadowBg, centerHorizontal,
                    moveUpToKeyboard, maxHeight);
            return popupView;
        }

        /** A full-screen viewer for one image; the loader puts url's image into the viewer. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            ImageViewerPopupView viewer = new ImageViewerPopupView(context, url, loader);
            viewer.setOptions(null, true, false, moveUpToKeyboard, 0);
            return viewer;
        }
    }
}
