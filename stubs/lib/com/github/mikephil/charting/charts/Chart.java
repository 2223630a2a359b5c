// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that keeps a chart's data and the settings shared by all charts.
 */
public abstract class Chart<T> extends View {

    protected T mData;

    protected String mDescription = "";
    protected boolean mDescriptionPositionSet = false;
    protected float mDescriptionX, mDescriptionY;

    protected boolean mTouchEnabled = true;
    protected boolean mEditingEnabled = false;

    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();

    /** Highlighted x value and the index of its data set; -1 when nothing is highlighted. */
    protected float mHighlightX;
    protected int mHighlightDataSetIndex = -1;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    /**
     * Works out the chart's ranges again from its data.
     */
    public abstract void notifyDataSetChanged();

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDescriptionPosition(float x, float y) {
        mDescriptionPositionSet = true;
        mDescriptionX = x;
        mDescriptionY = y;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setEditingEnabled(boolean enabled) {
        mEditingEnabled = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * Highlights x in the data set at dataSetIndex. No selection listener exists here, so
     * callListener has nothing to call.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        mHighlightX = x;
        mHighlightDataSetIndex = dataSetIndex;
        invalidate();
    }

    /**
     * With touch enabled the chart takes the whole gesture, so touch listeners set on it see
     * every event of it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled || super.onTouchEvent(event);
    }
}
