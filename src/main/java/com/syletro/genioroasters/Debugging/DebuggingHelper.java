/*
 * Keeps app-wide static debug flags and a log string, and passes a command straight to
 * GenioInController's incoming-command handler.
 */
package com.syletro.genioroasters.Debugging;

import com.syletro.genioroasters.controllers.GenioInController;

public class DebuggingHelper {

    public static String debugLogData = new String();

    public static boolean debugMode = false;

    public static boolean hideRiCommands = false;

    public static int debugModeEnablingCounter;

    public static void receiveCommand(String command) {

        GenioInController.handleIncomingCommands(command);
    }
}
