/*
 * An ImageSpan that centres its drawable vertically in the line, raised by lineSpace pixels.
 * getSize also rewrites the font metrics around the drawable's height so the line makes room for
 * it.
 */
package com.callatra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 自定义ImageSpan,修正绘制位置
 * 
 */
public class EmojiSpan extends ImageSpan {
	// 偏移的距离
	private int lineSpace = 0;

	public EmojiSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	public EmojiSpan(Drawable b, int linespace) {
		super(b);
		this.lineSpace = linespace;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();
		int transY = 0;
		// 获得将要显示的text的高度-图片的高度
		transY = ((bottom - top) - b.getBounds().bottom) / 2 + top - lineSpace;

		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {

		Drawable d = getDrawable();
		Rect rect = d.getBounds();
	
		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
		
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;

			int centerY = drHeight / 2;
			// Ascent and descent sit around half the drawable height, shifted by a quarter of the
			// font height. For a drawable of 40 and a font of 32, descent is 12 and ascent is -28.
			int fontCenterY = fontHeight / 4;

			fm.descent = centerY - fontCenterY;
			fm.ascent = -(centerY + fontCenterY);
			fm.top = fm.ascent;
			fm.bottom = centerY - fontCenterY;
		}

		// The width is the right edge of the bounds, which equals the drawable's width only when
		// its bounds start at 0.
		return rect.right;
	}
}
