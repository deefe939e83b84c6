/*
 * Click listener set on each AutoScreenGiftAdapter row. It reads the adapter's clickListener when
 * the click happens and forwards the clicked view to it, or does nothing if none is set.
 */
package app.gift.toast;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final AutoScreenGiftAdapter this$0;

    public ForwardClickListener(AutoScreenGiftAdapter autoScreenGiftAdapter) {
        this.this$0 = autoScreenGiftAdapter;
    }

    @Override 
    public final void onClick(View view) {
        AutoScreenGiftAdapter adapter = this.this$0;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        View.OnClickListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
