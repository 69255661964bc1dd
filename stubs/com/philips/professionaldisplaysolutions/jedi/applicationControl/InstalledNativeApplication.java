/* Stands in for a native application installed on the display, as its ApplicationControl hands it to an app. */
package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.EnumMap;
import java.util.HashMap;

class InstalledNativeApplication extends IApplication.NativeApplication {
    private final ApplicationControl control;
    private final String applicationName;
    private final EnumMap<IApplication.ApplicationAttribute, Object> attributes = new EnumMap<>(IApplication.ApplicationAttribute.class);
    private IApplication.ApplicationSubState subState;

    InstalledNativeApplication(ApplicationControl control, String applicationName) {
        super(applicationName, ApplicationType.NATIVE);
        this.control = control;
        this.applicationName = applicationName;
    }

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public ApplicationType getApplicationType() {
        return ApplicationType.NATIVE;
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
    public void activate(IApplication.ApplicationSubState subState) {
        this.subState = subState;
        activate();
    }

    @Override
    public void activate(HashMap<IApplication.ApplicationAttribute, Object> attributesSettings) {
        attributes.putAll(attributesSettings);
        activate();
    }

    @Override
    public void activate(IApplication.ApplicationSubState subState, HashMap<IApplication.ApplicationAttribute, Object> attributesSettings) {
        attributes.putAll(attributesSettings);
        activate(subState);
    }

    @Override
    public void setAttribute(HashMap<IApplication.ApplicationAttribute, Object> attributesSettings) {
        attributes.putAll(attributesSettings);
        control.attributeChanged(this);
    }

    @Override
    public IApplication.ApplicationSubState getSubState() throws JEDIException {
        if (!control.isActive(this)) {
            throw new JEDIException("Application " + applicationName + " is not active");
        }
        return subState;
    }

    @Override
    public Object getAttribute(IApplication.ApplicationAttribute attribute) throws JEDIException {
        if (!attributes.containsKey(attribute)) {
            throw new JEDIException("Application " + applicationName + " has no attribute " + attribute);
        }
        return attributes.get(attribute);
    }
}
