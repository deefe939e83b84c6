package app.weldenix.manager;

import android.content.Context;
import android.os.Handler;

import app.AppUtils;
import com.draravik.MyApplication;
import com.yy.sdk.protocol.vote.PKInfo;
import app.util.CommonUtils;
import dora.voice.changer.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide singleton holding vote PK state.
 */
public class WeldeNixManager {
    public static volatile WeldeNixManager instance;
    public static boolean isIntialized;

    public WeldeNixManager() {
        // Conditions come from "userinfo" prefs, defaulting to type 0 and 30 seconds.
        conditionType = AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", Context.MODE_PRIVATE)
                .getInt("vote_condition_type", 0);
        conditionTime = AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", Context.MODE_PRIVATE)
                .getInt("vote_condition_time", 30);
    }

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen.
     */
    public static WeldeNixManager getInstance() {
        if (instance == null) {
            synchronized (WeldeNixManager.class) {
                if (instance == null) {
                    instance = new WeldeNixManager();
                }
            }
        }
        return instance;
    }

    // Conditions
    public int conditionType;
    public int conditionTime;

    public boolean active;
    public int mode;

    public int uidA;
    public int uidB;

    public PKInfo pkInfo;

    public Set<Integer> voterIds = new HashSet<>();

    public int state;

    public long startTime;

    public int countdown;
    public Handler handler = new Handler();
    // Ticks once a second until the countdown reaches -6, then releases the handler
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Stops at -6; from 10 that is sixteen more ticks. After that the handler and task are
            // null, so posting it again throws.
            if (--countdown <= -6) {
                handler = null;
                tickTask = null;
            } else {
                handler.postDelayed(tickTask, 1000);
            }
        }
    };

    /**
     * Builds Condition string using the resources.
     */
    public String buildConditionText(Context context) {
        // 90 seconds splits into 1 minute and 30 seconds.
        int minutes = conditionTime / 60;
        int seconds = conditionTime % 60;
        // A zero part becomes an empty string, so 60 seconds shows only minutes.
        String minutesString = minutes > 0 ? solrilin.AppUtils.formatString(context.getString(R.string.auj), Integer.valueOf(minutes)) : "";
        String secondsString = seconds > 0 ? solrilin.AppUtils.formatString(context.getString(R.string.bok), Integer.valueOf(seconds)) : "";
        return CommonUtils.concatTwo(minutesString, secondsString);
    }

    /**
     * True if uid is in the vote set and matches uidA in mode 1 or uidB in mode 2.
     */
    public boolean isVotingTarget(int uid) {
        if (!isInVoteSet(uid)) return false;
        // Mode 1 matches only uidA and mode 2 only uidB; other modes always give false.
        return (mode == 1 && uidA == uid) || (mode == 2 && uidB == uid);
    }

    /**
     * True if target is non-zero and contained in the vote set.
     */
    public boolean isInVoteSet(int target) {
        // A uid of 0 is never counted as in the set.
        return target != 0 && voterIds.contains(target);
    }

    /** Whether the vote view is showing; set by the vote presenter and model. */
    public boolean weldeNixViewShowing;

    /** Listener of the manager's vote state; the vote presenter drops it when its page is destroyed (nothing registers one in this program). */
    public static Object callback;
}
