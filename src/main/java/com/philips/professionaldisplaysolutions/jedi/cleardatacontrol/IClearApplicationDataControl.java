/*
 * Pairs a registered callback, which clearApplicationDataNow asks to clear application data, with
 * applicationDataCleared as the matching call in the other direction.
 */
package com.philips.professionaldisplaysolutions.jedi.cleardatacontrol;

import android.content.Context;

public interface IClearApplicationDataControl {
    void registerCallback(Context context, IClearApplicationDataCallback callback);
    void unRegisterCallback(IClearApplicationDataCallback callback);

    void applicationDataCleared();

    interface IClearApplicationDataCallback {
        void clearApplicationDataNow();
    }
}
