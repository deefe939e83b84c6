/*
 * Deferred call to DeepLinkRouter.enterRoom with the captured arguments and isOrderBack true. It
 * has the same effect as EnterRoomAction, but enterRoom hands this one to the template confirm
 * dialog. Because isOrderBack is true, the rerun bypasses both dialog checks.
 */
package deeplink;

import android.net.Uri;

import app.room.session.RoomSessionManager.RoomEnterCallback;

import kotlin.jvm.functions.Function0;

public final class RoomEnterAction implements Function0 {
    public final byte type;
    public final Uri uri;
    public final long roomId;
    public final RoomEnterCallback roomInfo;
    public final int source;
    public final int mode;

    @Override
    public final Object invoke() {
        DeepLinkRouter.enterRoom(this.type, this.uri, this.roomId, this.roomInfo, this.source, this.mode, true);
        return null;
    }

    public RoomEnterAction(byte type, Uri uri, long roomId, RoomEnterCallback roomEnterCallback,
            int source, int mode) {
        this.type = type;
        this.uri = uri;
        this.roomId = roomId;
        this.roomInfo = roomEnterCallback;
        this.source = source;
        this.mode = mode;
    }
}
