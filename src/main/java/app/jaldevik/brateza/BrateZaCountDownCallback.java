/*
 * Relays a countdown timer's callbacks to the view model: each tick redraws the countdown display
 * and ignores ticksLeft, and finishing clears the view model's hasStartedCountdown flag.
 */
package app.jaldevik.brateza;

import com.yy.huanju.jaldevik.template.brateza.BrateZaViewModel;

import app.media.transfer.CountDownTimer2;

public final class BrateZaCountDownCallback implements CountDownTimer2.TickListener {
    public final BrateZaViewModel viewModel;

    public BrateZaCountDownCallback(BrateZaViewModel brateZaViewModel) {
        this.viewModel = brateZaViewModel;
    }

    @Override
    public void onTick(int ticksLeft) {
        this.viewModel.updateCountdownDisplay();
    }

    @Override
    public void onFinish() {
        this.viewModel.hasStartedCountdown = false;
    }
}
