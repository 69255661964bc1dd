package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

/**
 * Backlight switch only. Both the setter and the status read can throw JEDIException, so callers
 * must handle failure on either.
 */
public interface IDisplayControl {

    /*Displaycontrol:
    * Controls the display backlight, e.g. to reduce power consumption when there is no signal from the external source.
    *
    * */

    /**
     * Turns the display backlight on or off.
     *
     * @param backlightOn
     *      true to turn the backlight on, false to turn it off
     */
    void setBackLight(boolean backlightOn) throws JEDIException;

    /**
     *
     * @return the status of the backlight (on/off)
     */
    boolean isBackLightOn() throws JEDIException;






}
