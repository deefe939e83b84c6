/*
 * Process-wide singleton that tracks room statistics on a dedicated "room-stat-refresh"
 * HandlerThread. While refreshing is set, refreshTask updates currentStat once a minute and writes
 * its room and media parts to "hello_room_stat" and "hello_media_stat", which RecoverStatTask
 * reads on the next start. finishStat and stopAndReport stop a stat with the reporter's connection
 * state and post it to a RoomStatFlushTask on the same handler. Reporting goes through the static
 * statReporter; when it is null, reportStats does nothing and the connection flags read as false.
 */
package app.room.pkstat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.core.AppState;
import app.crash.core.MiscUtils;
import app.sdk.room.call.ext.AppHost;
import app.room.service.RoomServiceImpl;
import k0.a.l.e.n.rxutil.RoomOwnerStateKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sg.bigo.hello.room.impl.stat.PMediaStat;
import sg.bigo.hello.room.impl.stat.PRoomStat;

public class RoomStatManager {

    public Context context;

    public static boolean recovering;
    public static boolean lastExitAbnormal;
    public static AppHost statReporter;
    /**
     * refreshTask cancels itself once this is false, and stopAndReport does its work only while it
     * is true.
     */
    public boolean refreshing = false;
    /** 1 while the room service runs room media (set when media starts), 0 once it stops. */
    public int statMode;

    public static int counter;
    public RoomStat currentStat = new RoomStat();
    /**
     * Synchronized map keyed by sequence id, kept in insertion order because accessOrder is false.
     */
    public Map<Long, RoomStat> statMap = Collections.synchronizedMap(new LinkedHashMap<Long, RoomStat>(8, 0.75f, false));

    public static HandlerThread statThread;
    public static Handler statHandler;
    public static StatListener statListener;

    /**
     * Synchronized so that concurrent first callers start only one thread and share one Handler.
     * Every post made through it runs in order on that thread.
     */
    public static synchronized Handler getStatHandler() {
        if (statThread == null) {
            statThread = new HandlerThread("room-stat-refresh");
            statThread.start();
        }
        if (statHandler == null) {
            statHandler = new Handler(statThread.getLooper());
        }
        return statHandler;
    }

    public static volatile RoomStatManager instance;

    /**
     * Double-checked locking, which relies on instance being volatile so a partly built object is
     * never seen.
     */
    public static RoomStatManager getInstance() {
        if (instance == null) {
            synchronized (RoomStatManager.class) {
                if (instance == null) {
                    instance = new RoomStatManager();
                }
            }
        }
        return instance;
    }
    public byte foreground;

    public RoomStatManager() {
        this.context = AppState.getContext();
    }

    /**
     * The room stat goes out as event 11 and the media stat as event 12. A null argument is
     * skipped.
     */
    public static void reportStats(@Nullable PRoomStat rstat, @Nullable PMediaStat mstat) {
        if (statReporter == null) {
            return;
        }
        if (rstat != null) {
            statReporter.onEvent(11, rstat);
        }
        if (mstat != null) {
            statReporter.onEvent(12, mstat);
        }
    }

    public static void postStat(RoomStat stat) {
        getStatHandler().post(new RoomStatFlushTask(stat));
    }

    public void scheduleReport() {
        getStatHandler().post(new SaveRoomStatTask(this));
    }

    /**
     * A missing id yields a new RoomStat that is not stored in statMap.
     */
    public RoomStat getOrCreateStat(long seqId) {
        RoomStat stat = statMap.get(seqId);
        if (stat == null) {
            stat = new RoomStat();
        }
        return stat;
    }

    public final boolean isNetworkConnected() {
        return statReporter != null && statReporter.isNetStateOn();
    }

    /**
     * Unknown ids are ignored. The entry is removed before posting, so the map no longer tracks a
     * stat being flushed.
     */
    public void finishStat(long seqId, int stopReason) {
        RoomStat stat = statMap.get(seqId);
        if (stat != null) {
            boolean isConnect = statReporter != null && statReporter.isConnected();
            stat.stopWithReason(stopReason, (byte) (isConnect ? 1 : 0), isNetworkConnected());
            statMap.remove(seqId);
            postStat(stat);
        }
    }

    /**
     * The owner state in RoomOwnerStateKt is cleared on every call, even when no refresh is
     * running.
     */
    public void stopAndReport(int stopReason) {
        RoomOwnerStateKt.forceOwner = null;
        RoomOwnerStateKt.ownerIn = null;
        RoomOwnerStateKt.ownerOut = null;
        RoomOwnerStateKt.ownerUid = 0;
        RoomOwnerStateKt.inRoomUids = null;
        RoomOwnerStateKt.excludedUids = null;
        RoomOwnerStateKt.inRoomCount = 0;
        if (!refreshing) {
            return;
        }
        refreshing = false;
        // isRoomActive serves as a done marker here: the first stop sets it, so a repeated stop
        // returns before stopping or posting the stat twice.
        if (currentStat.isRoomActive) {
            return;
        }
        currentStat.isRoomActive = true;
        // Cancelling first stops a pending refresh from rewriting the files after the stat has
        // stopped.
        cancelRefresh();
        boolean isConnect = statReporter != null && statReporter.isConnected();
        currentStat.stopWithReason(stopReason, (byte) (isConnect ? 1 : 0), isNetworkConnected());
        postStat(currentStat);

        // Posted after the flush task on the same handler, so the saved files are deleted only
        // after the flush. RecoverStatTask then finds nothing to report again.
        getStatHandler().post(new Runnable() {
                                  @Override
                                  public void run() {
                                      MiscUtils.deleteObjectFile(context, "hello_room_stat");
                                      MiscUtils.deleteObjectFile(context, "hello_media_stat");
                                  }
                              }
        );
    }

    public void removeStat(long seqId) {
        statMap.remove(seqId);
    }

    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!refreshing) {
                cancelRefresh();
                return;
            }
            // Elapsed milliseconds become whole seconds. For example, 125,400 ms gives 125.
            currentStat.roomStat.totalTs = (int) ((SystemClock.elapsedRealtime() - currentStat.startRealtime) / 1000L);

            currentStat.roomStat.isAppForeProcess = (byte) ((currentStat.isAppInForeground()) ? 1 : 0);
            currentStat.mediaStat.totalTs = currentStat.roomStat.totalTs;
            currentStat.roomStat.markMemory(getStatHandler(), getInstance().statReporter);
            // A lastEventTs of 0 means no event was recorded, so the background stay is left
            // unchanged. Otherwise 90,500 ms gives 90 seconds.
            if (currentStat.lastEventTs != 0) {
                long backDur = SystemClock.elapsedRealtime() - currentStat.lastEventTs;
                currentStat.roomStat.lastBackGroundStayDur = TimeUnit.MILLISECONDS.toSeconds(backDur);
            }
            if (statListener != null) {
                PMediaStat mediaStat = currentStat.mediaStat;
                // Assumes the listener is a RoomServiceImpl; any other implementation throws
                // ClassCastException here.
                RoomServiceImpl roomService = (RoomServiceImpl) statListener;
                if (mediaStat != null) {
                    mediaStat.fillStat(roomService.mediaManager.serviceImpl.mediaSdk.media);
                }
            }

            MiscUtils.saveObjectToFile(context, "hello_room_stat", currentStat.roomStat);
            MiscUtils.saveObjectToFile(context, "hello_media_stat", currentStat.mediaStat);

            // Reschedules itself every 60,000 ms until refreshing is cleared or cancelRefresh
            // removes it.
            getStatHandler().postDelayed(this, 60 * 1000);
        }
    };
    /**
     * Removes only pending posts. A run already in progress reschedules itself unless refreshing
     * is false by then.
     */
    public final void cancelRefresh() {
        getStatHandler().removeCallbacks(refreshTask);
    }

    public interface StatListener {
    }
}
