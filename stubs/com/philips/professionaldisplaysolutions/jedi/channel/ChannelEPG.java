/* Stands in for the display's own implementation of IChannelEPG: the present and following events are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public class ChannelEPG implements IChannelEPG {
    private final ArrayList<IChannelEPGCallback> callbacks = new ArrayList<>();
    private EPGInfo present;
    private EPGInfo following;

    public void eventsChanged(EPGInfo presentEpgInfo, EPGInfo followingEpgInfo) {
        present = presentEpgInfo;
        following = followingEpgInfo;
        for (IChannelEPGCallback callback : callbacks) {
            callback.onPresentEPGChanged(present);
            callback.onFollowingEPGChanged(following);
        }
    }

    @Override
    public void registerCallback(Context context, IChannelEPGCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IChannelEPGCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public EPGInfo getPresentEPGInformation(Context context) throws JEDIException {
        return known(present, "present");
    }

    @Override
    public EPGInfo getFollowingEPGInformation(Context context) throws JEDIException {
        return known(following, "following");
    }

    private static EPGInfo known(EPGInfo event, String which) throws JEDIException {
        if (event == null) {
            throw new JEDIException("No " + which + " event is known");
        }
        return event;
    }
}
