/* Stands in for the display's own implementation of IAppActivateAndDeactivateControl: the created apps and what they report are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.EnumMap;

public class AppActivateAndDeactivateControl implements IAppActivateAndDeactivateControl {
    private final EnumMap<AppType, IAppActivateAndDeactivateCallback> created = new EnumMap<>(AppType.class);
    private final EnumMap<AppType, ApplicationState> states = new EnumMap<>(AppType.class);
    private final EnumMap<AppType, AppAvailableStatus> availability = new EnumMap<>(AppType.class);

    public void deactivate(AppType appType) throws JEDIException {
        callbackOf(appType).deactivateApplication();
    }

    public ApplicationState getApplicationState(AppType appType) {
        return states.get(appType);
    }

    public AppAvailableStatus getApplicationAvailability(AppType appType) {
        return availability.get(appType);
    }

    private IAppActivateAndDeactivateCallback callbackOf(AppType appType) throws JEDIException {
        IAppActivateAndDeactivateCallback callback = created.get(appType);
        if (callback == null) {
            throw new JEDIException("No application of type " + appType + " is created");
        }
        return callback;
    }

    @Override
    public void onApplicationCreated(Context callingApp, AppType appType, IAppActivateAndDeactivateCallback activateAndDeactivateCallback) {
        created.put(appType, activateAndDeactivateCallback);
    }

    @Override
    public void onApplicationDestroyed(Context callingApp, AppType appType, IAppActivateAndDeactivateCallback activateAndDeactivateCallback) throws JEDIException {
        callbackOf(appType);
        created.remove(appType);
    }

    @Override
    public void setApplicationState(AppType appType, ApplicationState appState) throws JEDIException {
        callbackOf(appType);
        states.put(appType, appState);
    }

    @Override
    public void setApplicationAvailability(AppType appType, AppAvailableStatus availabilityStatus) throws JEDIException {
        callbackOf(appType);
        availability.put(appType, availabilityStatus);
    }
}
