package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

/**
 * Audio settings are reached per output through a Destination obtained from getAudioDestination.
 */
public interface IAudio {

    /**
     * Each constant selects its own Destination, whose settings are read and written separately.
     */
    enum DestinationType {
        TV_SPEAKER,

        HEADPHONE_AND_BATHROOM_SPEAKER,
    }

    /**
     * Volume, mute, sound mode and limits of one output. The mute, volume, maximum and switch-on
     * getters declare no exception, while every setter can throw JEDIException.
     */
    interface Destination {

        enum SmartSound {
        // Style
        PERSONAL,
                ORIGINAL,
                MOVIE,
                MUSIC,
                GAME,
                NEWS
        }



        /** Controls the mute (on/off) of this destination. This represents a hard audio mute, which cannot be affected by any function outside this component.
         *
         * @param audioMute - indicates which mute mode shall be set (true/false)
         */
        void setAudioMute(boolean audioMute) throws JEDIException;
        /** Returns the current audio mute state of this destination. */
        boolean getAudioMute();

        /** Sets the output volume of this destination. */
        void setVolume(int volume) throws JEDIException;
        /** Returns the current volume of this destination as an integer. */
        int getVolume();

        /** Sets the smart sound mode of this destination. */
        void setSmartSound(SmartSound smartSound) throws JEDIException;
        /** Returns the current smart sound mode of this destination. */
        SmartSound getSmartSound() throws JEDIException;

        /** Sets the maximum volume of this destination. */
        void setMaxVolume(int maxVolume) throws JEDIException;

        /** Returns the maximum volume of this destination as an integer. */
        int getMaxVolume();


        /** Sets the volume level the TV defaults to after switch-on. */
        void setSwitchOnVolume(int switchOnVolume) throws JEDIException;
        /** Returns the switch-on volume of this destination. */
        int getSwitchOnVolume();


        /** Sets the fixed volume status, which locks the volume to a fixed level.
        TRUE - Fixed volume is On
        FALSE - Fixed volume is Off */
        void setFixedVolume(boolean fixedVolume) throws JEDIException;
        /** Returns the fixed volume status.
              TRUE - Fixed volume is On
              FALSE - Fixed volume is Off */
        boolean isFixedVolumeEnabled() throws JEDIException;



    }

    /**
     * Returns the Destination for the given output type. Can throw JEDIException instead of
     * returning one.
     */
    Destination getAudioDestination(DestinationType destinationType) throws JEDIException;
}
