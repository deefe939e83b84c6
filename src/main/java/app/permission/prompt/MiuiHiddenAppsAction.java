/*
 * Runs as a no-argument callback that tries to open the MIUI hidden apps config screen for this
 * package. It then reports whether that jump happened, along with the MIUI version code. When the
 * jump did not happen, it opens the MIUI settings screen instead. Each launch is wrapped so that
 * an exception is only logged and never leaves the method.
 */
package app.permission.prompt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import dora.voice.changer.R;

import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.AppVersion2;
import app.helper.AppHelper;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.jvm.functions.Function0;

// MIUI hidden app config action
public final class MiuiHiddenAppsAction implements Function0 {
    public final Context context;

    public MiuiHiddenAppsAction(Context ctx) {
        this.context = ctx;
    }

    @Override
    public Object invoke() {
        Context ctx = context;
        // Stays true unless the hidden apps screen was actually started. A failed resolve or an
        // exception thrown before startActivity returns leaves it true, and it drives both
        // jump_result and the fallback below.
        boolean success = true;

        try {
            Intent intent = new Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY");
            intent.putExtra("package_name", AppVersion2.getPackageName());
            intent.putExtra("package_label", AppUtils2.getString2(R.string.ag0));

            PackageManager pm = AppState.getContext().getPackageManager();
            // The intent is launched only when the package manager resolves it to an activity. A
            // null package manager is treated the same as an unresolved intent.
            if ((pm != null ? intent.resolveActivity(pm) : null) != null) {
                ctx.startActivity(intent);
                success = false;
            } else {
                Logger.e("PermissionUtils", "get cn null");
            }
        } catch (Exception e) {
            Logger.error("PermissionUtils", CommonUtils.printStackNewBuilder(e, "start ex : ").append(e.toString()).toString());
        }

        HashMap<String, String> statsParams = new HashMap<>();
        statsParams.put("miui_os", String.valueOf(AppHelper.getMiuiVersionCode()));
        // "0" means the hidden apps screen was not opened and the fallback follows; "1" means it
        // was opened.
        statsParams.put("jump_result", success ? "0" : "1");
        StatisManager.InstanceHolder.instance.reportEvent("0301032", statsParams);

        // The hidden apps screen could not be opened: fall back to the MIUI settings screen
        if (success) {
            try {
                Intent miuiSettings = new Intent();
                miuiSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Targets the settings app's MiuiSettings class directly. If that activity does
                // not exist, startActivity throws and the error is only logged.
                miuiSettings.setClassName("com.android.settings", "com.android.settings.MiuiSettings");
                ctx.startActivity(miuiSettings);
            } catch (Exception e) {
                Logger.error("PermissionUtils", CommonUtils.printStackNewBuilder(e, "start miui setting ex : ").append(e.toString()).toString());
            }
        }

        return null;
    }
}
