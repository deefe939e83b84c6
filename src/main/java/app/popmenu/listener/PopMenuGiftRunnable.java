/*
 * Kotlin one-argument callback that passes the selected menu item, cast to Integer, to the owner's
 * handleCrossRoomMenuAction. The seat number, flag and long uid captured at construction are
 * passed with it, and it returns null.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function1;

public final class PopMenuGiftRunnable implements Function1 {
    public final PopMenuComponent owner;
    public final int seatNum;
    public final boolean flag;
    public final long uid;
    @Override
    public final Object invoke(Object obj) {
        owner.handleCrossRoomMenuAction(seatNum, flag, uid, (Integer) obj);
        return null;
    }

    public PopMenuGiftRunnable(PopMenuComponent owner, int seatNum, boolean flag, long uid) {
        this.owner = owner;
        this.seatNum = seatNum;
        this.flag = flag;
        this.uid = uid;
    }
}
