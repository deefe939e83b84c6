package com.client.app.common;

/**
 * Callback for switches between front and back; the meaning of the int argument is set by the
 * caller.
 */
public interface FrontBackSwitchListener {

    void onFrontBackSwitch(int i);
}
