/*
 * Turns a Kotlin single-argument function into a LiveData Observer. Each new value is handed to
 * the function as is, and whatever it returns is dropped.
 */
package app.video.playback;

import androidx.lifecycle.Observer;
import com.yy.huanju.video.base.VideoPlayVM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingObserver implements Observer {
    public final Function1 function;

    public DelegatingObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        // The function is checked for null only at this point, when the first value arrives, not
        // at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
