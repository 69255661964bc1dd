package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;

import java.util.Date;

/**
 * The MyChoice service: apps start, stop or reset it, read it with getMyChoice, and hear of
 * changes through IMyChoiceCallback.
 */
public interface IMyChoice {
    /*MyChoice:
    *
    * The JEDI interface mychoice is used for the MyChoice service.

    * -------API Provided by JEDI to MyChoiceJAVA Application---
    * Functionality:
    * register callback
    * unregister callback
    *
    * startMyChoice
    * stopMyChoice
    * resetMyChoice
    * getMyChoice
    *


    * -------API Provided by MyChoiceJAVA Application to JEDI---
    * Functionality:
    * onMyChoiceSelectionChanged();
    *
    *  */

    class MyChoiceParameters
    {

        /**
         * The PIN is held as an int, so leading zeros are lost. For example, 0123 is stored as
         * 123.
         */
        public int pin; /**< The default PIN used to lock the hotel setting screen. */
        /**
         * startDateAndTime and endDateAndTime bound the period in which MyChoice is valid. Nothing
         * in this class checks that start comes before end.
         */
        public Date startDateAndTime; /**< The valid start date and time of mychoice. */
        public Date endDateAndTime; /**< The valid end date and time of mychoice. */
    }

    class MyChoice
    {

        /**
         * Both stopMyChoice and resetMyChoice leave the status INACTIVE, according to their
         * documentation.
         */
        public enum Status{
            ACTIVE,
            INACTIVE
        }

        public Status myChoiceStatus; /**< The status of mychoice.  */
        /**
         * This defaults to null, so a MyChoice can carry no parameters. Check it before reading
         * pin or dates.
         */
        public MyChoiceParameters myChoiceParameters=null;
    }



    interface IMyChoiceCallback
    {
        /**
         * Receives the whole new MyChoice, status and parameters together, whenever the selection
         * changes.
         */
        void onMyChoiceSelectionChanged(MyChoice myChoice);

    }

    /**
     * This API is provided by JEDI to the APK in order to enable Installed APK to register callbacks from JEDI
     * @param contextFromApp
     * @param callback
     */
    void registerCallback(Context contextFromApp, IMyChoiceCallback callback);

    /**
     * <b> This API is provided by JEDI to the APK in order to enable Installed APK to unregister their callbacks<br>.
     * @param contextFromApp
     * @param callback
     */
    void unRegisterCallback(Context contextFromApp, IMyChoiceCallback callback);

    /**
     * This API is provided by JEDI to the APK  to start the My choice operation along with start time and end time and pin
     * whoever calls this API has to pass the MyChoiceParameters.
     * @param contextFromApp
     * @param newMyChoiceParameters
     */
    void startMyChoice(Context contextFromApp, MyChoiceParameters newMyChoiceParameters);

    /**
     * This API is provided by JEDI to the APK to stop MyChoice Operation
     * and make MyChoice as MyChoice.Status.INACTIVE.
     * @param contextFromApp
     */
    void stopMyChoice(Context contextFromApp);

    /**
     * This API is provided by JEDI to APK to reset MyChoice service
     * and make MyChoice as MyChoice.Status.INACTIVE.
     * @param callingApp
     */
    void resetMyChoice(Context callingApp);

    /**
     * This API is provided by JEDI to APK to get MyChoice available on TV Settings.
     * @return the current MyChoice
     */
    MyChoice getMyChoice();

}
