/*
 * Restarts the captured card's avatar animation each time it runs.
 */
package app.undercover.wrapper;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

public final class RefreshRunnable implements Runnable {
    public final UndercoverGameInfoCardView cardView;

    public RefreshRunnable(UndercoverGameInfoCardView undercoverGameInfoCardView) {
        this.cardView = undercoverGameInfoCardView;
    }

    @Override
    public final void run() {
        UndercoverGameInfoCardView undercoverGameInfoCardView = this.cardView;
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        Intrinsics.checkNotNullParameter(undercoverGameInfoCardView, "this$0");
        // The card is null-checked first, so a runnable built with null throws here.
        undercoverGameInfoCardView.restartAvatarAnimation();
    }
}
