/*
 * Click listener that forwards the clicked view to GiftToastAdapter's itemClickListener. The
 * listener is read at click time, so later assignments apply, and a null one makes the click a
 * no-op.
 */
package app.gift.toast;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LiveGiftClickForwarder implements View.OnClickListener {
    public final GiftToastAdapter this$0;

    public LiveGiftClickForwarder(GiftToastAdapter giftToastAdapter) {
        this.this$0 = giftToastAdapter;
    }

    @Override 
    public final void onClick(View view) {
        GiftToastAdapter adapter = this.this$0;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        View.OnClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
