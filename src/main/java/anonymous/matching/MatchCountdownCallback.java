/*
 * Countdown listener for a match timer that ignores each tick and, when the countdown finishes,
 * sets the view model's match-timeout event to false.
 */
package anonymous.matching;

import kotlin.Metadata;

import com.yy.huanju.torveVia.matching.AnonymousMatchViewModel;

import app.media.transfer.CountDownTimer2;

@Metadata
public final class MatchCountdownCallback implements CountDownTimer2.TickListener {
    public final AnonymousMatchViewModel viewModel;

    public MatchCountdownCallback(AnonymousMatchViewModel anonymousMatchViewModel) {
        this.viewModel = anonymousMatchViewModel;
    }

    @Override
    public void onFinish() {
        this.viewModel.matchTimeoutEvent.setValue(Boolean.FALSE);
    }

    @Override
    public void onTick(int seconds) {
    }
}
