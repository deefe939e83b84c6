/*
 * Countdown listener that posts each tick value to the DorviNiaImpl's valueHolder, so its
 * observers receive every tick, and calls updateCheckTimer on the party when the countdown
 * finishes.
 */
package app.lottery.countdown;

import kotlin.Metadata;

import app.media.transfer.CountDownTimer2;

import com.yy.huanju.dorviNia.impl.DorviNiaImpl;

@Metadata
public final class DorviNiaCountdownTickListener implements CountDownTimer2.TickListener {
    public final DorviNiaImpl party;

    public DorviNiaCountdownTickListener(DorviNiaImpl party) {
        this.party = party;
    }

    @Override
    public void onTick(int tick) {
        this.party.valueHolder.postValue(tick);
    }

    @Override
    public void onFinish() {
        this.party.updateCheckTimer();
    }
}
