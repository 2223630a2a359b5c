/*
 * Turns each MaintenanceNameLookup key into the English text shown for that task: a short title
 * from getMaintenanceDisplayTitle and a longer instruction from getMaintenanceDescription, plus
 * one fixed dialog heading. The two methods are separate static switches that cover the same 31
 * constants in the same order, so one key yields a matching title and description. Nothing is kept
 * between calls; a key with no case gives null from both, and a null key throws at the switch.
 */
package com.syletro.genioroasters.enums;

public class MaintenanceDisplayData
{
    /**
     * Heading string kept apart from the per-task text; neither lookup method returns or uses it.
     */
    public static final String MAINTENANCE_DIALOG_TITLE = "Maintenance Task list";

    /**
     * Returns the instruction text for a key through a direct switch; the strings are hard-coded
     * English rather than resources, so any wording change is made here. Switching on a null enum
     * calls its ordinal and throws NullPointerException, which this method does not catch.
     */
    public static String getMaintenanceDescription(MaintenanceNameLookup maintenanceDescriptionLookup)
    {
        switch (maintenanceDescriptionLookup)
        {
            case CHAFF_BIN:
                return "Empty the chaff bucket";
            case CHAFF_DRAWER:
                return "Clean the chaff drawer and report any excess beans or burnt chaff";
            case ROAST_CHAMBER:
                return "Wipe and vacuum the flat surface around the burner with a cloth.";
            case COOLING_SECTION:
                // Several entries separate sentences with two spaces; the text is returned exactly
                // as written, spacing included, so any trimming or reflow is left to the caller.
                return "Remove the cooling bin.  Wipe the cooling bin interior with a wet cloth.  Vacuum and clean the cooling chamber";
            case EXTERIOR_CLEANING:
                return "All exterior and reflective surfaces must be wiped down.";
            case INTERIOR_CLEANING:
                return "Remove the back panel and wipe the motors, gearboxes and surfaces.  Vacuum inside and inspect for any wear-and-tear.";
            case REFLECTIVE_COMPONENTS:
                return "Clean the agitator hub and arms, cooling bin chute, front door chute, roast chamber, top cover, sample spoon, sight glass bracket, hopper slider and front door hinges and handles.";
            case DRUM_GAP:
                return "Inspect the gap between the drum and the front plate by opening the front door.  Re-align the front bearing if the gap is not 2mm.";
            case COOLING_BIN_HOLES:
                return "Clean every hole in the cooling bin with a toothpick or air compressor.  Vacuum any debris or broken beans inside the cooling bin.";
            case RETENSION_AGITATOR_SPRINGS:
                // This description ends with a trailing space that is returned along with it.
                return "Remove the agitator and bend the scraper springs in the opposite direction to maintain tension. ";
            case TABLET_AND_APP:
                return "Update tablet by connecting it to the internet.  Export your database to Google Drive or Dropbox for safekeeping.";
            case GREASE_BEARINGS:
                return "Grease the front and back bearings and inspect for wear-and-tear.";
            case SIGHT_GLASS:
                return "Remove the sight glass and clean the surface.";
            case GAS_LEAKS_CHECKS:
                return "Inspect all gas connections, pipes, joints and components for gas leaks.";
            case LOOSE_SCREW_INSPECTION:
                return "Inspect and tighten any loose screws or nuts.  Look inside the roaster and on the exterior.";
            case ROASTING_FAN:
                return "Clean the roasting fan impeller blades.  Inspect for any play in the components";
            case COOLING_FAN:
                return "Clean the cooling fan impeller blades.  Inspect for any play in the components";
            case CLEAN_HOOPER_GATE:
                return "Remove the hopper gate and clean it thoroughly.";
            case TORQUE_ARM:
                return "Inspect and tighten the drum torque arm fasteners to ensure that there is no play.";
            case INTERNAL_PIPES:
                return "Inspect and clean the pipes connecting the roaster and the chaff cyclone.";
            case EXTERNAL_PIPES:
                return "Inspect and clean the roasting and cooling exhaust pipes";
            case GAS_BURNER:
                return "Use a steel brush to lightly clean the gas burner top.";
            case DRUM:
                return "Fasten the screws that hold the drum onto the shaft.";
            case AGITATOR_MOTOR:
                return "Fasten all the screws on the shaft connecting the agitator motor to the agitator gearbox";
            case AGITATOR_ASSEMBLY:
                return "Fasten the screws on the agitator hub and scraper arms";
            case WIRE_INSPECTION:
                return "Inspect all wires inside and outside the roaster.  Look on top of the roast chamber for any dangling wires.  Inspect the roasting fan wire for damage.  Inspect the burner ignition wires for damage or wear.";
            case CHAFF_CYCLONE:
                return "Remove the chaff cyclone bucket and look up into the cyclone.  Ensure that there are no obstructions or blockages.  Clean as necessary.";
            case AGITATOR_SCRAPERS:
                return "Replace agitator bean scrapers if worn.";
            case GEAR_BOX_SEALS:
                return "Inspect all gearbox seals and replace if leaking";
            case BEARING:
                return "Inspect front and rear bearings and replace if needed.";
            case CERAMIC_BLANKETS:
                return "Inspect ceramic insulating blankets and replace if needed.";
            // Reached by any constant with no case above; the null goes back to the caller
            // unchecked, so a new MaintenanceNameLookup constant needs a case both here and in
            // getMaintenanceDisplayTitle.
            default:
                return null;
        }
    }

    /**
     * Returns the short title for a key; its cases mirror getMaintenanceDescription one for one,
     * so both must be edited together to keep a key's title and description paired. A null key
     * throws here just as it does there.
     */
    public static String getMaintenanceDisplayTitle(MaintenanceNameLookup maintenanceDisplayTitleLookup)
    {
        switch (maintenanceDisplayTitleLookup)
        {
            case CHAFF_BIN:
                // The title ends with a space, making it ten characters long, so an exact
                // comparison with the bare two words fails unless it is trimmed first.
                return "Chaff Bin ";
            case CHAFF_DRAWER:
                return "Chaff Drawer";
            case ROAST_CHAMBER:
                return "Roast Chamber";
            case COOLING_SECTION:
                return "Cooling Section";
            case EXTERIOR_CLEANING:
                return "Clean Exterior";
            case INTERIOR_CLEANING:
                return "Clean Interior";
            case REFLECTIVE_COMPONENTS:
                return "Reflective Components";
            case DRUM_GAP:
                return "Drum Gap";
            case COOLING_BIN_HOLES:
                return "Cooling Bin Holes";
            case RETENSION_AGITATOR_SPRINGS:
                return "Re-tension Agitator Springs";
            case TABLET_AND_APP:
                return "Tablet and App";
            case GREASE_BEARINGS:
                return "Grease Bearings";
            case SIGHT_GLASS:
                return "Sight Glass";
            case GAS_LEAKS_CHECKS:
                return "Gas Leak Checks";
            case LOOSE_SCREW_INSPECTION:
                // This title is in sentence case, unlike the others, and is returned as written.
                return "Loose screw inspection";
            case ROASTING_FAN:
                return "Roasting Fan";
            case COOLING_FAN:
                return "Cooling Fan";
            case CLEAN_HOOPER_GATE:
                return "Clean Hopper Gate";
            case TORQUE_ARM:
                return "Torque Arm";
            case INTERNAL_PIPES:
                return "Internal Pipes";
            case EXTERNAL_PIPES:
                return "External Pipes";
            case GAS_BURNER:
                return "Gas Burner";
            case DRUM:
                return "Drum";
            case AGITATOR_MOTOR:
                return "Agitator Motor";
            case AGITATOR_ASSEMBLY:
                return "Agitator Assembly";
            case WIRE_INSPECTION:
                return "Wire Inspection";
            case CHAFF_CYCLONE:
                return "Chaff Cyclone";
            case AGITATOR_SCRAPERS:
                return "Agitator Scrapers";
            case GEAR_BOX_SEALS:
                return "Gearbox Seals";
            case BEARING:
                return "Bearings";
            case CERAMIC_BLANKETS:
                return "Ceramic Blankets";
            // Same null fallback as in getMaintenanceDescription, for any constant not listed
            // above.
            default:
                return null;
        }
    }
}
