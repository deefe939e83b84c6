/*
 * Per-frame callback that copies an Integer animated value into the pin entry's alphaPaint alpha.
 * The animator must produce Integers or the cast fails, and Paint alpha runs from 0 to 255.
 */
package app.ui.gift;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.PinEntryEditText;

public class PinEntryAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText pinEntry;

    public PinEntryAnimationListener(PinEntryEditText pinEntry) {
        this.pinEntry = pinEntry;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int alpha = (Integer) animation.getAnimatedValue();
        this.pinEntry.alphaPaint.setAlpha(alpha);
    }
}
