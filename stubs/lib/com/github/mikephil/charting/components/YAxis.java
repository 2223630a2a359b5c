// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis, on the chart's left or right side.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawTopYLabelEntry = true;
    private float mSpacePercentTop = 0f;
    private float mMinWidth = 0f;
    private float mMaxWidth = Float.POSITIVE_INFINITY;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    /**
     * An end taken from the data gets room above it: a share of the range, in percent.
     */
    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax + Math.abs(dataMax - dataMin) / 100f * mSpacePercentTop;
        }
    }

    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    /**
     * Width the labels need, kept between the set minimum and maximum (all in pixels here).
     */
    public float getRequiredWidth(float labelWidth, float density) {
        return Math.max(mMinWidth * density, Math.min(mMaxWidth * density, labelWidth));
    }
}
