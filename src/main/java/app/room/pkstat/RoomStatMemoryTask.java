package app.room.pkstat;

import app.sdk.room.call.ext.AppHost;

import sg.bigo.hello.room.impl.stat.PRoomStat;

/**
 * The slower part of a room stat's memory snapshot (the process status from /proc), run on the
 * stat handler's thread.
 */
public final class RoomStatMemoryTask implements Runnable {

    public final PRoomStat stat;
    public final AppHost appHost;

    public RoomStatMemoryTask(PRoomStat stat, AppHost appHost) {
        this.stat = stat;
        this.appHost = appHost;
    }

    @Override
    public void run() {
        stat.collectMemoryInfo(appHost);
    }
}
