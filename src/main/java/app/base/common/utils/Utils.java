package app.base.common.utils;

import app.player.hls.Log2;

/**
 * Failure reports of the room media service (RoomServiceImpl): a media call that found the engine
 * not prepared or not bound.
 */
public final class Utils {
    private Utils() {
    }

    public static void reportError(String reason) {
        Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] report error: " + reason);
    }

    /**
     * Keeps the room's media login on the engine; the next updateMediaServerAddr(305, ...) prepares
     * the connection with it. The second sid is the channel the room is joined under.
     */
    public static void prepareMedia(media.control.MediaEngine media, int srcId, int sid, int channelSid, byte[] cookie,
                                    int timestamp, int clientVersion, byte[] token) {
        if (!media.isSdkCreated()) {
            return;
        }
        media.info.NetworkLogInfo info = new media.info.NetworkLogInfo();
        info.appId = sid;
        info.appKey = srcId;
        info.userId = timestamp;
        info.deviceId = cookie;
        info.clientVersion = clientVersion;
        info.sessionId = channelSid;
        info.platform = (byte) com.lorlator.hello.util.SdkEnvironment.localNetType;
        info.extra = token;
        media.sdkHelper.mediaClient = info;
    }
}
