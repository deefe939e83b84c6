/*
 * Sets the mic status of one seat on the received JaldeVikView to 9. The seat number is fixed when
 * the consumer is built.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikCloseConsumer implements Consumer {
    public final int seatNum;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusBySeatNum(this.seatNum, (short) 9);
    }

    public JaldeVikCloseConsumer(int seatNum) {
        this.seatNum = seatNum;
    }
}
