/*
 * Switches on peer-alive checking in the engine's media: it sets a threshold of 10 and then
 * enables the check. Any exception, including one caused by a null media, is caught and reported.
 */
package app.player.hls;

import media.control.MediaEngine;
import app.util.CommonUtils;
import app.room.state.RoomMarker;

public class VoipImpl implements RoomMarker {
    public final SdkServiceImpl engine;

    public VoipImpl(SdkServiceImpl engineImpl) {
        engine = engineImpl;
    }

    @Override
    public void enablePeerAliveCheck() {
        MediaEngine media = this.engine.media;
        Log2.getActiveLogger().i("lorlator-media", "[VoipImpl] enablePeerAliveCheck() called");
        try {
            // The threshold is set before the check is switched on. If this call throws, the check
            // is never enabled.
            media.setPeerAliveThreshold(10);
            media.enablePeerAliveCheck(true);
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[VoipImpl] YYMedia enablePeerAliveCheck exception", e,
                    "enable peer alive check fail");
        }
    }
}
