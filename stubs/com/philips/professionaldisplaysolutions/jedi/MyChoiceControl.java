/* Stands in for the display's own implementation of IMyChoice: the MyChoice status and parameters are kept in memory. */
package com.philips.professionaldisplaysolutions.jedi;

import android.content.Context;

import java.util.ArrayList;

public class MyChoiceControl implements IMyChoice {
    private final ArrayList<IMyChoiceCallback> callbacks = new ArrayList<>();
    private MyChoice myChoice = new MyChoice();

    public MyChoiceControl() {
        myChoice.myChoiceStatus = MyChoice.Status.INACTIVE;
    }

    @Override
    public void registerCallback(Context contextFromApp, IMyChoiceCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unRegisterCallback(Context contextFromApp, IMyChoiceCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void startMyChoice(Context contextFromApp, MyChoiceParameters newMyChoiceParameters) {
        change(MyChoice.Status.ACTIVE, newMyChoiceParameters);
    }

    @Override
    public void stopMyChoice(Context contextFromApp) {
        change(MyChoice.Status.INACTIVE, myChoice.myChoiceParameters);
    }

    @Override
    public void resetMyChoice(Context callingApp) {
        change(MyChoice.Status.INACTIVE, null);
    }

    private void change(MyChoice.Status status, MyChoiceParameters parameters) {
        myChoice = new MyChoice();
        myChoice.myChoiceStatus = status;
        myChoice.myChoiceParameters = parameters;
        for (IMyChoiceCallback callback : callbacks) {
            callback.onMyChoiceSelectionChanged(myChoice);
        }
    }

    @Override
    public MyChoice getMyChoice() {
        return myChoice;
    }
}
