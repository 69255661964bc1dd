/*
 * Declares a contract for tuning to a channel and reporting its state. Each tune overload picks
 * the target by channel number, RF channel or IP Uri, with or without a TvView player, plus a
 * TrickMode. Results come back as a ChannelTuningResponse, either from
 * getCurrentTunedChannelDetails or pushed to a registered IChannelSelectionCallback. The response
 * keeps selection status and playing status apart, each with its own error-detail enum.
 */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;
import android.media.tv.TvView;
import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

public interface IChannelSelection {

    enum ChannelSelectionStatus {
        STARTED,
        SUCCESSFUL,
        FAILURE,
        STOPPED
    }

    enum ChannelSelectionStatusErrorDetails {
        ERROR_NETWORK_NOT_AVAILABLE,
        ERROR_UNABLE_TO_TUNE,
        ERROR_UNKOWN,
    }

    enum ChannelPlayingStatus {
        PLAYING,
        FREEZE,
        ERROR,
    }

    enum ChannelPlayingStatusErrorDetails {
        SCRAMBLED,
        NETWORK_NOT_AVAILABLE,
        NO_AUDIO_VIDEO,
        SIGNAL_LOST
    }

    /**
     * channelNumber starts at INVALID_CHANNEL_NUMBER, so an untouched
     * response carries that marker. selectionStatus has no initializer and, like the fields after
     * it, is null until set.
     */
    class ChannelTuningResponse {
        /**
         * The field is static but not final, so each new response reads its current value at
         * construction; a response built after the field is reassigned starts with the new value.
         */
        public static int   INVALID_CHANNEL_NUMBER = -1;
        public int channelNumber = INVALID_CHANNEL_NUMBER;
        public Uri ipChannel = null;
        public IJavaEnterpriseDisplayConstants.RFChannel rfChannel = null;
        /**
         * A reader that switches on selectionStatus or playingStatus must check for null first,
         * because switching on a null enum throws NullPointerException.
         */
        public ChannelSelectionStatus selectionStatus;
        public ChannelSelectionStatusErrorDetails selectionStatusErrorDetails = null;
        public ChannelPlayingStatus playingStatus = null;
        public ChannelPlayingStatusErrorDetails playingStatusErrorDetails = null;
    }

    void registerCallback(Context context, IChannelSelectionCallback callback);

    void unRegisterCallback(IChannelSelectionCallback callback);

    void tune(Context context, int channelNumber,  IJavaEnterpriseDisplayConstants.TrickMode withThisTrickMode) throws JEDIException;
    void tune(Context context, IJavaEnterpriseDisplayConstants.RFChannel rfChannel, IJavaEnterpriseDisplayConstants.TrickMode startWithThisTrickMode) throws JEDIException;
    void tune(Context context, Uri ipChannel, IJavaEnterpriseDisplayConstants.TrickMode startWithThisTrickMode) throws JEDIException;
    void tune(Context context, TvView player, int channelNumber,  IJavaEnterpriseDisplayConstants.TrickMode withThisTrickMode) throws JEDIException;
    void tune(Context context, TvView player, IJavaEnterpriseDisplayConstants.RFChannel rfChannel, IJavaEnterpriseDisplayConstants.TrickMode startWithThisTrickMode) throws JEDIException;
    void tune(Context context, TvView player, Uri ipChannel, IJavaEnterpriseDisplayConstants.TrickMode startWithThisTrickMode) throws JEDIException;

    ChannelTuningResponse getCurrentTunedChannelDetails(Context context) throws JEDIException;

    interface IChannelSelectionCallback {
        void onChannelSelection(IChannelSelection.ChannelTuningResponse response);
    }
}
