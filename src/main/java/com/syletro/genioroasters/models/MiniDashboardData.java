/*
 * Serializable holder for dashboard readings. Temperatures, rates of rise and the development
 * percentage are preformatted text that defaults to zero-padded strings, while times and control
 * levels are Integers that default to 0.
 */
package com.syletro.genioroasters.models;

import java.io.Serializable;

public class MiniDashboardData implements Serializable {

    private String beanTemp = "000.0";
    private String environmentTemp = "000.0";
    private String beanRateOfRise = "00.0";
    private String environmentRateOfRise = "00.0";
    private Integer roastTime = 0;
    private Integer  developmentTime = 0;
    private String developmentPercentage = "00";
    private String turnPointTemp = "000.0\u00b0";
    private Integer turnPointTime = 0;
    private Integer firstCrackTime = 0;
    private String firstCrackTemp = "000.0\u00b0";
    private Integer fullGas = 0;
    private Integer drumSpeed = 0;
    private Integer fanSpeed = 0;


}
