/* Stands in for a non-native application installed on the display, as its ApplicationControl hands it to an app. */
package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

class InstalledNonNativeApplication extends IApplication.NonNativeApplication {
    private final ApplicationControl control;
    private final String applicationName;
    private IApplication.NonNativeApplicationInfo info;

    InstalledNonNativeApplication(ApplicationControl control, String applicationName) {
        super(applicationName, ApplicationType.NON_NATIVE);
        this.control = control;
        this.applicationName = applicationName;
    }

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public ApplicationType getApplicationType() {
        return ApplicationType.NON_NATIVE;
    }

    @Override
    public void activate() {
        control.statusChanged(this, true);
    }

    @Override
    public void deactivate() {
        control.statusChanged(this, false);
    }

    @Override
    public void kill() {
        control.statusChanged(this, false);
    }

    @Override
    public void setAttribute(Context callingApp, IApplication.NonNativeApplicationInfo i_nonNativeApplicationInfo) {
        info = i_nonNativeApplicationInfo;
        control.attributeChanged(this);
    }

    @Override
    public IApplication.NonNativeApplicationInfo getAttribute(Context callingApp) {
        return info;
    }
}
