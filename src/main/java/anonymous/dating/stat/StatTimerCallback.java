/*
 * Drives the periodic save. Each tick writes statInfo to the file on the IO executor when needSave
 * is set, and each finish restarts the timer, so saving continues until finishStat or
 * StatRecoverTask detach the listener and null the timer.
 */
package anonymous.dating.stat;

import app.media.transfer.CountDownTimer2;

import com.yy.huanju.torveVia.stat.AnonymousStatInfo;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class StatTimerCallback implements CountDownTimer2.TickListener {
    @Override // app.media.transfer.CountDownTimer2.TickListener
    public void onFinish() {
        // Restart the timer so the stat keeps being saved periodically.
        if (AnonymousStatManager.saveTimer == null) {
            // If saveTimer is null, a new timer is built with the same arguments and listener that
            // startTimer uses.
            CountDownTimer2 countDownTimer22 = new CountDownTimer2(180000L, 5000L);
            countDownTimer22.listener = new StatTimerCallback();
            AnonymousStatManager.saveTimer = countDownTimer22;
        }
        CountDownTimer2 countDownTimer23 = AnonymousStatManager.saveTimer;
        if (countDownTimer23 != null) {
            countDownTimer23.cancel();
        }
        CountDownTimer2 countDownTimer24 = AnonymousStatManager.saveTimer;
        if (countDownTimer24 != null) {
            countDownTimer24.start();
        }
    }

    @Override // app.media.transfer.CountDownTimer2.TickListener
    public void onTick(int seconds) {
        // needSave is cleared before statInfo is checked, so a flag set while there is no record
        // is dropped; a record that changes again before a later tick is saved again then.
        if (AnonymousStatManager.needSave) {
            AnonymousStatManager.needSave = false;
            AnonymousStatInfo anonymousStatInfo = AnonymousStatManager.statInfo;
            if (anonymousStatInfo != null) {
                AppExecutors executors = AppExecutors.k();
                TaskType taskType = TaskType.IO;
                StatSaveTask statSaveTask = new StatSaveTask(anonymousStatInfo);
                executors.h(taskType, new AppExecutors.RunnableTask(executors, statSaveTask), null, null);
            }
        }
    }
}
