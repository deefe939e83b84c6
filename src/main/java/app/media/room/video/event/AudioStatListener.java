/*
 * Audio stat report listener that keeps the SdkMediaManager it was created for;
 * registerStatListeners installs it on the engine.
 */
package app.media.room.video.event;

import media.control.MediaEngine;

public final class AudioStatListener implements MediaEngine.ConfigListener {

    public final SdkMediaManager manager;

    public AudioStatListener(SdkMediaManager sdkMediaManager) {
        this.manager = sdkMediaManager;
    }
}
