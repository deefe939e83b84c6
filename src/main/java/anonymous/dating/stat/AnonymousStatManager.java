/*
 * Tracks one anonymous-match stat record in static fields shared with the other classes in this
 * package. startStatSession creates the record, onMatchResult and stopStatAndReport update it, and
 * finishStat reports it through StatisManager and clears it. needSave works as a dirty flag: on
 * each tick, StatTimerCallback writes the record to a file on the IO executor, so StatRecoverTask
 * can report a record that never reached finishStat. startStage is separate: it reports a
 * standalone record at once and does not touch the shared one.
 */
package anonymous.dating.stat;

import android.os.SystemClock;

import app.config.uidcache.ConfigUidCache;
import app.livestats.StatisManager;
import app.media.transfer.CountDownTimer2;
import app.util.CommonUtils;

import com.yy.huanju.torveVia.stat.AnonymousStatInfo;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class AnonymousStatManager {
    /**
     * ServiceBoundFlusher clears this on the first bind, so recovery from the file is scheduled
     * once per loaded class.
     */
    public static boolean needRecover = true;
    /**
     * Set whenever statInfo changed since the last file save; StatTimerCallback.onTick consumes
     * and clears it.
     */
    public static boolean needSave;
    /**
     * Passed by value into each new AnonymousStatInfo, so changing it later does not affect
     * records already created.
     */
    public static boolean background;
    public static AnonymousStatInfo statInfo;
    /**
     * Null when no periodic save is running; finishStat and StatRecoverTask cancel it, detach its
     * listener and set it to null.
     */
    public static CountDownTimer2 saveTimer;
    public static final AnonymousStatManager INSTANCE = new AnonymousStatManager();

    // Uid in the high 32 bits, elapsed realtime in the low 32 bits.
    public final long generateId() {
        // Example: uid 5 and an elapsed realtime of 0x1_0000_0003 give 0x0000_0005_0000_0003,
        // because the mask keeps only the clock's low 32 bits.
        return ((long) ConfigUidCache.getInstance().getUid() << 32) | (SystemClock.elapsedRealtime() & 4294967295L);
    }

    /**
     * Starts a new stat for this match attempt in place of any earlier one and marks it for the
     * next save.
     */
    public static void startStatSession() {
        statInfo = new AnonymousStatInfo(INSTANCE.generateId(), background);
        needSave = true;
    }

    /**
     * Starts the periodic save of the stat; StatTimerCallback restarts the timer each time it
     * finishes.
     */
    public static void startTimer() {
        // A timer left from an earlier session is reused, not replaced, and the same
        // cancel-then-start pair runs for a new timer and for a reused one.
        if (saveTimer == null) {
            CountDownTimer2 timer = new CountDownTimer2(180000L, 5000L);
            timer.listener = new StatTimerCallback();
            saveTimer = timer;
        }
        saveTimer.cancel();
        saveTimer.start();
    }

    /**
     * Reports a fresh record for the given stage right away, with stop reason 0; it does not read
     * or change statInfo, needSave or the timer.
     */
    public static void startStage(int stage) {
        AnonymousStatInfo anonymousStatInfo = new AnonymousStatInfo(INSTANCE.generateId(), background);
        anonymousStatInfo.setStopReason(0);
        anonymousStatInfo.setCurStage(stage);
        INSTANCE.report(anonymousStatInfo);
    }

    /**
     * The stage becomes 28 on success and 27 on failure. On success the record is only marked
     * dirty, so the timer saves it and the session goes on. On failure the end time is stamped,
     * the stop reason is set to 0, and finishStat reports and clears the record. With no current
     * record, success still sets needSave, and onTick then drops the flag because statInfo is
     * null.
     */
    public final void onMatchResult(boolean success, long matchId, String dispatchId) {
        AnonymousStatInfo anonymousStatInfo = statInfo;
        if (anonymousStatInfo != null) {
            anonymousStatInfo.setMatchId(matchId);
            anonymousStatInfo.setCurStage(success ? 28 : 27);
            anonymousStatInfo.setDispatchId(dispatchId);
        }
        if (success) {
            needSave = true;
        } else {
            AnonymousStatInfo anonymousStatInfo2 = statInfo;
            if (anonymousStatInfo2 != null) {
                anonymousStatInfo2.setMatchEndTs(SystemClock.elapsedRealtime());
            }
            AnonymousStatInfo anonymousStatInfo3 = statInfo;
            if (anonymousStatInfo3 != null) {
                anonymousStatInfo3.setStopReason(0);
            }
            finishStat();
        }
    }

    /**
     * Stops the save cycle before reporting. The timer is cancelled, its listener is detached so
     * it no longer calls StatTimerCallback, and the saved file is deleted on the IO executor. If
     * statInfo is null, only this cleanup runs.
     */
    public final void finishStat() {
        needSave = false;
        CountDownTimer2 countDownTimer2 = saveTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        CountDownTimer2 countDownTimer22 = saveTimer;
        if (countDownTimer22 != null) {
            countDownTimer22.listener = null;
        }
        saveTimer = null;
        AppExecutors executors = AppExecutors.k();
        TaskType taskType = TaskType.IO;
        StatClearTask statClearTask = StatClearTask.INSTANCE;
        executors.h(taskType, new AppExecutors.RunnableTask(executors, statClearTask), null, null);
        AnonymousStatInfo anonymousStatInfo = statInfo;
        if (anonymousStatInfo != null) {
            CommonUtils.concatMapStr("report stat info, params = ", anonymousStatInfo.transformToMap());
            StatisManager.instance.reportEvent("0501019", anonymousStatInfo.transformToMap());
            // Clearing the record after reporting means a second finishStat call reports nothing
            // instead of sending the same record again.
            statInfo = null;
        }
    }

    /**
     * Sends the given record under the same event id that finishStat uses, without touching any
     * shared state.
     */
    public final void report(AnonymousStatInfo anonymousStatInfo) {
        CommonUtils.concatMapStr("report stat info, params = ", anonymousStatInfo.transformToMap());
        StatisManager.instance.reportEvent("0501019", anonymousStatInfo.transformToMap());
    }

    /**
     * Ends the current stat with the given stop reason and stage, then reports and clears it.
     */
    public static void stopStatAndReport(int stopReason, int stage) {
        // With no active record nothing is updated, but finishStat still stops the timer and
        // deletes the saved file.
        AnonymousStatInfo anonymousStatInfo = statInfo;
        if (anonymousStatInfo != null) {
            anonymousStatInfo.setMatchEndTs(SystemClock.elapsedRealtime());
            anonymousStatInfo.setStopReason(stopReason);
            anonymousStatInfo.setCurStage(stage);
        }
        INSTANCE.finishStat();
    }
}
