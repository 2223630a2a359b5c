// Stand-in for MPAndroidChart (not served by any registry), written from the app's calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the colours and labels it is given.
 */
public class Legend extends ComponentBase {

    private List<Integer> mColors = new ArrayList<>();
    private List<String> mLabels = new ArrayList<>();

    public void setCustom(List<Integer> colors, List<String> labels) {
        mColors = colors;
        mLabels = labels;
    }
}
