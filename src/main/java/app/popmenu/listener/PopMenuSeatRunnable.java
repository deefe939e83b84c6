/*
 * Zero-argument Kotlin callback that calls the owner's onJaldeVikUserChanged for the seat number
 * captured at construction. Invoking it again repeats the same call.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function0;

public final class PopMenuSeatRunnable implements Function0 {
    public final PopMenuComponent owner;
    public final int seatNum;
    @Override
    public final Object invoke() {
        owner.onJaldeVikUserChanged(seatNum);
        return null;
    }

    public PopMenuSeatRunnable(PopMenuComponent owner, int seatNum) {
        this.owner = owner;
        this.seatNum = seatNum;
    }
}
