/*
 * Declares the contract for switching the display input source and observing the outcome: callers
 * register a listener, call either tune overload, and can read the current source back.
 */
package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;
import android.media.tv.TvView;

import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

public interface ISourceControl {


    /**
     * Carries the selected source together with whether video is present on it, as public fields.
     */
    class SourceTuningResponse{
        public IJavaEnterpriseDisplayConstants.SourceList source;
        public boolean isVideoPresent;
    }

    interface ISourceSelectionCallback{
        void onSourceSelectionChanged(SourceTuningResponse newSourceTuneResponse);
        /**
         * Separate from selection changes; passes only the source named by a CEC break-in request.
         */
        void onCECBreakInRequested(IJavaEnterpriseDisplayConstants.SourceList source);
    }

    void registerCallback(ISourceSelectionCallback callback);
    void unRegisterCallback(ISourceSelectionCallback callback);
    void tune(Context callingApp,IJavaEnterpriseDisplayConstants.SourceList source) throws JEDIException;
    /**
     * Same as the other tune, plus an application-supplied TvView.
     */
    void tune(Context callingApp, TvView applicationProvidedTvView,IJavaEnterpriseDisplayConstants.SourceList source) throws JEDIException;
    SourceTuningResponse getCurrentSource();
}
