package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;

/**
 * Lists available apps, returns Application instances by name, and reports status and attribute
 * changes to registered callbacks.
 */
public interface IApplicationControl {

    /**
     * A name and type pair. Passing applicationName to getApplication returns the matching
     * instance.
     */
    class ApplicationInfo{
        public String applicationName;
        public IApplication.Application.ApplicationType applicationType;
    }

    interface IApplicationControlCallback{
        /**
         * Both callbacks deliver lists of Application, so one event can cover several applications
         * at once.
         */
        void onApplicationStatusChanged(ArrayList<IApplication.Application> activeApplications);
        void onApplicationAttributeChanged(ArrayList<IApplication.Application> changedApplication);
    }

    /**This method is used for Register the application call back APis
     * @param callback requires the IApplicationControlCallback
     */
    void registerCallback(IApplicationControlCallback callback);


    /**This method used for un-register the application call back APis
     * @param callback requires the IApplicationControlCallback
     */
    void unRegisterCallback(IApplicationControlCallback callback);


    /**  This method is used for get list of available applications on TV.
     * @param callingApp requires the calling app context.
     * @param applicationType requires valid ApplicationType
     * @return available application lists.
     */
    ArrayList<ApplicationInfo> getAvailableApplications(Context callingApp,IApplication.Application.ApplicationType applicationType);


    /** This method is used to get application instance
     * @param callingApp requires the calling app context
     * @param i_applicationName requires name of application
     * @throws JEDIException
     */
    IApplication.Application getApplication(Context callingApp, String i_applicationName) throws JEDIException;


    /**This method is used to getApplication on Tv
     * @param callingApp requires the calling app context
     * @param i_applicationName requires name of application
     * @param applicationType requires valid ApplicationType
     * @throws JEDIException
     * @return the datatype containing specific native applications and non-native applications
     */
    IApplication.Application getApplication(Context callingApp, String i_applicationName, IApplication.Application.ApplicationType applicationType) throws JEDIException;

}
