/*
 * Submits Nerv work to AppExecutors under TaskType.NETWORK: execute wraps the runnable in an
 * AppExecutors.RunnableTask, while executeDelayed passes it unwrapped together with the delay.
 */
package app.branelor;

import app.branelor.wrapper.TaskExecutor;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class NervTaskExecutor implements TaskExecutor {
    @Override
    public void execute(Runnable runnable) {
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, runnable), null, null);
    }

    @Override
    public void executeDelayed(Runnable runnable, long delay) {
        AppExecutors.k().i(TaskType.NETWORK, delay, runnable);
    }
}
