package com.philips.professionaldisplaysolutions.jedi.applicationControl;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.HashMap;

public interface IApplication {


    /**
     * Keys of the HashMap passed to activate and setAttribute. Values are Object, so the value
     * type for each attribute is not checked at compile time.
     */
    enum ApplicationAttribute{
        TELETEXT_PAGE,
        TELETEXT_SUB_PAGE,
        DUAL_WINDOW_PAGE,
        DUAL_WINDOW_SUB_PAGE,
        ALARM_ENABLED,
        WEATHER_GEO_LOCATION_ID,
        WEATHER_LANGUAGE,
        WEATHER_FORECAST,
        INTERNET_WEBSITE_URL
    }

    /**
     * Constants are grouped by prefix for each feature, such as alarm, clock, multi view and TV
     * channel.
     */
    enum ApplicationSubState{
        ALARM_STATE_SETTINGS,
        ALARM_STATE_RINGING,
        CLOCK_STATE_MINIMIZED,
        CLOCK_STATE_FULL_SCREEN,
        MULTI_VIEW_ALLOWED,
        MULTI_VIEW_NOT_ALLOWED,
        TV_CHANNEL_STATE_AV_LIST,
        TV_CHANNEL_STATE_AV_UI,
        TV_CHANNEL_STATE_AV,
    }

    abstract class Application{

        public enum ApplicationType{
            NATIVE,
            NON_NATIVE,
            ALL
        };

        /**
         * The constructor has package access, so only classes in this package can extend
         * Application. Name and type come only from the abstract getters, which subclasses must
         * implement.
         */
        Application(String applicationNameIn, ApplicationType applicationType){

        }
        public abstract String getApplicationName();
        public abstract ApplicationType getApplicationType();

        /**
         * This method is used to activate an application without any specific state.
         *
         */
        public abstract void activate() throws JEDIException;

        /**
         * This method is used to deactivate an application.
         */
        public abstract void deactivate();

        /**This method is used to close/exit a TV application.
         * @throws JEDIException
         */
        public abstract void kill() throws JEDIException;
    }

    /**
     * Adds activation by substate, by attributes or by both, plus reading and writing those values
     * while the app runs.
     */
    abstract class NativeApplication extends Application{
        NativeApplication(String applicationName, ApplicationType applicationType){
            super(applicationName,applicationType);
        }

        /**  This method is to activate an application with a specific state.
         * @param subState of the application which has to be activated
         * @throws JEDIException
         */
        public abstract void activate(ApplicationSubState subState) throws JEDIException;

        /** This method is to activate an application with the specific settings or to control the execution of an application.
         * @throws JEDIException
         */
        public abstract void activate(HashMap<ApplicationAttribute,Object> attributesSettings) throws JEDIException;

        /**This method is used to activate an application with a specific Attributes and SubState.
         * @param subState
         * @param attributesSettings
         * @throws JEDIException
         */
        public abstract void activate(ApplicationSubState subState,HashMap<ApplicationAttribute,Object> attributesSettings) throws JEDIException;

        /**This method is used to set values of the attributes in app context
         * @param attributesSettings requires map of attribute and its new value
         * @throws JEDIException
         */
        public abstract void setAttribute(HashMap<ApplicationAttribute,Object> attributesSettings)throws JEDIException;

        /**This method is used to get the current SubState of the running App
         * @throws JEDIException
         * @return the current ApplicationSubState
         */
        public abstract ApplicationSubState getSubState()throws JEDIException;

        /**This method is used to get current value of the attribute
         * @param attribute requires attribute
         * @return current attribute value
         * @throws JEDIException
         */
        public abstract Object getAttribute(ApplicationAttribute attribute)throws JEDIException;

    }

    /**
     * Configured through NonNativeApplicationInfo rather than through substates and attribute
     * maps.
     */
    abstract class  NonNativeApplication extends Application{
        public enum PackageType{
            /**
             * Only LOCAL is documented as activatable by its name alone.
             */
            LOCAL,/**<  Installed locally. This means that this application can be activated by just passing the name of the application. */
            PORTAL,
            PLAY_STORE
        };

        NonNativeApplication(String applicationName, ApplicationType applicationType){
            super(applicationName,applicationType);
        }

        /**
         * This method is used to store  a non native application package information.
         * @param callingApp
         * @param i_nonNativeApplicationInfo struct contains package Information of Non Native Application.
         */
        public abstract void setAttribute(Context callingApp, NonNativeApplicationInfo i_nonNativeApplicationInfo);

        /**
         * This method is used to get a non native application information
         * @param callingApp
         * @return NonNativeApplicationInfo struct contains package Information of Non Native Application.
         */
        public abstract NonNativeApplicationInfo getAttribute(Context callingApp);
    }

    /**
     * Package record passed to setAttribute and returned by getAttribute. Arrays and Strings
     * default to null, booleans to false and packagePosition to 0.
     */
    class NonNativeApplicationInfo
    {

        public boolean isPackageVisible;
        public String packageCountry[];
        public String packageCategory[];
        public boolean appCanPostRecommendation;//If the application can initiate push of recommendation to the home row
        public boolean isAppRecommended;//If this application is the one that is recommended to the row
        public String packageName; /**<  The name of the application. For local installation it is the simple name.*/
        public NonNativeApplication.PackageType packageType;
        public int packagePosition; //The position of the application in the app list.
    } ;
}
