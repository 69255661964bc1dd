/* Stands in for the display's own implementation of IPMS: what the hotel's PMS side gives is kept in memory; its side is the public methods below the fields. */
package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;
import java.util.function.Consumer;

public class PMS implements IPMS {
    private final ArrayList<IPMStatusNotification> callbacks = new ArrayList<>();
    private final int roomNumber;
    private ArrayList<PMSFeatures> features = new ArrayList<>();
    private RoomStatus roomStatus = new RoomStatus();
    private GuestDetails guestDetails;
    private GuestPreferences guestPreferences;
    private final ArrayList<GuestMessage> messages = new ArrayList<>();
    private GuestBill bill;
    private boolean checkInCompleted;

    public PMS(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void featuresUpdated(ArrayList<PMSFeatures> supportedFeatures) {
        features = new ArrayList<>(supportedFeatures);
        send(callback -> callback.onPMSFeaturesUpdated(getPMSFeaturesSupported()));
    }

    public void guestCheckedIn(RoomStatus newRoomStatus, GuestDetails newGuestDetails, GuestPreferences newGuestPreferences) {
        roomStatus = newRoomStatus;
        guestDetails = newGuestDetails;
        guestPreferences = newGuestPreferences;
        checkInCompleted = false;
        send(callback -> callback.onGuestCheckIn(getPMSFeaturesSupported(), roomStatus, guestDetails, guestPreferences));
    }

    public void guestCheckedOut() {
        GuestDetails leavingGuest = guestDetails;
        GuestPreferences leavingPreferences = guestPreferences;
        roomStatus = new RoomStatus();
        guestDetails = null;
        guestPreferences = null;
        send(callback -> callback.onGuestCheckOut(getPMSFeaturesSupported(), roomStatus, leavingGuest, leavingPreferences));
    }

    public void roomStatusChanged(RoomStatus newRoomStatus) {
        roomStatus = newRoomStatus;
        send(callback -> callback.onRoomStatusChanged(roomStatus));
    }

    public void guestDetailsUpdated(GuestDetails newGuestDetails) {
        guestDetails = newGuestDetails;
        send(callback -> callback.onGuestDetailsUpdated(guestDetails));
    }

    public void guestPreferencesUpdated(GuestPreferences newGuestPreferences) {
        guestPreferences = newGuestPreferences;
        send(callback -> callback.onGuestPreferenceUpdated(guestPreferences));
    }

    public void guestMessagesReceived(ArrayList<GuestMessage> guestMessages) {
        messages.addAll(guestMessages);
        send(callback -> callback.onGuestMessagesReceived(new ArrayList<>(guestMessages)));
    }

    public void billPosted(GuestBill guestBill) {
        bill = guestBill;
    }

    public boolean isCheckInCompleted() {
        return checkInCompleted;
    }

    private void send(Consumer<IPMStatusNotification> notification) {
        callbacks.forEach(notification);
    }

    private void require(PMSFeatures feature) throws JEDIException {
        if (!features.contains(feature)) {
            throw new JEDIException("The PMS does not support " + feature);
        }
    }

    @Override
    public void registerCallback(Context contextFromApp, IPMStatusNotification callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(Context contextFromApp, IPMStatusNotification callback) {
        callbacks.remove(callback);
    }

    @Override
    public RoomStatus getRoomStatus() {
        return roomStatus;
    }

    @Override
    public GuestDetails getGuestDetails() {
        return guestDetails;
    }

    @Override
    public GuestPreferences getGuestPreferences() {
        return guestPreferences;
    }

    @Override
    public ArrayList<GuestMessage> getGuestMessages(Context callingApp) throws JEDIException {
        require(PMSFeatures.GUEST_MESSAGES);
        return new ArrayList<>(messages);
    }

    @Override
    public void fetchBill(Context callingApp) throws JEDIException {
        require(PMSFeatures.BILL);
        send(callback -> callback.onBillFetched(bill));
    }

    @Override
    public void checkInSuccessful(Context callingApp) {
        checkInCompleted = true;
    }

    @Override
    public void checkOutSuccessful(Context callingApp) {
        send(IPMStatusNotification::onCheckOutSuccessful);
    }

    @Override
    public void expressCheckOut(Context callingApp, int roomID) throws JEDIException {
        require(PMSFeatures.ROOM_STATUS_EXPRESS_CHECK_OUT);
        if (roomID != roomNumber) {
            send(callback -> callback.onExpressCheckOutStatus(roomStatus, ExpressCheckOutStatus.ROOM_ID_MISMATCH));
        } else if (!roomStatus.isOccupied) {
            send(callback -> callback.onExpressCheckOutStatus(roomStatus, ExpressCheckOutStatus.OTHERS));
        } else {
            guestCheckedOut();
        }
    }

    @Override
    public void updateGuestMessageStatus(Context callingApp, ArrayList<GuestMessage> guestMessages) {
        for (GuestMessage update : guestMessages) {
            if (update.messageStatus == MessageStatus.DELETE) {
                messages.removeIf(kept -> kept.id == update.id);
            } else {
                messages.stream().filter(kept -> kept.id == update.id).forEach(kept -> kept.messageStatus = update.messageStatus);
            }
        }
        send(callback -> callback.onGuestMessagesUpdated(new ArrayList<>(messages)));
    }

    @Override
    public ArrayList<PMSFeatures> getPMSFeaturesSupported() {
        return new ArrayList<>(features);
    }
}
