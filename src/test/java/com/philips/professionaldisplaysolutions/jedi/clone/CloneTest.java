/* The clone jobs of an app on the display, app data and system clone, run against the stand-in display. */
package com.philips.professionaldisplaysolutions.jedi.clone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.clone.appDataClone.AppDataCloneControl;
import com.philips.professionaldisplaysolutions.jedi.clone.appDataClone.IAppDataCloneControl;
import com.philips.professionaldisplaysolutions.jedi.clone.appDataClone.IAppDataCloneControl.AppDataItemType;
import com.philips.professionaldisplaysolutions.jedi.clone.systemClone.CloneControl;
import com.philips.professionaldisplaysolutions.jedi.clone.systemClone.ICloneControl;
import com.philips.professionaldisplaysolutions.jedi.clone.systemClone.ICloneControl.CloneItemNames;
import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric supplies the Android runtime, so RuntimeEnvironment.getApplication() gives a real
 * Context for the app-data callback registration. JUnit 4 builds a new instance for each test
 * method, so the heard list and the temporary folder start empty in every test.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTest {
    /**
     * A fresh directory is created before each test and deleted after it, so the zip files never
     * leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Callback events in arrival order. The app-data test stores strings. The system-clone
     * callback stores direction then response as two entries, so the first callback sits at
     * indices 0 and 1 and the second at 2 and 3; the tests cast by those indices.
     */
    private final ArrayList<Object> heard = new ArrayList<>();

    /**
     * The steps must run in this order. The expected event list at the end pairs each request and
     * clone call with the event it should produce.
     */
    @Test
    public void appDataIsClonedOutAndBackIn() throws Exception {
        // The same object is used both ways: requestCloneOut and requestCloneIn are called on the
        // class, and the clone calls go through the interface.
        AppDataCloneControl display = new AppDataCloneControl();
        IAppDataCloneControl clone = display;
        // Each of the four callbacks adds a fixed string, so the list asserted at the end spells
        // out both the order and the status of every event.
        clone.registerForCallback(RuntimeEnvironment.getApplication(), new IAppDataCloneControl.IAppCloneCallback() {
            public void prepareForCloningOutAppData() {
                heard.add("prepare out");
            }

            public void prepareForCloningInAppData() {
                heard.add("prepare in");
            }

            public void onAppDataCloneOutStatusChanged(IAppDataCloneControl.CloneStatus status) {
                heard.add("out " + status);
            }

            public void onAppDataCloneInStatusChanged(IAppDataCloneControl.CloneStatus status) {
                heard.add("in " + status);
            }
        });
        // An empty map given before any clone-in is requested must throw. Because the expected
        // events begin with "prepare out", this call must also add no event.
        assertThrows(JEDIException.class, () -> clone.cloneInAppDataTo(new HashMap<>()));
        // The zip holds the text "settings", so the round trip is checked by content alone.
        File zip = folder.newFile("out.zip");
        Files.writeString(zip.toPath(), "settings");
        // This file is not created here. The clone-in call with it as target must create it and
        // write the copied bytes into it.
        File restored = new File(folder.getRoot(), "in.zip");

        display.requestCloneOut();
        // The map carries only CLONE_IDENTIFIER. By the expected order this call must report "out
        // FAILED", while the next call, with ZIPPED_CLONE_CONTENT, reports "out COPIED".
        clone.cloneOutAppDataFrom(new HashMap<>(Map.of(AppDataItemType.CLONE_IDENTIFIER, Uri.fromFile(zip))));
        clone.cloneOutAppDataFrom(new HashMap<>(Map.of(AppDataItemType.ZIPPED_CLONE_CONTENT, Uri.fromFile(zip))));
        // Expected to produce "prepare in" before the clone-in calls report anything.
        display.requestCloneIn();
        clone.cloneInAppDataTo(new HashMap<>(Map.of(AppDataItemType.ZIPPED_CLONE_CONTENT, Uri.fromFile(restored))));
        // The no/such directory is never created, so this target cannot be written. The call must
        // report "in FAILED" rather than throw, since an exception here would end the test.
        clone.cloneInAppDataTo(new HashMap<>(Map.of(AppDataItemType.ZIPPED_CLONE_CONTENT, Uri.fromFile(new File(folder.getRoot(), "no/such/dir.zip")))));

        assertEquals("settings", Files.readString(restored.toPath()));
        assertEquals(List.of("prepare out", "out FAILED", "out COPIED", "prepare in", "in COPIED", "in FAILED"), heard);
    }

    /**
     * TV_SETTINGS and BANNER start at version "1"; SCRIPT gets no version. A denial is recorded as
     * one string, not as a pair.
     */
    private CloneControl display() {
        CloneControl display = new CloneControl();
        display.setCloneVersion(CloneItemNames.TV_SETTINGS, "1");
        display.setCloneVersion(CloneItemNames.BANNER, "1");
        display.registerForCallback(new ICloneControl.ICloneControlCallback() {
            public void onCloneItemStatusChanged(ICloneControl.CloneDirection cloneDirection, ICloneControl.CloneResponse cloneResponse) {
                heard.add(cloneDirection);
                heard.add(cloneResponse);
            }

            public void onCloneDenied(ICloneControl.CloneDirection cloneDirection) {
                heard.add("denied " + cloneDirection);
            }
        });
        return display;
    }

    /**
     * Builds one item to download. An empty url is how the tests mark the item that should fail.
     */
    private static ICloneControl.CloneItemDownloadDetails download(CloneItemNames name, String version, String url) {
        ICloneControl.CloneItemDownloadDetails download = new ICloneControl.CloneItemDownloadDetails();
        download.cloneItemDetails = new ICloneControl.CloneItemDetails();
        download.cloneItemDetails.cloneItemName = name;
        download.cloneItemDetails.cloneItemVersionNo = version;
        download.url = url;
        return download;
    }

    /**
     * One callback is expected, at indices 0 and 1, with item statuses in input order. TV_SETTINGS
     * downloads and moves to version "2". BANNER fails, so it keeps "1" and the session is only
     * partly successful. SCRIPT is queried but absent from the expected map, because it never had
     * a version.
     */
    @Test
    public void cloneInWithOneItemFailedIsPartlySuccessful() throws JEDIException {
        ICloneControl clone = display();
        clone.startCloneInFromServerToTV(new ArrayList<>(List.of(
                download(CloneItemNames.TV_SETTINGS, "2", "http://localhost/settings"),
                download(CloneItemNames.BANNER, "2", ""))));

        ICloneControl.CloneResponse response = (ICloneControl.CloneResponse) heard.get(1);
        assertEquals(ICloneControl.CloneDirection.CLONE_IN, heard.get(0));
        assertEquals(ICloneControl.ItemStatus.DOWNLOAD_SUCCESS, response.cloneItemStatus.get(0).itemStatus);
        assertEquals(ICloneControl.FailureReason.CLONE_PACKAGE_DOWNLOAD_FAILED, response.cloneItemStatus.get(1).failureReason);
        assertEquals(ICloneControl.SessionStatus.PARTIALLY_SUCCESSFUL, response.sessionStatus.sessionStatus);
        assertEquals(ICloneControl.PartialSuccessfulReason.CLONE_PACKAGE_DOWNLOAD_FAILED, response.sessionStatus.partialSuccessfulReason);
        assertEquals(Map.of(CloneItemNames.TV_SETTINGS, "2", CloneItemNames.BANNER, "1"),
                clone.getCurrentCloneVersion(new ArrayList<>(List.of(CloneItemNames.TV_SETTINGS, CloneItemNames.BANNER, CloneItemNames.SCRIPT))));
    }

    /**
     * Each start call should give one callback, so the responses sit at indices 1 and 3. The
     * second call is built from a HashMap, whose item order is not fixed, so anyMatch checks for
     * one NOT_DETECTED item and one upload failure without depending on their positions.
     */
    @Test
    public void cloneOutReportsEachItem() throws JEDIException {
        ICloneControl clone = display();
        clone.startCloneOutFromTVToServer(new HashMap<>(Map.of(CloneItemNames.TV_SETTINGS, "http://localhost/up")));
        clone.startCloneOutFromTVToServer(new HashMap<>(Map.of(CloneItemNames.BANNER, "", CloneItemNames.SCRIPT, "http://localhost/up")));

        ICloneControl.CloneResponse uploaded = (ICloneControl.CloneResponse) heard.get(1);
        assertEquals(ICloneControl.ItemStatus.UPLOAD_SUCCESS, uploaded.cloneItemStatus.get(0).itemStatus);
        assertEquals(ICloneControl.SessionStatus.SUCCESSFUL, uploaded.sessionStatus.sessionStatus);
        ICloneControl.CloneResponse failed = (ICloneControl.CloneResponse) heard.get(3);
        assertEquals(ICloneControl.SessionStatus.FAILURE, failed.sessionStatus.sessionStatus);
        assertTrue(failed.cloneItemStatus.stream().anyMatch(item -> item.itemStatus == ICloneControl.ItemStatus.NOT_DETECTED));
        assertTrue(failed.cloneItemStatus.stream().anyMatch(item -> item.failureReason == ICloneControl.FailureReason.CLONE_PACKAGE_UPLOAD_TO_SERVER_FAILED));
    }

    /**
     * With CLONE_OUT set to NOT_READY, the start call must give only the denial and no status
     * pair. CLONE_IN still reads READY, so the states are kept per direction. Cancelling with no
     * clone running returns false.
     */
    @Test
    public void startIsDeniedWhileNotReady() throws JEDIException {
        CloneControl display = display();
        ICloneControl clone = display;
        display.setCloneSystemState(ICloneControl.CloneDirection.CLONE_OUT, ICloneControl.CloningSystemState.NOT_READY);
        clone.startCloneOutFromTVToServer(new HashMap<>(Map.of(CloneItemNames.TV_SETTINGS, "http://localhost/up")));
        assertEquals(List.of("denied CLONE_OUT"), heard);
        assertEquals(ICloneControl.CloningSystemState.READY, clone.getCurrentCloneSystemState(ICloneControl.CloneDirection.CLONE_IN));
        assertEquals(false, clone.cancelCloning(ICloneControl.CloneDirection.CLONE_OUT));
    }
}
