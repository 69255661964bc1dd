/* Stands in for the display's own implementation of IChannelList: the installed channels are kept in memory in number order. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ChannelList implements IChannelList {
    private final ArrayList<IChannelListCallback> callbacks = new ArrayList<>();
    private final TreeMap<Integer, ChannelDetails> channels = new TreeMap<>();

    ChannelDetails channel(int number) throws JEDIException {
        ChannelDetails channel = channels.get(number);
        if (channel == null) {
            throw new JEDIException("No channel number " + number + " in the channel list");
        }
        return channel;
    }

    ChannelDetails find(Predicate<ChannelDetails> test) {
        return channels.values().stream().filter(test).findFirst().orElse(null);
    }

    @Override
    public void registerCallback(IChannelListCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IChannelListCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void addChannels(Context context, ArrayList<ChannelDetails> newChannelList) {
        for (ChannelDetails channel : newChannelList) {
            channels.put(channel.number, channel);
        }
        changed(new ArrayList<>(newChannelList));
    }

    @Override
    public void removeChannels(Context context, int[] channelNumbers) throws JEDIException {
        ArrayList<ChannelDetails> removed = new ArrayList<>();
        for (int number : channelNumbers) {
            removed.add(channel(number));
        }
        for (ChannelDetails channel : removed) {
            channels.remove(channel.number);
        }
        changed(removed);
    }

    private void changed(ArrayList<ChannelDetails> changedChannels) {
        for (IChannelListCallback callback : callbacks) {
            callback.onChanelListChanged(true, changedChannels);
        }
    }

    @Override
    public void removeAllChannels() {
        int numberOfChannels = channels.size();
        channels.clear();
        for (IChannelListCallback callback : callbacks) {
            callback.onAllChannelsRemoved(numberOfChannels);
        }
    }

    @Override
    public ArrayList<ChannelDetails> getChannelList(Context context, Direction direction, int maximumNumberOfChannels, boolean includeThisChannel, int thisChannelNumberAsReference, ArrayList<Filter> theseFilters) throws JEDIException {
        ChannelDetails reference = channel(thisChannelNumberAsReference);
        Collection<ChannelDetails> walk = switch (direction) {
            case NEXT -> channels.tailMap(thisChannelNumberAsReference, false).values();
            case PREVIOUS -> channels.headMap(thisChannelNumberAsReference, false).descendingMap().values();
            case CURRENT -> List.of();
        };
        Stream<ChannelDetails> first = includeThisChannel || direction == Direction.CURRENT ? Stream.of(reference) : Stream.empty();
        return Stream.concat(first, walk.stream())
                .filter(channel -> passes(channel, theseFilters))
                .limit(maximumNumberOfChannels)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    public int getNumberOfChannels(Context context, ArrayList<Filter> theseFilters) {
        return (int) channels.values().stream().filter(channel -> passes(channel, theseFilters)).count();
    }

    private static boolean passes(ChannelDetails channel, ArrayList<Filter> filters) {
        return filters == null || filters.isEmpty() || filters.stream().anyMatch(filter -> switch (filter) {
            case ALL -> true;
            case RF -> channel.type == ChannelType.RF;
            case IP -> channel.type == ChannelType.IP;
            default -> channel.channelPackage != null && channel.channelPackage.contains(filter.name());
        });
    }
}
