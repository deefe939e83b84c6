package app.room.pkstat;

import androidx.annotation.Nullable;

import app.core.AppState;
import app.crash.core.MiscUtils;
import app.info.AppInfoHolder;
import app.livestats.StatisManager;
import app.logging.Logger;
import sg.bigo.hello.room.impl.stat.PkStat;

/**
 * Holds the stat of the one cross-room PK under way, from invite or match to its end, and reports
 * it as event 050101020 once it stops. A running stat is also written to a file, so a crash does
 * not lose it.
 */
public final class BrateZaStatManager {
    private static final String TAG = "BrateZaStatManager";
    private static final String FILE_NAME = "hello_pk_stat";

    private static volatile BrateZaStatManager instance;

    @Nullable
    public PkStat pkStat;

    public static BrateZaStatManager getInstance() {
        if (instance == null) {
            synchronized (BrateZaStatManager.class) {
                if (instance == null) {
                    instance = new BrateZaStatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the app is in the foreground, recorded in each new stat.
     */
    public boolean getExtraInfo() {
        return AppInfoHolder.isAppForeground();
    }

    /**
     * Starts a new stat for this room, replacing any current one.
     */
    public synchronized void createPkStat(int myUid, int ownerUid, long roomId, long sessionId, int matchId) {
        PkStat stat = new PkStat(myUid, ownerUid, roomId, getExtraInfo());
        stat.sessionId = sessionId;
        stat.matchId = matchId;
        pkStat = stat;
    }

    /**
     * An invite that failed at once is reported as a stat of its own.
     */
    public synchronized void markInviteFailed(int uid, long roomId, int errorCode, int toUid) {
        PkStat stat = new PkStat(uid, uid, roomId, getExtraInfo());
        stat.markStartInviteFailed(errorCode, toUid);
        pkStat = stat;
        reportStat();
    }

    public synchronized void statAfterCheck(long sessionId) {
        PkStat stat = pkStat;
        if (stat != null) {
            stat.markCheckSuccess(sessionId);
            saveStat();
        }
    }

    public synchronized void saveStat() {
        PkStat stat = pkStat;
        if (stat != null) {
            MiscUtils.saveObjectToFile(AppState.getContext(), FILE_NAME, stat);
        }
    }

    public synchronized void stopAndReport(int stopReason) {
        PkStat stat = pkStat;
        if (stat != null) {
            stat.stopReason = stopReason;
            reportStat();
        }
    }

    /**
     * On a crash the stat is kept in its file with reason 93 (Java crash) or 94 (native crash).
     */
    public synchronized void stopByUser(boolean javaCrash) {
        PkStat stat = pkStat;
        if (stat != null) {
            stat.stopReason = javaCrash ? 93 : 94;
            saveStat();
        }
    }

    /**
     * Reports the current stat, if any, and forgets it.
     */
    public synchronized void reportStat() {
        PkStat stat = pkStat;
        if (stat == null) {
            return;
        }
        pkStat = null;
        stat.markBeforeReport();
        Logger.info(TAG, "report pk stat: " + stat);
        StatisManager.InstanceHolder.instance.reportEvent("050101020", stat.transformToMap());
        MiscUtils.clearObjectFromFile(AppState.getContext(), FILE_NAME);
    }
}
