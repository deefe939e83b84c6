/*
 * Forwards a click on the game info card to the card's PlayerAvatarClickListener, passing the
 * card's current speaking mic; if no listener is set, the click is ignored.
 */
package app.undercover.wrapper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

public final class GameInfoCardClickListener implements View.OnClickListener {
    public final UndercoverGameInfoCardView cardView;

    public GameInfoCardClickListener(UndercoverGameInfoCardView undercoverGameInfoCardView) {
        this.cardView = undercoverGameInfoCardView;
    }

    @Override
    public final void onClick(View view) {
        UndercoverGameInfoCardView undercoverGameInfoCardView = this.cardView;
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        // This check throws on click if the listener was built with a null card.
        Intrinsics.checkNotNullParameter(undercoverGameInfoCardView, "this$0");
        UndercoverGameInfoCardView.PlayerAvatarClickListener playerAvatarClickListener = undercoverGameInfoCardView.playerAvatarClickListener;
        if (playerAvatarClickListener != null) {
            playerAvatarClickListener.onAvatarClick(undercoverGameInfoCardView.getSpeakingMic());
        }
    }
}
