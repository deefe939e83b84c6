/*
 * Completes a media bind for the ssrcId and force flag captured at construction: it records the
 * bind result on the SdkMediaManager and reports it to RoomServiceImpl.onMSSDKBound.
 */
package app.media.room.video.event;

import java.util.Objects;

import app.room.service.RoomServiceImpl;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;

public final class MediaBindCallback implements SdkServiceImpl.MediaCallback {

    @Override
    public final void onBindMedia(boolean recovered) {
        SdkMediaManager manager = this.manager;
        int token = this.ssrcId;
        boolean flag = this.forceFlag;
        Objects.requireNonNull(manager);

        Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] " + "onbindMedia success=" + recovered + ", ssrcId=" + token);
        // This is computed before bound is overwritten, so it is true when no earlier bind left
        // bound set.
        boolean addr = !(manager.bound);
        manager.bound = recovered;
        ((RoomServiceImpl) manager.mediaCallback).onMSSDKBound(recovered, token, addr, flag);
        // mediaReady mirrors the bind result and is set only after the room service has been
        // notified.
        manager.mediaReady = recovered;
    }

    public final SdkMediaManager manager;
    public final int ssrcId;
    public final boolean forceFlag;

    public MediaBindCallback(SdkMediaManager manager, int token, boolean flag) {
        this.manager = manager;
        this.ssrcId = token;
        this.forceFlag = flag;
    }

}
