/*
 * LiveData observer that calls the wrapped Function1 with every changed value the LiveData emits.
 */
package app.video.playback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;

public final class VideoPlayObserverThree implements Observer {
    public final Function1 function;

    public VideoPlayObserverThree(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function = this.function;
        VideoPlayVM.VideoPlayCompanion companion = VideoPlayVM.VideoPlayCompanion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The value is passed on uncast, null included, so the function must handle whatever the
        // LiveData holds; a null function fails first.
        function.invoke(value);
    }
}
