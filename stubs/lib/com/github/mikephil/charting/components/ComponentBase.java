// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.components;

/**
 * What the chart's parts share: on or off, and a vertical offset for their text.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mYOffset = 0f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
