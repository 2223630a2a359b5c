package com.syletro.genioroasters.profiles;

import android.view.MotionEvent;
import android.view.View;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.ControlGraphFragment;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.*;

/** The automatic backup on the first resume; load a profile as reference; clear it and roast without it. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceProfileTest {
    private static final String SETTINGS = "cs180ae49ef56aj20ak32ru30";

    @Test
    public void referenceSettingsAndSetPointsReachTheRoaster() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = ProfileRuns.start(roaster);

        // The first resume writes the automatic database backup.
        File[] backups = new File(RuntimeEnvironment.getApplication().getFilesDir(), "automatic-backups").listFiles();
        assertNotNull(backups);
        assertEquals(1, backups.length);
        assertTrue(backups[0].getName().matches("pro_roast_.*\\.sqlite"));

        ProfileRuns.storeOrigin("Guji", "washed");
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 6), "5", "4.2", "reference", "Guji", false);

        // Load in the profile dialog; the graphs come back, the reference loads and its settings go out again.
        ProfileRuns.openList(activity);
        ProfileRuns.openProfile(activity, 0).getView().findViewById(R.id.loadGhostProfileBtn).performClick();
        ProfileRuns.idle();
        assertTrue(GraphActivity.GraphsAttached);
        assertNotNull(GraphData.getInstance().selectedGhostRoastProfile);
        assertTrue("the reference's settings reach the roaster", roaster.awaitReceived(SETTINGS + "riri", 5000)
                && roaster.received().indexOf(SETTINGS) != roaster.received().lastIndexOf(SETTINGS));

        // Loading it again draws the same reference curve on the control charts, no point more.
        int referencePoints = ControlGraphFragment.gasGraph.getLineData().getDataSetByIndex(1).getEntryCount();
        assertTrue(referencePoints > 0);
        ProfileRuns.openList(activity);
        ProfileRuns.openProfile(activity, 0).getView().findViewById(R.id.loadGhostProfileBtn).performClick();
        ProfileRuns.idle();
        assertEquals(referencePoints, ControlGraphFragment.gasGraph.getLineData().getDataSetByIndex(1).getEntryCount());

        // In a profile roast the reference's set-points play back.
        roaster.startProfile();
        assertTrue("set-points played back", roaster.awaitReceived(">sb", 10000));
        // Each set-point carries a reference bean temperature in tenths (BT x 10).
        assertTrue(roaster.awaitLines(5, 10000));
        Set<Integer> tenths = new HashSet<>();
        for (RoastDataPoint point : GraphData.getInstance().getGhostRoastDataPoints().dataPoints.values()) {
            tenths.add((int) (point.getBeanTempCelsius() * 10));
        }
        Matcher setPoint = Pattern.compile(">sc\\d+>ga(\\d+)").matcher(roaster.received());
        while (setPoint.find()) {
            assertTrue(setPoint.group(), tenths.contains(Integer.parseInt(setPoint.group(1))));
        }
        roaster.endRoast();
        roaster.awaitLines(2, 10000);
        ProfileRuns.find(activity, com.syletro.genioroasters.Views.SaveProfileDialogFragment.class)
                .getView().findViewById(R.id.trashProfileBtn).performClick();
        ProfileRuns.idle();

        // Clear in the list drops the reference.
        ProfileRuns.openList(activity);
        View clear = activity.findViewById(R.id.clearSelectedProfileBtnID);
        assertTrue(clear.isEnabled());
        clear.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        clear.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ProfileRuns.idle();
        assertNull(GraphData.getInstance().selectedGhostRoastProfile);
        assertEquals(0, GraphData.getInstance().GhostRoastProfileID);
        assertFalse(clear.isEnabled());

        // The next profile roast plays no set-point of the cleared reference.
        int mark = roaster.received().length();
        roaster.startProfile();
        assertTrue(roaster.awaitLines(10, 30000));
        roaster.endRoast();
        assertTrue(roaster.awaitLines(2, 10000));
        assertFalse(roaster.received().substring(mark).contains(">sb"));
        roaster.close();
    }
}
