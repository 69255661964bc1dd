/* The channel jobs of an app on the display, run against the stand-in display. */
package com.philips.professionaldisplaysolutions.jedi.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.channel.IChannelList.ChannelDetails;
import com.philips.professionaldisplaysolutions.jedi.channel.IChannelList.Direction;
import com.philips.professionaldisplaysolutions.jedi.channel.IChannelList.Filter;
import com.philips.professionaldisplaysolutions.jedi.channel.IChannelSelection.ChannelTuningResponse;
import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.TrickMode;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * Robolectric application Context, passed to the list, selection and EPG calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static ChannelDetails channel(int number, IChannelList.ChannelType type, String... packages) {
        ChannelDetails channel = new ChannelDetails();
        channel.number = number;
        channel.type = type;
        channel.channelPackage = new ArrayList<>(List.of(packages));
        if (type == IChannelList.ChannelType.IP) {
            channel.ipChannelUrl = "udp://239.1.1." + number + ":1234";
        }
        return channel;
    }

    /**
     * Reduces channels to their numbers in list order, so results compare as plain integer lists.
     */
    private static List<Integer> numbers(List<ChannelDetails> channels) {
        return channels.stream().map(channel -> channel.number).collect(Collectors.toList());
    }

    /**
     * Five channels: 1 RF FreePackage, 2 IP PayPackage1, 3 RF PayPackage2, 4 IP FreePackage, and 5
     * RF with no package.
     */
    private ChannelList fiveChannels() throws JEDIException {
        ChannelList list = new ChannelList();
        list.addChannels(context, new ArrayList<>(List.of(
                channel(1, IChannelList.ChannelType.RF, "FreePackage"),
                channel(2, IChannelList.ChannelType.IP, "PayPackage1"),
                channel(3, IChannelList.ChannelType.RF, "PayPackage2"),
                channel(4, IChannelList.ChannelType.IP, "FreePackage"),
                channel(5, IChannelList.ChannelType.RF))));
        return list;
    }

    @Test
    public void channelListIsWalkedFilteredCountedAndRemoved() throws JEDIException {
        IChannelList list = fiveChannels();
        ArrayList<String> heard = new ArrayList<>();
        list.registerCallback(new IChannelList.IChannelListCallback() {
            @Override
            public void onChanelListChanged(boolean isComplete, ArrayList<ChannelDetails> changedChannelList) {
                heard.add(isComplete + " " + numbers(changedChannelList));
            }

            @Override
            public void onAllChannelsRemoved(int numberOfChannels) {
                heard.add("all " + numberOfChannels);
            }
        });
        ArrayList<Filter> free = new ArrayList<>(List.of(Filter.FreePackage));
        ArrayList<Filter> ipOrPay2 = new ArrayList<>(List.of(Filter.IP, Filter.PayPackage2));

        // NEXT from 3, counting the start channel, asks for 10 but gets 3, 4, 5, because the walk
        // stops at the end of the list.
        assertEquals(List.of(3, 4, 5), numbers(list.getChannelList(context, Direction.NEXT, 10, true, 3, null)));
        // PREVIOUS from 4, excluding it, takes two steps back to 3 and then 2; an empty filter
        // list filters nothing, like null.
        assertEquals(List.of(3, 2), numbers(list.getChannelList(context, Direction.PREVIOUS, 2, false, 4, new ArrayList<>())));
        // NEXT from 1, excluding it, keeps only the FreePackage channels after it, which leaves 4.
        assertEquals(List.of(4), numbers(list.getChannelList(context, Direction.NEXT, 10, false, 1, free)));
        // CURRENT returns just the start channel, even with the include flag false.
        assertEquals(List.of(3), numbers(list.getChannelList(context, Direction.CURRENT, 10, false, 3, null)));
        // Filters combine as a union: IP gives 2 and 4, PayPackage2 gives 3, three in all.
        assertEquals(3, list.getNumberOfChannels(context, ipOrPay2));
        assertEquals(5, list.getNumberOfChannels(context, new ArrayList<>(List.of(Filter.ALL))));
        // A start number that is not in the list, here 9, throws.
        assertThrows(JEDIException.class, () -> list.getChannelList(context, Direction.NEXT, 10, true, 9, null));

        // Removing 2 and 4 raises one change event with isComplete true and both numbers;
        // removeAllChannels then reports the 3 channels that were left.
        list.removeChannels(context, new int[] {2, 4});
        assertEquals(0, list.getNumberOfChannels(context, new ArrayList<>(List.of(Filter.IP))));
        list.removeAllChannels();
        assertEquals(List.of("true [2, 4]", "all 3"), heard);
    }

    @Test
    public void tuningByNumberAndUriIsReported() throws JEDIException {
        // The selection is built on the list, so tunes can resolve numbers and URLs; before any
        // tune, the current channel number is INVALID_CHANNEL_NUMBER.
        IChannelSelection selection = new ChannelSelection(fiveChannels());
        assertEquals(ChannelTuningResponse.INVALID_CHANNEL_NUMBER, selection.getCurrentTunedChannelDetails(context).channelNumber);
        ArrayList<ChannelTuningResponse> heard = new ArrayList<>();
        selection.registerCallback(context, heard::add);

        // PAUSE starts channel 2 with playing status FREEZE, and the response carries channel 2's
        // IP URL.
        selection.tune(context, 2, TrickMode.PAUSE);
        assertEquals(2, heard.get(0).channelNumber);
        assertEquals(Uri.parse("udp://239.1.1.2:1234"), heard.get(0).ipChannel);
        assertEquals(IChannelSelection.ChannelSelectionStatus.SUCCESSFUL, heard.get(0).selectionStatus);
        assertEquals(IChannelSelection.ChannelPlayingStatus.FREEZE, heard.get(0).playingStatus);

        // A URI matching channel 4's URL resolves to channel 4. An unknown URI still tunes,
        // reporting INVALID_CHANNEL_NUMBER with status PLAYING.
        selection.tune(context, null, Uri.parse("udp://239.1.1.4:1234"), TrickMode.PLAY);
        assertEquals(4, selection.getCurrentTunedChannelDetails(context).channelNumber);
        selection.tune(context, Uri.parse("udp://239.9.9.9:1234"), TrickMode.PLAY);
        assertEquals(ChannelTuningResponse.INVALID_CHANNEL_NUMBER, selection.getCurrentTunedChannelDetails(context).channelNumber);
        assertEquals(IChannelSelection.ChannelPlayingStatus.PLAYING, selection.getCurrentTunedChannelDetails(context).playingStatus);

        // Channel 7 does not exist, so the tune throws without raising an event; the three earlier
        // tunes account for all three responses.
        assertThrows(JEDIException.class, () -> selection.tune(context, 7, TrickMode.PLAY));
        assertEquals(3, heard.size());
    }

    @Test
    public void audioLanguageIsChosenFromTheStream() throws JEDIException {
        ChannelAudioLanguage display = new ChannelAudioLanguage();
        IChannelAudioLanguage audio = display;
        // Before any stream languages arrive there is no current audio language, so the getter
        // throws.
        assertThrows(JEDIException.class, audio::getCurrentAudioLanguage);
        ArrayList<String> heard = new ArrayList<>();
        audio.registerCallback(new IChannelAudioLanguage.IChannelAudioLanguageCallback() {
            @Override
            public void onCurrentAudioLanguageChanged(IChannelAudioLanguage.AudioLanguageDetail audioLanguage) {
                heard.add(audioLanguage.Language);
            }

            @Override
            public void availableAudioLanguagesInStream(ArrayList<IChannelAudioLanguage.AudioLanguageDetail> languages) {
                heard.add(languages.size() + " languages");
            }
        });
        IChannelAudioLanguage.AudioLanguageDetail english = new IChannelAudioLanguage.AudioLanguageDetail();
        english.audioLanguageIndex = 5;
        english.Language = "eng";
        IChannelAudioLanguage.AudioLanguageDetail dutch = new IChannelAudioLanguage.AudioLanguageDetail();
        dutch.audioLanguageIndex = 8;
        dutch.Language = "nld";
        // Receiving the stream's languages reports their count and makes the first one current,
        // without a current-language event.
        display.streamAudioLanguagesChanged(new ArrayList<>(List.of(english, dutch)));

        assertEquals("eng", audio.getCurrentAudioLanguage().Language);
        // Languages are chosen by audioLanguageIndex, not by list position: 8 picks "nld" and
        // raises the one change event, while 1 matches nothing and throws.
        audio.changeAudioLanguage(8);
        assertEquals("nld", audio.getCurrentAudioLanguage().Language);
        assertThrows(JEDIException.class, () -> audio.changeAudioLanguage(1));
        assertEquals(List.of("2 languages", "nld"), heard);
    }

    @Test
    public void subtitleIsChosenWithItsState() throws JEDIException {
        ChannelSubtitle display = new ChannelSubtitle();
        IChannelSubtitle subtitles = display;
        IChannelSubtitle.SubtitleLanguageDetail german = new IChannelSubtitle.SubtitleLanguageDetail();
        german.subtitleLanguageIndex = 3;
        german.Language = "deu";
        // The subtitle list arrives before the callback is registered, so no event is recorded for
        // it. Unlike audio, no subtitle becomes current until one is set, so the getter throws.
        display.streamSubtitleLanguagesChanged(new ArrayList<>(List.of(german)));
        assertThrows(JEDIException.class, subtitles::getCurrentSubtitleLanguage);
        ArrayList<IChannelSubtitle.SubtitleLanguageDetail> heard = new ArrayList<>();
        subtitles.registerCallback(new IChannelSubtitle.IChannelSubtitleCallback() {
            @Override
            public void onCurrentSubtitleLanguageChanged(IChannelSubtitle.SubtitleLanguageDetail subtitle) {
                heard.add(subtitle);
            }

            @Override
            public void availableSubtitleLanguagesInStream(ArrayList<IChannelSubtitle.SubtitleLanguageDetail> languages) {
            }
        });

        // Index 3 is chosen by subtitleLanguageIndex together with its state; the state is stored
        // and the change is reported with the "deu" entry. Index 4 matches nothing and throws.
        subtitles.setSubtitleLanguage(3, IChannelSubtitle.subtitleState.ON_DURING_MUTE);
        assertEquals(IChannelSubtitle.subtitleState.ON_DURING_MUTE, subtitles.getCurrentSubtitleLanguage().state);
        assertEquals("deu", heard.get(0).Language);
        assertThrows(JEDIException.class, () -> subtitles.setSubtitleLanguage(4, IChannelSubtitle.subtitleState.ON));
    }

    @Test
    public void epgEventsAreKnownOnceSent() throws JEDIException {
        ChannelEPG display = new ChannelEPG();
        IChannelEPG epg = display;
        // Present EPG information is missing until events are sent, so the read throws.
        assertThrows(JEDIException.class, () -> epg.getPresentEPGInformation(context));
        ArrayList<String> heard = new ArrayList<>();
        epg.registerCallback(context, new IChannelEPG.IChannelEPGCallback() {
            @Override
            public void onPresentEPGChanged(IChannelEPG.EPGInfo presentEpgInfo) {
                heard.add("present " + presentEpgInfo.eventName);
            }

            @Override
            public void onFollowingEPGChanged(IChannelEPG.EPGInfo followingEpgInfo) {
                heard.add("following " + followingEpgInfo.eventName);
            }
        });
        IChannelEPG.EPGInfo news = new IChannelEPG.EPGInfo();
        news.eventName = "News";
        news.startDateAndTime = new Date();
        IChannelEPG.EPGInfo film = new IChannelEPG.EPGInfo();
        film.eventName = "Film";
        // One call sets both events and fires present, then following, in that order; the film has
        // no start time and is still accepted.
        display.eventsChanged(news, film);

        assertEquals("News", epg.getPresentEPGInformation(context).eventName);
        assertEquals("Film", epg.getFollowingEPGInformation(context).eventName);
        assertEquals(List.of("present News", "following Film"), heard);
    }
}
