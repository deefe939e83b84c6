/*
 * Starts stat recovery when the service binds, submitting RecoverStatTask on the IO executor with
 * RecoverErrorHandler logging any failure.
 */
package app.rennorex.stat;

import app.login.YYGlobals;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class ServiceBoundRecoverListener implements YYGlobals.ServiceBoundListener {
    public static final ServiceBoundRecoverListener INSTANCE = new ServiceBoundRecoverListener();

    // Recovers the last saved stat once, after the service is first bound.
    @Override
    public final void onYYServiceBound(boolean bound) {
        if (bound) {
            if (!RennoRexTechReporter.needRecover) {
                return;
            }
            // Clearing needRecover before submitting means later bind callbacks return early even
            // if the recovery task fails.
            RennoRexTechReporter.needRecover = false;
            AppExecutors appExecutors = AppExecutors.getInstance();
            appExecutors.submit(TaskType.IO, new AppExecutors.RunnableTask(appExecutors, RecoverStatTask.INSTANCE), null, RecoverErrorHandler.INSTANCE);
        }
    }
}
