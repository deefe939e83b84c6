/*
 * Queue popup that shows an EnableNotificationDialog of a chosen EnableNotificationType, using
 * NORMAL with the no-argument constructor. showView cancels the PopupLifecycle if the activity is
 * finishing. Otherwise it binds the dialog to that lifecycle and shows it on the activity's
 * support fragment manager.
 */
package app.popup.newuser;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpage.view.dialog.EnableNotificationDialog;
import com.yy.huanju.mainpage.view.dialog.EnableNotificationType;
import com.yy.huanju.mainpopup.common.PopupPriority;

import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class EnableNotificationPopup extends GatedMainPopup {
    /**
     * Fixed at construction and passed unchanged to the dialog on every showView call.
     */
    public final EnableNotificationType type;
    public String name = "EnableNotificationPopup";
    public PopupPriority priority = PopupPriority.ENABLE_NOTIFICATION;

    public EnableNotificationPopup() {
        this.type = EnableNotificationType.NORMAL;
    }

    public EnableNotificationPopup(EnableNotificationType enableNotificationType) {
        // A null argument fails this Kotlin null check, so type is never null in either
        // constructor.
        Intrinsics.checkNotNullParameter(enableNotificationType, "type");
        this.type = enableNotificationType;
    }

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
        if (!baseActivity.isNotFinishedOrFinishing()) {
            popupLifecycle.cancel();
            return;
        }
        EnableNotificationDialog enableNotificationDialog = new EnableNotificationDialog(this.type);
        popupLifecycle.bindLifecycle(enableNotificationDialog);
        FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        enableNotificationDialog.show(supportFragmentManager);
    }
}
