/* Stands in for the display's own implementation of IClearGuestDataControl: passes the display's clear request to the apps and keeps their answer in memory. */
package com.philips.professionaldisplaysolutions.jedi.cleardatacontrol;

import android.content.Context;

import java.util.ArrayList;

public class ClearGuestDataControl implements IClearGuestDataControl {
    private final ArrayList<IClearGuestDataCallback> callbacks = new ArrayList<>();
    private boolean cleared;

    public void requestClearGuestData() {
        cleared = false;
        for (IClearGuestDataCallback callback : callbacks) {
            callback.clearGuestDataNow();
        }
    }

    public boolean isGuestDataCleared() {
        return cleared;
    }

    @Override
    public void registerCallback(Context context, IClearGuestDataCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IClearGuestDataCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void guestDataCleared() {
        cleared = true;
    }
}
