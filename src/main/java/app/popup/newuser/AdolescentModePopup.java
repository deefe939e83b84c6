/*
 * Adolescent-mode popup for the main popup queue. showView reads the stored last popup day and
 * today's start, requests app config id 82, and hands the reply to an AdolescentModeCallback. That
 * callback later calls the static showDialog or cancels the PopupLifecycle, so showView returns
 * before anything is shown.
 */
package app.popup.newuser;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.BaseMainPopup;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.mainpopup.popup.AdolescentModeAction;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.List;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.download2.DateUtils2;
import app.notification2.ReplyCallbackStub;
import app.popup.queue.PopupLifecycle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class AdolescentModePopup extends BaseMainPopup {
    public String name = "AdolescentModePopup";
    public PopupPriority priority = PopupPriority.ADOLESCENT_MODE;

    // Remembers the time of this popup and shows the dialog if the activity is still alive.
    public static final void showDialog(AdolescentModePopup popup, BaseActivity<?> activity, PopupLifecycle popupCallback, long todayStart) {
        // The day start is saved before the activity check. A day therefore counts as used even
        // when the dialog is then cancelled because the activity is finishing.
        // AdolescentModeCallback compares this stored value with todayStart on the next call.
        AppUtils.getSharedPreferences(activity, "setting_pref", 0).edit().putLong("last_popup_adolescent_time", todayStart).apply();
        String title = AppUtils2.getString2(R.string.ax);
        String content = AppUtils2.getString2(R.string.av);
        // The tip text depends on whether parental control is on.
        String tip = SharePrefManager.isParentsCtrlOpen(activity) ? AppUtils2.getString2(R.string.au) : AppUtils2.getString2(R.string.at);
        String confirmLabel = AppUtils2.getString2(R.string.aw);
        CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 17, confirmLabel, null, true, null, null, false, null, false, null,
                tip, null, false, null, false, null, false, null, true);
        dialog.setOnLink(new AdolescentModeAction(activity));
        if (activity.isNotFinishedOrFinishing()) {
            popupCallback.bindLifecycle(dialog);
            dialog.show(activity.getSupportFragmentManager());
        } else {
            popupCallback.cancel();
        }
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
        long todayStart = DateUtils2.todayStart();
        // Reads 0 when nothing was stored, which is the value AdolescentModeCallback needs for
        // status 1 to show the dialog.
        long lastPopupTime = AppUtils.getSharedPreferences(baseActivity, "setting_pref", 0).getLong("last_popup_adolescent_time", 0L);
        List appConfigIds = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{82});
        AdolescentModeCallback callback = new AdolescentModeCallback(popupLifecycle, lastPopupTime, this, baseActivity, todayStart);
        RennoRexUtils.pullAppConfigs(appConfigIds, new ReplyCallbackStub(callback));
    }
}
