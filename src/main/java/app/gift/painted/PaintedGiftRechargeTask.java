/*
 * Function0 task, called with no arguments, that opens the recharge screen from the painted-gift
 * component's activity context when its stored action is 2. For any other action it does nothing,
 * and it always returns null.
 */
package app.gift.painted;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.component.gift.paintedgift.PaintedGiftComponent;

import java.util.Objects;

import app.activity.host.ActivityHost;
import kotlin.jvm.functions.Function0;
import sg.bigo.core.component.AbstractComponent;

public final class PaintedGiftRechargeTask implements Function0 {
    public final PaintedGiftComponent paintedGiftComponent;
    public final int action;

    @Override
    public final Object invoke() {
        AbstractComponent component = paintedGiftComponent;
        int action = this.action;
        // Throws NullPointerException if the component was null at construction, before the action
        // is checked.
        Objects.requireNonNull(component);
        if (action == 2) {
            FragmentContainerActivity.startAction(((ActivityHost) component.mActivityServiceWrapper).getContext(),
                    FragmentContainerActivity.FragmentEnum.RECHARGE);
        }
        return null;
    }

    public PaintedGiftRechargeTask(PaintedGiftComponent component, int action) {
        paintedGiftComponent = component;
        this.action = action;
    }
}
