/* The hotel jobs of an app on the display, MyChoice and the PMS, run against the stand-in display. */
package com.philips.professionaldisplaysolutions.jedi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.philips.professionaldisplaysolutions.jedi.IPMS.PMSFeatures;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotelTest {
    /**
     * Robolectric supplies an application Context, which every MyChoice and PMS call takes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds callback events as strings in arrival order; the tests compare the whole list, so an
     * extra, missing or reordered event fails them.
     */
    private final ArrayList<String> heard = new ArrayList<>();

    @Test
    public void myChoiceStartsStopsAndResets() {
        IMyChoice myChoice = new MyChoiceControl();
        // Records the status plus whether parameters are attached, so the three events show the
        // moment the parameters disappear.
        myChoice.registerCallback(context, choice -> heard.add(choice.myChoiceStatus + " " + (choice.myChoiceParameters != null)));
        IMyChoice.MyChoiceParameters parameters = new IMyChoice.MyChoiceParameters();
        parameters.pin = 123;

        myChoice.startMyChoice(context, parameters);
        assertSame(parameters, myChoice.getMyChoice().myChoiceParameters);
        // Stopping leaves the started parameters in place, and only the reset that follows clears
        // them; each of the three calls raises exactly one event.
        myChoice.stopMyChoice(context);
        assertSame(parameters, myChoice.getMyChoice().myChoiceParameters);
        myChoice.resetMyChoice(context);
        assertNull(myChoice.getMyChoice().myChoiceParameters);
        assertEquals(List.of("ACTIVE true", "INACTIVE true", "INACTIVE false"), heard);
    }

    /**
     * Builds room 204 with the Recorder registered first, so the features and check-in events it
     * raises land in heard; tests that care only about later events clear the list.
     */
    private PMS roomWithGuest(PMSFeatures... features) {
        PMS pms = new PMS(204);
        pms.registerCallback(context, new Recorder());
        pms.featuresUpdated(new ArrayList<>(List.of(features)));
        IPMS.RoomStatus occupied = new IPMS.RoomStatus();
        occupied.isOccupied = true;
        IPMS.GuestDetails guest = new IPMS.GuestDetails();
        guest.surName = "Jansen";
        pms.guestCheckedIn(occupied, guest, new IPMS.GuestPreferences());
        return pms;
    }

    @Test
    public void checkInIsReportedAndRead() {
        // The check-in data read back matches what roomWithGuest sent, and checkInSuccessful sets
        // the completion flag without adding any event to heard.
        PMS display = roomWithGuest(PMSFeatures.ROOM_STATUS_CHECK_IN);
        IPMS pms = display;
        assertTrue(pms.getRoomStatus().isOccupied);
        assertEquals("Jansen", pms.getGuestDetails().surName);
        assertEquals(List.of(PMSFeatures.ROOM_STATUS_CHECK_IN), pms.getPMSFeaturesSupported());
        pms.checkInSuccessful(context);
        assertTrue(display.isCheckInCompleted());
        assertEquals(List.of("features [ROOM_STATUS_CHECK_IN]", "check-in Jansen"), heard);
    }

    @Test
    public void messagesAreKeptAndTheirStatusUpdated() throws JEDIException {
        // With no features given, reading messages throws; the GUEST_MESSAGES feature must be sent
        // before messages can be read.
        PMS display = roomWithGuest();
        IPMS pms = display;
        assertThrows(JEDIException.class, () -> pms.getGuestMessages(context));
        display.featuresUpdated(new ArrayList<>(List.of(PMSFeatures.GUEST_MESSAGES)));
        display.guestMessagesReceived(new ArrayList<>(List.of(message(1, IPMS.MessageStatus.NEW), message(2, IPMS.MessageStatus.NEW))));
        // Drops the setup events, so only the events from the status update are compared.
        heard.clear();

        // Message 1 marked READ stays and message 2 marked DELETE is dropped, leaving one kept
        // message; the update raises a single event whose list holds one message.
        pms.updateGuestMessageStatus(context, new ArrayList<>(List.of(message(1, IPMS.MessageStatus.READ), message(2, IPMS.MessageStatus.DELETE))));
        ArrayList<IPMS.GuestMessage> kept = pms.getGuestMessages(context);
        assertEquals(1, kept.size());
        assertEquals(IPMS.MessageStatus.READ, kept.get(0).messageStatus);
        assertEquals(List.of("messages updated 1"), heard);
    }

    private static IPMS.GuestMessage message(int id, IPMS.MessageStatus status) {
        IPMS.GuestMessage message = new IPMS.GuestMessage();
        message.id = id;
        message.messageStatus = status;
        return message;
    }

    @Test
    public void billIsFetchedOnlyWithTheFeature() throws JEDIException {
        // The bill is posted while no BILL feature is set, so fetching it throws; once the feature
        // arrives, fetchBill reports the stored bill through onBillFetched.
        PMS display = roomWithGuest();
        IPMS.GuestBill bill = new IPMS.GuestBill();
        bill.totalDisplay = "EUR 42.50";
        display.billPosted(bill);
        assertThrows(JEDIException.class, () -> display.fetchBill(context));
        display.featuresUpdated(new ArrayList<>(List.of(PMSFeatures.BILL)));
        // Clears the features event so it does not join the bill comparison.
        heard.clear();
        ((IPMS) display).fetchBill(context);
        assertEquals(List.of("bill EUR 42.50"), heard);
    }

    @Test
    public void expressCheckOutMatchesTheRoom() throws JEDIException {
        // Room 204 is set up, so 205 is refused with ROOM_ID_MISMATCH and the guest stays. The
        // first 204 checks the guest out, which is reported through onGuestCheckOut with the room
        // unoccupied rather than as an express status. The repeat finds no guest and gets OTHERS.
        IPMS pms = roomWithGuest(PMSFeatures.ROOM_STATUS_EXPRESS_CHECK_OUT);
        heard.clear();
        pms.expressCheckOut(context, 205);
        assertTrue(pms.getRoomStatus().isOccupied);
        pms.expressCheckOut(context, 204);
        pms.expressCheckOut(context, 204);
        assertNull(pms.getGuestDetails());
        assertEquals(List.of("express ROOM_ID_MISMATCH", "check-out Jansen false", "express OTHERS"), heard);
    }

    /**
     * Turns every notification into a string in heard, including ones no test expects, so an
     * unexpected call shows up as a mismatch in the list comparison.
     */
    private class Recorder implements IPMS.IPMStatusNotification {
        public void onRoomStatusChanged(IPMS.RoomStatus newRoomStatus) {
            heard.add("room status " + newRoomStatus.isOccupied);
        }

        public void onGuestCheckIn(ArrayList<PMSFeatures> features, IPMS.RoomStatus roomStatus, IPMS.GuestDetails guestDetails, IPMS.GuestPreferences guestPreferences) {
            heard.add("check-in " + guestDetails.surName);
        }

        public void onGuestCheckOut(ArrayList<PMSFeatures> features, IPMS.RoomStatus roomStatus, IPMS.GuestDetails guestDetails, IPMS.GuestPreferences guestPreferences) {
            heard.add("check-out " + guestDetails.surName + " " + roomStatus.isOccupied);
        }

        public void onExpressCheckOutStatus(IPMS.RoomStatus roomStatus, IPMS.ExpressCheckOutStatus status) {
            heard.add("express " + status);
        }

        public void onGuestPreferenceUpdated(IPMS.GuestPreferences guestPreferences) {
            heard.add("preferences");
        }

        public void onGuestDetailsUpdated(IPMS.GuestDetails guestDetails) {
            heard.add("details");
        }

        public void onGuestMessagesReceived(ArrayList<IPMS.GuestMessage> guestMessages) {
            heard.add("messages received " + guestMessages.size());
        }

        public void onGuestMessagesUpdated(ArrayList<IPMS.GuestMessage> guestMessages) {
            heard.add("messages updated " + guestMessages.size());
        }

        public void onPMSFeaturesUpdated(ArrayList<PMSFeatures> features) {
            heard.add("features " + features);
        }

        public void onCheckOutSuccessful() {
            heard.add("check-out successful");
        }

        public void onBillFetched(IPMS.GuestBill guestBill) {
            heard.add("bill " + guestBill.totalDisplay);
        }
    }
}
