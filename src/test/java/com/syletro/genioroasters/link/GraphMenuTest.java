/*
 * Drives the graph screen under Robolectric with no roaster attached: the pairing toast when no
 * device is bonded, the profile list after a pause and resume, the legend opening and closing, and
 * three menu items that each start another screen. Before each test, static singletons are cleared
 * by reflection so every test builds its activity from scratch. The toast check uses
 * LinkRun.await, which idles the main looper while the background connect attempt runs.
 */
package com.syletro.genioroasters.link;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.LegendFragment;
import com.syletro.genioroasters.Views.MaintenanceActivity;
import com.syletro.genioroasters.Views.MiniDashboardFragment;
import com.syletro.genioroasters.Views.OriginSettingsActivity;
import com.syletro.genioroasters.Views.RoastProfileFragment;
import com.syletro.genioroasters.Views.SettingsActivity;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.RoastProfileList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start with nothing bonded (the toast asks to pair), the legend, the menu's screens. No roaster here. */
@RunWith(RobolectricTestRunner.class)
public class GraphMenuTest {

    /** The app's singletons outlive a test in this class: each test starts from a fresh process state. */
    @Before
    public void freshProcess() {
        // These fields are found by name at runtime through reflection, so renaming any of them
        // makes this setup throw before the test body runs, not fail at compile time.
        ReflectionHelpers.setStaticField(ArduinoBluetoothAdapter.class, "thisInstance", null);
        ReflectionHelpers.setStaticField(DatabaseAdapter.class, "instance", null);
        ReflectionHelpers.setStaticField(GraphData.class, "instance", null);
        ReflectionHelpers.setStaticField(RoastProfileList.class, "instance", null);
        ReflectionHelpers.setStaticField(GraphActivity.class, "firstDashboardVisit", 0);
    }

    @Test
    public void nothingBondedAsksToPair() {
        // The permission and the enabled adapter leave only one precondition unmet: the shadow
        // adapter reports no bonded devices, which is the case this test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Robolectric.buildActivity(GraphActivity.class).setup();
        // The connect attempt runs off the main thread: the screen is up before it asks to pair.
        assertFalse(ShadowToast.showedToast("Please pair the Bluetooth device."));
        // Polls every 20 ms for up to 5 s, idling the main looper each time so a toast posted from
        // the background thread is actually shown.
        assertTrue(LinkRun.await(() -> ShadowToast.showedToast("Please pair the Bluetooth device."), 5000));
    }

    @Test
    public void profilesItemOpensTheListAfterAPauseAndResume() {
        ActivityController<GraphActivity> graph = Robolectric.buildActivity(GraphActivity.class).setup();
        // The pause and resume run before the menu pick, so the item is exercised on a screen that
        // has resumed a second time.
        graph.pause().resume();
        graph.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_profile_screen_switch));
        // Fragment transactions are posted to the main looper, so it must be idled before the
        // container is queried.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(graph.get().getSupportFragmentManager().findFragmentById(R.id.graphContainerLinear) instanceof RoastProfileFragment);
    }

    @Test
    public void legendOpensFromTheMenuAndATapClosesIt() {
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_graph_legend));
        shadowOf(Looper.getMainLooper()).idle();
        // If the container holds some other fragment, this cast throws and fails the test.
        LegendFragment legend = (LegendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        legend.getView().performClick();
        // The tap's replacement transaction is also posted, hence the second idle before checking
        // that the mini dashboard is back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MiniDashboardFragment);
    }

    @Test
    public void menuOpensSettingsOriginsAndMaintenance() {
        // Each call builds its own graph activity, so the three menu picks do not share state.
        assertEquals(SettingsActivity.class.getName(), open(R.id.action_settings));
        assertEquals(OriginSettingsActivity.class.getName(), open(R.id.action_origins_settings));
        assertEquals(MaintenanceActivity.class.getName(), open(R.id.action_maintenance_action));
    }

    /** Picks the item on a fresh graph screen; returns the screen it starts (the graph screen finishes). */
    private static String open(int menuItemId) {
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(menuItemId));
        // Finishing is asserted as well as the launch, since each of these items leaves the graph
        // screen.
        assertTrue(activity.isFinishing());
        // This takes the next intent from the application's started-activity queue; if nothing was
        // started it returns null and the next line fails with a NullPointerException.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }
}
