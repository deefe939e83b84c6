/*
 * Uses native checks to find out whether the app runs on an emulator or under hooking, and sends
 * daily-limited launch reports. Each status is cached in a field and in multiprocess preferences.
 * A value of -1 means not yet known in both places. getEmuStatus and getHookStatus try the field
 * first, then the stored key, and only when both are missing do they run detect, either on the IO
 * pool or inline. detect sets both statuses together, and an atomic flag makes overlapping calls
 * skip the work instead of repeating it.
 */
package solrilin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Window;

import com.draravik.core.pref.MultiprocessSharedPreferences;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.core.MiscUtils;
import app.logging.Logger;
import app.pref.Preferences;
import q.y.a.privacy.PrivacyState;
import app.submit.ResultCallback;
import app.util.CommonUtils;
import sdk.bio.SolriLinManager;
import sdk.bio.BioReporter;
import sdk.bio.WindowTrackTask;
import lib.base.sdk.anti.core.NativeGate;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.sdk.solrilin.common.NativeBridge;

public class SolriLinChecker {
    /**
     * -1 means not yet determined; detect stores 1 when the check fires and 0 otherwise.
     */
    public int emuStatus = -1;
    public int hookStatus = -1;
    /**
     * True while detect runs, so an overlapping call returns at once without touching either
     * status.
     */
    public AtomicBoolean checking = new AtomicBoolean(false);

    public SolriLinChecker() {
    }

    /**
     * The singleton is built when InstanceHolder is first loaded, not when SolriLinChecker is.
     */
    public static class InstanceHolder {
        public static SolriLinChecker INSTANCE = new SolriLinChecker();
    }

    /**
     * True only when the native gate initialises and the native check also returns true;
     * requireNonNull throws if BioReporter.INSTANCE is null.
     */
    public static boolean isSupported() {
        Objects.requireNonNull(BioReporter.INSTANCE);
        return NativeGate.ensureInit() ? NativeBridge.chj() : false;
    }

    public void scheduleCheck(int delayMillis) {
        // Without privacy consent nothing is scheduled, so callers can keep seeing -1 statuses.
        if (PrivacyState.isAgreed()) {
            AppExecutors.k().i(TaskType.IO, delayMillis, new Runnable() {
                @Override
                public void run() {
                    SolriLinChecker.this.detect();
                }
            });
        }
    }

    // When no cached value exists, true runs the detection in the background, false runs it on the calling thread.
    public final int getEmuStatus(boolean checkImmediately) {
        if (this.emuStatus != -1) {
            return this.emuStatus;
        }
        // The stored value is shared across processes and survives restarts; once it exists, later
        // calls return it without detecting again.
        this.emuStatus = MultiprocessSharedPreferences.openPreferences("setting_pref").getInt("key_solrilin_Emu", -1);
        if (this.emuStatus != -1) {
            return this.emuStatus;
        }
        if (checkImmediately) {
            scheduleCheck(0);
        } else {
            detect();
        }
        // After scheduling this is still -1. After an inline detect it is 0 or 1, unless another
        // thread held the checking flag, in which case it can still be -1.
        return this.emuStatus;
    }

    /**
     * Works like getEmuStatus but uses the hook key; either method runs a full detect, which fills
     * both statuses at once.
     */
    public final int getHookStatus(boolean checkImmediately) {
        if (this.hookStatus != -1) {
            return this.hookStatus;
        }
        this.hookStatus = MultiprocessSharedPreferences.openPreferences("setting_pref").getInt("key_solrilin_hook", -1);
        if (this.hookStatus != -1) {
            return this.hookStatus;
        }
        if (checkImmediately) {
            scheduleCheck(0);
        } else {
            detect();
        }
        return this.hookStatus;
    }

    public boolean isEmulator() {
        // Returns false while the status is unknown, and as a side effect schedules a background
        // detection.
        return getEmuStatus(true) == 1;
    }

    public boolean isHooked() {
        return getHookStatus(true) == 1;
    }

    public void report(Activity activity) {
        if (PrivacyState.isAgreed() && activity != null) {
            // Stored as "<timestamp>|<count>"; the count only applies when the timestamp is today.
            String reportPref = Preferences.appStatus.antiStartupReport.get();
            int reportCount = 0;
            if (!TextUtils.isEmpty(reportPref)) {
                String[] reportInfo = reportPref.split("\\|");
                // A value without exactly two parts, or with a timestamp from an earlier day,
                // leaves the count at 0 so the daily quota starts again; non-numeric parts make
                // the parse calls throw NumberFormatException.
                if (!(reportInfo == null || reportInfo.length != 2 || !DateUtils.isToday(Long.parseLong(reportInfo[0])))) {
                    reportCount = Integer.parseInt(reportInfo[1]);
                }
            }
            // Example: a stored "<today>|4" gives a count of 4, so one more report is sent and
            // "<now>|5" is saved; with "<today>|5" nothing is sent or saved.
            if (reportCount < 5) {
                reportCount++;
                Logger.e("SolriLinUtil", CommonUtils.newBuilderStr("anti report：").append(reportCount).toString());
                JSONObject data = new JSONObject();
                try {
                    data.put("event", "launch");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BioReporter bioReporter = BioReporter.INSTANCE;
                Window window = activity.getWindow();
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onSuccess(int code, String s, int score) {
                        CommonUtils.logBuilderStrE(CommonUtils.buildStrIntStrIntStr("anti report success, code=", code, ", score=", score, ", msg:"), s, "SolriLinUtil");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Logger.error("SolriLinUtil", CommonUtils.newBuilderStr("anti report error: ").append(error.getMessage()).toString());
                    }
                };
                Objects.requireNonNull(bioReporter);
                long start = System.currentTimeMillis();
                // The window-tracking task goes to the SolriLinManager scheduler with no delay;
                // the outcome arrives later through the callback.
                SolriLinManager.scheduler.schedule(new WindowTrackTask(bioReporter, window, data, callback, 0L), 0L);
                // Measures only how long the scheduling call took, not the report itself.
                MiscUtils.logError(BioReporter.TAG, CommonUtils.newBuilderStr("schedule time :").append(System.currentTimeMillis() - start).toString());
                // The count is saved right after scheduling, before any callback fires, so a
                // report that fails still uses up part of the daily quota.
                Preferences.appStatus.antiStartupReport.set(System.currentTimeMillis() + "|" + reportCount);
            }
        }
    }

    public final void detect() {
        // Only one thread detects at a time; a thread that loses the compareAndSet neither waits
        // nor updates anything.
        if (this.checking.compareAndSet(false, true)) {
            BioReporter bioReporter = BioReporter.INSTANCE;
            Objects.requireNonNull(bioReporter);
            // NativeGate.isEnabled decides the emulator status directly, while the hook check
            // below first needs ensureInit to succeed.
            if (NativeGate.isEnabled()) {
                this.emuStatus = 1;
            } else {
                this.emuStatus = 0;
            }
            int sCurrentEmuStatus = this.emuStatus;
            // apply writes asynchronously, but the field already holds the value, so readers in
            // this process see it at once.
            SharedPreferences.Editor edit = MultiprocessSharedPreferences.openPreferences("setting_pref").edit();
            edit.putInt("key_solrilin_Emu", sCurrentEmuStatus);
            edit.apply();
            Objects.requireNonNull(bioReporter);
            // If native initialisation fails, the hook status is recorded as 0 rather than left
            // unknown.
            if (NativeGate.ensureInit() ? NativeBridge.ci() : false) {
                this.hookStatus = 1;
            } else {
                this.hookStatus = 0;
            }
            int sCurrentHookStatus = this.hookStatus;
            SharedPreferences.Editor edit2 = MultiprocessSharedPreferences.openPreferences("setting_pref").edit();
            edit2.putInt("key_solrilin_hook", sCurrentHookStatus);
            edit2.apply();
            CommonUtils.logBuilderIntI(new StringBuilder().append("mEmuStatus : ").append(this.emuStatus).append(", mHookStatus : "), this.hookStatus, "SolriLinUtil");
            this.checking.set(false);
        }
    }
}
