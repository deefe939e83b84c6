/*
 * Fades an AutoScreenGiftRecyclerView out: its alpha animates to 0 over 300 ms, then
 * ScreenGiftHideRunnable hides it. The end action does not run if the animation is cancelled, and
 * alpha stays 0 afterwards, so showing the view again needs alpha reset.
 */
package app.gift.toast;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.gift.giftToast.AutoScreenGiftRecyclerView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ScreenGiftAnimRunnable implements Runnable {
    public final AutoScreenGiftRecyclerView this$0;

    public ScreenGiftAnimRunnable(AutoScreenGiftRecyclerView autoScreenGiftRecyclerView) {
        this.this$0 = autoScreenGiftRecyclerView;
    }

    @Override 
    public final void run() {
        AutoScreenGiftRecyclerView recyclerView = this.this$0;
        Intrinsics.checkNotNullParameter(recyclerView, "this$0");
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(recyclerView);
        animator.alpha(0.0f);
        animator.setDuration(300L);
        animator.withEndAction(new ScreenGiftHideRunnable(recyclerView));
        animator.start();
    }
}
