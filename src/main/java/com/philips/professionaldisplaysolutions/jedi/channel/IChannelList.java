/*
 * Declares a contract for managing a channel list: adding ChannelDetails records, removing them by
 * number or all at once, counting them, and reading a window of the list around a reference
 * channel narrowed by Filter values. Changes reach a registered IChannelListCallback, and
 * onChanelListChanged carries the changed entries with a completeness flag.
 */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

public interface IChannelList {
    void registerCallback(IChannelListCallback callback);
    void unRegisterCallback(IChannelListCallback callback);

    void addChannels(Context context, ArrayList<ChannelDetails> newChannelList) throws JEDIException;
    void removeChannels(Context context, int[] channelNumbers) throws JEDIException;
    /**
     * Unlike addChannels and removeChannels, it takes no Context and declares no JEDIException.
     */
    void removeAllChannels();

    enum ChannelType {
        RF,
        IP,
        MEDIA_CHANNEL,
        SOURCE,
        TIF,
        OTHER,
    }

    /**
     * Only the reference fields other than type are set to null explicitly; number stays 0 and
     * type stays null until a caller assigns them.
     */
    class ChannelDetails {
        public String name = null;
        public int number;
        public ChannelType type;
        public String logo = null;
        public String hdLogo = null;
        public ArrayList<String> channelPackage = null;
        public IJavaEnterpriseDisplayConstants.RFChannel rfChannel = null;
        public String ipChannelUrl = null;
    }

    enum Direction {NEXT, PREVIOUS, CURRENT};

    enum Filter {RF, IP, PayPackage1, PayPackage2, FreePackage, ALL};

    ArrayList<ChannelDetails> getChannelList(Context context, Direction direction, int maximumNumberOfChannels, boolean includeThisChannel, int thisChannelNumberAsReference, ArrayList<Filter> theseFilters) throws JEDIException;

    int getNumberOfChannels(Context context, ArrayList<Filter> theseFilters) throws JEDIException;

    interface IChannelListCallback {
        void onChanelListChanged(boolean isComplete, ArrayList<ChannelDetails> changedChannelList);
        void onAllChannelsRemoved(int numberOfChannels);
    }
}
