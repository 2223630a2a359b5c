package com.syletro.genioroasters.link;

import com.github.mikephil.charting.data.Entry;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.controllers.GraphEditorController;
import com.syletro.genioroasters.enums.CurrentEditedGraph;
import com.syletro.genioroasters.enums.CurrentGraphEditingOption;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.models.GraphEditingState;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastDataPointList;
import com.syletro.genioroasters.models.RoastProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** The editor the graph screen creates works on a stored profile's points (and the last stored point loads). */
@RunWith(RobolectricTestRunner.class)
public class GraphEditorTest {

    @Test
    public void editorEditsUndoesRedoesAndSavesALoadedProfile() {
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Points every minute from 1 to 6 min (index 0 of the arrays is not stored); every stored row loads.
        int profileId = storeProfile(new double[]{10, 20, 30, 40, 50, 60, 70}, new double[]{10, 20, 30, 40, 90, 60, 70});
        Robolectric.buildActivity(GraphActivity.class).setup();
        GraphEditorController editor = GraphActivity.graphEditorController;
        assertNotNull(editor);

        editor.setRoastProfileID(profileId);
        editor.FetchRoastProfileDrawingData();
        assertEquals(Arrays.asList(60, 120, 180, 240, 300, 360), keys(editor.getRoastDataPointList()));

        // Shift gas +5 between 1.5 and 4.5 min; undo restores it from storage, redo applies it again.
        select(editor, 1.5f, 0, 4.5f, 0);
        editor.setCurrentShiftValue(5);
        editor.shiftGraphVertically(CurrentEditedGraph.Gas);
        record(editor, CurrentEditedGraph.Gas, CurrentGraphEditingOption.ShiftUp);
        assertEquals(35, gas(editor, 120), 0);
        editor.undoEditingState();
        assertEquals(30, gas(editor, 120), 0);
        editor.redoEditingState();
        assertEquals(35, gas(editor, 120), 0);

        // Point to point on the drum from (1 min, 20) to (5 min, 60): each point inside adds the per-second slope.
        select(editor, 1, 20, 5, 60);
        editor.calculatePointToPointModification(CurrentEditedGraph.Drum);
        record(editor, CurrentEditedGraph.Drum, CurrentGraphEditingOption.PointToPoint);
        assertEquals(20 + 3 * 40.0 / 240, editor.getRoastDataPointList().get(240).getDrumHertz(), 1e-9);

        // Smooth the fan over the whole curve: the 4 min spike becomes the average of the three before it.
        select(editor, 1, 0, 6, 0);
        editor.smoothProfileGraphData(CurrentEditedGraph.Fan);
        record(editor, CurrentEditedGraph.Fan, CurrentGraphEditingOption.Smooth);
        assertEquals(30, editor.getRoastDataPointList().get(240).getFanHertz(), 0);

        // Trim to 2..5 min; undo brings the ends back with the other edits replayed; redo trims again.
        select(editor, 2, 0, 5, 0);
        editor.trimProfile();
        record(editor, CurrentEditedGraph.Gas, CurrentGraphEditingOption.Trim);
        assertEquals(Arrays.asList(120, 180, 240, 300), keys(editor.getRoastDataPointList()));
        editor.undoEditingState();
        assertEquals(Arrays.asList(60, 120, 180, 240, 300, 360), keys(editor.getRoastDataPointList()));
        assertEquals(30, editor.getRoastDataPointList().get(240).getFanHertz(), 0);
        editor.redoEditingState();
        assertEquals(Arrays.asList(120, 180, 240, 300), keys(editor.getRoastDataPointList()));

        // Save stores the edited curve as a new profile.
        editor.saveCurrentEditedProfileData();
        int savedId = editor.getRoastProfile().getRoastProfileUID();
        assertNotEquals(profileId, savedId);
        LinkedHashMap<Integer, RoastDataPoint> saved = new RoastDataPointList(savedId).dataPoints;
        assertEquals(Arrays.asList(120, 180, 240, 300), keys(saved));
        assertEquals(45, saved.get(180).getGasPercentage(), 0);
        assertEquals(30, saved.get(240).getFanHertz(), 0);
    }

    private static int storeProfile(double[] gas, double[] fan) {
        RoastProfile profile = new RoastProfile();
        profile.setRoastStatusID(RoastProfileStateEnum.SAVED);
        profile.persist_RoastProfile_ToDB();
        for (int minute = 1; minute < gas.length; minute++) {
            RoastDataPoint point = new RoastDataPoint();
            point.setRoastProfileID(profile.getRoastProfileUID());
            point.setRoastTimeInSeconds(minute * 60);
            point.setRecordedDateTime(new Date());
            point.setBeanTempCelsius(150.0 + minute);
            point.setGasPercentage(gas[minute]);
            point.setFanHertz(fan[minute]);
            point.setDrumHertz(50.0);
            point.storeRoastDataPoint();
        }
        return profile.getRoastProfileUID();
    }

    /** The selection's two ends, as the chart gives them (x in minutes). */
    private static void select(GraphEditorController editor, float x1, float y1, float x2, float y2) {
        editor.setInitialEntry(new Entry(x1, y1));
        editor.setEndEntry(new Entry(x2, y2));
    }

    private static void record(GraphEditorController editor, CurrentEditedGraph graph, CurrentGraphEditingOption option) {
        GraphEditingState state = new GraphEditingState();
        editor.initializeEdgePoints(state);
        editor.storeEditingState(state, graph, option);
    }

    private static double gas(GraphEditorController editor, int second) {
        return editor.getRoastDataPointList().get(second).getGasPercentage();
    }

    private static ArrayList<Integer> keys(LinkedHashMap<Integer, RoastDataPoint> points) {
        return new ArrayList<>(points.keySet());
    }
}
