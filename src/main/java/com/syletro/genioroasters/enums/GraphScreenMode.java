/*
 * Two screen modes for a graph: editor and presenter.
 */
package com.syletro.genioroasters.enums;

public enum GraphScreenMode
{
    Editor, Presenter
}
