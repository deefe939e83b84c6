/*
 * Stateless consumer, shared through INSTANCE, that opens the gift board dialog with a user bar on
 * the RoomMemberCallbackView it receives.
 */
package app.gift.limited;

import io.reactivex.functions.Consumer;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;

import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftBoardOpenConsumer implements Consumer<RoomMemberCallbackView> {
    /**
     * One instance can serve every click, since accept keeps no state.
     */
    public static final GiftBoardOpenConsumer INSTANCE = new GiftBoardOpenConsumer();

    @Override
    public final void accept(RoomMemberCallbackView roomMemberCallbackView) {
        int i = BaseLimitGiftComponent.DEFAULT_BALL_WIDTH;
        roomMemberCallbackView.showGiftBoardDialogWithUserBar(0);
    }
}
