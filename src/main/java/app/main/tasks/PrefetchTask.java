/*
 * Shared instance that, when run, hands VersionCheckTask to the app executors' background pool
 * instead of running the check on the calling thread.
 */
package app.main.tasks;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class PrefetchTask implements Runnable {

    public static final PrefetchTask INSTANCE = new PrefetchTask();

    @Override
    public final void run() {
        AppExecutors executors = AppExecutors.getInstance();
        executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, VersionCheckTask.INSTANCE), null, null);
    }
}
