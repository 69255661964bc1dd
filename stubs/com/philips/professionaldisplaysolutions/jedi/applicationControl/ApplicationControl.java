/* Stands in for the display's own implementation of IApplicationControl: the installed applications and which of them are active are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.applicationControl.IApplication.Application;
import com.philips.professionaldisplaysolutions.jedi.applicationControl.IApplication.Application.ApplicationType;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ApplicationControl implements IApplicationControl {
    private final ArrayList<IApplicationControlCallback> callbacks = new ArrayList<>();
    private final ArrayList<Application> installed = new ArrayList<>();
    private final LinkedHashSet<Application> active = new LinkedHashSet<>();

    public void installNativeApplication(String applicationName) {
        installed.add(new InstalledNativeApplication(this, applicationName));
    }

    public void installNonNativeApplication(String applicationName) {
        installed.add(new InstalledNonNativeApplication(this, applicationName));
    }

    boolean isActive(Application application) {
        return active.contains(application);
    }

    void statusChanged(Application application, boolean isActive) {
        if (isActive) {
            active.add(application);
        } else {
            active.remove(application);
        }
        for (IApplicationControlCallback callback : callbacks) {
            callback.onApplicationStatusChanged(new ArrayList<>(active));
        }
    }

    void attributeChanged(Application application) {
        for (IApplicationControlCallback callback : callbacks) {
            callback.onApplicationAttributeChanged(new ArrayList<>(List.of(application)));
        }
    }

    @Override
    public void registerCallback(IApplicationControlCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IApplicationControlCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public ArrayList<ApplicationInfo> getAvailableApplications(Context callingApp, ApplicationType applicationType) {
        ArrayList<ApplicationInfo> available = new ArrayList<>();
        for (Application application : installed) {
            if (isOfType(application, applicationType)) {
                ApplicationInfo info = new ApplicationInfo();
                info.applicationName = application.getApplicationName();
                info.applicationType = application.getApplicationType();
                available.add(info);
            }
        }
        return available;
    }

    private static boolean isOfType(Application application, ApplicationType applicationType) {
        return applicationType == ApplicationType.ALL || application.getApplicationType() == applicationType;
    }

    @Override
    public Application getApplication(Context callingApp, String i_applicationName) throws JEDIException {
        return getApplication(callingApp, i_applicationName, ApplicationType.ALL);
    }

    @Override
    public Application getApplication(Context callingApp, String i_applicationName, ApplicationType applicationType) throws JEDIException {
        return installed.stream()
                .filter(application -> application.getApplicationName().equals(i_applicationName))
                .filter(application -> isOfType(application, applicationType))
                .findFirst()
                .orElseThrow(() -> new JEDIException("No " + applicationType + " application named " + i_applicationName));
    }
}
