/*
 * A registered callback receives clearGuestDataNow to clear guest data, and guestDataCleared is
 * the matching call in the other direction.
 */
package com.philips.professionaldisplaysolutions.jedi.cleardatacontrol;

import android.content.Context;

public interface IClearGuestDataControl {
    void registerCallback(Context context, IClearGuestDataCallback callback);
    void unRegisterCallback(IClearGuestDataCallback callback);

    void guestDataCleared();

    interface IClearGuestDataCallback {
        void clearGuestDataNow();
    }
}
