/*
 * Adapts the raw integer link state into a LinkdConnectState for subclasses, telling the first
 * successful connection apart from later reconnections. The cookie callback is left empty.
 */
package com.yy.sdk.proto.linkd;

import androidx.annotation.NonNull;

import net.renvatec.listener.LinkdConnListener;

public abstract class Listener implements LinkdConnListener {
    /**
     * Set on the first connect and never cleared, so every later state 2 counts as a reconnection.
     */
    public boolean hasConnected = false;

    public enum LinkdConnectState {
        FirstConnected,
        LaterReconnected,
        DisConnected,
        Connecting;

        public boolean isFirstConnected() {
            return this == FirstConnected;
        }

        public boolean isLaterReconnected() {
            return this == LaterReconnected;
        }

        public boolean isConnected() {
            return isFirstConnected() || isLaterReconnected();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bArr) {
    }

    @Override
    public void onLinkdConnStat(int stat) {
        LinkdConnectState state;
        // With the states 2, 0, 1, 2, subclasses see FirstConnected, DisConnected, Connecting and
        // then LaterReconnected. Any state other than 0 or 2 counts as Connecting.
        switch (stat) {
            case 2:
                if (this.hasConnected) {
                    state = LinkdConnectState.LaterReconnected;
                } else {
                    state = LinkdConnectState.FirstConnected;
                }
                this.hasConnected = true;
                break;
            case 0:
                state = LinkdConnectState.DisConnected;
                break;
            default:
                state = LinkdConnectState.Connecting;
                break;
        }
        onConnectStateChanged(state);
    }

    public abstract void onConnectStateChanged(@NonNull LinkdConnectState state);
}
