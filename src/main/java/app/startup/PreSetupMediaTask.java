package app.startup;

import app.AppPrepareManager.AppStartTask;
import app.room.service.RoomServiceImpl;
import q.y.a.mic.SessionState;

/**
 * Sets the media SDK up ahead of the first room: the room service creates the media engine and
 * binds it paused (RoomServiceImpl.bindMediaSdk(true), its "MediaSdkManager preLoad").
 */
public final class PreSetupMediaTask extends AppStartTask {
    @Override
    public void execute() {
        RoomServiceImpl roomService = (RoomServiceImpl) SessionState.SessionStateHolder.instance.service;
        roomService.bindMediaSdk(true);
    }
}
