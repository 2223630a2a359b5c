/*
 * Declares one callback through which a view shows a plain text message.
 */
package com.syletro.genioroasters.Views.ViewInterface;

public interface iParentView {

    void showMessage(String message);
}
