package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;
import java.util.Date;

/**
 * PMS access: getters for room, guest and message data, requests such as fetchBill and
 * expressCheckOut, and change notices through IPMStatusNotification. Only the message, bill and
 * express checkout calls declare JEDIException.
 */
public interface IPMS {

/*PMS:
* -------API Provided by JEDI to Smart Info---
* registerCallback
* unRegisterCallback
*
* getRoomStatus
* getGuestDetails
* getGuestPreferences
* getGuestMessages
* checkInSuccessful
* checkOutSuccessful
* expressCheckOut
* updateGuestMessageStatus
* getPMSFeaturesSupported
* fetchBill
*
* -------API Provided by Smart Info to JEDI---
* onRoomStatusChanged
* onGuestCheckIn
* onGuestCheckOut
* onExpressCheckOutStatus
* onGuestPreferenceUpdated
* onGuestDetailsUpdated
* onGuestMessagesReceived
* onGuestMessagesUpdated
* onPMSFeaturesUpdated
* onCheckOutSuccessful
* onBillFetched
*  */


    enum SharingStatus{
        SINGLE,
        SHARED
    }

    /**
     * Every reference field defaults to null, so sharing status, dates and reservationID may be
     * unset. Check them before use.
     */
    class RoomStatus
    {

        /**
         * A primitive that defaults to false when not set.
         */
        public boolean isOccupied;
        public SharingStatus sharingStatus=null;
        public Date arrivalDateAndTime=null;
        public Date departureDateAndTime=null;
        public String reservationID=null;

    }

    enum MessageDisplayStatus
    {
        /**
         * Selects whether a guest message is shown in full or only notified.
         */
        SHOW_MESSAGE,
        NOTIFICATION_ONLY
    }

    /**
     * Delivered by getGuestPreferences, onGuestPreferenceUpdated and the check-in and check-out
     * callbacks.
     */
    class GuestPreferences
    {

        public String language=null;
        /**
         * A Boolean wrapper, so null means unset. Unboxing a null into boolean throws
         * NullPointerException.
         */
        public Boolean doNotDisturb;
        public MessageDisplayStatus messageDisplay=null;
    }

    /**
     * All four fields are Strings. displayName has no initializer but is null by default like the
     * others.
     */
    class GuestDetails
    {

        public String groupName=null;
        public String displayName;
        public String firstName=null;
        public String surName=null;
    }

    /**
     * Messages carry one of these states. updateGuestMessageStatus sends them back to report read
     * status.
     */
    enum MessageStatus
    {
        NEW,/**< A new Guest Message received from the service provider. */
        UNREAD,/**< An already received Guest Message that has not yet been read by the guest. */
        READ,/**< An already received Guest Message that has been read by the guest. */
        DELETE
    }

    /**
     * Arrives through getGuestMessages, onGuestMessagesReceived and onGuestMessagesUpdated, and is
     * returned through updateGuestMessageStatus.
     */
    class GuestMessage
    {

        /**
         * id is the only field that identifies a message across these calls.
         */
        public int id;
        public MessageStatus messageStatus;
        public Date messageDateAndTime=null;
        public String message=null;
        public String from=null;
        public String messageIcon=null;
    }

    class BillItem
    {

        public int billItemId;
        public String billItemName;
        /**
         * A float amount. For example, 0.1f is stored as about 0.1000000015, so sums of items are
         * approximate.
         */
        public float billItemAmount;
        public Date billItemDateAndTime=null;
    }

    /**
     * fetchBill returns nothing. The bill arrives later as this object through onBillFetched.
     */
    class GuestBill
    {

        /**
         * currency is a plain String; no format is enforced here.
         */
        public String currency;

        //Optional. The title of the Bill, to be shown on the openers page.
       // If omitted, then a default title should be shown.
        public String titleOfTheBill;
        /**
         * totalDisplay is a separate String, and nothing in this class keeps it in step with
         * totalAmount.
         */
        public float totalAmount;
        public String totalDisplay;
        public String addressingDisplayName;

        // Optional. Multiple bill items
        public ArrayList<BillItem> items;

        //Optional. The date and time at which the bill is created or last updated.
        public Date billDateAndTime;

        //Optional. The room from which the bill is generated.
        public String billRoomNo;

        /**
         * Like the optional fields above, billIcon may be null. items may be null rather than
         * empty.
         */
        public String billIcon=null;

    }

    /**
     * Supported features come from getPMSFeaturesSupported, onPMSFeaturesUpdated and the check-in
     * and check-out callbacks as lists of these constants.
     */
    enum PMSFeatures
    {
        // Room Status
        ROOM_STATUS,
        /**
         * Sub-features follow their group constant. Reordering changes ordinals for any code that
         * relies on them.
         */
        ROOM_STATUS_CHECK_IN,/**< JEDI is notified of a 'Check-in' event. */
        ROOM_STATUS_CHECK_OUT,/**< JEDI is notified of a 'Check-out' event. */
        ROOM_STATUS_EXPRESS_CHECK_OUT,/**< Function to start Express Checkout. */

        // Guest Details
        GUEST_DETAILS,/**< Functions to retrieve the details of the guest. */

        // Guest Preferences
        GUEST_PREFERENCES,/**< Functions to retrieve and set the details of the guest. */
        GUEST_PREFERENCES_LANGUAGE,/**< Provides the language the guest wants to show the application */
        GUEST_PREFERENCES_DO_NOT_DISTURB,/**< Do not disturb guest preferences. */

        // Guest Messages
        GUEST_MESSAGES,/**< Functions to retrieve Guest Messages from the PMS storage. */

        // Guest Bill
        BILL/**< Functions to retrieve the bill of the guest. */
    }

    /**
     * Both values describe a failed express checkout. ROOM_ID_MISMATCH refers to the roomID passed
     * to expressCheckOut.
     */
    enum ExpressCheckOutStatus
    {
        //Express Check Out failed as the room number did not match
        ROOM_ID_MISMATCH,
        //Express Check Out failed because of reason other than room id mismatch
        OTHERS
    }

    /**
     * A plain interface with no default methods, so every implementation must define all eleven
     * callbacks, even unused ones.
     */
    interface IPMStatusNotification
    {
        /**
         * This callback function is called by JEDI when there is a change in the room status.
         * @param newRoomStatus - The new updated room status
         */
        void onRoomStatusChanged(RoomStatus newRoomStatus);

        /**
         * This callback function is called by JEDI when there is a new guest checked in.
         * @param features - List containing PMS features
         * @param roomStatus - Contains the room status
         * @param guestDetails - Contains the guest details information
         * @param guestPreferences - Contains the guest preferences
         *
         */
        void onGuestCheckIn(ArrayList<PMSFeatures> features, RoomStatus roomStatus, GuestDetails guestDetails, GuestPreferences guestPreferences);

        /**
         * This callback function is called by JEDI when the guest is checked out.
         * @param features - List containing PMS features
         * @param roomStatus - Contains the room status
         * @param guestDetails - Contains the guest details
         * @param guestPreferences - Contains the guest preferences
         *
         */
        void onGuestCheckOut(ArrayList<PMSFeatures> features, RoomStatus roomStatus, GuestDetails guestDetails, GuestPreferences guestPreferences);

        /**
         * This callback function is called by JEDI when there is change in the status of Express Checkout.
         * @param roomStatus - Contains the room status
         * @param status - specify the status of Express Checkout
         *
         */

        void onExpressCheckOutStatus(RoomStatus roomStatus, ExpressCheckOutStatus status);

        /**
         * This API is called by JEDI when the guest preferences are updated.
         * @param guestPreferences - Contains the guest preferences
         *
         */
        void onGuestPreferenceUpdated(GuestPreferences guestPreferences);

        /**
         * This API is called by JEDI when the guest details are changed.
         * @param guestDetails - Contains the guest details
         *
         */
        void onGuestDetailsUpdated(GuestDetails guestDetails);

        /**
         * This API is called by JEDI when the guest messages are received from PMS.
         * @param guestMessages - List of messages from PMS
         *
         */
        void onGuestMessagesReceived(ArrayList<GuestMessage> guestMessages);


        /**
         * This API is called by JEDI when there is a change in guest message status.
         * @param guestMessages - List of messages from PMS
         *
         */
        void onGuestMessagesUpdated(ArrayList<GuestMessage> guestMessages);

        /**
         * This API is called by JEDI when there is a change in PMS features supported.
         * @param features - List containing PMS features
         *
         */
        void onPMSFeaturesUpdated(ArrayList<PMSFeatures> features);

        /**
         * This API is called by JEDI when the check out is successful
         *
         */
        void onCheckOutSuccessful();

        /**
         * This API is called when the bill has been fetched
         * @param guestBill - Contains the bill details
         *
         */
        void onBillFetched(GuestBill guestBill);

    }

    /**
     *  Registers the callback function. This callback function is called by JEDI when any of the parameter changes
     * @param contextFromApp
     * @param callback
     */
    void registerCallback(Context contextFromApp, IPMStatusNotification callback);

    /**
     * Unregister the callback function.
     * @param contextFromApp
     * @param callback
     */
    void unRegisterCallback(Context contextFromApp, IPMStatusNotification callback);

    /**
     * Get Current room status.
     * @return RoomStatus
     */
    RoomStatus getRoomStatus();

    /**
     * Get the current guest details
     * @return GuestDetails
     */
    GuestDetails getGuestDetails();

    /**
     * Get current guest preferences
     * @return GuestPreferences
     */
    GuestPreferences getGuestPreferences();

    /**
     * Get the current guest messages
     * @param callingApp - context of the calling entity
     * @return ArrayList<GuestMessage>
     * @throws JEDIException
     */
    ArrayList<GuestMessage> getGuestMessages(Context callingApp) throws JEDIException;

    /**
     * Send a request to PMS to generate latest bill for the user.
     * @param callingApp - context of the calling entity
     * @throws JEDIException
     */
    void fetchBill(Context callingApp) throws JEDIException;

    /**
     * To inform JEDI when the check in is successfully completed by the APK
     * @param callingApp - context of the calling entity
     */
    void checkInSuccessful(Context callingApp);

    /**
     * To inform JEDI when the check out is successfully completed by the APK
     * @param callingApp - context of the calling entity
     */
    void checkOutSuccessful(Context callingApp);

    /**
     * Initiate Express Check Out.
     * @param callingApp - context of the calling entity
     * @param roomID - Room Number
     * @throws JEDIException
     */
    void expressCheckOut(Context callingApp, int roomID) throws JEDIException;

    /**
     * Update the guest message for its read status.
     * @param callingApp - context of the calling entity
     * @param guestMessages - Contains the guest messages
     */
    void updateGuestMessageStatus(Context callingApp, ArrayList<GuestMessage> guestMessages);

    /**
     * Get the list of PMS features supported by the system
     * @return ArrayList<PMSFeatures>
     */
    ArrayList<PMSFeatures> getPMSFeaturesSupported();


}
