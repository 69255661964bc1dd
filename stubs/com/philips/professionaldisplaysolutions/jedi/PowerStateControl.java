/* Stands in for the display's own implementation of IPowerStateControl: keeps the power state in memory and reports each change. */
package com.philips.professionaldisplaysolutions.jedi;

import java.util.ArrayList;

public class PowerStateControl implements IPowerStateControl {
    private final ArrayList<IPowerStateCallback> callbacks = new ArrayList<>();
    private PowerState powerState = PowerState.ON;

    @Override
    public void registerCallback(IPowerStateCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(IPowerStateCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void changePowerState(PowerState newPowerState, boolean doNotWaitForAcknAndTimeout) {
        powerState = newPowerState;
        TVPowerStatus status = getCurrentPowerStatus();
        for (IPowerStateCallback callback : callbacks) {
            callback.onPowerStateChanged(status);
        }
    }

    @Override
    public TVPowerStatus getCurrentPowerStatus() {
        TVPowerStatus status = new TVPowerStatus();
        status.powerState = powerState;
        return status;
    }
}
