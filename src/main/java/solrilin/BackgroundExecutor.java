/*
 * Adapts Scheduler2 onto the shared app executor pool, so each scheduled command runs as a
 * background task once the given delay has passed.
 */
package solrilin;

import app.core2.Scheduler2;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class BackgroundExecutor implements Scheduler2 {
    public BackgroundExecutor(SolriLinChecker owner) {
    }

    @Override
    public void schedule(Runnable command, long delayMillis) throws Throwable {
        AppExecutors.k().i(TaskType.BACKGROUND, delayMillis, command);
    }
}
