/*
 * Keeps one in-progress technical stat in static state, saves it to disk while it changes, and
 * reports it when it ends. Writers such as recordModelInitTime set statDirty; periodicSaver, once
 * posted on the main handler, checks that flag every 5 seconds and queues a SaveStatTask on the IO
 * executor. finishStat records a stop reason and flushes one last save, while endStat deletes the
 * file and submits a ReportStatTask for a copy. These fields are touched both on the main thread
 * and by IO tasks such as RecoverStatTask.
 */
package app.rennorex.stat;

import com.yy.huanju.rennorex.techstat.RennoRexStat;
import com.yy.huanju.rennorex.techstat.RoundInfo;

import java.util.HashMap;
import java.util.Map;

import app.core.MainThreadHandler;

import app.callbacks.RennoRexUtils;

import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@kotlin.Metadata
public final class RennoRexTechReporter {
    /**
     * One-shot flag: ServiceBoundRecoverListener clears it before its first recovery, so later
     * service binds skip recovery.
     */
    public static boolean needRecover = true;
    // Saves the current stat to disk every 5 seconds while it is marked dirty.
    public static final Runnable periodicSaver = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag before submitting means any change made after this point marks the
            // stat dirty again and is saved on the next tick.
            if (RennoRexTechReporter.statDirty) {
                RennoRexTechReporter.statDirty = false;
                RennoRexStat rennoRexStat = RennoRexTechReporter.lastStat;
                if (rennoRexStat != null) {
                    AppExecutors appExecutors = AppExecutors.getInstance();
                    appExecutors.submit(TaskType.IO, new AppExecutors.RunnableTask(appExecutors, new SaveStatTask(rennoRexStat)), null, null);
                }
            }
            // Reposts itself unconditionally, so the loop keeps running until finishStat or
            // cancelPeriodicSave removes it.
            MainThreadHandler.MainHandler.postDelayed(this, 5000L);
        }
    };
    public static boolean statDirty;
    public static byte statusFlag;
    public static final RennoRexTechReporter INSTANCE = new RennoRexTechReporter();
    /**
     * Last recorded model timings; endStat clears them only for stop reason 1.
     */
    public static ModelInitTime modelInitTime;
    /**
     * The stat being collected; set by RecoverStatTask among others, and set back to null once
     * endStat submits its report.
     */
    public static RennoRexStat lastStat;
    public static long lastReportTime;

    /**
     * Three model setup timings, with -1 as the unset value chosen by the masked constructor.
     */
    @kotlin.Metadata
    public static final class ModelInitTime {
        public long modelGetTime;
        public long modelLoadTime;
        public long setGpuKernelTime;

        public ModelInitTime() {
            this(0L, 0L, 0L, 7);
        }

        public ModelInitTime(long modelGetTime, long modelLoadTime, long setGpuKernelTime) {
            this.modelGetTime = modelGetTime;
            this.modelLoadTime = modelLoadTime;
            this.setGpuKernelTime = setGpuKernelTime;
        }

        // Bits of defaultMask select which values default to -1.
        public ModelInitTime(long modelGetTime, long modelLoadTime, long setGpuKernelTime, int defaultMask) {
            // Example: mask 5 (bits 1 and 4) gives modelGetTime = -1 and setGpuKernelTime = -1,
            // and keeps the passed modelLoadTime.
            modelGetTime = (defaultMask & 1) != 0 ? -1L : modelGetTime;
            modelLoadTime = (defaultMask & 2) != 0 ? -1L : modelLoadTime;
            setGpuKernelTime = (defaultMask & 4) != 0 ? -1L : setGpuKernelTime;
            this.modelGetTime = modelGetTime;
            this.modelLoadTime = modelLoadTime;
            this.setGpuKernelTime = setGpuKernelTime;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ModelInitTime)) {
                    return false;
                }
                ModelInitTime modelInitTime = (ModelInitTime) obj;
                if (!(this.modelGetTime == modelInitTime.modelGetTime)) {
                    return false;
                }
                if (!(this.modelLoadTime == modelInitTime.modelLoadTime)) {
                    return false;
                }
                if (!(this.setGpuKernelTime == modelInitTime.setGpuKernelTime)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Combines as (hash(get) * 31 + hash(load)) * 31 + hash(gpu), over the same three fields
         * equals compares.
         */
        public int hashCode() {
            return Long.hashCode(this.setGpuKernelTime) + ((Long.hashCode(this.modelLoadTime) + (Long.hashCode(this.modelGetTime) * 31)) * 31);
        }

        public String toString() {
            StringBuilder M0 = CommonUtils.newBuilderStr("ModelInitTime(modelGetTime=");
            M0.append(this.modelGetTime);
            M0.append(", modelLoadTime=");
            M0.append(this.modelLoadTime);
            M0.append(", setGpuKernelTime=");
            return CommonUtils.appendLongCharTwo(M0, this.setGpuKernelTime, ')');
        }
    }

    private RennoRexTechReporter() {
    }

    /**
     * Records stop reason 93 when z is true and 94 otherwise, then stops the saver and queues one
     * final save; does nothing when lastStat is null.
     */
    public static final void finishStat(boolean z) {
        RennoRexStat rennoRexStat = lastStat;
        if (rennoRexStat != null) {
            rennoRexStat.setStopReason(z ? 93 : 94);
            statDirty = true;
            Runnable runnable = periodicSaver;
            // With the saver removed first, the save queued below is the last write from this
            // path.
            MainThreadHandler.MainHandler.removeCallbacks(runnable);
            if (statDirty) {
                statDirty = false;
                RennoRexStat rennoRexStat2 = lastStat;
                if (rennoRexStat2 != null) {
                    AppExecutors appExecutors = AppExecutors.getInstance();
                    appExecutors.submit(TaskType.IO, new AppExecutors.RunnableTask(appExecutors, new SaveStatTask(rennoRexStat2)), null, null);
                }
            }
        }
    }

    // Reports the finished stat and deletes its saved copy.
    public final void endStat(int stopReason) {
        // Only stop reason 1 drops the recorded model timings; other reasons keep them.
        if (stopReason == 1) {
            modelInitTime = null;
        }
        RennoRexStat rennoRexStat = lastStat;
        if (rennoRexStat != null) {
            rennoRexStat.setStopReason(stopReason);
        }
        // Clearing the flag and cancelling the saver keep it from queuing another save of this
        // stat alongside the file deletion below.
        statDirty = false;
        cancelPeriodicSave();
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.submit(TaskType.IO, new AppExecutors.RunnableTask(appExecutors, ClearStatFileTask.INSTANCE), null, null);
        RennoRexStat rennoRexStat2 = lastStat;
        if (rennoRexStat2 != null) {
            Map<Integer, RoundInfo> roundInfos = rennoRexStat2.getRoundInfos();
            if (roundInfos != null && !roundInfos.isEmpty()) {
                // Every round is stamped with the stat-level game mode before reporting.
                for (Map.Entry<Integer, RoundInfo> entry : rennoRexStat2.getRoundInfos().entrySet()) {
                    entry.getValue().setGameMode(rennoRexStat2.getGameMode());
                }
            }
            // The report task gets a separate object filled by copy, because lastStat is set to
            // null right after submission.
            RennoRexStat buildRennoRexStat = RennoRexUtils.buildRennoRexStat();
            buildRennoRexStat.copy(rennoRexStat2);
            AppExecutors appExecutors2 = AppExecutors.getInstance();
            appExecutors2.submit(TaskType.IO, new AppExecutors.RunnableTask(appExecutors2, new ReportStatTask(buildRennoRexStat)), null, StatReportErrorHandler.INSTANCE);
            lastStat = null;
        }
    }

    /**
     * Returns null when there is no stat, no round map, or no entry for i.
     */
    public final RoundInfo getRoundInfo(int i) {
        HashMap<Integer, RoundInfo> roundInfos;
        RennoRexStat rennoRexStat = lastStat;
        if (rennoRexStat == null || (roundInfos = rennoRexStat.getRoundInfos()) == null) {
            return null;
        }
        return roundInfos.get(Integer.valueOf(i));
    }

    /**
     * Writes the three timings into lastStat when present and into modelInitTime, creating it with
     * all -1 values first if needed, then marks the stat dirty for the next saver tick. Throws on
     * a null argument.
     */
    public final void recordModelInitTime(ModelInitTime modelInitTime2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelInitTime2, "modelInitTime");
        String message = "modelInitTime = " + modelInitTime2;
        if (modelInitTime == null) {
            modelInitTime = new ModelInitTime(0L, 0L, 0L, 7);
        }
        RennoRexStat rennoRexStat = lastStat;
        if (rennoRexStat != null) {
            rennoRexStat.setModelGetTime(modelInitTime2.modelGetTime);
        }
        ModelInitTime modelInitTime3 = modelInitTime;
        if (modelInitTime3 != null) {
            modelInitTime3.modelGetTime = modelInitTime2.modelGetTime;
        }
        RennoRexStat rennoRexStat2 = lastStat;
        if (rennoRexStat2 != null) {
            rennoRexStat2.setModelLoadTime(modelInitTime2.modelLoadTime);
        }
        ModelInitTime modelInitTime4 = modelInitTime;
        if (modelInitTime4 != null) {
            modelInitTime4.modelLoadTime = modelInitTime2.modelLoadTime;
        }
        RennoRexStat rennoRexStat3 = lastStat;
        if (rennoRexStat3 != null) {
            rennoRexStat3.setSetGpuKernelTime(modelInitTime2.setGpuKernelTime);
        }
        ModelInitTime modelInitTime5 = modelInitTime;
        if (modelInitTime5 != null) {
            modelInitTime5.setGpuKernelTime = modelInitTime2.setGpuKernelTime;
        }
        statDirty = true;
    }

    /**
     * Only removes pending main-handler posts of periodicSaver; it does not save.
     */
    public final void cancelPeriodicSave() {
        Runnable runnable = periodicSaver;
        MainThreadHandler.MainHandler.removeCallbacks(runnable);
    }
}
