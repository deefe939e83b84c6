/*
 * Ties a lifecycle owner and a video view to the owner's VideoPlayVM. The constructor looks up the
 * view model through the owner, fails if none is found, and creates a lifecycle observer bound to
 * this controller. getLifecycleOwner gives the owner to observe with.
 */
package app.video.playback;

import android.annotation.SuppressLint;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import app.apm.util.AppUtils2;
import com.yy.huanju.video.base.VideoPlayVM;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ClickableViewAccessibility"})
public final class VideoPlayController {
    public final LifecycleEventObserver lifecycleObserver;
    public final LifecycleOwner lifecycleOwner;
    public final VideoPlayVM viewModel;
    public final VideoView videoView;

    public VideoPlayController(LifecycleOwner lifecycleOwner, VideoView videoView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(videoView, "videoView");
        this.lifecycleOwner = lifecycleOwner;
        this.videoView = videoView;
        ViewModel model = AppUtils2.getViewModel(lifecycleOwner, VideoPlayVM.class);
        // A null view model throws here, so a controller is never built without one.
        Intrinsics.checkNotNull(model);
        this.viewModel = (VideoPlayVM) model;
        // This constructor creates the observer but does not register it with any lifecycle.
        this.lifecycleObserver = new LifecycleStateObserver(this);
    }

    // For fragments, the view's lifecycle owner is used instead of the fragment's
    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (!(lifecycleOwner instanceof Fragment)) {
            return lifecycleOwner;
        }
        // getViewLifecycleOwner throws if the fragment has no view, so this must only be called
        // while the fragment's view exists.
        LifecycleOwner viewLifecycleOwner = ((Fragment) lifecycleOwner).getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "{\n            lifecycleO…wLifecycleOwner\n        }");
        return viewLifecycleOwner;
    }
}
