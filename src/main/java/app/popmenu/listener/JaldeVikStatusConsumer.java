/*
 * Sets a seat's mic status to a caller-chosen value on the received JaldeVikView. The int status
 * is narrowed to short, so only values within short range pass through unchanged.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikStatusConsumer implements Consumer {
    public final int seatNum;
    public final int status;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusBySeatNum(this.seatNum, (short) this.status);
    }

    public JaldeVikStatusConsumer(int myseno, int micstatus) {
        this.seatNum = myseno;
        this.status = micstatus;
    }
}
