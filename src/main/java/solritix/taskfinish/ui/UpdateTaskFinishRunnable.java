/*
 * Runnable that, when run, pushes a new TaskFinishInfoModel into the view model's taskLiveData.
 * The model is built from a stored avatar URL and the message of a stored RoomExtraMsgInfo.
 */
package solritix.taskfinish.ui;

import com.yy.huanju.solritix.component.taskfinish.TaskFinishViewModel;

import app.media.transfer.RoomExtraMsgInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTaskFinishRunnable implements Runnable {
    public final String avatarUrl;
    public final TaskFinishViewModel viewModel;
    public final RoomExtraMsgInfo builder;

    @Override
    public final void run() {
        TaskFinishViewModel taskFinishViewModel = this.viewModel;
        String url = this.avatarUrl;
        RoomExtraMsgInfo msgInfo = this.builder;
        // Null checks run at execution time, not in the constructor, so a null argument fails only
        // once run is called.
        Intrinsics.checkNotNullParameter(taskFinishViewModel, "this$0");
        Intrinsics.checkNotNullParameter(url, "$avatarUrl");
        Intrinsics.checkNotNullParameter(msgInfo, "$builder");
        // Each run creates a new model object, so repeated runs publish distinct values even when
        // the inputs are identical.
        taskFinishViewModel.taskLiveData.setValue(new TaskFinishInfoModel(url, msgInfo.message));
    }

    public UpdateTaskFinishRunnable(TaskFinishViewModel taskFinishViewModel, String avatarUrl, RoomExtraMsgInfo builder) {
        this.viewModel = taskFinishViewModel;
        this.avatarUrl = avatarUrl;
        this.builder = builder;
    }
}
