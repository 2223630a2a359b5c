package com.syletro.genioroasters.profiles;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.RoastProfileFragment;
import com.syletro.genioroasters.Views.SaveProfileDialogFragment;
import com.syletro.genioroasters.Views.UpdateProfileDialogFragment;
import com.syletro.genioroasters.controllers.RoastCycleController;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.sim.MediaStoreStandIn;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Date;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does in the profile runs: a roast on the simulated roaster, the dialogs, the list. */
final class ProfileRuns {
    private ProfileRuns() {}

    /** Starts the app against the roaster and waits for its polling; AsyncTasks then run inline. */
    static GraphActivity start(SimulatedRoaster roaster) {
        MediaStoreStandIn.register();
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        assertTrue("app polls the roaster", roaster.awaitReceived("riri", 10000));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One roast on the machine's buttons, `seconds` answered polls long; returns the save dialog it opens. */
    static SaveProfileDialogFragment roast(GraphActivity activity, SimulatedRoaster roaster, int seconds) {
        roaster.startRoast();
        assertTrue(roaster.awaitLines(seconds, 30000));
        roaster.endRoast();
        assertTrue(roaster.awaitLines(2, 10000));
        SaveProfileDialogFragment dialog = find(activity, SaveProfileDialogFragment.class);
        assertNotNull("the end of the roast opens the save dialog", dialog);
        return dialog;
    }

    /** Fills the save dialog and presses Save. */
    static void save(SaveProfileDialogFragment dialog, String green, String roasted, String note, String origin, boolean star) {
        ((EditText) dialog.getView().findViewById(R.id.greenWeightText)).setText(green);
        ((EditText) dialog.getView().findViewById(R.id.roastedWeightText)).setText(roasted);
        ((EditText) dialog.getView().findViewById(R.id.txtNoteField)).setText(note);
        select((Spinner) dialog.getView().findViewById(R.id.originListView), origin);
        if (star) dialog.getView().findViewById(R.id.favProfileBtn).performClick();
        dialog.getView().findViewById(R.id.saveProfileBtn).performClick();
        idle();
    }

    static void select(Spinner spinner, String item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(item)) spinner.setSelection(i);
        }
    }

    /** An origin stored as the origins screen stores a new one. */
    static Origin storeOrigin(String name, String note) {
        Origin origin = new Origin();
        origin.setOriginName(name);
        origin.setOriginNote(note);
        origin.setOriginCountry("Ethiopia");
        origin.setOriginSupplierName("Importer " + name);
        origin.storeOrigin(origin);
        return origin;
    }

    /**
     * A finished roast stored as the roast session and the save dialog store one, without the machine: the profile
     * when the roast starts, a point a second, the machine's summary, then Save with the weight and origin (null: none).
     */
    static RoastProfile storeRoast(Date start, double green, Origin origin, double... beanTemps) {
        RoastProfile profile = new RoastProfile();
        profile.setRoastStatusID(RoastProfileStateEnum.CREATED);
        profile.setStartDateTime(start);
        profile.persist_RoastProfile_ToDB();
        for (int second = 0; second < beanTemps.length; second++) {
            RoastDataPoint point = new RoastDataPoint();
            point.setRoastProfileID(profile.getRoastProfileUID());
            point.setBeanTempCelsius(beanTemps[second]);
            point.setEnvironmentTempCelsius(beanTemps[second] + 40);
            point.setBeanTempRor(10d);
            point.setEnvironmentTempRoR(12d);
            point.setDrumHertz(40d);
            point.setFanHertz(30d);
            point.setGasPercentage(50d);
            point.setRecordedDateTime(new Date(start.getTime() + 1000L * second));
            point.setRoastTimeInSeconds(second);
            point.storeRoastDataPoint();
        }
        // The machine's summary at the roast's end (as GraphData copies it from RoastData), then the save dialog's fields.
        profile.setRoastTimeInSeconds(beanTemps.length);
        profile.setDevelopmentTimeInSeconds(0);
        profile.setDevelopmentPercentage(0d);
        profile.setTurnPointTemp(90d);
        profile.setTurnPointTime(0);
        profile.setFirstCrackTemp(0d);
        profile.setFirstCrackTime(0);
        profile.setPrimeTemp(beanTemps[0]);
        profile.setDrumMin(30);
        profile.setDrumMax(60);
        profile.setFanMin(20);
        profile.setFanMax(50);
        profile.setRateOfRiseSetting(30);
        profile.setFinalTemp(beanTemps[beanTemps.length - 1]);
        profile.setMaximumRor(10);
        profile.setBeanGreenWeight(green);
        profile.setBeanRoastedWeight(green * 0.8);
        profile.setOriginName(origin == null ? null : origin.getOriginName());
        profile.setOriginID(origin == null ? 0 : origin.getOriginID());
        profile.setRoastStatusID(RoastProfileStateEnum.SAVED);
        profile.setEndDateTime(new Date(start.getTime() + 1000L * beanTemps.length));
        new RoastCycleController().updateRoastProfileToMemoryAndDB(profile);
        return profile;
    }

    static void menu(GraphActivity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    /** The toolbar's profile-screen item: the list replaces the graphs. */
    static RoastProfileFragment openList(GraphActivity activity) {
        menu(activity, R.id.action_profile_screen_switch);
        android.support.v4.app.Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.graphContainerLinear);
        assertTrue("the profile list is on screen", list instanceof RoastProfileFragment);
        return (RoastProfileFragment) list;
    }

    static ListView listView(GraphActivity activity) {
        return (ListView) activity.findViewById(R.id.profilelist);
    }

    /** Taps the row at position; returns the profile dialog it opens. */
    static UpdateProfileDialogFragment openProfile(GraphActivity activity, int position) {
        ListView list = listView(activity);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
        UpdateProfileDialogFragment dialog = find(activity, UpdateProfileDialogFragment.class);
        assertNotNull("the row opens the profile dialog", dialog);
        return dialog;
    }

    static <T extends DialogFragment> T find(Activity activity, Class<T> type) {
        idle();
        T found = null;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) found = type.cast(fragment);
        }
        return found;
    }

    /** Answers the document picker the app opened last with a file. */
    static void answerPicker(Activity activity, File file) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
