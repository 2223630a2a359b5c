package com.syletro.genioroasters.models;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.Log;

/**
 * Keeps persistent per-item and overall counts of ignored maintenance messages. All counts are
 * stored through SettingsData under fixed string keys, so the stored values outlive this object
 * and every instance shares them.
 */
public class MaintenanceModelRefurbished {

    /**
     * Every call to incrementNumberOfIgnoreMessagesCount increments the stored count under this
     * exact string. Its text names MaintenanceModel rather than this class, so any code using that
     * same string reads and writes the same number. Changing the string points the total at a
     * different stored entry, and the count kept under the old key is no longer read here.
     */
    public static String ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES";
	
	
	
	/**
	 * Adds one ignored message for the given item. It writes two counters: the shared total and
	 * the counter whose key matches the item. The argument must not be null, because switching on
	 * a null enum throws NullPointerException before any counter changes. Example: with the total
	 * at 10 and the CHAFF_BIN count at 3, a CHAFF_BIN call leaves them at 11 and 4, and every
	 * other item's count is unchanged.
	 */
	public void incrementNumberOfIgnoreMessagesCount(MaintenanceNameLookup maintenanceNameLookup) {
        Log.d(MaintenanceModelRefurbished.class.getSimpleName(), "Maintenance Clean Operation");
        // Each case bumps the overall ignore counter and the counter of the given maintenance item
        switch (maintenanceNameLookup) {
            // The per-item keys are string literals, not constants, and no two cases share one.
            // The text after IGNORE_MESSAGES_OF_ usually matches the enum name, with the two
            // exceptions noted below. Any key change here must also be made wherever that key is
            // read, or the reader sees a different counter.
            case CHAFF_BIN:
                // The total is written before the item counter in every case. If the second write
                // throws, the total has already gone up while the item count has not.
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN") + 1);
                break;
            case CHAFF_DRAWER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER") + 1);
                break;
            case ROAST_CHAMBER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER") + 1);
                break;
            case COOLING_SECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION") + 1);
                break;
            case EXTERIOR_CLEANING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING") + 1);
                break;
            case INTERIOR_CLEANING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING") + 1);
                break;
            case REFLECTIVE_COMPONENTS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS") + 1);
                break;
            case DRUM_GAP:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP") + 1);
                break;
            case COOLING_BIN_HOLES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES") + 1);
                break;
            // The stored key ends in RETENSION_AGITATOR_SPRING, without the trailing S that the
            // enum constant has. The count is found only under this exact string, so the key text
            // must stay as written for stored values to keep being read.
            case RETENSION_AGITATOR_SPRINGS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                // The same literal appears twice on this line, once for the read and once for the
                // write. Both copies must stay identical, or the line reads one counter and writes
                // another.
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING") + 1);
                break;
            case TABLET_AND_APP:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP") + 1);
                break;
            case GREASE_BEARINGS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS") + 1);
                break;
            case SIGHT_GLASS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS") + 1);
                break;
            case GAS_LEAKS_CHECKS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS") + 1);
                break;
            case LOOSE_SCREW_INSPECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION") + 1);
                break;
            case ROASTING_FAN:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN") + 1);
                break;
            case COOLING_FAN:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN") + 1);
                break;
            case CLEAN_HOOPER_GATE:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE") + 1);
                break;
            case TORQUE_ARM:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM") + 1);
                break;
            case INTERNAL_PIPES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES") + 1);
                break;
            case EXTERNAL_PIPES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES") + 1);
                break;
            case GAS_BURNER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER") + 1);
                break;
            case DRUM:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM") + 1);
                break;
            case AGITATOR_MOTOR:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR") + 1);
                break;
            // The item key for AGITATOR_ASSEMBLY ends in MOTOR_ASSEMBLY, not AGITATOR_ASSEMBLY.
            // Any code that reads this item's count must use the MOTOR_ASSEMBLY key to see what is
            // written here.
            case AGITATOR_ASSEMBLY:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY") + 1);
                break;
            case WIRE_INSPECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION") + 1);
                break;
            case CHAFF_CYCLONE:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE") + 1);
                break;
            case AGITATOR_SCRAPERS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS") + 1);
                break;
            case GEAR_BOX_SEALS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS") + 1);
                break;
            case BEARING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING") + 1);
                break;
            case CERAMIC_BLANKETS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS") + 1);
                break;
            // An enum constant with no case here changes nothing, neither its own count nor the
            // total, and raises no error. A constant added to MaintenanceNameLookup stays
            // uncounted until it gets its own case with both writes.
            default:
                break;
        }
    }
	
}
