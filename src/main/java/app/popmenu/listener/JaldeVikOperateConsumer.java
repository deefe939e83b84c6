/*
 * Calls jaldeVikOperate on the received view with the stored seat number, a fixed 8, and the
 * stored status. InviteSeatConsumer supplies a uid as that status.
 */
package app.popmenu.listener;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikOperateConsumer implements Consumer {
    public final int seatNum;
    public final int status;

    @Override
    public final void accept(Object obj) {
        ((JaldeVikView) obj).jaldeVikOperate(this.seatNum, 8, this.status);
    }

    public JaldeVikOperateConsumer(int seatNum, int status) {
        this.seatNum = seatNum;
        this.status = status;
    }
}
