package app.startup;

import app.logging.LogUploadTask;
import app.login.YYGlobals;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Starts the log upload set-up once the service has bound, when the start found it not bound yet;
 * it then removes itself so a later bind does not run it again.
 */
public final class LogUploadBindListener implements YYGlobals.ServiceBoundListener {
    public static final LogUploadBindListener INSTANCE = new LogUploadBindListener();

    @Override
    public void onYYServiceBound(boolean bound) {
        if (bound) {
            YYGlobals.removeBoundListener(this);
            AppExecutors executors = AppExecutors.get();
            executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new LogUploadTask()), null, null);
        }
    }
}
