/*
 * The Builder collects the colours and the handle size, and build() attaches the helper to the
 * TextView. It registers the helper in HELPERS, makes the text spannable and installs the
 * long-click and click listeners. select() orders and clamps the range, moves a single reused
 * BackgroundColorSpan, places the two handle popups and places the operate bar. Dragging a handle
 * calls select() again with the new offset, so the span, the handles and the bar follow the
 * finger. reset() removes the span and hides the popups. It is called on a tap, after "复制", when
 * the view is detached, and when a newer helper replaces this one.
 */
package com.callatra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lets the user select part of a TextView's text and copy it. A long press selects the whole
 * text, painted in the selected colour, with a round handle (handle colour and size) at each end
 * that can be dragged, and a bar with "复制" and "全选". "复制" hands the selected text to the
 * OnSelectListener and ends the selection, as does a tap on the text. The text keeps its spans
 * and movement method, so tappable parts still work.
 */
public class SelectableTextHelper {
    /** The helper each TextView has now; a new helper on the same view replaces the old one. */
    private static final Map<TextView, WeakReference<SelectableTextHelper>> HELPERS =
            new WeakHashMap<TextView, WeakReference<SelectableTextHelper>>();

    private final TextView mTextView;
    private final int mSelectedColor;
    private final int mHandleColor;
    private final int mHandleSize;
    private OnSelectListener mListener;
    private BackgroundColorSpan mSpan;
    /**
     * After any select(), 0 <= mStart <= mEnd <= text length.
     */
    private int mStart;
    private int mEnd;
    private PopupWindow mStartHandle;
    private PopupWindow mEndHandle;
    private PopupWindow mOperate;
    /**
     * Detaching the view, for example when its screen closes, ends the selection so that no handle
     * popups remain on screen.
     */
    private final View.OnAttachStateChangeListener mDetach = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            reset();
        }
    };

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mSelectedColor = builder.mSelectedColor;
        mHandleColor = builder.mCursorHandleColor;
        // Converts dp to px and rounds: 24 dp at density 3 gives 72.5, which becomes 72.
        mHandleSize = (int) (builder.mCursorHandleSizeInDp
                * mTextView.getResources().getDisplayMetrics().density + 0.5f);
        // put() returns the previous entry. That older helper is reset and its detach listener
        // removed. The click listeners set below replace the ones it installed.
        WeakReference<SelectableTextHelper> oldRef = HELPERS.put(mTextView, new WeakReference<SelectableTextHelper>(this));
        SelectableTextHelper old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            old.reset();
            mTextView.removeOnAttachStateChangeListener(old.mDetach);
        }
        mTextView.addOnAttachStateChangeListener(mDetach);
        // Makes getText() a Spannable; select() and reset() do nothing with text of any other
        // kind.
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                select(0, mTextView.getText().length());
                // Returning true marks the long press as handled.
                return true;
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /** Ends the selection: the colour and the handles go away. */
    private void reset() {
        // The instanceof check covers text that was replaced with a plain setText after the helper
        // was built.
        if (mSpan != null && mTextView.getText() instanceof Spannable) {
            ((Spannable) mTextView.getText()).removeSpan(mSpan);
        }
        mSpan = null;
        for (PopupWindow p : new PopupWindow[]{mStartHandle, mEndHandle, mOperate}) {
            if (p != null && p.isShowing()) {
                p.dismiss();
            }
        }
    }

    private void select(int start, int end) {
        CharSequence text = mTextView.getText();
        // Nothing is selected before the first layout pass, when getLayout() is null, or when the
        // text is empty.
        if (!(text instanceof Spannable) || mTextView.getLayout() == null || text.length() == 0) {
            return;
        }
        // The order of the two offsets does not matter. For example, select(10, 3) on text of
        // length 8 gives mStart 3 and mEnd 8, so a handle dragged past the other one simply swaps
        // the ends.
        mStart = Math.max(0, Math.min(start, end));
        mEnd = Math.min(text.length(), Math.max(start, end));
        // One span object is reused, so setSpan below moves the highlight instead of adding a
        // second one.
        if (mSpan == null) {
            mSpan = new BackgroundColorSpan(mSelectedColor);
        }
        ((Spannable) text).setSpan(mSpan, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStartHandle = place(mStartHandle, mStart, true);
        mEndHandle = place(mEndHandle, mEnd, false);
        showOperateBar();
    }

    /** Shows (or moves) a handle under the given text offset. */
    private PopupWindow place(PopupWindow handle, int offset, final boolean isStart) {
        Layout layout = mTextView.getLayout();
        int[] loc = new int[2];
        mTextView.getLocationInWindow(loc);
        // The handle is centred horizontally on the offset's x position and hangs just below that
        // line's bottom. All values are window coordinates, which showAtLocation expects.
        int x = loc[0] + mTextView.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(offset) - mHandleSize / 2;
        int y = loc[1] + mTextView.getTotalPaddingTop() + layout.getLineBottom(layout.getLineForOffset(offset));
        if (handle == null) {
            View dot = new HandleView(mTextView.getContext());
            dot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        int[] screen = new int[2];
                        mTextView.getLocationOnScreen(screen);
                        // Finger coordinates are converted from the screen to the view, and one
                        // handle size is taken off y. A finger holding the handle below a line
                        // therefore maps to a character on that line.
                        int offset = mTextView.getOffsetForPosition(event.getRawX() - screen[0],
                                event.getRawY() - screen[1] - mHandleSize);
                        if (isStart) {
                            select(offset, mEnd);
                        } else {
                            select(mStart, offset);
                        }
                    }
                    return true;
                }
            });
            // The handle popup is built once and reused on later calls; clipping is off so it can
            // stick out past the window edge.
            handle = new PopupWindow(dot, mHandleSize, mHandleSize);
            handle.setClippingEnabled(false);
        }
        // A showing handle is only moved; -1 keeps its size.
        if (handle.isShowing()) {
            handle.update(x, y, -1, -1);
        } else {
            handle.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
        }
        return handle;
    }

    private void showOperateBar() {
        Context context = mTextView.getContext();
        if (mOperate == null) {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(0xff333333);
            bar.addView(operateButton(context, "复制", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected text is taken before reset() closes the bar; the listener
                    // receives this substring.
                    CharSequence selected = mTextView.getText().subSequence(mStart, mEnd);
                    reset();
                    if (mListener != null) {
                        mListener.onTextSelected(selected);
                    }
                }
            }));
            bar.addView(operateButton(context, "全选", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(0, mTextView.getText().length());
                }
            }));
            mOperate = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mOperate.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mOperate.setClippingEnabled(false);
        }
        Layout layout = mTextView.getLayout();
        int[] loc = new int[2];
        mTextView.getLocationInWindow(loc);
        int x = loc[0] + mTextView.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(mStart);
        // The bar sits two handle sizes above the top of the start line. It is clamped to y 0 when
        // the selection is near the top of the window.
        int y = loc[1] + mTextView.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(mStart)) - mHandleSize * 2;
        if (mOperate.isShowing()) {
            mOperate.update(x, Math.max(0, y), -1, -1);
        } else {
            mOperate.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, Math.max(0, y));
        }
    }

    private TextView operateButton(Context context, String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // The padding scales with the handle size: 72 px gives 72 on the sides and 24 above and
        // below.
        tv.setPadding(mHandleSize, mHandleSize / 3, mHandleSize, mHandleSize / 3);
        tv.setOnClickListener(listener);
        return tv;
    }

    /** A filled circle in the handle colour. */
    private class HandleView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HandleView(Context context) {
            super(context);
            mPaint.setColor(mHandleColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Radius is half the smaller side, so the dot fills the mHandleSize square popup.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
        }
    }

    public static class Builder {
        private final TextView mTextView;
        /**
         * These defaults apply when the matching setter is not called.
         */
        private int mSelectedColor = 0xFFAFE1F4;
        private int mCursorHandleColor = 0xFF1379D6;
        private float mCursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
