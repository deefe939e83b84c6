/*
 * Lets a Kotlin one-argument function serve as a view click listener: each click passes the
 * clicked view to the function, and its return value is ignored.
 */
package app.zalmefen.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function1 listener;

    public ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }
}
