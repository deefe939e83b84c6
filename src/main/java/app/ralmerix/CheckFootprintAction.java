/*
 * Gives a no-argument callback that, each time it is invoked, queues a CheckFootprintTask for the
 * held presenter on the shared IO executor and returns null at once.
 */
package app.ralmerix;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class CheckFootprintAction implements kotlin.jvm.functions.Function0 {

    public final FootprintPresenter presenter;

    @Override
    public final Object invoke() {
        AppExecutors executors = AppExecutors.getInstance();
        executors.execute(TaskType.IO,
                new AppExecutors.RunnableTask(executors, new CheckFootprintTask(presenter)), null, null);
        return null;
    }

    public CheckFootprintAction(FootprintPresenter presenter) {
        this.presenter = presenter;
    }
}
