/*
 * Sets the mic status of the seat given at construction to 7 on the JaldeVikView passed to accept.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikStatusOffConsumer implements Consumer {
    public final int seatNum;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusBySeatNum(this.seatNum, (short) 7);
    }

    public JaldeVikStatusOffConsumer(int myseno) {
        this.seatNum = myseno;
    }
}
