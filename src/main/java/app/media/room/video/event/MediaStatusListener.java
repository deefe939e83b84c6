/*
 * Routes engine ready and error callbacks into SdkMediaManager.handleMediaConnectStatus: a ready
 * status goes with extra 0, and an error code goes with its second argument as extra.
 */
package app.media.room.video.event;

import media.control.MediaEngine;

public class  MediaStatusListener implements MediaEngine.MediaReadyListener {

    public final SdkMediaManager manager;

    public MediaStatusListener(SdkMediaManager sdkMediaManager) {
        this.manager = sdkMediaManager;
    }

    @Override
    public  void onMediaReady(int status) {
        SdkMediaManager.handleMediaConnectStatus(this.manager, status, 0);
    }

    @Override
    public  void onMediaError(int errorCode, int success) {
        SdkMediaManager.handleMediaConnectStatus(this.manager, errorCode, success);
    }
}
