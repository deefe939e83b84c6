/*
 * Reacts to service bind events: the first call with isBound true schedules StatRecoverTask on the
 * IO executor to report a stat left in the saved file.
 */
package anonymous.dating.stat;

import app.login.YYGlobals;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class ServiceBoundFlusher implements YYGlobals.ServiceBoundListener {
    public static final ServiceBoundFlusher INSTANCE = new ServiceBoundFlusher();

    @Override // app.login.YYGlobals.ServiceBoundListener
    public final void onYYServiceBound(boolean isBound) {
        // The stat left in the file is recovered only once, on the first bind.
        if (isBound && AnonymousStatManager.needRecover) {
            // Cleared on the calling thread before the task is queued, so a second bind that
            // arrives before the task runs cannot schedule it again.
            AnonymousStatManager.needRecover = false;
            AppExecutors executors = AppExecutors.k();
            TaskType taskType = TaskType.IO;
            StatRecoverTask statRecoverTask = StatRecoverTask.INSTANCE;
            executors.h(taskType, new AppExecutors.RunnableTask(executors, statRecoverTask), null, null);
        }
    }
}
