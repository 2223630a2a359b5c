package com.syletro.genioroasters.maintenance;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.MaintenanceActivity;
import com.syletro.genioroasters.Views.MaintenanceFragmentDialogRefurbished;
import com.syletro.genioroasters.models.SettingsData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user reaches the maintenance screen: graph screen first, then its toolbar menu. */
final class MaintenanceApp {

    static final String KEY = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_";

    private MaintenanceApp() {
    }

    /** The app's preferences file, as the stored state a previous run of the app left behind. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SettingsData.APP_PREFERENCE_ID, Context.MODE_PRIVATE);
    }

    static GraphActivity startApp() {
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        idle();
        return graph;
    }

    /** Toolbar menu Maintenance on the graph screen, then the screen it starts. */
    static MaintenanceActivity openMaintenance(GraphActivity graph) {
        graph.onOptionsItemSelected(new RoboMenuItem(R.id.action_maintenance_action));
        Intent started = shadowOf(graph).getNextStartedActivity();
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, started).setup().get();
        idle();
        return maintenance;
    }

    /** The maintenance dialog on the screen's (framework) fragment manager, or null. */
    static DialogFragment shownDialog(android.app.Activity activity) {
        return shownDialog(activity, MaintenanceFragmentDialogRefurbished.class);
    }

    /** The showing dialog of that class on the screen's (framework) fragment manager, or null. */
    static DialogFragment shownDialog(android.app.Activity activity, Class<? extends DialogFragment> type) {
        idle();
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The dialog's task list, laid out so its rows exist. */
    static ListView taskList(DialogFragment dialog) {
        ListView list = dialog.getDialog().findViewById(R.id.maintenanceListView);
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        return list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
