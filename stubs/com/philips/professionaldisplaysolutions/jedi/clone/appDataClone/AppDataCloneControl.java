/* Stands in for the display's own implementation of IAppDataCloneControl: keeps the app's cloned-out Uris and copies their files back in. */
package com.philips.professionaldisplaysolutions.jedi.clone.appDataClone;

import android.content.Context;
import android.net.Uri;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;

public class AppDataCloneControl implements IAppDataCloneControl {
    private final ArrayList<IAppCloneCallback> callbacks = new ArrayList<>();
    private HashMap<AppDataItemType, Uri> clonedOut;

    public void requestCloneOut() {
        for (IAppCloneCallback callback : callbacks) {
            callback.prepareForCloningOutAppData();
        }
    }

    public void requestCloneIn() {
        for (IAppCloneCallback callback : callbacks) {
            callback.prepareForCloningInAppData();
        }
    }

    @Override
    public void cloneOutAppDataFrom(HashMap<AppDataItemType, Uri> appsData) {
        boolean hasContent = appsData.get(AppDataItemType.ZIPPED_CLONE_CONTENT) != null;
        if (hasContent) {
            clonedOut = new HashMap<>(appsData);
        }
        for (IAppCloneCallback callback : callbacks) {
            callback.onAppDataCloneOutStatusChanged(hasContent ? CloneStatus.COPIED : CloneStatus.FAILED);
        }
    }

    @Override
    public void cloneInAppDataTo(HashMap<AppDataItemType, Uri> appsData) throws JEDIException {
        if (clonedOut == null) {
            throw new JEDIException("No app data was cloned out");
        }
        boolean copied = clonedOut.entrySet().stream().allMatch(item -> copy(item.getValue(), appsData.get(item.getKey())));
        appDataCloneInStatusChanged(copied ? CloneStatus.COPIED : CloneStatus.FAILED, 100);
    }

    private static boolean copy(Uri from, Uri to) {
        if (from == null || to == null) {
            return false;
        }
        try {
            Files.copy(Paths.get(from.getPath()), Paths.get(to.getPath()), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void registerForCallback(Context context, IAppCloneCallback appCloneCallback) {
        callbacks.add(appCloneCallback);
    }

    @Override
    public void unregisterForCallback(Context context, IAppCloneCallback appCloneCallback) {
        callbacks.remove(appCloneCallback);
    }

    @Override
    public void appDataCloneInStatusChanged(CloneStatus status, int progress) {
        for (IAppCloneCallback callback : callbacks) {
            callback.onAppDataCloneInStatusChanged(status);
        }
    }
}
