/* Stands in for the display's own implementation of ICloneControl: keeps the display's clone item versions in memory; no server is reached. */
package com.philips.professionaldisplaysolutions.jedi.clone.systemClone;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CloneControl implements ICloneControl {
    private final ArrayList<ICloneControlCallback> callbacks = new ArrayList<>();
    private final EnumMap<CloneItemNames, String> versions = new EnumMap<>(CloneItemNames.class);
    private final EnumMap<CloneDirection, CloningSystemState> states = new EnumMap<>(CloneDirection.class);

    public CloneControl() {
        for (CloneDirection direction : CloneDirection.values()) {
            states.put(direction, CloningSystemState.READY);
        }
    }

    public void setCloneVersion(CloneItemNames cloneItemName, String cloneItemVersionNo) {
        versions.put(cloneItemName, cloneItemVersionNo);
    }

    public void setCloneSystemState(CloneDirection cloneDirection, CloningSystemState state) {
        states.put(cloneDirection, state);
    }

    @Override
    public void registerForCallback(ICloneControlCallback responseCallback) {
        callbacks.add(responseCallback);
    }

    @Override
    public void unregisterForCallback(ICloneControlCallback responseCallback) {
        callbacks.remove(responseCallback);
    }

    @Override
    public void startCloneInFromServerToTV(ArrayList<CloneItemDownloadDetails> cloneItemDetails) {
        if (denied(CloneDirection.CLONE_IN)) {
            return;
        }
        Date start = new Date();
        ArrayList<CloneItemStatus> items = new ArrayList<>();
        for (CloneItemDownloadDetails download : cloneItemDetails) {
            if (download.url == null || download.url.isEmpty()) {
                items.add(status(download.cloneItemDetails, ItemStatus.DOWNLOAD_FAIL, FailureReason.CLONE_PACKAGE_DOWNLOAD_FAILED));
            } else {
                versions.put(download.cloneItemDetails.cloneItemName, download.cloneItemDetails.cloneItemVersionNo);
                items.add(status(download.cloneItemDetails, ItemStatus.DOWNLOAD_SUCCESS, null));
            }
        }
        finish(CloneDirection.CLONE_IN, start, items, ItemStatus.DOWNLOAD_SUCCESS);
    }

    @Override
    public void startCloneOutFromTVToServer(HashMap<CloneItemNames, String> uploadDetails) {
        if (denied(CloneDirection.CLONE_OUT)) {
            return;
        }
        Date start = new Date();
        ArrayList<CloneItemStatus> items = new ArrayList<>();
        for (Map.Entry<CloneItemNames, String> upload : uploadDetails.entrySet()) {
            CloneItemDetails details = new CloneItemDetails();
            details.cloneItemName = upload.getKey();
            details.cloneItemVersionNo = versions.get(upload.getKey());
            if (!versions.containsKey(upload.getKey())) {
                items.add(status(details, ItemStatus.NOT_DETECTED, FailureReason.CLONE_PACKAGE_CONTAINS_PARTIAL_CLONE_ITEMS));
            } else if (upload.getValue() == null || upload.getValue().isEmpty()) {
                items.add(status(details, ItemStatus.UPLOAD_FAIL, FailureReason.CLONE_PACKAGE_UPLOAD_TO_SERVER_FAILED));
            } else {
                items.add(status(details, ItemStatus.UPLOAD_SUCCESS, null));
            }
        }
        finish(CloneDirection.CLONE_OUT, start, items, ItemStatus.UPLOAD_SUCCESS);
    }

    private boolean denied(CloneDirection direction) {
        boolean denied = states.get(direction) == CloningSystemState.NOT_READY;
        if (denied) {
            for (ICloneControlCallback callback : callbacks) {
                callback.onCloneDenied(direction);
            }
        }
        return denied;
    }

    private static CloneItemStatus status(CloneItemDetails details, ItemStatus itemStatus, FailureReason failureReason) {
        CloneItemStatus status = new CloneItemStatus();
        status.cloneItemDetails = details;
        status.itemStatus = itemStatus;
        status.failureReason = failureReason;
        return status;
    }

    private void finish(CloneDirection direction, Date start, ArrayList<CloneItemStatus> items, ItemStatus success) {
        CloneSessionStatus session = new CloneSessionStatus();
        session.sessionStartTime = start;
        FailureReason reason = items.stream().filter(item -> item.itemStatus != success).map(item -> item.failureReason).findFirst().orElse(null);
        if (reason == null) {
            session.sessionStatus = SessionStatus.SUCCESSFUL;
        } else if (items.stream().anyMatch(item -> item.itemStatus == success)) {
            session.sessionStatus = SessionStatus.PARTIALLY_SUCCESSFUL;
            session.partialSuccessfulReason = reason == FailureReason.CLONE_PACKAGE_UPLOAD_TO_SERVER_FAILED
                    ? PartialSuccessfulReason.CLONE_PACKAGE_UPLOAD_FAILED : PartialSuccessfulReason.valueOf(reason.name());
        } else {
            session.sessionStatus = SessionStatus.FAILURE;
            session.reason = reason;
        }
        session.sessionEndTime = new Date();
        CloneResponse response = new CloneResponse();
        response.cloneItemStatus = items;
        response.sessionStatus = session;
        response.currentStatusOfCloning = states.get(direction);
        for (ICloneControlCallback callback : callbacks) {
            callback.onCloneItemStatusChanged(direction, response);
        }
    }

    @Override
    public HashMap<CloneItemNames, String> getCurrentCloneVersion(ArrayList<CloneItemNames> cloneItemsRequested) {
        HashMap<CloneItemNames, String> held = new HashMap<>();
        for (CloneItemNames name : cloneItemsRequested) {
            if (versions.containsKey(name)) {
                held.put(name, versions.get(name));
            }
        }
        return held;
    }

    @Override
    public CloningSystemState getCurrentCloneSystemState(CloneDirection cloneDirection) {
        return states.get(cloneDirection);
    }

    @Override
    public boolean cancelCloning(CloneDirection cloneDirection) {
        return states.replace(cloneDirection, CloningSystemState.IN_PROGRESS, CloningSystemState.READY);
    }
}
