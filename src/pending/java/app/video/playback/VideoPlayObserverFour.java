package app.video.playback;

import androidx.lifecycle.Observer;

import b0.s.a.Function1;
import b0.s.b.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;

public final class VideoPlayObserverFour implements Observer {
    public final Function1 function;

    public VideoPlayObserverFour(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function = this.function;
        VideoPlayVM.VideoPlayCompanion companion = VideoPlayVM.companion;
        Intrinsics.f(function, "$tmp0");
        // Forwards every change unchanged to the wrapped function.
        function.invoke(value);
    }
}
