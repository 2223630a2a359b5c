/*
 * Connects SettingsActivity's view fields to the views of its inflated layout, and releases them
 * again. bind first lets the parent binder run. Then, for each field, it looks up the view by
 * resource id through the Finder, casts it to the field's declared type and assigns it directly on
 * the activity. unbind reverses this: it calls the parent first, then sets every field bound here
 * back to null. A field added to bind needs a matching null in unbind. The fields must stay
 * non-private in SettingsActivity, because this class writes them directly from the same package.
 */
package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;

/**
 * The bound T extends SettingsActivity lets this binder serve SettingsActivity or any subclass of
 * it, and extending the parent activity's binder lets bind and unbind chain to it through super.
 */
public class SettingsActivity$$ViewBinder<T extends SettingsActivity> extends ParentActivity$$ViewBinder<T>
{
    /**
     * Each lookup passes source, the object the Finder searches, and a description naming the
     * target field; ButterKnife's Finder quotes that description in the exception it raises when
     * the id is missing or the view has the wrong class, so rename the strings together with the
     * fields. Each pair of calls assigns at once, so a failure partway leaves earlier fields bound
     * and later ones untouched.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // The parent binder runs first, so its work is done before the lookups below, and an
        // exception there stops every one of them.
        super.bind(finder, target, source);
        // One scratch reference is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View organizer;
        // findRequiredView fails instead of returning null for a missing id, so after a successful
        // bind none of these fields needs a null check.
        organizer = (View)finder.findRequiredView(source, R.id.settings_LayoutID, "field 'settingsScreenLayout'");
        // castView infers its return type from the assigned field, so the accepted class is
        // whatever settingsScreenLayout is declared as in SettingsActivity; changing that
        // declaration changes the check here without editing this line.
        target.settingsScreenLayout = finder.castView(organizer, R.id.settings_LayoutID, "field 'settingsScreenLayout'");

        organizer = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(organizer, R.id.toolbar, "field 'toolbar'");

        // Ids and field names often differ (primeTemperatureUnit to lblPrimeTempUnit,
        // dummyPrimeTempID to primeTempPlaceHolderTxtView, graphLabelsCheckID to
        // valueLabelsCheck), so trace a view to the layout by its id, not by its field name.
        organizer = (View)finder.findRequiredView(source, R.id.primeTemperatureUnit, "field 'lblPrimeTempUnit'");
        target.lblPrimeTempUnit = finder.castView(organizer, R.id.primeTemperatureUnit, "field 'lblPrimeTempUnit'");

        // The description string repeats the field name exactly, including its capitals, while the
        // id uses its own spelling, RoROptionsGroupID.
        organizer = (View)finder.findRequiredView(source, R.id.RoROptionsGroupID, "field 'RorRadioGroup'");
        target.RorRadioGroup = finder.castView(organizer, R.id.RoROptionsGroupID, "field 'RorRadioGroup'");

        // Six groups of four buttons follow (RoR, drum speed, fan speed, gas, temperature, general
        // graph axis), each with min increment, min decrement, max increment and max decrement;
        // each button is a separate required view, so removing any one from the layout makes the
        // whole bind fail.
        organizer = (View)finder.findRequiredView(source, R.id.RorGraphAxisRangeMinIncrementBtnID, "field 'RorAxisMinIncrementBtn'");
        target.RorAxisMinIncrementBtn = finder.castView(organizer, R.id.RorGraphAxisRangeMinIncrementBtnID, "field 'RorAxisMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.RorGraphAxisRangeMinDecrementBtnID, "field 'RorAxisMinDecrementBtn'");
        target.RorAxisMinDecrementBtn = finder.castView(organizer, R.id.RorGraphAxisRangeMinDecrementBtnID, "field 'RorAxisMinDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.RorGraphAxisRangeMaxIncrementBtnID, "field 'RorAxisMaxIncrementBtn'");
        target.RorAxisMaxIncrementBtn = finder.castView(organizer, R.id.RorGraphAxisRangeMaxIncrementBtnID, "field 'RorAxisMaxIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.RorGraphAxisRangeMaxDecrementBtnID, "field 'RorAxisMaxDecrementBtn'");
        target.RorAxisMaxDecrementBtn = finder.castView(organizer, R.id.RorGraphAxisRangeMaxDecrementBtnID, "field 'RorAxisMaxDecrementBtn'");

        // Drum speed ids equal the field names plus a trailing ID.
        organizer = (View)finder.findRequiredView(source, R.id.drumSpeedRangeMinIncrementBtnID, "field 'drumSpeedRangeMinIncrementBtn'");
        target.drumSpeedRangeMinIncrementBtn = finder.castView(organizer, R.id.drumSpeedRangeMinIncrementBtnID, "field 'drumSpeedRangeMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.drumSpeedRangeMinDecrementBtnID, "field 'drumSpeedRangeMinDecrementBtn'");
        target.drumSpeedRangeMinDecrementBtn = finder.castView(organizer, R.id.drumSpeedRangeMinDecrementBtnID, "field 'drumSpeedRangeMinDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.drumSpeedRangeMaxIncrementBtnID, "field 'drumSpeedRangeMaxIncrementBtn'");
        target.drumSpeedRangeMaxIncrementBtn = finder.castView(organizer, R.id.drumSpeedRangeMaxIncrementBtnID, "field 'drumSpeedRangeMaxIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.drumSpeedRangeMaxDecrementBtnID, "field 'drumSpeedRangeMaxDecrementBtn'");
        target.drumSpeedRangeMaxDecrementBtn = finder.castView(organizer, R.id.drumSpeedRangeMaxDecrementBtnID, "field 'drumSpeedRangeMaxDecrementBtn'");

        // Fan speed ids follow the same pattern as drum speed.
        organizer = (View)finder.findRequiredView(source, R.id.fanSpeedRangeMinIncrementBtnID, "field 'fanSpeedRangeMinIncrementBtn'");
        target.fanSpeedRangeMinIncrementBtn = finder.castView(organizer, R.id.fanSpeedRangeMinIncrementBtnID, "field 'fanSpeedRangeMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.fanSpeedRangeMinDecrementBtnID, "field 'fanSpeedRangeMinDecrementBtn'");
        target.fanSpeedRangeMinDecrementBtn = finder.castView(organizer, R.id.fanSpeedRangeMinDecrementBtnID, "field 'fanSpeedRangeMinDecrementBtn'");

        // Max decrement is bound before max increment here, unlike the other groups; the order has
        // no effect because each lookup is independent, and unbind keeps the same order.
        organizer = (View)finder.findRequiredView(source, R.id.fanSpeedRangeMaxDecrementBtnID, "field 'fanSpeedRangeMaxDecrementBtn'");
        target.fanSpeedRangeMaxDecrementBtn = finder.castView(organizer, R.id.fanSpeedRangeMaxDecrementBtnID, "field 'fanSpeedRangeMaxDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.fanSpeedRangeMaxIncrementBtnID, "field 'fanSpeedRangeMaxIncrementBtn'");
        target.fanSpeedRangeMaxIncrementBtn = finder.castView(organizer, R.id.fanSpeedRangeMaxIncrementBtnID, "field 'fanSpeedRangeMaxIncrementBtn'");

        // Gas ids start with gasRange while the fields start with gasAxisRange, so the two names
        // do not match one to one.
        organizer = (View)finder.findRequiredView(source, R.id.gasRangeMinIncrementBtnID, "field 'gasAxisRangeMinIncrementBtn'");
        target.gasAxisRangeMinIncrementBtn = finder.castView(organizer, R.id.gasRangeMinIncrementBtnID, "field 'gasAxisRangeMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.gasRangeMinDecrementBtnID, "field 'gasAxisRangeMinDecrementBtn'");
        target.gasAxisRangeMinDecrementBtn = finder.castView(organizer, R.id.gasRangeMinDecrementBtnID, "field 'gasAxisRangeMinDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.gasRangeMaxIncrementBtnID, "field 'gasAxisRangeMaxIncrementBtn'");
        target.gasAxisRangeMaxIncrementBtn = finder.castView(organizer, R.id.gasRangeMaxIncrementBtnID, "field 'gasAxisRangeMaxIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.gasRangeMaxDecrementBtnID, "field 'gasAxisRangeMaxDecrementBtn'");
        target.gasAxisRangeMaxDecrementBtn = finder.castView(organizer, R.id.gasRangeMaxDecrementBtnID, "field 'gasAxisRangeMaxDecrementBtn'");

        // Temperature ids start with an upper-case T and the fields with a lower-case one; ids are
        // matched exactly, so their spelling must follow the layout.
        organizer = (View)finder.findRequiredView(source, R.id.TemperatureAxisRangeMinIncrementBtnID, "field 'temperatureAxisRangeMinIncrementBtn'");
        target.temperatureAxisRangeMinIncrementBtn = finder.castView(organizer, R.id.TemperatureAxisRangeMinIncrementBtnID, "field 'temperatureAxisRangeMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.TemperatureAxisRangeMinDecrementBtnID, "field 'temperatureAxisRangeMinDecrementBtn'");
        target.temperatureAxisRangeMinDecrementBtn = finder.castView(organizer, R.id.TemperatureAxisRangeMinDecrementBtnID, "field 'temperatureAxisRangeMinDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.TemperatureAxisRangeMaxIncrementBtnID, "field 'temperatureAxisRangeMaxIncrementBtn'");
        target.temperatureAxisRangeMaxIncrementBtn = finder.castView(organizer, R.id.TemperatureAxisRangeMaxIncrementBtnID, "field 'temperatureAxisRangeMaxIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.TemperatureAxisRangeMaxDecrementBtnID, "field 'temperatureAxisRangeMaxDecrementBtn'");
        target.temperatureAxisRangeMaxDecrementBtn = finder.castView(organizer, R.id.TemperatureAxisRangeMaxDecrementBtnID, "field 'temperatureAxisRangeMaxDecrementBtn'");

        // General graph axis buttons, the last of the six min and max groups.
        organizer = (View)finder.findRequiredView(source, R.id.GeneralGraphAxisRangeMinIncrementBtnID, "field 'generalGraphAxisRangeMinIncrementBtn'");
        target.generalGraphAxisRangeMinIncrementBtn = finder.castView(organizer, R.id.GeneralGraphAxisRangeMinIncrementBtnID, "field 'generalGraphAxisRangeMinIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.GeneralGraphAxisRangeMinDecrementBtnID, "field 'generalGraphAxisRangeMinDecrementBtn'");
        target.generalGraphAxisRangeMinDecrementBtn = finder.castView(organizer, R.id.GeneralGraphAxisRangeMinDecrementBtnID, "field 'generalGraphAxisRangeMinDecrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.GeneralGraphAxisRangeMaxIncrementBtnID, "field 'generalGraphAxisRangeMaxIncrementBtn'");
        target.generalGraphAxisRangeMaxIncrementBtn = finder.castView(organizer, R.id.GeneralGraphAxisRangeMaxIncrementBtnID, "field 'generalGraphAxisRangeMaxIncrementBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.GeneralGraphAxisRangeMaxDecrementBtnID, "field 'generalGraphAxisRangeMaxDecrementBtn'");
        target.generalGraphAxisRangeMaxDecrementBtn = finder.castView(organizer, R.id.GeneralGraphAxisRangeMaxDecrementBtnID, "field 'generalGraphAxisRangeMaxDecrementBtn'");

        // The placeholder text view and the wheel picker are both required, so the layout must
        // contain both.
        organizer = (View)finder.findRequiredView(source, R.id.dummyPrimeTempID, "field 'primeTempPlaceHolderTxtView'");
        target.primeTempPlaceHolderTxtView = finder.castView(organizer, R.id.dummyPrimeTempID, "field 'primeTempPlaceHolderTxtView'");

        organizer = (View)finder.findRequiredView(source, R.id.primeTempWheelerID, "field 'primeTemperatureDataWheelPicker'");
        target.primeTemperatureDataWheelPicker = finder.castView(organizer, R.id.primeTempWheelerID, "field 'primeTemperatureDataWheelPicker'");

        // Six range seek bars follow, for drum speed, fan speed, RoR, temperature, the general
        // axis and gas; most of their ids differ from their field names, for example
        // graphAxisSeekbar for generalGraphAxisSeekBar.
        organizer = (View)finder.findRequiredView(source, R.id.drumSpeedRangeSeekbar, "field 'drumSpeedRangeskb'");
        target.drumSpeedRangeskb = finder.castView(organizer, R.id.drumSpeedRangeSeekbar, "field 'drumSpeedRangeskb'");

        organizer = (View)finder.findRequiredView(source, R.id.fanSpeedRangeSeekbar, "field 'fanSpeedRangeskb'");
        target.fanSpeedRangeskb = finder.castView(organizer, R.id.fanSpeedRangeSeekbar, "field 'fanSpeedRangeskb'");

        organizer = (View)finder.findRequiredView(source, R.id.roastDataGraphRorRangeSeekBar, "field 'RoRAxisRangeSeekBar'");
        target.RoRAxisRangeSeekBar = finder.castView(organizer, R.id.roastDataGraphRorRangeSeekBar, "field 'RoRAxisRangeSeekBar'");

        organizer = (View)finder.findRequiredView(source, R.id.roastDataGraphTemperatureRangeSeekBar, "field 'temperatureRangeSeekBar'");
        target.temperatureRangeSeekBar = finder.castView(organizer, R.id.roastDataGraphTemperatureRangeSeekBar, "field 'temperatureRangeSeekBar'");

        organizer = (View)finder.findRequiredView(source, R.id.graphAxisSeekbar, "field 'generalGraphAxisSeekBar'");
        target.generalGraphAxisSeekBar = finder.castView(organizer, R.id.graphAxisSeekbar, "field 'generalGraphAxisSeekBar'");

        organizer = (View)finder.findRequiredView(source, R.id.gasAxisRangeSeekbarID, "field 'gasGraphAxisSeekbar'");
        target.gasGraphAxisSeekbar = finder.castView(organizer, R.id.gasAxisRangeSeekbarID, "field 'gasGraphAxisSeekbar'");

        // Both the gas and fan radio groups and each of their buttons are bound, so the group and
        // each individual button are reachable as fields.
        organizer = (View)finder.findRequiredView(source, R.id.gasUnitsID, "field 'gasUnitRadioGroup'");
        target.gasUnitRadioGroup = finder.castView(organizer, R.id.gasUnitsID, "field 'gasUnitRadioGroup'");

        organizer = (View)finder.findRequiredView(source, R.id.FanSpeedUnitGroupID, "field 'fanUnitRadioGroup'");
        target.fanUnitRadioGroup = finder.castView(organizer, R.id.FanSpeedUnitGroupID, "field 'fanUnitRadioGroup'");

        organizer = (View)finder.findRequiredView(source, R.id.FanUnitRadioHertz, "field 'fanUnitRadioHertzBtn'");
        target.fanUnitRadioHertzBtn = finder.castView(organizer, R.id.FanUnitRadioHertz, "field 'fanUnitRadioHertzBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.FanUnitRadioPSI, "field 'fanUnitRadioPsiBtn'");
        target.fanUnitRadioPsiBtn = finder.castView(organizer, R.id.FanUnitRadioPSI, "field 'fanUnitRadioPsiBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.GasUnitRadioMbar, "field 'gasUnitRadiombarBtn'");
        target.gasUnitRadiombarBtn = finder.castView(organizer, R.id.GasUnitRadioMbar, "field 'gasUnitRadiombarBtn'");

        organizer = (View)finder.findRequiredView(source, R.id.GasUnitRadioPercentage, "field 'gasUnitRadioPercetageBtn'");
        target.gasUnitRadioPercetageBtn = finder.castView(organizer, R.id.GasUnitRadioPercentage, "field 'gasUnitRadioPercetageBtn'");

        // The view with id temperatureRadioButtonsGroup goes into radTemperature, and that field's
        // declared type decides what castView accepts.
        organizer = (View)finder.findRequiredView(source, R.id.temperatureRadioButtonsGroup, "field 'radTemperature'");
        target.radTemperature = finder.castView(organizer, R.id.temperatureRadioButtonsGroup, "field 'radTemperature'");

        organizer = (View)finder.findRequiredView(source, R.id.commandTextbox, "field 'txtCustomCommand'");
        target.txtCustomCommand = finder.castView(organizer, R.id.commandTextbox, "field 'txtCustomCommand'");

        organizer = (View)finder.findRequiredView(source, R.id.sendCustomCommandBtn, "field 'btnSendCommand'");
        target.btnSendCommand = finder.castView(organizer, R.id.sendCustomCommandBtn, "field 'btnSendCommand'");

        // The weekly report switch, the e-mail and machine serial text boxes, and the save button
        // are bound as separate required views.
        organizer = (View)finder.findRequiredView(source, R.id.weeklyReportSwitch, "field 'weeklyReportSwitch'");
        target.weeklyReportSwitch = finder.castView(organizer, R.id.weeklyReportSwitch, "field 'weeklyReportSwitch'");

        organizer = (View)finder.findRequiredView(source, R.id.reportEmailTextbox, "field 'txtReportEmail'");
        target.txtReportEmail = finder.castView(organizer, R.id.reportEmailTextbox, "field 'txtReportEmail'");

        organizer = (View)finder.findRequiredView(source, R.id.machineSerialTextbox, "field 'txtMachineSerial'");
        target.txtMachineSerial = finder.castView(organizer, R.id.machineSerialTextbox, "field 'txtMachineSerial'");

        organizer = (View)finder.findRequiredView(source, R.id.saveReportSettingsBtn, "field 'btnSaveReportSettings'");
        target.btnSaveReportSettings = finder.castView(organizer, R.id.saveReportSettingsBtn, "field 'btnSaveReportSettings'");

        // The two graph option checkboxes are the last views bound; once bind returns, every field
        // that unbind clears has been set.
        organizer = (View)finder.findRequiredView(source, R.id.graphCirclesCheckID, "field 'graphCirclesCheck'");
        target.graphCirclesCheck = finder.castView(organizer, R.id.graphCirclesCheckID, "field 'graphCirclesCheck'");

        organizer = (View)finder.findRequiredView(source, R.id.graphLabelsCheckID, "field 'valueLabelsCheck'");
        target.valueLabelsCheck = finder.castView(organizer, R.id.graphLabelsCheckID, "field 'valueLabelsCheck'");
    }

    /**
     * Nulling each field drops the activity's references to the views bound above, so they can be
     * collected once nothing else holds them; the fields must not be used again until bind runs
     * anew.
     */
    @Override public void unbind(T target)
    {
        // The parent clears its part first, in the same order bind used.
        super.unbind(target);
        // Fields are cleared in the order they were bound, one line each, so comparing the two
        // lists shows any missing entry.
        target.settingsScreenLayout = null;
        target.toolbar = null;
        target.lblPrimeTempUnit = null;
        target.RorRadioGroup = null;
        target.RorAxisMinIncrementBtn = null;
        target.RorAxisMinDecrementBtn = null;
        target.RorAxisMaxIncrementBtn = null;
        target.RorAxisMaxDecrementBtn = null;
        target.drumSpeedRangeMinIncrementBtn = null;
        target.drumSpeedRangeMinDecrementBtn = null;
        target.drumSpeedRangeMaxIncrementBtn = null;
        target.drumSpeedRangeMaxDecrementBtn = null;
        target.fanSpeedRangeMinIncrementBtn = null;
        target.fanSpeedRangeMinDecrementBtn = null;
        target.fanSpeedRangeMaxDecrementBtn = null;
        target.fanSpeedRangeMaxIncrementBtn = null;
        target.gasAxisRangeMinIncrementBtn = null;
        target.gasAxisRangeMinDecrementBtn = null;
        target.gasAxisRangeMaxIncrementBtn = null;
        target.gasAxisRangeMaxDecrementBtn = null;
        target.temperatureAxisRangeMinIncrementBtn = null;
        target.temperatureAxisRangeMinDecrementBtn = null;
        target.temperatureAxisRangeMaxIncrementBtn = null;
        target.temperatureAxisRangeMaxDecrementBtn = null;
        target.generalGraphAxisRangeMinIncrementBtn = null;
        target.generalGraphAxisRangeMinDecrementBtn = null;
        target.generalGraphAxisRangeMaxIncrementBtn = null;
        target.generalGraphAxisRangeMaxDecrementBtn = null;
        // Prime temperature views, seek bars and unit selectors follow the button groups, as in
        // bind.
        target.primeTempPlaceHolderTxtView = null;
        target.primeTemperatureDataWheelPicker = null;
        target.drumSpeedRangeskb = null;
        target.fanSpeedRangeskb = null;
        target.RoRAxisRangeSeekBar = null;
        target.temperatureRangeSeekBar = null;
        target.generalGraphAxisSeekBar = null;
        target.gasGraphAxisSeekbar = null;
        target.gasUnitRadioGroup = null;
        target.fanUnitRadioGroup = null;
        target.fanUnitRadioHertzBtn = null;
        target.fanUnitRadioPsiBtn = null;
        target.gasUnitRadiombarBtn = null;
        target.gasUnitRadioPercetageBtn = null;
        target.radTemperature = null;
        target.txtCustomCommand = null;
        target.btnSendCommand = null;
        target.weeklyReportSwitch = null;
        target.txtReportEmail = null;
        target.txtMachineSerial = null;
        target.btnSaveReportSettings = null;
        target.graphCirclesCheck = null;
        // valueLabelsCheck is the last field bound in bind, so after this line none of this
        // binder's fields refers to a view.
        target.valueLabelsCheck = null;
    }
}
