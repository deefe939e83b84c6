/*
 * Forwards each invoked menu item, cast to Integer, to the owner's handleSelfMenuAction and
 * returns null. It holds no state besides the owner.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function1;

public final class PopMenuIntegerCallback implements Function1 {
    public final PopMenuComponent owner;
    @Override
    public final Object invoke(Object obj) {
        owner.handleSelfMenuAction((Integer) obj);
        return null;
    }

    public PopMenuIntegerCallback(PopMenuComponent owner) {
        this.owner = owner;
    }
}
