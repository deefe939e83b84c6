/*
 * Callback bound to a combo component and an integer type. When the type matches, invoking it
 * opens the recharge screen in a fragment container activity; otherwise it does nothing. It
 * returns null in both cases.
 */
package q.y.a.t1.combo;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.component.combo.RoomComboComponent;

import app.activity.host.ActivityHost;
import kotlin.jvm.functions.Function0;
import sg.bigo.core.component.AbstractComponent;

/**
 * type 为 2 时打开充值页面
 */
public final class ShowRechargeAction implements Function0 {
    public final RoomComboComponent component;
    public final int type;

    public ShowRechargeAction(RoomComboComponent roomComboComponent, int i) {
        this.component = roomComboComponent;
        this.type = i;
    }

    @Override
    public final Object invoke() {
        AbstractComponent roomComponent = this.component;
        if (this.type == 2) {
            // The context comes from casting the component's activity service wrapper to
            // ActivityHost. A wrapper of any other type would throw ClassCastException.
            FragmentContainerActivity.startAction(((ActivityHost) roomComponent.mActivityServiceWrapper).getContext(),
                    FragmentContainerActivity.FragmentEnum.RECHARGE);
        }
        return null;
    }
}
