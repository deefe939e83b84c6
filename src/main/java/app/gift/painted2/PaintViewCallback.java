/*
 * Painting listener for HandPaintedGiftView that only stores the panel it was created with.
 */
package app.gift.painted2;

import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;

public class PaintViewCallback implements HandPaintedGiftView.OnPaintingListener {
    public final HandPaintedGiftPanel helper;

    public PaintViewCallback(HandPaintedGiftPanel helper) {
        super();
        this.helper = helper;
    }
}
