/*
 * Popup that, while the activity is alive, passes the activity and the popup lifecycle to
 * PrivacyUtils.checkVersion with a PrivacyAgreeState. A finished or finishing activity cancels the
 * lifecycle instead. Unlike the other popups in this package, it extends BaseMainPopup rather than
 * GatedMainPopup.
 */
package app.popup.newuser;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.BaseMainPopup;
import com.yy.huanju.mainpopup.common.PopupPriority;

import app.popup.queue.PopupLifecycle;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.privacy.PrivacyUtils;

@Metadata
public final class PrivacyPopup extends BaseMainPopup {
    public String name = "PrivacyPopup";

    public PopupPriority priority = PopupPriority.PRIVACY_DIALOG;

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
            // The lifecycle is passed on, so on this path ending or cancelling it is left to
            // checkVersion.
            PrivacyUtils.checkVersion(baseActivity, new PrivacyAgreeState(1, baseActivity), popupLifecycle);
        } else {
            popupLifecycle.cancel();
        }
    }
}
