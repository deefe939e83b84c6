/*
 * Popup that starts an in-activity guide on MainActivity, preferring the new-user guide controller
 * and falling back to the revision guide controller. Any other activity type, a finishing activity
 * or a missing controller cancels the popup lifecycle instead.
 */
package app.popup.newuser;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;

import app.guide2.ActivityGuideManager;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;

@Metadata
public final class SwitchGameTipsPopup extends GatedMainPopup {
    public String name = "SwitchGameTipsPopup";

    public PopupPriority priority = PopupPriority.SWITCH_GAME_TIPS;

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
        if (baseActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) baseActivity;
            if (mainActivity.isNotFinishedOrFinishing()) {
                ActivityGuideManager newUserGuideController = mainActivity.getNewUserGuideController();
                if (newUserGuideController == null) {
                    // The revision controller is used only when the new-user controller is null.
                    newUserGuideController = mainActivity.getRevisionGuideController();
                }
                if (newUserGuideController != null) {
                    // The lifecycle is bound before start so it follows the guide controller;
                    // start receives the activity and 150L.
                    popupLifecycle.bindLifecycle(newUserGuideController);
                    newUserGuideController.start(baseActivity, 150L);
                    return;
                }
                // When neither guide controller exists, the method cancels before returning.
                popupLifecycle.cancel();
                return;
            }
        }
        // Reached for an activity that is not a MainActivity, or a MainActivity that is finished
        // or finishing.
        popupLifecycle.cancel();
    }
}
