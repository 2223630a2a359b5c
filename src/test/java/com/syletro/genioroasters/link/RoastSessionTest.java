package com.syletro.genioroasters.link;

import android.database.Cursor;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineData;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.ControlGraphFragment;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.MiniDashboardFragment;
import com.syletro.genioroasters.Views.RoastGraphFragment;
import com.syletro.genioroasters.Views.SaveProfileDialogFragment;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.SettingsData;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syletro.genioroasters.link.LinkRun.awaitBar;
import static com.syletro.genioroasters.link.LinkRun.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** One roast on the simulated roaster, from the app's start to the save dialog. */
@RunWith(RobolectricTestRunner.class)
public class RoastSessionTest {

    @Test
    public void roastFromConnectToSaveDialog() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();

        // The first resume connects, sends the settings packet, then polls; the bar shows the mode.
        assertTrue(roaster.awaitReceived("cs180ae49ef56aj20ak32ru30ri", 10000));
        assertTrue(awaitBar(activity, "STANDBY MODE", 3000));

        // In standby the first-crack button is off and sends nothing.
        View firstCrack = activity.findViewById(R.id.firstCrackButton);
        assertFalse(firstCrack.isEnabled());
        press(firstCrack);

        // The machine starts a roast: a profile row, stored points, live dashboard and charts.
        roaster.startRoast();
        assertTrue(roaster.awaitLines(6, 10000));
        assertTrue(awaitBar(activity, "ROAST MODE", 3000));
        RoastProfile profile = GraphData.getInstance().currentRoastProfile;
        assertNotNull(profile);
        assertTrue(storedPoints(profile.getRoastProfileUID()) >= 3);
        RoastData data = RoastData.getInstance();
        assertTrue(data.getRoastTimeInSeconds() > 0);
        LineData roastChart = RoastGraphFragment.roastGraph.getLineData();
        // The dashboard and the chart show the last rd line (read again while the next poll may be under way).
        assertTrue(LinkRun.await(() -> {
            int plotted = roastChart.getDataSets().get(0).getEntryCount();
            return (data.getBeanTemp(0) + "°").equals(MiniDashboardFragment.lblBeanTemp.getText().toString())
                    && data.getRoastTimeString().equals(MiniDashboardFragment.lblRoastTime.getText().toString())
                    && String.valueOf(data.getFullGas()).equals(MiniDashboardFragment.lblFullGas.getText().toString())
                    && plotted > 0 && Math.abs(data.getBeanTemp(0) - roastChart.getDataSets().get(0).getEntryForIndex(plotted - 1).getY()) < 0.01;
        }, 3000));
        assertTrue(ControlGraphFragment.gasGraph.getLineData().getDataSets().get(0).getEntryCount() > 0);

        // First crack in roast mode: rv111 to the roaster, the line on the chart, the labels.
        assertTrue(firstCrack.isEnabled());
        assertFalse(roaster.received().contains("rv111"));
        press(firstCrack);
        assertTrue(roaster.awaitReceived("rv111", 3000));
        assertEquals(2, roastChart.getDataSets().get(4).getEntryCount());
        // The first-crack marker on each control chart reaches the top of the temperature range.
        for (CombinedChart chart : new CombinedChart[]{ControlGraphFragment.gasGraph, ControlGraphFragment.fanGraph, ControlGraphFragment.drumGraph}) {
            assertEquals(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE, chart.getLineData().getDataSets().get(2).getEntryForIndex(1).getY(), 0);
        }
        assertTrue(roaster.awaitLines(2, 5000));
        assertTrue(LinkRun.await(() -> data.getFirstCrackTimeString().equals(MiniDashboardFragment.lblFirstCrackTime.getText().toString()), 3000));
        assertTrue(data.getFirstCrackTimeInSeconds() > 0);

        // The machine ends the roast: back to standby and the save dialog opens.
        roaster.endRoast();
        assertTrue(awaitBar(activity, "STANDBY MODE", 5000));
        assertNotNull(LinkRun.shown(activity, SaveProfileDialogFragment.class));
    }

    private static int storedPoints(int profileId) {
        try (Cursor cursor = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM RoastDataPoint WHERE RoastProfileUID = ?", new String[]{String.valueOf(profileId)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
