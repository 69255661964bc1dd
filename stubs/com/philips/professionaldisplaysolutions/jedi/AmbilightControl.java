/* Stands in for the display's own implementation of IAmbilightControl: keeps the style and mode in memory. */
package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

public class AmbilightControl implements IAmbilightControl {
    private Style style = Style.OFF;
    private Modes mode = Modes.AMBILIGHT_MODE_INVALID;

    @Override
    public void setAmbilightStyle(Style style) {
        this.style = style;
        mode = Modes.AMBILIGHT_MODE_INVALID;
    }

    @Override
    public Style getAmbilightStyle() {
        return style;
    }

    @Override
    public void setAmbilightMode(Modes mode) throws JEDIException {
        String group = switch (style) {
            case FOLLOW_VIDEO -> "AMBILIGHT_VIDEO_MODE_";
            case AMBILIGHT_STYLE_FOLLOW_AUDIO -> "AMBILIGHT_AUDIO_MODE_";
            case FOLLOW_COLOR -> "AMBILIGHT_COLOR_MODE_";
            default -> null;
        };
        if (group == null || !mode.name().startsWith(group)) {
            throw new JEDIException("Ambilight mode " + mode + " is not one of style " + style);
        }
        this.mode = mode;
    }

    @Override
    public Modes getAmbilightMode() {
        return mode;
    }
}
