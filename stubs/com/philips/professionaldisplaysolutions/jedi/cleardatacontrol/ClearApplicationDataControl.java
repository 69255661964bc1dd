/* Stands in for the display's own implementation of IClearApplicationDataControl: passes the display's clear request to the apps and keeps their answer in memory. */
package com.philips.professionaldisplaysolutions.jedi.cleardatacontrol;

import android.content.Context;

import java.util.ArrayList;

public class ClearApplicationDataControl implements IClearApplicationDataControl {
    private final ArrayList<IClearApplicationDataCallback> callbacks = new ArrayList<>();
    private boolean cleared;

    public void requestClearApplicationData() {
        cleared = false;
        for (IClearApplicationDataCallback callback : callbacks) {
            callback.clearApplicationDataNow();
        }
    }

    public boolean isApplicationDataCleared() {
        return cleared;
    }

    @Override
    public void registerCallback(Context context, IClearApplicationDataCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IClearApplicationDataCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void applicationDataCleared() {
        cleared = true;
    }
}
