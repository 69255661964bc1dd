/* The settings jobs of an app on the display, run against the stand-in display. */
package com.philips.professionaldisplaysolutions.jedi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.SourceList;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric application Context, which the source tunes below take.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ambilightModeFollowsTheStyleGroup() throws JEDIException {
        IAmbilightControl ambilight = new AmbilightControl();
        assertThrows(JEDIException.class, () -> ambilight.setAmbilightMode(IAmbilightControl.Modes.AMBILIGHT_VIDEO_MODE_GAME));

        ambilight.setAmbilightStyle(IAmbilightControl.Style.AMBILIGHT_STYLE_FOLLOW_AUDIO);
        ambilight.setAmbilightMode(IAmbilightControl.Modes.AMBILIGHT_AUDIO_MODE_PARTY);
        assertEquals(IAmbilightControl.Modes.AMBILIGHT_AUDIO_MODE_PARTY, ambilight.getAmbilightMode());
        assertThrows(JEDIException.class, () -> ambilight.setAmbilightMode(IAmbilightControl.Modes.AMBILIGHT_COLOR_MODE_ISF));

        ambilight.setAmbilightStyle(IAmbilightControl.Style.FOLLOW_COLOR);
        assertEquals(IAmbilightControl.Modes.AMBILIGHT_MODE_INVALID, ambilight.getAmbilightMode());
    }

    @Test
    public void destinationVolumeIsBoundedAndSeparate() throws JEDIException {
        IAudio audio = new Audio();
        IAudio.Destination speaker = audio.getAudioDestination(IAudio.DestinationType.TV_SPEAKER);
        speaker.setMaxVolume(60);
        speaker.setVolume(60);
        assertThrows(JEDIException.class, () -> speaker.setVolume(61));
        speaker.setFixedVolume(true);
        assertThrows(JEDIException.class, () -> speaker.setVolume(10));
        assertEquals(60, audio.getAudioDestination(IAudio.DestinationType.TV_SPEAKER).getVolume());

        // The bathroom destination accepts 80 although the speaker's maximum is 60, so limits and
        // volumes are kept per destination.
        IAudio.Destination bathroom = audio.getAudioDestination(IAudio.DestinationType.HEADPHONE_AND_BATHROOM_SPEAKER);
        bathroom.setVolume(80);
        assertEquals(80, bathroom.getVolume());
    }

    @Test
    public void backlightSwitches() throws JEDIException {
        IDisplayControl display = new DisplayControl();
        // A new control reports the backlight as on before anything is set.
        assertTrue(display.isBackLightOn());
        display.setBackLight(false);
        assertFalse(display.isBackLightOn());
    }

    @Test
    public void pictureSettingsAreKept() throws JEDIException {
        IPictureControl picture = new PictureControl();
        picture.setBrightness(-5);
        picture.setContrast(250);
        picture.setPictureFormat(IPictureControl.PictureFormat.UNSCALED);
        picture.setVideoMute(true);
        assertEquals(-5, picture.getBrightness());
        assertEquals(250, picture.getContrast());
        assertEquals(IPictureControl.PictureFormat.UNSCALED, picture.getPictureFormat());
        assertTrue(picture.isVideoMuted());
    }

    @Test
    public void powerStateChangeIsReported() throws JEDIException {
        IPowerStateControl power = new PowerStateControl();
        ArrayList<IPowerStateControl.TVPowerStatus> heard = new ArrayList<>();
        power.registerCallback(heard::add);
        // Exactly one callback is expected, already out of transition, and the stored status
        // matches it.
        power.changePowerState(IPowerStateControl.PowerState.STANDBY, true);

        assertEquals(IPowerStateControl.PowerState.STANDBY, power.getCurrentPowerStatus().powerState);
        assertEquals(1, heard.size());
        assertEquals(IPowerStateControl.PowerState.STANDBY, heard.get(0).powerState);
        assertFalse(heard.get(0).isInTransition);
    }

    @Test
    public void inputTuneIsReported() throws JEDIException {
        // Kept as SourceControl because connect and requestCECBreakIn are called on the concrete
        // class; heard mixes strings and SourceList values, hence its Object type.
        SourceControl display = new SourceControl();
        ISourceControl sources = display;
        ArrayList<Object> heard = new ArrayList<>();
        sources.registerCallback(new ISourceControl.ISourceSelectionCallback() {
            @Override
            public void onSourceSelectionChanged(ISourceControl.SourceTuningResponse response) {
                heard.add(response.source + " " + response.isVideoPresent);
            }

            @Override
            public void onCECBreakInRequested(SourceList source) {
                heard.add(source);
            }
        });
        // Only HDMI3 is connected, so tuning HDMI1 reports no video and tuning HDMI3 reports video
        // present.
        display.connect(SourceList.HDMI3);
        sources.tune(context, SourceList.HDMI1);
        sources.tune(context, null, SourceList.HDMI3);
        // A break-in request reaches onCECBreakInRequested with the input itself and leaves the
        // current source at HDMI3.
        display.requestCECBreakIn(SourceList.HDMI4);

        assertEquals(SourceList.HDMI3, sources.getCurrentSource().source);
        assertEquals(java.util.List.of("HDMI1 false", "HDMI3 true", SourceList.HDMI4), heard);
    }
}
