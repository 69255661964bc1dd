/* Stands in for the display's own implementation of IChannelAudioLanguage: the stream's audio languages are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public class ChannelAudioLanguage implements IChannelAudioLanguage {
    private final ArrayList<IChannelAudioLanguageCallback> callbacks = new ArrayList<>();
    private ArrayList<AudioLanguageDetail> languages = new ArrayList<>();
    private AudioLanguageDetail current;

    public void streamAudioLanguagesChanged(ArrayList<AudioLanguageDetail> availableAudioLanguagesInTheStream) {
        languages = new ArrayList<>(availableAudioLanguagesInTheStream);
        current = languages.isEmpty() ? null : languages.get(0);
        for (IChannelAudioLanguageCallback callback : callbacks) {
            callback.availableAudioLanguagesInStream(getAvailableAudioLanguagesInTheStream());
        }
    }

    @Override
    public void registerCallback(IChannelAudioLanguageCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IChannelAudioLanguageCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void changeAudioLanguage(int audioLanguageIndex) throws JEDIException {
        current = languages.stream().filter(language -> language.audioLanguageIndex == audioLanguageIndex).findFirst()
                .orElseThrow(() -> new JEDIException("No audio language with index " + audioLanguageIndex + " in the stream"));
        for (IChannelAudioLanguageCallback callback : callbacks) {
            callback.onCurrentAudioLanguageChanged(current);
        }
    }

    @Override
    public AudioLanguageDetail getCurrentAudioLanguage() throws JEDIException {
        if (current == null) {
            throw new JEDIException("The stream has no audio language");
        }
        return current;
    }

    @Override
    public ArrayList<AudioLanguageDetail> getAvailableAudioLanguagesInTheStream() {
        return new ArrayList<>(languages);
    }
}
