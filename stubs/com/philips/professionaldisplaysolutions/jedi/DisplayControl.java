/* Stands in for the display's own implementation of IDisplayControl: keeps the backlight switch in memory. */
package com.philips.professionaldisplaysolutions.jedi;

public class DisplayControl implements IDisplayControl {
    private boolean backlightOn = true;

    @Override
    public void setBackLight(boolean backlightOn) {
        this.backlightOn = backlightOn;
    }

    @Override
    public boolean isBackLightOn() {
        return backlightOn;
    }
}
