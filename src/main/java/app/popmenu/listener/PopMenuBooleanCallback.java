/*
 * Kotlin one-argument callback that forwards the chosen menu item, cast to Integer, to the owner's
 * handleSelfMicMenuAction. The boolean fixed at construction is passed along with it, and the
 * result is always null.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function1;

public final class PopMenuBooleanCallback implements Function1 {
    public final PopMenuComponent owner;
    public final boolean flag;
    @Override
    public final Object invoke(Object obj) {
        owner.handleSelfMicMenuAction(flag, (Integer) obj);
        return null;
    }

    public PopMenuBooleanCallback(PopMenuComponent owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
