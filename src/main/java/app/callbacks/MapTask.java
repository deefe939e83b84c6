/*
 * Runnable that replays one onMapResult call on a FansResult, using the user id and raw map
 * captured at construction. A RemoteException from that call is printed and dropped.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.Map;

import app.fans.FansResult;

public final class MapTask implements Runnable {
    public final FansResult service;
    public final int userId;
    public final Map map;

    @Override
    public final void run() {
        try {
            service.onMapResult(userId, map);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    public MapTask(FansResult service, int userId, Map map) {
        this.service = service;
        this.userId = userId;
        this.map = map;
    }
}
