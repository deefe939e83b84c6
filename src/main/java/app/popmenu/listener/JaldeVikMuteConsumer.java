/*
 * Sets the mic status of the seat chosen at construction to 10 on the JaldeVikView given to
 * accept.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikMuteConsumer implements Consumer {
    public final int seatNum;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusBySeatNum(this.seatNum, (short) 10);
    }

    public JaldeVikMuteConsumer(int seatNum) {
        this.seatNum = seatNum;
    }
}
