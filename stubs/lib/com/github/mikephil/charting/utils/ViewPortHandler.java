// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart the data is drawn in: the chart's size less its offsets.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
