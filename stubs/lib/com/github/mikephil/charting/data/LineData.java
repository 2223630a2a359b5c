// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The line sets of a chart, in the order they were added, with the range of their entries.
 * The range is worked out again on notifyDataChanged and whenever a set or entry is added here.
 */
public class LineData {

    private final List<ILineDataSet> mDataSets = new ArrayList<>();

    private float mXMin, mXMax, mYMin, mYMax;
    private float mLeftYMin, mLeftYMax, mRightYMin, mRightYMax;

    public LineData() {
        calcMinMax();
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void addDataSet(ILineDataSet dataSet) {
        mDataSets.add(dataSet);
        calcMinMax();
    }

    public void addEntry(Entry entry, int dataSetIndex) {
        mDataSets.get(dataSetIndex).addEntry(entry);
        calcMinMax();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /**
     * With no entries at all, the minimum is Float.MAX_VALUE and the maximum -Float.MAX_VALUE.
     */
    private void calcMinMax() {
        mXMin = mYMin = mLeftYMin = mRightYMin = Float.MAX_VALUE;
        mXMax = mYMax = mLeftYMax = mRightYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
                if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    mLeftYMin = Math.min(mLeftYMin, e.getY());
                    mLeftYMax = Math.max(mLeftYMax, e.getY());
                } else {
                    mRightYMin = Math.min(mRightYMin, e.getY());
                    mRightYMax = Math.max(mRightYMax, e.getY());
                }
            }
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMin : mRightYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftYMax : mRightYMax;
    }
}
