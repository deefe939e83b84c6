/*
 * Weekly sign-in popup built around a WeekSignConfig. When the config is present and the activity
 * is alive, it hands the PopupLifecycle straight to WeekSignDialog. Otherwise it cancels the
 * popup.
 */
package app.popup.newuser;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.rewardsystem.WeekSignDialog;

import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;
import app.pelverix.repo.model.WeekSignConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DailySignPopup extends GatedMainPopup {
    public String name = "DailySignPopup";
    public PopupPriority priority = PopupPriority.DAILY_SIGN;
    /**
     * Returned by getTimeoutMillis, so 15000 ms (15 seconds) is the timeout this popup reports.
     */
    public int delay = 15000;
    public final WeekSignConfig weekSignInfo;

    public DailySignPopup(WeekSignConfig weekSignConfig) {
        this.weekSignInfo = weekSignConfig;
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
    public int getTimeoutMillis() {
        return this.delay;
    }

    @Override
    public void showView(BaseActivity<?> baseActivity, PopupLifecycle popupLifecycle) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
        if (this.weekSignInfo == null) {
            popupLifecycle.cancel();
        } else if (baseActivity.isNotFinishedOrFinishing()) {
            // Binding and showing are left to WeekSignDialog, which receives the lifecycle itself
            // instead of having it bound here.
            WeekSignDialog.Companion.showWeekSignDialog(baseActivity, this.weekSignInfo, popupLifecycle);
        } else {
            popupLifecycle.cancel();
        }
    }
}
