/*
 * Declares a contract for the subtitles of the current channel. Callers read the active
 * SubtitleLanguageDetail or the list carried in the stream, choose a track by index together with
 * a subtitleState, or register a callback that gets the same records when the current track or the
 * available list changes.
 */
package com.philips.professionaldisplaysolutions.jedi.channel;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public interface IChannelSubtitle {

    void registerCallback(IChannelSubtitleCallback callback);

    void unRegisterCallback(IChannelSubtitleCallback callback);

    void setSubtitleLanguage(int subtitleLanguageIndex, subtitleState state) throws JEDIException;

    class SubtitleLanguageDetail {
        public int                       subtitleLanguageIndex;
        public String                    Language; // ISO
        public subtitleType              type; // DVB, DVB hearing impaired or teletext
        public subtitleState             state;
        public int                       pid;
    }

    enum subtitleType {
        DVB,
        DVB_HEARING_IMPAIRED,
        TELETEXT
    }

    /**
     * The same enum is passed with the index to setSubtitleLanguage and is stored per track in
     * SubtitleLanguageDetail.state.
     */
    enum subtitleState {
        OFF,
        ON,
        ON_DURING_MUTE,
    }

    SubtitleLanguageDetail getCurrentSubtitleLanguage () throws JEDIException;
    ArrayList<SubtitleLanguageDetail> GetAvailableSubtitleLanguagesInTheStream() throws JEDIException;

    interface IChannelSubtitleCallback {
        void onCurrentSubtitleLanguageChanged(SubtitleLanguageDetail subtitleLanguage);
        void availableSubtitleLanguagesInStream(ArrayList<SubtitleLanguageDetail> availableSubtitleLanguagesInTheStream);
    }
}
