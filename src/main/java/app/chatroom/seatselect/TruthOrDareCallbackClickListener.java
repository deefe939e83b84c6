/*
 * Adapts a Kotlin no-argument function into a click listener. Every click runs the stored
 * callback, whichever view was clicked.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.TruthOrDareResultView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TruthOrDareCallbackClickListener implements View.OnClickListener {
    public final Function0 callback;
    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        int defaultUid = TruthOrDareResultView.DEFAULT_UID;
        // Throws NullPointerException if the callback was constructed as null, before anything is
        // invoked.
        Intrinsics.checkNotNullParameter(callback, "$onClick");
        callback.invoke();
    }

    public TruthOrDareCallbackClickListener(Function0 callback) {
        this.callback = callback;
    }
}
