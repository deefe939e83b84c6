/*
 * RxJava Action that clears isLoadingAvatars on the captured AvatarManager. AvatarListCallback
 * clears the same flag when a reply arrives.
 */
package app.avatarbox.task;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagTask implements Action {

    public final AvatarManager manager;

    public final int page;

    public ResetFlagTask(AvatarManager avatarManager, int page) {
        this.manager = avatarManager;
        this.page = page;
    }

    @Override
    public final void run() {
        AvatarManager avatarManager = this.manager;
        Intrinsics.checkNotNullParameter(avatarManager, "this$0");
        avatarManager.isLoadingAvatars = false;
    }
}
