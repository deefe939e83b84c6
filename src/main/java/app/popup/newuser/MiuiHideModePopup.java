/*
 * Shows a dialog about the MIUI hide mode when its stored state allows it, and reports the
 * device's MIUI version code. showView first fills the "miui_hide_mode_show_state" preference in
 * the "app_status" store, once only. It then uses that state, the "miui_hide_mode_enable" flag and
 * the MIUI version code to decide whether to show the alert through the activity or cancel the
 * popup lifecycle.
 */
package app.popup.newuser;

import android.content.Context;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.helper.AppHelper;
import app.livestats.StatisManager;
import app.permission.prompt.MiuiHideModeToggle;
import app.permission.prompt.MiuiHiddenAppsAction;
import app.permission.prompt.NoOpAction;
import app.pref.Preferences;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.HashMap;

@Metadata
public final class MiuiHideModePopup extends GatedMainPopup {
    public String name = "MIUIHideModePopup";

    public PopupPriority priority = PopupPriority.MIUI_HIDE_MODE;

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
            Context context = AppState.getContext();
            // -1 means the state was never written. It is then computed once: 1 for a MIUI device
            // with a version code above 6, otherwise 0. For example, version code 12 stores 1, and
            // later calls skip this block.
            if (AppUtils.getSharedPreferences(context, "app_status", 0).getInt("miui_hide_mode_show_state", -1) == -1) {
                if (AppHelper.isMiuiDevice() && AppHelper.getMiuiVersionCode() > 6) {
                    CommonUtils.putIntPref(context, "app_status", 0, "miui_hide_mode_show_state", 1);
                } else {
                    CommonUtils.putIntPref(context, "app_status", 0, "miui_hide_mode_show_state", 0);
                }
            }
            // The dialog shows when the state is 1 and the enable flag is not false (it defaults
            // to true). It also shows when the version code is 10 or more and miuiHideModeShown is
            // true. && binds before ||, so either side alone is enough.
            if (AppUtils.getSharedPreferences(context, "app_status", 0).getInt("miui_hide_mode_show_state", -1) == 1
                    && AppUtils.getSharedPreferences(context, "app_status", 0).getBoolean("miui_hide_mode_enable", true)
                    || AppHelper.getMiuiVersionCode() >= 10 && Preferences.StatPrefHolder.miuiHideModeShown.getValue()) {
                String message;
                String title;
                // Version code 10 and above uses its own pair of message and title strings.
                if (AppHelper.getMiuiVersionCode() >= 10) {
                    message = AppUtils2.getString2(R.string.cd_);
                    title = AppUtils2.getString2(R.string.cda);
                } else {
                    message = AppUtils2.getString2(R.string.cdb);
                    title = AppUtils2.getString2(R.string.cdd);
                }
                CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                builder.title = title;
                builder.message = message;
                // Gravity.START
                builder.gravity = 8388611;
                builder.positiveText = AppUtils2.getString2(R.string.cde);
                builder.negativeText = AppUtils2.getString2(R.string.cdc);
                builder.checkboxText = AppUtils2.getString2(R.string.r1);
                // The positive button runs MiuiHiddenAppsAction and the checkbox runs
                // MiuiHideModeToggle, both given the activity. The negative button runs
                // NoOpAction.
                builder.onPositive = new MiuiHiddenAppsAction(baseActivity);
                builder.onNegative = NoOpAction.instance;
                builder.onCheckboxOpt = new MiuiHideModeToggle(baseActivity);
                // The lifecycle is handed to showAlert rather than bound or cancelled here.
                baseActivity.showAlert(builder, popupLifecycle);
            } else {
                popupLifecycle.cancel();
            }
            // The event is reported for every MIUI device whether or not the dialog was shown,
            // with the version code under "miui_os".
            if (AppHelper.isMiuiDevice()) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("miui_os", String.valueOf(AppHelper.getMiuiVersionCode()));
                StatisManager.instance.reportEvent("0301031", hashMap);
            }
        } else {
            popupLifecycle.cancel();
        }
    }
}
