/*
 * Abstract tracker that adds per-session playback fields and two self-rescheduling sampling loops.
 * While the stuck-context controller reports the matching switch, each loop appends TaskSnapshot
 * and network StuckInfo samples to its own lists. The loops stop when their stop flag is set or
 * their lists reach a cap. The JSON accessors serialize the StuckInfo lists for reporting. Every
 * shown access to a sample list synchronizes on that list, and subclasses supply onNetChanged and
 * onPlayerEvent.
 */
package app.player.stat;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.localplayer.ConfigMap;
import app.proxy.NetworkProxy;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController;
import sg.bigo.sdkvideoplayer.IAppExecutors;

public abstract class PlayerStatTracker extends PlayerStatBase {
    public long reportTs;
    public int playerState;
    public byte linkState;
    public Map<String, Integer> eventCounts;
    public PlayerStatCounter statCounter;
    public int playMode;
    public long prepareMs;
    public long renderMs;
    public long stopMs;
    public int bufferLevel = -1;
    public int prevBufferLevel = -1;
    public int sampleInterval = 1;
    public int maxStuckCount = -1;
    public int pauseDepth = -1;
    public byte prevNetState = -1;
    public int lastCount = -1;
    public int lastSpeed = -1;
    public int lastSpeedAvg = -1;
    public int maxSpeed = -1;
    public int minSpeed = -1;
    public int retryCount = 0;
    public byte idleLevel = 127;
    public byte errorCode = 0;
    public byte netState;
    public byte statusCode = 0;
    public ConfigMap playerOptions = null;
    public int videoWidth = -1;
    public int videoHeight = -1;
    public int bitrate = -1;
    public int frameRate = -1;
    public int duration = -1;
    public int sessionType = 2;
    public int networkType = -1;
    public long openTimeMs = -1;
    public long firstFrameMs = -1;
    public long seekTimeMs = -1;
    public boolean started = false;
    public int errorType = -1;
    public long totalBytes = 0;
    public long startBytes = -1;
    public long endBytes = -1;
    public byte cacheLevel = 1;
    public long bufferStartMs = -1;
    public long bufferEndMs = -1;
    public int seekCount2 = 0;
    public Map<String, String> extraInfo = new HashMap<>();
    /**
     * TaskSnapshot lists filled by the sampling loops: snapshotsLow by wifiCheckTask and
     * snapshotsMid by mobileCheckTask.
     */
    public final ArrayList<TaskSnapshot> snapshotsLow = new ArrayList<>();
    public final ArrayList<TaskSnapshot> snapshotsMid = new ArrayList<>();
    public final ArrayList<TaskSnapshot> snapshotsHigh = new ArrayList<>();
    /**
     * wifiStats is filled by wifiCheckTask and mobileStats by mobileCheckTask; otherStats is read
     * by otherStatsJson.
     */
    public final ArrayList<SDKVideoPlayerStuckCtxStatController.StuckInfo> wifiStats = new ArrayList<>();
    public final ArrayList<SDKVideoPlayerStuckCtxStatController.StuckInfo> mobileStats = new ArrayList<>();
    public final ArrayList<SDKVideoPlayerStuckCtxStatController.StuckInfo> otherStats = new ArrayList<>();
    /**
     * Setting this to true stops wifiCheckTask at its next run; it is volatile so that a write
     * from another thread is seen by the executor thread.
     */
    public volatile boolean wifiTaskStopped = false;
    // Collects one sample per second until the configured number of samples is reached.
    public final Runnable wifiCheckTask = new Runnable() {
        @Override
        public void run() {
            if (wifiTaskStopped) {
                return;
            }
            // The controller's lastStuckType is the sample cap. A list is resampled with
            // rescheduling while it holds fewer than this many entries, and it gets at most one
            // more entry after that.
            int retryTimes = SDKVideoPlayerStuckCtxStatController.getInstance().lastStuckType;
            boolean flag = false;
            boolean audio = SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck();
            if (audio) {
                synchronized (snapshotsLow) {
                    // Returning here also skips the network sample below, and a pauseDepth above
                    // zero halts the loop. Example with a cap of 3: the runs at sizes 0, 1 and 2
                    // add a sample and reschedule, the run at size 3 adds a fourth sample without
                    // rescheduling, and a run at size 4 returns.
                    if (pauseDepth > 0 || snapshotsLow.size() >= retryTimes + 1) {
                        return;
                    }
                    if (snapshotsLow.size() < retryTimes) {
                        flag = true;
                    }
                }
                // This runs outside the lock because building a TaskSnapshot queries Nerv; it adds
                // nothing when url is null, so the size may not grow.
                addSnapshot(snapshotsLow);
            }
            if (SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck()) {
                synchronized (wifiStats) {
                    if (pauseDepth > 0 || wifiStats.size() >= retryTimes + 1) {
                        return;
                    }
                    if (wifiStats.size() < retryTimes) {
                        flag = true;
                    }
                }
                addNetworkSample(wifiStats);
            }
            // If either list is still under its cap, the loop stays alive: it clears its stop flag
            // and schedules itself on the WORK executor one second later.
            if (flag) {
                wifiTaskStopped = false;
                NetworkProxy.instance.getExecutors().schedule(IAppExecutors.TaskType.WORK, 1000L, wifiCheckTask);
            }
        }
    };
    public volatile boolean mobileTaskStopped = false;
    // Same sampling loop as wifiCheckTask, driven by the second pair of switches.
    public final Runnable mobileCheckTask = new Runnable() {
        @Override
        public void run() {
            if (mobileTaskStopped) {
                return;
            }
            // Mirrors wifiCheckTask, with stuckTimes as the cap and isAudioStuck and isSdkStuck as
            // the switches, but it has no pauseDepth check.
            int retryTimes = SDKVideoPlayerStuckCtxStatController.getInstance().stuckTimes;
            boolean audio = SDKVideoPlayerStuckCtxStatController.getInstance().isAudioStuck();
            boolean flag = false;
            if (audio) {
                synchronized (snapshotsMid) {
                    if (snapshotsMid.size() >= retryTimes + 1) {
                        return;
                    }
                    if (snapshotsMid.size() < retryTimes) {
                        flag = true;
                    }
                }
                addSnapshot(snapshotsMid);
            }
            if (SDKVideoPlayerStuckCtxStatController.getInstance().isSdkStuck()) {
                synchronized (mobileStats) {
                    if (mobileStats.size() >= retryTimes + 1) {
                        return;
                    }

                    if (mobileStats.size() < retryTimes) {
                        flag = true;
                    }
                }
                addNetworkSample(mobileStats);
            }
            if (flag) {
                mobileTaskStopped = false;
                NetworkProxy.instance.getExecutors().schedule(IAppExecutors.TaskType.WORK, 1000L, mobileCheckTask);
            }
        }
    };
    public int lastBitrate = -1;
    public int lastPosition = -1;
    public String lastUrl = "";
    public byte lastEvent = -1;
    public int lastEventCode = -1;
    public String lastError = "";
    public Map<String, String> extraHeaders = new HashMap<>();

    /**
     * The TaskSnapshot is built before the lock is taken, so the Nerv queries do not block other
     * users of the list; only the add is synchronized.
     */
    public void addSnapshot(ArrayList<TaskSnapshot> list) {
        String url = this.url;
        if (url == null) {
            return;
        }
        TaskSnapshot snapshot = new TaskSnapshot(url);
        synchronized (list) {
            list.add(snapshot);
        }
    }

    /**
     * Returns an empty string when the SDK switch is off, and otherwise a JSON array of every
     * StuckInfo, which is "[]" for an empty list. An exception during serialization is printed,
     * and the entries put so far are still returned.
     */
    public final String mobileStatsJson() {
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isSdkStuck()) return "";
        JSONArray array = new JSONArray();
        try {
            synchronized (mobileStats) {
                for (SDKVideoPlayerStuckCtxStatController.StuckInfo info : mobileStats) {
                    array.put(info.toJson());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Uses the same format as mobileStatsJson for otherStats, but is enabled when either the
     * network switch or the SDK switch is on.
     */
    public final String otherStatsJson() {
        if (!SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck() && !SDKVideoPlayerStuckCtxStatController.getInstance().isSdkStuck()) {
            return "";
        } else {
            JSONArray array = new JSONArray();
            try {
                synchronized (otherStats) {
                    for (SDKVideoPlayerStuckCtxStatController.StuckInfo info : otherStats) {
                        array.put(info.toJson());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return array.toString();
        }
    }

    /**
     * Builds one StuckInfo stamped with elapsedRealtime, labels it by the current connection,
     * copies that connection's signal and error readings into it, then appends it under the list's
     * lock.
     */
    public void addNetworkSample(ArrayList<SDKVideoPlayerStuckCtxStatController.StuckInfo> stats) {
        SDKVideoPlayerStuckCtxStatController stat = SDKVideoPlayerStuckCtxStatController.getInstance();
        // StuckInfo is an inner class of the controller, so it is created through the singleton
        // instance.
        SDKVideoPlayerStuckCtxStatController.StuckInfo sample = stat.new StuckInfo();
        sample.timestamp = SystemClock.elapsedRealtime();
        NetworkInfo info = NetworkProxy.instance.getNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                sample.networkType = "WIFI";
                // The three wifi fields are read under the controller's wifiLock so that they come
                // from one consistent update; the cellular branch does the same with cellLock.
                synchronized (stat.wifiLock) {
                    sample.dbm = stat.wifiRssi;
                    sample.errorCode = stat.wifiErrorCode;
                    sample.errorMessage = stat.wifiErrorMsg;
                }
            } else {
                // Any connected network that is not wifi is labeled by its subtype name, such as
                // LTE, and takes the cellular readings.
                sample.networkType = info.getSubtypeName();
                synchronized (stat.cellLock) {
                    sample.dbm = stat.cellDbm;
                    sample.errorCode = stat.cellErrorCode;
                    sample.errorMessage = stat.cellErrorMsg;
                }
            }
        } else {
            // With no network info or no connection, the sample gets a fixed type, error code 8
            // and message, and dbm keeps the StuckInfo default.
            sample.networkType = "UNKNOWN";
            sample.errorCode = 8;
            sample.errorMessage = "net disconnected";
        }
        synchronized (stats) {
            stats.add(sample);
        }
    }

    /**
     * Callbacks for network changes and player events; the tracker from CoreStatFactory implements
     * both as no-ops.
     */
    public abstract void onNetChanged(int n);

    public abstract void onPlayerEvent(int n);

    // Where and from which list the video was played; MiscUtils.fillShortVideoExtensions reports them.
    public int playScene;
    public int playSource;

    /** Post (moment) id of the played video, set when the stat starts (markVideoStartClick); reported as postId. */
    public long startMs;
}
