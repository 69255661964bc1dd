/*
 * Declares a contract for cloning items between the TV and a server in both directions. Clone-in
 * takes a download URL for each item, and clone-out takes a map from item name to an upload
 * string. Progress reaches a registered ICloneControlCallback as a CloneResponse or as a denial;
 * the response nests per-item CloneItemStatus entries, an overall CloneSessionStatus and the
 * CloningSystemState. Callers can also query item versions and the state of each direction, and
 * cancel a direction.
 */
package com.philips.professionaldisplaysolutions.jedi.clone.systemClone;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public interface ICloneControl {

    enum CloningSystemState {
        NOT_READY,
        READY,
        IN_PROGRESS
    }

    enum FailureReason {
        NOT_APPLICABLE,
        CLONE_PACKAGE_CORRUPT,
        VALID_IP_NOT_ACQUIRED,
        CLONE_PACKAGE_DOWNLOAD_FAILED,
        CLONE_OR_UPGRADE_FAILURE,
        SERVER_NOT_RESPONDING,
        CLONE_PACKAGE_UPLOAD_TO_SERVER_FAILED,
        CLONE_PACKAGE_CONTAINS_PARTIAL_CLONE_ITEMS,
    }

    /**
     * Several constant names also appear in FailureReason, but the two enums are distinct types,
     * so a value of one cannot be assigned to the other. CLONE_PACKAGE_UPLOAD_FAILED here
     * corresponds by name to CLONE_PACKAGE_UPLOAD_TO_SERVER_FAILED there.
     */
    enum PartialSuccessfulReason {
        CLONE_PACKAGE_CONTAINS_PARTIAL_CLONE_ITEMS,
        CLONE_PACKAGE_DOWNLOAD_FAILED,
        CLONE_PACKAGE_CORRUPT,
        CLONE_OR_UPGRADE_FAILURE,
        CLONE_PACKAGE_UPLOAD_FAILED
    }

    enum CloneDirection {
        CLONE_IN,
        CLONE_OUT
    }

    enum SessionStatus {
        SUCCESSFUL,
        PARTIALLY_SUCCESSFUL,
        IN_PROGRESS,
        FAILURE
    }

    enum ItemStatus {
        NOT_DETECTED,
        UPGRADING,
        DOWNLOADING,
        DOWNLOAD_SUCCESS,
        DOWNLOAD_FAIL,
        UPLOADING,
        UPLOAD_SUCCESS,
        UPLOAD_FAIL,
        TO_BE_PROCESSED
    }

    enum CloneItemNames {
        MAIN_SOFTWARE_VERSION,
        TV_SETTINGS,
        CUSTOM_DASHBOARD_FALLBACK,
        TV_CHANNEL_LIST,
        SMART_INFO_PAGES,
        ANDROID_APPS,
        ANDROID_APPS_DATA,
        PROFESSIONAL_APPS,
        PROFESSIONAL_APPS_DATA,
        BANNER,
        MEDIA_CHANNELS,
        DATA_DUMPS,
        ROOM_SPECIFIC_SETTINGS,
        SCRIPT,
        HTV_CFG_XML,
        SCHEDULES
    }

    class CloneItemDetails {
        public CloneItemNames cloneItemName;
        public String         cloneItemVersionNo;
    }

    class CloneItemDownloadDetails {
        public CloneItemDetails cloneItemDetails;
        public String           url;
    }

    class CloneItemStatus {
        public CloneItemDetails cloneItemDetails;
        public ItemStatus       itemStatus;
        public FailureReason    failureReason;
    }

    class CloneSessionStatus {
        public Date  sessionStartTime;
        public Date  sessionEndTime;
        public SessionStatus     sessionStatus;
        public FailureReason     reason;
        public PartialSuccessfulReason partialSuccessfulReason;
    }

    /**
     * cloneItemStatus defaults to null rather than an empty list, so readers must check it before
     * iterating; the other two fields are also null until set.
     */
    class  CloneResponse {
        public ArrayList<CloneItemStatus> cloneItemStatus = null;
        public CloneSessionStatus     sessionStatus;
        public CloningSystemState     currentStatusOfCloning;
    }

    interface ICloneControlCallback {

        void onCloneItemStatusChanged(CloneDirection cloneDirection, CloneResponse cloneResponse);

        void onCloneDenied(CloneDirection cloneDirection);
    }

    void registerForCallback(ICloneControlCallback responseCallback);
    void unregisterForCallback(ICloneControlCallback responseCallback);

    void startCloneInFromServerToTV(ArrayList<CloneItemDownloadDetails> cloneItemDetails) throws JEDIException;
    void startCloneOutFromTVToServer(HashMap<CloneItemNames, String> uploadDetails) throws JEDIException;

    /**
     * Takes a list of item names and returns a map from name to string. Like the state query and
     * cancelCloning, it declares no JEDIException, unlike the two start calls.
     */
    HashMap<CloneItemNames, String> getCurrentCloneVersion(ArrayList<CloneItemNames> cloneItemsRequested);
    CloningSystemState getCurrentCloneSystemState(CloneDirection cloneDirection);

    boolean cancelCloning(CloneDirection cloneDirection);
}
