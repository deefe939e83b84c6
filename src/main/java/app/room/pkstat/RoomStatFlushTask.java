package app.room.pkstat;

/**
 * Reports one finished room session's room and media stats; runs on the stat thread.
 */
public final class RoomStatFlushTask implements Runnable {

    public final RoomStat stat;

    public RoomStatFlushTask(RoomStat stat) {
        this.stat = stat;
    }

    @Override
    public void run() {
        RoomStatManager.reportStats(stat.roomStat, stat.mediaStat);
    }
}
