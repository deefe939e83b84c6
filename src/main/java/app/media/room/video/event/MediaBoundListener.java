/*
 * Engine service listener that, once the media service is ready, completes a requested bind by
 * calling MediaBindCallback.onBindMedia(true).
 */
package app.media.room.video.event;

import media.control.MediaEngine;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;

public final class MediaBoundListener implements MediaEngine.ServiceListener {
    public final boolean isBindRequested;
    public final SdkServiceImpl.MediaCallback callback;

    @Override
    public final void onServiceReady() {
        boolean bindRequested = this.isBindRequested;
        SdkServiceImpl.MediaCallback cb = this.callback;
        Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] bindMedia onMediaServiceBound");
        // Without a bind request, readiness is only logged. The callback must be a
        // MediaBindCallback, because it is cast to one.
        if (bindRequested) {
            ((MediaBindCallback) cb).onBindMedia(true);
        }
    }

    public MediaBoundListener(boolean bind, SdkServiceImpl.MediaCallback cb) {
        this.isBindRequested = bind;
        this.callback = cb;
    }
}
