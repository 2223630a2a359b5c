/*
 * Gives activities a shared base: the window stays in immersive full-screen mode, the toolbar menu
 * is filled, and the Bluetooth connection is toggled behind a runtime permission check. Database
 * export, database import and single-profile export each start a document request whose result
 * arrives in onActivityResult. That method stores the returned Uri in the shared uri field and
 * then starts one of the AsyncTask inner classes. Each task shows the static progress dialog
 * before its work and dismisses it afterwards. A receiver registered in onResume and unregistered
 * in onStop opens the maintenance dialog when the maintenance action is broadcast.
 */
package com.syletro.genioroasters.Views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.enums.AppConfig;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.ViewInterface.iParentView;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.FileUtil;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.MaintenanceReportHelper;
import com.syletro.genioroasters.helpers.ProfileExportHelper;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.ImportDBHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

/**
 * Implements iParentView; the showMessage override at the end belongs to that interface.
 */
public class ParentActivity extends AppCompatActivity implements iParentView {
    private static final String TAG = "ParentActivity";
    /**
     * Request code for the import picker. onActivityResult matches it in the same switch as the
     * AppConfig codes, so it must differ from all of them.
     */
    public static final int REQUEST_CHOOSER = 1234;
    /**
     * Every task's onPreExecute stores a new dialog here, and its onPostExecute dismisses whatever
     * this field holds, so the field only ever refers to the most recently shown dialog.
     */
    public static ProgressDialog progress;
    /**
     * Filled by the view binder from R.id.toolbar. onCreateOptionsMenu and
     * onBluetoothConnectPermissionGranted both read it.
     */
    Toolbar toolbar;
    /**
     * Document chosen in the last activity result. The export tasks read it both in the background
     * and on completion, so it must be set before they execute.
     */
    Uri uri;

    /**
     * Keeps repeated onResume calls from registering the receiver twice; onStop resets it.
     */
    private boolean receiverRegistered;

    /**
     * Reacts only to the maintenance-display action. It marks a dialog as showing on
     * GraphActivity, clears the postponed flag on MaintenancePresenterRefurbished and then shows
     * the dialog.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // A null action throws inside the string switch; that exception, like any other
                // here, is only printed.
                final String action = intent.getAction();
                switch (action) {

                    case "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_DIALOG_DISPLAY_ACTION":
                        GraphActivity.isDialogShowing = true;
                        MaintenancePresenterRefurbished.isMaintenanceTaskPostponed = false;
                        presentMaintenanceDialog();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void setContentView(int layoutResID) {
        // After inflating, fitsSystemWindows is turned off on the first child of
        // android.R.id.content, so the layout goes under the hidden bars instead of being padded
        // for them. Immersive mode is then applied again.
        super.setContentView(layoutResID);
        View contentView = findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) contentView;
            if (parent.getChildCount() > 0) {
                parent.getChildAt(0).setFitsSystemWindows(false);
            }
        }
        hideSystemBars();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResume() {
        super.onResume();
        // The bars can come back while the activity is paused, so they are hidden again on every
        // resume before the receiver is registered.
        hideSystemBars();
        try {
            //listening for services broadcasts
            IntentFilter intentFilter = new IntentFilter(
                    "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_DIALOG_DISPLAY_ACTION"
            );
            // Registered on resume when not already registered and paired with the unregister in
            // onStop, so the dialog can only be triggered while this screen is at least started.
            if (!receiverRegistered) {
                // If registration throws, the error goes to Crashlytics and receiverRegistered
                // stays false, so the next onResume tries again.
                ReceiverCompat.registerInternal(this, broadcastReceiver, intentFilter);
                receiverRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Regaining focus, for example after a dialog or the share chooser closes, applies immersive
     * mode again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBars();
        }
    }

    /**
     * On API 30 and above, the insets controller hides the bars, and a swipe shows them only
     * briefly. Earlier versions set the immersive-sticky flags, which hide the status and
     * navigation bars and lay the content out behind them.
     */
    private void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+: usar WindowInsetsController
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            // Window.getInsetsController may return null; then the bars stay until a later call,
            // such as the one in onWindowFocusChanged.
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            // Returning here keeps the legacy flag path below from running on API 30 and above.
            return;
        }
        // Android 10 y anteriores: usar SystemUiVisibility
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The flag is cleared before unregistering, so even when unregisterReceiver throws
            // because nothing was registered, the next onResume registers again.
            receiverRegistered = false;
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Items are changed through toolbar.getMenu() rather than the menu passed in. If an item is
     * missing from the toolbar's menu, findItem returns null and the catch only logs the error.
     * The method returns true in every case, so the menu is still shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            //Inflating the menu..
            getMenuInflater().inflate(R.menu.menu_main, menu);

            //Get Running App Version...
            Context context_val = getApplicationContext();

            PackageManager manager = context_val.getPackageManager();

            // Flag 0 asks only for basic package info, which is enough for versionName.
            PackageInfo info = manager.getPackageInfo(
                    context_val.getPackageName(), 0);

            String app_version = info.versionName;
            // The title reads "Version " followed by versionName.
            @SuppressLint("RestrictedApi") String nVersion = "Version " + app_version;

            toolbar.getMenu().findItem(R.id.action_appVersion).setTitle(
                    nVersion
            );

            //Modifying maintenance button functionality
            Log.d(TAG, "MAINTENANCE_TOGGLE ENABLED");
            // The maintenance item is made visible and enabled on every inflation, whatever the
            // menu XML declares.
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setVisible(true);
            toolbar.getMenu().findItem(R.id.action_maintenance_action).setEnabled(true);

            //modifying connection button label functionality...
            if (ArduinoBluetoothAdapter.isConnectionAllowed && ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice()) {
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Disable Connection");
            } else {
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Enable Connection");
            }
        } catch (final Exception e) {
            Log.d(TAG, "problem inflating the menu: " + e.getMessage());
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Toggles ArduinoBluetoothAdapter's isConnectionAllowed flag and keeps the menu title in step
     * with it. Turning the flag off disconnects at once. Turning it on makes no connect call here;
     * only the flag changes.
     */
    public void controlConnection(Toolbar toolbar) {
        try {
            // When the flag is true, this branch disconnects and relabels the item "Enable
            // Connection".
            if (ArduinoBluetoothAdapter.getInstance().isConnectionAllowed) {
                //disconnect from Bluetooth
                ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = false;
                ArduinoBluetoothAdapter.getInstance().disconnect();
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Enable Connection");
                toolbar.invalidate();
            } else {
                //connect to Bluetooth
                if (!ensureBluetoothConnectPermission()) {
                    return;
                }
                // If ArduinoConnection already reports a connection, the flag is left as it is,
                // but the title still changes to "Disable Connection".
                if (!ArduinoConnection.getInstance().isConnected()) {
                    Log.d(TAG, "Bluetooth Connect background task execute...");
                    ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = true;
                }
                toolbar.getMenu().findItem(R.id.action_enableConnection).setTitle("Disable Connection");
                toolbar.invalidate();
            }
        } catch (Exception e) {
            Log.e(TAG, "problem switching connection state: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // --- Helpers runtime permissions (BLUETOOTH_CONNECT en Android 12+) ---
    private static final int REQUEST_BLUETOOTH_CONNECT = 2414;

    /**
     * Below API 31 (S), BLUETOOTH_CONNECT is not a runtime permission, so it counts as granted.
     */
    protected boolean hasBluetoothConnectPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when the permission is already held. Otherwise it starts the asynchronous
     * request and returns false, so callers must stop and carry on from
     * onBluetoothConnectPermissionGranted.
     */
    protected boolean ensureBluetoothConnectPermission() {
        if (hasBluetoothConnectPermission()) {
            return true;
        }
        requestPermissions(
                new String[]{Manifest.permission.BLUETOOTH_CONNECT},
                REQUEST_BLUETOOTH_CONNECT
        );
        return false;
    }

    /**
     * Called only from onRequestPermissionsResult after a grant. It is protected, so subclasses
     * may override it.
     */
    protected void onBluetoothConnectPermissionGranted() {
        // Re-intentar la acción pendiente (actualiza el título del botón)
        controlConnection(toolbar);
    }

    /**
     * Only the first result is checked, because one permission is requested. An empty array, which
     * a cancelled request returns, counts as a denial and turns connections off.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BLUETOOTH_CONNECT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onBluetoothConnectPermissionGranted();
            } else {
                ArduinoBluetoothAdapter.getInstance().isConnectionAllowed = false;
                Toast.makeText(this, "Bluetooth permission denied. ProRoast remains disconnected.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a name of the form pro_roast_yyyy-MM-dd_HH-mm-ss.sqlite. FileUtil.createFile gets the
     * CREATE_DOCUMENT code, which is the code that onActivityResult routes to createExternalDB.
     */
    private void onExportDatabaseMin30() {
        String fileName = DatabaseAdapter.DATABASE_NAME;
        Date date = new Date();
        // Locale.US keeps the digits ASCII whatever the device locale is. The leading underscore
        // separates the stamp from "pro_roast".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("_yyyy-MM-dd_HH-mm-ss", Locale.US);
        String output = dateFormat.format(date);
        String fileNameDate = "pro_roast" + output + ".sqlite";
        String mimeType = "application/vnd.sqlite3";

        FileUtil.createFile(this, mimeType, fileNameDate, AppConfig.CREATE_DOCUMENT);
    }

    /**
     * Entry point for subclasses; it always goes through the document-request export.
     */
    protected void onExportDatabase() {
        onExportDatabaseMin30();
    }

    /**
     * Opens SAF document picker for importing a ProRoast SQLite database.
     */
    protected void openDatabaseImportDocument() {
        // Any MIME type is accepted; the contents are checked after the copy by
        // isProRoastDatabase. The result comes back under REQUEST_CHOOSER.
        final Intent data = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        data.addCategory(Intent.CATEGORY_OPENABLE);
        data.setType("*/*");
        data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(data, "Select a ProRoast database"), REQUEST_CHOOSER);
    }

    /**
     * Exports through DatabaseBackupTask, which writes to a path string instead of a picked Uri
     * and then offers to share the file.
     */
    private void onExportDatabaseMax29() {
        try {
            DatabaseBackupTask sender = new DatabaseBackupTask();
            sender.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    class DatabaseBackupTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
            progress = ProgressDialog.show(
                    ParentActivity.this, "Exporting...",
                    "Please wait!");
        }

        @Override
        protected String doInBackground(Integer... voids) {
            // Passes the relative path "ProRoastBackup/" plus DATABASE_NAME. The string
            // exportDatabase returns becomes the toast text.
            return DatabaseAdapter.exportDatabase("ProRoastBackup/" + DatabaseAdapter.DATABASE_NAME);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.dismiss();
            // The share step reads ProfileExportHelper.exportedFile, not the string s, so it
            // shares whatever file that static field holds.
            handle_showShareDialog_btnClick();
            Toast.makeText(ContextSingleton.getContext(), "Exported to " + s, Toast.LENGTH_LONG).show();
        }
    }

    private void handle_showShareDialog_btnClick() {
        try {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // N and above
                fileUri = FileProvider.getUriForFile(this,
                        "com.syletro.genioroasters.provider", ProfileExportHelper.exportedFile);
            } else {
                fileUri = Uri.fromFile(ProfileExportHelper.exportedFile);
            }

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
            share.setType("application/sqlite");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Would you like to share your database online?"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retrieves the document id of a provided Uri, or its path when it cannot be queried.
     * @param uri the document Uri.
     * @return document id or path as a string.
     */
    public String getRealPathFromURI(Uri uri) {
        String path = "";

        // The query has no projection, so all columns come back. A null cursor falls straight back
        // to uri.getPath().
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // getColumnIndex returns -1 when the provider has no document_id column. That
                // case, or an empty cursor, uses the path fallback.
                int idx = cursor.getColumnIndex("document_id");
                if (cursor.moveToFirst() && idx >= 0) {
                    path = cursor.getString(idx);
                } else {
                    path = uri.getPath();
                }
            } finally {
                // Closing in finally releases the cursor even when getString throws.
                cursor.close();
            }
        }
        return path;
    }


    /**
     * Copies the picked document into one fixed cache file, overwriting any earlier import, so
     * SQLiteDatabase can open it by path. Returns that path, or null when the stream is missing or
     * the copy fails.
     */
    String createFileCopyInCache(Uri content) {
        // The FileOutputStream is created, and the file truncated, before the input stream is
        // checked for null.
        File cache_file = new File(ContextSingleton.getContext().getCacheDir(), "import_file_temporary.sqlite");
        try (InputStream in = getContentResolver().openInputStream(content);
             OutputStream out = new FileOutputStream(cache_file)
        ) {
            if (in == null) {
                return null;
            }
            IOUtils.copy(in, out);
            return cache_file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Checks whether the selected database contains ProRoast-specific tables.
     */
    private boolean isProRoastDatabase(String dbPath) {
        // Opens the copy read-only and counts the sqlite_master tables named RoastProfile or
        // RoastDataPoint; only a count of exactly 2 passes. A file that is not SQLite makes
        // openDatabase or the query throw, which is logged and returns false.
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            cursor = database.rawQuery(
                    "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name IN ('RoastProfile','RoastDataPoint')",
                    null);
            return cursor.moveToFirst() && cursor.getInt(0) == 2;
        } catch (Exception e) {
            Log.e(TAG, "Selected import is not a ProRoast database: " + e.getMessage());
            return false;
        } finally {
            // The cursor is closed before the database. Each is null-checked, because openDatabase
            // or rawQuery may have thrown first.
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        Log.d(TAG, "onActivityResult: START");
        // A cancelled result, or one without a data Uri, returns here for every request code.
        if ((resultCode != Activity.RESULT_OK) || (dataIntent == null) || (dataIntent.getData() == null))
            return;
        try {
            switch (requestCode) {
                case AppConfig.CREATE_DOCUMENT:
                    // Each export stores the Uri in the shared field first, because the tasks read
                    // that field instead of taking the Uri as a parameter.
                    uri = dataIntent.getData();
                    createExternalDB();
                    break;
                /////EXPORTING A SINGLE PROFILE (BUTTON)////
                case AppConfig.CREATE_SINGLE_PROFILE:
                    uri = dataIntent.getData();
                    exportSingleProfile();
                    break;
                /////EXPORTING LOG FILE (PDF)////
                case AppConfig.CREATE_PDF_DOCUMENT:
                    uri = dataIntent.getData();
                    MaintenanceReportHelper maintenanceReportHelper = new MaintenanceReportHelper();

                    // FileUtil.getRealPath resolves uri to a path. The resulting File goes into
                    // the static MaintenanceReportHelper.logFile before createLogPdf(uri) runs; a
                    // null path makes new File throw, and the outer catch logs it.
                    String path_file = FileUtil.getRealPath(this, uri);

                    File file = new File(path_file);
                    MaintenanceReportHelper.logFile = file;
                    maintenanceReportHelper.createLogPdf(uri);
                    break;
                ///////////////////////////IMPORT///////////////////////////////////

                case REQUEST_CHOOSER:
                    if (resultCode != Activity.RESULT_OK)
                        return;

                    // Copy the chosen file into the app cache dir.
                    String path = createFileCopyInCache(dataIntent.getData());
                    Log.d(TAG, "Path is " + path);
                    if (path != null) {
                        // Rejecting the file here stops the import before
                        // ImportDBHelper.DATABASE_NAME changes.
                        if (!isProRoastDatabase(path)) {
                            Toast.makeText(ContextSingleton.getContext(),
                                    "The selected file is not a ProRoast database.", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // DBimporter passes no path to importDatabase; the cache copy's path
                        // reaches the import only through this static field.
                        ImportDBHelper.DATABASE_NAME = path;
                        DBimporter dBimporter = new DBimporter();
                        dBimporter.execute();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "problem importing foreign db data: " + e.getMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "onActivityResult: END");
    }

    @SuppressLint("StaticFieldLeak")
    class DBimporter extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "PROGRESS DIALOG:START");
            progress = ProgressDialog.show(
                    ParentActivity.this, "Importing...",
                    "Please wait!");

            ParentActivity.this.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        @Override
        protected String doInBackground(String... voids) {
            return DatabaseAdapter.importDatabase();
        }

        @Override
        protected void onPostExecute(String s) {
            String message = s;
            super.onPostExecute(s);
            Toast.makeText(ParentActivity.this, message, Toast.LENGTH_LONG).show();
            try {
                // Dismiss is wrapped because it may throw when the dialog's window has gone with a
                // destroyed activity.
                progress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            new RoastProfileFragment().refreshProfiles();
            ParentActivity.this.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Log.d(TAG, "PROGRESS DIALOG:FINISH");
        }
    }

    /**
     * Runs ProfileDataSenderTask, which exports the profile with id
     * UpdateProfileDialogFragment.selectedRoastProfileID to the current uri.
     */
    private void exportSingleProfile () {
        try {
            ProfileDataSenderTask profileDataSenderTask = new ProfileDataSenderTask();
            profileDataSenderTask.execute();
        } catch (Exception e) {
            Log.e(TAG, "Error encoutered while doing a profile export");
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        Log.d(TAG, "END: handle_exportSingleProfile_btnClick");
    }

    @SuppressLint("StaticFieldLeak")
    class ProfileDataSenderTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "PROGRESS DIALOG:START");
            progress = ProgressDialog.show(
                    ParentActivity.this, "Preparing...",
                    "Please wait!");
        }

        @Override
        protected String doInBackground(Integer... voids) {
            // The profile id and the shared uri are read on the background thread when the task
            // runs. The empty return means onPostExecute always receives "".
            ProfileExportHelper.PrepareAndExportSingleProfile(
                    UpdateProfileDialogFragment.selectedRoastProfileID, uri
            );

            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progress.dismiss();
            // The toast shows the file path that FileUtil.getFilePath derives from the uri, not a
            // result from the task.
            Toast.makeText(ContextSingleton.getContext(),
                    FileUtil.getFilePath(ContextSingleton.getContext(), uri), Toast.LENGTH_LONG).show();
            Log.d(TAG, "Roast Profile Export Process Complete");
        }
    }

    /**
     * Starts ProfileDataSenderTaskDBExport, which writes the whole database to the Uri picked for
     * CREATE_DOCUMENT.
     */
    private void createExternalDB() {
        try {
             ProfileDataSenderTaskDBExport profileDataSenderTask = new ProfileDataSenderTaskDBExport();
             profileDataSenderTask.execute();
        } catch (Exception e) {
            Log.e(TAG, "Error encoutered while doing a profile export");
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        Log.d(TAG, "END: handle_exportSingleProfile_btnClick");
    }

    @SuppressLint("StaticFieldLeak")
    class ProfileDataSenderTaskDBExport extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "PROGRESS DIALOG:START");
            progress = ProgressDialog.show(ParentActivity.this,
                    "Preparing...",
                    "Please wait!");
        }

        @Override
        protected String doInBackground(Integer... voids) {
            // Uses the Uri form of exportDatabase, unlike DatabaseBackupTask's path string.
            // onPostExecute ignores the returned value and shows the Uri's file path instead.
            return DatabaseAdapter.exportDatabase(uri);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progress.dismiss();
            Toast.makeText(ContextSingleton.getContext(),
                    FileUtil.getFilePath(ContextSingleton.getContext(), uri), Toast.LENGTH_LONG).show();
            Log.d(TAG, "Roast Profile Export Process Complete");
        }
    }

    /**
     * Method created to methodize fragment replacement
     *
     * @param containerId container id for fragment replacement
     * @param fragment    fragment to replace
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        FragmentTransaction fragmentTransaction;

        // Every fragment added this way gets the same tag, TAG. The transaction is not added to
        // the back stack, and commit throws IllegalStateException if it is called after
        // onSaveInstanceState.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment, TAG);
        fragmentTransaction.commit();
    }

    public void presentMaintenanceDialog() {

        try {

            // Builds a new presenter and dialog on each call and marks the dialog as automatic
            // through its static isDialogAutomatic flag. The dialog is shown with the framework
            // FragmentManager from android.app, not the support manager that replaceFragment uses.
            MaintenancePresenterRefurbished maintenancePresenterRefurbished = new MaintenancePresenterRefurbished();
            AlertDialogManager dialogManager = new AlertDialogManager();
            FragmentManager fragmentManager = getFragmentManager();
            MaintenanceFragmentDialogRefurbished maintenanceFragmentDialogRefurbished = new MaintenanceFragmentDialogRefurbished();

            MaintenanceFragmentDialogRefurbished.isDialogAutomatic = true;
            maintenanceFragmentDialogRefurbished.setMaintenancePresenterRefurbished(maintenancePresenterRefurbished);

            dialogManager.showFragmentDialog(fragmentManager, maintenanceFragmentDialogRefurbished);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Method created to send messages to the user as a Android Toast
     *
     * @param message the message to send to the user
     */
    @Override
    public void showMessage(String message) {
        // Uses the context from ContextSingleton rather than this activity.
        Toast.makeText(ContextSingleton.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
