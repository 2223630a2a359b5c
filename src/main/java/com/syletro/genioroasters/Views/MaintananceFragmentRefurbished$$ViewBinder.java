package com.syletro.genioroasters.Views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syletro.genioroasters.R;

/**
 * ButterKnife finds this binder by appending "$$ViewBinder" to the target's class name. The name
 * and package must therefore track MaintananceFragmentRefurbished exactly. Otherwise ButterKnife
 * falls back to a superclass binder, or to none, and these fields stay unassigned. Every field
 * written here is assigned directly, so each must be non-private and visible from this package.
 * The type parameter lets a subclass of the fragment reuse this binder.
 */
public class MaintananceFragmentRefurbished$$ViewBinder<T extends MaintananceFragmentRefurbished> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds views in a fixed order: the lifespan summary texts, one range text per task, a
   * completion-date and ignore-count pair per task, one Skb field per task, the download button,
   * and then one click listener per task's settings button. There are 31 tasks (4 regular, 7
   * monthly, 16 six-monthly, 4 yearly), so 129 fields are assigned (4 + 31 + 62 + 31 + 1) and 31
   * listeners are attached. findRequiredView throws IllegalStateException when an id is absent
   * from source. A view whose class doesn't fit its field's type also throws at assignment. Either
   * failure aborts bind part-way: fields assigned before it stay set, later ones stay null, and if
   * it happens in a field binding, no listener is attached at all.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view into the cast or into
    // setOnClickListener and is not kept afterwards.
    View view;
    // The quoted string appears only in the exception message when the lookup or cast fails, so it
    // should keep naming the field it fills. The first four lookups are the lifespan summary
    // texts, which belong to no single task.
    view = finder.findRequiredView(source, R.id.totalRoastsTxtID, "field 'lifeSpanTotalRoastsTxt'");
    // castView takes its return type from the field being assigned, so no explicit cast appears
    // here. A layout widget whose class doesn't match the field's declared type fails only when
    // bind runs, not at compile time.
    target.lifeSpanTotalRoastsTxt = finder.castView(view, R.id.totalRoastsTxtID, "field 'lifeSpanTotalRoastsTxt'");
    view = finder.findRequiredView(source, R.id.runningRoastTimeTxtID, "field 'lifeSpanRunningTimeTxt'");
    target.lifeSpanRunningTimeTxt = finder.castView(view, R.id.runningRoastTimeTxtID, "field 'lifeSpanRunningTimeTxt'");
    view = finder.findRequiredView(source, R.id.ignoredMessagesTextID, "field 'totalIgnoredMessagesTxt'");
    target.totalIgnoredMessagesTxt = finder.castView(view, R.id.ignoredMessagesTextID, "field 'totalIgnoredMessagesTxt'");
    view = finder.findRequiredView(source, R.id.runningRoastTimeLabelID, "field 'runningTimeLabelTxt'");
    target.runningTimeLabelTxt = finder.castView(view, R.id.runningRoastTimeLabelID, "field 'runningTimeLabelTxt'");
    // One range text per task, ordered regular, monthly, six-monthly, yearly. The ids use the
    // sixMonthly prefix where the fields use semesterly. Searching the layout for a field name
    // will not find the view.
    view = finder.findRequiredView(source, R.id.regularChaffBinRangeTextID, "field 'regularChaffBinRangeTxt'");
    target.regularChaffBinRangeTxt = finder.castView(view, R.id.regularChaffBinRangeTextID, "field 'regularChaffBinRangeTxt'");
    view = finder.findRequiredView(source, R.id.regularChaffDrawerRangeTextID, "field 'regularChaffDrawerRangeTxt'");
    target.regularChaffDrawerRangeTxt = finder.castView(view, R.id.regularChaffDrawerRangeTextID, "field 'regularChaffDrawerRangeTxt'");
    view = finder.findRequiredView(source, R.id.regularRoastChamberRangeTextID, "field 'regularRoastChamberRangeTxt'");
    target.regularRoastChamberRangeTxt = finder.castView(view, R.id.regularRoastChamberRangeTextID, "field 'regularRoastChamberRangeTxt'");
    view = finder.findRequiredView(source, R.id.regularCoolingSectionRangeTextID, "field 'regularCoolingSectionRangetxt'");
    target.regularCoolingSectionRangetxt = finder.castView(view, R.id.regularCoolingSectionRangeTextID, "field 'regularCoolingSectionRangetxt'");
    view = finder.findRequiredView(source, R.id.monthlyExteriorCleaningRangeTextID, "field 'monthlyExteriorCleaningRangeTxt'");
    target.monthlyExteriorCleaningRangeTxt = finder.castView(view, R.id.monthlyExteriorCleaningRangeTextID, "field 'monthlyExteriorCleaningRangeTxt'");
    view = finder.findRequiredView(source, R.id.monthlyInteriorCleaningRangeTextID, "field 'monthlyInteriorCleaningRangeTxt'");
    target.monthlyInteriorCleaningRangeTxt = finder.castView(view, R.id.monthlyInteriorCleaningRangeTextID, "field 'monthlyInteriorCleaningRangeTxt'");
    view = finder.findRequiredView(source, R.id.monthlyReflectiveComponentsRangeTextID, "field 'monthlyReflectiveCleaningRangeTxt'");
    target.monthlyReflectiveCleaningRangeTxt = finder.castView(view, R.id.monthlyReflectiveComponentsRangeTextID, "field 'monthlyReflectiveCleaningRangeTxt'");
    view = finder.findRequiredView(source, R.id.monthlyDrumGapRangeTextID, "field 'monthlyDrumGapRangeTxt'");
    target.monthlyDrumGapRangeTxt = finder.castView(view, R.id.monthlyDrumGapRangeTextID, "field 'monthlyDrumGapRangeTxt'");
    view = finder.findRequiredView(source, R.id.monthlyCoolingBinHolesRangeTextID, "field 'monthlyCoolingBinHolesRangeTxt'");
    target.monthlyCoolingBinHolesRangeTxt = finder.castView(view, R.id.monthlyCoolingBinHolesRangeTextID, "field 'monthlyCoolingBinHolesRangeTxt'");
    // The field is spelled monthlRetension..., while the id is monthlyRetension.... Both are used
    // as they stand and must match the fragment and the layout respectively.
    view = finder.findRequiredView(source, R.id.monthlyRetensionAgitatorSpringsRangeTextID, "field 'monthlRetensionAgitatorSpringsRangeTxt'");
    target.monthlRetensionAgitatorSpringsRangeTxt = finder.castView(view, R.id.monthlyRetensionAgitatorSpringsRangeTextID, "field 'monthlRetensionAgitatorSpringsRangeTxt'");
    view = finder.findRequiredView(source, R.id.monthlyTabletAndAppRangeTextID, "field 'monthlyTabletAndAppRangeTxt'");
    target.monthlyTabletAndAppRangeTxt = finder.castView(view, R.id.monthlyTabletAndAppRangeTextID, "field 'monthlyTabletAndAppRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGreaseBearingsRangeTextID, "field 'semesterlyGreaseBearingsRangeTxt'");
    target.semesterlyGreaseBearingsRangeTxt = finder.castView(view, R.id.sixMonthlyGreaseBearingsRangeTextID, "field 'semesterlyGreaseBearingsRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlySightGlassRangeTextID, "field 'semesterlySightGlassRangeTxt'");
    target.semesterlySightGlassRangeTxt = finder.castView(view, R.id.sixMonthlySightGlassRangeTextID, "field 'semesterlySightGlassRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGasLeaksChecksRangeTextID, "field 'semesterlyGasLeaksChecksRangeTxt'");
    target.semesterlyGasLeaksChecksRangeTxt = finder.castView(view, R.id.sixMonthlyGasLeaksChecksRangeTextID, "field 'semesterlyGasLeaksChecksRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyLooseScrewInspectionRangeTextID, "field 'semesterlyLooseScrewInspectionRangeTxt'");
    target.semesterlyLooseScrewInspectionRangeTxt = finder.castView(view, R.id.sixMonthlyLooseScrewInspectionRangeTextID, "field 'semesterlyLooseScrewInspectionRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyRoastingFanRangeTextID, "field 'semesterlyRoastingFanRangeTxt'");
    target.semesterlyRoastingFanRangeTxt = finder.castView(view, R.id.sixMonthlyRoastingFanRangeTextID, "field 'semesterlyRoastingFanRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyCoolingFanRangeTextID, "field 'semesterlyCoolingFanRangeTxt'");
    target.semesterlyCoolingFanRangeTxt = finder.castView(view, R.id.sixMonthlyCoolingFanRangeTextID, "field 'semesterlyCoolingFanRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyCleanHopperGateRangeTextID, "field 'semesterlyCleanHopperGateRangeTxt'");
    target.semesterlyCleanHopperGateRangeTxt = finder.castView(view, R.id.sixMonthlyCleanHopperGateRangeTextID, "field 'semesterlyCleanHopperGateRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyTorqueArmRangeTextID, "field 'semesterlyTorqueArmRangeTxt'");
    target.semesterlyTorqueArmRangeTxt = finder.castView(view, R.id.sixMonthlyTorqueArmRangeTextID, "field 'semesterlyTorqueArmRangeTxt'");
    // These two fields are spelled semsterly, unlike their semesterly neighbours. The spelling
    // must match the fragment exactly, since the assignment is a direct field write.
    view = finder.findRequiredView(source, R.id.sixMonthlyInternalPipesRangeTextID, "field 'semsterlyInternalPipesRangeTxt'");
    target.semsterlyInternalPipesRangeTxt = finder.castView(view, R.id.sixMonthlyInternalPipesRangeTextID, "field 'semsterlyInternalPipesRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyExternalPipesRangeTextID, "field 'semsterlyExternalPipesRangeTxt'");
    target.semsterlyExternalPipesRangeTxt = finder.castView(view, R.id.sixMonthlyExternalPipesRangeTextID, "field 'semsterlyExternalPipesRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGasBurnerRangeTextID, "field 'semesterlyGasBurnerRangeTxt'");
    target.semesterlyGasBurnerRangeTxt = finder.castView(view, R.id.sixMonthlyGasBurnerRangeTextID, "field 'semesterlyGasBurnerRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyDrumRangeTextID, "field 'semesterlyDrumRangeTxt'");
    target.semesterlyDrumRangeTxt = finder.castView(view, R.id.sixMonthlyDrumRangeTextID, "field 'semesterlyDrumRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorMotorRangeTextID, "field 'semesterlyAgitatorMotorRangeTxt'");
    target.semesterlyAgitatorMotorRangeTxt = finder.castView(view, R.id.sixMonthlyAgitatorMotorRangeTextID, "field 'semesterlyAgitatorMotorRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorAssemblyRangeTextID, "field 'semesterlyAgitatorAssemblyRangeTxt'");
    target.semesterlyAgitatorAssemblyRangeTxt = finder.castView(view, R.id.sixMonthlyAgitatorAssemblyRangeTextID, "field 'semesterlyAgitatorAssemblyRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyWireInspectionRangeTextID, "field 'semesterlyWireInspectionRangeTxt'");
    target.semesterlyWireInspectionRangeTxt = finder.castView(view, R.id.sixMonthlyWireInspectionRangeTextID, "field 'semesterlyWireInspectionRangeTxt'");
    view = finder.findRequiredView(source, R.id.sixMonthlyChaffCycloneRangeTextID, "field 'semesterlyChaffCycloneRangeTxt'");
    target.semesterlyChaffCycloneRangeTxt = finder.castView(view, R.id.sixMonthlyChaffCycloneRangeTextID, "field 'semesterlyChaffCycloneRangeTxt'");
    view = finder.findRequiredView(source, R.id.yearlyAgitatorScrapersRangeTextID, "field 'yearlyAgitatorScrapersRangeTxt'");
    target.yearlyAgitatorScrapersRangeTxt = finder.castView(view, R.id.yearlyAgitatorScrapersRangeTextID, "field 'yearlyAgitatorScrapersRangeTxt'");
    // yearlyGearBoxRangeTxt is filled from yearlyGearboxSealsRangeTextID. The wording and the case
    // of "Box" differ between field and id.
    view = finder.findRequiredView(source, R.id.yearlyGearboxSealsRangeTextID, "field 'yearlyGearBoxRangeTxt'");
    target.yearlyGearBoxRangeTxt = finder.castView(view, R.id.yearlyGearboxSealsRangeTextID, "field 'yearlyGearBoxRangeTxt'");
    view = finder.findRequiredView(source, R.id.yearlyBearingsRangeTextID, "field 'yearlyBearingsRangeTxt'");
    target.yearlyBearingsRangeTxt = finder.castView(view, R.id.yearlyBearingsRangeTextID, "field 'yearlyBearingsRangeTxt'");
    view = finder.findRequiredView(source, R.id.yearlyCeramicBlanketsRangeTextID, "field 'yearlyCeramicBlanketsRangeTxt'");
    target.yearlyCeramicBlanketsRangeTxt = finder.castView(view, R.id.yearlyCeramicBlanketsRangeTextID, "field 'yearlyCeramicBlanketsRangeTxt'");
    // From here each task has two views, bound as adjacent pairs: its last completion date, then
    // its ignore count. The task order is the same as for the range texts.
    view = finder.findRequiredView(source, R.id.chaffBinLastCompletionDateID, "field 'chaffBinLastCompletionDateTxt'");
    target.chaffBinLastCompletionDateTxt = finder.castView(view, R.id.chaffBinLastCompletionDateID, "field 'chaffBinLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.chaffBinIgnoreCountID, "field 'chaffBinIgnoreCountTxt'");
    target.chaffBinIgnoreCountTxt = finder.castView(view, R.id.chaffBinIgnoreCountID, "field 'chaffBinIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.chaffDrawerLastCompletionDateID, "field 'chaffDrawerLastCompletionDateTxt'");
    target.chaffDrawerLastCompletionDateTxt = finder.castView(view, R.id.chaffDrawerLastCompletionDateID, "field 'chaffDrawerLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.chaffDrawerIgnoreCountID, "field 'chaffDrawerIgnoreCountTxt'");
    target.chaffDrawerIgnoreCountTxt = finder.castView(view, R.id.chaffDrawerIgnoreCountID, "field 'chaffDrawerIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.roastChamberCleaningLastCompletionDateID, "field 'roastChamberCleaningLastCompletionDateTxt'");
    target.roastChamberCleaningLastCompletionDateTxt = finder.castView(view, R.id.roastChamberCleaningLastCompletionDateID, "field 'roastChamberCleaningLastCompletionDateTxt'");
    // This ignore-count id and field use a lower-case "i" (CleaningignoreCount). The layout must
    // use the same spelling, since R.id names are case-sensitive.
    view = finder.findRequiredView(source, R.id.roastChamberCleaningignoreCountID, "field 'roastChamberCleaningignoreCountTxt'");
    target.roastChamberCleaningignoreCountTxt = finder.castView(view, R.id.roastChamberCleaningignoreCountID, "field 'roastChamberCleaningignoreCountTxt'");
    view = finder.findRequiredView(source, R.id.coolingSectionCleaningLastCompletionDateID, "field 'coolingSectionCleaningLastCompletionDateTxt'");
    target.coolingSectionCleaningLastCompletionDateTxt = finder.castView(view, R.id.coolingSectionCleaningLastCompletionDateID, "field 'coolingSectionCleaningLastCompletionDateTxt'");
    // From this task on, the ignore-count ids and fields contain "Last". The chaff bin, chaff
    // drawer and roast chamber ignore counts above do not.
    view = finder.findRequiredView(source, R.id.coolingSectionCleaningLastIgnoreCountID, "field 'coolingSectionCleaningLastIgnoreCountTxt'");
    target.coolingSectionCleaningLastIgnoreCountTxt = finder.castView(view, R.id.coolingSectionCleaningLastIgnoreCountID, "field 'coolingSectionCleaningLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.exteriorCleaningLastCompletionDateID, "field 'exteriorCleaningLastCompletionDateTxt'");
    target.exteriorCleaningLastCompletionDateTxt = finder.castView(view, R.id.exteriorCleaningLastCompletionDateID, "field 'exteriorCleaningLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.exteriorCleaningLastIgnoreCountID, "field 'exteriorCleaningLastIgnoreCountTxt'");
    target.exteriorCleaningLastIgnoreCountTxt = finder.castView(view, R.id.exteriorCleaningLastIgnoreCountID, "field 'exteriorCleaningLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.interiorCleaningLastCompletionDateID, "field 'interiorCleaningLastCompletionDateTxt'");
    target.interiorCleaningLastCompletionDateTxt = finder.castView(view, R.id.interiorCleaningLastCompletionDateID, "field 'interiorCleaningLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.interiorCleaningLastIgnoreCountID, "field 'interiorCleaningLastIgnoreCountTxt'");
    target.interiorCleaningLastIgnoreCountTxt = finder.castView(view, R.id.interiorCleaningLastIgnoreCountID, "field 'interiorCleaningLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.reflectiveComponentsLastCompletionDateID, "field 'reflectiveComponentsLastCompletionDateTxt'");
    target.reflectiveComponentsLastCompletionDateTxt = finder.castView(view, R.id.reflectiveComponentsLastCompletionDateID, "field 'reflectiveComponentsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.reflectiveComponentsLastIgnoreCountID, "field 'reflectiveComponentsLastIgnoreCountTxt'");
    target.reflectiveComponentsLastIgnoreCountTxt = finder.castView(view, R.id.reflectiveComponentsLastIgnoreCountID, "field 'reflectiveComponentsLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.drumGapLastCompletionDateID, "field 'drumGapLastCompletionDateTxt'");
    target.drumGapLastCompletionDateTxt = finder.castView(view, R.id.drumGapLastCompletionDateID, "field 'drumGapLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.drumGapLastIgnoreCountID, "field 'drumGapLastIgnoreCountTxt'");
    target.drumGapLastIgnoreCountTxt = finder.castView(view, R.id.drumGapLastIgnoreCountID, "field 'drumGapLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.coolingBinHolesLastCompletionDateID, "field 'coolingBinHolesLastCompletionDateTxt'");
    target.coolingBinHolesLastCompletionDateTxt = finder.castView(view, R.id.coolingBinHolesLastCompletionDateID, "field 'coolingBinHolesLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.coolingBinHolesLastIgnoreCountID, "field 'coolingBinHolesLastIgnoreCountTxt'");
    target.coolingBinHolesLastIgnoreCountTxt = finder.castView(view, R.id.coolingBinHolesLastIgnoreCountID, "field 'coolingBinHolesLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.retensionAgitatorSpringsLastCompletionDateID, "field 'retensionAgitatorSpringsLastCompletionDateTxt'");
    target.retensionAgitatorSpringsLastCompletionDateTxt = finder.castView(view, R.id.retensionAgitatorSpringsLastCompletionDateID, "field 'retensionAgitatorSpringsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.retensionAgitatorSpringsLastIgnoreCountID, "field 'retensionAgitatorSpringsLastIgnoreCountTxt'");
    target.retensionAgitatorSpringsLastIgnoreCountTxt = finder.castView(view, R.id.retensionAgitatorSpringsLastIgnoreCountID, "field 'retensionAgitatorSpringsLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.tabletAndAppLastCompletionDateID, "field 'tabletAndAppLastCompletionDateTxt'");
    target.tabletAndAppLastCompletionDateTxt = finder.castView(view, R.id.tabletAndAppLastCompletionDateID, "field 'tabletAndAppLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.tabletAndAppLastIgnoreCountID, "field 'tabletAndAppLastIgnoreCountTxt'");
    target.tabletAndAppLastIgnoreCountTxt = finder.castView(view, R.id.tabletAndAppLastIgnoreCountID, "field 'tabletAndAppLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.greaseBearingsLastCompletionDateID, "field 'greaseBearingsLastCompletionDateTxt'");
    target.greaseBearingsLastCompletionDateTxt = finder.castView(view, R.id.greaseBearingsLastCompletionDateID, "field 'greaseBearingsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.greaseBearingsLastIgnoreCountID, "field 'greaseBearingsLastIgnoreCountTxt'");
    target.greaseBearingsLastIgnoreCountTxt = finder.castView(view, R.id.greaseBearingsLastIgnoreCountID, "field 'greaseBearingsLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.sightGlassLastCompletionDateID, "field 'sightGlassLastCompletionDateTxt'");
    target.sightGlassLastCompletionDateTxt = finder.castView(view, R.id.sightGlassLastCompletionDateID, "field 'sightGlassLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.sightGlassLastIgnoreCountID, "field 'sightGlassLastIgnoreCountTxt'");
    target.sightGlassLastIgnoreCountTxt = finder.castView(view, R.id.sightGlassLastIgnoreCountID, "field 'sightGlassLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.gasLeaksChecksLastCompletionDateID, "field 'gasLeaksChecksLastCompletionDateTxt'");
    target.gasLeaksChecksLastCompletionDateTxt = finder.castView(view, R.id.gasLeaksChecksLastCompletionDateID, "field 'gasLeaksChecksLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.gasLeaksChecksLastIgnoreCountID, "field 'gasLeaksChecksLastIgnoreCountTxt'");
    target.gasLeaksChecksLastIgnoreCountTxt = finder.castView(view, R.id.gasLeaksChecksLastIgnoreCountID, "field 'gasLeaksChecksLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.looseScrewInspectionLastCompletionDateID, "field 'looseScrewInspectionLastCompletionDateTxt'");
    target.looseScrewInspectionLastCompletionDateTxt = finder.castView(view, R.id.looseScrewInspectionLastCompletionDateID, "field 'looseScrewInspectionLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.looseScrewInspectionLastIgnoreCountID, "field 'looseScrewInspectionLastIgnoreCountTxt'");
    target.looseScrewInspectionLastIgnoreCountTxt = finder.castView(view, R.id.looseScrewInspectionLastIgnoreCountID, "field 'looseScrewInspectionLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.roastingFanLastCompletionDateID, "field 'roastingFanLastCompletionDateTxt'");
    target.roastingFanLastCompletionDateTxt = finder.castView(view, R.id.roastingFanLastCompletionDateID, "field 'roastingFanLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.roastingFanLastIgnoreCountID, "field 'roastingFanLastIgnoreCountTxt'");
    target.roastingFanLastIgnoreCountTxt = finder.castView(view, R.id.roastingFanLastIgnoreCountID, "field 'roastingFanLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.coolingFanLastCompletionDateID, "field 'coolingFanLastCompletionDateTxt'");
    target.coolingFanLastCompletionDateTxt = finder.castView(view, R.id.coolingFanLastCompletionDateID, "field 'coolingFanLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.coolingFanLastIgnoreCountID, "field 'coolingFanLastIgnoreCountTxt'");
    target.coolingFanLastIgnoreCountTxt = finder.castView(view, R.id.coolingFanLastIgnoreCountID, "field 'coolingFanLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.cleanHopperGateLastCompletionDateID, "field 'cleanHopperGateLastCompletionDateTxt'");
    target.cleanHopperGateLastCompletionDateTxt = finder.castView(view, R.id.cleanHopperGateLastCompletionDateID, "field 'cleanHopperGateLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.cleanHopperGateLastIgnoreCountID, "field 'cleanHopperGateLastIgnoreCountTxt'");
    target.cleanHopperGateLastIgnoreCountTxt = finder.castView(view, R.id.cleanHopperGateLastIgnoreCountID, "field 'cleanHopperGateLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.torqueArmLastCompletionDateID, "field 'torqueArmLastCompletionDateTxt'");
    target.torqueArmLastCompletionDateTxt = finder.castView(view, R.id.torqueArmLastCompletionDateID, "field 'torqueArmLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.torqueArmLastIgnoreCountID, "field 'torqueArmLastIgnoreCountTxt'");
    target.torqueArmLastIgnoreCountTxt = finder.castView(view, R.id.torqueArmLastIgnoreCountID, "field 'torqueArmLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.internalPipesLastCompletionDateID, "field 'internalPipesLastCompletionDateTxt'");
    target.internalPipesLastCompletionDateTxt = finder.castView(view, R.id.internalPipesLastCompletionDateID, "field 'internalPipesLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.internalPipesLastIgnoreCountID, "field 'internalPipesLastIgnoreCountTxt'");
    target.internalPipesLastIgnoreCountTxt = finder.castView(view, R.id.internalPipesLastIgnoreCountID, "field 'internalPipesLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.externalPipesLastCompletionDateID, "field 'externalPipesLastCompletionDateTxt'");
    target.externalPipesLastCompletionDateTxt = finder.castView(view, R.id.externalPipesLastCompletionDateID, "field 'externalPipesLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.externalPipesLastIgnoreCountID, "field 'externalPipesLastIgnoreCountTxt'");
    target.externalPipesLastIgnoreCountTxt = finder.castView(view, R.id.externalPipesLastIgnoreCountID, "field 'externalPipesLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.gasBurnerLastCompletionDateID, "field 'gasBurnerLastCompletionDateTxt'");
    target.gasBurnerLastCompletionDateTxt = finder.castView(view, R.id.gasBurnerLastCompletionDateID, "field 'gasBurnerLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.gasBurnerLastIgnoreCountID, "field 'gasBurnerLastIgnoreCountTxt'");
    target.gasBurnerLastIgnoreCountTxt = finder.castView(view, R.id.gasBurnerLastIgnoreCountID, "field 'gasBurnerLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.drumLastCompletionDateID, "field 'drumLastCompletionDateTxt'");
    target.drumLastCompletionDateTxt = finder.castView(view, R.id.drumLastCompletionDateID, "field 'drumLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.drumLastIgnoreCountID, "field 'drumLastIgnoreCountTxt'");
    target.drumLastIgnoreCountTxt = finder.castView(view, R.id.drumLastIgnoreCountID, "field 'drumLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.agitatorMotorLastCompletionDateID, "field 'agitatorMotorLastCompletionDateTxt'");
    target.agitatorMotorLastCompletionDateTxt = finder.castView(view, R.id.agitatorMotorLastCompletionDateID, "field 'agitatorMotorLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.agitatorMotorLastIgnoreCountID, "field 'agitatorMotorLastIgnoreCountTxt'");
    target.agitatorMotorLastIgnoreCountTxt = finder.castView(view, R.id.agitatorMotorLastIgnoreCountID, "field 'agitatorMotorLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.agitatorAssemblyLastCompletionDateID, "field 'agitatorAssemblyLastCompletionDateTxt'");
    target.agitatorAssemblyLastCompletionDateTxt = finder.castView(view, R.id.agitatorAssemblyLastCompletionDateID, "field 'agitatorAssemblyLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.agitatorAssemblyLastIgnoreCountID, "field 'agitatorAssemblyLastIgnoreCountTxt'");
    target.agitatorAssemblyLastIgnoreCountTxt = finder.castView(view, R.id.agitatorAssemblyLastIgnoreCountID, "field 'agitatorAssemblyLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.wireInspectionLastCompletionDateID, "field 'wireInspectionLastCompletionDateTxt'");
    target.wireInspectionLastCompletionDateTxt = finder.castView(view, R.id.wireInspectionLastCompletionDateID, "field 'wireInspectionLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.wireInspectionLastIgnoreCountID, "field 'wireInspectionLastIgnoreCountTxt'");
    target.wireInspectionLastIgnoreCountTxt = finder.castView(view, R.id.wireInspectionLastIgnoreCountID, "field 'wireInspectionLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.chaffCycloneLastCompletionDateID, "field 'chaffCycloneLastCompletionDateTxt'");
    target.chaffCycloneLastCompletionDateTxt = finder.castView(view, R.id.chaffCycloneLastCompletionDateID, "field 'chaffCycloneLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.chaffCycloneLastIgnoreCountID, "field 'chaffCycloneLastIgnoreCountTxt'");
    target.chaffCycloneLastIgnoreCountTxt = finder.castView(view, R.id.chaffCycloneLastIgnoreCountID, "field 'chaffCycloneLastIgnoreCountTxt'");
    // These two pairs begin with a capital letter in both the id and the field. R.id names and
    // Java fields are case-sensitive, so the capitals must be kept in the layout and the fragment.
    view = finder.findRequiredView(source, R.id.AgitatorScrapersLastCompletionDateID, "field 'AgitatorScrapersLastCompletionDateTxt'");
    target.AgitatorScrapersLastCompletionDateTxt = finder.castView(view, R.id.AgitatorScrapersLastCompletionDateID, "field 'AgitatorScrapersLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.AgitatorScrapersLastIgnoreCountID, "field 'AgitatorScrapersLastIgnoreCountTxt'");
    target.AgitatorScrapersLastIgnoreCountTxt = finder.castView(view, R.id.AgitatorScrapersLastIgnoreCountID, "field 'AgitatorScrapersLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.GearboxSealsLastCompletionDateID, "field 'GearboxSealsLastCompletionDateTxt'");
    target.GearboxSealsLastCompletionDateTxt = finder.castView(view, R.id.GearboxSealsLastCompletionDateID, "field 'GearboxSealsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.GearboxSealsLastIgnoreCountID, "field 'GearboxSealsLastIgnoreCountTxt'");
    target.GearboxSealsLastIgnoreCountTxt = finder.castView(view, R.id.GearboxSealsLastIgnoreCountID, "field 'GearboxSealsLastIgnoreCountTxt'");
    // In the yearly bearings position, the ids and fields are named bearingsSeals rather than
    // yearlyBearings. Searching the layout for yearlyBearings finds the range text and Skb but not
    // these two views.
    view = finder.findRequiredView(source, R.id.bearingsSealsLastCompletionDateID, "field 'bearingsSealsLastCompletionDateTxt'");
    target.bearingsSealsLastCompletionDateTxt = finder.castView(view, R.id.bearingsSealsLastCompletionDateID, "field 'bearingsSealsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.bearingsSealsLastIgnoreCountID, "field 'bearingsSealsLastIgnoreCountTxt'");
    target.bearingsSealsLastIgnoreCountTxt = finder.castView(view, R.id.bearingsSealsLastIgnoreCountID, "field 'bearingsSealsLastIgnoreCountTxt'");
    view = finder.findRequiredView(source, R.id.ceramicBlanketsLastCompletionDateID, "field 'ceramicBlanketsLastCompletionDateTxt'");
    target.ceramicBlanketsLastCompletionDateTxt = finder.castView(view, R.id.ceramicBlanketsLastCompletionDateID, "field 'ceramicBlanketsLastCompletionDateTxt'");
    view = finder.findRequiredView(source, R.id.ceramicBlanketsLastIgnoreCountID, "field 'ceramicBlanketsLastIgnoreCountTxt'");
    target.ceramicBlanketsLastIgnoreCountTxt = finder.castView(view, R.id.ceramicBlanketsLastIgnoreCountID, "field 'ceramicBlanketsLastIgnoreCountTxt'");
    // One Skb field per task, in the same task order as the range texts. Several field names
    // differ from their ids, e.g. regularlyChaffBinSkb from regularChaffBinSkbID and
    // monthlyExteriorSkb from monthlyExteriorCleaningSkbID. Search the layout by the id and the
    // fragment by the field name.
    view = finder.findRequiredView(source, R.id.regularChaffBinSkbID, "field 'regularlyChaffBinSkb'");
    target.regularlyChaffBinSkb = finder.castView(view, R.id.regularChaffBinSkbID, "field 'regularlyChaffBinSkb'");
    view = finder.findRequiredView(source, R.id.regularChaffDrawerSkbID, "field 'regularlyChaffDrawerSkb'");
    target.regularlyChaffDrawerSkb = finder.castView(view, R.id.regularChaffDrawerSkbID, "field 'regularlyChaffDrawerSkb'");
    view = finder.findRequiredView(source, R.id.regularRoastChamberSkbID, "field 'regularRoastChamberSkb'");
    target.regularRoastChamberSkb = finder.castView(view, R.id.regularRoastChamberSkbID, "field 'regularRoastChamberSkb'");
    view = finder.findRequiredView(source, R.id.regularCoolingSectionSkbID, "field 'regularCoolingSectionSkb'");
    target.regularCoolingSectionSkb = finder.castView(view, R.id.regularCoolingSectionSkbID, "field 'regularCoolingSectionSkb'");
    view = finder.findRequiredView(source, R.id.monthlyExteriorCleaningSkbID, "field 'monthlyExteriorSkb'");
    target.monthlyExteriorSkb = finder.castView(view, R.id.monthlyExteriorCleaningSkbID, "field 'monthlyExteriorSkb'");
    view = finder.findRequiredView(source, R.id.monthlyInteriorSkbID, "field 'monthlyInteriorSkb'");
    target.monthlyInteriorSkb = finder.castView(view, R.id.monthlyInteriorSkbID, "field 'monthlyInteriorSkb'");
    view = finder.findRequiredView(source, R.id.monthlyReflectiveComponentsSkbID, "field 'monthlyReflectiveComponentSkb'");
    target.monthlyReflectiveComponentSkb = finder.castView(view, R.id.monthlyReflectiveComponentsSkbID, "field 'monthlyReflectiveComponentSkb'");
    view = finder.findRequiredView(source, R.id.monthlyDrumGapSkbID, "field 'monthlyDrumGapSkb'");
    target.monthlyDrumGapSkb = finder.castView(view, R.id.monthlyDrumGapSkbID, "field 'monthlyDrumGapSkb'");
    view = finder.findRequiredView(source, R.id.monthlyCoolingBinHolesSkbID, "field 'monthlyCoolingBinHolesSkb'");
    target.monthlyCoolingBinHolesSkb = finder.castView(view, R.id.monthlyCoolingBinHolesSkbID, "field 'monthlyCoolingBinHolesSkb'");
    view = finder.findRequiredView(source, R.id.monthlyRetensionAgitatorSpringsSkbID, "field 'monthlyRetensionAgitatorSpringsSkb'");
    target.monthlyRetensionAgitatorSpringsSkb = finder.castView(view, R.id.monthlyRetensionAgitatorSpringsSkbID, "field 'monthlyRetensionAgitatorSpringsSkb'");
    view = finder.findRequiredView(source, R.id.monthlyTabletAndAppSkbID, "field 'monthlyTabletAndAppSkb'");
    target.monthlyTabletAndAppSkb = finder.castView(view, R.id.monthlyTabletAndAppSkbID, "field 'monthlyTabletAndAppSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGreaseBearingsSkbID, "field 'semesterlyGreaseBearingsSkb'");
    target.semesterlyGreaseBearingsSkb = finder.castView(view, R.id.sixMonthlyGreaseBearingsSkbID, "field 'semesterlyGreaseBearingsSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlySightGlassSkbID, "field 'semesterlySightGlassSkb'");
    target.semesterlySightGlassSkb = finder.castView(view, R.id.sixMonthlySightGlassSkbID, "field 'semesterlySightGlassSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGasLeaksChecksSkbID, "field 'semesterlyGasLeaksChecksSkb'");
    target.semesterlyGasLeaksChecksSkb = finder.castView(view, R.id.sixMonthlyGasLeaksChecksSkbID, "field 'semesterlyGasLeaksChecksSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyLooseScrewInspectionSkbID, "field 'semesterlyLooseScrewInspectionChecksSkb'");
    target.semesterlyLooseScrewInspectionChecksSkb = finder.castView(view, R.id.sixMonthlyLooseScrewInspectionSkbID, "field 'semesterlyLooseScrewInspectionChecksSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyRoastingFanSkbID, "field 'semesterlyRoastingFanChecksSkb'");
    target.semesterlyRoastingFanChecksSkb = finder.castView(view, R.id.sixMonthlyRoastingFanSkbID, "field 'semesterlyRoastingFanChecksSkb'");
    // The cooling fan Skb comes from sixMonthlyLooseCoolingFanSkbID, with "Loose" in it, unlike
    // the cooling fan's range text and settings button ids. The layout must keep that exact id,
    // and the field name adds "Checks" as well.
    view = finder.findRequiredView(source, R.id.sixMonthlyLooseCoolingFanSkbID, "field 'semesterlyCoolingFanChecksSkb'");
    target.semesterlyCoolingFanChecksSkb = finder.castView(view, R.id.sixMonthlyLooseCoolingFanSkbID, "field 'semesterlyCoolingFanChecksSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyCleanHopperGateSkbID, "field 'semesterlyCleanHopperGateSkb'");
    target.semesterlyCleanHopperGateSkb = finder.castView(view, R.id.sixMonthlyCleanHopperGateSkbID, "field 'semesterlyCleanHopperGateSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyTorqueArmSkbID, "field 'semesterlyTorqueArmChecksSkb'");
    target.semesterlyTorqueArmChecksSkb = finder.castView(view, R.id.sixMonthlyTorqueArmSkbID, "field 'semesterlyTorqueArmChecksSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyInternalPipesSkbID, "field 'semesterlyInternalPipesSkb'");
    target.semesterlyInternalPipesSkb = finder.castView(view, R.id.sixMonthlyInternalPipesSkbID, "field 'semesterlyInternalPipesSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyExternalPipesSkbID, "field 'semesterlyExternalPipesSkb'");
    target.semesterlyExternalPipesSkb = finder.castView(view, R.id.sixMonthlyExternalPipesSkbID, "field 'semesterlyExternalPipesSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyGasBurnerSkbID, "field 'semesterlyGasBurnerSkb'");
    target.semesterlyGasBurnerSkb = finder.castView(view, R.id.sixMonthlyGasBurnerSkbID, "field 'semesterlyGasBurnerSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyDrumSkbID, "field 'semesterlyDrumSkb'");
    target.semesterlyDrumSkb = finder.castView(view, R.id.sixMonthlyDrumSkbID, "field 'semesterlyDrumSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorMotorSkbID, "field 'semesterlyAgitatorMotorSkb'");
    target.semesterlyAgitatorMotorSkb = finder.castView(view, R.id.sixMonthlyAgitatorMotorSkbID, "field 'semesterlyAgitatorMotorSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorAssemblySkbID, "field 'semesterlyAgitatorAssemblySkb'");
    target.semesterlyAgitatorAssemblySkb = finder.castView(view, R.id.sixMonthlyAgitatorAssemblySkbID, "field 'semesterlyAgitatorAssemblySkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyWireInspectionSkbID, "field 'semesterlyWireInspectionSkb'");
    target.semesterlyWireInspectionSkb = finder.castView(view, R.id.sixMonthlyWireInspectionSkbID, "field 'semesterlyWireInspectionSkb'");
    view = finder.findRequiredView(source, R.id.sixMonthlyChaffCycloneSkbID, "field 'semesterlyChaffCycloneSkb'");
    target.semesterlyChaffCycloneSkb = finder.castView(view, R.id.sixMonthlyChaffCycloneSkbID, "field 'semesterlyChaffCycloneSkb'");
    view = finder.findRequiredView(source, R.id.yearlyAgitatorScrapersSkbID, "field 'yearlyAgitatorScrapersSkb'");
    target.yearlyAgitatorScrapersSkb = finder.castView(view, R.id.yearlyAgitatorScrapersSkbID, "field 'yearlyAgitatorScrapersSkb'");
    view = finder.findRequiredView(source, R.id.yearlyGearboxSealsSkbID, "field 'yearlyGearboxSealsSkb'");
    target.yearlyGearboxSealsSkb = finder.castView(view, R.id.yearlyGearboxSealsSkbID, "field 'yearlyGearboxSealsSkb'");
    view = finder.findRequiredView(source, R.id.yearlyBearingsSkbID, "field 'yearlyBearingsSkb'");
    target.yearlyBearingsSkb = finder.castView(view, R.id.yearlyBearingsSkbID, "field 'yearlyBearingsSkb'");
    // The field is spelled yearlyCermaicBlanketsSkb, while its id says Ceramic. Both are used as
    // they stand.
    view = finder.findRequiredView(source, R.id.yearlyCeramicBlanketsSkbID, "field 'yearlyCermaicBlanketsSkb'");
    target.yearlyCermaicBlanketsSkb = finder.castView(view, R.id.yearlyCeramicBlanketsSkbID, "field 'yearlyCermaicBlanketsSkb'");
    // The download button is the last bound field and is only stored. No listener is attached to
    // it here.
    view = finder.findRequiredView(source, R.id.downloadBtnView, "field 'downloadMaintenanceBtn'");
    target.downloadMaintenanceBtn = finder.castView(view, R.id.downloadBtnView, "field 'downloadMaintenanceBtn'");
    // The settings buttons are not stored in fields. Each is looked up only to attach a listener,
    // so the fragment cannot reach them through this binder and unbind has nothing to clear for
    // them. There is one button per task, in the same order as the fields above.
    view = finder.findRequiredView(source, R.id.regularChaffBinSettingBtnID, "method 'onChaffBinSettingsClick'");
    // DebouncingOnClickListener keeps one static enabled flag shared by every instance in the app.
    // A tap here therefore also swallows taps on any other debounced button until the flag is
    // reset by a Runnable posted to the tapped view. If two settings buttons are tapped within the
    // same frame, only the first handler runs. The same applies to every listener attached below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final in the signature because each anonymous listener captures it. doClick's
        // View argument is not passed on, and the fragment's handlers take no arguments, so each
        // button needs its own listener and its own method.
        target.onChaffBinSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.regularChaffDrawerSettingBtnID, "method 'onChaffDrawerSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChaffDrawerSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.regularRoastChamberSettingBtnID, "method 'onRoastChamberSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoastChamberSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.regularCoolingSectionSettingBtnID, "method 'onRegularCoolingSectionSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegularCoolingSectionSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyExteriorCleaningSettingBtnID, "method 'onExteriorCleaningSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExteriorCleaningSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyInteriorCleaningSettingBtnID, "method 'onInteriorCleaningSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInteriorCleaningSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyReflectiveComponentsSettingBtnID, "method 'onReflectiveComponentSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReflectiveComponentSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyDrumGapSettingBtnID, "method 'onDrumGapSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrumGapSettingsClick();
      }
    });
    // The cooling bin holes button calls onCoolingBinHolderSettingsClick, spelled as it stands on
    // the fragment. This is a direct method call, so renaming the fragment method without changing
    // this line stops this file compiling.
    view = finder.findRequiredView(source, R.id.monthlyCoolingBinHolesSettingBtnID, "method 'onCoolingBinHolderSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoolingBinHolderSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyRetensionAgitatorSpringsSettingBtnID, "method 'onRetensionAgitatorSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetensionAgitatorSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.monthlyTabletAndAppSettingBtnID, "method 'onTabletAndAppSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabletAndAppSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyGreaseBearingsSettingBtnID, "method 'onGreaseBearingsSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGreaseBearingsSettingsClick();
      }
    });
    // The sight glass button calls onSightClassSettingsClick. The name must match the fragment's
    // method exactly.
    view = finder.findRequiredView(source, R.id.sixMonthlySightGlassSettingBtnID, "method 'onSightClassSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSightClassSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyGasLeaksChecksSettingBtnID, "method 'onGasLeaksCheckSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGasLeaksCheckSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyLooseScrewInspectionSettingBtnID, "method 'onLooseScrewInspectionSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLooseScrewInspectionSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyRoastingFanSettingBtnID, "method 'onRoastingFanSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoastingFanSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyCoolingFanSettingBtnID, "method 'onCoolingFanSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoolingFanSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyCleanHopperGateSettingBtnID, "method 'onCleanHopperGateSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanHopperGateSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyTorqueArmSettingBtnID, "method 'onTorqueArmSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTorqueArmSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyInternalPipesSettingBtnID, "method 'onInternalPipesSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInternalPipesSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyExternalPipesSettingBtnID, "method 'onExternalPipesSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExternalPipesSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyGasBurnerSettingBtnID, "method 'onGasBurnerSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGasBurnerSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyDrumSettingBtnID, "method 'onDrumSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrumSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorMotorSettingBtnID, "method 'onAgitatorMotorSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgitatorMotorSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyAgitatorAssemblySettingBtnID, "method 'onAgitatorAssemblySettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgitatorAssemblySettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyWireInspectionSettingBtnID, "method 'onWireInspectionSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWireInspectionSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixMonthlyChaffCycloneSettingBtnID, "method 'onChaffCycloneSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChaffCycloneSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yearlyAgitatorScrapersSettingBtnID, "method 'onAgitatorScrapersSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgitatorScrapersSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yearlyGearboxSealsSettingBtnID, "method 'onGearBoxSealsSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGearBoxSealsSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yearlyBearingsSettingBtnID, "method 'onBearingsSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBearingsSettingsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yearlyCeramicBlanketsSettingBtnID, "method 'onCeramicBlanketsSettingsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCeramicBlanketsSettingsClick();
      }
    });
  }

  /**
   * Clears every field that bind assigns, in the same order, so the fragment stops referencing the
   * views. Between this call and the next bind, any use of these fields throws
   * NullPointerException. Only fields are cleared: the 31 click listeners stay attached to their
   * views and keep their reference to the target for as long as those views hold them. A field
   * added to bind must also be nulled here, or the fragment keeps that view reachable after
   * unbind.
   */
  @Override
  public void unbind(T target) {
    target.lifeSpanTotalRoastsTxt = null;
    target.lifeSpanRunningTimeTxt = null;
    target.totalIgnoredMessagesTxt = null;
    target.runningTimeLabelTxt = null;
    target.regularChaffBinRangeTxt = null;
    target.regularChaffDrawerRangeTxt = null;
    target.regularRoastChamberRangeTxt = null;
    target.regularCoolingSectionRangetxt = null;
    target.monthlyExteriorCleaningRangeTxt = null;
    target.monthlyInteriorCleaningRangeTxt = null;
    target.monthlyReflectiveCleaningRangeTxt = null;
    target.monthlyDrumGapRangeTxt = null;
    target.monthlyCoolingBinHolesRangeTxt = null;
    target.monthlRetensionAgitatorSpringsRangeTxt = null;
    target.monthlyTabletAndAppRangeTxt = null;
    target.semesterlyGreaseBearingsRangeTxt = null;
    target.semesterlySightGlassRangeTxt = null;
    target.semesterlyGasLeaksChecksRangeTxt = null;
    target.semesterlyLooseScrewInspectionRangeTxt = null;
    target.semesterlyRoastingFanRangeTxt = null;
    target.semesterlyCoolingFanRangeTxt = null;
    target.semesterlyCleanHopperGateRangeTxt = null;
    target.semesterlyTorqueArmRangeTxt = null;
    target.semsterlyInternalPipesRangeTxt = null;
    target.semsterlyExternalPipesRangeTxt = null;
    target.semesterlyGasBurnerRangeTxt = null;
    target.semesterlyDrumRangeTxt = null;
    target.semesterlyAgitatorMotorRangeTxt = null;
    target.semesterlyAgitatorAssemblyRangeTxt = null;
    target.semesterlyWireInspectionRangeTxt = null;
    target.semesterlyChaffCycloneRangeTxt = null;
    target.yearlyAgitatorScrapersRangeTxt = null;
    target.yearlyGearBoxRangeTxt = null;
    target.yearlyBearingsRangeTxt = null;
    target.yearlyCeramicBlanketsRangeTxt = null;
    target.chaffBinLastCompletionDateTxt = null;
    target.chaffBinIgnoreCountTxt = null;
    target.chaffDrawerLastCompletionDateTxt = null;
    target.chaffDrawerIgnoreCountTxt = null;
    target.roastChamberCleaningLastCompletionDateTxt = null;
    target.roastChamberCleaningignoreCountTxt = null;
    target.coolingSectionCleaningLastCompletionDateTxt = null;
    target.coolingSectionCleaningLastIgnoreCountTxt = null;
    target.exteriorCleaningLastCompletionDateTxt = null;
    target.exteriorCleaningLastIgnoreCountTxt = null;
    target.interiorCleaningLastCompletionDateTxt = null;
    target.interiorCleaningLastIgnoreCountTxt = null;
    target.reflectiveComponentsLastCompletionDateTxt = null;
    target.reflectiveComponentsLastIgnoreCountTxt = null;
    target.drumGapLastCompletionDateTxt = null;
    target.drumGapLastIgnoreCountTxt = null;
    target.coolingBinHolesLastCompletionDateTxt = null;
    target.coolingBinHolesLastIgnoreCountTxt = null;
    target.retensionAgitatorSpringsLastCompletionDateTxt = null;
    target.retensionAgitatorSpringsLastIgnoreCountTxt = null;
    target.tabletAndAppLastCompletionDateTxt = null;
    target.tabletAndAppLastIgnoreCountTxt = null;
    target.greaseBearingsLastCompletionDateTxt = null;
    target.greaseBearingsLastIgnoreCountTxt = null;
    target.sightGlassLastCompletionDateTxt = null;
    target.sightGlassLastIgnoreCountTxt = null;
    target.gasLeaksChecksLastCompletionDateTxt = null;
    target.gasLeaksChecksLastIgnoreCountTxt = null;
    target.looseScrewInspectionLastCompletionDateTxt = null;
    target.looseScrewInspectionLastIgnoreCountTxt = null;
    target.roastingFanLastCompletionDateTxt = null;
    target.roastingFanLastIgnoreCountTxt = null;
    target.coolingFanLastCompletionDateTxt = null;
    target.coolingFanLastIgnoreCountTxt = null;
    target.cleanHopperGateLastCompletionDateTxt = null;
    target.cleanHopperGateLastIgnoreCountTxt = null;
    target.torqueArmLastCompletionDateTxt = null;
    target.torqueArmLastIgnoreCountTxt = null;
    target.internalPipesLastCompletionDateTxt = null;
    target.internalPipesLastIgnoreCountTxt = null;
    target.externalPipesLastCompletionDateTxt = null;
    target.externalPipesLastIgnoreCountTxt = null;
    target.gasBurnerLastCompletionDateTxt = null;
    target.gasBurnerLastIgnoreCountTxt = null;
    target.drumLastCompletionDateTxt = null;
    target.drumLastIgnoreCountTxt = null;
    target.agitatorMotorLastCompletionDateTxt = null;
    target.agitatorMotorLastIgnoreCountTxt = null;
    target.agitatorAssemblyLastCompletionDateTxt = null;
    target.agitatorAssemblyLastIgnoreCountTxt = null;
    target.wireInspectionLastCompletionDateTxt = null;
    target.wireInspectionLastIgnoreCountTxt = null;
    target.chaffCycloneLastCompletionDateTxt = null;
    target.chaffCycloneLastIgnoreCountTxt = null;
    target.AgitatorScrapersLastCompletionDateTxt = null;
    target.AgitatorScrapersLastIgnoreCountTxt = null;
    target.GearboxSealsLastCompletionDateTxt = null;
    target.GearboxSealsLastIgnoreCountTxt = null;
    target.bearingsSealsLastCompletionDateTxt = null;
    target.bearingsSealsLastIgnoreCountTxt = null;
    target.ceramicBlanketsLastCompletionDateTxt = null;
    target.ceramicBlanketsLastIgnoreCountTxt = null;
    target.regularlyChaffBinSkb = null;
    target.regularlyChaffDrawerSkb = null;
    target.regularRoastChamberSkb = null;
    target.regularCoolingSectionSkb = null;
    target.monthlyExteriorSkb = null;
    target.monthlyInteriorSkb = null;
    target.monthlyReflectiveComponentSkb = null;
    target.monthlyDrumGapSkb = null;
    target.monthlyCoolingBinHolesSkb = null;
    target.monthlyRetensionAgitatorSpringsSkb = null;
    target.monthlyTabletAndAppSkb = null;
    target.semesterlyGreaseBearingsSkb = null;
    target.semesterlySightGlassSkb = null;
    target.semesterlyGasLeaksChecksSkb = null;
    target.semesterlyLooseScrewInspectionChecksSkb = null;
    target.semesterlyRoastingFanChecksSkb = null;
    target.semesterlyCoolingFanChecksSkb = null;
    target.semesterlyCleanHopperGateSkb = null;
    target.semesterlyTorqueArmChecksSkb = null;
    target.semesterlyInternalPipesSkb = null;
    target.semesterlyExternalPipesSkb = null;
    target.semesterlyGasBurnerSkb = null;
    target.semesterlyDrumSkb = null;
    target.semesterlyAgitatorMotorSkb = null;
    target.semesterlyAgitatorAssemblySkb = null;
    target.semesterlyWireInspectionSkb = null;
    target.semesterlyChaffCycloneSkb = null;
    target.yearlyAgitatorScrapersSkb = null;
    target.yearlyGearboxSealsSkb = null;
    target.yearlyBearingsSkb = null;
    target.yearlyCermaicBlanketsSkb = null;
    target.downloadMaintenanceBtn = null;
  }
}
