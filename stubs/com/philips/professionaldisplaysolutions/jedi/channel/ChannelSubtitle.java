/* Stands in for the display's own implementation of IChannelSubtitle: the stream's subtitle languages are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public class ChannelSubtitle implements IChannelSubtitle {
    private final ArrayList<IChannelSubtitleCallback> callbacks = new ArrayList<>();
    private ArrayList<SubtitleLanguageDetail> languages = new ArrayList<>();
    private SubtitleLanguageDetail current;

    public void streamSubtitleLanguagesChanged(ArrayList<SubtitleLanguageDetail> availableSubtitleLanguagesInTheStream) {
        languages = new ArrayList<>(availableSubtitleLanguagesInTheStream);
        current = null;
        for (IChannelSubtitleCallback callback : callbacks) {
            callback.availableSubtitleLanguagesInStream(GetAvailableSubtitleLanguagesInTheStream());
        }
    }

    @Override
    public void registerCallback(IChannelSubtitleCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IChannelSubtitleCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void setSubtitleLanguage(int subtitleLanguageIndex, subtitleState state) throws JEDIException {
        current = languages.stream().filter(language -> language.subtitleLanguageIndex == subtitleLanguageIndex).findFirst()
                .orElseThrow(() -> new JEDIException("No subtitle language with index " + subtitleLanguageIndex + " in the stream"));
        current.state = state;
        for (IChannelSubtitleCallback callback : callbacks) {
            callback.onCurrentSubtitleLanguageChanged(current);
        }
    }

    @Override
    public SubtitleLanguageDetail getCurrentSubtitleLanguage() throws JEDIException {
        if (current == null) {
            throw new JEDIException("No subtitle language is chosen");
        }
        return current;
    }

    @Override
    public ArrayList<SubtitleLanguageDetail> GetAvailableSubtitleLanguagesInTheStream() {
        return new ArrayList<>(languages);
    }
}
