/* Stands in for the display's own implementation of IChannelSelection: tunes the channels of a ChannelList and keeps the last tune in memory. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;
import android.media.tv.TvView;
import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.channel.IChannelList.ChannelDetails;
import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.RFChannel;
import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.TrickMode;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public class ChannelSelection implements IChannelSelection {
    private final ArrayList<IChannelSelectionCallback> callbacks = new ArrayList<>();
    private final ChannelList channelList;
    private ChannelTuningResponse current = new ChannelTuningResponse();

    public ChannelSelection(ChannelList channelList) {
        this.channelList = channelList;
    }

    @Override
    public void registerCallback(Context context, IChannelSelectionCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IChannelSelectionCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void tune(Context context, int channelNumber, TrickMode withThisTrickMode) throws JEDIException {
        tuned(channelList.channel(channelNumber), null, null, withThisTrickMode);
    }

    @Override
    public void tune(Context context, RFChannel rfChannel, TrickMode startWithThisTrickMode) {
        ChannelDetails channel = channelList.find(listed -> listed.rfChannel != null && listed.rfChannel.frequency == rfChannel.frequency);
        tuned(channel, rfChannel, null, startWithThisTrickMode);
    }

    @Override
    public void tune(Context context, Uri ipChannel, TrickMode startWithThisTrickMode) {
        ChannelDetails channel = channelList.find(listed -> ipChannel.toString().equals(listed.ipChannelUrl));
        tuned(channel, null, ipChannel, startWithThisTrickMode);
    }

    @Override
    public void tune(Context context, TvView player, int channelNumber, TrickMode withThisTrickMode) throws JEDIException {
        tune(context, channelNumber, withThisTrickMode);
    }

    @Override
    public void tune(Context context, TvView player, RFChannel rfChannel, TrickMode startWithThisTrickMode) {
        tune(context, rfChannel, startWithThisTrickMode);
    }

    @Override
    public void tune(Context context, TvView player, Uri ipChannel, TrickMode startWithThisTrickMode) {
        tune(context, ipChannel, startWithThisTrickMode);
    }

    private void tuned(ChannelDetails channel, RFChannel rfChannel, Uri ipChannel, TrickMode trickMode) {
        ChannelTuningResponse response = new ChannelTuningResponse();
        response.rfChannel = rfChannel;
        response.ipChannel = ipChannel;
        if (channel != null) {
            response.channelNumber = channel.number;
            response.rfChannel = channel.rfChannel;
            response.ipChannel = channel.ipChannelUrl == null ? null : Uri.parse(channel.ipChannelUrl);
        }
        response.selectionStatus = ChannelSelectionStatus.SUCCESSFUL;
        response.playingStatus = trickMode == TrickMode.PAUSE ? ChannelPlayingStatus.FREEZE : ChannelPlayingStatus.PLAYING;
        current = response;
        for (IChannelSelectionCallback callback : callbacks) {
            callback.onChannelSelection(response);
        }
    }

    @Override
    public ChannelTuningResponse getCurrentTunedChannelDetails(Context context) {
        return current;
    }
}
