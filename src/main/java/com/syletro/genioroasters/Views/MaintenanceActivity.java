/*
 * Hosts the maintenance fragment and keeps the roaster's info polling running only while the
 * screen is in front. onResume turns the RequestInfo setting on, starts the polling worker and
 * registers two receivers: this activity's own, and the static receiver owned by
 * MaintenancePresenterRefurbished. onPause reverses all of this in the same order. Broadcasts
 * received in between can swap in a fresh maintenance fragment or leave for GraphActivity. Toolbar
 * menu items start other screens, each from the application-wide context, and then finish this
 * one.
 */
package com.syletro.genioroasters.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.AppSettingsData;

/**
 * Hosts the maintenance fragment and, between onResume and onPause, listens for broadcasts that
 * swap that fragment or leave for the graph screen.
 */
public class MaintenanceActivity extends ParentActivity implements MaintananceFragmentRefurbished.OnFragmentInteractionListener,
        MiniDashboardFragment.OnFragmentInteractionListener,
        MessageBarFragment.OnFragmentInteractionListener,
        InAppPurchaseFragment.OnFragmentInteractionListener,
        LegendFragment.OnFragmentInteractionListener
{
    /**
     * Holds the most recent instance built by onCreate or switchToMaintenanceScreen.
     */
    MaintananceFragmentRefurbished maintananceFragmentRefurbished;

    /**
     * Tag passed to every Log call in this activity.
     */
    private static final String TAG = "MaintenanceActivity";

    //region OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maintenance);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Setup failures are printed and sent to Crashlytics but not rethrown, so the activity
        // stays open with whatever setup had already completed.
        try {
            // Initialize the toolbar before we add/replace the fragment.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // getSupportActionBar() is non-null here because setSupportActionBar was just called
            // with a toolbar.
            getSupportActionBar().setDisplayShowTitleEnabled(false); //hides Tittle
            toolbar.setLogo(R.drawable.genio_pro_roast_logo);
            toolbar.setPadding(40,0,40,0);

            // Add the maintenance fragment to the container.
            maintananceFragmentRefurbished = new MaintananceFragmentRefurbished();

            if (savedInstanceState == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Only a fresh start adds the fragment; a restored one is reattached by the manager.
                ft.add(R.id.maintenanceInnerFragmentContainerID, maintananceFragmentRefurbished);
                ft.commit();
            }

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }
    //endregion

    //region OnResume
    @Override
    public void onResume() {

        super.onResume();

        try{

            Log.d(TAG, "Turning RequestInfo ON...");

            // Paired with turnRequestInfoOff and stopRequestInfo in onPause, so polling runs only
            // between resume and pause.
            AppSettingsData.turnRequestInfoOn();

            Log.d(TAG, "Start request info worker thread...");

            ArduinoConnection.getInstance().startRequestInfo();

            // Both receivers are registered on each resume and released in onPause.
            registerBroadCastReceiver();

            registerMaintenanceBroadcastReceiver();

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }
    //endregion

    //region registerMaintenanceBroadcastReceiver
    private void registerMaintenanceBroadcastReceiver() {

        try {

            // Actions are matched as exact strings, case included, so each must equal its sender's
            // string character for character.
            IntentFilter intentFilter = new IntentFilter("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");

            intentFilter.addAction("com.syletro.Genioroasters.GenioIncontroller.valid_roast_detected_action");

            // The receiver is a static field on the presenter, so the same object is registered
            // here and released in deregisterMaintenanceBroadcastReceiver.
            ReceiverCompat.registerInternal(MaintenanceActivity.this,
                    MaintenancePresenterRefurbished.broadcastReceiver, intentFilter);

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }
    //endregion

    //region deregisterMaintenanceBroadcastReceiver
    private void deregisterMaintenanceBroadcastReceiver() {

        try {

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example after a failed registration; this is caught and only
            // printed.
            unregisterReceiver(MaintenancePresenterRefurbished.broadcastReceiver);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    //endregion

    //region onStop
    @Override
    public void onStop(){
        // Nothing extra happens on stop; polling and receivers are already handled in onPause.
        super.onStop();

    }
    //endregion

    // region onPause
    @Override
    protected void onPause() {
        super.onPause();

        Log.d(TAG,"*** GraphActivity has paused ***");

        // Passing 0 for both animations removes the transition animation.
        overridePendingTransition(0, 0);

        // A failure while stopping polling is logged, and the receivers below are still released
        // because they sit outside this try.
        try{

            Log.d(TAG, "Turning RequestInfo off...");

            AppSettingsData.turnRequestInfoOff();

            Log.d(TAG, "Killing screen RequestInfo worker thread...");

            ArduinoConnection.getInstance().stopRequestInfo();

        }catch (Exception e)
        {
            Log.e(TAG, "Problem encountered pausing activity: " + e.getMessage());
        }

        deregisterBroadCastReceiver();

        deregisterMaintenanceBroadcastReceiver();

    }
    //endregion

    //region switchToMaintenanceScreen
    private void switchToMaintenanceScreen() {

        // A new instance is built on every switch, so the replaced fragment's state is not carried
        // over.
        maintananceFragmentRefurbished = new MaintananceFragmentRefurbished();
        replaceFragment(maintananceFragmentRefurbished);

    }
    //endregion

    //region replaceFragment
    public void replaceFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replace removes whatever is in the container and adds this fragment under the tag
            // "MaintenanceActivity". commit() runs later, not at once, and it throws
            // IllegalStateException if state has already been saved; that exception is caught
            // below.
            fragmentTransaction.replace(R.id.maintenanceInnerFragmentContainerID, fragment, "MaintenanceActivity");
            fragmentTransaction.commit();
        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }
    //endregion

    @Override
    public void onFragmentInteraction(Uri uri){

    }

    //region Toolbar Action Bar Events
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Log.d(TAG,"onOptionsItemSelected:START");
        try {
            // Handled cases return true to consume the event; the exit case breaks instead and
            // falls through to the super call.
            switch (item.getItemId()) {

                case R.id.action_app_exit: {
                    finish();
                    // After finish(), System.exit(0) ends the whole process, not only this
                    // activity.
                    System.exit(0);
                    break;
                }

                case R.id.action_settings: {
                    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from it.
                    Intent intent = new Intent(ContextSingleton.getContext(), SettingsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextSingleton.getContext().startActivity(intent);
                    // Finishing here removes this screen, so Back from Settings does not return to
                    // it.
                    finish();
                    return true;
                }

                case R.id.import_db: {

                    openDatabaseImportDocument();
                    return true;
                }

                case R.id.action_test: {

                    onExportDatabase();

                    return true;
                }

                case R.id.action_enableConnection: {

                    controlConnection(toolbar);

                    return true;
                }
                case R.id.action_graph: {
                    Intent intent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextSingleton.getContext().startActivity(intent);
                    finish();
                    return true;
                }
                case R.id.action_origins_settings: {
                    Intent intent = new Intent(ContextSingleton.getContext(), OriginSettingsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextSingleton.getContext().startActivity(intent);
                    finish();
                    return true;
                }

            }
        }catch (Exception e) {
            Log.e(TAG, "Problem during toolbar action: " + e.getMessage());
        }

        // Reached for ids not matched above, for the exit case, and after any caught exception.
        return super.onOptionsItemSelected(item);
    }
    //endregion

    private void registerBroadCastReceiver() {
        try {

            // The two actions handled by this activity's own receiver below.
            IntentFilter intentFilter = new IntentFilter("com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_FRAGMENT_SWITCH_ACTION");

            intentFilter.addAction("com.syletro.genioroasters.GenioInController.show_graph_screen_action");

            ReceiverCompat.registerInternal(MaintenanceActivity.this,
                    broadcastReceiver, intentFilter);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void deregisterBroadCastReceiver() {
        try {
            // Releases the receiver registered in registerBroadCastReceiver; an unregistered
            // receiver throws IllegalArgumentException, which is caught and printed.
            unregisterReceiver(broadcastReceiver);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * An anonymous inner class, so it holds a reference to this activity and can call
     * switchToMaintenanceScreen and finish directly.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try {

                // A switch on a null action string throws NullPointerException, which the catch
                // below absorbs.
                switch (intent.getAction()) {

                    case "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_FRAGMENT_SWITCH_ACTION": {

                        switchToMaintenanceScreen();

                        break;

                    }

                    case "com.syletro.genioroasters.GenioInController.show_graph_screen_action": {

                        Intent i = new Intent(ContextSingleton.getContext(), GraphActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ContextSingleton.getContext().startActivity(i);
                        // As in the menu handler, the graph screen is started from the application
                        // context with NEW_TASK, and this activity then closes.
                        finish();

                        break;

                    }
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    };
}
