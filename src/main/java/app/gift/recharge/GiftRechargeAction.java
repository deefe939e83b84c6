/*
 * Kotlin no-argument callback bound to a SendGiftActivity and an int type. Invoking it opens the
 * RECHARGE page in FragmentContainerActivity only when type is 2; type 1 and every other value do
 * nothing. It returns null either way.
 */
package app.gift.recharge;

import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.gift.SendGiftActivity;

import kotlin.jvm.functions.Function0;

public final class GiftRechargeAction implements Function0 {
    public final SendGiftActivity activity;
    public final int type;

    public GiftRechargeAction(SendGiftActivity sendGiftActivity, int i) {
        this.activity = sendGiftActivity;
        this.type = i;
    }

    @Override
    public final Object invoke() {
        SendGiftActivity activity = this.activity;
        int type = this.type;
        if (type != 1 && type == 2) {
            FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE);
        }
        return null;
    }
}
