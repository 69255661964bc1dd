/*
 * Declares a contract for reading and switching the audio track of the current channel. Callers
 * can poll the active track or the list in the stream and pick one by index, or register a
 * callback that gets the same AudioLanguageDetail records when either changes.
 */
package com.philips.professionaldisplaysolutions.jedi.channel;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public interface IChannelAudioLanguage {

    void registerCallback(IChannelAudioLanguageCallback callback);

    void unRegisterCallback(IChannelAudioLanguageCallback callback);

    void changeAudioLanguage(int audioLanguageIndex) throws JEDIException;

    /**
     * A plain holder with public mutable fields and no constructor, so audioLanguageIndex and pid
     * start at 0 and references start at null.
     */
    class AudioLanguageDetail {
        public int                       audioLanguageIndex;
        public String                    Language; // ISO
        public AudioType                 type;
        public int                       pid; // DVB
    }

    enum AudioType {
        MPEG1_AUDIO,
        MPEG2_AUDIO,
        AC3,
        AC3PLUS,
        AAC,
        HEAAC,
        OTHERS
    }

    AudioLanguageDetail getCurrentAudioLanguage () throws JEDIException;
    ArrayList<AudioLanguageDetail> getAvailableAudioLanguagesInTheStream () throws JEDIException;

  interface IChannelAudioLanguageCallback {
    void onCurrentAudioLanguageChanged(AudioLanguageDetail audioLanguage);

    void availableAudioLanguagesInStream(
        ArrayList<AudioLanguageDetail> availableAudioLanguagesInTheStream);
  }
}
