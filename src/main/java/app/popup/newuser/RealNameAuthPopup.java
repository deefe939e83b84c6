/*
 * Popup that calls checkRealNameAuth on the RealNameAuthUtil singleton while the activity is still
 * alive, and cancels the popup lifecycle when the activity is finished or finishing.
 */
package app.popup.newuser;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;

import app.media.transfer.RealNameAuthUtil;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;

@Metadata
public final class RealNameAuthPopup extends GatedMainPopup {
    public String name = "RealNameAuthPopup";

    public PopupPriority priority = PopupPriority.REAL_NAME_AUTH;

    @Override
    public PopupPriority getPriority() {
        return this.priority;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void showView(BaseActivity<?> baseActivity, PopupLifecycle popupLifecycle) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
        if (baseActivity.isNotFinishedOrFinishing()) {
            // Passing the lifecycle on leaves it to checkRealNameAuth to bind, finish or cancel
            // it.
            RealNameAuthUtil.InstanceHolder.INSTANCE.checkRealNameAuth(baseActivity, popupLifecycle);
        } else {
            popupLifecycle.cancel();
        }
    }
}
