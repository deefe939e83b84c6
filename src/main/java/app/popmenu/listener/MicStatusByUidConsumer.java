/*
 * Sets mic status 7 on the received JaldeVikView, addressing the seat by the stored uid instead of
 * by a seat number.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class MicStatusByUidConsumer implements Consumer {
    public final int uid;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateMicStatusByUid(this.uid, (short) 7);
    }

    public MicStatusByUidConsumer(int uid) {
        this.uid = uid;
    }
}
