package com.callatra.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text (an icon, an emoji or a downloaded picture), drawn centred on the
 * text line. The drawable must have its bounds set.
 */
public class StickerSpan extends ImageSpan {

	public StickerSpan(Drawable drawable, int verticalAlignment) {
		super(drawable, verticalAlignment);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		Drawable drawable = getDrawable();
		int height = drawable.getBounds().height();
		if (fm != null) {
			Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
			int textHeight = textFm.descent - textFm.ascent;
			if (height > textHeight) {
				// A picture taller than the text makes the line taller, evenly above and below.
				int centre = textFm.ascent + textHeight / 2;
				fm.ascent = fm.top = centre - height / 2;
				fm.descent = fm.bottom = centre + height - height / 2;
			} else {
				fm.ascent = textFm.ascent;
				fm.descent = textFm.descent;
				fm.top = textFm.top;
				fm.bottom = textFm.bottom;
			}
		}
		return drawable.getBounds().right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
			int bottom, Paint paint) {
		Drawable drawable = getDrawable();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
		canvas.save();
		canvas.translate(x, transY);
		drawable.draw(canvas);
		canvas.restore();
	}
}
