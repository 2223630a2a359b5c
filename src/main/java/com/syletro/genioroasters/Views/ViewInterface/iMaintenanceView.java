/*
 * Declares the screen-side callbacks for maintenance tracking. A caller pushes the overall
 * roast-hour progress through one call, fills each maintenance item's row through its own setter,
 * and raises dialogs or toast messages for the operator. Every per-item setter has the same shape:
 * the item's id, its hours, a description and an int tag for the progress image. A presenter can
 * therefore feed all of them from one table of records. The interface holds no state and imposes
 * no call order, so any ordering or refresh rules belong to the implementing view.
 */
package com.syletro.genioroasters.Views.ViewInterface;

import com.syletro.genioroasters.enums.MaintenanceNameLookup;

/**
 * Every method returns void, so the view reports nothing back through this contract and data flows
 * only from the caller to the view.
 */
public interface iMaintenanceView {

    // This sets the entire screen progress and hours based on an int value
    // not the entire data of course
    void setMaintenanceDisplayData(int roastHours, int maxHours, int hoursToShow);

    // This shows a popup with a message, where the intended maintenance item is
    // specified along with the title and message informing the operator what to do
    void displayMaintenanceDialog(MaintenanceNameLookup maintenanceName, String title,
                                  String body);

    /**
     * Takes only the finished text, with no title or maintenance item, unlike
     * displayMaintenanceDialog above.
     */
    void showToastMessage(String message);

    // Set maintenance items specific data
    void setCleanHopperGateMaintenanceData(int id, int hours, String description,
                                           int progressImgTag);

    /**
     * Same four-argument shape as the hopper-gate setter above. The id identifies the item, hours
     * and description fill its row, and progressImgTag is passed as a plain int, so mapping a tag
     * to an image is left to the implementation.
     */
    void setGasBurnerMaintenanceData(int id, int hours, String description,
                                     int progressImgTag);

    void setRoastingFanMaintenanceData(int id, int hours, String description,
                                       int progressImgTag);

    void setCoolingFanMaintenanceData(int id, int hours, String description,
                                      int progressImgTag);

    void setCoolingSectionMaintenanceData(int id, int hours, String description,
                                          int progressImgTag);

    void setChaffCycloneMaintenanceData(int id, int hours, String description,
                                        int progressImgTag);

    void setChaffDrawerMaintenanceData(int id, int hours, String description,
                                       int progressImgTag);

    void setChaffBinMaintenanceData(int id, int hours, String description,
                                    int progressImgTag);

    void setGasLeaksChecksMaintenanceData(int id, int hours, String description,
                                           int progressImgTag);

    void setGearBoxSealsMaintenanceData(int id, int hours, String description,
                                        int progressImgTag);

    void setBearingsMaintenanceData(int id, int hours, String description,
                                    int progressImgTag);

    void setAgitatorMotorMaintenanceData(int id, int hours, String description,
                                         int progressImgTag);

    void setCoolingBinHolesMaintenanceData(int id, int hours, String description,
                                           int progressImgTag);

    void setReflectiveComponentsMaintenanceData(int id, int hours, String description,
                                                int progressImgTag);

    void setRoastChamberMaintenanceData(int id, int hours, String description,
                                        int progressImgTag);

    void setLooseScrewInspectionMaintenanceData(int id, int hours, String description,
                                                int progressImgTag);

    void setWireInspectionMaintenanceData(int id, int hours, String description,
                                          int progressImgTag);

    void setGreaseBearingsMaintenanceData(int id, int hours, String description,
                                          int progressImgTag);

    void setAgitatorScrapersMaintenanceData(int id, int hours, String description,
                                            int progressImgTag);

    void setInteriorCleaningMaintenanceData(int id, int hours, String description,
                                            int progressImgTag);

    void setDrumGapMaintenanceData(int id, int hours, String description,
                                   int progressImgTag);

    void setRetensionAgitatorSpringsMaintenanceData(int id, int hours, String description,
                                                int progressImgTag);

    void setTabletAndAppMaintenanceData(int id, int hours, String description,
                                        int progressImgTag);

    void setInternalPipesMaintenanceData(int id, int hours, String description,
                                         int progressImgTag);

    void setExternalPipesMaintenanceData(int id, int hours, String description,
                                         int progressImgTag);

    void setExteriorCleaningMaintenanceData(int id, int hours, String description,
                                            int progressImgTag);

    void setSightGlassMaintenanceData(int id, int hours, String description,
                                      int progressImgTag);

    void setAgitatorAssemblyMaintenanceData(int id, int hours, String description,
                                            int progressImgTag);

    void setDrumMaintenanceData(int id, int hours, String description,
                                int progressImgTag);

    void setTorqueArmMaintenanceData(int id, int hours, String description,
                                     int progressImgTag);

    /**
     * Adding a new maintenance item means adding a setter here and implementing it in every class
     * that implements this interface, or those classes stop compiling.
     */
    void setCeramicBlanketsMaintenanceData(int id, int hours, String description,
                                int progressImgTag);

}
