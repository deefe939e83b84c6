/*
 * Reads a stat record saved by an earlier session, marks it as recovered, gives it a stop reason
 * and reports it. It then repeats finishStat's steps inline: clear needSave, stop and detach the
 * save timer, delete the file, then report and clear statInfo. ServiceBoundFlusher schedules it on
 * the IO executor.
 */
package anonymous.dating.stat;

import app.core.AppState;
import app.crash.core.MiscUtils;
import app.livestats.StatisManager;
import app.media.transfer.CountDownTimer2;
import app.util.CommonUtils;

import com.yy.huanju.torveVia.stat.AnonymousStatInfo;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class StatRecoverTask implements Runnable {
    public static final StatRecoverTask INSTANCE = new StatRecoverTask();

    @Override // java.lang.Runnable
    public final void run() {
        AnonymousStatInfo anonymousStatInfo = MiscUtils.readObjectFromFile(AppState.getContext(), "anonymous_dating_stat_file_name", AnonymousStatInfo.class);
        // Overwrites the shared statInfo with whatever was read, including null, so the report
        // below covers only the recovered record and never a live one.
        AnonymousStatManager.statInfo = anonymousStatInfo;
        if (anonymousStatInfo != null) {
            anonymousStatInfo.setFromRecover(true);
        }
        AnonymousStatInfo anonymousStatInfo2 = AnonymousStatManager.statInfo;
        if (anonymousStatInfo2 != null) {
            // Stop reason 92 if the record was created while in background, otherwise 91.
            anonymousStatInfo2.setStopReason(anonymousStatInfo2.isBackground() ? 92 : 91);
        }
        AnonymousStatManager.needSave = false;
        CountDownTimer2 countDownTimer2 = AnonymousStatManager.saveTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        CountDownTimer2 countDownTimer22 = AnonymousStatManager.saveTimer;
        if (countDownTimer22 != null) {
            countDownTimer22.listener = null;
        }
        AnonymousStatManager.saveTimer = null;
        AppExecutors executors = AppExecutors.k();
        TaskType taskType = TaskType.IO;
        StatClearTask statClearTask = StatClearTask.INSTANCE;
        // The file is deleted even when nothing was read from it.
        executors.h(taskType, new AppExecutors.RunnableTask(executors, statClearTask), null, null);
        AnonymousStatInfo anonymousStatInfo3 = AnonymousStatManager.statInfo;
        if (anonymousStatInfo3 != null) {
            CommonUtils.concatMapStr("report stat info, params = ", anonymousStatInfo3.transformToMap());
            StatisManager.instance.reportEvent("0501019", anonymousStatInfo3.transformToMap());
            AnonymousStatManager.statInfo = null;
        }
    }
}
