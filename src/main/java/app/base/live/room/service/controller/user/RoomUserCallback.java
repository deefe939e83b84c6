package app.base.live.room.service.controller.user;

/**
 * What the user controller reports back to the room service.
 */
public interface RoomUserCallback {
    /** The admin list was had (result 0) or not; value is the admin count. */
    void onNotifyAdmin(int result, int value);

    void onOwnerStatusChange(int status, long timestamp, int seq);
}
