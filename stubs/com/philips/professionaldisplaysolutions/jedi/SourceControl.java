/* Stands in for the display's own implementation of ISourceControl: the inputs' connections and the current source are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;
import android.media.tv.TvView;

import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.SourceList;

import java.util.ArrayList;
import java.util.EnumSet;

public class SourceControl implements ISourceControl {
    private final ArrayList<ISourceSelectionCallback> callbacks = new ArrayList<>();
    private final EnumSet<SourceList> connected = EnumSet.noneOf(SourceList.class);
    private SourceTuningResponse currentSource;

    public void connect(SourceList source) {
        connected.add(source);
    }

    public void requestCECBreakIn(SourceList source) {
        for (ISourceSelectionCallback callback : callbacks) {
            callback.onCECBreakInRequested(source);
        }
    }

    @Override
    public void registerCallback(ISourceSelectionCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(ISourceSelectionCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void tune(Context callingApp, SourceList source) {
        currentSource = new SourceTuningResponse();
        currentSource.source = source;
        currentSource.isVideoPresent = connected.contains(source);
        for (ISourceSelectionCallback callback : callbacks) {
            callback.onSourceSelectionChanged(currentSource);
        }
    }

    @Override
    public void tune(Context callingApp, TvView applicationProvidedTvView, SourceList source) {
        tune(callingApp, source);
    }

    @Override
    public SourceTuningResponse getCurrentSource() {
        return currentSource;
    }
}
