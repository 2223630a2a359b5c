/*
 * Mutable record of one edit on a graph selection: the start and end chart entries that bound it,
 * which graph and which editing option it applies to, a shift value, and whether the edit has been
 * applied. Fields start as null, 0 or false and change only through their setters.
 */
package com.syletro.genioroasters.models;

import com.github.mikephil.charting.data.Entry;
import com.syletro.genioroasters.enums.CurrentEditedGraph;
import com.syletro.genioroasters.enums.CurrentGraphEditingOption;

//Represents the edits made on roast data points in a graph selection
public class GraphEditingState {
    private Entry startEntry;
    private Entry endEntry;
    private CurrentEditedGraph currentEditedGraph;
    private CurrentGraphEditingOption currentEditingOption;
    private int shiftValue;
    /**
     * GraphEditingStateCopiesCollection scans this flag to tell applied edits from pending ones.
     */
    private boolean isEntryApplied;

    /**
     * Sets only the editing option; the entries, graph and shift value keep their defaults until
     * their setters run.
     */
    public GraphEditingState(CurrentGraphEditingOption currentEditingOption){
        this.currentEditingOption = currentEditingOption;
    }

    /**
     * Leaves the editing option null as well.
     */
    public GraphEditingState(){

    }

    public Entry getStartEntry() {
        return startEntry;
    }

    public void setStartEntry(Entry startEntry) {
        this.startEntry = startEntry;
    }

    public Entry getEndEntry() {
        return endEntry;
    }

    public void setEndEntry(Entry endEntry) {
        this.endEntry = endEntry;
    }

    public CurrentEditedGraph getCurrentEditedGraph() {
        return currentEditedGraph;
    }

    public void setCurrentEditedGraph(CurrentEditedGraph currentEditedGraph) {
        this.currentEditedGraph = currentEditedGraph;
    }

    public CurrentGraphEditingOption getCurrentEditingOption() {
        return currentEditingOption;
    }

    public void setCurrentEditingOption(CurrentGraphEditingOption currentEditingOption) {
        this.currentEditingOption = currentEditingOption;
    }

    public int getShiftValue() {
        return shiftValue;
    }

    public void setShiftValue(int shiftValue) {
        this.shiftValue = shiftValue;
    }

    public boolean isEntryApplied() {
        return isEntryApplied;
    }

    public void setEntryApplied(boolean entryApplied) {
        isEntryApplied = entryApplied;
    }
}
