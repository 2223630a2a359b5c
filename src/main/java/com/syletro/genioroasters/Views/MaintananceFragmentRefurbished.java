/*
 * Shows a maintenance screen with one row per task: a range text, a colour-coded seek bar, a last
 * completion date and an ignore count, plus life span totals at the top. The fragment is the view
 * side of MaintenancePresenterRefurbished. onResume hands the presenter this fragment, and values
 * come back in through the iMaintenanceView setters below. Each setter writes the raw counts as
 * text, gives the bar values converted by the presenter's static helpers, and then colours the bar
 * from the raw counts. The download button either has FileUtil create a PDF or runs
 * maintenanceDownloadTask, which writes the report off the main thread behind a progress dialog
 * and then shows the file path.
 */
package com.syletro.genioroasters.Views;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.syletro.genioroasters.enums.AppConfig;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.ViewInterface.iMaintenanceView;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.FileUtil;
import com.syletro.genioroasters.helpers.MaintenanceReportHelper;

/**
 * Every setter here receives values the presenter has already chosen and only formats and shows
 * them. All views are ButterKnife-bound in onCreateView, so no bound field may be used before that
 * call or after a failed bind. Most methods catch and print their own exceptions, so a failure
 * inside one setter still returns normally to its caller.
 */
public class MaintananceFragmentRefurbished extends Fragment implements iMaintenanceView {

    /**
     * Created along with the fragment and kept for its whole life. The same instance is handed to
     * the task dialog in displayMaintenanceDialog and supplies the activity for the report task,
     * so the view, the dialog and the report all work against one presenter.
     */
    MaintenancePresenterRefurbished maintenancePresenter = new MaintenancePresenterRefurbished();

    /**
     * The touch target for the report export. It gets its listener in onDownloadMaintenanceReport,
     * and its background colour is switched there on the newer Android path.
     */
    @BindView(R.id.downloadMaintenanceBtn) LinearLayout downloadMaintenanceBtn;

    //region Maintenance Text Views.
    //Life Span Text views
    @BindView(R.id.lifeSpanRunningTimeTxt) TextView lifeSpanRunningTimeTxt;
    /**
     * These views, together with the running time view and its unit label, are filled only by
     * setMaintenanceDisplayData, never by the per-task setters.
     */
    @BindView(R.id.lifeSpanTotalRoastsTxt) TextView lifeSpanTotalRoastsTxt;
    @BindView(R.id.totalIgnoredMessagesTxt) TextView totalIgnoredMessagesTxt;
    @BindView(R.id.runningTimeLabelTxt) TextView runningTimeLabelTxt;
    //Daily Maintenance Text Views
    @BindView(R.id.regularChaffBinRangeTxt) TextView regularChaffBinRangeTxt;
    /**
     * Each task has a range view showing current/maximum, a last completion date view and an
     * ignore count view. One setter per task writes all three, together with that task's seek bar.
     */
    @BindView(R.id.chaffBinLastCompletionDateTxt) TextView chaffBinLastCompletionDateTxt;
    @BindView(R.id.chaffBinIgnoreCountTxt) TextView chaffBinIgnoreCountTxt;
    @BindView(R.id.regularChaffDrawerRangeTxt) TextView regularChaffDrawerRangeTxt;
    @BindView(R.id.chaffDrawerLastCompletionDateTxt) TextView chaffDrawerLastCompletionDateTxt;
    @BindView(R.id.chaffDrawerIgnoreCountTxt) TextView chaffDrawerIgnoreCountTxt;
    @BindView(R.id.regularRoastChamberRangeTxt) TextView regularRoastChamberRangeTxt;
    @BindView(R.id.roastChamberCleaningLastCompletionDateTxt) TextView roastChamberCleaningLastCompletionDateTxt;
    @BindView(R.id.roastChamberCleaningignoreCountTxt) TextView roastChamberCleaningignoreCountTxt;
    @BindView(R.id.regularCoolingSectionRangetxt) TextView regularCoolingSectionRangetxt;
    @BindView(R.id.coolingSectionCleaningLastCompletionDateTxt) TextView coolingSectionCleaningLastCompletionDateTxt;
    @BindView(R.id.coolingSectionCleaningLastIgnoreCountTxt) TextView coolingSectionCleaningLastIgnoreCountTxt;
    //Monthly Maintenance Text Views
    @BindView(R.id.exteriorCleaningLastCompletionDateTxt) TextView exteriorCleaningLastCompletionDateTxt;
    /**
     * Monthly range views. The matching monthly ignore count views are declared further down with
     * the other ignore counts, not beside these.
     */
    @BindView(R.id.monthlyExteriorCleaningRangeTxt) TextView monthlyExteriorCleaningRangeTxt;
    @BindView(R.id.interiorCleaningLastCompletionDateTxt) TextView interiorCleaningLastCompletionDateTxt;
    @BindView(R.id.monthlyInteriorCleaningRangeTxt) TextView monthlyInteriorCleaningRangeTxt;
    @BindView(R.id.reflectiveComponentsLastCompletionDateTxt) TextView reflectiveComponentsLastCompletionDateTxt;
    @BindView(R.id.monthlyReflectiveCleaningRangeTxt) TextView monthlyReflectiveCleaningRangeTxt;
    @BindView(R.id.drumGapLastCompletionDateTxt) TextView drumGapLastCompletionDateTxt;
    @BindView(R.id.monthlyDrumGapRangeTxt) TextView monthlyDrumGapRangeTxt;
    @BindView(R.id.coolingBinHolesLastCompletionDateTxt) TextView coolingBinHolesLastCompletionDateTxt;
    @BindView(R.id.monthlyCoolingBinHolesRangeTxt) TextView monthlyCoolingBinHolesRangeTxt;
    @BindView(R.id.retensionAgitatorSpringsLastCompletionDateTxt) TextView retensionAgitatorSpringsLastCompletionDateTxt;
    @BindView(R.id.monthlRetensionAgitatorSpringsRangeTxt) TextView monthlRetensionAgitatorSpringsRangeTxt;
    @BindView(R.id.tabletAndAppLastCompletionDateTxt) TextView tabletAndAppLastCompletionDateTxt;
    @BindView(R.id.monthlyTabletAndAppRangeTxt) TextView monthlyTabletAndAppRangeTxt;
    //Semesterly Maintenance Text Views
    @BindView(R.id.greaseBearingsLastCompletionDateTxt) TextView greaseBearingsLastCompletionDateTxt;
    /**
     * Each semesterly date view is paired with the range view that follows it, and both are
     * written in the same setter call.
     */
    @BindView(R.id.semesterlyGreaseBearingsRangeTxt) TextView semesterlyGreaseBearingsRangeTxt;
    @BindView(R.id.sightGlassLastCompletionDateTxt) TextView sightGlassLastCompletionDateTxt;
    @BindView(R.id.semesterlySightGlassRangeTxt) TextView semesterlySightGlassRangeTxt;
    @BindView(R.id.gasLeaksChecksLastCompletionDateTxt) TextView gasLeaksChecksLastCompletionDateTxt;
    @BindView(R.id.semesterlyGasLeaksChecksRangeTxt) TextView semesterlyGasLeaksChecksRangeTxt;
    @BindView(R.id.looseScrewInspectionLastCompletionDateTxt) TextView looseScrewInspectionLastCompletionDateTxt;
    @BindView(R.id.semesterlyLooseScrewInspectionRangeTxt) TextView semesterlyLooseScrewInspectionRangeTxt;
    @BindView(R.id.roastingFanLastCompletionDateTxt) TextView roastingFanLastCompletionDateTxt;
    @BindView(R.id.semesterlyRoastingFanRangeTxt) TextView semesterlyRoastingFanRangeTxt;
    @BindView(R.id.coolingFanLastCompletionDateTxt) TextView coolingFanLastCompletionDateTxt;
    @BindView(R.id.semesterlyCoolingFanRangeTxt) TextView semesterlyCoolingFanRangeTxt;
    @BindView(R.id.torqueArmLastCompletionDateTxt) TextView torqueArmLastCompletionDateTxt;
    @BindView(R.id.semesterlyTorqueArmRangeTxt) TextView semesterlyTorqueArmRangeTxt;
    @BindView(R.id.cleanHopperGateLastCompletionDateTxt) TextView cleanHopperGateLastCompletionDateTxt;
    @BindView(R.id.semesterlyCleanHopperGateRangeTxt) TextView semesterlyCleanHopperGateRangeTxt;
    @BindView(R.id.internalPipesLastCompletionDateTxt) TextView internalPipesLastCompletionDateTxt;
    @BindView(R.id.semsterlyInternalPipesRangeTxt) TextView semsterlyInternalPipesRangeTxt;
    @BindView(R.id.externalPipesLastCompletionDateTxt) TextView externalPipesLastCompletionDateTxt;
    @BindView(R.id.semsterlyExternalPipesRangeTxt) TextView semsterlyExternalPipesRangeTxt;
    @BindView(R.id.gasBurnerLastCompletionDateTxt) TextView gasBurnerLastCompletionDateTxt;
    @BindView(R.id.semesterlyGasBurnerRangeTxt) TextView semesterlyGasBurnerRangeTxt;
    @BindView(R.id.drumLastCompletionDateTxt) TextView drumLastCompletionDateTxt;
    @BindView(R.id.semesterlyDrumRangeTxt) TextView semesterlyDrumRangeTxt;
    @BindView(R.id.agitatorMotorLastCompletionDateTxt) TextView agitatorMotorLastCompletionDateTxt;
    @BindView(R.id.semesterlyAgitatorMotorRangeTxt) TextView semesterlyAgitatorMotorRangeTxt;
    @BindView(R.id.agitatorAssemblyLastCompletionDateTxt) TextView agitatorAssemblyLastCompletionDateTxt;
    @BindView(R.id.semesterlyAgitatorAssemblyRangeTxt) TextView semesterlyAgitatorAssemblyRangeTxt;
    @BindView(R.id.wireInspectionLastCompletionDateTxt) TextView wireInspectionLastCompletionDateTxt;
    @BindView(R.id.semesterlyWireInspectionRangeTxt) TextView semesterlyWireInspectionRangeTxt;
    @BindView(R.id.chaffCycloneLastCompletionDateTxt) TextView chaffCycloneLastCompletionDateTxt;
    @BindView(R.id.semesterlyChaffCycloneRangeTxt) TextView semesterlyChaffCycloneRangeTxt;
    // Yearly Maintenance
    @BindView(R.id.AgitatorScrapersLastCompletionDateTxt) TextView AgitatorScrapersLastCompletionDateTxt;
    /**
     * Yearly rows. Their ignore count views come last in the ignore count block below.
     */
    @BindView(R.id.yearlyAgitatorScrapersRangeTxt) TextView yearlyAgitatorScrapersRangeTxt;
    @BindView(R.id.GearboxSealsLastCompletionDateTxt) TextView GearboxSealsLastCompletionDateTxt;
    @BindView(R.id.yearlyGearBoxRangeTxt) TextView yearlyGearBoxRangeTxt;
    @BindView(R.id.bearingsSealsLastCompletionDateTxt) TextView bearingsSealsLastCompletionDateTxt;
    @BindView(R.id.yearlyBearingsRangeTxt) TextView yearlyBearingsRangeTxt;
    @BindView(R.id.ceramicBlanketsLastCompletionDateTxt) TextView ceramicBlanketsLastCompletionDateTxt;
    @BindView(R.id.yearlyCeramicBlanketsRangeTxt) TextView yearlyCeramicBlanketsRangeTxt;

    //Ignored Count
    //Monthly Maintenance Ignore Count
    @BindView(R.id.exteriorCleaningLastIgnoreCountTxt) TextView exteriorCleaningLastIgnoreCountTxt;
    /**
     * Each ignore count is written as the plain decimal form of an int, so a count of 0 shows as 0
     * rather than leaving the view empty.
     */
    @BindView(R.id.interiorCleaningLastIgnoreCountTxt) TextView interiorCleaningLastIgnoreCountTxt;
    @BindView(R.id.reflectiveComponentsLastIgnoreCountTxt) TextView reflectiveComponentsLastIgnoreCountTxt;
    @BindView(R.id.drumGapLastIgnoreCountTxt) TextView drumGapLastIgnoreCountTxt;
    @BindView(R.id.coolingBinHolesLastIgnoreCountTxt) TextView coolingBinHolesLastIgnoreCountTxt;
    @BindView(R.id.retensionAgitatorSpringsLastIgnoreCountTxt) TextView retensionAgitatorSpringsLastIgnoreCountTxt;
    @BindView(R.id.tabletAndAppLastIgnoreCountTxt) TextView tabletAndAppLastIgnoreCountTxt;
    //Semesterly Maintenance Ignore count.
    @BindView(R.id.greaseBearingsLastIgnoreCountTxt) TextView greaseBearingsLastIgnoreCountTxt;
    @BindView(R.id.sightGlassLastIgnoreCountTxt) TextView sightGlassLastIgnoreCountTxt;
    @BindView(R.id.gasLeaksChecksLastIgnoreCountTxt) TextView gasLeaksChecksLastIgnoreCountTxt;
    @BindView(R.id.looseScrewInspectionLastIgnoreCountTxt) TextView looseScrewInspectionLastIgnoreCountTxt;
    @BindView(R.id.roastingFanLastIgnoreCountTxt) TextView roastingFanLastIgnoreCountTxt;
    @BindView(R.id.coolingFanLastIgnoreCountTxt) TextView coolingFanLastIgnoreCountTxt;
    @BindView(R.id.torqueArmLastIgnoreCountTxt) TextView torqueArmLastIgnoreCountTxt;
    @BindView(R.id.cleanHopperGateLastIgnoreCountTxt) TextView cleanHopperGateLastIgnoreCountTxt;
    @BindView(R.id.internalPipesLastIgnoreCountTxt) TextView internalPipesLastIgnoreCountTxt;
    @BindView(R.id.externalPipesLastIgnoreCountTxt) TextView externalPipesLastIgnoreCountTxt;
    @BindView(R.id.gasBurnerLastIgnoreCountTxt) TextView gasBurnerLastIgnoreCountTxt;
    @BindView(R.id.drumLastIgnoreCountTxt) TextView drumLastIgnoreCountTxt;
    @BindView(R.id.agitatorMotorLastIgnoreCountTxt) TextView agitatorMotorLastIgnoreCountTxt;
    @BindView(R.id.agitatorAssemblyLastIgnoreCountTxt) TextView agitatorAssemblyLastIgnoreCountTxt;
    @BindView(R.id.wireInspectionLastIgnoreCountTxt) TextView wireInspectionLastIgnoreCountTxt;
    @BindView(R.id.chaffCycloneLastIgnoreCountTxt) TextView chaffCycloneLastIgnoreCountTxt;
    // Yearly Maintenance Ignored Count
    @BindView(R.id.AgitatorScrapersLastIgnoreCountTxt) TextView AgitatorScrapersLastIgnoreCountTxt;
    @BindView(R.id.GearboxSealsLastIgnoreCountTxt) TextView GearboxSealsLastIgnoreCountTxt;
    @BindView(R.id.bearingsSealsLastIgnoreCountTxt) TextView bearingsSealsLastIgnoreCountTxt;
    @BindView(R.id.ceramicBlanketsLastIgnoreCountTxt) TextView ceramicBlanketsLastIgnoreCountTxt;

    //endregion

    //region Maintenance Seek bars
    @BindView(R.id.regularlyChaffBinSkb) SeekBar regularlyChaffBinSkb;
    /**
     * There are 31 bars, and all of them are display-only: disableSeekBarViews hides their thumbs
     * and disableSeekBarInteractions disables them, so progress changes only through the setters.
     * Max and progress hold converted values, while the colour comes from the raw counts.
     */
    @BindView(R.id.regularlyChaffDrawerSkb) SeekBar regularlyChaffDrawerSkb;
    @BindView(R.id.regularRoastChamberSkb) SeekBar regularRoastChamberSkb;
    @BindView(R.id.regularCoolingSectionSkb) SeekBar regularCoolingSectionSkb;
    @BindView(R.id.monthlyExteriorSkb) SeekBar monthlyExteriorSkb;
    @BindView(R.id.monthlyInteriorSkb) SeekBar monthlyInteriorSkb;
    @BindView(R.id.monthlyReflectiveComponentSkb) SeekBar monthlyReflectiveComponentSkb;
    @BindView(R.id.monthlyDrumGapSkb) SeekBar monthlyDrumGapSkb;
    @BindView(R.id.monthlyCoolingBinHolesSkb) SeekBar monthlyCoolingBinHolesSkb;
    @BindView(R.id.monthlyRetensionAgitatorSpringsSkb) SeekBar monthlyRetensionAgitatorSpringsSkb;
    @BindView(R.id.monthlyTabletAndAppSkb) SeekBar monthlyTabletAndAppSkb;
    @BindView(R.id.semesterlyGreaseBearingsSkb) SeekBar semesterlyGreaseBearingsSkb;
    @BindView(R.id.semesterlySightGlassSkb) SeekBar semesterlySightGlassSkb;
    @BindView(R.id.semesterlyGasLeaksChecksSkb) SeekBar semesterlyGasLeaksChecksSkb;
    @BindView(R.id.semesterlyLooseScrewInspectionChecksSkb) SeekBar semesterlyLooseScrewInspectionChecksSkb;
    @BindView(R.id.semesterlyRoastingFanChecksSkb) SeekBar semesterlyRoastingFanChecksSkb;
    @BindView(R.id.semesterlyCoolingFanChecksSkb) SeekBar semesterlyCoolingFanChecksSkb;
    @BindView(R.id.semesterlyCleanHopperGateSkb) SeekBar semesterlyCleanHopperGateSkb;
    @BindView(R.id.semesterlyTorqueArmChecksSkb) SeekBar semesterlyTorqueArmChecksSkb;
    @BindView(R.id.semesterlyInternalPipesSkb) SeekBar semesterlyInternalPipesSkb;
    @BindView(R.id.semesterlyExternalPipesSkb) SeekBar semesterlyExternalPipesSkb;
    @BindView(R.id.semesterlyGasBurnerSkb) SeekBar semesterlyGasBurnerSkb;
    @BindView(R.id.semesterlyDrumSkb) SeekBar semesterlyDrumSkb;
    @BindView(R.id.semesterlyAgitatorMotorSkb) SeekBar semesterlyAgitatorMotorSkb;
    @BindView(R.id.semesterlyAgitatorAssemblySkb) SeekBar semesterlyAgitatorAssemblySkb;
    @BindView(R.id.semesterlyWireInspectionSkb) SeekBar semesterlyWireInspectionSkb;
    @BindView(R.id.semesterlyChaffCycloneSkb) SeekBar semesterlyChaffCycloneSkb;

    @BindView(R.id.yearlyAgitatorScrapersSkb) SeekBar yearlyAgitatorScrapersSkb;
    @BindView(R.id.yearlyGearboxSealsSkb) SeekBar yearlyGearboxSealsSkb;
    @BindView(R.id.yearlyBearingsSkb) SeekBar yearlyBearingsSkb;
    @BindView(R.id.yearlyCermaicBlanketsSkb) SeekBar yearlyCermaicBlanketsSkb;
    //endregion

    ProgressDialog progress;

    /**
     * Only passes the call on to Fragment. All view setup waits for onCreateView, where the layout
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. Passing true would return the container instead of the fragment's own
     * layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_maintenance_refurbished, container, false);
        try {
            // Binding has to come first. The three calls after it dereference bound fields, and if
            // binding throws they are all skipped, leaving a button with no listener and bars with
            // default thumbs.
            ButterKnife.bind(this, view);
            // Each helper has its own try, so a failure while hiding thumbs does not stop the bars
            // from being disabled next.
            disableSeekBarViews();
            disableSeekBarInteractions();
            // Only registers the touch listener. No report is produced until the button is
            // pressed.
            onDownloadMaintenanceReport();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures here are sent to Crashlytics as well as printed. The helpers called above
            // only print theirs.
            Crashlytics.logException(e);
        }
        // The view is returned even when setup failed, so the screen still appears. If binding
        // failed, the setters called later hit null fields and stop inside their own catches.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, not only the first, so the presenter refills the rows each
            // time the fragment returns to the foreground. The fragment lifecycle runs
            // onCreateView before this, so the views are already bound here.
            maintenancePresenter.setMaintenanceDisplayData(this);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    private void disableSeekBarViews() {
        try {
            // A single drawable is fetched once and shared by every bar. getContext is non-null
            // only while the fragment is attached, which holds during onCreateView.
            Drawable thumb = ContextCompat.getDrawable(getContext(), R.drawable.search_icon);
            regularlyChaffBinSkb.setThumb(thumb);
            regularlyChaffDrawerSkb.setThumb(thumb);
            regularCoolingSectionSkb.setThumb(thumb);
            regularRoastChamberSkb.setThumb(thumb);
            monthlyExteriorSkb.setThumb(thumb);
            monthlyInteriorSkb.setThumb(thumb);
            monthlyReflectiveComponentSkb.setThumb(thumb);
            monthlyDrumGapSkb.setThumb(thumb);
            monthlyCoolingBinHolesSkb.setThumb(thumb);
            monthlyRetensionAgitatorSpringsSkb.setThumb(thumb);
            monthlyTabletAndAppSkb.setThumb(thumb);
            semesterlyGreaseBearingsSkb.setThumb(thumb);
            semesterlySightGlassSkb.setThumb(thumb);
            semesterlyGasLeaksChecksSkb.setThumb(thumb);
            semesterlyLooseScrewInspectionChecksSkb.setThumb(thumb);
            semesterlyRoastingFanChecksSkb.setThumb(thumb);
            semesterlyCoolingFanChecksSkb.setThumb(thumb);
            semesterlyCleanHopperGateSkb.setThumb(thumb);
            semesterlyTorqueArmChecksSkb.setThumb(thumb);
            semesterlyInternalPipesSkb.setThumb(thumb);
            semesterlyExternalPipesSkb.setThumb(thumb);
            semesterlyGasBurnerSkb.setThumb(thumb);
            semesterlyDrumSkb.setThumb(thumb);
            semesterlyAgitatorMotorSkb.setThumb(thumb);
            semesterlyAgitatorAssemblySkb.setThumb(thumb);
            semesterlyWireInspectionSkb.setThumb(thumb);
            semesterlyChaffCycloneSkb.setThumb(thumb);
            yearlyAgitatorScrapersSkb.setThumb(thumb);
            yearlyGearboxSealsSkb.setThumb(thumb);
            yearlyBearingsSkb.setThumb(thumb);
            yearlyCermaicBlanketsSkb.setThumb(thumb);
            // This runs after all bars hold the same drawable object, so one alpha of 0 makes
            // every thumb invisible at once. mutate() keeps the change from spreading to other
            // drawables loaded from the same resource elsewhere in the app.
            thumb.mutate().setAlpha(0);
        } catch (Exception e) {
            // The error is only printed, not sent to Crashlytics. A failure part-way through
            // leaves the later bars with their default thumb.
            e.printStackTrace();
        }
    }

    private void disableSeekBarInteractions() {
        try {
            // A disabled SeekBar ignores touch, so the user cannot drag a bar. The values stay
            // exactly what the setters last wrote.
            regularlyChaffBinSkb.setEnabled(false);
            regularlyChaffDrawerSkb.setEnabled(false);
            regularCoolingSectionSkb.setEnabled(false);
            regularRoastChamberSkb.setEnabled(false);
            monthlyExteriorSkb.setEnabled(false);
            monthlyInteriorSkb.setEnabled(false);
            monthlyReflectiveComponentSkb.setEnabled(false);
            monthlyDrumGapSkb.setEnabled(false);
            monthlyCoolingBinHolesSkb.setEnabled(false);
            monthlyRetensionAgitatorSpringsSkb.setEnabled(false);
            monthlyTabletAndAppSkb.setEnabled(false);
            semesterlyGreaseBearingsSkb.setEnabled(false);
            semesterlySightGlassSkb.setEnabled(false);
            semesterlyGasLeaksChecksSkb.setEnabled(false);
            semesterlyLooseScrewInspectionChecksSkb.setEnabled(false);
            semesterlyRoastingFanChecksSkb.setEnabled(false);
            semesterlyCoolingFanChecksSkb.setEnabled(false);
            semesterlyCleanHopperGateSkb.setEnabled(false);
            semesterlyTorqueArmChecksSkb.setEnabled(false);
            semesterlyInternalPipesSkb.setEnabled(false);
            semesterlyExternalPipesSkb.setEnabled(false);
            semesterlyGasBurnerSkb.setEnabled(false);
            semesterlyDrumSkb.setEnabled(false);
            semesterlyAgitatorMotorSkb.setEnabled(false);
            semesterlyAgitatorAssemblySkb.setEnabled(false);
            semesterlyWireInspectionSkb.setEnabled(false);
            semesterlyChaffCycloneSkb.setEnabled(false);
            yearlyAgitatorScrapersSkb.setEnabled(false);
            yearlyGearboxSealsSkb.setEnabled(false);
            yearlyBearingsSkb.setEnabled(false);
            yearlyCermaicBlanketsSkb.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the life span block. sessionLife drives both the running time text and its unit label,
     * so the two always come from the same number. perSession goes to the total roasts view, and
     * ignoreCount goes to the total ignored view.
     */
    @Override
    public void setMaintenanceDisplayData(int perSession, int sessionLife, int ignoreCount) {
        try {
            // Both conversions are static presenter helpers. The number shown and the unit chosen
            // need to agree, which is why both read sessionLife.
            lifeSpanRunningTimeTxt.setText(MaintenancePresenterRefurbished.convertRunningTimeToUserValue(sessionLife));
            // Concatenating with an empty string turns the int into its decimal text. setText(int)
            // would instead treat the number as a string resource id and fail or show the wrong
            // text.
            lifeSpanTotalRoastsTxt.setText("" + perSession);
            totalIgnoredMessagesTxt.setText(ignoreCount+"");
            runningTimeLabelTxt.setText(MaintenancePresenterRefurbished.getTheCorrectTimeUnit(sessionLife));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void showToastMessage(String s) {
        // getContext returns null once the fragment is detached, so this should only be called
        // while attached. There is no try, so any failure goes back to the caller.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaintenanceDialog(MaintenanceNameLookup menu, String title, String message) {
        try {
            // Each call builds a fresh dialog instance, so nothing from a previous dialog is
            // carried over except the static flag reset below.
            MaintenanceFragmentDialogRefurbished dialog = new MaintenanceFragmentDialogRefurbished();
            // A task's own dialog is manual: an automatic one closed with Back leaves the flag set.
            MaintenanceFragmentDialogRefurbished.isDialogAutomatic = false;
            // The shared presenter and this fragment are both given to the dialog before it is
            // shown, so the dialog can act through the same presenter the screen uses.
            dialog.setMaintenancePresenterRefurbished(maintenancePresenter);
            dialog.setMaintananceFragmentRefurbished(this);
            // Uses the activity's framework fragment manager, not a support one. getActivity is
            // null when the fragment is detached, and the resulting exception is only printed.
            new AlertDialogManager().showFragmentDialog(getActivity().getFragmentManager(), dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region Maintenance Daily Data Settings Setters
    @Override
    public void setChaffBinMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        // Worked example: with maximum 100 and current 45, the range reads 45/100, the bar gets
        // both values after conversion, and setSeekBarLevel colours it medium because 45 lies
        // between 40 and 60. Every setter below follows these same steps for its own views.
        try {
            regularChaffBinRangeTxt.setText(current + "/" + maximum);
            // setMax must come before setProgress. ProgressBar clamps progress to the current max,
            // so setting progress first against an older, smaller max would cut the value short.
            regularlyChaffBinSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            regularlyChaffBinSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            // The colour is decided from the raw counts, so it does not depend on how the
            // presenter converts values for the bar.
            setSeekBarLevel(maximum,current,regularlyChaffBinSkb);

            // The date string is shown as received, with no parsing or formatting here. A null
            // date shows as empty text.
            chaffBinLastCompletionDateTxt.setText(lastUpdateDate);
            chaffBinIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void setChaffDrawerMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Same steps as the chaff bin row, written to the chaff drawer's range, bar, date and
            // ignore count views.
            regularChaffDrawerRangeTxt.setText(current + "/" + maximum);
            regularlyChaffDrawerSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            regularlyChaffDrawerSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,regularlyChaffDrawerSkb);

            chaffDrawerLastCompletionDateTxt.setText(lastUpdateDate);
            // String.valueOf produces the same text as the empty-string concatenation the other
            // setters use.
            chaffDrawerIgnoreCountTxt.setText(String.valueOf(ignoreCount));
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setRoastChamberMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Roast chamber row: range text, bar max, bar progress and colour, then date and
            // ignore count, in the same order as the other rows.
            regularRoastChamberRangeTxt.setText(current + "/" + maximum);
            regularRoastChamberSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            regularRoastChamberSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,regularRoastChamberSkb);

           roastChamberCleaningLastCompletionDateTxt.setText(lastUpdateDate);
           roastChamberCleaningignoreCountTxt.setText(String.valueOf(ignoreCount));
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setCoolingSectionMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // If a step throws after the bar is updated, the date and ignore count views keep what
            // the previous call wrote, because the remaining lines are skipped.
            regularCoolingSectionRangetxt.setText(current + "/" + maximum);
            regularCoolingSectionSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            regularCoolingSectionSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,regularCoolingSectionSkb);

            coolingSectionCleaningLastCompletionDateTxt.setText(lastUpdateDate);
            coolingSectionCleaningLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion

    //region Maintenance Monthly Data Settings Setters
    @Override
    public void setExteriorCleaningMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The first monthly row. It writes the same four kinds of data as the daily rows, and
            // only the target views differ.
            monthlyExteriorCleaningRangeTxt.setText(current + "/" + maximum);
            monthlyExteriorSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyExteriorSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyExteriorSkb);

            exteriorCleaningLastCompletionDateTxt.setText(lastUpdateDate);
            exteriorCleaningLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setInteriorCleaningMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The range text always shows raw counts; for example, maximum 10 and current 3 read
            // 3/10. Only the bar receives the converted values.
            monthlyInteriorCleaningRangeTxt.setText(current + "/" + maximum);
            monthlyInteriorSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyInteriorSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyInteriorSkb);

            interiorCleaningLastCompletionDateTxt.setText(lastUpdateDate);
            interiorCleaningLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setReflectiveComponentsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Reflective components row. The bar is coloured after its max and progress are set,
            // so the drawable swap applies to the values just written.
            monthlyReflectiveCleaningRangeTxt.setText(current + "/" + maximum);
            monthlyReflectiveComponentSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyReflectiveComponentSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyReflectiveComponentSkb);

            reflectiveComponentsLastCompletionDateTxt.setText(lastUpdateDate);
            reflectiveComponentsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setDrumGapMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Drum gap row. A maximum of 0 still produces the text current/0 and a high-coloured
            // bar, as traced in setSeekBarLevel.
            monthlyDrumGapRangeTxt.setText(current + "/" + maximum);
            monthlyDrumGapSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyDrumGapSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyDrumGapSkb);

            drumGapLastCompletionDateTxt.setText(lastUpdateDate);
            drumGapLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setCoolingBinHolesMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Cooling bin holes row. Each call fully overwrites the row, so calling it twice
            // simply shows the second set of values.
            monthlyCoolingBinHolesRangeTxt.setText(current + "/" + maximum);
            monthlyCoolingBinHolesSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyCoolingBinHolesSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyCoolingBinHolesSkb);

            coolingBinHolesLastCompletionDateTxt.setText(lastUpdateDate);
            coolingBinHolesLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setRetensionAgitatorSpringsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Retention agitator springs row. It writes the same four kinds of data as the other
            // monthly rows.
            monthlRetensionAgitatorSpringsRangeTxt.setText(current + "/" + maximum);
            monthlyRetensionAgitatorSpringsSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyRetensionAgitatorSpringsSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyRetensionAgitatorSpringsSkb);

            retensionAgitatorSpringsLastCompletionDateTxt.setText(lastUpdateDate);
            retensionAgitatorSpringsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setTabletAndAppMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The last monthly row. Its ignore count view sits in the monthly ignore count block
            // declared earlier.
            monthlyTabletAndAppRangeTxt.setText(current + "/" + maximum);
            monthlyTabletAndAppSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            monthlyTabletAndAppSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,monthlyTabletAndAppSkb);

            tabletAndAppLastCompletionDateTxt.setText(lastUpdateDate);
            tabletAndAppLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion

    //region Maintenance Semesterly Data Settings Setters
    @Override
    public void setGreaseBearingsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The first semesterly row. The semesterly setters differ from the daily and monthly
            // ones only in which views they write.
            semesterlyGreaseBearingsRangeTxt.setText(current + "/" + maximum);
            semesterlyGreaseBearingsSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyGreaseBearingsSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyGreaseBearingsSkb);

            greaseBearingsLastCompletionDateTxt.setText(lastUpdateDate);
            greaseBearingsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setSightGlassMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Sight glass row. The range text shows current before maximum, matching the other
            // rows.
            semesterlySightGlassRangeTxt.setText(current + "/" + maximum);
            semesterlySightGlassSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlySightGlassSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlySightGlassSkb);

            sightGlassLastCompletionDateTxt.setText(lastUpdateDate);
            sightGlassLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setGasLeaksChecksMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Gas leak checks row. The colour thresholds are computed in double arithmetic, so odd
            // maximums such as 7 give thresholds of 2.8 and 4.2, not rounded values.
            semesterlyGasLeaksChecksRangeTxt.setText(current + "/" + maximum);
            semesterlyGasLeaksChecksSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyGasLeaksChecksSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyGasLeaksChecksSkb);

            gasLeaksChecksLastCompletionDateTxt.setText(lastUpdateDate);
            gasLeaksChecksLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setLooseScrewInspectionMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Loose screw inspection row. Its bar field carries a Checks suffix, and it is written
            // here like every other bar.
            semesterlyLooseScrewInspectionRangeTxt.setText(current + "/" + maximum);
            semesterlyLooseScrewInspectionChecksSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyLooseScrewInspectionChecksSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyLooseScrewInspectionChecksSkb);

            looseScrewInspectionLastCompletionDateTxt.setText(lastUpdateDate);
            looseScrewInspectionLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setRoastingFanMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Roasting fan row. It follows the same range, bar, colour, date and count order as
            // the other rows.
            semesterlyRoastingFanRangeTxt.setText(current + "/" + maximum);
            semesterlyRoastingFanChecksSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyRoastingFanChecksSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyRoastingFanChecksSkb);

            roastingFanLastCompletionDateTxt.setText(lastUpdateDate);
            roastingFanLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setCoolingFanMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Cooling fan row. Writing it does not affect the roasting fan row or any other row.
            semesterlyCoolingFanRangeTxt.setText(current + "/" + maximum);
            semesterlyCoolingFanChecksSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyCoolingFanChecksSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyCoolingFanChecksSkb);

            coolingFanLastCompletionDateTxt.setText(lastUpdateDate);
            coolingFanLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setCleanHopperGateMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Clean hopper gate row. Its views are written together so they show the values from
            // this one call.
            semesterlyCleanHopperGateRangeTxt.setText(current + "/" + maximum);
            semesterlyCleanHopperGateSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyCleanHopperGateSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyCleanHopperGateSkb);

            cleanHopperGateLastCompletionDateTxt.setText(lastUpdateDate);
            cleanHopperGateLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setTorqueArmMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Torque arm row. It writes the same four kinds of data as the other semesterly rows.
            semesterlyTorqueArmRangeTxt.setText(current + "/" + maximum);
            semesterlyTorqueArmChecksSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyTorqueArmChecksSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyTorqueArmChecksSkb);

            torqueArmLastCompletionDateTxt.setText(lastUpdateDate);
            torqueArmLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setInternalPipesMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Internal pipes row. The range view field uses the semsterly prefix, and it is
            // written like the others.
            semsterlyInternalPipesRangeTxt.setText(current + "/" + maximum);
            semesterlyInternalPipesSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyInternalPipesSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyInternalPipesSkb);

            internalPipesLastCompletionDateTxt.setText(lastUpdateDate);
            internalPipesLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setExternalPipesMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // External pipes row. It writes the same four kinds of data as the internal pipes row,
            // into its own views.
            semsterlyExternalPipesRangeTxt.setText(current + "/" + maximum);
            semesterlyExternalPipesSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyExternalPipesSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyExternalPipesSkb);

            externalPipesLastCompletionDateTxt.setText(lastUpdateDate);
            externalPipesLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setGasBurnerMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Gas burner row. For example, maximum 20 and current 12 give 12/20 and a high colour,
            // because 12 is at least 60% of 20.
            semesterlyGasBurnerRangeTxt.setText(current + "/" + maximum);
            semesterlyGasBurnerSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyGasBurnerSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyGasBurnerSkb);

            gasBurnerLastCompletionDateTxt.setText(lastUpdateDate);
            gasBurnerLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setDrumMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Drum row. For example, maximum 20 and current 7 give 7/20 and a low colour, because
            // 7 is below 8, which is 40% of 20.
            semesterlyDrumRangeTxt.setText(current + "/" + maximum);
            semesterlyDrumSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyDrumSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyDrumSkb);

            drumLastCompletionDateTxt.setText(lastUpdateDate);
            drumLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setAgitatorMotorMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Agitator motor row. It writes the same four kinds of data as the other semesterly
            // rows.
            semesterlyAgitatorMotorRangeTxt.setText(current + "/" + maximum);
            semesterlyAgitatorMotorSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyAgitatorMotorSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyAgitatorMotorSkb);

            agitatorMotorLastCompletionDateTxt.setText(lastUpdateDate);
            agitatorMotorLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setAgitatorAssemblyMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Agitator assembly row. It writes the same four kinds of data as the agitator motor
            // row, into its own views.
            semesterlyAgitatorAssemblyRangeTxt.setText(current + "/" + maximum);
            semesterlyAgitatorAssemblySkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyAgitatorAssemblySkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyAgitatorAssemblySkb);

            agitatorAssemblyLastCompletionDateTxt.setText(lastUpdateDate);
            agitatorAssemblyLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setWireInspectionMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Wire inspection row. It writes the same four kinds of data as the other semesterly
            // rows.
            semesterlyWireInspectionRangeTxt.setText(current + "/" + maximum);
            semesterlyWireInspectionSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyWireInspectionSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyWireInspectionSkb);

            wireInspectionLastCompletionDateTxt.setText(lastUpdateDate);
            wireInspectionLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setChaffCycloneMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The last semesterly row.
            semesterlyChaffCycloneRangeTxt.setText(current + "/" + maximum);
            semesterlyChaffCycloneSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            semesterlyChaffCycloneSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,semesterlyChaffCycloneSkb);

            chaffCycloneLastCompletionDateTxt.setText(lastUpdateDate);
            chaffCycloneLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion

    //region Maintenance Yearly Data Settings Setters
    @Override
    public void setAgitatorScrapersMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // The first yearly row. The yearly setters write the same four kinds of data; their
            // ignore count views close the ignore count block.
            yearlyAgitatorScrapersRangeTxt.setText(current + "/" + maximum);
            yearlyAgitatorScrapersSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            yearlyAgitatorScrapersSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,yearlyAgitatorScrapersSkb);

            AgitatorScrapersLastCompletionDateTxt.setText(lastUpdateDate);
            AgitatorScrapersLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setGearBoxSealsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Gearbox seals row. The range view, bar, date and ignore count are each distinct
            // fields, bound separately by ButterKnife.
            yearlyGearBoxRangeTxt.setText(current + "/" + maximum);
            yearlyGearboxSealsSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            yearlyGearboxSealsSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,yearlyGearboxSealsSkb);

            GearboxSealsLastCompletionDateTxt.setText(lastUpdateDate);
            GearboxSealsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setBearingsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Bearings row. Its date and ignore count views carry a Seals name and are written
            // from this setter.
            yearlyBearingsRangeTxt.setText(current + "/" + maximum);
            yearlyBearingsSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            yearlyBearingsSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,yearlyBearingsSkb);

            bearingsSealsLastCompletionDateTxt.setText(lastUpdateDate);
            bearingsSealsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setCeramicBlanketsMaintenanceData(int maximum, int current, String lastUpdateDate, int ignoreCount) {
        try {
            // Ceramic blankets row, the last setter of the view contract in this class.
            yearlyCeramicBlanketsRangeTxt.setText(current + "/" + maximum);
            yearlyCermaicBlanketsSkb.setMax(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(maximum));
            yearlyCermaicBlanketsSkb.setProgress(MaintenancePresenterRefurbished.convertRoastCounterToRunningTime(current));
            setSeekBarLevel(maximum,current,yearlyCermaicBlanketsSkb);

            ceramicBlanketsLastCompletionDateTxt.setText(lastUpdateDate);
            ceramicBlanketsLastIgnoreCountTxt.setText(""+ignoreCount);
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion

    //Settings Button Actions
    //Daily Button Actions.
    public void onChaffBinSettingsClick() {
        try {
            // Each settings handler forwards to the presenter method with the same name, passing
            // this fragment as the view to answer through. Exceptions are only printed.
            maintenancePresenter.onChaffBinSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onChaffDrawerSettingsClick() {
        try {
            maintenancePresenter.onChaffDrawerSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRoastChamberSettingsClick() {
        try {
            maintenancePresenter.onRoastChamberSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRegularCoolingSectionSettingsClick() {
        try {
            maintenancePresenter.onRegularCoolingSectionSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Monthly Actions
    public void onExteriorCleaningSettingsClick() {
        try {
            // The monthly handlers follow the same forwarding pattern as the daily ones.
            maintenancePresenter.onExteriorCleaningSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onInteriorCleaningSettingsClick() {
        try {
            maintenancePresenter.onInteriorCleaningSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onReflectiveComponentSettingsClick() {
        try {
            maintenancePresenter.onReflectiveComponentSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDrumGapSettingsClick() {
        try {
            maintenancePresenter.onDrumGapSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCoolingBinHolderSettingsClick() {
        try {
            maintenancePresenter.onCoolingBinHolderSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRetensionAgitatorSettingsClick() {
        try {
            maintenancePresenter.onRetensionAgitatorSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTabletAndAppSettingsClick() {
        try {
            maintenancePresenter.onTabletAndAppSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Semesterly Actions
    public void onGreaseBearingsSettingsClick() {
        try {
            // The semesterly handlers forward in the same way. onSightClassSettingsClick uses the
            // presenter method of that exact name.
            maintenancePresenter.onGreaseBearingsSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSightClassSettingsClick() {
        try {
            maintenancePresenter.onSightClassSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGasLeaksCheckSettingsClick() {
        try {
            maintenancePresenter.onGasLeaksCheckSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLooseScrewInspectionSettingsClick() {
        try {
            maintenancePresenter.onLooseScrewInspectionSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRoastingFanSettingsClick() {
        try {
           maintenancePresenter.onRoastingFanSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCoolingFanSettingsClick() {
        try {
            maintenancePresenter.onCoolingFanSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCleanHopperGateSettingsClick() {
        try {
            maintenancePresenter.onCleanHopperGateSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTorqueArmSettingsClick() {
        try {
            maintenancePresenter.onTorqueArmSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onInternalPipesSettingsClick() {
        try {
            maintenancePresenter.onInternalPipesSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onExternalPipesSettingsClick() {
        try {
            maintenancePresenter.onExternalPipesSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGasBurnerSettingsClick() {
        try {
            maintenancePresenter.onGasBurnerSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDrumSettingsClick() {
        try {
            maintenancePresenter.onDrumSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAgitatorMotorSettingsClick() {
        try {
            maintenancePresenter.onAgitatorMotorSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAgitatorAssemblySettingsClick() {
        try {
            maintenancePresenter.onAgitatorAssemblySettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onWireInspectionSettingsClick() {
        try {
            maintenancePresenter.onWireInspectionSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onChaffCycloneSettingsClick() {
        try {
            maintenancePresenter.onChaffCycloneSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Yearly Actions
    public void onAgitatorScrapersSettingsClick() {
        try {
           // The yearly handlers forward in the same way, and each hands this fragment to the
           // presenter.
           maintenancePresenter.onAgitatorScrapersSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGearBoxSealsSettingsClick() {
        try {
            maintenancePresenter.onGearBoxSealsSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBearingsSettingsClick() {
        try {
            maintenancePresenter.onBearingsSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCeramicBlanketsSettingsClick() {
        try {
            maintenancePresenter.onCeramicBlanketsSettingsClick(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //Maintenance Seek Bar View Color.

    private void setSeekBarLevel(int maximum, int current, SeekBar seekBar) {
        // With maximum 0, both thresholds are 0, so any current of 0 or more goes high and a
        // negative current goes low. Each call replaces the progress drawable, even when the band
        // has not changed.
        try {
            // Thresholds use the raw roast counts, not the running-time values set on the bar.
            // Example with maximum 50: current 15 is below 20 (40%) and goes low; 25 lies between
            // 20 and 30 and goes medium; 35 is above 30 (60%) and goes high. A current of exactly
            // 20 goes medium and exactly 30 goes high, so every value matches one branch.
            if (( maximum * 0.4) > current) {
                setSeekBarToLow(seekBar);
            }

            // The lower bound is inclusive, so exactly 40% falls in this band and exactly 60% does not.
            if (( maximum * 0.4) <= current && ( maximum * 0.6) > current) {
                setSeekBarToMedium(seekBar);
            }

            // High band: current is at or above 60% of maximum.
            if (( maximum * 0.6) <= current) {
               setSeekBarToHigh(seekBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void setSeekBarToHigh(SeekBar seekBar) {
        try {
            // Each call loads a new drawable, so no two bars share one progress drawable the way
            // they share the thumb. Sharing would let one bar's progress level show on another.
            seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.maintenance_seekbar_high_drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void setSeekBarToMedium(SeekBar seekBar) {
        try {
            // Medium band: current is at least 40% and below 60% of maximum.
            seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.maintenance_seekbar_medium_drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void setSeekBarToLow(SeekBar seekBar) {
        try {
            // The low band uses maintenance_seekbar_drawable, which has no band suffix in its
            // name.
            seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.maintenance_seekbar_drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only passes the call on. The fragment keeps no reference to the context, so nothing
        // needs clearing in onDetach.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called once from onCreateView. Calling it again would only replace the listener, since a
     * view holds a single OnTouchListener.
     */
    @SuppressLint("NewApi")
    private void onDownloadMaintenanceReport() {
        downloadMaintenanceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Only ACTION_DOWN starts work, so the export begins when the finger lands,
                    // and later MOVE or UP events of the same touch do nothing here.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Build.VERSION_CODES.R is API 30. From that level on, the file is created
                        // through FileUtil and the background task below is not used.
                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            downloadMaintenanceBtn.setBackgroundColor(Color.RED);

                            // Runs on the main thread. It passes the pdf MIME type, a new name
                            // from MaintenanceReportHelper and AppConfig.CREATE_PDF_DOCUMENT to
                            // FileUtil.
                            FileUtil.createFile(getActivity(),"application/pdf", MaintenanceReportHelper.generateNewFileName(), AppConfig.CREATE_PDF_DOCUMENT);

                            // Restores the accent colour right after createFile returns. If
                            // createFile throws, this line is skipped and the button keeps the red
                            // background.
                            downloadMaintenanceBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.newColorAccent));
                        } else{
                            // Below API 30, the report is written in the background. A new task
                            // object is needed for each press, because an AsyncTask instance can
                            // be executed only once.
                            new maintenanceDownloadTask().execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the touch unconsumed, so the layout's own touch handling
                // still runs after this listener.
                return false;
            }
        });
    }

    /**
     * Writes the report off the main thread. onPreExecute builds the helper and captures its file,
     * doInBackground shows the progress dialog and writes the PDF, and onPostExecute reports the
     * path and closes the dialog.
     */
    private class maintenanceDownloadTask extends AsyncTask<Integer, Integer, Void> {

        /**
         * Set once doInBackground has written the report.
         */
        boolean wasSuccess = false;
        /**
         * Captured once in onPreExecute and used only for the path shown in onPostExecute. If it
         * is null there, that step throws inside its try and no alert appears.
         */
        File reportFile;

        /**
         * Builds the report: its constructor creates reportFile in onPreExecute, and createLogPdf
         * writes the whole report into it in doInBackground.
         */
        MaintenanceReportHelper reportHelper;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground. If any of these calls throws,
            // reportFile and reportHelper stay null, and doInBackground stops at its first use of
            // reportHelper inside its own catch.
            try {
                // The file is created before any content exists, and its contents are written
                // later in doInBackground.
                reportHelper = new MaintenanceReportHelper();
                // Read from a static field right after construction, so it picks up the file this
                // helper made. A later helper would overwrite the static field, but this task
                // keeps its own reference.
                reportFile = MaintenanceReportHelper.logFile;
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // The return happens inside the try, so the finally block still dismisses the
                // progress dialog when the report failed.
                if (!wasSuccess) return;

                AlertDialogManager manager = new AlertDialogManager();
                // The alert is built on the presenter's activity, and its message ends with the
                // report file's absolute path after a line break.
                manager.showBasicAlertDialog("Maintenance Report", "Your maintenance report file was downloaded \n " + reportFile.getAbsolutePath() , maintenancePresenter.getAppActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The alert's one button only closes the alert and triggers
                                    // nothing else.
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the dialog opened by the runnable in doInBackground, whether or not the
                // steps above succeed.
                if (progress != null) progress.dismiss();
            }
        }

        /**
         * Both cancel callbacks are empty, so a cancelled task does not dismiss the progress
         * dialog.
         */
        @Override
        protected void onCancelled() {

        }

        @Override
        protected void onCancelled(Void aVoid) {

        }

        @Override
        protected Void doInBackground(Integer... params) {
            try {
                // A ProgressDialog must be created and shown on the main thread, so the block is
                // queued there. The block is queued before the result, so it runs ahead of
                // onPostExecute in the main thread's message order.
                maintenancePresenter.getAppActivity().runOnUiThread(() -> {
                    // Stored in the fragment field, so a later run replaces the reference and
                    // onPostExecute dismisses whichever dialog is current at that time.
                    progress = new ProgressDialog(maintenancePresenter.getAppActivity());
                    progress.setTitle("Generating PDF");
                    progress.setMessage("Please wait...");
                    // Not cancelable, so Back cannot close it. The finally block in onPostExecute
                    // is the only place that dismisses it.
                    progress.setCancelable(false);
                    progress.show();
                });
            } catch (Exception e) {
                // A failure to show the dialog is only printed, and the report is still written
                // below. If getAppActivity returns null, the NullPointerException lands here.
                e.printStackTrace();
            }
            try {
                // Title, summary, life span and the four section tables, in that order.
                reportHelper.createLogPdf(null);
                // Set only after createLogPdf returns normally. AsyncTask makes fields written in
                // doInBackground visible to onPostExecute, which reads this flag.
                wasSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nothing is returned. Success reaches onPostExecute through wasSuccess instead of the
            // result value.
            return null;
        }
    }

    /**
     * Opens the report in a PDF viewer the user picks. It reads the static
     * MaintenanceReportHelper.logFile, so it opens whichever file that field names when it runs.
     */
    final void handle_OpenPdfDialog_btnClick() {
        try {
            Uri path;

            if (Build.VERSION.SDK_INT >= 24) {
                path = FileProvider.getUriForFile(getActivity(), "com.syletro.genioroasters.provider", MaintenanceReportHelper.logFile);
            } else {
                // Below API 24, a plain file Uri can still be handed to another app.
                path = Uri.fromFile(MaintenanceReportHelper.logFile);
            }

            Intent viewPdfIntent = new Intent();
            viewPdfIntent.setAction(Intent.ACTION_VIEW);
            // CLEAR_TOP removes activities above the target when it is already running in this
            // task.
            viewPdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Grants the chosen viewer read access to the content Uri, which it could not open
            // otherwise.
            viewPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewPdfIntent.setDataAndType(path, "application/pdf");

            // Wrapping the intent in a chooser shows the app list with this title each time,
            // instead of opening a remembered default app.
            startActivity(Intent.createChooser(viewPdfIntent, "Would you like to view your file?"));
        } catch (Exception e) {
            // Failures from getUriForFile or startActivity are only printed, and the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
