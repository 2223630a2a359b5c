/*
 * Names which control curve is being edited: fan, gas or drum.
 */
package com.syletro.genioroasters.enums;

public enum CurrentEditedGraph {

    Fan,
    Gas,
    Drum
}
