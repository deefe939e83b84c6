/*
 * Tracks request timings per code and forwards outcomes to the statistics service from YYGlobals.
 * One shared instance holds startTimes, keyed by a nonzero code. reportEvent, reportTimeout and
 * reportCanceled each take and remove that code's start time, so whichever runs first consumes it.
 * When YYGlobals returns no manager, each logs a warning and skips the service call; a
 * RemoteException has its trace printed rather than being thrown.
 */
package app.report3;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.collection.LruCache;

import app.threading.SdkHelper;
import app.login.YYGlobals;
import statistics.ipc.StatisticManager;
import app.logging.Logger;

public class ProtoStatisticManager {

    public static final Integer STAT_CODE_100 = 100;

    public static final Integer STAT_CODE_101 = 101;

    public static final Integer STAT_CODE_102 = 102;

    public static final Integer STAT_CODE_103 = 103;

    public static final Integer STAT_CODE_135 = 135;

    /**
     * Volatile, so the double-checked lazy creation in getInstance publishes a fully built object.
     */
    public static volatile ProtoStatisticManager instance;
    /**
     * Entry-counted LRU caches that hold at most 100 and 20 entries.
     */
    public LruCache<String, Integer> uriCache = new LruCache<>(100);
    public LruCache<Integer, Integer> codeCache = new LruCache<>(20);

    /**
     * Start times per code, compared against SystemClock.uptimeMillis in reportEvent. Read and
     * removed only while holding this array's own lock.
     */
    public SparseArray<Long> startTimes = new SparseArray<>();
    public SparseArray<Long> cancelTimes = new SparseArray<>();

    public static ProtoStatisticManager getInstance() {
        if (instance == null) {
            synchronized (ProtoStatisticManager.class) {
                if (instance == null) {
                    instance = new ProtoStatisticManager();
                }
            }
        }

        return instance;
    }

    public void reportCanceled(int code) {
        // Code 0 is ignored, here and in the other report methods.
        if (code == 0) {
            return;
        }

        StatisticManager mgr = YYGlobals.getStatisticManager();
        if (mgr == null) {
            Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkReqCanceled");
        } else {
            try {
                mgr.setState(code);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Clears both the start time and any cancel time. A later reportEvent or reportTimeout for
        // the same code then finds no start time and reports no duration.
        removeStartTime(code);

        synchronized (cancelTimes) {
            Long reportTime = cancelTimes.get(code);
            if (reportTime != null) {
                cancelTimes.remove(code);
            }
        }
    }

    public void reportTimeout(int code) {
        if (code == 0) {
            return;
        }

        StatisticManager mgr = YYGlobals.getStatisticManager();
        if (mgr == null) {
            Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkTimeout");
        } else {
            try {
                mgr.onEvent(code);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // setMode runs only when a start time was still pending. A timeout after a cancel or a
        // completion makes only the onEvent call.
        Long startTime = removeStartTime(code);
        if (startTime == null) {
            return;
        }

        StatisticManager statisticManager = YYGlobals.getStatisticManager();
        if (statisticManager == null) {
            Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticReportEventFailed");
        } else {
            try {
                statisticManager.setMode(114);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void reportEvent(int code) {
        if (code == 0) {
            return;
        }

        // Marked through SdkHelper before the start-time check, so this happens even when no start
        // was recorded.
        SdkHelper.markHttpResponse(code);

        Long startTime = removeStartTime(code);
        if (startTime == null) {
            return;
        }

        // Elapsed uptime narrowed to int; for example, a start of 1000 and a current time of 1450
        // give 450 ms.
        int costTime = (int)(SystemClock.uptimeMillis() - startTime);

        StatisticManager mgr = YYGlobals.getStatisticManager();
        if (mgr == null) {
            Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticReportEvent");
        } else {
            try {
                mgr.setStatus(114, costTime);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get and remove happen in one synchronized block, so two callers for the same code cannot
     * both receive the start time.
     */
    public final Long removeStartTime(int code) {
        Long startTime;
        synchronized (startTimes) {
            startTime = startTimes.get(code);
            if (startTime != null) {
                startTimes.remove(code);
            }
        }
        return startTime;
    }

    /** Stat code of entering a room through a deep link ("air ticket"), marked as an HTTP request. */
    public static final Integer kFakeUriAirTiketEnterRoom = 136;

    /**
     * Stat codes of HTTP requests by kind, as StatInterceptor and HttpUploader register them: a GET
     * with no registered kind, a GET whose start is timed, a plain GET, a file upload (POST).
     */
    public static final Integer TYPE_DEFAULT = STAT_CODE_100;
    /**
     * These alias the STAT_CODE_* constants, so TYPE_TRACK_START equals STAT_CODE_101, and so on.
     */
    public static final Integer TYPE_TRACK_START = STAT_CODE_101;
    public static final Integer TYPE_NORMAL = STAT_CODE_102;
    public static final Integer TYPE_UPLOAD = STAT_CODE_103;
}
