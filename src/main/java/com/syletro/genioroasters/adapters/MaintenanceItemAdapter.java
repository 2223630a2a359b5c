/*
 * Fills a list of maintenance tasks, building each row anew with a title, description and image
 * chosen from the task value. Each row's help and complete buttons carry their task in the view
 * tag, and the click handlers pass that task to the presenter of the owning dialog. Completing a
 * task runs the maintenance operation, then removes the task and refreshes the list, or closes the
 * dialog when it was the only task left. The view fields hold only the most recently built row.
 */
package com.syletro.genioroasters.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.MaintenanceFragmentDialogRefurbished;
import com.syletro.genioroasters.enums.MaintenanceDisplayData;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;

import java.util.List;

public class MaintenanceItemAdapter extends ArrayAdapter {
    private Context context;
    private int resource;
    private List<MaintenanceNameLookup> maintenanceTasks;
    /**
     * These view fields are overwritten on every getView call. Click handlers read the task from
     * the clicked button's tag rather than from these fields, so an older row still acts on its
     * own task.
     */
    private TextView maintenanceTitle;
    private MaintenanceFragmentDialogRefurbished maintenanceFragmentDialogRefurbished;
    private TextView maintenanceDescription;
    private Button completeActionBtn;

    private ImageView maintenanceTaskImageView;
    private ImageButton helpActionBtn;

    /**
     * Set in getView just before setImageResource reads it. The switch depends on that order.
     */
    private MaintenanceNameLookup maintenanceNameLookup;


    public MaintenanceItemAdapter(Context context, int resource, List<MaintenanceNameLookup> maintenanceTasks,
                                  MaintenanceFragmentDialogRefurbished maintenanceFragmentDialogRefurbished) {
        super(context, resource, maintenanceTasks);
        this.context = context;
        this.resource = resource;
        this.maintenanceTasks = maintenanceTasks;
        this.maintenanceFragmentDialogRefurbished = maintenanceFragmentDialogRefurbished;

    }

    @Override
    public int getCount() {
        // Counts the list reference passed to the constructor, so any change to that list shows on
        // the next refresh.
        return maintenanceTasks.size();
    }

    @Override
    public Object getItem(int position) {
        return (MaintenanceNameLookup) maintenanceTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on every call. context must be an
        // Activity, otherwise this cast throws ClassCastException.
        View row = ((Activity)context).getLayoutInflater().inflate(
                resource, parent, false);
        maintenanceTitle = (TextView) row.findViewById(R.id.maintenanceTaskTitle);
        maintenanceDescription = (TextView) row.findViewById(R.id.maitenanceTaskDescriptionText);
        completeActionBtn = (Button) row.findViewById(R.id.completeActionBtn);
        helpActionBtn = (ImageButton) row.findViewById(R.id.helpActionBtn);
        maintenanceTaskImageView = (ImageView) row.findViewById(R.id.maintenaceImageView);

        // Must come before setImageResource, which switches on this field.
        maintenanceNameLookup = maintenanceTasks.get(position);

        maintenanceTitle.setText(MaintenanceDisplayData.getMaintenanceDisplayTitle(maintenanceTasks.get(position)));
        maintenanceDescription.setText(MaintenanceDisplayData.getMaintenanceDescription(maintenanceTasks.get(position)));
        // Tagging each button with its own task lets the shared-style listeners know which row was
        // clicked.
        completeActionBtn.setTag(maintenanceTasks.get(position));
        helpActionBtn.setTag(maintenanceTasks.get(position));
        // Both calls act on the view fields just assigned above, so they must run after the
        // findViewById lookups.
        setImageResource();
        onActionsClick();
        return row;

    }

    private void setImageResource() {
        // A task with no case leaves the layout's default image. A null task makes the switch
        // throw NullPointerException.
        switch(maintenanceNameLookup){
            case CHAFF_BIN:
                maintenanceTaskImageView.setImageResource(R.drawable.chaff_bin_min);
                break;
            case CHAFF_DRAWER:
                maintenanceTaskImageView.setImageResource(R.drawable.chaff_drawer_min);
                break;
            case ROAST_CHAMBER:
                maintenanceTaskImageView.setImageResource(R.drawable.roast_chamber);
                break;
            case COOLING_SECTION:
                maintenanceTaskImageView.setImageResource(R.drawable.cooling_section_min);
                break;
            case EXTERIOR_CLEANING:
                maintenanceTaskImageView.setImageResource(R.drawable.sight_glass);
                break;
            case INTERIOR_CLEANING:
                maintenanceTaskImageView.setImageResource(R.drawable.clean_interior_min);
                break;
            case REFLECTIVE_COMPONENTS:
                maintenanceTaskImageView.setImageResource(R.drawable.reflective_components);
                break;
            case DRUM_GAP:
                maintenanceTaskImageView.setImageResource(R.drawable.drum_gap_min);
                break;
            case COOLING_BIN_HOLES:
                maintenanceTaskImageView.setImageResource(R.drawable.cooling_bin_holes_min);
                break;
            case RETENSION_AGITATOR_SPRINGS:
                maintenanceTaskImageView.setImageResource(R.drawable.agitator_springs_min);
                break;
            case TABLET_AND_APP:
                maintenanceTaskImageView.setImageResource(R.drawable.app_tablet_min);
                break;
            case GREASE_BEARINGS:
                maintenanceTaskImageView.setImageResource(R.drawable.bearings_min);
                break;
            case SIGHT_GLASS:
                maintenanceTaskImageView.setImageResource(R.drawable.sight_glass);
                break;
            case GAS_LEAKS_CHECKS:
                maintenanceTaskImageView.setImageResource(R.drawable.gas_leak_min);
                break;
            case LOOSE_SCREW_INSPECTION:
                maintenanceTaskImageView.setImageResource(R.drawable.screws);
                break;
            case ROASTING_FAN:
                maintenanceTaskImageView.setImageResource(R.drawable.roast_fan);
                break;
            case COOLING_FAN:
                maintenanceTaskImageView.setImageResource(R.drawable.cooling_fan_min);
                break;
            case CLEAN_HOOPER_GATE:
                maintenanceTaskImageView.setImageResource(R.drawable.hopper_gate);
                break;
            case TORQUE_ARM:
                maintenanceTaskImageView.setImageResource(R.drawable.torque_arm);
                break;
            case INTERNAL_PIPES:
                maintenanceTaskImageView.setImageResource(R.drawable.internal_pipes);
                break;
            case EXTERNAL_PIPES:
                maintenanceTaskImageView.setImageResource(R.drawable.external_pipes_min);
                break;
            case GAS_BURNER:
                maintenanceTaskImageView.setImageResource(R.drawable.gas_burner_min);
                break;
            case DRUM:
                maintenanceTaskImageView.setImageResource(R.drawable.drum_min);
                break;
            case AGITATOR_MOTOR:
                maintenanceTaskImageView.setImageResource(R.drawable.agitator_motor_min);
                break;
            case AGITATOR_ASSEMBLY:
                maintenanceTaskImageView.setImageResource(R.drawable.agitator_assembly_min);
                break;
            case WIRE_INSPECTION:
                maintenanceTaskImageView.setImageResource(R.drawable.wire_inspection);
                break;
            case CHAFF_CYCLONE:
                maintenanceTaskImageView.setImageResource(R.drawable.chaff_cyclone_min);
                break;
            case AGITATOR_SCRAPERS:
                maintenanceTaskImageView.setImageResource(R.drawable.agitator_scrapers_min);
                break;
            case GEAR_BOX_SEALS:
                maintenanceTaskImageView.setImageResource(R.drawable.chaff_cyclone_min);
                break;
            case BEARING:
                maintenanceTaskImageView.setImageResource(R.drawable.bearings_min);
                break;
            case CERAMIC_BLANKETS:
                maintenanceTaskImageView.setImageResource(R.drawable.ceramic_blankets_min);
                break;
            default:
                break;
        }

    }

    private void onActionsClick(){
        // New listeners are attached to this row's buttons on every getView call, since rows are
        // never reused.
        helpActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the task of the clicked row is kept in the button's tag
                MaintenanceNameLookup task = (MaintenanceNameLookup) v.getTag();
                maintenanceFragmentDialogRefurbished.getMaintenancePresenterRefurbished().openHelpContentInBrowserApp(task);
            }
        });

        completeActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaintenanceNameLookup task = (MaintenanceNameLookup) v.getTag();
                // The operation runs first in every case, before the task is removed or the dialog
                // dismissed.
                maintenanceFragmentDialogRefurbished.getMaintenancePresenterRefurbished().getMaintenanceModel()
                        .performMaintenanceCleaningOperation(task);
                // With 3 tasks, the clicked one is removed and the list refreshes showing 2. With
                // exactly 1, the dialog closes without removing it from the list.
                if (maintenanceTasks.size() > 1) {
                    maintenanceFragmentDialogRefurbished.getMaintenancePresenterRefurbished().removeMaintenanceTaskFromList(task);

                   maintenanceFragmentDialogRefurbished.refreshListView();
                }else{
                    maintenanceFragmentDialogRefurbished.dismiss();
                }
            }
        });
    }
}
