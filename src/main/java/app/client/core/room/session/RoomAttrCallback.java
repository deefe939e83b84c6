package app.client.core.room.session;

import app.room.session.RoomNameCallback;

/**
 * The room's media-state listener seen as room attribute events: RoomServiceImpl reports a room attribute change
 * (its flag bits) through onMuteChanged, the audience seat switch status through onVideoToggled, the room tag
 * through onRetry, a room event (type, value) through onSubscribeChanged and a voice status through onRoleChanged.
 */
public abstract class RoomAttrCallback extends RoomNameCallback {

    public abstract void onRoomAttrChanged(int flags, boolean success);

    public abstract void onAudienceMicStatusChanged(int status, boolean changed);

    public abstract void onRoomTagUpdated(int roomTag);

    public abstract void onRoomPropertyChanged(boolean success, int type, int value);

    public abstract void onVoiceEnableChanged(int type, boolean enabled);

    @Override
    public void onMuteChanged(int flags, boolean success) {
        onRoomAttrChanged(flags, success);
    }

    @Override
    public void onVideoToggled(int status, boolean changed) {
        onAudienceMicStatusChanged(status, changed);
    }

    @Override
    public void onRetry(int roomTag) {
        onRoomTagUpdated(roomTag);
    }

    @Override
    public void onSubscribeChanged(boolean success, int type, int value) {
        onRoomPropertyChanged(success, type, value);
    }

    @Override
    public void onRoleChanged(int type, boolean enabled) {
        onVoiceEnableChanged(type, enabled);
    }
}
