/*
 * A single shared, stateless instance. Given a JaldeVikView, it sets the mic status of the current
 * user's seat number, taken from JaldeVikManager, to 2.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;
import app.jaldevik.helper.JaldeVikManager;

import io.reactivex.functions.Consumer;

public final class CurrentSeatMicStatusConsumer implements Consumer {
    public static final CurrentSeatMicStatusConsumer instance = new CurrentSeatMicStatusConsumer();

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusBySeatNum(JaldeVikManager.getInstance().getMySeatNo(), (short) 2);
    }
}
