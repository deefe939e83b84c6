package app.player.stat;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import nerv.upload.UploadController;
import app.branelor.wrapper.NervWrapper;
import sg.bigo.nerv.Nerv;
import sg.bigo.sdkvideoplayer.IBigoPlayer;

/**
 * Most counters start at -1, meaning "not yet known". The flags and slotCount fields start at 0.
 */
public abstract class PlayerStatBase {
    public String url;
    public int videoCount = -1;
    public int netMode = -1;
    public int netSubtype = -1;
    public int streamType = -1;
    public long startTime = -1;
    public int bufferCount = -1;
    public int bufferSize = -1;
    public int flags = 0;
    public int cacheSize = -1;
    public int cacheTime = -1;
    public int seekCount = -1;
    public int playCount = -1;
    public int stallCount = -1;
    public int stallTime = -1;
    public int tickCount = -1;
    public int dropCount = -1;
    public Map<Integer, Integer> timeMap = new ConcurrentHashMap<>();
    public Map<String, String> headers = new ConcurrentHashMap<>();
    public Map<String, String> extraMap = new ConcurrentHashMap<>();
    public long sessionStart = -1;
    public long sessionEnd = -1;
    public int bitrateLevel = 1;
    public String deviceId = "";
    public String protocol = "";
    public String format = "";
    public List<TaskSlot> slotList = new LinkedList<>();
    public int slotIndex = -1;
    public int slotCount = 0;
    public long lastTick = -1;
    public int nervVersion;
    public int taskType = -1;
    public int speedKbps;
    public int avgSpeed;
    public long timestampMs;
    /** elapsedRealtime of the start click (markVideoStartClick); 0 until set. */
    public long lastSampleMs;
    /** elapsedRealtime when the current stall began; 0 while not stalled. */
    public long lastStuckMs;
    /** elapsedRealtime of the prepare call. */
    public long lastTaskMs;
    /** Call-to-prepare time in ms (lastTaskMs - lastSampleMs), reported as callPrepareTime; -1 until measured. */
    public int sampleCount = -1;
    /** The client IP (as int) when the stat was created, reported as clientIp. */
    public int stuckCount;

    public static class TaskSlot {
        public TaskSlot() {
        }
    }

    public PlayerStatBase() {
        IBigoPlayer.Mode mode = IBigoPlayer.Mode.NERV;
        this.tickCount = 0;
        this.dropCount = 0;
        NervWrapper wrapper = UploadController.instance;
        // Throws NullPointerException if NervModule.wrapper is unset, so a tracker cannot be built
        // before Nerv is wired up.
        Objects.requireNonNull(wrapper);
        // The Nerv version is read once and cached for all instances.
        if (NervWrapper.cachedVersion == -1) {
            Nerv nerv = wrapper.nerv;
            // If nerv is null, the cache stays at -1 and is tried again by the next instance.
            // Until then, this instance keeps -1.
            if (nerv != null) {
                NervWrapper.cachedVersion = nerv.getVersion();
            }
        }
        this.nervVersion = NervWrapper.cachedVersion;
    }
}
