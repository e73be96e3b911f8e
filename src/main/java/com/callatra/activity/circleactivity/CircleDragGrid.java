/*
 * Lets the user long-press a grid item and drag a floating enlarged snapshot of it, shifting the
 * items in between with animations and then swapping the adapter data. Items whose index is below
 * a count read from shared preferences can neither be picked up nor become a target.
 * onInterceptTouchEvent records each down point and installs a long-click listener bound to that
 * event. The long click starts the overlay in the WindowManager and hides the original.
 * onTouchEvent then moves the overlay, runs OnMove while no animation is running, and ends the
 * drag on up or cancel.
 */
package com.callatra.activity.circleactivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.adapter.DragAdapter;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class CircleDragGrid extends GridView {

    /**
     * Fixed column count, used for the row count and for the row-wrap checks in OnMove.
     */
    private int nColumns = 4;
    private View dragImageView = null;
    private ViewGroup dragItemView = null;
    /**
     * 是否正在执行移动动画，执行期间不处理新的移动
     */
    private boolean isMoving = false;
    /**
     * 换位信息集
     */
    public int dragPosition;
    private int dropPosition;
    public int downX;
    public int downY;
    private int holdPosition;
    private int startPosition;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams windowParams = null;
    /**
     * The overlay is drawn 1.2 times the item size, so a 100 px item becomes a 120 px overlay.
     */
    private double dragScale = 1.2;
    /**
     * item高
     */
    private int itemHeight;
    /**
     * item宽
     */
    private int itemWidth;
    /**
     * 行数
     */
    private int nRows;
    /**
     * itemgrid中item总数
     */
    private int itemTotalCount;
    /**
     * 余数，即target_grid_view的item数不是col_num的整数倍
     */
    private int Remainder;
    /**
     * Holds the toString of the drop-target item's animation, so onAnimationEnd can tell when the
     * last shift of a move has finished.
     */
    private String LastAnimationID;

    int dragOffsetX;
    int dragOffsetY;

    /**
     * Offset of the touch point inside the grabbed item, subtracted from raw coordinates so the
     * overlay keeps the same grab point under the finger.
     */
    private int win_view_x;
    private int win_view_y;

    public int windowX;
    public int windowY;

    /**
     * init converts only the horizontal spacing from dp to pixels; the vertical spacing is used as
     * the raw value 15.
     */
    private int mHorizontalSpacing = 15;
    private int mVerticalSpacing = 15;
    public CircleDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleDragGrid(Context context) {
        super(context);
        init(context);
    }

    public CircleDragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private Vibrator mVibrator;

    /**
     * Called by every constructor, so the vibrator and the converted spacing exist before any
     * touch arrives.
     */
    public void init(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mHorizontalSpacing = CommonUtil.dip2px(context,mHorizontalSpacing);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each down event refreshes the stored point and the long-click listener; a copy is passed
        // via MotionEvent.obtain so the listener can still read the down coordinates later.
        if(ev.getAction() == MotionEvent.ACTION_DOWN ) {
            // 获取当前选中的ITEM信息
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            windowX = (int) ev.getX();
            windowY = (int) ev.getY();
            // 设置事件监听
            setOnItemClickListener(MotionEvent.obtain(ev));
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec, and with AT_MOST the
        // grid measures to the full height of all its rows instead of scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Drag handling applies only while an overlay exists and a position is picked; otherwise
        // the event goes through normal GridView handling.
        if(dragImageView != null && dragPosition != AdapterView.INVALID_POSITION) {
            boolean handled = super.onTouchEvent(ev);
            int x = (int)ev.getX();
            int y = (int)ev.getY();

            // Raw screen coordinates place the overlay, while the grid-local x and y map the
            // finger to item positions.
            int nX = (int)ev.getRawX();
            int nY = (int)ev.getRawY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();
                    windowX = (int) ev.getX();
                    downY = (int) ev.getY();
                    windowY = (int) ev.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // The overlay is removed first, then onDrop makes the hidden item visible
                    // again, and parents may intercept touches again.
                    stopDrag();
                    onDrop(x, y);
                    requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onDrag(x, y, nX, nY);
                    // 拖动item
                    if (!isMoving) {
                        OnMove(x, y);
                    }
                    pointToPosition(x, y);
                    break;
            }
            return handled;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Installs a long-click listener bound to the given down event, whose coordinates give the
     * grab point inside the item.
     */
    public void setOnItemClickListener(final MotionEvent ev) {

        this.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                startPosition = position;
                dragPosition = position;
                // Positions below the stored count (default 1) are locked: returning false leaves
                // the long press unhandled, so no drag starts. For example, a stored value of 3
                // locks positions 0, 1 and 2.
                if (startPosition <= SharePreferencesUtils.readLongConfig(CommonParameter.circlrListnum, ProjectApp.instance(), 1l) - 1l) {
                    return false;
                }
                // getChildAt takes an index among the visible children, so the adapter position is
                // made relative to the first visible one.
                int mFirstPosition = dragPosition - getFirstVisiblePosition();
                ViewGroup mDragViewGroup = (ViewGroup) getChildAt(mFirstPosition);
                TextView dragCustomView = (TextView) mDragViewGroup.findViewById(R.id.text_item);
                dragCustomView.setSelected(true);
                dragCustomView.setEnabled(false);

                itemHeight = mDragViewGroup.getHeight();
                itemWidth = mDragViewGroup.getWidth();

                itemTotalCount = getCount();
                // Rows are rounded up, so 10 items in 4 columns give 2 full rows plus a remainder
                // of 2, which makes 3 rows.
                int dragItemCounts = itemTotalCount / nColumns;
                Remainder = itemTotalCount % nColumns;
                if (Remainder != 0) {
                    nRows = dragItemCounts + 1;
                } else {
                    nRows = dragItemCounts;
                }
                if (dragPosition != AdapterView.INVALID_POSITION) {

                    // windowX and windowY are grid-local down coordinates, so subtracting the
                    // item's left and top gives the grab offset within the item.
                    win_view_x = windowX - mDragViewGroup.getLeft();
                    win_view_y = windowY - mDragViewGroup.getTop();

                    dragOffsetX = (int) (ev.getRawX() - x);
                    dragOffsetY = (int) (ev.getRawY() - y);

                    dragItemView = mDragViewGroup;
                    // The drawing cache is rebuilt so the snapshot shows the current selected
                    // state, and createBitmap copies it for the overlay.
                    dragItemView.destroyDrawingCache();
                    dragItemView.setDrawingCacheEnabled(true);
                    Bitmap mDragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
                    mVibrator.vibrate(50);

                    // After the overlay is added, the adapter is told to hide the dropped item,
                    // and the original child is made invisible so only the overlay shows.
                    startDrag(mDragBitmap, (int) ev.getRawX(), (int) ev.getRawY());
                    hideDropItem();

                    mDragViewGroup.setVisibility(View.INVISIBLE);
                    isMoving = false;
                    // Parents are kept from taking the following move events, and returning true
                    // consumes the long press.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 隐藏放下的item
     */
    private void hideDropItem() {
        ((DragAdapter) getAdapter()).setShowDropItem(false);
    }

    /**
     * 拖拽item
     */
    public void startDrag(Bitmap bm, int x, int y) {
        // Any previous overlay is removed first, so at most one overlay is attached to the window.
        stopDrag();

        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        // With TOP|LEFT gravity and FLAG_LAYOUT_IN_SCREEN, raw coordinates minus the grab offset
        // put the overlay's corner so the grab point sits under the finger.
        windowParams.x = x - win_view_x;
        windowParams.y =y -win_view_y;

        windowParams.width = (int) (dragScale * bm.getWidth());
        windowParams.height = (int) (dragScale * bm.getHeight());

        // The overlay can take neither focus nor touches, so the touch stream keeps reaching this
        // grid while the finger drags.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.windowAnimations = 0;

        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);//"window"
        windowManager.addView(iv, windowParams);
        dragImageView = iv;
    }

    /**
     * 拖动执行，在Move方法中执行
     */
    private void onDrag(int x, int y, int x_offset, int y_offset) {
        // The overlay follows the raw screen coordinates and is made 60% opaque from the first
        // move onward.
        if (dragImageView != null) {
            windowParams.alpha = 0.6f;
            windowParams.x = x_offset - win_view_x;
            windowParams.y =y_offset -win_view_y;


            windowManager.updateViewLayout(dragImageView, windowParams);
        }
    }

    private void onDrop(int x, int y) {
        // The drop position comes from the release point; the adapter then shows the hidden item
        // again and redraws from data already exchanged at the end of the animations.
        dropPosition = pointToPosition(x, y);
        // 设置放下的item为可见状态，显示在dropIndex指定位置
        DragAdapter adapter = (DragAdapter) getAdapter();
        adapter.setShowDropItem(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 停止拖拽
     */
    private void stopDrag() {
        // This does nothing when no overlay is attached, so it can run both before a new drag and
        // on every up or cancel.
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    public void OnMove(int x, int y) {
        int tempPosition = pointToPosition(x, y);

        // A target must lie past the locked range, be valid, and differ from the current drag
        // position.
        if (tempPosition> SharePreferencesUtils.readLongConfig(CommonParameter.circlrListnum, ProjectApp.instance(), 1l) - 1l&&tempPosition != AdapterView.INVALID_POSITION && tempPosition != dragPosition) {
            dropPosition = tempPosition;
            // Counting always starts from startPosition, the last committed position, so moveCount
            // is the number of slots the dragged item travels.
            if (dragPosition != startPosition) {
                dragPosition = startPosition;
            }
            int moveCount = 0;
            if ((dragPosition == startPosition) || dragPosition != dropPosition) {
                moveCount = dropPosition - dragPosition;
            }
            if (moveCount == 0) {
                return;
            }

            int moveCnt_abs = Math.abs(moveCount);
            // 被拖动的item原位置不执行动画
            if (tempPosition != dragPosition) {
                ViewGroup moveView = (ViewGroup) getChildAt(dragPosition);
                moveView.setVisibility(View.INVISIBLE);
                // Translations are measured in item sizes, so one column step is 1 plus the
                // spacing as a fraction of the item width; a 150 px item with 30 px spacing gives
                // 1.2.
                float col_width = (float) mHorizontalSpacing / itemWidth + 1;
                float row_height = (float) mVerticalSpacing / itemHeight + 1;
                Log.d("x_vlaue", "x_vlaue = " + col_width);

                for (int i = 0; i < moveCnt_abs; i++) {

                    ViewGroup moveViewGroup;

                    float x_translation = 0.0F;
                    float y_translation = 0.0F;

                    if (moveCount > 0) {

                        // Moving forward, each item between the start and the target shifts one
                        // slot back. An item that opens a new row wraps to the last column of the
                        // row above: dragging 2 to 5 shifts 3 left, moves 4 three columns right
                        // and one row up, and shifts 5 left.
                        holdPosition = dragPosition + i + 1;

                        // 对第一项的换行处理
                        if (((dragPosition / nColumns != holdPosition / nColumns) && (holdPosition % 4 == 0))) {
                            x_translation += col_width * (nColumns - 1);
                            y_translation += -row_height;
                        }
                        else {
                            x_translation += -col_width;
                            y_translation += 0;
                        }
                    }
                    else {
                        // Moving backward, each item shifts one slot forward, and an item in the
                        // last column wraps to the first column of the next row down.
                        holdPosition = dragPosition - i - 1;

                        if (((dragPosition / nColumns != holdPosition / nColumns) && (((holdPosition + 1) % 4 == 0)))) {
                            x_translation += -col_width * (nColumns - 1);
                            y_translation += row_height;
                        }
                        else {
                            x_translation += col_width;
                            y_translation += 0;
                        }
                    }
                    moveViewGroup = (ViewGroup) getChildAt(holdPosition);

                    Animation moveAnimation = getMoveAnimation(x_translation, y_translation);
                    moveViewGroup.startAnimation(moveAnimation);
                    // Only the drop target's animation is recorded, since its end marks the end of
                    // the whole shift.
                    if (holdPosition == dropPosition) {
                        LastAnimationID = moveAnimation.toString();
                    }
                    moveAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Further moves are blocked as soon as any shift animation starts.
                            isMoving = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // When the last animation ends, the adapter data is swapped, and both
                            // positions are set to the drop position so the next move counts from
                            // there.
                            if (animation.toString().equalsIgnoreCase(LastAnimationID)) {
                                // 通过最后一个item的动画结束来判断整个relativeLayout动画结束
                                DragAdapter adapter = (DragAdapter) getAdapter();
                                // 数据交换
                                adapter.exchange(startPosition, dropPosition);
                                startPosition = dropPosition;
                                dragPosition = dropPosition;
                                isMoving = false;

                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * create the animation of the moving track
     *
     * @param toX horizontal end offset, relative to the item's own width
     * @param toY vertical end offset, relative to the item's own height
     * @return the translate animation
     */
    public Animation getMoveAnimation(float toX, float toY) {
        // RELATIVE_TO_SELF makes a value of 1.0 equal to one full item width or height, which
        // matches the column and row steps from OnMove.
        TranslateAnimation moveAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, toX,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        // With fillAfter, shifted items stay at their new places until the adapter refresh redraws
        // them.
        moveAnimation.setFillAfter(true);
        // 速度
        long duration = 300;
        moveAnimation.setDuration(duration);
        return moveAnimation;
    }
}
