package com.callatra.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Loads the pictures of the XPopup image viewer with Glide.
 */
public class ImageLoader implements XPopupImageLoader {

	@Override
	public void loadImage(int position, Object url, ImageView imageView) {
		Glide.with(imageView).load(url).into(imageView);
	}

	/** The picture as a file (for saving it); null when it cannot be downloaded. */
	public File getImageFile(Context context, Object uri) {
		try {
			return Glide.with(context).downloadOnly().load(uri).submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
