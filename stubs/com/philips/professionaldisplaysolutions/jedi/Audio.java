/* Stands in for the display's own implementation of IAudio: one in-memory Destination per DestinationType. */
package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.EnumMap;

public class Audio implements IAudio {
    private final EnumMap<DestinationType, Destination> destinations = new EnumMap<>(DestinationType.class);

    @Override
    public Destination getAudioDestination(DestinationType destinationType) {
        return destinations.computeIfAbsent(destinationType, type -> new Output());
    }

    private static class Output implements Destination {
        private boolean audioMute;
        private int volume;
        private SmartSound smartSound = SmartSound.PERSONAL;
        private int maxVolume = 100;
        private int switchOnVolume;
        private boolean fixedVolume;

        @Override
        public void setAudioMute(boolean audioMute) {
            this.audioMute = audioMute;
        }

        @Override
        public boolean getAudioMute() {
            return audioMute;
        }

        @Override
        public void setVolume(int volume) throws JEDIException {
            if (fixedVolume) {
                throw new JEDIException("Volume " + volume + " refused: the fixed volume is on");
            }
            if (volume > maxVolume) {
                throw new JEDIException("Volume " + volume + " is above the maximum volume " + maxVolume);
            }
            this.volume = volume;
        }

        @Override
        public int getVolume() {
            return volume;
        }

        @Override
        public void setSmartSound(SmartSound smartSound) {
            this.smartSound = smartSound;
        }

        @Override
        public SmartSound getSmartSound() {
            return smartSound;
        }

        @Override
        public void setMaxVolume(int maxVolume) {
            this.maxVolume = maxVolume;
        }

        @Override
        public int getMaxVolume() {
            return maxVolume;
        }

        @Override
        public void setSwitchOnVolume(int switchOnVolume) {
            this.switchOnVolume = switchOnVolume;
        }

        @Override
        public int getSwitchOnVolume() {
            return switchOnVolume;
        }

        @Override
        public void setFixedVolume(boolean fixedVolume) {
            this.fixedVolume = fixedVolume;
        }

        @Override
        public boolean isFixedVolumeEnabled() {
            return fixedVolume;
        }
    }
}
