/*
 * Holds the single shared reporting context: the PlayerStat in use, the IStatManager that
 * checkSendStat sends through, and the last track applied. Its synchronized methods forward player
 * events to curStat and do nothing while curStat is null.
 */
package player.stats;

import com.yy.sdk.call.IPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import app.push.util.PushHelper;
import sg.bigo.nerv.IStatManager;

/**
 * Used for collecting player information.
 */
public class PlayerStatHelper {
    private static final String TAG = "ExoPlayerStatHelper";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile PlayerStatHelper instance = null;

    /**
     * Seeded with the current time in seconds since the epoch.
     */
    public static AtomicInteger sessionIdSeed = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));

    public int bitrate = 0;
    public int width = 0;
    public int height = 0;
    public boolean trackFlag = false;
    public String resolutionName = "";

    public IStatManager statManager = new PlayerStatManager();

    public PlayerStat curStat = null;

    public static PlayerStatHelper getInstance() {
        if (instance == null) {
            synchronized (PlayerStatHelper.class) {
                if (instance == null) {
                    instance = new PlayerStatHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param exception 收集的音视频有关的异常信息
     */
    public synchronized void markPlayEnd(String exception) {
        PushHelper.logWarning(TAG, "markPlayEnd info: " + exception);
        if (curStat != null) {
            curStat.markSubSessionEnd(exception);
        }
    }

    public synchronized void markTrackChanged(int bitrate, int width, int height, boolean auto, String resolutionName) {
        PushHelper.logWarning(TAG, new StringBuilder().append("markTrackChanged mCurPlayStat null?").append(curStat == null).toString());
        /**
         * 切换码率，会将{@link PlayerStat#curItem}消耗掉，重新建一个
         */
        if (curStat != null) {
            // The type 4 start ends and sends the running sub-session before the new resolution is
            // applied, so the sent items keep the old resolution.
            curStat.markSubSessionStart((byte) 4);
            curStat.setResolution(bitrate, width, height, auto, resolutionName);

            this.bitrate = bitrate;
            this.width = width;
            this.height = height;
            trackFlag = auto;
            this.resolutionName = resolutionName;
            PushHelper.logWarning(TAG, "markTrackChanged width:" + width + " height:" + height);
        }
    }

    public synchronized void setPlayer(IPlayer player) {
        PushHelper.logWarning(TAG, new StringBuilder().append("setPlayer, mCurPlayStat null?").append(curStat == null).toString());
        if (curStat != null) {
            curStat.player = player;
        }
    }
}
