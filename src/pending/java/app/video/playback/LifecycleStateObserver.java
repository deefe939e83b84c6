/*
 * Lifecycle observer that ties a video controller's player to its owner. A pause event pauses the
 * player, a destroy event removes the controller's lifecycleObserver from the owner's lifecycle,
 * and every other event is ignored.
 */
package app.video.playback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final VideoPlayController controller;

    public LifecycleStateObserver(VideoPlayController controller) {
        this.controller = controller;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        VideoPlayController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // ordinal 3 is ON_PAUSE, ordinal 5 is ON_DESTROY
        switch(event.ordinal()) {
            case 3: {
                controller.viewModel.player.pause();
                return;
            }
            case 5: {
                // This detaches from the controller's own lifecycle owner, not the owner passed
                // in, which is only null-checked.
                controller.getLifecycleOwner().getLifecycle().removeObserver(controller.lifecycleObserver);
                return;
            }
            default: {
                return;
            }
        }
    }
}
