// Stand-in for WheelPicker (com.aigestudio.wheelpicker; not served by any registry), written from the app's calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items. The selected item sits in the middle row; a vertical drag moves the
 * selection one item per row height dragged and reports to the wheel change listener.
 */
public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private List mData = new ArrayList();
    private int mSelectedItemPosition = 0;

    private int mVisibleItemCount = 5;
    private int mItemTextSize;
    private boolean mCyclic = false;
    private boolean mCurtain = false;
    private int mCurtainColor = Color.LTGRAY;
    private boolean mIndicator = false;
    private int mIndicatorColor = Color.DKGRAY;
    private boolean mDebug = false;

    private OnWheelChangeListener mOnWheelChangeListener;

    private float mDownY;
    private int mDownPosition;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemTextSize = (int) (20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        mData = data;
        mSelectedItemPosition = Math.max(0, Math.min(mSelectedItemPosition, mData.size() - 1));
        invalidate();
    }

    /**
     * Moves the wheel to position (kept within the data); the listener is not told, as it is when
     * the user turns the wheel.
     */
    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelectedItemPosition;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mOnWheelChangeListener = listener;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        invalidate();
    }

    public void setItemTextSize(int size) {
        mItemTextSize = size;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        mCurtain = hasCurtain;
        invalidate();
    }

    public void setCurtainColor(int color) {
        mCurtainColor = color;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        mIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setDebug(boolean isDebug) {
        // The flag is only stored and never read in this stub, whereas the library draws debug
        // guides around its items when it is set.
        mDebug = isDebug;
    }

    private int itemHeight() {
        return Math.max(1, getHeight() / Math.max(1, mVisibleItemCount));
    }

    /** The data index shown at position, or -1 when a wheel that is not cyclic has none there. */
    private int wrap(int position) {
        int size = mData.size();
        if (size == 0) {
            return -1;
        }
        if (mCyclic) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    /**
     * The selection moves in whole rows with the finger and stops where it is released, so a drag
     * of 1.6 row heights upward moves it two items; the library also scrolls smoothly between rows
     * and flings on after release with the gesture's speed.
     */
    private int positionAfterDrag(float y) {
        int moved = Math.round((mDownY - y) / itemHeight());
        int position = mDownPosition + moved;
        int size = mData.size();
        if (size == 0) {
            return 0;
        }
        return mCyclic ? wrap(position) : Math.max(0, Math.min(position, size - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownPosition = mSelectedItemPosition;
                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mSelectedItemPosition = positionAfterDrag(event.getY());
                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelScrolled((int) (mDownY - event.getY()));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelectedItemPosition = positionAfterDrag(event.getY());
                invalidate();
                if (mOnWheelChangeListener != null) {
                    mOnWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                    mOnWheelChangeListener.onWheelSelected(mSelectedItemPosition);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes only from the parent's spec and the suggested minimum, so with
        // wrap_content the height resolves to that minimum; the library measures its items' text
        // and the visible item count instead.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;

        if (mCurtain) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCurtainColor);
            canvas.drawRect(0, top, getWidth(), bottom, mPaint);
        }
        if (mIndicator) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mPaint.setColor(mIndicatorColor);
            canvas.drawLine(0, top, getWidth(), top, mPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mItemTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int half = mVisibleItemCount / 2;
        for (int row = -half; row <= half; row++) {
            int index = wrap(mSelectedItemPosition + row);
            if (index < 0) {
                continue;
            }
            mPaint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float baseline = centerY + row * itemHeight - (mPaint.ascent() + mPaint.descent()) / 2f;
            canvas.drawText(String.valueOf(mData.get(index)), getWidth() / 2f, baseline, mPaint);
        }
    }
}
