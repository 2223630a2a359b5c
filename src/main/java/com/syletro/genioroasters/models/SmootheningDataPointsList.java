package com.syletro.genioroasters.models;

import com.syletro.genioroasters.enums.CurrentEditedGraph;
import com.syletro.genioroasters.helpers.Log;

import java.util.LinkedList;

public class SmootheningDataPointsList {

    private static final String TAG = "SmootheningDataPointsList";
    public static final int SMOOTHING_FACTOR = 3;
    public static final int SMOOTHING_LEVEL = 10;

    LinkedList<RoastDataPoint> dataPointsCollection = new LinkedList<RoastDataPoint>();

    /**
     * The window holds at most SMOOTHING_FACTOR points. When it is full, the oldest point is
     * removed first, so adding a fourth point drops the first.
     */
    public void addNewDataPoint(RoastDataPoint dataPoint){
        if(dataPointsCollection.size() == SMOOTHING_FACTOR){
            dataPointsCollection.removeFirst();
        }

        dataPointsCollection.add(dataPoint);

    }
    public LinkedList<RoastDataPoint> getDataPointsCollection() {
        return dataPointsCollection;
    }

    public int getSize() {
        return dataPointsCollection.size();
    }

    /**
     * Averages one field over the window and then empties it, so each call uses up the window. The
     * dataPoint argument is not read. The sum is kept as a double, so fractional values count in
     * full. An empty window gives NaN.
     */
    public double getAverage(CurrentEditedGraph currentEditedGraph, RoastDataPoint dataPoint){
        double totalValue = 0;
        for(RoastDataPoint eachDataPoint : dataPointsCollection){
            double value = returnProperValue(currentEditedGraph, eachDataPoint);
            totalValue += value;
        }

        Log.d(TAG,"Total Value: " + totalValue + "---" + dataPointsCollection.size() );
        double d = totalValue / dataPointsCollection.size();

        dataPointsCollection.clear();
        return d;
    }

    /**
     * Any graph other than Fan, Gas or Drum counts as 0.
     */
    private double returnProperValue(CurrentEditedGraph currentEditedGraph, RoastDataPoint dataPoint){
        double value;
        switch (currentEditedGraph) {
            case Fan:
                value = dataPoint.getFanHertz();
                break;
            case Gas:
                value = dataPoint.getGasPercentage();
                break;
            case Drum:
                value = dataPoint.getDrumHertz();
                break;
            default:
                value = 0;
                break;
        }

        return value;
    }

}
