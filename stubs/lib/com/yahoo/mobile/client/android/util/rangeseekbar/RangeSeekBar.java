// Stand-in for RangeSeekBar (com.yahoo.mobile.client.android.util.rangeseekbar; the served 0.1.0 lacks members the app uses), written from the app's calls.
package com.yahoo.mobile.client.android.util.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * A bar with two thumbs that select a range between an absolute minimum and maximum. The thumbs
 * are kept as positions along the bar (0 to 1), so a new range moves the values with them.
 * Values read back have the number type of the range's minimum. Dragging a thumb reports the new
 * values to the listener when the thumb is let go; the setters do not report.
 */
public class RangeSeekBar<T extends Number> extends View {

    public enum TextFormatLookup {
        time
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /** true: each value label follows its thumb; false: the labels sit at the two ends of the bar. */
    public boolean valueTrailer = true;
    /** How the value labels are written; null writes the plain number. */
    public TextFormatLookup textFormatLookup;

    private T absoluteMinValue;
    private T absoluteMaxValue;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    private OnRangeSeekBarChangeListener<T> listener;

    /** The thumb being dragged: 0 none, 1 minimum, 2 maximum. */
    private int pressedThumb = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        absoluteMinValue = (T) Integer.valueOf(0);
        absoluteMaxValue = (T) Integer.valueOf(100);
    }

    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        invalidate();
    }

    public void setSelectedMinValue(T value) {
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double valueToNormalized(T value) {
        double min = absoluteMinValue.doubleValue();
        double max = absoluteMaxValue.doubleValue();
        if (max == min) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (value.doubleValue() - min) / (max - min)));
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double min = absoluteMinValue.doubleValue();
        double value = min + normalized * (absoluteMaxValue.doubleValue() - min);
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    private float thumbRadius() {
        return 10f * density;
    }

    private float normalizedToScreen(double normalized) {
        float padding = thumbRadius();
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    private double screenToNormalized(float x) {
        float padding = thumbRadius();
        float width = getWidth() - 2 * padding;
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - padding) / width));
    }

    private void trackTouchEvent(MotionEvent event) {
        double normalized = screenToNormalized(event.getX());
        if (pressedThumb == 1) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else if (pressedThumb == 2) {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press anywhere on the bar takes the nearer thumb, and the parent is never
                // asked to stop intercepting; the library reacts only when the press lands on a
                // thumb, and then claims the drag from its parent.
                float x = event.getX();
                float minDistance = Math.abs(x - normalizedToScreen(normalizedMinValue));
                float maxDistance = Math.abs(x - normalizedToScreen(normalizedMaxValue));
                // The nearer thumb is taken; on a tie the one that can still move towards x.
                if (minDistance < maxDistance || (minDistance == maxDistance && x < normalizedToScreen(normalizedMinValue))) {
                    pressedThumb = 1;
                } else {
                    pressedThumb = 2;
                }
                trackTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
                trackTouchEvent(event);
                pressedThumb = 0;
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private String formatValue(T value) {
        if (textFormatLookup == TextFormatLookup.time) {
            // Minutes as "mm:ss", the way the graphs write their time axis: 5 reads "05:00".
            DecimalFormat format = new DecimalFormat("00.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(':');
            format.setDecimalFormatSymbols(symbols);
            return format.format(value.doubleValue());
        }
        return String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the height comes from the suggested minimum, which is 0 when none is
        // set, while the library measures room for its thumb image and labels.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 12f * density;
        float barY = getHeight() - thumbRadius() - 2f * density;
        float left = normalizedToScreen(0d);
        float right = normalizedToScreen(1d);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);

        // The bar and thumbs are drawn as plain lines and circles in fixed colours, not from the
        // library's thumb images.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, barY, right, barY, paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawLine(minX, barY, maxX, barY, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isEnabled() ? Color.rgb(25, 118, 210) : Color.GRAY);
        canvas.drawCircle(minX, barY, thumbRadius(), paint);
        canvas.drawCircle(maxX, barY, thumbRadius(), paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        float textY = barY - thumbRadius() - 4f * density;
        String minText = formatValue(getSelectedMinValue());
        String maxText = formatValue(getSelectedMaxValue());
        if (valueTrailer) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(minText, minX, textY, paint);
            canvas.drawText(maxText, maxX, textY, paint);
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(minText, left, textY, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(maxText, right, textY, paint);
        }
    }
}
