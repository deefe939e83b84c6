/*
 * Runnable that carries one match result (id, name, type, player count, room name and room id) and
 * hands it to onDorvotorInfo of every live DorvotorUiListener in the data source's stateListeners.
 * All six values are captured in final fields at construction, so they stay as given when run
 * executes later.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorUiListener;

import java.lang.ref.WeakReference;

public final class MatchSuccessNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;
    public final int matchId;
    public final String matchName;
    public final int matchType;
    public final int playerCount;
    public final String roomName;
    public final String roomId;

    /**
     * The argument order matches the parameter order of onDorvotorInfo, which run passes through
     * unchanged.
     */
    public MatchSuccessNotifier(
            DorvoTorDataSource dataSource,
            int matchId,
            String matchName,
            int matchType,
            int playerCount,
            String roomName,
            String roomId) {
        this.dataSource = dataSource;
        this.matchId = matchId;
        this.matchName = matchName;
        this.matchType = matchType;
        this.playerCount = playerCount;
        this.roomName = roomName;
        this.roomId = roomId;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        int matchId = this.matchId;
        String matchName = this.matchName;
        int matchType = this.matchType;
        int playerCount = this.playerCount;
        String roomName = this.roomName;
        String roomId = this.roomId;
        for (WeakReference<DorvotorUiListener> reference : dataSource.stateListeners) {
            // Null slots and collected listeners are skipped, so only reachable listeners get the
            // result.
            if (!(reference == null || reference.get() == null)) {
                reference.get().onDorvotorInfo(matchId, matchName, matchType, playerCount, roomName, roomId);
            }
        }
    }
}
