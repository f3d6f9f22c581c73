// Stand-in for com.andrognito.pinlockview.PinLockListener (pinlockview 2.1.0), which no registry
// serves: what the keypad tells its listener.
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
