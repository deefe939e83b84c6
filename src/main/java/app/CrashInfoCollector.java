/*
 * Gathers diagnostic key/value pairs at crash time and copies them into the caller's info map.
 * collect fills a local map in three separately guarded groups: web and room flags, process and
 * hardware figures, and device class. It also hands a Java or native crash to CrashReportHelper
 * and merges CrashReportHelper.extraInfo. If a room-stat refresh is running, it stops the room and
 * media stats and saves them to files before the final copy. getSwitchState returns the flag given
 * to the constructor.
 */
package app;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draravik.webcomponent.WebBigoComponentActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;
import app.media.transfer.ProcessStatus;
import app.media.transfer.ProcStatusUtils;
import app.performance.PerformanceHelper;
import app.room.session.RoomSessionManager;
import app.core.AppState;
import client.apm.config.ApmConfigListener;
import app.crash.core.MiscUtils;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import solrilin.SolriLinChecker;

public class CrashInfoCollector implements ApmConfigListener {

    /**
     * Fixed at construction and only read back by getSwitchState.
     */
    public final boolean enabled;

    public CrashInfoCollector(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    /**
     * type selects the report: 0 is a Java crash, where t is checked for an OutOfMemoryError, and
     * 2 is a native crash. Any other value only gathers data. info is written once, at the very
     * end.
     */
    public void collect(int type, @Nullable Throwable t, @NonNull Map<String, String> info) {
        // Kept separate so info is untouched until every step, including the room-stat save, has
        // run.
        Map<String, String> extra = new HashMap<>();
        try {
            extra.put("web_url", WebComponentActivity.ENTER_URL);
            extra.put("nimbus_web_url", WebBigoComponentActivity.ENTER_URL);
            if (!WebComponentActivity.ENTER_URL.isEmpty()) {
                extra.put("x5_info", WebView.getCrashExtraMessage(AppState.getContext()));
            }
            // Runs after the web keys are put but before the room keys, and reportJavaCrash can
            // add a threadList entry to this same map.
            if (type == 0) {
                CrashReportHelper.reportJavaCrash(extra, t);
            } else if (type == 2) {
                CrashReportHelper.reportNativeCrash();
            }

            boolean isInRoom = RoomSessionManager.getInstance().isInRoom();
            // Written with apply, so the in-memory value is set at once and the disk write happens
            // later.
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
            editor.putBoolean("flag_record_crash_in_room", isInRoom);
            editor.apply();
            extra.put("is_in_room", Boolean.toString(isInRoom));
            // Each status counts as true only when it equals 1.
            extra.put("is_hooked", Boolean.toString(SolriLinChecker.InstanceHolder.INSTANCE.getHookStatus(false) == 1));
            extra.put("is_emu", Boolean.toString(SolriLinChecker.InstanceHolder.INSTANCE.getEmuStatus(false) == 1));
        } catch (Throwable e) {
            Logger.logDebug("CrashReportModuleInstaller", e.getMessage());
        }
        // A throw here keeps the keys already put and skips the rest of this group; the next group
        // still runs.
        try {
            extra.put("max_fd", ProcStatusUtils.getMaxOpenFiles());
            extra.put("cur_fd_num", ProcStatusUtils.getOpenFdCount());
            ProcessStatus status = ProcStatusUtils.readProcStatus();
            extra.put("thread_num", status.threadNum);
            extra.put("max_thread", String.valueOf(ProcStatusUtils.getThreadsMax()));
            extra.put("VmPeak", status.vmPeak);
            extra.put("VmSize", status.vmSize);
            // The error key appears only when readProcStatus left an error message.
            if (status.error != null) {
                extra.put("process_status_error", status.error);
            }
            extra.put("cpu_core", Integer.toString(PerformanceHelper.cpuCores));
            extra.put("RAM", String.valueOf(PerformanceHelper.totalRamMb));
            extra.put("cpu_max_freq", Integer.toString(PerformanceHelper.cpuMaxFreq));
            extra.put("java_heap_max", Integer.toString(PerformanceHelper.javaHeapMb));
        } catch (Throwable e) {
            Logger.logDebug("CrashReportModuleInstaller", e.getMessage());
        }
        try {
            extra.put("weak_device", String.valueOf(PerformanceHelper.computeMemoryLevel() == 0));
        } catch (Throwable e) {
            Logger.logDebug("CrashReportModuleInstaller", e.getMessage());
        }
        // Merged after collection, so a key in extraInfo replaces a collected value of the same
        // name.
        extra.putAll(CrashReportHelper.extraInfo);

        RoomStatManager ins = RoomStatManager.getInstance();
        app.logging.Logger.logInfo("RoomStatManager", "onLogoutRoomCrash mIsCurrentStatExist:" + ins.refreshing);
        // isRoomActive is set before the save, so the room stats for the current stat are written
        // at most once.
        // A current stat exists while its refresh runs (RoomStatManager.stopAndReport checks the same flag).
        if (ins.refreshing && !ins.currentStat.isRoomActive) {
            ins.currentStat.isRoomActive = true;
            // 1 when the static reporter exists and reports itself connected, otherwise 0.
            byte isInRoomApp = (byte) (RoomStatManager.statReporter != null && RoomStatManager.statReporter.isConnected() ? 1 : 0);
            boolean isNetworkConnected = ins.isNetworkConnected();
            ins.currentStat.stopNormally(isInRoomApp, isNetworkConnected);
            ins.cancelRefresh();
            MiscUtils.saveObjectToFile(ins.context, "hello_room_stat", ins.currentStat.roomStat);
            MiscUtils.saveObjectToFile(ins.context, "hello_media_stat", ins.currentStat.mediaStat);
            // The current stat was saved under the fixed file names above. Every other non-null
            // stat in statMap is stopped with the same two flags and saved under its own id.
            for (Map.Entry<Long, RoomStat> entry : ins.statMap.entrySet()) {
                long key = entry.getKey();
                if (key != ins.currentStat.roomStat.statId) {
                    RoomStat stat = entry.getValue();
                    if (stat == null) {
                        continue;
                    }
                    stat.stopNormally(isInRoomApp, isNetworkConnected);
                    app.logging.Logger.logInfo("RoomStatManager", "save file, statId is : " + key);
                    MiscUtils.saveObjectWithId(ins.context, "hello_room_stat", key, stat.roomStat);
                    MiscUtils.saveObjectWithId(ins.context, "hello_media_stat", key, stat.mediaStat);
                }
            }
        }

        info.putAll(extra);
    }

    /** The exit-info upload switch CheckExitInfoTask reads: the main-thread-check setting this collector was built with. */
    @Override
    public boolean getSwitchState() {
        return enabled;
    }
}
