/*
 * Draws a gray rounded track, then the share of wrong answers in red and the share of right
 * answers in green, both starting from the left. setMaxErrRightCount only stores the values; they
 * are used in the next onDraw. The height is the exact height requested, or 4 dp otherwise.
 */
package com.callatra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mivebex.yixue.R;

/**
 * A thin progress bar for answered questions: out of maxCount, the rightCount part is drawn green
 * from the left and the errCount part red after it; the rest of the track stays gray.
 */
public class SpringProgressView extends View {
    private float maxCount;
    private float errCount;
    private float rightCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int defaultHeight;

    public SpringProgressView(Context context) {
        this(context, null);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultHeight = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** Sets the total and the wrong and right counts; call invalidate() to redraw. */
    public void setMaxErrRightCount(float maxCount, float errCount, float rightCount) {
        this.maxCount = maxCount;
        // Negative counts are clamped to 0. maxCount is kept as given; onDraw skips the coloured
        // parts when it is 0 or less.
        this.errCount = Math.max(0, errCount);
        this.rightCount = Math.max(0, rightCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is always the size from the spec, whatever its mode. The height is used only
        // when it is EXACTLY, otherwise it is the 4 dp default.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Half the drawable height as the corner radius gives round ends.
        float radius = (bottom - top) / 2;

        paint.setColor(getResources().getColor(R.color.gray_light));
        rect.set(left, top, left + w, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (maxCount <= 0) {
            return;
        }
        // Right is capped at the full width, and wrong fills at most what is left. For example,
        // with w 200, max 10, right 3 and wrong 4: rightWidth is 60 and errWidth is min(140, 80) =
        // 80.
        float rightWidth = w * Math.min(1f, rightCount / maxCount);
        float errWidth = Math.min(w - rightWidth, w * errCount / maxCount);
        if (errWidth > 0) {
            paint.setColor(getResources().getColor(R.color.red));
            // Red runs from the left edge to the end of both parts, here 0 to 140. Green is then
            // drawn over 0 to 60, so both sections keep round left ends.
            rect.set(left, top, left + rightWidth + errWidth, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (rightWidth > 0) {
            paint.setColor(getResources().getColor(R.color.green));
            rect.set(left, top, left + rightWidth, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
