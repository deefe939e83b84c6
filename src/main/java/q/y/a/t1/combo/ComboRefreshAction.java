/*
 * Wraps one RoomComboComponent in a no-argument callback. Each invocation makes that component
 * send a combo gift, then returns null.
 */
package q.y.a.t1.combo;

import com.yy.huanju.component.combo.RoomComboComponent;

import kotlin.jvm.functions.Function0;

public final class ComboRefreshAction implements Function0 {
    public final RoomComboComponent component;

    public ComboRefreshAction(RoomComboComponent roomComboComponent) {
        this.component = roomComboComponent;
    }

    @Override
    public final Object invoke() {
        this.component.sendComboGift();
        return null;
    }
}
