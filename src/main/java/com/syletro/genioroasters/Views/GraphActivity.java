/*
 * Hosts the roast graph screen. onCreate puts control and graph fragments in graphContainerLinear
 * and a mini dashboard in fragmentContainer; later these are swapped for the profile list or the
 * legend, and back again. Most screen changes arrive as package broadcasts handled by
 * activityRoastdataReceiver, which onStart registers and onStop unregisters; the toolbar menu also
 * routes the profile switch through such a broadcast. onResume starts the machine request-info
 * worker and, on the process's first visit without a link, a Bluetooth connect thread, and onPause
 * stops the worker. Static flags such as GraphsAttached and isReferenceGraphLoaded carry screen
 * state between these handlers.
 */
package com.syletro.genioroasters.Views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.syletro.genioroasters.Debugging.DebuggingHelper;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.controllers.GenioInController;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.controllers.GraphEditorController;
import com.syletro.genioroasters.controllers.RoastCycleController;
import com.syletro.genioroasters.enums.GraphScreenMode;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.CustomFileChooser;
import com.syletro.genioroasters.helpers.DBBackupHelper;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.GMailSender;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ModeHandler;
import com.syletro.genioroasters.helpers.ProfileExportHelper;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.ScreenShotHelper;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.ImportDBHelper;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.models.SettingsData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GraphActivity extends ParentActivity
        implements ControlGraphFragment.OnFragmentInteractionListener
        , RoastGraphFragment.OnFragmentInteractionListener,
        MiniDashboardFragment.OnFragmentInteractionListener
        , MessageBarFragment.OnFragmentInteractionListener
        , RoastProfileFragment.OnListFragmentInteractionListener
        , LegendFragment.OnFragmentInteractionListener
        ,View.OnClickListener {


    private static String TAG = "GraphActivity";
    /**
     * Application context, set in onCreate; the settings and origins menu actions start activities
     * from it, which is why they add FLAG_ACTIVITY_NEW_TASK.
     */
    public static Context context;
    /**
     * Set to true after the save-profile dialog is shown by the receiver; nothing in this class
     * sets it back.
     */
    public static boolean isDialogShowing = false;
    /**
     * Created in onCreate, then destroyed and set to null in onDestroy, so it is null outside that
     * span.
     */
    public static GraphEditorController graphEditorController;
    /**
     * Set true in onCreate and false in onPause; onResume leaves it unchanged.
     */
    public static boolean isGraphActive = false;
    public static boolean isFragmentAttached = false;
    public static boolean isGraphScreenBackFromSleep;
    /**
     * Guards loadReferenceGraph: the fragment_graphs_Action branch sets it before loading, so
     * repeated broadcasts trigger at most one load while it stays true.
     */
    public static boolean isReferenceGraphLoaded = false;
    /**
     * True while the control and graph fragments fill graphContainerLinear, false after
     * replaceFragment swaps in another fragment. onDestroy resets it to true because the next
     * instance's onCreate adds the graph fragments again.
     */
    public static boolean GraphsAttached = true;
    /**
     * Shared by the reference-graph loader and the database importer. Each dismiss is wrapped in
     * try/catch because the dialog may never have been shown and the field may still be null.
     */
    public static ProgressDialog progress;
    /**
     * Overwritten with the chosen file path by importSelectedProfile.
     */
    private String databaseFileSelectedPath = "pro_roast.sqlite";
    /**
     * Tracks whether LegendFragment currently replaces the mini dashboard; the menu item and
     * legend_dismiss_action both flip it right after swapping fragments.
     */
    private boolean legendShowing = false;
    /**
     * Read by hideMessageBar: Editor hides the message bar and any other mode shows it. Both
     * fragment swaps reset it to Presenter.
     */
    GraphScreenMode graphScreenMode = GraphScreenMode.Presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.messageBar_fragment)
    LinearLayout messageBar;
    @Bind(R.id.debugModeBtnID) FloatingActionButton debugModeBtn;
    private View alertView;
    private AlertDialog debugDialog;
    /**
     * Static, so the automatic Bluetooth connect in onResume is tried at most once per process,
     * and only when the tablet was not already connected.
     */
    static int firstDashboardVisit = 0;
    private RoastData roastData;


    private ShowcaseView showcaseView;

    /**
     * Dispatches package broadcasts by action. Actions are compared exactly, mixed capitalisation
     * included, so each string must match its filter entry in onStart and its sender. Registered
     * actions with no branch here, such as BULK_DATA_RECEIVED_ACTION, fall through and do nothing.
     * Any exception, including one from a null action, is logged to Crashlytics and is not
     * propagated.
     */
    BroadcastReceiver activityRoastdataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Log.d(TAG, "Broadcast Received");
                //----------------------------------------------------
                //POPULATE THE MODEL WITH INITIALIZED DATA
                if (intent.getAction()
                        .equals("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION")) {
                    Log.d(TAG, "Save profile dialog trigger");
                    MaintenanceFragmentDialogRefurbished maintenanceFragmentDialog =
                            new MaintenanceFragmentDialogRefurbished();
                    if (maintenanceFragmentDialog.getDialog() != null) {
                        boolean isMaintenanceDialogShowing = maintenanceFragmentDialog.getDialog().isShowing();
                        if (isMaintenanceDialogShowing) {
                            MaintenanceFragmentDialogRefurbished.isDialogAutomatic = false;
                            maintenanceFragmentDialog.dismiss();
                        }
                    }

                    AlertDialogManager alertDialogManager = new AlertDialogManager();
                    SaveProfileDialogFragment saveProfileDialogFragment = new SaveProfileDialogFragment();
                    // The save dialog goes through the framework FragmentManager, not the support
                    // manager that holds the screen fragments.
                    alertDialogManager.showFragmentDialog(getFragmentManager(), saveProfileDialogFragment);
                    isDialogShowing = true;
                } else if (intent.getAction().equals("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION")) {
                    Log.d(TAG, "Mode action");
                    // Re-evaluates which toolbar items are enabled now that the mode has changed.
                    controlTollbarOnConnectionChange();

                } else if (intent.getAction().equals("com.syletro.genioroasters.GenioInController.PROFILE_LIST_FRAGMENT_ACTION")) {
                    // Acts as a toggle. With the graphs showing, the current screen is captured
                    // for the selected profile and the profile list replaces the graphs; otherwise
                    // the graphs are put back.
                    if (GraphsAttached) {

                        try {
                            // The capture runs before replaceFragment, while screenContainer still
                            // shows the graphs.
                            checkIfProfileHasScreenshotAndCreateIt(screenContainer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        RoastProfileFragment roastProfileFragment = new RoastProfileFragment();
                        replaceFragment(roastProfileFragment);
                    } else {
                        GraphActivity.this.AddGraphFragmentsBack();
                    }
                } else if (intent.getAction().equals("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION")) {
                    GraphActivity.this.AddGraphFragmentsBack();

                } else if (intent.getAction().equals("com.syletro.Genioroasters.GenioIncontroller.fragment_graphs_Action")) {
                    if (!isReferenceGraphLoaded) {
                        isReferenceGraphLoaded = true;
                        loadReferenceGraph();
                    }
                } else if (intent.getAction().equals("com.syletro.Genioroasters.GenioInController.legend_dismiss_action")) {
                    // The same toggle as the legend menu item, so both paths keep legendShowing in
                    // step with the fragment actually shown.
                    if (legendShowing) {
                        dismissGraphLegend();
                        legendShowing = false;
                    } else {
                        displayGraphLegend();
                        legendShowing = true;
                    }

                } else if (intent.getAction().equals("com.syletro.Genioroasters.GenioIncontroller.reference_graph_plotted_action")) {

                    try {
                        // Closes the progress dialog that the reference-graph loader opened in its
                        // onPreExecute.
                        progress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (intent.getAction().equals("com.syletro.Genioroasters.GenioIncontroller.image_enlarge_action")) {
                    EnlargeProfileThumbnail();
                } else if (intent.getAction().equals("com.syletro.genioroasters.GenioInController.single_profile_import_action")) {
                    showSingleProfileUpdateDialog();
                } else if (intent.getAction().equals("com.syletro.genioroasters.GenioInController.FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION")) {
                    // The chooser leaves its choice in the static selectedFile. A directory means
                    // the user navigated into a folder, so the chooser is reopened to list it.
                    File f = CustomFileChooser.selectedFile;

                    if (f.isDirectory()) {
                        showCustomFileChooser();
                    } else {

                        if (ProfileExportHelper.isFileFormatSupported(f)) {
                            // Concatenating with an empty string yields the file's path text.
                            // selectedFile is cleared only once a supported file has started
                            // importing.
                            importSelectedProfile(f + "");
                            CustomFileChooser.selectedFile = null;
                        } else {
                            Toast.makeText(ContextSingleton.getContext(), "File not supported!", Toast.LENGTH_LONG).show();
                            // After an unsupported pick, the chooser is reopened only if
                            // isSelectedFileDirectory reports a directory; otherwise the toast is
                            // the only feedback.
                            if (CustomFileChooser.isSelectedFileDirectory()) {
                                Log.d(TAG, "Recursive folder selection");
                                showCustomFileChooser();
                            }
                        }
                    }
                }


            } catch (Exception e) {
                Crashlytics.logException(e);
                Log.d(TAG, "Problem setting model values: " + e.getMessage());
                e.printStackTrace();
            }


        }
    };
    static LinearLayout graphContainer;
    /**
     * Set in onResume to the rootview; it is the root drawn when a profile screenshot is captured.
     */
    static View screenContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {

            context = getApplicationContext();

            Log.d(TAG, "debug started");

            loadContentView();

            ButterKnife.bind(this);

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            // The title is hidden so the toolbar shows only the logo set below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setLogo(R.drawable.genio_pro_roast_logo);
            // Adds 40 pixels of padding on the left and right and none at the top or bottom.
            toolbar.setPadding(40, 0, 40, 0);

            isGraphActive = true;
            ContextSingleton.getInstance().setContext(getApplicationContext());
            graphEditorController = new GraphEditorController();

            //Reload settings from Android SharedPreferences
            SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();

            try {
                //Add fragment to view
                Log.d(TAG, "Starting Fragment");

                Bundle args = getIntent().getExtras();
                RoastGraphFragment roastGraphFragment = new RoastGraphFragment();
                roastGraphFragment.setArguments(args);

                android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                ControlGraphFragment controlGraphFragment = new ControlGraphFragment();
                RoastGraphFragment graphFragment = new RoastGraphFragment();
                MiniDashboardFragment miniDashboardFragment = new MiniDashboardFragment();
                // The dashboard is told it sits on the graph screen, the same setting
                // dismissGraphLegend uses when it restores the dashboard.
                miniDashboardFragment.currentView = MiniDashboardFragment.CurrentView.GraphScreen;


                // The control fragment is added before the graph in graphContainerLinear;
                // AddGraphFragmentsBack rebuilds the same order.
                transaction.add(R.id.graphContainerLinear, controlGraphFragment);
                transaction.add(R.id.graphContainerLinear, graphFragment);
                transaction.add(R.id.fragmentContainer, miniDashboardFragment);
                // commit only schedules the transaction, so the fragments attach after this method
                // returns.
                transaction.commit();

                // With the default Presenter mode this call leaves the message bar visible.
                hideMessageBar();

                EventsLogger.initializeEventsLogger();

                Log.d(TAG, "Fragment Setup Complete");


            } catch (Exception e) {
                Log.e(TAG, "Error loading fragment");
                e.printStackTrace();
            }


        } catch (Exception e) {
            Log.e(TAG, "problem creating graph activity: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the bound messageBar to GONE in Editor mode and to VISIBLE in any other mode. A
     * failure, such as an unbound view, is only printed.
     */
    private void hideMessageBar() {
        try {
            if (graphScreenMode == GraphScreenMode.Editor) {
                messageBar.setVisibility(View.GONE);
            } else {
                messageBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records display height, width and density in ScreenConfig before the layout is inflated;
     * showDebugModeDialog later sizes its window from these values.
     */
    private void loadContentView() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ScreenConfig.screenHeight = displayMetrics.heightPixels;
            ScreenConfig.screenWidth = displayMetrics.widthPixels;
            ScreenConfig.screenDpi = displayMetrics.densityDpi;
            setContentView(R.layout.activity_graph_new);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            //register the broadcast Handler
            Log.d(TAG, "Register Broadcast and actions");
            // Each action here must match a string compared in activityRoastdataReceiver. Several,
            // such as GHOST_PROFILE_FRAGMENT_ACTION and first_crack_trigger_action, have no branch
            // there and are dropped.
            IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.BULK_DATA_RECEIVED_ACTION");
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.fragment_graphs_Action");
            filter.addAction("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.PROFILE_LIST_FRAGMENT_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.GHOST_PROFILE_FRAGMENT_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION");
            filter.addAction("com.syletro.Genioroasters.GenioInController.legend_dismiss_action");
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.reference_graph_plotted_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.first_crack_trigger_action");
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.image_enlarge_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.single_profile_import_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION");

            // This receiver is registered in onStart and unregistered in onStop, so a pause and resume
            // alone does not register it twice.
            ReceiverCompat.registerInternal(this, activityRoastdataReceiver, filter);
            RoastCycleController.registerBroadcastReceiver();

            // MODE_SWITCH_ACTION is also registered for the maintenance presenter, so a mode
            // switch reaches both that receiver and this screen's receiver.
            registerMaintenanceBroadcastReceiver();
        } catch (Exception e) {
            Log.e(TAG, "problem starting graph activity: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Passing 0, 0 turns off the transition animation.
            overridePendingTransition(0, 0);
            Log.d(TAG, "*** GraphActivity has resumed ***");


            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


            //turn request info on
            Log.d(TAG, "Turning RequestInfo ON...");
            // Request info is turned on here and off in onPause, so the worker runs only while
            // this screen is in the foreground.
            AppSettingsData.turnRequestInfoOn();

            Log.d(TAG, "Start request info worker thread...");
            ArduinoConnection.getInstance().startRequestInfo();


            screenContainer = findViewById(R.id.rootview);
            Log.d(TAG, "Register message bar handler");

            RoastProfileList roastProfileList = RoastProfileList.getInstance();

            //Create the directories
            Runnable runnable = new Runnable() {
                public void run() {
                    Log.d(TAG, "popopopopopop");
                    ScreenShotHelper screenShotHelper = new ScreenShotHelper();
                    screenShotHelper.checkIfOldContentExistAndDeleteIt();
                    ProfileExportHelper.createEmptyFolder("proRoastProfiles");
                    ProfileExportHelper.createEmptyFolder("proRoastProfiles/Temp_files");
                    ProfileExportHelper.createEmptyFolder("tempProRoastProfiles");
                    ProfileExportHelper.createEmptyFolder("ProRoastBackup/" + DBBackupHelper.GENERATED_FOLDER_NAME);
                    ProfileExportHelper.createEmptyFolder(ScreenShotHelper.imageFolderName);
                    DBBackupHelper.RefreshBackups();

                    //GMail Handler
                    GMailSender.checkAndSendWeeklyMaintenanceReportEmail();
                }
            };
            // run() is called directly, not on a new thread, so folder creation, the backup
            // refresh and the weekly maintenance email check all finish on the main thread before
            // onResume continues.
            runnable.run();

            //On the first visit, connect if the tablet is not already connected to the device
            if (!ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice()) {
                if (firstDashboardVisit == 0) {
                    // ensureBluetoothConnectPermission is inherited. When it reports no
                    // permission, connecting waits until onBluetoothConnectPermissionGranted
                    // starts the same thread.
                    if (this.ensureBluetoothConnectPermission()) {
                        ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = true;
                        //Start Bluetooth Connect
                        new Thread(new BlueToothConnectASyncTask()).start();
                    } else {
                        //blue tooth connect permission not granted. Wait until permission is granted.
                        ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = false;
                    }
                    // Counted even when permission was missing, so a later resume does not retry
                    // from here.
                    firstDashboardVisit++;
                }
            }

            // Only attaches the long-click listener to the debug button. The console it shows must
            // already have been built by showDebugModeDialog.
            onDebugButtonClick();



            // Reopens the debug console on resume when the tap counter stands at exactly 7.
            if(DebuggingHelper.debugModeEnablingCounter == 7)
                showDebugModeDialog();

        } catch (Exception e) {
            Log.e(TAG, "problem resuming graph activity: " + e.getMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "onResume:END");
    }

    /**
     * Routes MODE_SWITCH_ACTION and valid_roast_detected_action to the maintenance presenter's
     * static receiver; failures are only printed.
     */
    private void registerMaintenanceBroadcastReceiver() {
        try {
            //register the broadcast Handler
            IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.valid_roast_detected_action");

            ReceiverCompat.registerInternal(this, MaintenancePresenterRefurbished.broadcastReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of registerMaintenanceBroadcastReceiver, called from onStop. Unregistering a
     * receiver that is not registered throws IllegalArgumentException, which the catch absorbs.
     */
    private void deregisterMaintenanceBroadcastReceiver() {
        try {
            //unregister the broadcast Handler
            unregisterReceiver(MaintenancePresenterRefurbished.broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            GraphsAttached = true;
            // The controller created in onCreate is released, and the static field is cleared so
            // it no longer refers to it once this activity is gone.
            graphEditorController.destroy();
            graphEditorController = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // Every receiver registered in onStart is paired with an unregister here.
            unregisterReceiver(activityRoastdataReceiver);
            //the debug receiver only exists once the debug dialog has been shown
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
                // Nulling it tells showDebugModeDialog there is nothing left to unregister.
                broadcastReceiver = null;
            }
            RoastCycleController.deRegisterBroadcastReceiver();
            deregisterMaintenanceBroadcastReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "*** GraphActivity has paused ***");

        overridePendingTransition(0, 0);


        try {
            Log.d(TAG, "Turning RequestInfo off...");
            // Counterpart of onResume: request info is switched off and its worker stopped
            // whenever the screen leaves the foreground.
            AppSettingsData.turnRequestInfoOff();

            Log.d(TAG, "Killing screen RequestInfo worker thread...");
            ArduinoConnection.getInstance().stopRequestInfo();


            // With the ghost profile ID at 0, a later loadReferenceGraph skips loading until some
            // code sets a new ID.
            GraphData.getInstance().GhostRoastProfileID = 0;
            isGraphActive = false;
            RoastProfileFragment.resetSortingData();

        } catch (Exception e) {
            Log.e(TAG, "Problem encountered pausing activity: " + e.getMessage());
        }
    }


    /**
     * Shows the file chooser dialog. The receiver's FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION
     * branch reopens it when a directory is picked.
     */
    private void showCustomFileChooser() {
        try {
            fileOpenerDialogFragment alertDialogFragment = new fileOpenerDialogFragment();
            AlertDialogManager alertDialogManager = new AlertDialogManager();
            alertDialogManager.showFragmentDialog(getFragmentManager(), alertDialogFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_main, menu);

            //grab the current app version to the menu
            final Context context = getApplicationContext();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);

            String version = "Version " + info.versionName;
            toolbar.getMenu().findItem(R.id.action_appVersion).setTitle(version);

            toolbar.getMenu().findItem(R.id.action_graph_legend).setVisible(true);
            Log.d(TAG, "MAINTENANCE_TOGGLE ENABLED");
            // Maintenance is made visible and enabled here; controlTollbarOnConnectionChange below
            // may disable it again along with the other items.
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setVisible(true);
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setEnabled(true);

            //enable or disable the toolbar depending on the connection and the machine state
            controlTollbarOnConnectionChange();
            initiallyCheckForConnection();

            // A stored value below 2, such as 0 or 1, is raised to 2; values of 2 or more are left
            // unchanged.
            int firstTimeLoad = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.Models.SettingsData.first_time_graph_screen_load");
            if (firstTimeLoad < 2) {
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.Models.SettingsData.first_time_graph_screen_load", 2);
            }

        } catch (Exception e) {
            Log.d(TAG, "Problem inflating the app menu: " + e.getMessage());
        }

        return true;
    }

    /**
     * Labels the connection item by the action it would take: Disable Connection while a
     * connection is allowed, Enable Connection otherwise.
     */
    public void initiallyCheckForConnection() {
        try {
            if (ArduinoBluetoothAdapter.isConnectionAllowed) {
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Disable Connection");

            } else {
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Enable Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the toolbar only while a connection is allowed and the tablet is connected. In
     * ROAST_STATE or LOADED_PROFILE_STATE the items are disabled; in any other state they are
     * enabled. Without a connection, or when connecting is not allowed, the current enabled states
     * are kept.
     */
    public void controlTollbarOnConnectionChange() {
        try {
            boolean connectionAllowed = ArduinoBluetoothAdapter.isConnectionAllowed;

            if (connectionAllowed && ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice()) {
                if (MachineState.getMachineStateEnum() != MachineStateEnum.ROAST_STATE && MachineState.getMachineStateEnum() != MachineStateEnum.LOADED_PROFILE_STATE) {
                    GraphActivity.this.enableToolbar();
                } else {
                    disableToolbar();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed:START");

        try {
            if (!GraphsAttached)
                AddGraphFragmentsBack();


        } catch (Exception e) {
            Log.e(TAG, "problem when pressing back button: " + e.getMessage());
        }

        Log.d(TAG, "onBackPressed:END");
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            try {

                Toast.makeText(getApplicationContext(), "Please use the Toolbar to navigate if not roasting or profiling.", Toast.LENGTH_SHORT).show();


            } catch (Exception e) {
                Log.e(TAG, "Problem when pressing back: " + e.toString());
                e.printStackTrace();
                return true;
            }

        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected:START");
        try {
            // Modes 3 and 4 only add a warning toast, skipped for the version item; the selected
            // action below still runs.
            if (ModeHandler.currentActiveMode.equals("3") || ModeHandler.currentActiveMode.equals("4")) {
                if (item.getItemId()!=R.id.action_appVersion) {
                    Toast.makeText(getApplicationContext(), "Please complete your roast", Toast.LENGTH_LONG).show();
                }
            }
            int id = item.getItemId();
            switch (id) {
                case R.id.action_appVersion:
                    // Each version tap also calls incrementNumberOfRoastsDone. Tracing the
                    // counter: the second tap shows a hint toast, the third opens the debug
                    // console, and later taps do nothing more here.
                    DebuggingHelper.debugModeEnablingCounter++;

                    MaintenanceModelRefurbished.incrementNumberOfRoastsDone();

                    if (DebuggingHelper.debugModeEnablingCounter == 2) {
                        Toast.makeText(ContextSingleton.getContext(), "You are one step away from being a roaster technician", Toast.LENGTH_SHORT).show();
                    }
                    if (DebuggingHelper.debugModeEnablingCounter == 3) {
                        showDebugModeDialog();
                        EventsLogger.logEvent("debug_mode_entered");
                    }
                    break;

                case R.id.action_enableConnection:
                    // controlConnection is inherited; returning true skips super for this item.
                    controlConnection(toolbar);
                    return true;

                case R.id.action_graph_legend:
                    if (legendShowing) {
                        dismissGraphLegend();
                        legendShowing = false;
                    } else {
                        displayGraphLegend();
                        legendShowing = true;
                    }
                    break;

                case R.id.action_settings:

                    Intent settingsIntent = new Intent(context, SettingsActivity.class);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(settingsIntent);
                    // finish closes the graph screen after the settings screen is launched, so
                    // back does not return to this instance.
                    finish();
                    return true;

                case R.id.action_origins_settings:
                    Intent intent = new Intent(context, OriginSettingsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                    return true;
                case R.id.action_maintenance_action:
                    // Unlike settings, maintenance is started from the activity itself, and break
                    // lets super.onOptionsItemSelected run as well.
                    startActivity(new Intent(ContextSingleton.getContext(), MaintenanceActivity.class));
                    finish();
                    break;
                case R.id.action_test:
                    onExportDatabase();
                    return true;
                case R.id.action_profile_screen_switch:
                    // The profile switch goes through the same broadcast that the receiver toggles
                    // on. setPackage limits delivery to this app's package.
                    Intent intent1 = new Intent("com.syletro.genioroasters.GenioInController.PROFILE_LIST_FRAGMENT_ACTION");
                    intent1.setComponent(null);
                    intent1.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(intent1);

                    break;
                case R.id.action_app_exit:
                    finish();
                    // System.exit(0) ends the process after finish, so static state such as
                    // firstDashboardVisit starts over on the next launch.
                    System.exit(0);
                    break;
                case R.id.import_db:
                    // Returns true right away; the import runs from the document picker that
                    // openDatabaseImportDocument opens.
                    openDatabaseImportDocument();
                    return true;


            }

        } catch (Exception e) {
            Log.e(TAG, "problem during toolbar action switch: " + e.getMessage());
            e.printStackTrace();
        }


        // Reached for items that break out of the switch or match no case, and after a caught
        // exception.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Wraps a file for the system share chooser. On API 24 and up, a FileProvider content URI is
     * used because handing file URIs to other apps throws FileUriExposedException there; the
     * authority must match the provider declared for the app. The MIME type is always
     * application/sqlite, including for the debug log from shareLogFile.
     */
    private void handle_showShareGeneralDialog_btnClick(File shareFile) {

        try {

            Uri fileProviderUri;
            if (Build.VERSION.SDK_INT >= 24) {
                fileProviderUri = FileProvider.getUriForFile(this,
                        "com.syletro.genioroasters.provider",
                        shareFile);

            } else {
                fileProviderUri = Uri.fromFile(shareFile);
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileProviderUri);
            String mimeType = "application/sqlite";
            sendIntent.setType(mimeType);
            // The grants let the receiving app open the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(sendIntent, "Would you like to share your file online?"));
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Captures the current screen as the image for
     * UpdateProfileDialogFragment.selectedRoastProfileID. An ID of 0 means nothing is selected and
     * nothing happens. The dashboard buttons and message bar are hidden during the draw and
     * restored afterwards.
     */
    public void checkIfProfileHasScreenshotAndCreateIt(View root) {
        try {

            if (UpdateProfileDialogFragment.selectedRoastProfileID != 0) {
                // If getProfileImage returns null, the recycle call below throws and the outer
                // catch restores the hidden views.
                Bitmap profileImage = ScreenShotHelper.getProfileImage(UpdateProfileDialogFragment.selectedRoastProfileID);
                MiniDashboardFragment.loadLastRoastDataPointOfGhostProfile();

                MiniDashboardFragment.hideButtonControlls();
                MessageBarFragment.hideMessageBar();


                try{
                    // The bitmap takes the root's size. A zero width or height, as before layout,
                    // makes createBitmap throw IllegalArgumentException; this inner catch absorbs
                    // it so the views are still restored.
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                            Bitmap.Config.ARGB_8888);

                    // draw the screen into the bitmap
                    Canvas c = new Canvas(bitmap);
                    root.draw(c);
                    // The image is saved under the profile ID as text; for example, ID 42 is saved
                    // as 42.
                    ScreenShotHelper.saveProfileImage(bitmap, String.valueOf(UpdateProfileDialogFragment.selectedRoastProfileID));

                }catch(Exception e){
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }


                MiniDashboardFragment.unhideButtonControlls();
                MessageBarFragment.unHideMessageBar();

                profileImage.recycle();
            }
        } catch (Exception e) {
            // Restoring here as well keeps the buttons and message bar from staying hidden when
            // any earlier step throws.
            MiniDashboardFragment.unhideButtonControlls();
            MessageBarFragment.unHideMessageBar();
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }


    private void showSingleProfileUpdateDialog() {
        try {
            AlertDialogManager alertDialogMgr = new AlertDialogManager();
            FragmentManager fm = getFragmentManager();
            // The dialog's Delete and Share are handled by receivers only the profile list registers.
            if (GraphsAttached) replaceFragment(new RoastProfileFragment());

            UpdateProfileDialogFragment updateProfileDialogFragment = new UpdateProfileDialogFragment();
            // The static ID must be set before the dialog shows; the screenshot and enlarge
            // actions read the same field.
            UpdateProfileDialogFragment.selectedRoastProfileID = DatabaseAdapter.singleImportedProfileID;

            alertDialogMgr.showFragmentDialog(fm, updateProfileDialogFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps whatever is in graphContainerLinear for the given fragment and drops the fragment at
     * controlFragmentLayoutID if one is found. It then broadcasts GRAPH_FRAGMENT_ATTACHED_ACTION
     * with BACK TO GRAPH and marks the graphs detached, so the next PROFILE_LIST_FRAGMENT_ACTION
     * restores them.
     */
    public void replaceFragment(Fragment fragment) {
        try {

            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.graphContainerLinear, fragment, TAG);
            transaction.commit();
            // commit only schedules the replace, so this lookup still sees the fragments as they
            // were before it.
            Fragment loadfragement = getSupportFragmentManager().findFragmentById(R.id.controlFragmentLayoutID);

            if (loadfragement != null) {
                getSupportFragmentManager().beginTransaction().remove(loadfragement).commit();
            }

            Intent intent = new Intent();
            intent.setAction("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION");
            intent.setComponent(null);
            intent.setPackage("com.syletro.genioroasters");
            intent.putExtra("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION", "BACK TO GRAPH");
            ContextSingleton.getContext().sendBroadcast(intent);
            GraphsAttached = false;
            graphScreenMode = GraphScreenMode.Presenter;

            hideMessageBar();
        } catch (Exception e) {
            Log.e(TAG, "problem replacing fragments on screen: " + e.getMessage());
        }

    }

    /**
     * Puts LegendFragment in fragmentContainer in place of the mini dashboard and records the
     * transaction on the back stack under TAG.
     */
    public void displayGraphLegend() {
        try {

            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            LegendFragment fragment = new LegendFragment();
            transaction.replace(R.id.fragmentContainer, fragment, TAG);
            transaction.addToBackStack(TAG);
            transaction.commit();
        } catch (Exception e) {
            Log.e(TAG, "problem replacing fragments on screen: " + e.getMessage());
        }
    }

    /**
     * Shows the selected profile's stored image in a full-window dialog; nothing appears when no
     * image exists for selectedRoastProfileID. Tapping the image closes the dialog.
     */
    public void EnlargeProfileThumbnail() {
        try {

            Bitmap bitmap = ScreenShotHelper.getProfileImage(UpdateProfileDialogFragment.selectedRoastProfileID);
            if (bitmap != null) {
                final Dialog dialog = new Dialog(this,
                        R.style.CustomAlertDialogTheme);
                dialog.setContentView(R.layout.profile_whole_image_dialog_layout);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.wholeImageID);
                imageView.setImageBitmap(bitmap);
                dialog.show();

                // The size comes from the activity's root view, so the dialog covers the same area
                // as the screen content.
                int width = this.getWindow().getDecorView().getRootView().getWidth();
                int height = this.getWindow().getDecorView().getRootView().getHeight();


                dialog.show();
                Window window = dialog.getWindow();
                //size the dialog to the activity's root view
                window.setLayout(width, height);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Restores a fresh MiniDashboardFragment set to GraphScreen, as onCreate adds it; the earlier
     * dashboard instance is not reused.
     */
    public void dismissGraphLegend() {
        try {

            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MiniDashboardFragment miniDashboardFragment = new MiniDashboardFragment();
            miniDashboardFragment.currentView = MiniDashboardFragment.CurrentView.GraphScreen;
            transaction.replace(R.id.fragmentContainer, miniDashboardFragment, TAG);
            transaction.addToBackStack(TAG);
            transaction.commit();

        } catch (
                Exception e
                ) {
            Log.e(TAG, "problem replacing fragments on screen: " + e.getMessage());
        }
    }


    /**
     * replace first clears every fragment in graphContainerLinear, including the profile list, and
     * then adds the graph after the control fragment in the same order onCreate uses. The LOAD
     * PROFILE broadcast and GraphsAttached = true mirror what replaceFragment does in the other
     * direction.
     */
    public void AddGraphFragmentsBack() {
        try {

            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ControlGraphFragment controlGraphFragment = new ControlGraphFragment();
            RoastGraphFragment graphFragment = new RoastGraphFragment();
            transaction.replace(R.id.graphContainerLinear, controlGraphFragment);
            transaction.add(R.id.graphContainerLinear, graphFragment);
            transaction.commit();

            Intent intent = new Intent();
            intent.setAction("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION");
            intent.setComponent(null);
            intent.setPackage("com.syletro.genioroasters");
            intent.putExtra("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION", "LOAD PROFILE");

            ContextSingleton.getContext().sendBroadcast(intent);
            GraphsAttached = true;
            graphScreenMode = GraphScreenMode.Presenter;

            hideMessageBar();
        } catch (Exception e) {
            Crashlytics.logException(e);
            Log.e(TAG, "Problem adding graph screen back to view: " + e.getMessage());
        }
    }

    /**
     * Loads the ghost profile on a background thread, applies its settings and sends them to the
     * board, then broadcasts reference_finish_load on the main thread.
     */
    public void loadReferenceGraph() {
        try {


            class GhostProfileDataLoaderTask extends AsyncTask<Integer, Integer, String> {

                @Override
                protected void onPreExecute() {
                    // The progress dialog depends on GenioInController.isReferenceGraphLoaded, a
                    // flag separate from this class's isReferenceGraphLoaded;
                    // reference_graph_plotted_action dismisses the dialog.
                    if (GenioInController.isReferenceGraphLoaded) {
                        try {
                            progress = ProgressDialog.show(GraphActivity.this, "Loading...", "Please wait!");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected String doInBackground(Integer... params) {
                    // Example: with a ghost profile of ID 12 loaded and GhostRoastProfileID now
                    // 15, profile 15 is loaded. If both are 15, nothing is reloaded, but the
                    // settings are still applied and sent. An ID of 0, as onPause leaves it, skips
                    // everything.
                    if (GraphData.getInstance().GhostRoastProfileID != 0) {
                        if (GenioInController.isReferenceGraphLoaded) {

                            if (GraphData.getInstance().getGhostRoastProfile() == null) {
                                Log.d(TAG, "getGhostRoastProfile == null");
                                GraphData.getInstance().loadRoastProfileAsGhostProfile(GraphData.getInstance().GhostRoastProfileID);
                            } else {
                                if (GraphData.getInstance().getGhostRoastProfileIDFromGhostProfile() != GraphData.getInstance().GhostRoastProfileID) {
                                    GraphData.getInstance()
                                            .loadRoastProfileAsGhostProfile(GraphData.getInstance().GhostRoastProfileID);
                                }
                            }


                            ModeHandler.applySettingsFromGhostProfileToSettingsData();
                            ModeHandler.sendMachineStateSettingsToArduinoBoard();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String string) {
                    super.onPostExecute(string);
                    // Sent whether or not anything was loaded.
                    Intent intent = new Intent();
                    intent.setAction("com.syletro.Genioroasters.GenioInController.reference_finish_load");
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(intent);
                    Log.d(TAG, "Roast Profile Loading Process Complete");
                }
            }

            new GhostProfileDataLoaderTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Enables the same eleven menu items that disableToolbar turns off. The legend and
     * profile-switch items are in neither list, so they stay usable during a roast.
     */
    public void enableToolbar() {
        try {
            toolbar.getMenu().findItem(R.id.import_db).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_enableConnection).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_appVersion).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_home).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_graph).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_settings).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_origins_settings).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_saveProfile).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_test).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setEnabled(true);
            toolbar.getMenu().findItem(R.id.action_app_exit).setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chosen by controlTollbarOnConnectionChange while a roast or loaded profile is active.
     */
    public void disableToolbar() {
        try {
            toolbar.getMenu().findItem(R.id.import_db).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_enableConnection).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_appVersion).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_home).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_graph).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_settings).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_origins_settings).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_saveProfile).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_test).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setEnabled(false);
            toolbar.getMenu().findItem(R.id.action_app_exit).setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Imports the chosen file as a database on a background thread. The path is stored in
     * ImportDBHelper.DATABASE_NAME before the task starts; importDatabase is then called without
     * arguments, and the text it returns is shown as a toast.
     */
    private void importSelectedProfile(String selectedPath) {

        Log.d(TAG, "importSelectedProfile:START");
        Log.d(TAG, "Selected Path: " + selectedPath);
        this.databaseFileSelectedPath = selectedPath;
        ImportDBHelper.DATABASE_NAME = selectedPath;

        class DBimporter extends AsyncTask<String, Integer, String> {
            @Override
            protected void onPreExecute() {
                Log.d(TAG, "PROGRESS DIALOG:START");
                progress = ProgressDialog.show(GraphActivity.this, "Importing...", "Please wait!");
                // The screen is kept on for the whole import; onPostExecute clears the flag again.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            protected String doInBackground(String... params) {
                return DatabaseAdapter.importDatabase();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                Toast.makeText(GraphActivity.this, s, Toast.LENGTH_LONG).show();
                try {
                    // Closes the shared progress dialog opened in onPreExecute.
                    progress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RoastProfileFragment imported = new RoastProfileFragment();
                imported.refreshProfiles();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Log.d(TAG, "PROGRESS DIALOG:FINISH");
            }
        }

        new DBimporter().execute();
    }

    //debug mode code start

    private void onDebugButtonClick() {
        // Attaches the long-click that shows debugDialog again. Returning false leaves the long
        // click unconsumed.
        try {
            debugModeBtn.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    debugDialog.show();
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The debug console's receiver: null until showDebugModeDialog registers one, and set back to
     * null in onStop after it is unregistered.
     */
    BroadcastReceiver broadcastReceiver = null;
    /**
     * Cleared when the console is shown and set by its minimize button.
     */
    boolean isDialogHidden = true;


    /**
     * Builds and shows the non-cancelable debug console, sets DebuggingHelper.debugMode and wires
     * its controls. Each preset button sends its fixed command string through GenioOutController
     * and echoes it in blue, while the receiver built below prints traffic from the data stream.
     */
    public void showDebugModeDialog() {

        try {
            Crashlytics.log("DEBUG MODE ACTIVATED");

            AlertDialog.Builder builder = new AlertDialog.Builder(GraphActivity.this);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());//Inflate the layout
            alertView = inflater.inflate(R.layout.debug_mode_layout_dialog, null);

            builder.setView(alertView);
            debugDialog = builder.create();
            // x and y shift the dialog window from the position its gravity would give it.
            WindowManager.LayoutParams wmlp = debugDialog.getWindow().getAttributes();
            wmlp.x = -160;   //x position
            wmlp.y = -40;   //y position
            debugDialog.setCancelable(false);
            debugDialog.show();

            DebuggingHelper.debugMode = true;

            //larger dialog on full HD screens
            if (ScreenConfig.screenWidth >= 1920 && ScreenConfig.screenHeight >= 1080) {
                // Example: 1920x1200 gets 1400x900. A 1280x800 screen, or 1080x1920 in portrait,
                // gets 750x680 because both bounds must be met.
                debugDialog.getWindow().setLayout(1400, 900);
            } else {
                debugDialog.getWindow().setLayout(750, 680);
            }

            isDialogHidden = false;
            Button closeBtn = (Button) debugDialog.findViewById(R.id.minimizeBtnID);
            Button closeBtn1 = (Button) debugDialog.findViewById(R.id.closeBtnID);
            Button sendBtn = (Button) debugDialog.findViewById(R.id.sendBtnID);
            Button receivedBtn = (Button) debugDialog.findViewById(R.id.receivedBtnID);
            Button shareBtn = (Button) debugDialog.findViewById(R.id.shareBtnID);
            EditText sendTextCmdField = (EditText) debugDialog.findViewById(R.id.sendTextCmdFieldID);
            EditText receiveTextCmdField = (EditText) debugDialog.findViewById(R.id.receiveTextCmdFieldID);
            TextView dataExchangeTv = (TextView) debugDialog.findViewById(R.id.dataExchangeTvID);
            CheckBox riCommandCheckBox = (CheckBox) debugDialog.findViewById(R.id.riCommandCheckID);
            CheckBox autoScrollCheckBox = (CheckBox) debugDialog.findViewById(R.id.autoScrollCheckID);
            Button defaultBtn = (Button) debugDialog.findViewById(R.id.defaultsBtnID);
            Button autoBtn = (Button) debugDialog.findViewById(R.id.autoBtnID);
            Button minBtn = (Button) debugDialog.findViewById(R.id.minBtnID);
            Button maxBtn = (Button) debugDialog.findViewById(R.id.maxBtnID);
            Button clearBtn = (Button) debugDialog.findViewById(R.id.textClearBtn);

            Button modeStandBy = (Button) debugDialog.findViewById(R.id.ModeStandByID);
            Button modePrime = (Button) debugDialog.findViewById(R.id.ModePrimeID);
            Button modeRoast = (Button) debugDialog.findViewById(R.id.ModeRoastID);
            Button modeProfile = (Button) debugDialog.findViewById(R.id.ModeProfileID);
            Button setMaintenance = (Button) debugDialog.findViewById(R.id.setMaintenanceBtnID);
            EditText maintenanceInputField = (EditText) debugDialog.findViewById(R.id.maintenanceCommandFieldID);


            // Lets the log view scroll within its own bounds.
            dataExchangeTv.setMovementMethod(new ScrollingMovementMethod());

            // Clearing empties both the view and the stored log text, so shareLogFile then reports
            // empty data.
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataExchangeTv.setText("");
                    DebuggingHelper.debugLogData = "";
                }
            });

            autoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xa");
                    appendColoredText(dataExchangeTv, "xa\n", Color.BLUE);
                }
            });

            minBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GenioOutController.triggerCustomCommand("xl");
                    appendColoredText(dataExchangeTv, "xl\n", Color.BLUE);
                }
            });

            maxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xm");
                    appendColoredText(dataExchangeTv, "xm\n", Color.BLUE);
                }
            });


            modeStandBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xs");
                    appendColoredText(dataExchangeTv, "xs\n", Color.BLUE);
                }
            });

            modePrime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xp");
                    appendColoredText(dataExchangeTv, "xp\n", Color.BLUE);
                }
            });

            modeRoast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xr");
                    appendColoredText(dataExchangeTv, "xr\n", Color.BLUE);
                }
            });

            modeProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("xt");
                    appendColoredText(dataExchangeTv, "xt\n", Color.BLUE);
                }
            });

            defaultBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenioOutController.triggerCustomCommand("de");
                    appendColoredText(dataExchangeTv, "de\n", Color.BLUE);
                }
            });


            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareLogFile();
                }
            });

            //data exchange monitor layout (enabling auto scrolling)
            autoScrollCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        dataExchangeTv.setGravity(Gravity.BOTTOM);

                    } else {
                        dataExchangeTv.setGravity(Gravity.TOP);
                    }
                }
            });

            //remove ri self commands by enabling this checkbox
            riCommandCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When checked, DebuggingHelper.hideRiCommands is set; unchecking clears it.
                    DebuggingHelper.hideRiCommands = isChecked;
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minimize hides the console but keeps it and its receiver alive; the debug
                    // button becomes visible, and a long press on it shows the console again.
                    debugDialog.hide();
                    debugModeBtn.setVisibility(View.VISIBLE);
                    isDialogHidden = true;
                }
            });

            closeBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing ends debug mode and resets the tap counter to 0, so three more
                    // version taps are needed to reopen the console.
                    DebuggingHelper.debugMode = false;
                    DebuggingHelper.debugModeEnablingCounter = 0;
                    debugModeBtn.setVisibility(View.GONE);
                    debugDialog.dismiss();
                }
            });


            sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Typed text is sent unchanged, echoed in blue and cleared; an empty field
                    // only shows an error.
                    String data = sendTextCmdField.getText().toString();
                    if (!data.isEmpty()) {
                        GenioOutController.triggerCustomCommand(data);
                        appendColoredText(dataExchangeTv, data + "\n", Color.BLUE);
                        sendTextCmdField.setText("");
                    } else {
                        sendTextCmdField.setError("Field is empty!");
                    }
                }
            });

            receivedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the typed text to DebuggingHelper.receiveCommand and clears the
                    // field; empty input gets an error instead.
                    String data = receiveTextCmdField.getText().toString();
                    if (!data.isEmpty()) {
                        DebuggingHelper.receiveCommand(data);
                        receiveTextCmdField.setText("");
                    } else {
                        receiveTextCmdField.setError("Field is empty!");
                    }
                }
            });

            setMaintenance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = maintenanceInputField.getText().toString();
                    if (!data.isEmpty()) {
                        //non-empty input is not processed
                    } else {
                        showMessage("Input field appears to be empty. Please input some content and try again");
                    }
                }
            });

            //grab the data-stream actions and show them in the dialog
            // The receiver of a console opened earlier is unregistered first, so each line is
            // logged once.
            if (broadcastReceiver != null) {
                try {
                    unregisterReceiver(broadcastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Incoming data is printed in red and outgoing data in blue.
            // first_crack_trigger_action is in the filter but matches no case, so it is ignored.
            broadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    switch (action) {
                        case "com.syletro.genioroasters.GenioInController.debug_data_income_action":
                            String data = intent.getStringExtra("com.syletro.genioroasters.GenioInController.debug_data_income_action");
                            appendColoredText(dataExchangeTv, data + "\n", Color.RED);

                            break;
                        case "com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action":
                            data = intent.getStringExtra("com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action");
                            appendColoredText(dataExchangeTv, data + "\n", Color.BLUE);
                            break;
                    }
                }
            };


            IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.debug_data_income_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.first_crack_trigger_action");
            ReceiverCompat.registerInternal(this, broadcastReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }


    }

    /**
     * Prefixes the text with the time as HH:mm:ss.SSS, then adds (S) for blue or (R) for red;
     * other colours get no prefix. Example: xa sent at 09:15:02.034 becomes (S) 09:15:02.034 : xa.
     * The line is also added to DebuggingHelper.debugLogData, which shareLogFile exports.
     */
    public static void appendColoredText(TextView tv, String text, int color) {
        try {
            String currentDateandTime = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date());
            text = currentDateandTime + " : " + text;
            if (color == Color.BLUE)
                text = "(S) " + text;
            else if (color == Color.RED)
                text = "(R) " + text;
            DebuggingHelper.debugLogData = DebuggingHelper.debugLogData + text + "\n";
            // start and end bracket only the appended text; for example, 20 existing characters
            // plus a 30-character line give a span from 20 to 50. append leaves the TextView
            // holding an editable buffer, so the cast to Spannable succeeds.
            int start = tv.getText().length();
            tv.append(text);
            int end = tv.getText().length();

            Spannable spannableText = (Spannable) tv.getText();
            ForegroundColorSpan fcs = new ForegroundColorSpan(color);
            spannableText.setSpan(fcs, start, end, 0);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    /**
     * Exports the debug log and offers it through the system share chooser.
     */
    public void shareLogFile() {
        try {
            // An empty log, such as the console's clear button leaves, produces a toast instead of
            // a share.
            if (!DebuggingHelper.debugLogData.isEmpty()) {
                File fileToExport = Log.exportDebugLogFile();
                handle_showShareGeneralDialog_btnClick(fileToExport);
            } else {
                Toast.makeText(ContextSingleton.getContext(), "Log data is empty", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }


    }

    /**
     * Required by the fragment listener interfaces; the Uri is not used.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    @Override
    protected void onBluetoothConnectPermissionGranted() {
        ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = true;
        //Start Bluetooth Connect
        new Thread(new BlueToothConnectASyncTask()).start();
        invalidateOptionsMenu();
    }

    /**
     * Runs on a plain Thread, not as an AsyncTask. It connects to the first paired device if there
     * is one; with none paired, it toasts through runOnUiThread because a Toast needs a Looper
     * thread. startReceiveWorker is called in both cases, and any failure is only logged.
     */
    private class BlueToothConnectASyncTask implements Runnable {

        private boolean ConnectSuccess = true;

        public void run() {

            Log.d(TAG, "run:START");
            try {
                // The 500 ms pause runs on this connect thread, and an interruption is ignored.
                Thread.sleep(500);
            } catch (Exception e) {
            }

            try {

                ArduinoBluetoothAdapter.getInstance().initiateBluetoothAdapterOnTablet();

                BluetoothDevice bluetoothDevice = ArduinoBluetoothAdapter.getInstance().getFirstPairedDevice();
                if (bluetoothDevice != null) {
                    ArduinoBluetoothAdapter.getInstance().setBluetoothDevice(bluetoothDevice.getAddress());
                    ArduinoBluetoothAdapter.getInstance().initSocketAndStreamsForTargetDevice();

                    // These branches only log; the request-info worker itself is started in
                    // onResume.
                    if (!AppSettingsData.isRequestInfoOn) {
                        Log.d(TAG, "Starting RequestInfoWorker via OutController because its not currently on:");
                    } else {
                        Log.d(TAG, "Seems like isRequestInfo is already on:" + AppSettingsData.isRequestInfoOn);
                        Log.d(TAG, "Not starting RequestInfo onCreate");
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Please pair the Bluetooth device.", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                ArduinoBluetoothAdapter.getInstance().startReceiveWorker();

            } catch (Exception e) {
                Log.e(TAG, "Problem trying to auto connect...");

                e.printStackTrace();
            }

            Log.d(TAG, "doInBackground:END");
        }

    }

    @Override
    public void onListFragmentInteraction(RoastProfile item) {

    }

    /**
     * Showcase target for a toolbar menu item. The item's view is looked up on each getPoint call,
     * so the point follows the current toolbar layout.
     */
    public class ToolbarActionItemTarget implements Target {
        private final Toolbar toolbar;
        private final int menuItemId;

        public ToolbarActionItemTarget(Toolbar toolbar, int menuItemId) {
            this.toolbar = toolbar;
            this.menuItemId = menuItemId;
        }

        @Override
        public Point getPoint() {
            ViewTarget t = getViewTarget();
            return t.getPoint();
        }

        private ViewTarget getViewTarget() {
            View viewById = toolbar.findViewById(menuItemId);
            return new ViewTarget(viewById);
        }
    }

    /**
     * Hides the showcase's own button and adds skip and next buttons whose clicks go to this
     * activity's onClick. The same view is returned, changed in place; a failure leaves it as
     * built.
     */
    private ShowcaseView customiseShowcase(ShowcaseView sv) {

        try {
            RelativeLayout customLayout = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.view_custom_button, sv, false);

            RelativeLayout customNextLayout = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.view_custom_next_button, sv, false);


            sv.hideButton();

            Button btnSkip = (Button) customLayout.findViewById(R.id.skipButtonID);
            Button btnNext = (Button) customNextLayout.findViewById(R.id.nextButtonID);

            btnNext.setOnClickListener(this);
            btnSkip.setOnClickListener(this);

            sv.addView(customLayout);
            sv.addView(customNextLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sv;
    }

    /**
     * Hides the current step and leaves counter as it is.
     */
    private void hideShowcase() {
        try {
            showcaseView.hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Selects the step shown by the next Next click; onClick raises it after each step.
     */
    private int counter = 0;

    /**
     * Shows the first tutorial step, pointing at the graph menu item; the later steps follow from
     * Next clicks.
     */
    private void startGraphScreenTutorials() {
        try {

            ToolbarActionItemTarget target = new ToolbarActionItemTarget(toolbar, R.id.action_graph);
            showcaseView = new ShowcaseView.Builder(this)
                    .setTarget(target)
                    .setOnClickListener(this)
                    .withMaterialShowcase()
                    .setContentTitle("Graph Screen Menu Option")
                    .setContentText("Press this button to open up Graph Screen")
                    .setStyle(R.style.CustomNextShowcaseTheme)
                    .build();

            showcaseView = customiseShowcase(showcaseView);
            showcaseView.invalidate();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Each Next shows the step for the current counter: 0 the settings item, 1 the origins item, 2
     * the first-crack button, 3 the load-profile button with the finish style, and 4 hides the
     * tutorial; higher values do nothing. Example: the first Next runs with counter 0, shows the
     * settings step, and onClick then raises counter to 1.
     */
    private void showGraphScreenTutorial() {
        try {

            switch (counter) {
                case 0:
                    showcaseView.hide();
                    ToolbarActionItemTarget target = new ToolbarActionItemTarget(toolbar, R.id.action_settings);
                    showcaseView = new ShowcaseView.Builder(this)
                            .setTarget(target)
                            .setOnClickListener(this)
                            .setContentTitle("Settings Screen Menu Option")
                            .setContentText("Press this button to open up Settings Screen")
                            .withMaterialShowcase()
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();
                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();
                    break;
                case 1:
                    showcaseView.hide();
                    ToolbarActionItemTarget target1 = new ToolbarActionItemTarget(toolbar, R.id.action_origins_settings);
                    showcaseView = new ShowcaseView.Builder(this)
                            .setTarget(target1)
                            .setOnClickListener(this)
                            .setContentTitle("Origin Screen Menu Option")
                            .withMaterialShowcase()
                            .setContentText("Press this button to open up Origin Screen")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();
                    break;
                case 2:
                    showcaseView.hide();
                    // The step targets the dashboard's static button reference, so the mini
                    // dashboard must already have set it.
                    ViewTarget viewTarget2 = new ViewTarget(MiniDashboardFragment.firstCrackStaticReference);

                    showcaseView = new ShowcaseView.Builder(this)
                            .setTarget(viewTarget2)
                            .setOnClickListener(this)
                            .setContentTitle("First Crack")
                            .setContentText("Press this button to record first crack during a roast")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();


                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();
                    break;
                case 3: {
                    showcaseView.hide();
                    ViewTarget viewTarget3 = new ViewTarget(MiniDashboardFragment.btnProfileLoad);
                    showcaseView = new ShowcaseView.Builder(this)
                            .setTarget(viewTarget3)
                            .setOnClickListener(this)
                            .setContentTitle("Load Profile")
                            .setContentText("Press this button to open Profile List View Screen")
                            .setStyle(R.style.CustomFinishShowcaseTheme)
                            .hideOnTouchOutside()
                            .build();


                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();
                }
                break;
                case 4: {
                    showcaseView.hide();
                }
                break;
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

    }


    /**
     * Only the custom next and skip buttons are handled, and Next is ignored until a showcase
     * exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButtonID:
                if (showcaseView != null) {
                    showGraphScreenTutorial();
                    counter++;
                }
                break;
            case R.id.skipButtonID:
                hideShowcase();
                break;
        }


    }
}
