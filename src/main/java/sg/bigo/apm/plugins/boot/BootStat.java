/*
 * Collects one app-start measurement and reports it as a flat string map. Lifecycle hooks feed it
 * through appendMessage() and appendPage() and set the raw clock times. end() then rebases those
 * times, classifies the install from the first-start preference and the stored version code, and
 * moves both text buffers into message and activities, which toMap() reads. createFailStat()
 * builds a smaller failure map from the same checks without an instance. The static flags are
 * shared across the process.
 */
package sg.bigo.apm.plugins.boot;

import android.os.Looper;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.plugin.PluginTag;
import app.apm.util.AppUtils;
import app.apm.util.StackTraces;
import app.core.AppVersion2;

import sg.bigo.apm.base.MonitorEvent;

public class BootStat extends MonitorEvent implements PluginTag {
    /**
     * End type codes are reported as boot_end_type; toMap() treats only timeout and
     * enter-background as failures.
     */
    public static final int END_TYPE_NORMAL = 1;
    public static final int END_TYPE_TIMEOUT = 2;
    public static final int END_TYPE_JAVA_CRASH = 3;
    public static final int END_TYPE_NATIVE_CRASH = 4;
    public static final int END_TYPE_ANR = 5;
    public static final int END_TYPE_KILL = 6;
    public static final int END_TYPE_SERVICE_BIND_FAILED = 7;
    public static final int END_TYPE_ENTER_BACKGROUND = 8;
    public static final String IS_FIRST_START = "is_first_start";
    /**
     * Character cap for each text buffer. Once a buffer passes it, the oldest 524288 characters
     * are dropped, so only recent text survives.
     */
    private static final int STAT_MAX_LEN = 1048576;

    /**
     * Process-wide flags: cold boot defaults to true, and while sBootCompleted is false, fragment
     * events keep being appended.
     */
    public static volatile boolean sIsColdBoot = true;
    public static volatile boolean sBootCompleted = false;
    public static boolean isLaunchedFromActivity = false;

    public long t0; // from process start to end point
    public long t1;
    public long t2;
    public long processStart;
    public String endPoint;
    public long appStartTime;
    public boolean isColdBoot = false;
    public boolean isFirstBoot = true;
    public boolean isOverlayInstall = false;
    public boolean isNewInstall = false;
    public String layout = "";
    public String firstActivity;

    public int endType;
    public String message;

    public StringBuilder messageStat = new StringBuilder(512);
    public StringBuilder activityStat = new StringBuilder(64);

    public String activities;

    @Override
    public String getTitle() {
        return "Boot";
    }

	public static Map<String, String> createFailStat(int endType) {
		Map<String, String> params = new LinkedHashMap<>();
		params.put("status", "fail");
		params.put("boot_end_type", String.valueOf(endType));

		// Reading and then clearing the preference means only the first call in an install sees
		// true. end() does the same, so whichever of the two runs later sees false.
		boolean isFirstBoot = AppUtils.getBooleanPref(IS_FIRST_START, true);
		if (isFirstBoot) {
			AppUtils.putBooleanPref(IS_FIRST_START, false);
		}

		int currentCode = AppVersion2.getVersionCode();
		boolean isNewlyInstall = AppVersion2.isFirstInstall(AppUtils.getContext())
				&& isFirstBoot;
		// An overlay install means not a new install, with either no stored version code or a code
		// above the stored one. Stored 100 with current 101 gives true; current 100 gives false.
		boolean isOverlayInstall = !(isNewlyInstall || AppUtils.hasStoredVersionCode()
				&& currentCode <= AppUtils.getStoredVersionCode());
		// Saved only after the comparison; saving first would compare the code with itself and
		// never report an overlay install.
		AppUtils.saveVersionCode(currentCode);
		params.put("boot_is_new_install", Boolean.toString(isNewlyInstall));
		params.put("boot_is_overlay_install", Boolean.toString(isOverlayInstall));
		params.put("boot_is_first", Boolean.toString(isFirstBoot));
		params.put("boot_cold_boot", Boolean.toString(sIsColdBoot));
		return params;
	}

    public void appendMessage(String message) {
        messageStat.append(message).append(";");
        if (messageStat.length() > STAT_MAX_LEN) {
            messageStat.delete(0, 512 * 1024);
        }
    }

	private long pageStartTime = 0;

	public void appendPage(String activity, String stat) {
		// The first call fixes the reference point, so each recorded time is milliseconds since
		// the first page event, and that first event records 0.
		if (pageStartTime == 0) pageStartTime = SystemClock.elapsedRealtime();

		activityStat
			.append(activity)
			.append(",")
			.append(SystemClock.elapsedRealtime() - pageStartTime)
			.append(",")
			.append(stat)
			.append(";");

		if (activityStat.length() > STAT_MAX_LEN) {
			activityStat.delete(0, 512 * 1024);
		}
	}

    public void end() {
        // 获取初始时间0，校正时间戳为从0开始
        processStart = sIsColdBoot ? appStartTime : t0;
        t0 = t0 - processStart;
        t1 = t1 - processStart;
        t2 = t2 - processStart;

        isColdBoot = sIsColdBoot;
        isFirstBoot = AppUtils.getBooleanPref(IS_FIRST_START, true);
        if (isFirstBoot) {
            AppUtils.putBooleanPref(IS_FIRST_START, false);
        }

        int currentCode = AppVersion2.getVersionCode();
        boolean isNewlyInstall = AppVersion2.isFirstInstall(AppUtils.getContext())
                && isFirstBoot;
        boolean isOverlayInstall = !(isNewlyInstall || AppUtils.hasStoredVersionCode()
                && currentCode <= AppUtils.getStoredVersionCode());
        isNewInstall = isNewlyInstall;
        AppUtils.saveVersionCode(currentCode);
        this.isOverlayInstall = isOverlayInstall;

        // Each buffer is emptied after being copied, so text appended later starts a new record.
        message = messageStat.toString();
        messageStat.setLength(0);

        activities = activityStat.toString();
        activityStat.setLength(0);
    }

    public Map<String, String> toMap() {
        Map<String, String> params = new LinkedHashMap<>();

        params.put("boot_process_start", Long.toString(processStart));
        params.put("boot_t0", Long.toString(t0));
        params.put("boot_t1", Long.toString(t1));
        params.put("boot_t2", Long.toString(t2));
        params.put("boot_endpoint", this.endPoint);
        params.put("boot_cold_boot", Boolean.toString(this.isColdBoot));
        params.put("boot_is_first", Boolean.toString(this.isFirstBoot));
        params.put("boot_is_new_install", Boolean.toString(this.isNewInstall));
        params.put("boot_is_overlay_install", Boolean.toString(this.isOverlayInstall));
        params.put("boot_end_type", String.valueOf(endType));
        params.put("message", message);
        params.put("pages", activities);
        // Failure statuses snapshot the main thread's state and stack when toMap() runs. is_bg is
        // true when no first activity was recorded.
        if (endType == END_TYPE_TIMEOUT || endType == END_TYPE_ENTER_BACKGROUND) {
            params.put("status", "fail");

            Thread mainThread = Looper.getMainLooper().getThread();
            params.put("thread_state", mainThread.getState().name());
            StackTraceElement[] stack = mainThread.getStackTrace();
            params.put("block_stack", StackTraces.formatStack(stack));
            params.put("block_tag", StackTraces.methodNameKey(stack));
            params.put("is_bg", String.valueOf(firstActivity == null));
        } else {
            params.put("status", "suc");
        }
        return params;
    }
}
