/*
 * Serializable record of the control levels at one moment of a roast: a time in seconds plus gas,
 * fan and drum values, reached through plain getters and setters.
 */
package com.syletro.genioroasters.models;

import java.io.Serializable;

public class ControlGraphData implements Serializable {

    private int timeInSeconds;
    /**
     * The control values start at 0. As Integer fields they also accept null from the setters, and
     * the getters then return that null unchanged.
     */
    private Integer fullGas = 0;
    private Integer fanSpeed = 0;
    private Integer drumSpeed = 0;

    public ControlGraphData(){
    }

    public int getTimeInSeconds() {
        return this.timeInSeconds;
    }

    public void setTimeInSeconds(int timeInSeconds){
        this.timeInSeconds = timeInSeconds;
    }


    public void setFullGas(Integer fullGas) {
        this.fullGas = fullGas;
    }

    public void setFanSpeed(Integer fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public void setDrumSpeed(Integer drumSpeed) {
        this.drumSpeed = drumSpeed;
    }

    public Integer getFullGas() {
        return fullGas;
    }

    public Integer getFanSpeed() {
        return fanSpeed;
    }

    public Integer getDrumSpeed() {
        return drumSpeed;
    }

}
