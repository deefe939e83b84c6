/*
 * One-shot global layout listener. It waits until the hand-painted view has been laid out, then
 * hands the saved start pair, paint items, end pair and play callback to the view's restoreItems.
 */
package app.gift.painted2;

import android.util.Pair;
import android.view.ViewTreeObserver;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

import java.util.List;

public class PaintLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HandPaintedGiftView view;
    public final Pair startPair;
    public final List paintItems;
    public final Pair endPair;
    public final FullScreenInRoomSVGAView.PlayCallback callback;

    public PaintLayoutListener(HandPaintedGiftView view, Pair startPair, List paintItems, Pair endPair, FullScreenInRoomSVGAView.PlayCallback callback) {
        this.view = view;
        this.startPair = startPair;
        this.paintItems = paintItems;
        this.endPair = endPair;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from restoring the items a second time.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        HandPaintedGiftView handView = view;
        Pair startPair = this.startPair;
        List paintItems = this.paintItems;
        Pair endPair = this.endPair;
        FullScreenInRoomSVGAView.PlayCallback callback = this.callback;
        String tag = HandPaintedGiftView.TAG;
        handView.restoreItems(startPair, paintItems, endPair, callback);
    }
}
