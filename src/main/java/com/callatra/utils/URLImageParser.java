package com.callatra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Pictures inside a TextView's text. getDrawable returns at once a drawable that is empty until
 * the picture has been downloaded; then it draws the picture, scaled to size pixels high (the
 * text size), and the TextView is redrawn.
 */
public class URLImageParser implements Html.ImageGetter {

	private final TextView textView;
	private final Context context;
	private final int size;

	public URLImageParser(TextView textView, Context context, int size) {
		this.textView = textView;
		this.context = context;
		this.size = size > 0 ? size : 1;
	}

	@Override
	public Drawable getDrawable(String source) {
		final URLDrawable urlDrawable = new URLDrawable();
		urlDrawable.setBounds(0, 0, size, size);
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		imageLoader.loadImage(source, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage == null || loadedImage.getHeight() == 0) {
					return;
				}
				int width = loadedImage.getWidth() * size / loadedImage.getHeight();
				Drawable picture = new BitmapDrawable(context.getResources(), loadedImage);
				picture.setBounds(0, 0, width, size);
				urlDrawable.drawable = picture;
				urlDrawable.setBounds(0, 0, width, size);
				// The span measured the old bounds; setting the text again lays it out anew.
				textView.setText(textView.getText());
				textView.invalidate();
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
		return urlDrawable;
	}

	/** Draws the downloaded picture once there is one. */
	private static class URLDrawable extends BitmapDrawable {
		Drawable drawable;

		@Override
		public void draw(Canvas canvas) {
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}
	}
}
