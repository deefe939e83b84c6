/*
 * End action of the fade-out in ScreenGiftAnimRunnable. It sets the recycler view's visibility to
 * 4 through AppUtils2.setVisibilitySafe; 4 is View.INVISIBLE, which hides the view but keeps its
 * layout space.
 */
package app.gift.toast;

import app.apm.util.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.gift.giftToast.AutoScreenGiftRecyclerView;

public final class ScreenGiftHideRunnable implements Runnable {
    public final AutoScreenGiftRecyclerView this$0;

    public ScreenGiftHideRunnable(AutoScreenGiftRecyclerView autoScreenGiftRecyclerView) {
        this.this$0 = autoScreenGiftRecyclerView;
    }

    @Override 
    public final void run() {
        AutoScreenGiftRecyclerView recyclerView = this.this$0;
        Intrinsics.checkNotNullParameter(recyclerView, "this$0");
        AppUtils2.setVisibilitySafe(recyclerView, 4);
    }
}
