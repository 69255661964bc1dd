/* The application jobs of an app on the display, activation, application control and clear-data, run against the stand-in display. */
package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.applicationControl.IAppActivateAndDeactivateControl.AppType;
import com.philips.professionaldisplaysolutions.jedi.applicationControl.IApplication.Application.ApplicationType;
import com.philips.professionaldisplaysolutions.jedi.cleardatacontrol.ClearApplicationDataControl;
import com.philips.professionaldisplaysolutions.jedi.cleardatacontrol.ClearGuestDataControl;
import com.philips.professionaldisplaysolutions.jedi.cleardatacontrol.IClearApplicationDataControl;
import com.philips.professionaldisplaysolutions.jedi.cleardatacontrol.IClearGuestDataControl;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {
    /**
     * Robolectric application Context, passed to the lifecycle, lookup and clear-data calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callback events in arrival order, compared as whole lists.
     */
    private final ArrayList<String> heard = new ArrayList<>();

    @Test
    public void createdAppReportsAndIsAskedToDeactivate() throws JEDIException {
        AppActivateAndDeactivateControl display = new AppActivateAndDeactivateControl();
        IAppActivateAndDeactivateControl control = display;
        assertThrows(JEDIException.class, () -> control.setApplicationState(AppType.APP_TYPE_SMARTINFO, IAppActivateAndDeactivateControl.ApplicationState.SHOWN));
        IAppActivateAndDeactivateControl.IAppActivateAndDeactivateCallback app = () -> heard.add("deactivate");
        control.onApplicationCreated(context, AppType.APP_TYPE_SMARTINFO, app);
        control.setApplicationState(AppType.APP_TYPE_SMARTINFO, IAppActivateAndDeactivateControl.ApplicationState.SHOWN);
        control.setApplicationAvailability(AppType.APP_TYPE_SMARTINFO, IAppActivateAndDeactivateControl.AppAvailableStatus.UNAVAILABLE);
        // State and availability are read through the concrete class and come back as last set.
        assertEquals(IAppActivateAndDeactivateControl.ApplicationState.SHOWN, display.getApplicationState(AppType.APP_TYPE_SMARTINFO));
        assertEquals(IAppActivateAndDeactivateControl.AppAvailableStatus.UNAVAILABLE, display.getApplicationAvailability(AppType.APP_TYPE_SMARTINFO));

        // deactivate reaches the app through the callback given at creation; after
        // onApplicationDestroyed there is no app to reach, so it throws.
        display.deactivate(AppType.APP_TYPE_SMARTINFO);
        assertEquals(List.of("deactivate"), heard);
        control.onApplicationDestroyed(context, AppType.APP_TYPE_SMARTINFO, app);
        assertThrows(JEDIException.class, () -> display.deactivate(AppType.APP_TYPE_SMARTINFO));
    }

    /**
     * Installs one native and one non-native application, then registers a callback that records
     * the active count and the first changed application's name.
     */
    private IApplicationControl installed() {
        ApplicationControl display = new ApplicationControl();
        display.installNativeApplication("Clock");
        display.installNonNativeApplication("Netflix");
        display.registerCallback(new IApplicationControl.IApplicationControlCallback() {
            @Override
            public void onApplicationStatusChanged(ArrayList<IApplication.Application> activeApplications) {
                heard.add("active " + activeApplications.size());
            }

            @Override
            public void onApplicationAttributeChanged(ArrayList<IApplication.Application> changedApplication) {
                heard.add("attribute " + changedApplication.get(0).getApplicationName());
            }
        });
        return display;
    }

    @Test
    public void nativeApplicationIsListedActivatedAndSet() throws JEDIException {
        IApplicationControl control = installed();
        // The type filter keeps only natives while ALL returns both; a lookup throws for an
        // unknown name, or for a known name under the wrong type.
        ArrayList<IApplicationControl.ApplicationInfo> natives = control.getAvailableApplications(context, ApplicationType.NATIVE);
        assertEquals(1, natives.size());
        assertEquals("Clock", natives.get(0).applicationName);
        assertEquals(2, control.getAvailableApplications(context, ApplicationType.ALL).size());
        assertThrows(JEDIException.class, () -> control.getApplication(context, "Weather"));
        assertThrows(JEDIException.class, () -> control.getApplication(context, "Clock", ApplicationType.NON_NATIVE));

        IApplication.NativeApplication clock = (IApplication.NativeApplication) control.getApplication(context, "Clock");
        // A native application has no sub-state until it is activated, and it has none again after
        // kill.
        assertThrows(JEDIException.class, clock::getSubState);
        // activate raises only the active-count event even though it sets an attribute;
        // setAttribute raises the attribute event, and both attributes are then kept side by side.
        clock.activate(IApplication.ApplicationSubState.ALARM_STATE_SETTINGS, new HashMap<>(Map.of(IApplication.ApplicationAttribute.ALARM_ENABLED, true)));
        clock.setAttribute(new HashMap<>(Map.of(IApplication.ApplicationAttribute.TELETEXT_PAGE, 100)));
        assertEquals(IApplication.ApplicationSubState.ALARM_STATE_SETTINGS, clock.getSubState());
        assertEquals(true, clock.getAttribute(IApplication.ApplicationAttribute.ALARM_ENABLED));
        assertEquals(100, clock.getAttribute(IApplication.ApplicationAttribute.TELETEXT_PAGE));
        // kill raises an active-count event of 0, closing the expected sequence of three.
        clock.kill();
        assertThrows(JEDIException.class, clock::getSubState);
        assertEquals(List.of("active 1", "attribute Clock", "active 0"), heard);
    }

    @Test
    public void nonNativeApplicationKeepsItsInfo() throws JEDIException {
        IApplicationControl control = installed();
        // Looking up a non-native application by name and type raises no event, so heard ends up
        // holding only the attribute change.
        IApplication.NonNativeApplication netflix = (IApplication.NonNativeApplication) control.getApplication(context, "Netflix", ApplicationType.NON_NATIVE);
        IApplication.NonNativeApplicationInfo info = new IApplication.NonNativeApplicationInfo();
        info.packageType = IApplication.NonNativeApplication.PackageType.PLAY_STORE;
        netflix.setAttribute(context, info);
        // The same info object is handed back, not an equal one.
        assertSame(info, netflix.getAttribute(context));
        assertEquals(List.of("attribute Netflix"), heard);
    }

    @Test
    public void applicationDataIsClearedOnRequest() {
        ClearApplicationDataControl display = new ClearApplicationDataControl();
        IClearApplicationDataControl control = display;
        // The callback is the control's own applicationDataCleared, so a clear request completes
        // itself and the flag flips from false to true.
        control.registerCallback(context, control::applicationDataCleared);
        assertFalse(display.isApplicationDataCleared());
        display.requestClearApplicationData();
        assertTrue(display.isApplicationDataCleared());
    }

    @Test
    public void guestDataIsClearedOnRequest() {
        ClearGuestDataControl display = new ClearGuestDataControl();
        IClearGuestDataControl control = display;
        // Guest data takes the same round trip: the request invokes the callback, which reports
        // guestDataCleared to the same control.
        control.registerCallback(context, control::guestDataCleared);
        assertFalse(display.isGuestDataCleared());
        display.requestClearGuestData();
        assertTrue(display.isGuestDataCleared());
    }
}
