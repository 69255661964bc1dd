/* An app on the display, run against the stand-in display on a plain JVM: it plays with the settings and prints what it reads and hears. */
package example;

import com.philips.professionaldisplaysolutions.jedi.AmbilightControl;
import com.philips.professionaldisplaysolutions.jedi.Audio;
import com.philips.professionaldisplaysolutions.jedi.DisplayControl;
import com.philips.professionaldisplaysolutions.jedi.IAmbilightControl;
import com.philips.professionaldisplaysolutions.jedi.IAudio;
import com.philips.professionaldisplaysolutions.jedi.IDisplayControl;
import com.philips.professionaldisplaysolutions.jedi.IPictureControl;
import com.philips.professionaldisplaysolutions.jedi.IPowerStateControl;
import com.philips.professionaldisplaysolutions.jedi.ISourceControl;
import com.philips.professionaldisplaysolutions.jedi.PictureControl;
import com.philips.professionaldisplaysolutions.jedi.PowerStateControl;
import com.philips.professionaldisplaysolutions.jedi.SourceControl;
import com.philips.professionaldisplaysolutions.jedi.common.IJavaEnterpriseDisplayConstants.SourceList;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

public class HotelRoomApp {
    public static void main(String[] args) throws JEDIException {
        // The callback is registered before anything else so that the standby change at the end is
        // heard; it adds "(in transition)" only while the reported status is still mid-change.
        IPowerStateControl power = new PowerStateControl();
        power.registerCallback(status -> System.out.println("callback: power state " + status.powerState
                + (status.isInTransition ? " (in transition)" : "")));

        IPictureControl picture = new PictureControl();
        // Each setting is written and then read back in the same print, so the output shows what
        // the display kept.
        picture.setBrightness(70);
        picture.setSmartPicture(IPictureControl.SmartPicture.MOVIE);
        System.out.println("picture: brightness " + picture.getBrightness() + ", smart picture " + picture.getSmartPicture());

        IAmbilightControl ambilight = new AmbilightControl();
        ambilight.setAmbilightStyle(IAmbilightControl.Style.FOLLOW_VIDEO);
        ambilight.setAmbilightMode(IAmbilightControl.Modes.AMBILIGHT_VIDEO_MODE_NATURAL);
        System.out.println("ambilight: style " + ambilight.getAmbilightStyle() + ", mode " + ambilight.getAmbilightMode());

        // Volume lives on a destination picked by type, not on Audio itself; SettingsTest shows
        // that each destination keeps its own volume and maximum, and that the values persist
        // across lookups.
        IAudio.Destination speaker = new Audio().getAudioDestination(IAudio.DestinationType.TV_SPEAKER);
        speaker.setVolume(25);
        System.out.println("TV speaker: volume " + speaker.getVolume() + " of at most " + speaker.getMaxVolume());

        IDisplayControl display = new DisplayControl();
        display.setBackLight(false);
        System.out.println("backlight on: " + display.isBackLightOn());

        // Held as the concrete SourceControl because connect is called on it; tuning and reading
        // then go through the ISourceControl view.
        SourceControl inputs = new SourceControl();
        inputs.registerCallback(new ISourceControl.ISourceSelectionCallback() {
            @Override
            public void onSourceSelectionChanged(ISourceControl.SourceTuningResponse response) {
                System.out.println("callback: source " + response.source + ", video present " + response.isVideoPresent);
            }

            @Override
            public void onCECBreakInRequested(SourceList source) {
                System.out.println("callback: CEC break-in from " + source);
            }
        });
        // Connecting HDMI2 before tuning it makes the callback report video present as true;
        // SettingsTest shows that an input which was never connected reports false.
        inputs.connect(SourceList.HDMI2);
        ISourceControl sources = inputs;
        // No Android context exists on a plain JVM, so null is passed in its place.
        sources.tune(null, SourceList.HDMI2);
        System.out.println("current source: " + sources.getCurrentSource().source);

        // Standby is requested last, so the power callback registered at the start prints before
        // the final state is read.
        power.changePowerState(IPowerStateControl.PowerState.STANDBY, false);
        System.out.println("power state: " + power.getCurrentPowerStatus().powerState);
    }
}
