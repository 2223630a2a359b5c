/*
 * Hosts the origin settings screen: it sets up the toolbar, prepares the database and adds an
 * OriginSettingsFragment that takes the launching intent's extras as its arguments. Toolbar menu
 * items and back navigation start other screens through ContextSingleton's context and then finish
 * this one. A broadcast receiver registered in onCreate switches to the graph screen, or opens the
 * profile update dialog after a single profile has been imported.
 */
package com.syletro.genioroasters.Views;

import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;

public class OriginSettingsActivity extends ParentActivity {

    private static String TAG = "OriginSettingsActivity";

    public static ProgressDialog progress;

    /**
     * Bound by ButterKnife in onCreate, then assigned again from findViewById.
     */
    Toolbar toolbar;

    BroadcastReceiver broadcastReceiver;

    /*************************************
     * Life Cycle methods
     ************************************/

    /**
     * first create origin setting activity method
     * @param bundle
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which looks up the toolbar inside it.
        setContentView(R.layout.activity_origin_settings);

        try {

            Log.d(TAG, "Starting Fragment");
            /** Declare butter knife */
            ButterKnife.bind(this);

            setSupportActionBar(toolbar);
            /** Set toolbar */
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The logo is shown in place of the title text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setLogo(R.drawable.genio_pro_roast_logo);
            toolbar.setPadding(40, 0, 40, 0);

            /** Get new Sqlite database adapter **/
            DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(this);
            // Runs the adapter's onCreate on its readable database before the settings fragment is
            // added.
            databaseAdapter.onCreate(databaseAdapter.getReadableDatabase());

            /** Get intent extras **/
            Bundle extras = getIntent().getExtras();

            /** Pass message to fragment **/
            OriginSettingsFragment originSettingsFragment = new OriginSettingsFragment();
            // Extras are null when the intent carries none, and the fragment then gets no
            // arguments.
            originSettingsFragment.setArguments(extras);

            /** Insert settings fragment **/
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, originSettingsFragment, "OriginListSettings").commit();


            /**
             * Register broadcast.
             */
            onBroadcastReceived();
            Log.d(TAG, "Fragment Setup Complete");
        } catch (Exception e) {
            Log.e(TAG, "Error loading fragment: " + e.toString());
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {

        Log.d(TAG, "onBackPressed:START");

        try {
            // Back always leads to the graph screen instead of the previous activity, since
            // super.onBackPressed is not called. FLAG_ACTIVITY_NEW_TASK lets a context that is not
            // an activity start it.
            Intent intent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextSingleton.getContext().startActivity(intent);
            // Finishing removes this screen, so going back from the graph does not return here.
            finish();
        } catch (Exception e) {
            Log.e(TAG, "Problem on the back button action: " + e.getMessage());
        }


        Log.d(TAG, "onBackPressed:END");

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Log.d(TAG, "onOptionsItemSelected:START");

        try {
            // Cases that return true consume the item. Exit and maintenance break out and reach
            // the superclass handler, as does any item not listed.
            switch (item.getItemId()) {
                case R.id.action_app_exit:
                    finish();
                    // Ends the whole process right after finishing this activity.
                    System.exit(0);
                    break;
                case R.id.action_enableConnection:
                    controlConnection(toolbar);
                    return true;
                case R.id.action_graph:
                    ContextSingleton.getContext().startActivity(new Intent(ContextSingleton.getContext(), GraphActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                    return true;
                case R.id.action_origins_settings:
                    // Selecting this screen's own item starts a fresh instance and finishes the
                    // current one.
                    ContextSingleton.getContext().startActivity(new Intent(ContextSingleton.getContext(), OriginSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                    return true;
                case R.id.action_settings:
                    ContextSingleton.getContext().startActivity(new Intent(ContextSingleton.getContext(), SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                    return true;
                case R.id.action_maintenance_action:
                    // Started from this activity itself, so no new-task flag is needed.
                    startActivity(new Intent(ContextSingleton.getContext(), MaintenanceActivity.class));
                    finish();
                    break;
                case R.id.action_test:
                    onExportDatabase();
                    return true;
                case R.id.import_db:
                    openDatabaseImportDocument();
                    return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem during toolbar action: " + e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations turns off the transition when leaving this screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * On destroy activity method for origin setting activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On resume method for origin setting activity
     */
    @Override
    public void onResume() {
        // Same as in onPause, for the transition when returning to this screen.
        overridePendingTransition(0, 0);
        super.onResume();
    }


    /*
     * ==============================================================================
     * Helper Methods
     * ==============================================================================
     */


    /**
     * method is called when broad cast is received
     */
    private void onBroadcastReceived() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null action makes the switch throw. The exception is printed, not rethrown.
                String action = intent.getAction();
                try {
                    switch (action) {
                        case "com.syletro.genioroasters.GenioInController.show_graph_screen_action":
                            Intent graphScreenIntent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
                            graphScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ContextSingleton.getContext().startActivity(graphScreenIntent);
                            finish();
                            break;
                        case "com.syletro.genioroasters.GenioInController.single_profile_import_action":
                            showSingleProfileUpdateDialog();
                            break;

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        };
        // Registered on this activity for these two actions only.
        IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.show_graph_screen_action");
        filter.addAction("com.syletro.genioroasters.GenioInController.single_profile_import_action");
        ReceiverCompat.registerInternal(this, broadcastReceiver, filter);
    }


    /**
     * Display update profile data if a new roast profile has been imported.
     */
    private void showSingleProfileUpdateDialog() {
        try {
            AlertDialogManager alertDialogManager = new AlertDialogManager();
            // Uses the framework fragment manager, not the support one that holds the settings
            // fragment.
            FragmentManager fragmentManager = getFragmentManager();
            UpdateProfileDialogFragment updateProfileDialogFragment = new UpdateProfileDialogFragment();
            // The imported profile's ID is passed through a static field that is set before the
            // dialog is shown.
            UpdateProfileDialogFragment.selectedRoastProfileID = DatabaseAdapter.singleImportedProfileID;
            alertDialogManager.showFragmentDialog(fragmentManager, updateProfileDialogFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
