/*
 * Static screen width, height and dpi, each 0 until assigned.
 */
package com.syletro.genioroasters.enums;

public class ScreenConfig
{
    public static int screenWidth;
    public static int screenHeight;
    public static int screenDpi;
}
