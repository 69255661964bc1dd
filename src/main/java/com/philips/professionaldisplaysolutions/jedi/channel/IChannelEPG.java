/*
 * Declares a contract for the present and following programme guide events of a channel. Each
 * event comes back as an EPGInfo record, and the same record type is pushed to a registered
 * callback when either event changes; registering and both queries take a Context.
 */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.Date;

public interface IChannelEPG {

    void registerCallback(Context context, IChannelEPGCallback callback);

    void unRegisterCallback(IChannelEPGCallback callback);

    class EPGInfo {
        public String       eventName;
        public Date         startDateAndTime;
        public Date         endDateAndTime;
        public String       description;
    }

    interface IChannelEPGCallback {
        void onPresentEPGChanged(EPGInfo presentEpgInfo);
        void onFollowingEPGChanged(EPGInfo followingEpgInfo);
    }

    EPGInfo getPresentEPGInformation(Context context) throws JEDIException;
    EPGInfo getFollowingEPGInformation(Context context) throws JEDIException;
}
