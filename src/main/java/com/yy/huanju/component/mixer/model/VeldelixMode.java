/*
 * Lists five modes, each tied to a fixed integer code from 0 to 4 that getMode returns.
 */
package com.yy.huanju.component.mixer.model;

import kotlin.Metadata;

@Metadata
public enum VeldelixMode {
    NONE(0),
    RECORDING_STUDIO(1),
    KTV(2),
    THEATER(3),
    ETHEREAL(4);

    private final int mode;

    private VeldelixMode(int modeValue) {
        this.mode = modeValue;
    }

    public final int getMode() {
        return this.mode;
    }
}
