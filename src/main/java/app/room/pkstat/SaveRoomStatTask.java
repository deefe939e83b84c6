package app.room.pkstat;

import app.crash.core.MiscUtils;

/**
 * Saves the current room and media stats to their files, so a session cut short by a crash can be
 * reported on the next start; runs on the stat thread.
 */
public final class SaveRoomStatTask implements Runnable {

    public final RoomStatManager manager;

    public SaveRoomStatTask(RoomStatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RoomStat stat = manager.currentStat;
        MiscUtils.saveObjectToFile(manager.context, "hello_room_stat", stat.roomStat);
        MiscUtils.saveObjectToFile(manager.context, "hello_media_stat", stat.mediaStat);
    }
}
