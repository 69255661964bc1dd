package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

/**
 * Apps report their creation, destruction, visibility and availability. Deactivation is requested
 * back through IAppActivateAndDeactivateCallback.
 */
public interface IAppActivateAndDeactivateControl {

    /**
     * Each AppType reports its state and availability on its own calls to setApplicationState and
     * setApplicationAvailability.
     */
    enum AppType{
        APP_TYPE_SMARTINFO,
        APP_TYPE_CUSTOM_DASHBOARD,
        APP_TYPE_DEFAULT_DASHBOARD,
        APP_TYPE_DEFAULT_DASHBOARD_APPS_VIEW
    }

    /**
     * Visibility is tracked apart from availability. An app can be AVAILABLE yet HIDDEN.
     */
    enum ApplicationState{
        HIDDEN,
        SHOWN,
    }

    enum AppAvailableStatus{
        AVAILABLE,
        UNAVAILABLE,
    }

    /**
     * The only way to ask an app to deactivate. Both onApplicationCreated and
     * onApplicationDestroyed take it along with the AppType.
     */
    interface IAppActivateAndDeactivateCallback{
        void deactivateApplication();
    }

    /**
     * This API  is called whenever an application is instantiated on a TV.
     * @param callingApp
     * AppType  Type of the application
     * IAppActivateAndDeactivateCallback - callback for calling deactivate request
     */
    void onApplicationCreated(Context callingApp, AppType appType, IAppActivateAndDeactivateCallback activateAndDeactivateCallback) throws JEDIException;

    /**
     * This API method must be called when the TV application is destroyed.
     * @param callingApp
     * AppType  Type of the application
     * IAppActivateAndDeactivateCallback - callback for calling deactivate request
      */
    void onApplicationDestroyed(Context callingApp, AppType appType, IAppActivateAndDeactivateCallback activateAndDeactivateCallback) throws JEDIException;

    /**
     * This API method must be called when the state of the applications
     * reported by the Activate and Deactivate APIs is changed.
     * @param appType - type of the application whose state has changed
     * @param appState - new updated state of the Application
     */
    void setApplicationState(AppType appType, ApplicationState appState ) throws JEDIException;

    /**
     * This API method must be called when the availability
     * of the applications reported by the Activate and Deactivate APIs is changed.
     * @param appType - type of the application whose availability has changed
     * @param availabilityStatus - new updated availability of the Application
     */
    void setApplicationAvailability(AppType appType, AppAvailableStatus availabilityStatus) throws JEDIException;

}
