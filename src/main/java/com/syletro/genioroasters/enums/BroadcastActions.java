/*
 * Holds the action strings the app uses to broadcast between its components, as public static
 * String constants grouped by the screen or feature that uses them. A sender sets one of these as
 * an intent action, and a receiver's IntentFilter matches it by exact, case-sensitive string
 * comparison, so both sides must use the same constant. Some entries also serve as extra keys: the
 * roast cycle controller reads its bulk RoastData under the bulk data action name and attaches
 * roast and control graph data under the two graph-data names.
 */
package com.syletro.genioroasters.enums;

/**
 * Values here use two prefix spellings that differ in letter case; since matching is exact, the
 * prefix is part of each action and cannot be normalised on one side only.
 */
public class BroadcastActions {
    //mainly used by receiver - used to store all the broadcast filter we have in our app

    // Use: Used for streaming data from devices
    public static final String BULK_DATA_RECEIVED_ACTION = "com.syletro.genioroasters.GenioInController.BULK_DATA_RECEIVED_ACTION";
    public static final String ROAST_DATA_ACTION = "com.syletro.genioroasters.GenioInController.ROAST_DATA_ACTION";

    /**
     * Sent by the roast cycle controller's receiver for every bulk data broadcast, carrying the
     * roast graph and control graph data as extras.
     */
    public static final String DATA_AVAILABLE_ACTION = "com.syletro.genioroasters.GenioInController.DATA_AVAILABLE_ACTION";
    public static final String GHOST_LOADER_ACTION = "com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION";
    public static final String SHOW_GRAPHS_ACTION = "com.syletro.genioroasters.GenioInController.SHOW_GRAPHS_ACTION";
    public static final String SHOW_TEMPERATURES_ACTION = "com.syletro.genioroasters.GenioInController.SHOW_TEMPERATURES_ACTION";
    /**
     * Used by the roast cycle controller as an extra key inside data-available intents rather than
     * as an action of its own.
     */
    public static final String ROAST_GRAPH_DATA_ACTION = "com.syletro.genioroasters.GenioInController.ROAST_GRAPH_DATA_ACTION";
    /**
     * The constant name and the end of its string differ; code refers only to the constant, so the
     * string can change as long as no caller spells it out literally.
     */
    public static final String CONTROL_GRAPH_DATA_ACTION = "com.syletro.genioroasters.GenioInController.CONTROL_GRAPH_DATA";
    public static final String ACTIVITY_TAG_NAME_ACTION = "com.syletro.genioroasters.GenioInController.ACTIVITY_TAG_NAME_ACTION";
    public static final String EMERGENCY_MESSAGE_ACTION = "com.syletro.genioroasters.GenioInController.EMERGENCY_MESSAGE_ACTION";
    public static final String ENABLE_CONNECTION_HANDLER_KEY = "com.syletro.genioroasters.GenioInController.ENABLE_CONNECTION_HANDLER_KEY";
    /**
     * CUSTOM_MESSAGE_ACTION and CONNECTION_STATUS_ACTION have values ending in HANDLER_KEY; go by
     * the constant name, not the string suffix.
     */
    public static final String CUSTOM_MESSAGE_ACTION = "com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY";
    public static final String CONNECTION_STATUS_ACTION = "com.syletro.genioroasters.GenioInController.CONNECTION_STATUS_HANDLER_KEY";
    public static final String MODE_MESSAGE_ACTION = "com.syletro.genioroasters.GenioInController.MODE_MESSAGE_ACTION";
    public static final String MODE_SWITCH_ACTION = "com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION";
    /**
     * The two debug values are lower case after the prefix, as are several graph and dialog
     * actions below, and that case is part of the match.
     */
    public static final String DEBUG_DATA_INCOME_ACTION = "com.syletro.genioroasters.GenioInController.debug_data_income_action";
    public static final String DEBUG_DATA_OUTGOING_INCOME_ACTION = "com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action";

    //GRAPHS.
    public static final String CLEAR_REFERENCE_DATA_ACTION = "com.syletro.genioroasters.GenioInController.clear_reference_data_action";
    public static final String FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION = "com.syletro.genioroasters.GenioInController.FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION";
    public static final String SAVE_PROFILE_ACTION = "com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION";
    public static final String PRIME_TEMPERATURE_SAVED_ACTION ="com.syletro.genioroasters.GenioInController.prime_temperature_saved_action";
    public static final String SHOW_GRAPH_SCREEN_ACTION ="com.syletro.genioroasters.GenioInController.show_graph_screen_action";
    public static final String  SINGLE_PROFILE_IMPORT_ACTION = "com.syletro.genioroasters.GenioInController.single_profile_import_action" ;
    public static final String DB_IMPORT_DONE_ACTION = "com.syletro.genioroasters.GenioInController.DB_IMPORT_DONE_ACTION";
    public static final String  PROFILE_LIST_FRAGMENT_ACTION = "com.syletro.genioroasters.GenioInController.PROFILE_LIST_FRAGMENT_ACTION";
    public static final String GRAPH_FRAGMENT_ATTACHED_ACTION = "com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION";
    public static final String MAX_PROFILES_COUNT_REACHED_ACTION = "com.syletro.genioroasters.GenioInController.MAX_PROFILES_COUNT_REACHED_ACTION";
    public static final String DISMISS_SAVE_PROFILE_DIALOG_ACTION = "com.syletro.genioroasters.GenioInController.dismiss_save_profile_dialog_action";
    public static final String UPDATE_SCREEN_TUTORIALS_TRIGGER ="com.syletro.genioroasters.GenioInController.update_screen_tutorials_trigger";
    public static final String GHOST_PROFILE_FRAGMENT_ACTION ="com.syletro.genioroasters.GenioInController.GHOST_PROFILE_FRAGMENT_ACTION";
    public static final String FIRST_CRACK_TRIGGER_ACTION ="com.syletro.genioroasters.GenioInController.first_crack_trigger_action";



    //END OF GRAPHS



    //Maintenance communicators
    public static final String MAINTENANCE_PRIORITY_TYPE_ACTION = "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_PRIORITY_TYPE_ACTION";
    /**
     * Maintenance actions use the capitalised prefix spelling, so a filter built from the
     * lower-case prefix will not receive them.
     */
    public static final String MAINTENANCE_DATA_REFRESH_ACTION = "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_DATA_REFRESH_ACTION";
    public static final String MAINTENANCE_FRAGMENT_SWITCH_ACTION = "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_FRAGMENT_SWITCH_ACTION";
    public static final String MAINTENANCE_BROWSER_SWITCH_ACTION ="com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_BROWSER_SWITCH_ACTION";
    public static final String MAINTENANCE_DIALOG_DISPLAY_ACTION = "com.syletro.Genioroasters.GenioIncontroller.MAINTENANCE_DIALOG_DISPLAY_ACTION";


    //Profile Dialog Fragment
    public static final String EXPORT_PROFILE_DIALOG_TRIGGER_ACTION ="com.syletro.Genioroasters.GenioIncontroller.export_profilshare_profile_dialog_trigger_actione_dialog_trigger_action";
    public static final String SHARE_PROFILE_DIALOG_TRIGGER_ACTION = "com.syletro.Genioroasters.GenioIncontroller.share_profile_dialog_trigger_action";
    public static final String DELETE_PROFILE_DIALOG_TRIGGER_ACTION ="com.syletro.Genioroasters.GenioIncontroller.delete_profile_dialog_trigger_action";
    public static final String DELETE_ORIGIN_DIALOG_TRIGGER_ACTION ="com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action";
    public static final String PROFILE_LIST_REFRESH_ACTION = "com.syletro.Genioroasters.GenioIncontroller.profile_list_refresh_action";
    /**
     * The profile list has two separate refresh actions, one with DB in its name, and a receiver
     * registered for one does not receive the other.
     */
    public static final String PROFILE_LIST_DB_REFRESH_ACTION = "com.syletro.Genioroasters.GenioIncontroller.profile_list_db_refresh_action";
    public static final String PROFILE_LIST_ADDED = "com.syletro.Genioroasters.GenioIncontroller.profile_list_added";
    public static final String DISMISS_UPDATE_DIALOG_ACTION = "com.syletro.Genioroasters.GenioIncontroller.update_dialog_dismiss_action";



    //Graph screen(Editing Graph and Show Origin)
    public static final String GRAPH_EDITOR_DATA_LOADED = "com.syletro.Genioroasters.GenioIncontroller.GRAPH_EDITOR_DATA_LOADED";
    public static final String GRAPH_EDITOR_FRAGMENT_LOADED = "com.syletro.Genioroasters.GenioIncontroller.GRAPH_EDITOR_FRAGMENT_LOADED";
    /**
     * Uses the lower-case prefix form, while its neighbours use the capitalised one.
     */
    public static final String REFERENCE_FINISH_LOAD_ACTION = "com.syletro.Genioroasters.GenioInController.reference_finish_load";
    /**
     * Sent by the roast cycle controller at most once per roast profile, when the valid-roast
     * check first passes; it carries no extras and is limited to the app's package.
     */
    public static final String VALID_ROAST_DETECTED_ACTION = "com.syletro.Genioroasters.GenioIncontroller.valid_roast_detected_action";

    //ShowOriginDialog and ReferenceInfoDialog
    public static final String IMAGE_ENLARGE_ACTION = "com.syletro.Genioroasters.GenioIncontroller.image_enlarge_action";
    public static final String SHOW_HARVEST_DATE_PICKER_DIALOG="com.syletro.Genioroasters.GenioIncontroller.SHOW_HARVEST_DATE_PICKER_DIALOG";
    public static final String LEGEND_DISMISS_ACTION ="com.syletro.Genioroasters.GenioInController.legend_dismiss_action";
    public static final String REFERENCE_GRAPH_PLOTTED_ACTION ="com.syletro.Genioroasters.GenioIncontroller.reference_graph_plotted_action";
    public static final String ROAST_GRAPH_SCREEN_LOADED_SUCCESSFUL_ACTION ="com.syletro.Genioroasters.GenioIncontroller.roast_graph_screen_loaded_successful_action";

    //Fragment Graphs
    public static final String FRAGMENT_GRAPHS_ACTION = "com.syletro.Genioroasters.GenioIncontroller.fragment_graphs_Action";

}
