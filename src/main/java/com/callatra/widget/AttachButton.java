/*
 * Builds its two children in code: a label filling the frame and an 18 dp "×" label pinned to the
 * top end corner. Touches are tracked in raw screen coordinates. Once a move passes the system
 * touch slop, the frame moves by changing its translation, so its layout position stays the same.
 * A release without a drag counts as a tap on the button.
 */
package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * A round floating button ("题") that can be dragged about its parent, with a small "×" on its
 * corner. A tap on the button and a tap on the "×" go to the OnClickAttachListener.
 */
public class AttachButton extends FrameLayout {
    private OnClickAttachListener mListener;
    /**
     * Raw position of the down event and the translation at that moment; each move sets the
     * translation to the start plus the finger's offset.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mDragged;
    private final int mTouchSlop;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TextView button = new TextView(context);
        button.setText("题");
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setBackgroundResource(R.drawable.bg_attach_button);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setGravity(Gravity.CENTER);
        delete.setTextColor(getResources().getColor(R.color.gray_font));
        // 18 dp in pixels; at density 3 this gives 54.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        addView(delete, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteClick();
                }
            }
        });
    }

    public void setClickListener(OnClickAttachListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is recorded here as well because a down on the clickable "×" label is taken by
        // that label and never reaches onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getRawX();
            mDownY = ev.getRawY();
            mStartX = getTranslationX();
            mStartY = getTranslationY();
            mDragged = false;
        }
        // Takes the gesture from the "×" label only after the finger has moved beyond the slop, so
        // a still tap still reaches the label; with a slop of 24, a move of 30 pixels is taken.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getRawX() - mDownX, ev.getRawY() - mDownY) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mStartX = getTranslationX();
                mStartY = getTranslationY();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // Once a drag has started it goes on even if the finger comes back within the slop
                // of its start.
                if (mDragged || Math.hypot(dx, dy) > mTouchSlop) {
                    mDragged = true;
                    setTranslationX(mStartX + dx);
                    setTranslationY(mStartY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged && mListener != null) {
                    mListener.onViewClick();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A tap on the button, and a tap on its "×". */
    public interface OnClickAttachListener {
        void onViewClick();

        void onDeleteClick();
    }
}
