/*
 * Deferred call to DeepLinkRouter.enterRoom with the captured arguments and isOrderBack true.
 * enterRoom passes it as the first action of the RennoRex confirm dialog. On invoke, the rerun
 * skips both dialog checks and goes straight to leaving and entering rooms.
 */
package deeplink;

import android.net.Uri;

import app.room.session.RoomSessionManager.RoomEnterCallback;

import kotlin.jvm.functions.Function0;

public final class EnterRoomAction implements Function0 {
    public final byte type;
    public final Uri uri;
    public final long roomId;
    /**
     * Holds the enter callback, passed on unchanged.
     */
    public final RoomEnterCallback roomInfo;
    public final int source;
    public final int mode;

    @Override
    public final Object invoke() {
        DeepLinkRouter.enterRoom(this.type, this.uri, this.roomId, this.roomInfo, this.source, this.mode, true);
        return null;
    }

    public EnterRoomAction(byte type, Uri uri, long roomId, RoomEnterCallback roomEnterCallback, int source, int mode) {
        this.type = type;
        this.uri = uri;
        this.roomId = roomId;
        this.roomInfo = roomEnterCallback;
        this.source = source;
        this.mode = mode;
    }
}
