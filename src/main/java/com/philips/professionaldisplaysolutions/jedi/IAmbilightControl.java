package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

/**
 * Reads and sets the ambilight style and mode. Every call can throw JEDIException, so a failed
 * read never yields a value.
 */
public interface IAmbilightControl {

    /**
     * Modes are grouped by video, audio and color, matching three of these styles by name. OFF and
     * FOLLOW_APP have no mode group.
     */
    enum Style{
        OFF,
        FOLLOW_VIDEO,
        AMBILIGHT_STYLE_FOLLOW_AUDIO,
        FOLLOW_COLOR,
        FOLLOW_APP,

    }

    /**
     * AMBILIGHT_MODE_INVALID is declared first and so has ordinal 0. Inserting constants shifts
     * every later ordinal, so append new modes at the end of their group only if no stored or sent
     * ordinal depends on them.
     */
    enum Modes{

        // Invalid
        AMBILIGHT_MODE_INVALID,
        // Video
        AMBILIGHT_VIDEO_MODE_STANDARD,
        AMBILIGHT_VIDEO_MODE_NATURAL,
        AMBILIGHT_VIDEO_MODE_IMMERSIVE,
        AMBILIGHT_VIDEO_MODE_VIVID,
        AMBILIGHT_VIDEO_MODE_GAME,
        AMBILIGHT_VIDEO_MODE_COMFORT,
        AMBILIGHT_VIDEO_MODE_RELAX,
        // Audio
        AMBILIGHT_AUDIO_MODE_LUMINA,
        AMBILIGHT_AUDIO_MODE_COLORA,
        AMBILIGHT_AUDIO_MODE_RETRO,
        AMBILIGHT_AUDIO_MODE_SPECTRUM,
        AMBILIGHT_AUDIO_MODE_SCANNER,
        AMBILIGHT_AUDIO_MODE_RHYTHM,
        AMBILIGHT_AUDIO_MODE_PARTY,
        // Color
        AMBILIGHT_COLOR_MODE_HOT_LAVA,
        AMBILIGHT_COLOR_MODE_DEEP_WATER,
        AMBILIGHT_COLOR_MODE_FRESH_NATURE,
        AMBILIGHT_COLOR_MODE_ISF,
        AMBILIGHT_COLOR_MODE_COOL_WHITE


    }



    /**
     * This method <strong>must be used</strong> by footprint application to set the Ambilight Style.
     *
     * @param style
     *            Style : Ambilight Style to be set
     * @throws JEDIException
     */
   void setAmbilightStyle(Style style) throws JEDIException;
    /**
     * This method is called by footprint application to read the Ambilight style through this API call.
     *  @throws JEDIException
     *
     * @return Style : Current Ambilight Style.
     *
     */
  Style getAmbilightStyle() throws JEDIException;

    /**
     * This method <strong>must be used</strong> by footprint application to set the Ambilight mode.
     *
     * @param mode
     *            ambilight modes: Ambilight Mode to be set
     * @throws JEDIException
     */
   void setAmbilightMode(Modes mode) throws JEDIException;

    /**
     * This method is called by footprint application to read the Ambilight mode through this API call.
     *  @throws JEDIException
     *
     * @return ambilightModes: Current Ambilight Mode.
     *
     */
Modes getAmbilightMode() throws JEDIException;


}
