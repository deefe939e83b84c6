/*
 * Click handler that closes the gift board fragment. It dismisses allowing state loss, so the
 * click still works after the fragment's state has been saved.
 */
package app.gift.ui;

import android.view.View;

import com.yy.huanju.gift.GiftBoardFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final GiftBoardFragment fragment;

    public DismissClickListener(GiftBoardFragment giftBoardFragment) {
        this.fragment = giftBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
    }
}
