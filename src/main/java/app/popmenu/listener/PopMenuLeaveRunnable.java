/*
 * Zero-argument Kotlin callback whose invoke calls the owner's onRechargeClicked and returns null;
 * it touches no other state.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;

import kotlin.jvm.functions.Function0;

public final class PopMenuLeaveRunnable implements Function0 {
    public final PopMenuComponent owner;
    @Override
    public final Object invoke() {
        owner.onRechargeClicked();
        return null;
    }

    public PopMenuLeaveRunnable(PopMenuComponent owner) {
        this.owner = owner;
    }
}
