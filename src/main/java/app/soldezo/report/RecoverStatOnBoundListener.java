/*
 * When the service binds, schedules a one-time recovery of the saved stat on the IO executor. It
 * runs RecoverStatTask and routes any error to RecoverErrorConsumer.
 */
package app.soldezo.report;

import app.login.YYGlobals;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class RecoverStatOnBoundListener implements YYGlobals.ServiceBoundListener {
    public static final RecoverStatOnBoundListener INSTANCE = new RecoverStatOnBoundListener();

    @Override // app.login.YYGlobals.ServiceBoundListener
    public final void onYYServiceBound(boolean bound) {
        HMTechReporter reporter = HMTechReporter.instance;
        // An unbound event leaves pendingInit set, so a later bound event can still trigger the
        // recovery.
        if (bound && HMTechReporter.pendingInit) {
            // Cleared before scheduling so that repeated bound callbacks queue only one recovery.
            HMTechReporter.pendingInit = false;
            AppExecutors executors = AppExecutors.getInstance();
            TaskType taskType = TaskType.IO;
            RecoverStatTask task = RecoverStatTask.INSTANCE;
            RecoverErrorConsumer errorConsumer = RecoverErrorConsumer.INSTANCE;
            executors.execute(taskType, new AppExecutors.RunnableTask(executors, task), null, errorConsumer);
        }
    }
}
