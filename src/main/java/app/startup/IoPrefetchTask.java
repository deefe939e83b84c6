/*
 * Queues a one-time recovery stat task on the IO executor if the service is already bound.
 * Otherwise it registers a listener to act on binding.
 */
package app.startup;

import app.AppPrepareManager.AppStartTask;
import app.rennorex.stat.RecoverErrorHandler;
import app.rennorex.stat.RecoverStatTask;
import app.rennorex.stat.RennoRexTechReporter;
import app.rennorex.stat.ServiceBoundRecoverListener;
import app.login.YYGlobals;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class IoPrefetchTask extends AppStartTask {

    @Override
    public void execute() {
        if (YYGlobals.isBound()) {
            if (RennoRexTechReporter.needRecover) {
                // Clears the flag before queueing, so a second run does not queue the task again.
                // Failures go to RecoverErrorHandler.
                RennoRexTechReporter.needRecover = false;
                AppExecutors executors = AppExecutors.k();
                executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, RecoverStatTask.INSTANCE), null, RecoverErrorHandler.INSTANCE);
            }
        } else {
            YYGlobals.addBoundListener(ServiceBoundRecoverListener.INSTANCE);
        }
    }
}
