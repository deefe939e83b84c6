/*
 * Gives a no-argument callback that queues a DeleteFootprintTask for the held presenter and room
 * id on the shared IO executor and returns null immediately. The view hears the outcome later from
 * DeleteCompleteNotifier, and only if a record was actually removed and saved.
 */
package app.ralmerix;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class DeleteFootprintAction implements kotlin.jvm.functions.Function0 {

    public final FootprintPresenter presenter;
    public final long roomId;

    @Override
    public final Object invoke() {
        FootprintPresenter presenter = this.presenter;
        long roomId = this.roomId;

        AppExecutors executors = AppExecutors.getInstance();
        executors.execute(TaskType.IO,
                new AppExecutors.RunnableTask(executors, new DeleteFootprintTask(presenter, roomId)), null, null);
        return null;
    }

    public DeleteFootprintAction(FootprintPresenter presenter, long roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
