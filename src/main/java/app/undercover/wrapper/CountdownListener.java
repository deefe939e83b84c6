/*
 * Writes the remaining countdown into the guessing-stage title of a game info card on every tick,
 * and does nothing when the countdown finishes.
 */
package app.undercover.wrapper;

import android.widget.TextView;

import app.ui.binding.ConstraintTextBinding3;
import app.media.transfer.CountDownTimer2;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@kotlin.Metadata
public final class CountdownListener implements CountDownTimer2.TickListener {
    public final UndercoverGameInfoCardView cardView;

    public CountdownListener(UndercoverGameInfoCardView undercoverGameInfoCardView) {
        this.cardView = undercoverGameInfoCardView;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(int i) {
        TextView textView;
        // With no guessing binding on the card, the tick is dropped silently and no text is
        // updated.
        ConstraintTextBinding3 constraintTextBinding = this.cardView.guessingBinding;
        if (constraintTextBinding != null) {
            textView = constraintTextBinding.title;
        } else {
            textView = null;
        }
        if (textView != null) {
            // The tick value fills the format argument of R.string.c0u; for example, tick 5 passes
            // Integer 5.
            textView.setText(AppUtils2.getString(R.string.c0u, Integer.valueOf(i)));
        }
    }
}
