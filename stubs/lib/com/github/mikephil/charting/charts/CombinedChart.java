// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

/**
 * A chart of line sets against an x axis and a left and a right y axis. Each set is drawn as a
 * plain line, scaled to the x axis and the y axis it depends on.
 */
public class CombinedChart extends Chart<CombinedData> {

    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean mDrawGridBackground = false;
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;

    private boolean mCustomViewPortEnabled = false;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    /** The edit window, in view pixels; shown while editing is enabled. */
    private boolean mEditWindowSet = false;
    private int mEditWindowStartX, mEditWindowStartY, mEditWindowEndX, mEditWindowEndY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final DecimalFormat mDefaultFormat = new DecimalFormat("0.#");

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * This stub only stores the flag and draws no bars, whereas the library uses it to draw a
     * shadow behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * This stub only stores the flag, whereas the library uses it so that a tap on a stacked bar
     * highlights the whole bar rather than one stack entry.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        invalidate();
    }

    /**
     * This chart does not zoom, so it always shows the whole of its axes; only a redraw is due.
     */
    public void fitScreen() {
        invalidate();
    }

    public void setEditWindowStartPosition(int x, int y) {
        mEditWindowSet = true;
        mEditWindowStartX = x;
        mEditWindowStartY = y;
        mEditWindowEndX = x;
        mEditWindowEndY = y;
        invalidate();
    }

    public void setEditWindowEndPosition(int x, int y) {
        mEditWindowEndX = x;
        mEditWindowEndY = y;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        LineData data = getLineData();
        if (data == null) {
            return;
        }
        data.notifyDataChanged();
        // An axis end that was not set follows the data; with no entries the axis keeps its range.
        if (data.getXMin() <= data.getXMax()) {
            mXAxis.calculate(data.getXMin(), data.getXMax());
        }
        if (data.getYMin(YAxis.AxisDependency.LEFT) <= data.getYMax(YAxis.AxisDependency.LEFT)) {
            mAxisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        }
        if (data.getYMin(YAxis.AxisDependency.RIGHT) <= data.getYMax(YAxis.AxisDependency.RIGHT)) {
            mAxisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    /**
     * No legend is drawn in this stub, though mLegend exists; the library draws the legend by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
        } else {
            mViewPortHandler.restrainViewPort(yAxisOffset(mAxisLeft, density), topOffset(density),
                    yAxisOffset(mAxisRight, density), bottomOffset(density));
        }
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(235, 235, 235));
            canvas.drawRect(content, mPaint);
        }

        drawXAxis(canvas, content, density);
        drawYAxis(canvas, content, mAxisLeft, density);
        drawYAxis(canvas, content, mAxisRight, density);
        drawData(canvas, content, density);
        drawHighlight(canvas, content, density);
        drawEditWindow(canvas, content);
        drawDescription(canvas, content, density);
    }

    private float labelTextSize(float density) {
        return 10f * density;
    }

    private String axisLabel(AxisBase axis, float value) {
        AxisValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, axis) : mDefaultFormat.format(value);
    }

    /** Evenly spaced values from the axis minimum to its maximum, both ends included. */
    private float[] axisValues(AxisBase axis) {
        // Here the labels always fall on the exact ends and equal parts between them, for example
        // 0, 2.5, 5, 7.5, 10 for a range of 0 to 10 with 5 labels; the library rounds the step to
        // a readable interval and puts labels on its multiples unless the label count is forced.
        int count = Math.max(2, axis.getLabelCount());
        float[] values = new float[count];
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1);
        for (int i = 0; i < count; i++) {
            values[i] = axis.getAxisMinimum() + step * i;
        }
        return values;
    }

    private boolean hasRange(AxisBase axis) {
        return axis.getAxisMaximum() > axis.getAxisMinimum();
    }

    private float yAxisOffset(YAxis axis, float density) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || !hasRange(axis)
                || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 10f * density;
        }
        mPaint.setTextSize(labelTextSize(density));
        float widest = 0f;
        for (float value : axisValues(axis)) {
            widest = Math.max(widest, mPaint.measureText(axisLabel(axis, value)));
        }
        return axis.getRequiredWidth(widest + 6f * density, density);
    }

    private float xLabelSpace(float density) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        return labelTextSize(density) + 4f * density;
    }

    private float topOffset(float density) {
        return 10f * density + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelSpace(density) : 0f);
    }

    private float bottomOffset(float density) {
        return 10f * density + (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelSpace(density) : 0f);
    }

    private float toPixelX(float x, RectF content) {
        return content.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * content.width();
    }

    private float toPixelY(float y, YAxis axis, RectF content) {
        return content.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.height();
    }

    private void drawXAxis(Canvas canvas, RectF content, float density) {
        if (!mXAxis.isEnabled() || !hasRange(mXAxis)) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        float[] values = axisValues(mXAxis);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float value : values) {
                float px = toPixelX(value, content);
                canvas.drawLine(px, content.top, px, content.bottom, mPaint);
            }
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.DKGRAY);
            float py = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, py, content.right, py, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(labelTextSize(density));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float py = bottom ? content.bottom + labelTextSize(density) + 2f * density : content.top - 3f * density;
            py += mXAxis.getYOffset() * density;
            for (float value : values) {
                canvas.drawText(axisLabel(mXAxis, value), toPixelX(value, content), py, mPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float density) {
        if (!axis.isEnabled() || !hasRange(axis)) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        float[] values = axisValues(axis);
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            for (float value : values) {
                float py = toPixelY(value, axis, content);
                canvas.drawLine(content.left, py, content.right, py, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.DKGRAY);
            float px = left ? content.left : content.right;
            canvas.drawLine(px, content.top, px, content.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(labelTextSize(density));
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            float px;
            if (left != inside) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                px = (left ? content.left : content.right) - 3f * density;
            } else {
                mPaint.setTextAlign(Paint.Align.LEFT);
                px = (left ? content.left : content.right) + 3f * density;
            }
            int count = axis.isDrawTopYLabelEntryEnabled() ? values.length : values.length - 1;
            for (int i = 0; i < count; i++) {
                float py = toPixelY(values[i], axis, content) + labelTextSize(density) / 2f + axis.getYOffset() * density;
                canvas.drawText(axisLabel(axis, values[i]), px, py, mPaint);
            }
        }
    }

    /**
     * Only the line data of the combined data is drawn, as straight segments between entries in
     * list order; the library also draws bar, scatter, candle and bubble data and can draw cubic
     * or stepped lines and filled areas.
     */
    private void drawData(Canvas canvas, RectF content, float density) {
        LineData data = getLineData();
        if (data == null || !hasRange(mXAxis)) {
            return;
        }
        for (int i = 0; i < data.getDataSets().size(); i++) {
            ILineDataSet set = data.getDataSets().get(i);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
            if (!hasRange(axis) || set.getEntryCount() == 0) {
                continue;
            }

            mPath.reset();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = toPixelX(e.getX(), content);
                float py = toPixelY(e.getY(), axis, content);
                if (j == 0) {
                    mPath.moveTo(px, py);
                } else {
                    mPath.lineTo(px, py);
                }
            }
            canvas.save();
            canvas.clipRect(content);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
            canvas.restore();

            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = toPixelX(e.getX(), content);
                float py = toPixelY(e.getY(), axis, content);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, set.getCircleRadius() * density, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(px, py, set.getCircleRadius() * density / 2f, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter formatter = set.getValueFormatter();
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler)
                            : mDefaultFormat.format(e.getY());
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize() * density);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, px, py - 5f * density, mPaint);
                }
            }
        }
    }

    /**
     * This stub draws only a vertical line in the set's own colour, whereas the library draws
     * vertical and horizontal highlight lines in the set's highlight colour.
     */
    private void drawHighlight(Canvas canvas, RectF content, float density) {
        LineData data = getLineData();
        if (data == null || mHighlightDataSetIndex < 0 || mHighlightDataSetIndex >= data.getDataSets().size()
                || !hasRange(mXAxis)) {
            return;
        }
        float px = toPixelX(mHighlightX, content);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        mPaint.setColor(data.getDataSets().get(mHighlightDataSetIndex).getColor());
        canvas.drawLine(px, content.top, px, content.bottom, mPaint);
    }

    private void drawEditWindow(Canvas canvas, RectF content) {
        if (!mEditingEnabled || !mEditWindowSet) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.argb(60, 0, 0, 255));
        canvas.drawRect(Math.min(mEditWindowStartX, mEditWindowEndX), content.top,
                Math.max(mEditWindowStartX, mEditWindowEndX), content.bottom, mPaint);
    }

    private void drawDescription(Canvas canvas, RectF content, float density) {
        if (mDescription == null || mDescription.isEmpty()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(9f * density);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        if (mDescriptionPositionSet) {
            canvas.drawText(mDescription, mDescriptionX, mDescriptionY, mPaint);
        } else {
            canvas.drawText(mDescription, content.right - 3f * density, content.bottom - 3f * density, mPaint);
        }
    }
}
