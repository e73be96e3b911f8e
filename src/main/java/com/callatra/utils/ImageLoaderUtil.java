/*
 * Shows network pictures through Universal Image Loader's shared singleton. displayImage sets up
 * that singleton with the library's default configuration the first time it is needed.
 * getPhotoImageOption builds options a caller may pass.
 */
package com.callatra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.mivebex.yixue.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Pictures from the network through Universal Image Loader.
 */
public class ImageLoaderUtil {

	/** The placeholder picture while loading, for no address and on failure; cached. */
	public static DisplayImageOptions getPhotoImageOption() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imgplacehodel_image)
				.showImageForEmptyUri(R.drawable.imgplacehodel_image)
				.showImageOnFail(R.drawable.imgplacehodel_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}

	public static void displayImage(Context context, ImageView imageView, String url,
			DisplayImageOptions options, ImageLoadingListener listener) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Setup runs only once per process, so a later call with another context keeps the first
		// configuration; the application context is passed so the configuration keeps no activity.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		imageLoader.displayImage(url, imageView, options, listener);
	}
}
