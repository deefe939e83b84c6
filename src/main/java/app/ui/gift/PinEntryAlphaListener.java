/*
 * Per-frame callback that stores a float animated value into one slot of the pin entry's
 * charAnimValues and redraws the view so the new value shows.
 */
package app.ui.gift;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.PinEntryEditText;

public class PinEntryAlphaListener implements ValueAnimator.AnimatorUpdateListener
{

    public final PinEntryEditText entryView;
    public final int index;

    public PinEntryAlphaListener(PinEntryEditText entryView, int index) {
        this.entryView = entryView;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires a float-valued animator, and index must lie within charAnimValues.
        final float alpha = (Float) animation.getAnimatedValue();
        this.entryView.charAnimValues[index] = alpha;
        this.entryView.invalidate();
    }
}
