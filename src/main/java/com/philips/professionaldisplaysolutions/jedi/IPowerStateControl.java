/*
 * Declares the contract for reading and changing the display power state, with listeners
 * registered for a callback that receives each new status.
 */
package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

public interface IPowerStateControl {

    enum PowerState{
        ON,
        QUICK_CLOCK,
        STANDBY,
    }

    class TVPowerStatus{
        public PowerState powerState;
        /**
         * Paired with powerState so one status object reports both the state and whether a
         * transition flag is set.
         */
        public boolean isInTransition;

    }


    interface IPowerStateCallback{
        void onPowerStateChanged(TVPowerStatus status);
    }

    void registerCallback(IPowerStateCallback callback);
    void unRegisterCallback(IPowerStateCallback callback);
    void changePowerState(PowerState newPowerState,boolean doNotWaitForAcknAndTimeout) throws JEDIException;
    TVPowerStatus getCurrentPowerStatus();
}
