/*
 * Holds a working copy of one roast profile's data points and applies range edits to the fan, gas
 * or drum values of the points whose converted roast time lies between two chart entries. Each
 * edit (trim, vertical shift, point-to-point ramp, smoothing) reads the shared initialEntry,
 * endEntry and currentShiftValue fields, so callers set those before calling it. Edits are
 * recorded as GraphEditingState objects; undo and redo flip one state's applied flag, reload the
 * points from the stored profile and replay every applied state in list order. A receiver
 * registered in the constructor loads the points when the GRAPH_EDITOR_FRAGMENT_LOADED broadcast
 * arrives, and destroy unregisters it.
 */
package com.syletro.genioroasters.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.data.Entry;
import com.syletro.genioroasters.enums.CurrentEditedGraph;
import com.syletro.genioroasters.enums.CurrentGraphEditingOption;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.GraphEditingState;
import com.syletro.genioroasters.models.GraphEditingStateCopiesCollection;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastDataPointList;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.models.SmootheningDataPointsList;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;



public class GraphEditorController {

    private static String TAG = "GraphEditorController";

    RoastProfile roastProfile;

    /**
     * Ordered history of edits; undo, redo, reset and replay iterate it, and destroy sets it to
     * null.
     */
    public GraphEditingStateCopiesCollection graphEditingStateCopiesCollection = new GraphEditingStateCopiesCollection();

    /**
     * Window of recent points used by smoothing; it is cleared after every smoothing pass so the
     * next pass starts empty.
     */
    SmootheningDataPointsList smootheningDataPointsList;

    /**
     * Bounds of the edited range: their x values are compared with each point's converted roast
     * time, and initialEntry's y starts the point-to-point ramp. reApplyStateChanges overwrites
     * both with each replayed state's entries.
     */
    Entry initialEntry, endEntry;

    /**
     * Working points being edited, replaced by a fresh load from the stored profile on fetch,
     * reset, undo and redo; null until a load runs.
     */
    LinkedHashMap<Integer, RoastDataPoint> roastDataPointList;

    /**
     * Amount added by shiftGraphVertically; storeEditingState copies it into the state, and
     * replaying a ShiftUp state sets it back from that state.
     */
    int currentShiftValue;

    /**
     * isProfileModified starts true, every edit sets it true and only resetProfileEditing sets it
     * false; isTrimOn is set by trimProfile and nothing in this class clears it.
     */
    public boolean isProfileModified = true, isTrimOn;

    /**
     * Key resetProfileEditing reloads by; set by both setRoastProfileID and setRoastProfile.
     */
    private int roastProfileID;

    /**
     * Registration happens at construction, so each instance stays registered with the app context
     * until destroy runs.
     */
    public GraphEditorController(){
        smootheningDataPointsList = new SmootheningDataPointsList();


        IntentFilter filter = new IntentFilter("com.syletro.Genioroasters.GenioIncontroller.GRAPH_EDITOR_FRAGMENT_LOADED");
        ReceiverCompat.registerInternal(ContextSingleton.getContext(), broadcastReceiver, filter);
    }

    /**
     * Looks the profile up in the RoastProfileList singleton but loads no points; they come later
     * from FetchRoastProfileDrawingData.
     */
    public void setRoastProfileID(int roastProfileID) {
        this.roastProfile = RoastProfileList.getInstance().getRoastProfileByID(roastProfileID);
        this.roastProfileID = roastProfileID;
    }

    /**
     * Copies the current range bounds into a state so a later replay edits the same range.
     */
    public void initializeEdgePoints(GraphEditingState graphEditingState){
        try {
            graphEditingState.setStartEntry(initialEntry);
            graphEditingState.setEndEntry(endEntry);
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Unregistering a receiver that is no longer registered, such as on a second destroy, throws
     * and is caught and logged here.
     */
    public void destroy(){
        try {
            roastDataPointList = null;
            smootheningDataPointsList = null;
            graphEditingStateCopiesCollection = null;
            roastProfile = null;

            ContextSingleton.getContext().unregisterReceiver(broadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Points are loaded synchronously before GRAPH_EDITOR_DATA_LOADED is sent, so
            // listeners for that action can read getRoastDataPointList at once; setPackage limits
            // delivery to this app.
            String action = intent.getAction();
            switch (action) {
                case "com.syletro.Genioroasters.GenioIncontroller.GRAPH_EDITOR_FRAGMENT_LOADED":
                    Log.d(TAG,"BroadCast Received: GRAPH_EDITOR_FRAGMENT_LOADED");
                    FetchRoastProfileDrawingData();

                    Intent graphEditorDataLoadedIntent = new Intent("com.syletro.Genioroasters.GenioIncontroller.GRAPH_EDITOR_DATA_LOADED");
                    graphEditorDataLoadedIntent.setComponent(null);
                    graphEditorDataLoadedIntent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(graphEditorDataLoadedIntent);
                    break;
            }
        }
    };

    /**
     * While the GraphData ghost points are unset, a separately constructed RoastDataPointList is
     * stored as ghost points besides the working map; otherwise only the working map is reloaded,
     * and a null profile makes that branch throw and be logged.
     */
    public void FetchRoastProfileDrawingData(){
        try {
            if(roastProfile != null && GraphData.getInstance().getGhostRoastDataPoints() == null){
                GraphData.getInstance().setGhostRoastPoints(new RoastDataPointList(roastProfile.getRoastProfileUID()));
                this.roastDataPointList = new RoastDataPointList(roastProfile.getRoastProfileUID()).dataPoints;
            }else{
                this.roastDataPointList = new RoastDataPointList(this.roastProfile.getRoastProfileUID()).dataPoints;
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Same load as FetchRoastProfileDrawingData, plus recording the UID that resetProfileEditing
     * reloads by.
     */
    public void setRoastProfile(RoastProfile roastProfile) {
        this.roastProfile = roastProfile;

        try {
            this.roastProfileID = roastProfile.getRoastProfileUID();
            if(roastProfile != null && GraphData.getInstance().getGhostRoastDataPoints() == null){
                GraphData.getInstance().setGhostRoastPoints(new RoastDataPointList(roastProfile.getRoastProfileUID()));
                this.roastDataPointList = new RoastDataPointList(roastProfile.getRoastProfileUID()).dataPoints;
            }else{
                this.roastDataPointList = new RoastDataPointList(this.roastProfile.getRoastProfileUID()).dataPoints;
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Divides the y change by the x change times 60; e.g. y from 10 to 40 between x 2 and 7 gives
     * 30 / (5 × 60) = 0.1.
     */
    private double calculateChangeInVariablePerSecond() {
        double CMS = 0;

        try {
            CMS = (double) (endEntry.getY() - initialEntry.getY()) / ((endEntry.getX() - initialEntry.getX()) * 60);
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return CMS;
    }

    /**
     * Builds a straight ramp: each point strictly inside the range gets the previous value plus
     * CMS, starting from initialEntry's y, so the step is per point in map order. With start 10
     * and CMS 0.1 the first three inside points become 10.1, 10.2 and 10.3.
     */
    public void calculatePointToPointModification(CurrentEditedGraph currentEditedGraph){
        double CMS = calculateChangeInVariablePerSecond();
        double secondValue = initialEntry.getY();

        try {
            for (RoastDataPoint roastDataPoint : roastDataPointList.values()){
                if(roastDataPoint.getConvertedRoastTime() < endEntry.getX() && roastDataPoint.getConvertedRoastTime() > initialEntry.getX()){
                    switch (currentEditedGraph){
                        case Fan:
                            roastDataPoint.setFanHertz(secondValue + CMS);
                            // Reading the value back from the point, rather than keeping the sum,
                            // makes the next step build on what the setter stored.
                            secondValue = roastDataPoint.getFanHertz();
                            break;
                        case Gas:
                            roastDataPoint.setGasPercentage(secondValue + CMS);
                            secondValue = roastDataPoint.getGasPercentage();
                            break;
                        case Drum:
                            roastDataPoint.setDrumHertz(secondValue + CMS);
                            secondValue = roastDataPoint.getDrumHertz();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        isProfileModified = true;
    }

    public void trimProfile(){
        try {
            if(roastDataPointList != null){
                // Iterates a copy of the working points so entries can be removed from the working
                // map without disturbing the loop. Points exactly on either boundary are kept. A
                // failure is caught and logged.
                for (RoastDataPoint roastDataPoint : new ArrayList<>(roastDataPointList.values())){
                    if(roastDataPoint.getConvertedRoastTime() > endEntry.getX() || roastDataPoint.getConvertedRoastTime() < initialEntry.getX()){
                        Log.d(TAG, roastDataPoint.getConvertedRoastTime() + " :whatever: " + roastDataPoint.getRoastPointID());
                        roastDataPointList.remove(roastDataPoint.getRoastTimeInSeconds());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        // Both flags are set even when the list was null or trimming failed.
        isTrimOn = true;
        isProfileModified = true;
    }

    /**
     * Adds currentShiftValue to the chosen channel of points strictly inside the range; boundary
     * points keep their values, unlike smoothing, which uses inclusive bounds.
     */
    public void shiftGraphVertically(CurrentEditedGraph currentEditedGraph){
        try {
            if(roastDataPointList != null){
                for (RoastDataPoint roastDataPoint : roastDataPointList.values()){
                    if(roastDataPoint.getConvertedRoastTime() < endEntry.getX() && roastDataPoint.getConvertedRoastTime() > initialEntry.getX()){
                        switch (currentEditedGraph){
                            case Fan:
                                roastDataPoint.setFanHertz(roastDataPoint.getFanHertz() + currentShiftValue);
                                break;
                            case Gas:
                                roastDataPoint.setGasPercentage(roastDataPoint.getGasPercentage() + currentShiftValue);
                                break;
                            case Drum:
                                roastDataPoint.setDrumHertz(roastDataPoint.getDrumHertz() + currentShiftValue);
                                break;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        isProfileModified = true;
    }

    /**
     * Stamps both start and end time with the current moment, persists the profile, then writes
     * every working point tagged with the UID read after that persist. Failures are only printed,
     * not sent to Crashlytics.
     */
    public void saveCurrentEditedProfileData(){

        try {
            roastProfile.setStartDateTime(new Date());
            roastProfile.setEndDateTime(new Date());
            roastProfile.persist_RoastProfile_ToDB();

            int roastProfileID = roastProfile.getRoastProfileUID();
            for (RoastDataPoint roastDataPoint : roastDataPointList.values()){
                roastDataPoint.setRoastProfileID(roastProfileID);
                RoastDataPoint.persistRoastDataPointToDBFromExternalDB(roastDataPoint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void resetProfileEditing(){
        // The states stay in the collection, only marked unapplied, so redo can bring them back.
        // The reload uses the ID from setRoastProfileID or setRoastProfile.
        this.roastDataPointList = null;

        try {
            for (GraphEditingState graphEditingState : graphEditingStateCopiesCollection.graphEditingStateLinkedList){
                graphEditingState.setEntryApplied(false);
            }

            isProfileModified = false;
            this.roastDataPointList = new RoastDataPointList(this.roastProfileID).dataPoints;
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    public void smoothProfileGraphData(CurrentEditedGraph currentEditedGraph){
        smoothenProfileGraphData(currentEditedGraph);
    }

    /**
     * Once the window reports three points, each point inside the inclusive range gets the
     * window's average and is then added; points outside and the first inside ones are only added,
     * so the window already holds preceding neighbours when the range starts. Averaged values are
     * written back before being added, so later averages include smoothed values.
     */
    private void smoothenProfileGraphData(CurrentEditedGraph currentEditedGraph) {
        try {
            for (RoastDataPoint roastDataPoint : roastDataPointList.values()){
                if(roastDataPoint.getConvertedRoastTime() <= endEntry.getX() && roastDataPoint.getConvertedRoastTime() >= initialEntry.getX()){
                    if(smootheningDataPointsList.getSize() == 3){
                        switch (currentEditedGraph){
                            case Fan:
                                double value = smootheningDataPointsList.getAverage(currentEditedGraph, roastDataPoint);
                                Log.d(TAG,"Smoothed Value: " + value);
                                roastDataPoint.setFanHertz(value);
                                smootheningDataPointsList.addNewDataPoint(roastDataPoint);
                                break;
                            case Gas:
                                roastDataPoint.setGasPercentage(smootheningDataPointsList.getAverage(currentEditedGraph, roastDataPoint));
                                smootheningDataPointsList.addNewDataPoint(roastDataPoint);
                                break;
                            case Drum:
                                roastDataPoint.setDrumHertz(smootheningDataPointsList.getAverage(currentEditedGraph, roastDataPoint));
                                smootheningDataPointsList.addNewDataPoint(roastDataPoint);
                                break;
                        }
                    }else{
                        smootheningDataPointsList.addNewDataPoint(roastDataPoint);
                    }
                }else{
                    smootheningDataPointsList.addNewDataPoint(roastDataPoint);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        // Clearing after the catch empties the window even when a pass fails, so the next
        // smoothing never averages across passes.
        smootheningDataPointsList.getDataPointsCollection().clear();
        isProfileModified = true;
    }

    /**
     * Replays every applied state in list order on whatever points are present, which is why undo
     * and redo reload first; afterwards the range and shift fields hold the last replayed state's
     * values.
     */
    public void reApplyStateChanges(){
        try {
            for (GraphEditingState graphEditingState : graphEditingStateCopiesCollection.graphEditingStateLinkedList){

                if(!graphEditingState.isEntryApplied()){
                    continue;
                }

                this.initialEntry = graphEditingState.getStartEntry();
                this.endEntry = graphEditingState.getEndEntry();

                switch (graphEditingState.getCurrentEditingOption()){
                    case Trim:
                        trimProfile();
                        break;
                    case ShiftUp:
                        // The shift recorded in the state replaces currentShiftValue and stays
                        // there after the replay.
                        currentShiftValue = graphEditingState.getShiftValue();
                        shiftGraphVertically(graphEditingState.getCurrentEditedGraph());
                        break;
                    case PointToPoint:
                        calculatePointToPointModification(graphEditingState.getCurrentEditedGraph());
                        break;
                    case Smooth:
                        smoothProfileGraphData(graphEditingState.getCurrentEditedGraph());
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Marks the earliest unapplied state applied, reloads the stored points and replays; with no
     * unapplied state nothing is reloaded, but the replay still runs.
     */
    public void redoEditingState(){
        try {
            if(graphEditingStateCopiesCollection.isAnyEditingStateUnApplied()){
                graphEditingStateCopiesCollection.getFirstUnAppliedState().setEntryApplied(true);
                roastDataPointList.clear();
                roastDataPointList = new RoastDataPointList(roastProfile.getRoastProfileUID()).dataPoints;
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        reApplyStateChanges();
    }

    /**
     * Marks the latest applied state unapplied, reloads and replays the rest; with A, B and C
     * applied, undo clears C and replays A then B, and a following redo re-applies C.
     */
    public void undoEditingState(){
        try {
            if(graphEditingStateCopiesCollection.isAnyEditingStateApplied()){
                graphEditingStateCopiesCollection.getLastAppliedState().setEntryApplied(false);
                roastDataPointList.clear();
                roastDataPointList = new RoastDataPointList(roastProfile.getRoastProfileUID()).dataPoints;
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        reApplyStateChanges();
    }

    /**
     * Records the state as applied with the shift value current at call time, so currentShiftValue
     * must already hold the shift for a ShiftUp edit. Failures are only printed.
     */
    public void storeEditingState(GraphEditingState currentGraphEditingState, CurrentEditedGraph  currentEditedGraph, CurrentGraphEditingOption currentGraphEditingOption){

        try {
            currentGraphEditingState.setCurrentEditedGraph(currentEditedGraph);
            currentGraphEditingState.setCurrentEditingOption(currentGraphEditingOption);
            currentGraphEditingState.setEntryApplied(true);
            currentGraphEditingState.setShiftValue(currentShiftValue);
            graphEditingStateCopiesCollection.add(currentGraphEditingState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public RoastProfile getRoastProfile() {
        return roastProfile;
    }

    public Entry getInitialEntry() {
        return initialEntry;
    }

    public void setInitialEntry(Entry initialEntry) {
        this.initialEntry = initialEntry;
    }

    public Entry getEndEntry() {
        return endEntry;
    }

    public void setEndEntry(Entry endEntry) {
        this.endEntry = endEntry;
    }

    /**
     * Returns the field itself, so changes made through it alter the working points.
     */
    public LinkedHashMap<Integer, RoastDataPoint> getRoastDataPointList() {
        return roastDataPointList;
    }

    public void setRoastDataPointList(LinkedHashMap<Integer, RoastDataPoint> roastDataPointList) {
        this.roastDataPointList = roastDataPointList;
    }

    public int getCurrentShiftValue() {
        return currentShiftValue;
    }

    public void setCurrentShiftValue(int currentShiftValue) {
        this.currentShiftValue = currentShiftValue;
    }
}
