/*
 * Watches a LiveData of view models. Whenever the posted value is not this observer's own view
 * model, null included, it detaches that view model's current operator state.
 */
package app.video.playback;

import androidx.lifecycle.Observer;
import com.yy.huanju.video.base.VideoPlayVM;
import kotlin.jvm.internal.Intrinsics;

public final class StaleViewModelObserver implements Observer {
    public final VideoPlayVM viewModel;

    public StaleViewModelObserver(VideoPlayVM videoPlayVM) {
        this.viewModel = videoPlayVM;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayVM videoPlayVM = this.viewModel;
        VideoPlayVM videoPlayVM2 = (VideoPlayVM) obj;
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        // areEqual is null-safe, so a null post counts as different and triggers the detach, while
        // posting the same view model again leaves the operator alone.
        if (!Intrinsics.areEqual(videoPlayVM2, videoPlayVM)) {
            videoPlayVM.operator.detach();
        }
    }
}
