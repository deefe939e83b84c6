/*
 * Forwards a click on the money bar's first action to the bar's listener, which is read at click
 * time so a listener set or cleared later takes effect.
 */
package q.y.a.gift.boardv2.listener;

import android.view.View;

import com.yy.huanju.gift.boardv2.view.GiftBoardMoneyAndRechargeBar;

public final class MoneyBarFirstActionClickListener implements View.OnClickListener {
    public final GiftBoardMoneyAndRechargeBar bar;

    public MoneyBarFirstActionClickListener(GiftBoardMoneyAndRechargeBar giftBoardMoneyAndRechargeBar) {
        this.bar = giftBoardMoneyAndRechargeBar;
    }

    @Override
    public final void onClick(View view) {
        GiftBoardMoneyAndRechargeBar.Listener listener = this.bar.listener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onFirstActionClick();
        }
    }
}
