/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value
 * unchanged; it also reads MyRecordingViewModel.DEFAULT_INDEX into a local and null-checks the
 * stored function before the call.
 */
package q.y.a.voicechanger.ui;

import androidx.lifecycle.Observer;

import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingObserver implements Observer {
    public final Function1 function;

    public RecordingObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        int i = MyRecordingViewModel.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
