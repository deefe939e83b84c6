/*
 * Overrides CommonCompat for a ROM whose version comes from AppHelper.getMiuiVersionCode. It picks
 * guide texts, settings screens and candidate activities from that code and Build.VERSION.SDK_INT.
 * Guide dialogs go through RennoRexUtils.showRationaleDialog with action objects built from this
 * instance, which lets GoToPowerSettingAction call back into openPowerSettings. Settings launches
 * form a chain: power settings fall back to gotoAppSettings, which tries two permission editors
 * and then app detail settings. The notification-policy dialog collects its text in a
 * StringBuilder and uses LockScreenAction.
 */
package app.compat.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.helper.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;

public class MiuiCompat extends CommonCompat {

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> onNext) {
        String message;
        String hintTitle = AppUtils2.getString2(R.string.b7);
        String notNow = AppUtils2.getString2(R.string.b_p);
        int miuiVersionCode = AppHelper.getMiuiVersionCode();
        CommonUtils.logWithValue("allowRunInBackground xiaomi miuiVersion:", miuiVersionCode, "Compat");
        // Unknown (-1) and codes above 10 take cdi, while codes of 10 and below take cdh. So 12
        // gives cdi and 10 gives cdh.
        if (miuiVersionCode == -1 || miuiVersionCode > 10) {
            message = AppUtils2.getString2(R.string.cdi);
        } else {
            message = AppUtils2.getString2(R.string.cdh);
        }
        // KeepInBackgroundCancelReport.INSTANCE is paired with MiuiHiddenAppsAction, which gets
        // this instance, the context and onNext.
        RennoRexUtils.showRationaleDialog(context, true, false, hintTitle, message, notNow, null, KeepInBackgroundCancelReport.INSTANCE, new MiuiHiddenAppsAction(this, context, onNext), null);
    }

    @Override
    public String getGuideText() {
        String keepLiveHanging = AppUtils2.getString2(R.string.ag0);
        return AppUtils2.getFormattedString(R.string.cd9, keepLiveHanging);
    }

    @Override
    public void onCompatHandled(Context context) {
        // On API 21 and 22 this hook runs the permission editor chain; on other levels it does
        // nothing.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            gotoAppSettings(context);
        }
    }

    @Override
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
        int i = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        String appName = AppUtils2.getString2(R.string.ag0);
        // From API 29 the body is the amp and amn lines joined by a newline, plus amt when Do Not
        // Disturb is on; older levels show only amo. No ROM version affects the text here.
        if (i >= 29) {
            String closeLiveHanging = AppUtils2.getFormattedString(R.string.amp, appName);
            String openLiveHanging = AppUtils2.getFormattedString(R.string.amn, appName);
            builder.append(closeLiveHanging);
            builder.append("\n");
            builder.append(openLiveHanging);
            boolean isDndMode;
            // Do Not Disturb is on when zen_mode is not 0
            if (i >= 29) {
                try {
                    // A missing zen_mode entry is logged and treated as Do Not Disturb off, so amt
                    // is then left out.
                    isDndMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
                } catch (Settings.SettingNotFoundException e) {
                    Logger.error("LockScreenManager", CommonUtils.newStringBuilder("isDndModeInAndroidQ exception:").append(e.getMessage()).toString());
                    isDndMode = false;
                }
            } else {
                isDndMode = false;
            }
            if (isDndMode) {
                String failedToOpenLiveHanging = AppUtils2.getString2(R.string.amt);
                builder.append("\n");
                builder.append(failedToOpenLiveHanging);
            }
        } else {
            String liveHanging = AppUtils2.getFormattedString(R.string.amo, appName);
            builder.append(liveHanging);
        }
        String dialogTitle = AppUtils2.getString2(R.string.agg);
        String confirmText = AppUtils2.getString2(R.string.b8e);
        LockScreenAction lockScreenAction = new LockScreenAction(context);
        // The builder is passed as the message, so every line appended above reaches the dialog.
        CommonDialogV3.Companion.newInstance(dialogTitle, builder, 17, confirmText, lockScreenAction, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true).show(fragmentManager);
    }

    @Override
    public void openAppSettingsWithCallback(Context context, Function0<Unit> callback) {
        String title = AppUtils2.getString2(R.string.afn);
        String neverShowAgain = AppUtils2.getString2(R.string.b_p);
        String content;
        int miuiVersionCode = AppHelper.getMiuiVersionCode();
        // Same threshold as the guide dialog: -1 or above 10 gives cdf, and 10 and below gives
        // cdg.
        if (miuiVersionCode == -1 || miuiVersionCode > 10) {
            content = AppUtils2.getString2(R.string.cdf);
        } else {
            content = AppUtils2.getString2(R.string.cdg);
        }
        // GoToPowerSettingAction carries the callback along with this instance and the context;
        // SleepModeCancelReport.INSTANCE fills the other Function0 slot.
        RennoRexUtils.showRationaleDialog(context, true, false, title, content, neverShowAgain, null, SleepModeCancelReport.INSTANCE, new GoToPowerSettingAction(this, context, callback), null);
    }

    @Override
    public void gotoAppSettings(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        // The same intent is reused, so the second attempt keeps the action and extra_pkgname and
        // only swaps the activity class.
        if (!startActivityIfExported(context, intent)) {
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            if (!startActivityIfExported(context, intent)) {
                // Reached only if neither permission editor starts.
                openAppDetailSettings(context);
            }
        }
    }

    @Override
    public boolean isDialogShown() {
        // Constant true, as are isPermissionGranted, isAutoStartEnabled and needsRestart.
        return true;
    }

    @Override
    public boolean isPermissionGranted() {
        return true;
    }

    @Override
    public boolean isAutoStartEnabled() {
        return true;
    }

    @Override
    public String getHelpUrl() {
        return "https://h5.example/guide/index.html#/xiaomi";
    }

    @Override
    public boolean needsRestart() {
        return true;
    }

    /**
     * Called from GoToPowerSettingAction when the scenario power-saving screen does not start. It
     * sends the package name and the ag0 label, and falls back to gotoAppSettings if this screen
     * does not start either.
     */
    public final void openPowerSettings(Context context) {
        Intent intent = new Intent();
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("package_label", AppUtils2.getString2(R.string.ag0));
        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"));
        if (!startActivityIfExported(context, intent)) {
            gotoAppSettings(context);
        }
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> pairs) {
        // One candidate: the autostart management activity in the security center package.
        pairs.put("com.miui.permcenter.autostart.AutoStartManagementActivity", "com.miui.securitycenter");
    }

    @Override
    public int getRequestCode() {
        PhoneType type = PhoneType.MIUI;
        // Fixed code 3.
        return 3;
    }
}
