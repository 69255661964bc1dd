/*
 * Holds value types used across display calls: an RF channel carries only a frequency, tunes start
 * in PLAY or PAUSE, and the inputs are HDMI1 to HDMI4.
 */
package com.philips.professionaldisplaysolutions.jedi.common;

/**
 * Types shared by several of the display's interfaces: an RF channel, the trick mode a tune starts in, and the external inputs.
 */
public interface IJavaEnterpriseDisplayConstants {

    class RFChannel {
        public int frequency;
    }

    enum TrickMode {
        PLAY,
        PAUSE
    }

    enum SourceList {
        HDMI1,
        HDMI2,
        HDMI3,
        HDMI4
    }
}
