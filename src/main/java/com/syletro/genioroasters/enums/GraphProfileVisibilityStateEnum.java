/*
 * Lists three states a graph profile can be in.
 */
package com.syletro.genioroasters.enums;

public enum GraphProfileVisibilityStateEnum
{
    UNLOADED, LOADED, VISIBLE;
}
