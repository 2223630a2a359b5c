/*
 * Keeps the roaster's maintenance schedule in step with machine activity and shows it on the
 * maintenance screen. Shared static state links the parts: a task list filled by the due-check or
 * by a single settings click is later read by the ignore handler and trimmed by the removal
 * method. The static broadcast receiver counts detected roasts and starts or stops a 2-second
 * timer on mode switches. That timer adds running time while the machine is out of standby and
 * hands the total to the model once it stops. Conversion helpers turn stored milliseconds and
 * roast counts into displayed values, and a help method opens a schedule page in the browser.
 */
package com.syletro.genioroasters.Presenters;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.Views.ViewInterface.iMaintenanceView;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.enums.MaintenanceDisplayData;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every method reads and writes static fields of MaintenanceModelRefurbished and of this class, so
 * all instances and the static receiver see one shared task list, one timer and one running-time
 * total.
 */
public class MaintenancePresenterRefurbished {

/**
 * Log tag used by the static receiver and the timer methods; it is static so those static members
 * can use it.
 */
private static final String TAG = "MaintenancePresenterRefurbished";


	/**
	 * Serves as the first-tick delay, the period of the running-time timer and the number of
	 * milliseconds added per tick, so one change alters all three together.
	 */
	final static int primeAndRoastTimerDelay = 2000;
	/**
	 * True from the moment a timer is scheduled until stopRecordingPrimeAndRoastTime cancels it;
	 * processModeSwitchAction reads it so that repeated non-"1" mode switches do not start a
	 * second timer.
	 */
	static boolean isPrimeAndRoastTimeCounterRunning = false;
	/**
	 * Milliseconds counted by the current timer run; it grows by primeAndRoastTimerDelay per
	 * non-standby tick and goes back to 0 only after its value has been handed to the model.
	 */
	static int primeAndRoastRunningTime = 0;
	
	/**
	 * Per-instance model object, used here only to raise ignore counts and returned by
	 * getMaintenanceModel; the displayed values come from the model's static fields instead.
	 */
	MaintenanceModelRefurbished maintenanceModel = new MaintenanceModelRefurbished();
	
	/**
	 * Tasks the next dialog acts on; each settings click and each due-check replaces the whole
	 * list rather than adding to it, so it holds either one clicked task or every task found due.
	 */
	public static LinkedList<MaintenanceNameLookup> requiredMaintenanceTasks;
	/**
	 * The single active Timer, or null when no running time is being recorded; the timer methods
	 * and the tick test it under the class lock.
	 */
	static Timer timer;

	
	public static boolean isMaintenanceTaskPostponed = false;

	/**
	 * The activity of the view last given to setMaintenanceDisplayData.
	 */
	Activity appActivity;

	public Activity getAppActivity() {return appActivity;}

/**
 * Refreshes the model's static figures and then pushes lifetime totals plus four values for each
 * maintenance task into the view.
 */
public void setMaintenanceDisplayData(iMaintenanceView view)
    {
	// The activity is captured only when the view is a support Fragment; for any other view the
	// field keeps its earlier value.
	if (view instanceof Fragment) appActivity = ((Fragment) view).getActivity();	
	// Any exception stops the remaining setter calls and is only printed, so a failure partway
	// leaves the view with some tasks updated and later ones stale.
	try{
		
		// Must run before the setter calls below, because they read the model's static fields
		// directly and would otherwise show values from an earlier refresh.
		MaintenanceModelRefurbished.refreshMaintenanceData();
		
		//regular
		view.setMaintenanceDisplayData(MaintenanceModelRefurbished.LIFE_SPAN_NUMBER_OF_ROASTS,MaintenanceModelRefurbished.LIFE_SPAN_RUNNING_TIME,MaintenanceModelRefurbished.TOTAL_IGNORE_MESSAGES);
		// Each per-task setter gets the same four values in the same order: the DONE_ threshold,
		// the current _INTERVAL value, the last completion date and that task's ignore count; a
		// new task needs a matching setter with this order.
		view.setChaffBinMaintenanceData(MaintenanceModelRefurbished.DONE_CHAFF_BIN_INTERVAL,MaintenanceModelRefurbished.CHAFF_BIN_INTERVAL,MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_BIN,MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_BIN);
		view.setChaffDrawerMaintenanceData(MaintenanceModelRefurbished.DONE_CHAFF_DRAWER_INTERVAL,MaintenanceModelRefurbished.CHAFF_DRAWER_INTERVAL,MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_DRAWER,MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_DRAWER);
		view.setRoastChamberMaintenanceData(MaintenanceModelRefurbished.DONE_ROAST_CHAMBER_INTERVAL,MaintenanceModelRefurbished.ROAST_CHAMBER_INTERVAL,MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_ROAST_CHAMBER,MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_ROAST_CHAMBER);
		view.setCoolingSectionMaintenanceData(MaintenanceModelRefurbished.DONE_COOLING_SECTION_INTERVAL,MaintenanceModelRefurbished.COOLING_SECTION_INTERVAL,MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_SECTION,MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_SECTION);
		//monthly
		view.setExteriorCleaningMaintenanceData(MaintenanceModelRefurbished.DONE_EXTERIOR_CLEANING_INTERVAL, MaintenanceModelRefurbished.EXTERIOR_CLEANING_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_EXTERIOR_CLEANING);
		view.setInteriorCleaningMaintenanceData(MaintenanceModelRefurbished.DONE_INTERIOR_CLEANING_INTERVAL, MaintenanceModelRefurbished.INTERIOR_CLEANING_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_INTERIOR_CLEANING);
		view.setReflectiveComponentsMaintenanceData(MaintenanceModelRefurbished.DONE_REFLECTIVE_COMPONENTS_INTERVAL, MaintenanceModelRefurbished.REFLECTIVE_COMPONENTS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS);
		view.setDrumGapMaintenanceData(MaintenanceModelRefurbished.DONE_DRUM_GAP_INTERVAL, MaintenanceModelRefurbished.DRUM_GAP_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_DRUM_GAP, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_DRUM_GAP);
		view.setCoolingBinHolesMaintenanceData(MaintenanceModelRefurbished.DONE_COOLING_BIN_HOLES_INTERVAL, MaintenanceModelRefurbished.COOLING_BIN_HOLES_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_BIN_HOLES);
		view.setRetensionAgitatorSpringsMaintenanceData(MaintenanceModelRefurbished.DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL, MaintenanceModelRefurbished.RETENSION_AGITATOR_SPRINGS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS);
		view.setTabletAndAppMaintenanceData(MaintenanceModelRefurbished.DONE_TABLET_AND_APP_INTERVAL, MaintenanceModelRefurbished.TABLET_AND_APP_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_TABLET_AND_APP, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_TABLET_AND_APP);
		//6 monthly
		view.setGreaseBearingsMaintenanceData(MaintenanceModelRefurbished.DONE_GREASE_BEARINGS_INTERVAL, MaintenanceModelRefurbished.GREASE_BEARINGS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GREASE_BEARINGS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GREASE_BEARINGS);
		view.setSightGlassMaintenanceData(MaintenanceModelRefurbished.DONE_SIGHT_GLASS_INTERVAL, MaintenanceModelRefurbished.SIGHT_GLASS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_SIGHT_GLASS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_SIGHT_GLASS);
		view.setGasLeaksChecksMaintenanceData(MaintenanceModelRefurbished.DONE_GAS_LEAKS_CHECKS_INTERVAL, MaintenanceModelRefurbished.GAS_LEAKS_CHECKS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS);
		view.setLooseScrewInspectionMaintenanceData(MaintenanceModelRefurbished.DONE_LOOSE_SCREW_INSPECTION_INTERVAL, MaintenanceModelRefurbished.LOOSE_SCREW_INSPECTION_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION);
		view.setRoastingFanMaintenanceData(MaintenanceModelRefurbished.DONE_ROASTING_FAN_INTERVAL, MaintenanceModelRefurbished.ROASTING_FAN_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_ROASTING_FAN, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_ROASTING_FAN);
		view.setCoolingFanMaintenanceData(MaintenanceModelRefurbished.DONE_COOLING_FAN_INTERVAL, MaintenanceModelRefurbished.COOLING_FAN_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_FAN, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_FAN);
		view.setCleanHopperGateMaintenanceData(MaintenanceModelRefurbished.DONE_CLEAN_HOOPER_GATE_INTERVAL, MaintenanceModelRefurbished.CLEAN_HOOPER_GATE_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE);
		view.setTorqueArmMaintenanceData(MaintenanceModelRefurbished.DONE_TORQUE_ARM_INTERVAL, MaintenanceModelRefurbished.TORQUE_ARM_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_TORQUE_ARM, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_TORQUE_ARM);
		view.setInternalPipesMaintenanceData(MaintenanceModelRefurbished.DONE_INTERNAL_PIPES_INTERVAL, MaintenanceModelRefurbished.INTERNAL_PIPES_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_INTERNAL_PIPES, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_INTERNAL_PIPES);
		view.setExternalPipesMaintenanceData(MaintenanceModelRefurbished.DONE_EXTERNAL_PIPES_INTERVAL, MaintenanceModelRefurbished.EXTERNAL_PIPES_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_EXTERNAL_PIPES);
		view.setGasBurnerMaintenanceData(MaintenanceModelRefurbished.DONE_GAS_BURNER_INTERVAL, MaintenanceModelRefurbished.GAS_BURNER_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GAS_BURNER, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GAS_BURNER);
		view.setDrumMaintenanceData(MaintenanceModelRefurbished.DONE_DRUM_INTERVAL, MaintenanceModelRefurbished.DRUM_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_DRUM, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_DRUM);
		view.setAgitatorMotorMaintenanceData(MaintenanceModelRefurbished.DONE_AGITATOR_MOTOR_INTERVAL, MaintenanceModelRefurbished.AGITATOR_MOTOR_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_MOTOR);
		view.setAgitatorAssemblyMaintenanceData(MaintenanceModelRefurbished.DONE_AGITATOR_ASSEMBLY_INTERVAL, MaintenanceModelRefurbished.AGITATOR_ASSEMBLY_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY);
		view.setWireInspectionMaintenanceData(MaintenanceModelRefurbished.DONE_WIRE_INSPECTION_INTERVAL, MaintenanceModelRefurbished.WIRE_INSPECTION_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_WIRE_INSPECTION, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_WIRE_INSPECTION);
		view.setChaffCycloneMaintenanceData(MaintenanceModelRefurbished.DONE_CHAFF_CYCLONE_INTERVAL, MaintenanceModelRefurbished.CHAFF_CYCLONE_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_CYCLONE);
		view.setAgitatorScrapersMaintenanceData(MaintenanceModelRefurbished.DONE_AGITATOR_SCRAPERS_INTERVAL, MaintenanceModelRefurbished.AGITATOR_SCRAPERS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS);
		view.setGearBoxSealsMaintenanceData(MaintenanceModelRefurbished.DONE_GEAR_BOX_SEALS_INTERVAL, MaintenanceModelRefurbished.GEAR_BOX_SEALS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GEAR_BOX_SEALS);
		view.setBearingsMaintenanceData(MaintenanceModelRefurbished.DONE_BEARING_INTERVAL, MaintenanceModelRefurbished.BEARING_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_BEARING, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_BEARING);
		view.setCeramicBlanketsMaintenanceData(MaintenanceModelRefurbished.DONE_CERAMIC_BLANKETS_INTERVAL, MaintenanceModelRefurbished.CERAMIC_BLANKETS_INTERVAL, MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS, MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CERAMIC_BLANKETS);
		}
	catch(Exception e){
		// Only the stack trace is printed; unlike the timer and roast methods, nothing goes to
		// Crashlytics here.
		e.printStackTrace();
		}
    }
	
	
	
	/**
	 * Prepares a one-task dialog for the chaff bin; the single-entry list makes a later ignore or
	 * removal act on this task alone, not on whatever the last due-check found.
	 */
	public void onChaffBinSettingsClick(iMaintenanceView view) 
	{
		try{
		// A fresh list is built on every click, which also discards any tasks gathered by
		// checkMachineCleannessAndPresentMaintenanceDialog.
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_BIN);
		// The task id is passed along with its title and description so the dialog can report back
		// which task was confirmed or ignored.
		view.displayMaintenanceDialog(MaintenanceNameLookup.CHAFF_BIN,MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.CHAFF_BIN),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.CHAFF_BIN));
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Same one-task pattern as the chaff bin click, for the chaff drawer, including the try block
	 * that swallows exceptions.
	 */
	public void onChaffDrawerSettingsClick(iMaintenanceView view) 
	{
		try{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_DRAWER);
		view.displayMaintenanceDialog(MaintenanceNameLookup.CHAFF_DRAWER,MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.CHAFF_DRAWER),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.CHAFF_DRAWER));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	
	}

	/**
	 * Same one-task pattern for the roast chamber; this is the last click handler wrapped in try,
	 * the ones below let exceptions reach the caller.
	 */
	public void onRoastChamberSettingsClick(iMaintenanceView view) 
	{
		try{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.ROAST_CHAMBER);
		view.displayMaintenanceDialog(MaintenanceNameLookup.ROAST_CHAMBER,MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.ROAST_CHAMBER),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.ROAST_CHAMBER));
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}


	/**
	 * One-task dialog for the cooling section; with no try block, an exception from the view or
	 * the lookup reaches the caller after the list has already been replaced.
	 */
	public void onRegularCoolingSectionSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_SECTION);
		view.displayMaintenanceDialog(MaintenanceNameLookup.COOLING_SECTION,MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.COOLING_SECTION),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.COOLING_SECTION));	
	}


	/**
	 * One-task dialog for exterior cleaning, built the same way as the other click handlers.
	 */
	public void onExteriorCleaningSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.EXTERIOR_CLEANING);
		view.displayMaintenanceDialog(MaintenanceNameLookup.EXTERIOR_CLEANING, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.EXTERIOR_CLEANING), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.EXTERIOR_CLEANING));
	}


	public void onInteriorCleaningSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.INTERIOR_CLEANING);
		view.displayMaintenanceDialog(MaintenanceNameLookup.INTERIOR_CLEANING, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.INTERIOR_CLEANING), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.INTERIOR_CLEANING));
	}


	public void onReflectiveComponentSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.REFLECTIVE_COMPONENTS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.REFLECTIVE_COMPONENTS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.REFLECTIVE_COMPONENTS),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.REFLECTIVE_COMPONENTS));	
	}


	public void onDrumGapSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.DRUM_GAP);
		view.displayMaintenanceDialog(MaintenanceNameLookup.DRUM_GAP, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.DRUM_GAP),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.DRUM_GAP));
	}


	public void onCoolingBinHolderSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_BIN_HOLES);
		view.displayMaintenanceDialog(MaintenanceNameLookup.COOLING_BIN_HOLES,MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.COOLING_BIN_HOLES),MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.COOLING_BIN_HOLES));		
	}


	public void onRetensionAgitatorSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.RETENSION_AGITATOR_SPRINGS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.RETENSION_AGITATOR_SPRINGS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.RETENSION_AGITATOR_SPRINGS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.RETENSION_AGITATOR_SPRINGS));	
	}



	/**
	 * One-task dialog for the tablet and app check, built the same way as the other click
	 * handlers.
	 */
	public void onTabletAndAppSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.TABLET_AND_APP);
		view.displayMaintenanceDialog(MaintenanceNameLookup.TABLET_AND_APP, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.TABLET_AND_APP), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.TABLET_AND_APP));	
	}


	public void onGreaseBearingsSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.GREASE_BEARINGS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.GREASE_BEARINGS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.GREASE_BEARINGS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.GREASE_BEARINGS));

	}


	public void onSightClassSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.SIGHT_GLASS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.SIGHT_GLASS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.SIGHT_GLASS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.SIGHT_GLASS));

	}


	public void onGasLeaksCheckSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.GAS_LEAKS_CHECKS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.GAS_LEAKS_CHECKS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.GAS_LEAKS_CHECKS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.GAS_LEAKS_CHECKS));

	}


	public void onLooseScrewInspectionSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.LOOSE_SCREW_INSPECTION);
		view.displayMaintenanceDialog(MaintenanceNameLookup.LOOSE_SCREW_INSPECTION, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.LOOSE_SCREW_INSPECTION), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.LOOSE_SCREW_INSPECTION));

	}


	/**
	 * One-task dialog for the roasting fan, built the same way as the other click handlers.
	 */
	public void onRoastingFanSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.ROASTING_FAN);
		view.displayMaintenanceDialog(MaintenanceNameLookup.ROASTING_FAN, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.ROASTING_FAN), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.ROASTING_FAN));

	}


	public void onCoolingFanSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_FAN);
		view.displayMaintenanceDialog(MaintenanceNameLookup.COOLING_FAN, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.COOLING_FAN), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.COOLING_FAN));

	}


	public void onCleanHopperGateSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.CLEAN_HOOPER_GATE);
		view.displayMaintenanceDialog(MaintenanceNameLookup.CLEAN_HOOPER_GATE, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.CLEAN_HOOPER_GATE), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.CLEAN_HOOPER_GATE));

	}


	public void onTorqueArmSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.TORQUE_ARM);
		view.displayMaintenanceDialog(MaintenanceNameLookup.TORQUE_ARM, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.TORQUE_ARM), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.TORQUE_ARM));

	}


	public void onInternalPipesSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.INTERNAL_PIPES);
		view.displayMaintenanceDialog(MaintenanceNameLookup.INTERNAL_PIPES, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.INTERNAL_PIPES), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.INTERNAL_PIPES));

	}


	public void onExternalPipesSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.EXTERNAL_PIPES);
		view.displayMaintenanceDialog(MaintenanceNameLookup.EXTERNAL_PIPES, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.EXTERNAL_PIPES), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.EXTERNAL_PIPES));
	}


	public void onGasBurnerSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.GAS_BURNER);
		view.displayMaintenanceDialog(MaintenanceNameLookup.GAS_BURNER, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.GAS_BURNER), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.GAS_BURNER));

	}


	public void onDrumSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.DRUM);
		view.displayMaintenanceDialog(MaintenanceNameLookup.DRUM, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.DRUM), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.DRUM));

	}


	public void onAgitatorMotorSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_MOTOR);
		view.displayMaintenanceDialog(MaintenanceNameLookup.AGITATOR_MOTOR, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.AGITATOR_MOTOR), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.AGITATOR_MOTOR));

	}


	public void onAgitatorAssemblySettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_ASSEMBLY);
		view.displayMaintenanceDialog(MaintenanceNameLookup.AGITATOR_ASSEMBLY, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.AGITATOR_ASSEMBLY), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.AGITATOR_ASSEMBLY));

	}


	public void onWireInspectionSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.WIRE_INSPECTION);
		view.displayMaintenanceDialog(MaintenanceNameLookup.WIRE_INSPECTION, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.WIRE_INSPECTION), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.WIRE_INSPECTION));

	}


	public void onChaffCycloneSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_CYCLONE);
		view.displayMaintenanceDialog(MaintenanceNameLookup.CHAFF_CYCLONE, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.CHAFF_CYCLONE), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.CHAFF_CYCLONE));

	}


	public void onAgitatorScrapersSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_SCRAPERS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.AGITATOR_SCRAPERS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.AGITATOR_SCRAPERS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.AGITATOR_SCRAPERS));

	}


	public void onGearBoxSealsSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.GEAR_BOX_SEALS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.GEAR_BOX_SEALS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.GEAR_BOX_SEALS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.GEAR_BOX_SEALS));

	}


	public void onBearingsSettingsClick(iMaintenanceView view)
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.BEARING);
		view.displayMaintenanceDialog(MaintenanceNameLookup.BEARING, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.BEARING), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.BEARING));

	}


	/**
	 * One-task dialog for the ceramic blankets, the last of the single-task click handlers.
	 */
	public void onCeramicBlanketsSettingsClick(iMaintenanceView view) 
	{
		requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
		requiredMaintenanceTasks.add(MaintenanceNameLookup.CERAMIC_BLANKETS);
		view.displayMaintenanceDialog(MaintenanceNameLookup.CERAMIC_BLANKETS, MaintenanceDisplayData.getMaintenanceDisplayTitle(MaintenanceNameLookup.CERAMIC_BLANKETS), MaintenanceDisplayData.getMaintenanceDescription(MaintenanceNameLookup.CERAMIC_BLANKETS));

	}

	 
	 public void onMaintenanceIgnoreClicked() // records incrementing number of maintenance ignore messages.
	    {	
	    	// After a due-check this visits every due task, so one ignore raises each listed
	    	// task's count; after a settings click only that one task is raised.
	    	for(MaintenanceNameLookup tasksIgnored : requiredMaintenanceTasks){
	    	maintenanceModel.incrementNumberOfIgnoreMessagesCount(tasksIgnored);
	    	// The event is logged once per listed task and shows the model's running total, which
	    	// changes as each task's count is raised.
	    	EventsLogger.logEvent("maintenance_ignore","Maintenance Ignore prompts recorded: "+MaintenanceModelRefurbished.TOTAL_IGNORE_MESSAGES);   	
	    	}
	    	
	    }
	 
	
	/**
	 * Static receiver handling two actions: valid-roast broadcasts go to recordRoastCounter, and
	 * mode-switch broadcasts pass their mode string to processModeSwitchAction; any other action
	 * falls through the switch and does nothing.
	 */
	public static BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The case labels are compared as exact strings, including capital letters, so both
            // action names must match the sender's spelling character for character.
            switch (action) {

                case "com.syletro.Genioroasters.GenioIncontroller.valid_roast_detected_action":     
                Log.d(TAG, "BroacastAction Received: VALID_ROAST_DETECTED_ACTION");
                	recordRoastCounter(); // record machine roast counter             	
                    break;   
                    
                // The mode-switch case ends the switch without a break, which is harmless only
                // while it stays the last case.
                case "com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION":
                	Log.d(TAG,"MODE_SWITCH_ACTION Found");
    				// The extra is stored under the same key as the action name and is read as a
    				// Serializable and cast to String, so the sender must put a String under
    				// exactly that key.
    				String minigeniomode = (String)intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
    				Log.d(TAG,"Extras: "+ minigeniomode);
    				processModeSwitchAction(minigeniomode);
                }

            }
            };


 /**
  * Counts a roast only while the machine state is ROAST_STATE or LOADED_PROFILE_STATE; a detection
  * in any other state adds nothing but is still logged.
  */
 private static void  recordRoastCounter()
    {
	 try{
    	if((MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE) || (MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE))
    	{
    		MaintenanceModelRefurbished.incrementNumberOfRoastsDone();
    	}
    	// Runs whether or not the counter changed, so the logged total can repeat the previous
    	// figure.
    	EventsLogger.logEvent("roast_detected","Roasts recorded: "+MaintenanceModelRefurbished.LIFE_SPAN_NUMBER_OF_ROASTS );
	 	}
    	catch(Exception e){
    		e.printStackTrace();
    		// Failures are reported to Crashlytics as well as printed, so this broadcast path
    		// never throws back into the receiver.
    		Crashlytics.logException(e);
    	}

    }

/**
 * Rebuilds the task list from the model's current static values and asks for the dialog if
 * anything is due; it does not refresh the model first, so the caller must make sure those values
 * are current.
 */
public static void checkMachineCleannessAndPresentMaintenanceDialog()
{

        // The list is replaced, not cleared, so a reference held elsewhere to the old list keeps
        // its old contents.
        requiredMaintenanceTasks = new LinkedList<MaintenanceNameLookup>();
   
        // A task is due once its _INTERVAL value reaches or passes its DONE_ threshold; for
        // example, with a threshold of 10, a value of 10 adds the chaff bin and a value of 9 does
        // not.
        if(MaintenanceModelRefurbished.CHAFF_BIN_INTERVAL >= MaintenanceModelRefurbished.DONE_CHAFF_BIN_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_BIN);
            }
        
        if(MaintenanceModelRefurbished.CHAFF_DRAWER_INTERVAL >= MaintenanceModelRefurbished.DONE_CHAFF_DRAWER_INTERVAL)
        	{
        	requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_DRAWER);
        	}
        
        if(MaintenanceModelRefurbished.ROAST_CHAMBER_INTERVAL >= MaintenanceModelRefurbished.DONE_ROAST_CHAMBER_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.ROAST_CHAMBER);
            }
       
        
        // The order of these checks fixes the order of tasks in the list, and so the order in
        // which the ignore handler visits them.
        if(MaintenanceModelRefurbished.COOLING_SECTION_INTERVAL >= MaintenanceModelRefurbished.DONE_COOLING_SECTION_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_SECTION);
            }
      
        
        //monthly
        if(MaintenanceModelRefurbished.EXTERIOR_CLEANING_INTERVAL >= MaintenanceModelRefurbished.DONE_EXTERIOR_CLEANING_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.EXTERIOR_CLEANING);
            }
        
        if(MaintenanceModelRefurbished.INTERIOR_CLEANING_INTERVAL >= MaintenanceModelRefurbished.DONE_INTERIOR_CLEANING_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.INTERIOR_CLEANING);
            }
        
        if(MaintenanceModelRefurbished.REFLECTIVE_COMPONENTS_INTERVAL >= MaintenanceModelRefurbished.DONE_REFLECTIVE_COMPONENTS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.REFLECTIVE_COMPONENTS);
            }
        
        if(MaintenanceModelRefurbished.DRUM_GAP_INTERVAL >= MaintenanceModelRefurbished.DONE_DRUM_GAP_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.DRUM_GAP);
            }
        
        if(MaintenanceModelRefurbished.COOLING_BIN_HOLES_INTERVAL >= MaintenanceModelRefurbished.DONE_COOLING_BIN_HOLES_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_BIN_HOLES);
            }
        
        if(MaintenanceModelRefurbished.RETENSION_AGITATOR_SPRINGS_INTERVAL >= MaintenanceModelRefurbished.DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.RETENSION_AGITATOR_SPRINGS);
            }
        
        if(MaintenanceModelRefurbished.TABLET_AND_APP_INTERVAL >= MaintenanceModelRefurbished.DONE_TABLET_AND_APP_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.TABLET_AND_APP);
            }
        
        
        //6 monthly
        if(MaintenanceModelRefurbished.GREASE_BEARINGS_INTERVAL >= MaintenanceModelRefurbished.DONE_GREASE_BEARINGS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.GREASE_BEARINGS);
            }
        
        if(MaintenanceModelRefurbished.SIGHT_GLASS_INTERVAL >= MaintenanceModelRefurbished.DONE_SIGHT_GLASS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.SIGHT_GLASS);
            }
        
        if(MaintenanceModelRefurbished.GAS_LEAKS_CHECKS_INTERVAL >= MaintenanceModelRefurbished.DONE_GAS_LEAKS_CHECKS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.GAS_LEAKS_CHECKS);
            }
        
        if(MaintenanceModelRefurbished.LOOSE_SCREW_INSPECTION_INTERVAL >= MaintenanceModelRefurbished.DONE_LOOSE_SCREW_INSPECTION_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.LOOSE_SCREW_INSPECTION);
            }
        
        if(MaintenanceModelRefurbished.ROASTING_FAN_INTERVAL >= MaintenanceModelRefurbished.DONE_ROASTING_FAN_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.ROASTING_FAN);
            }
        
        if(MaintenanceModelRefurbished.COOLING_FAN_INTERVAL >= MaintenanceModelRefurbished.DONE_COOLING_FAN_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.COOLING_FAN);
            }

        
        if(MaintenanceModelRefurbished.CLEAN_HOOPER_GATE_INTERVAL >= MaintenanceModelRefurbished.DONE_CLEAN_HOOPER_GATE_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.CLEAN_HOOPER_GATE);
            }
        
        if(MaintenanceModelRefurbished.TORQUE_ARM_INTERVAL >= MaintenanceModelRefurbished.DONE_TORQUE_ARM_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.TORQUE_ARM);
            }
        
        if(MaintenanceModelRefurbished.INTERNAL_PIPES_INTERVAL >= MaintenanceModelRefurbished.DONE_INTERNAL_PIPES_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.INTERNAL_PIPES);
            }

        if(MaintenanceModelRefurbished.EXTERNAL_PIPES_INTERVAL >= MaintenanceModelRefurbished.DONE_EXTERNAL_PIPES_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.EXTERNAL_PIPES);
            }
        
        
        if(MaintenanceModelRefurbished.GAS_BURNER_INTERVAL >= MaintenanceModelRefurbished.DONE_GAS_BURNER_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.GAS_BURNER);
            }
        
        
        if(MaintenanceModelRefurbished.DRUM_INTERVAL >= MaintenanceModelRefurbished.DONE_DRUM_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.DRUM);
            }

        
        if(MaintenanceModelRefurbished.AGITATOR_MOTOR_INTERVAL >= MaintenanceModelRefurbished.DONE_AGITATOR_MOTOR_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_MOTOR);
            }

        if(MaintenanceModelRefurbished.AGITATOR_ASSEMBLY_INTERVAL >= MaintenanceModelRefurbished.DONE_AGITATOR_ASSEMBLY_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_ASSEMBLY);
            }

        if(MaintenanceModelRefurbished.WIRE_INSPECTION_INTERVAL >= MaintenanceModelRefurbished.DONE_WIRE_INSPECTION_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.WIRE_INSPECTION);
            }

        if(MaintenanceModelRefurbished.CHAFF_CYCLONE_INTERVAL >= MaintenanceModelRefurbished.DONE_CHAFF_CYCLONE_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.CHAFF_CYCLONE);
            }

        //yearly

        if(MaintenanceModelRefurbished.AGITATOR_SCRAPERS_INTERVAL >= MaintenanceModelRefurbished.DONE_AGITATOR_SCRAPERS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.AGITATOR_SCRAPERS);
            }

        if(MaintenanceModelRefurbished.GEAR_BOX_SEALS_INTERVAL >= MaintenanceModelRefurbished.DONE_GEAR_BOX_SEALS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.GEAR_BOX_SEALS);
            }

        if(MaintenanceModelRefurbished.BEARING_INTERVAL >= MaintenanceModelRefurbished.DONE_BEARING_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.BEARING);
            }

        // Each task can be added at most once per run, which keeps removeMaintenanceTaskFromList's
        // single removal enough to clear a task.
        if(MaintenanceModelRefurbished.CERAMIC_BLANKETS_INTERVAL >= MaintenanceModelRefurbished.DONE_CERAMIC_BLANKETS_INTERVAL)
            {
            requiredMaintenanceTasks.add(MaintenanceNameLookup.CERAMIC_BLANKETS);
            }

        // Called even when nothing is due; the empty check that skips the broadcast lives in the
        // method being called.
        presentAutomaticMaintenanceDialog();
   
}

/**
 * Returns the same instance that onMaintenanceIgnoreClicked uses, so callers raise the same ignore
 * counts through it.
 */
public MaintenanceModelRefurbished getMaintenanceModel() {return maintenanceModel;}

/**
 * Manual entry point with the same effect as the automatic check: it rebuilds the list and
 * broadcasts only if some task is due.
 */
public static void checkMachineMaintenanceManually(){
	checkMachineCleannessAndPresentMaintenanceDialog();
		}

// broadcasts a request to show the maintenance dialog when any maintenance task is due
public static void presentAutomaticMaintenanceDialog()
    {
		// Any failure, including a list that has never been built, is only printed, so callers
		// never receive an exception from here.
		try{
       // With an empty list no broadcast is sent, so a check that finds nothing due shows nothing.
       if(!requiredMaintenanceTasks.isEmpty())
            {
            // all required maintenance tasks were already added into list depending on over which interval is due for each maintenance task.
            	
            Intent bootMaintenanceTaskIntent = new Intent("com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_DIALOG_DISPLAY_ACTION");
            // Clearing the component and naming the package makes this an implicit broadcast
            // delivered only to receivers inside that application package.
            bootMaintenanceTaskIntent.setComponent(null);
            bootMaintenanceTaskIntent.setPackage("com.syletro.genioroasters");
            // Uses the application-wide context from ContextSingleton, so the broadcast can be
            // sent from static code with no activity at hand.
            ContextSingleton.getContext().sendBroadcast(bootMaintenanceTaskIntent);
            

            }}
		catch(Exception e){
			e.printStackTrace();
		}
    }

/**
 * Removes one entry matching the completed task, so that confirming a task leaves the others in
 * the list for the ignore handler.
 */
public void removeMaintenanceTaskFromList(MaintenanceNameLookup taskCompleted)
    {
try{
	// -1 means "not found"; if the task is absent the list is left unchanged.
	int indexOfTaskCompleted = -1;
    // Enum values are compared by identity; indexOf returns the first matching position, so even
    // if the scan matched more than once it always settles on the first occurrence.
    for(MaintenanceNameLookup taskToRemove : requiredMaintenanceTasks) {if(taskToRemove == taskCompleted) {indexOfTaskCompleted = requiredMaintenanceTasks.indexOf(taskToRemove);}}
    
    // Removal happens after the loop ends, because removing while the for-each is still iterating
    // would make LinkedList's iterator throw.
    if(indexOfTaskCompleted != -1) {requiredMaintenanceTasks.remove(indexOfTaskCompleted);}
    
}
catch(Exception e){
	e.printStackTrace();
}
    }


/**
 * Any mode other than "1" starts running-time recording unless it is already on, and "1" stops it;
 * a null mode throws inside the try and is only printed and reported.
 */
private static void processModeSwitchAction(String minigeniomode){
	try{
	// The literal is placed as the argument, so minigeniomode is the one dereferenced; for example
	// "2" and "3" both count as active modes.
	if(!minigeniomode.equals("1"))
	{
		Log.d(TAG,"MODE SWITCH DETECTED");
		// Guards against a second Timer; without it each repeated non-"1" switch would schedule
		// another timer adding time at the same moment.
		if(!isPrimeAndRoastTimeCounterRunning){
			recordPrimeAndRoastTime();
			Log.d(TAG,"PRIME ROAST TIME RECORDING ON");
			}
		}
	else // mode switched back to 1
	{
		Log.d(TAG,"PRIME ROAST TIME RECORDING OFF");
		// Safe to reach even when nothing is recording, because the stop method returns at once
		// while timer is null.
		stopRecordingPrimeAndRoastTime();	
	}
	
	}
	catch(Exception e){
		e.printStackTrace();
		Crashlytics.logException(e);
	}
	}
	

	//------------------------------prime and roast time recording-----------------------------------------
	
	
	private static synchronized void recordPrimeAndRoastTime()
	{
	try{ 
		// Holding the class lock here and in the tick keeps scheduling, ticking and stopping from
		// interleaving on timer and the counters.
		timer = new Timer();
		// The first tick comes 2000 ms after scheduling and then every 2000 ms, so a run shorter
		// than 2 seconds adds nothing.
		timer.schedule(new primeAndRoastTimer(), primeAndRoastTimerDelay,primeAndRoastTimerDelay);	
		// Set only after schedule returns; if scheduling throws, the flag stays false and the next
		// non-"1" switch tries again.
		isPrimeAndRoastTimeCounterRunning = true;	
		Log.d(TAG,"recordPrimeAndRoastTime:END");
	}
	catch(Exception e){
		e.printStackTrace();
		Crashlytics.logException(e);
	}
		
	}
	
	/**
	 * Tick task run on the Timer's own thread; each run either adds one step of running time or
	 * ends the recording when the machine is back in standby.
	 */
	static class primeAndRoastTimer extends TimerTask{
		
		@Override
		public void run(){
			Log.d(TAG,"Prime and roast timer running:tick");
			// Locks the class object, the same lock the static synchronized start and stop methods
			// hold, so the standby stop call below re-enters the lock it already holds.
			synchronized (MaintenancePresenterRefurbished.class) {
				// A tick that had already started when the timer was cancelled finds timer null
				// and adds nothing, so no time is counted after the total has been saved.
				if(timer == null) return;
				if(MachineState.getMachineStateEnum() != MachineStateEnum.STANDBY_STATE){
					// Time grows in fixed 2000 ms steps; for example 30 non-standby ticks add
					// 60000 ms, which convertRunningTimeToUserValue shows as "1.00" minutes.
					primeAndRoastRunningTime += primeAndRoastTimerDelay;
				}
				else{
					// stop counting prime and roast time once the machine is back in standby.
					stopRecordingPrimeAndRoastTime();		
						}
			}
				}
		}
	
	/**
	 * Ends the current run and hands its accumulated milliseconds to the model; calling it twice
	 * is harmless because the second call finds timer null.
	 */
	private static synchronized void stopRecordingPrimeAndRoastTime()
	{
		
	try{		
		// Acts as the "nothing recording" test; without it a second stop would pass 0 to the model
		// and hit a null timer.
		if(timer == null) return;
		timer.cancel();
		timer = null;
		// The total is saved before the counter is reset, so resetting first would store 0 and
		// lose the run.
		MaintenanceModelRefurbished.incrementAndSaveTotalRunningRoastAndPrimeTime(primeAndRoastRunningTime);
		primeAndRoastRunningTime = 0;
		// Clearing the flag last lets the next non-"1" mode switch start a fresh timer.
		isPrimeAndRoastTimeCounterRunning = false;
		}
	catch(Exception e){
		e.printStackTrace();
		Crashlytics.logException(e);
		}

	}

	
	/**
	 * Formats milliseconds with two decimals, as minutes up to and including one hour and as hours
	 * above it; 1800000 gives "30.00", 3600000 gives "60.00" and 5400000 gives "1.50".
	 */
	public static String convertRunningTimeToUserValue(int milliSeconds){
		// Uses the same 3600000 threshold as getTheCorrectTimeUnit, so the number and its label
		// always agree; changing one without the other would mislabel values.
		if((milliSeconds <= 3600000))
			{
			double convert = (double)milliSeconds/60000;
			// String.format follows the default locale, which can write the decimal as a comma,
			// and replace turns that back into a point.
			return String.format("%.2f", convert).replace(",", ".");
			}
		else
		{
		double convert = (double)milliSeconds/3600000;
		return String.format("%.2f", convert).replace(",", ".");
		}
		
	}
	
	/**
	 * Chooses the label for a value formatted by convertRunningTimeToUserValue; a value of exactly
	 * 3600000 is labelled minutes, matching the "60.00" that method returns.
	 */
	public static String getTheCorrectTimeUnit(int milliSeconds){
		if((milliSeconds <= 3600000))
		{ return "Running Time(Minutes)";}
	else
	{return "Running Time(Hours)";}	
	
	}

	
	/**
	 * Multiplies the roast count by 12 with plain int arithmetic; for example 5 roasts give 60.
	 */
	public static int convertRoastCounterToRunningTime(int numberOfRoasts_counter){
		return 12*numberOfRoasts_counter;
		}

	/**
	 * Opens the help page for the task's schedule group in an external viewer, chosen by the
	 * switch below.
	 */
	public void openHelpContentInBrowserApp(MaintenanceNameLookup maintenanceTaskToBeChecked) {
		
		try{
		// Starting value kept by the default branch, so a task with no case still opens the
		// general page.
		Uri uriUrl = Uri.parse("https://roasters.example/"); 
		// A null task throws on the switch inside the try, so nothing opens and the exception is
		// only printed.
		switch (maintenanceTaskToBeChecked) 
		{
		//regular
		case CHAFF_BIN:
			// The four regular tasks share one page, so these cases differ only in their labels.
			uriUrl = Uri.parse("https://roasters.example/regular-maintenance/");
			break;
		case CHAFF_DRAWER:
			uriUrl = Uri.parse("https://roasters.example/regular-maintenance/");
			break;
		case ROAST_CHAMBER:
			uriUrl = Uri.parse("https://roasters.example/regular-maintenance/");
			break;
		case COOLING_SECTION:
			uriUrl = Uri.parse("https://roasters.example/regular-maintenance/");
			break;
		//monthly
		case EXTERIOR_CLEANING:
			// The seven monthly tasks share one page.
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case INTERIOR_CLEANING:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case REFLECTIVE_COMPONENTS:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case DRUM_GAP:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case COOLING_BIN_HOLES:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case RETENSION_AGITATOR_SPRINGS:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		case TABLET_AND_APP:
			uriUrl = Uri.parse("https://roasters.example/monthly-maintenance/");
			break;
		//6 monthly
		case GREASE_BEARINGS:
			// The six-monthly tasks, from grease bearings through chaff cyclone, share one page.
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case SIGHT_GLASS:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case GAS_LEAKS_CHECKS:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case LOOSE_SCREW_INSPECTION:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case ROASTING_FAN:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case COOLING_FAN:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case CLEAN_HOOPER_GATE:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case TORQUE_ARM:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case INTERNAL_PIPES:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case EXTERNAL_PIPES:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case GAS_BURNER:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case DRUM:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case AGITATOR_MOTOR:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case AGITATOR_ASSEMBLY:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case WIRE_INSPECTION:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		case CHAFF_CYCLONE:
			uriUrl = Uri.parse("https://roasters.example/6-monthly-maintenance/");
			break;
		//yearly
		case AGITATOR_SCRAPERS:
			// The four yearly tasks share one page.
			uriUrl = Uri.parse("https://roasters.example/yearly-maintenance/");
			break;
		case GEAR_BOX_SEALS:
			uriUrl = Uri.parse("https://roasters.example/yearly-maintenance/");
			break;
		case BEARING:
			uriUrl = Uri.parse("https://roasters.example/yearly-maintenance/");
			break;
		case CERAMIC_BLANKETS:
			uriUrl = Uri.parse("https://roasters.example/yearly-maintenance/");
			break;
		// Reached only by enum values without a case, leaving the general page set above.
		default:
			break;
		}
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		// NEW_TASK is required because the activity is started from the application context rather
		// than from an Activity.
		launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The application context is used even when appActivity is set, which is why the flag
		// above is needed; if no app can handle the view intent, the exception is only printed.
		ContextSingleton.getContext().startActivity(launchBrowser); 
		}
		catch(Exception e){
			e.printStackTrace();
		}
		

	}
	
}
