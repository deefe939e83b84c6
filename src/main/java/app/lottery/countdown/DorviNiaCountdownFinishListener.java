/*
 * Countdown listener that ignores each tick and, when the countdown finishes, asks the given
 * DorviNiaImpl to pull its result.
 */
package app.lottery.countdown;

import kotlin.Metadata;

import app.media.transfer.CountDownTimer2;

import com.yy.huanju.dorviNia.impl.DorviNiaImpl;

@Metadata
public final class DorviNiaCountdownFinishListener implements CountDownTimer2.TickListener {
    public final DorviNiaImpl party;

    public DorviNiaCountdownFinishListener(DorviNiaImpl party) {
        this.party = party;
    }

    @Override
    public void onTick(int tick) {}

    @Override
    public void onFinish() {
        party.pullDorviNiaResult();
    }
}
