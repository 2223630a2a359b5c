/*
 * Shows the required maintenance tasks in a dialog and reports its closing back to the maintenance
 * presenter. The list comes from the presenter's static requiredMaintenanceTasks each time
 * refreshListView builds a new adapter. onResume places the dialog toward the start edge and sizes
 * it from the screen size. Every way of closing ends in dismiss(), which clears the static
 * isDialogAutomatic flag and, if a fragment was set, has the presenter refresh that fragment's
 * display. For that refresh to run, setMaintenancePresenterRefurbished must be called before the
 * dialog closes.
 */
package com.syletro.genioroasters.Views;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.MaintenanceItemAdapter;

public class MaintenanceFragmentDialogRefurbished extends DialogFragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MaintenanceFragmentDialogRefurbished() {};

    ListView maintenanceTasksListView;
    Button cancelActionButton;
    /**
     * Static, so every instance and other classes share one value. Each dismiss resets it to
     * false; while it is true, Cancel also tells the presenter to ignore the requirement.
     */
    public static Boolean isDialogAutomatic = false;

    MaintenanceItemAdapter adapter;

    private View viewDialog;
    MaintananceFragmentRefurbished maintananceFragmentRefurbished;
    private MaintenancePresenterRefurbished maintenancePresenterRefurbished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            // attachToRoot is false because the dialog fragment attaches the returned view itself.
            viewDialog = inflater.inflate(R.layout.maintenance_dialog_layout, container, false);
            maintenanceTasksListView = (ListView) viewDialog.findViewById(R.id.maintenanceListView);
            cancelActionButton = (Button) viewDialog.findViewById(R.id.cancelMaintenaceBtn);

            // Must follow the findViewById calls, since both helpers use the list view and the
            // button.
            refreshListView();
            onCancelClicked();

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return viewDialog;
    }

    public void refreshListView() {

        try {

            // Each call builds a new adapter over the presenter's current static list and passes
            // this dialog to it, so calling it again rebuilds the rows.
            adapter = new MaintenanceItemAdapter(getActivity(), R.layout.maintenance_task_item,
                    MaintenancePresenterRefurbished.requiredMaintenanceTasks, this);

            maintenanceTasksListView.setAdapter(adapter);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        try {

            Window window = getDialog().getWindow();
            Point size = new Point();
            // Store dimensions of the screen in `size`
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // Set the width of the dialog to 50% of the screen width
            // Set the height of the dialog to 80% of the screen height
            WindowManager.LayoutParams wmlp = window.getAttributes();

            // With START gravity, x is an offset from the start edge, so the dialog sits 300
            // pixels in instead of centred.
            wmlp.gravity = Gravity.START;
            wmlp.x = 300;   //x position

            // On a 1920x1080 screen this sets the dialog to 960 wide and 864 high.
            window.setLayout((int) (size.x * 0.5), (int) (size.y * 0.8));

            window.setAttributes(wmlp);

            // Keep the background behind the dialog undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    public void setMaintananceFragmentRefurbished(MaintananceFragmentRefurbished maintananceFragmentRefurbished) {
        this.maintananceFragmentRefurbished = maintananceFragmentRefurbished;
    }

    public MaintenancePresenterRefurbished getMaintenancePresenterRefurbished() {
        return maintenancePresenterRefurbished;
    }

    public void setMaintenancePresenterRefurbished(MaintenancePresenterRefurbished maintenancePresenterRefurbished) {
        this.maintenancePresenterRefurbished = maintenancePresenterRefurbished;
    }

    @Override
    public void dismiss() {
        // The framework closes the dialog first, and then the shared flag is reset and the
        // fragment's data is refreshed.
        super.dismiss();

        try {

            isDialogAutomatic = false;

            // If a fragment was set but no presenter was, the presenter call throws
            // NullPointerException, which is caught and only printed.
            if (maintananceFragmentRefurbished != null) {

                getMaintenancePresenterRefurbished().setMaintenanceDisplayData(maintananceFragmentRefurbished);

            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // The back key and a tap outside close the dialog without dismiss(), so it runs here.
        dismiss();

    }

    private void onCancelClicked() {

        try {

            cancelActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //if maintenance is automatic, ignore the maintenance requirement
                    if (isDialogAutomatic)
                    {
                        // Runs only for an automatic dialog; a manually opened one just closes.
                        getMaintenancePresenterRefurbished().onMaintenanceIgnoreClicked();
                    }

                    dismiss();

                }
            });

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {

            // Resets GraphActivity's static showing flag whenever this dialog is destroyed,
            // whichever activity hosted it.
            GraphActivity.isDialogShowing = false;

        }catch (Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }
}
