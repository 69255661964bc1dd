package com.philips.professionaldisplaysolutions.jedi.clone.appDataClone;

import android.content.Context;
import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.util.HashMap;

public interface IAppDataCloneControl {

    /**
     * These keys index the HashMaps below, so each type maps to at most one Uri.
     */
    enum AppDataItemType {
        CLONE_IDENTIFIER,
        ZIPPED_CLONE_CONTENT,
    }

    enum CloneStatus {
        COPYING,
        COPIED,
        FAILED,
        APPLIED
    }

    /**
     * HashMap accepts null keys and values, so the map's contents are not checked by its type.
     */
    void cloneOutAppDataFrom(HashMap<AppDataItemType, Uri> appsData) throws JEDIException;

    void cloneInAppDataTo(HashMap<AppDataItemType, Uri> appsData) throws JEDIException;

    /**
     * @param context Context of the application
     * @param appCloneCallback Callback interface for registering and callback for Clone requests
     */
    void registerForCallback(Context context, IAppCloneCallback appCloneCallback);

    /**
     * @param context Context of the application
     * @param appCloneCallback Callback interface unregistering and stopping callback for Clone requests
     */
    void unregisterForCallback(Context context, IAppCloneCallback appCloneCallback);

    /**
     * Takes a progress int, but IAppCloneCallback.onAppDataCloneInStatusChanged receives only a
     * CloneStatus, so the number does not reach callbacks through that signature.
     */
    void appDataCloneInStatusChanged(CloneStatus status, int progress);

    interface IAppCloneCallback {
        void prepareForCloningOutAppData();

        void prepareForCloningInAppData();

        void onAppDataCloneOutStatusChanged(CloneStatus status);

        void onAppDataCloneInStatusChanged(CloneStatus status);
    }
}
