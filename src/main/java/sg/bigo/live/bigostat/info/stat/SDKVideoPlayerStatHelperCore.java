/*
 * A process-wide singleton that keeps one PlayerStatTracker per player session and stamps it with
 * elapsed-time measurements as playback moves from click through prepare, start and stop.
 * newPlayerStat, which markVideoStartClick calls, parks a fresh tracker under key -1, and the
 * first lookup by a real session id through getPlayerStat moves it to that id. Each mark method
 * fetches the tracker and stores differences from earlier SystemClock.elapsedRealtime stamps,
 * mostly only while a field still holds -1 or a timestamp is positive. markMediaStop also reads
 * SDKVideoPlayerStuckCtxStatController, and removePlayerStat drops the session but keeps its
 * tracker in currentStat.
 */
package sg.bigo.live.bigostat.info.stat;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.proxy.NetworkProxy;
import app.player.stat.CoreStatFactory;
import app.player.stat.PlayerStatTracker;
import app.player.stat.StatFactory;
import app.player.stat.UnregisterListenersTask;
import app.push.util.PushHelper;

import sg.bigo.sdkvideoplayer.IAppExecutors;

public class SDKVideoPlayerStatHelperCore {
    public static volatile SDKVideoPlayerStatHelperCore instance;
    public boolean isReleased = false;
    /**
     * In this code it is only written by removePlayerStat, which stores the tracker it has just
     * removed from sessionStats.
     */
    public PlayerStatTracker currentStat;
    public byte dataByteA = 0;
    public byte dataByteB = 0;
    public int counter = 0;
    public boolean sessionActive = false;
    /**
     * Keyed by session id, with -1 reserved for a tracker not yet bound to a session. The array is
     * also the lock object for getPlayerStat, newPlayerStat and removePlayerStat.
     */
    public final SparseArray<PlayerStatTracker> sessionStats = new SparseArray<>(10);
    /**
     * Created lazily on the first newPlayerStat call, inside the sessionStats lock.
     */
    public StatFactory statFactory;

    /**
     * Twelve entries, the length bitsToHex accepts: bitsToHex(zeroBits) gives "000".
     */
    public ArrayList<Byte> zeroBits = new ArrayList<Byte>() {
        {
            for (int i = 0; i < 12; i++) {
                add(Byte.valueOf((byte) 0));
            }
        }
    };
    /**
     * Twelve entries of 1, so bitsToHex(oneBits) gives "fff".
     */
    public ArrayList<Byte> oneBits = new ArrayList<Byte>() {
        {
            for (int i = 0; i < 12; i++) {
                add(Byte.valueOf((byte) 1));
            }
        }
    };
    /**
     * Keys 0, 1 and 2 map to themselves, and the powers of two 8, 16, 32 and 64 map to 3, 4, 5 and
     * 6.
     */
    public HashMap<Integer, Integer> bitCodeMap = new HashMap<Integer, Integer>() {
        {
            Integer valueOf = Integer.valueOf(0);
            put(valueOf, valueOf);
            Integer valueOf2 = Integer.valueOf(1);
            put(valueOf2, valueOf2);
            Integer valueOf3 = Integer.valueOf(2);
            put(valueOf3, valueOf3);
            put(8, 3);
            put(16, 4);
            put(32, 5);
            put(64, 6);
        }
    };

    /**
     * instance is volatile, so this double check publishes a fully constructed instance.
     */
    public static SDKVideoPlayerStatHelperCore getInstance() {
        if (instance == null) {
            synchronized (SDKVideoPlayerStatHelperCore.class) {
                if (instance == null) {
                    instance = new SDKVideoPlayerStatHelperCore();
                }
            }
        }
        return instance;
    }

    // A stat stored under -1 is still waiting for its session id and gets moved to the first one asked for.
    public PlayerStatTracker getPlayerStat(int sessionId) {
        synchronized (this.sessionStats) {
            PlayerStatTracker playerStatTracker = this.sessionStats.get(sessionId);
            if (playerStatTracker == null) {
                playerStatTracker = this.sessionStats.get(-1);
                if (playerStatTracker == null) {
                    return null;
                }
                // The tracker is stored under the new id before -1 is deleted, so it never leaves
                // the array. A later newPlayerStat can then use -1 again.
                this.sessionStats.put(sessionId, playerStatTracker);
                this.sessionStats.delete(-1);
                PushHelper.logWarning("SDKVideoPlayerStatHelper", "updatePlayerStat sessionId to " + sessionId);
            }
            return playerStatTracker;
        }
    }

    public PlayerStatTracker markMediaOnStart2(int sessionId) {
        PlayerStatTracker playerStat = getPlayerStat(sessionId);
        if (playerStat == null) {
            PushHelper.logException("SDKVideoPlayerStatHelper", "markMediaOnStart when mCurPlayStat is null", null);
            return null;
        }
        if (playerStat.pauseDepth == -1) {
            // -1 marks a value not yet set. The stored value is milliseconds since the click stamp
            // in lastSampleMs: a click at 1000 and a start at 1450 give 450. Only the first start
            // sets it.
            playerStat.pauseDepth = (int) (SystemClock.elapsedRealtime() - playerStat.lastSampleMs);
            playerStat.wifiTaskStopped = true;
            if (SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck()) {
                playerStat.addSnapshot(playerStat.snapshotsLow);
            }
            if (SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck()) {
                playerStat.addNetworkSample(playerStat.wifiStats);
            }
        }
        // Only the first start of a tracker records openTimeMs. markMediaStop measures from it and
        // skips its watch-time step while openTimeMs is not positive.
        if (playerStat.openTimeMs == -1) {
            playerStat.openTimeMs = SystemClock.elapsedRealtime();
        }
        int pauseDepth = playerStat.pauseDepth;
        if (pauseDepth == 0) {
            // A result of exactly 0 ms is raised to 1, so pauseDepth never holds 0 after this
            // call.
            playerStat.pauseDepth = pauseDepth + 1;
        }
        PushHelper.logDebug("SDKVideoPlayerStatHelper", "markMediaOnStart() called with: sessionId = [" + sessionId + "]");
        return playerStat;
    }

    public void markMediaOnStartReal(int sessionId) {
        PlayerStatTracker playerStat = getPlayerStat(sessionId);
        if (playerStat == null) {
            PushHelper.logException("SDKVideoPlayerStatHelper", "markMediaOnStartReal when mCurPlayStat is null", null);
            return;
        }
        if (playerStat.lastSpeedAvg == -1) {
            // Like pauseDepth, set once from the click stamp. Later calls leave it alone.
            playerStat.lastSpeedAvg = (int) (SystemClock.elapsedRealtime() - playerStat.lastSampleMs);
        }
    }

    public void markMediaStop(int sessionId, int stopReason) {
        int exitStat;
        PlayerStatTracker playerStat = getPlayerStat(sessionId);
        if (playerStat == null) {
            PushHelper.logException("SDKVideoPlayerStatHelper", "markMediaStop when mCurPlayStat is null", null);
            return;
        }
        // Runs only if a start was recorded. The first stop (frameRate still negative) stores the
        // full time since openTimeMs.
        if (playerStat.openTimeMs > 0) {
            int watchTime = playerStat.frameRate;
            if (watchTime < 0) {
                playerStat.frameRate = (int) (SystemClock.elapsedRealtime() - playerStat.openTimeMs);
            } else {
                long bufferEndMs = playerStat.bufferEndMs;
                long bufferStartMs = playerStat.bufferStartMs;
                // A later stop adds time only when bufferStartMs is newer than bufferEndMs.
                // Example: frameRate 5000, bufferStartMs 20000, bufferEndMs 18000, now 23000 gives
                // 8000. A non-positive bufferStartMs resets the value to the time since open.
                if (bufferEndMs < bufferStartMs) {
                    if (bufferStartMs > 0) {
                        watchTime += (int) (SystemClock.elapsedRealtime() - playerStat.bufferStartMs);
                    } else {
                        watchTime = (int) (SystemClock.elapsedRealtime() - playerStat.openTimeMs);
                    }
                    playerStat.frameRate = watchTime;
                }
            }
        }
        if (playerStat.lastSampleMs > 0) {
            playerStat.duration = (int) (SystemClock.elapsedRealtime() - playerStat.lastSampleMs);
        }
        // Computed on every stop, even if lastTaskMs or lastSampleMs was never set.
        playerStat.sampleCount = (int) (playerStat.lastTaskMs - playerStat.lastSampleMs);
        // Maps stopReason to exitStat: 1 gives 6; 2, 6 and 7 give 1; 4 gives 2; 3 and 5 give 4
        // when statCounter shows errors and 3 otherwise; any other value gives 0.
        switch (stopReason) {
            case 1:
                exitStat = 6;
                break;
            case 2:
            case 6:
            case 7:
                exitStat = 1;
                break;
            case 3:
            case 5:
                if (playerStat.statCounter == null || playerStat.statCounter.errors <= 0) {
                    exitStat = 3;
                    break;
                } else {
                    exitStat = 4;
                    break;
                }
            case 4:
                exitStat = 2;
                break;
            default:
                exitStat = 0;
                break;
        }
        // The exit code is stored in networkType, and both task flags are set so neither task
        // counts as running after a stop.
        playerStat.networkType = exitStat;
        playerStat.wifiTaskStopped = true;
        playerStat.mobileTaskStopped = true;
        if (SDKVideoPlayerStuckCtxStatController.getInstance().isVideoStuck() || SDKVideoPlayerStuckCtxStatController.getInstance().isAudioStuck()) {
            playerStat.addSnapshot(playerStat.snapshotsHigh);
        }
        if (SDKVideoPlayerStuckCtxStatController.getInstance().isNetworkStuck() || SDKVideoPlayerStuckCtxStatController.getInstance().isSdkStuck()) {
            playerStat.addNetworkSample(playerStat.otherStats);
        }
        SDKVideoPlayerStuckCtxStatController controller = SDKVideoPlayerStuckCtxStatController.getInstance();
        boolean started;
        // enabled is read under the controller's stateLock. running is then cleared outside it,
        // before the delayed task is scheduled.
        synchronized (controller.stateLock) {
            started = controller.enabled;
        }
        if (started) {
            controller.running = false;
            // Runs the task on a background thread after 30 seconds.
            NetworkProxy.instance.getExecutors().schedule(IAppExecutors.TaskType.BACKGROUND, 30000, new UnregisterListenersTask(controller));
        }
        PushHelper.logWarning("SDKVideoPlayerStatHelper", "markMediaStop, " + sessionId + ", exitStat is " + exitStat + ", timeWatch=" + playerStat.frameRate);
    }

    public void markOnPrepared(int sessionId) {
        PushHelper.logDebug("SDKVideoPlayerStatHelper", "markOnPrepared " + sessionId);
        PlayerStatTracker playerStat = getPlayerStat(sessionId);
        if (playerStat != null) {
            if (playerStat.lastStuckMs > 0) {
                // Time from markMediaOnStartPrepare to prepared: a prepare stamp at 2000 and a
                // prepared call at 2300 give 300.
                playerStat.lastCount = (int) (SystemClock.elapsedRealtime() - playerStat.lastStuckMs);
            }
            // The stamp is reset to 0, so a second prepared callback without a new start-prepare
            // leaves lastCount as it is.
            playerStat.lastStuckMs = 0;
        }
    }

    public void markMediaOnStartPrepare(int sessionId) {
        PlayerStatTracker playerStat = getPlayerStat(sessionId);
        if (playerStat != null) {
            playerStat.lastStuckMs = SystemClock.elapsedRealtime();
        }
    }

    /** Starts a new play stat whose intervals (start, stop) are measured from the click at startMs. */
    /** Starts the stat of a video the user clicked (postId: the moment/post played); the click time is now. */
    public final PlayerStatTracker markVideoStartClick(long postId) {
        PlayerStatTracker playerStat = newPlayerStat();
        // Uses the same elapsedRealtime clock that the start and stop methods subtract from, so
        // wall-clock changes do not shift the intervals.
        playerStat.lastSampleMs = android.os.SystemClock.elapsedRealtime();
        return playerStat;
    }

    public final PlayerStatTracker newPlayerStat() {
        PlayerStatTracker playerStatTracker;
        PushHelper.logDebug("SDKVideoPlayerStatHelper", "newPlayerStat");
        synchronized (this.sessionStats) {
            if (this.statFactory == null) {
                this.statFactory = new CoreStatFactory(this);
            }
            playerStatTracker = this.statFactory.create();
            // Unlike the other stamps, this uses wall-clock time from System.currentTimeMillis.
            playerStatTracker.totalBytes = System.currentTimeMillis();
            playerStatTracker.stuckCount = NetworkProxy.instance.delegate.getClientIP();
            playerStatTracker.extraInfo.put("tokenhit", String.valueOf(1));
            // Replaces any tracker still waiting under -1, which then is no longer reachable
            // through sessionStats.
            this.sessionStats.put(-1, playerStatTracker);
        }
        return playerStatTracker;
    }

    // Turns 12 binary digits into three hex digits; any other size gives "".
    public String bitsToHex(ArrayList<Byte> bits) {
        String hex = "";
        if (bits.size() == 12) {
            for (int group = 0; group < 3; group++) {
                String nibble = "";
                for (int bit = 0; bit < 4; bit++) {
                    // Byte.toString joins four entries into a binary string, e.g. 1,0,1,0 gives
                    // "1010". An entry other than 0 or 1 makes the radix-2 parseInt throw
                    // NumberFormatException.
                    nibble = new StringBuilder().append(nibble).append(Byte.toString(bits.get((group * 4) + bit).byteValue())).toString();
                }
                // "1010" parses to 10 and toHexString gives "a", so each group adds exactly one
                // hex digit.
                hex = new StringBuilder().append(hex).append(Integer.toHexString(Integer.parseInt(nibble, 2))).toString();
            }
        }
        return hex;
    }

    public void removePlayerStat(int sessionId) {
        PushHelper.logDebug("SDKVideoPlayerStatHelper", "removePlayerStat " + sessionId);
        synchronized (this.sessionStats) {
            // getPlayerStat may move a pending -1 stat onto sessionId, which is then deleted; the stat
            // stays reachable through currentStat.
            this.currentStat = getPlayerStat(sessionId);
            // Both flags are reset together with removing the session.
            this.sessionActive = false;
            this.isReleased = false;
            this.sessionStats.delete(sessionId);
        }
    }
}
