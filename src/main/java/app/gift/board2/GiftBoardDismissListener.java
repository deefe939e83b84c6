/*
 * Dismiss listener that GiftBoardController attaches to every gift board it shows.
 */
package app.gift.board2;

import android.content.DialogInterface;

import com.yy.huanju.gift.GiftReqHelper;

public final class GiftBoardDismissListener implements DialogInterface.OnDismissListener {
    public static final GiftBoardDismissListener instance = new GiftBoardDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GiftBoardController giftBoardController = GiftBoardController.instance;
        // Stop listening for send results and drop the closed board
        GiftReqHelper.getInstance().removeListener(GiftBoardController.instance);
        // Clearing currentBoard makes later send callbacks skip the closed board.
        GiftBoardController.currentBoard = null;
    }
}
