/*
 * Forwards a chosen menu item, cast to Integer, to the owner's handleUserBarMenuAction together
 * with the seat number captured at construction. Each instance therefore serves one seat.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function1;

public final class PopMenuIntegerWithSeatCallback implements Function1 {
    public final PopMenuComponent owner;
    public final int seatNum;
    @Override
    public final Object invoke(Object obj) {
        owner.handleUserBarMenuAction(seatNum, (Integer) obj);
        return null;
    }

    public PopMenuIntegerWithSeatCallback(PopMenuComponent owner, int seatNum) {
        this.owner = owner;
        this.seatNum = seatNum;
    }
}
