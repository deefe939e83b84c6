/*
 * Zero-argument Kotlin callback that hides the owner component's gift board when invoked; its
 * return value is always null.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function0;

public final class PopMenuCloseRunnable implements Function0 {
    public final PopMenuComponent owner;
    @Override
    public final Object invoke() {
        owner.hideGiftBoard();
        return null;
    }

    public PopMenuCloseRunnable(PopMenuComponent owner) {
        this.owner = owner;
    }
}
