/*
 * RxJava Action that sets isLoadingMyAvatars on the captured AvatarManager back to false when run.
 * It touches no other state.
 */
package app.avatarbox.task;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetMyAvatarsLoadingTask implements Action {

    public final AvatarManager manager;

    public ResetMyAvatarsLoadingTask(AvatarManager avatarManager) {
        this.manager = avatarManager;
    }

    @Override
    public final void run() {
        AvatarManager avatarManager = this.manager;
        Intrinsics.checkNotNullParameter(avatarManager, "this$0");
        avatarManager.isLoadingMyAvatars = false;
    }
}
