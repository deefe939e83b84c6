/*
 * Bridges a Kotlin single-argument function to a LiveData Observer. Every emitted value is passed
 * straight to the function and its return value is ignored.
 */
package app.video.playback;

import androidx.lifecycle.Observer;
import com.yy.huanju.video.base.VideoPlayVM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDelegateObserver implements Observer {
    public final Function1 function;

    public ChangeDelegateObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        // A null stored function is only caught here, on the first change, because the constructor
        // does not check it.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
