/*
 * Blurs a picture in two steps: it is shrunk by the sampling factor, then each pixel is averaged
 * with its neighbours, first along rows and then along columns, which gives a square window.
 * Equality, hash and disk cache key all use the radius and the sampling, so requests with
 * different settings never share a cached result.
 */
package com.callatra.widget.glideUtil.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the picture: it is scaled down by sampling, then box-blurred with the given radius (in
 * pixels of the scaled picture).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.callatra.widget.glideUtil.transformation.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // Clamped to 1 so the divisions below never divide by zero; 0 or a negative value means no
        // shrinking.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example 400x300 with sampling 4 gives 100x75. The floor of 1 keeps a picture smaller
        // than the factor at one pixel rather than zero.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        // The copy gives a mutable ARGB_8888 bitmap, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, true);
        // The column pass reads the row pass's results, so each pixel ends as the mean of a box of
        // up to (2r+1)x(2r+1) pixels.
        boxBlur(pixels, width, height, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass, along rows (horizontal) or columns: each pixel becomes the mean of its window. */
    private void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // The radius is capped at the line length minus one, so a window is never wider than the
        // line.
        int r = Math.min(radius, length - 1);
        int[] out = new int[length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // Windows are cut at both ends, so n varies: with r = 2, pixel 0 averages pixels 0
                // to 2 (n = 3), while pixels inside average 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    // The pixels are stored row by row, so a row pass steps by 1 and a column pass
                    // steps by width.
                    int c = pixels[horizontal ? line * width + k : k * width + line];
                    // The unsigned shift keeps alpha in 0 to 255 even though the top bit makes the
                    // int negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                // Each channel is the truncated integer mean, packed back in ARGB order.
                out[i] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
            // Results go through out so that later windows in this line still read unblurred
            // values.
            for (int i = 0; i < length; i++) {
                pixels[horizontal ? line * width + i : i * width + line] = out[i];
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + radius + ", sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }
}
