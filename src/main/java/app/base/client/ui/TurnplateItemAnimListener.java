package app.base.client.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one turnplate item as its scale-in animation starts: the items wait invisible until their
 * turn in the sequence (GiftSendNewFragment.startShowAnimation). An item no longer on the
 * turnplate is left alone.
 */
public class TurnplateItemAnimListener extends AnimatorListenerAdapter {
    private final ViewGroup turnplate;
    private final View item;

    public TurnplateItemAnimListener(ViewGroup turnplate, View item) {
        this.turnplate = turnplate;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (item.getParent() == turnplate) {
            item.setVisibility(View.VISIBLE);
        }
    }
}
