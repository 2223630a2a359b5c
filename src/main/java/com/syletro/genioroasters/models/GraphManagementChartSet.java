package com.syletro.genioroasters.models;

import com.github.mikephil.charting.data.LineDataSet;

/**
 *
 * Help manage the sets in the main graphs to be accsessible when changeing their properties outside the graph functions.
 */
public class GraphManagementChartSet {
    /**
     * Every set is public and starts null. Each one holds a single chart series so its properties
     * can be changed outside the graph code.
     */
    public LineDataSet etDataSet;
    public LineDataSet btDataSet;
    public LineDataSet etRorDataSet;
    public LineDataSet btRorDataSet;
    public LineDataSet firstCrackSet;
    public LineDataSet ghostEtSet;
    public LineDataSet gasDataSet;
    public LineDataSet fanDataSet;
    public LineDataSet drumDataSet;
    public int defaultColor;
    public int profileID;
    public boolean isHighlighted = false;
}
