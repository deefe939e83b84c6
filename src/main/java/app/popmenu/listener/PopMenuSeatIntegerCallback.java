/*
 * Passes the selected menu item, cast to Integer, plus the seat number fixed at construction to
 * the owner's handleGiftMenuAction, returning null.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function1;

public final class PopMenuSeatIntegerCallback implements Function1 {
    public final PopMenuComponent owner;
    public final int seatNum;
    @Override
    public final Object invoke(Object obj) {
        owner.handleGiftMenuAction(seatNum, (Integer) obj);
        return null;
    }

    public PopMenuSeatIntegerCallback(PopMenuComponent owner, int seatNum) {
        this.owner = owner;
        this.seatNum = seatNum;
    }
}
