/*
 * Runs as a no-argument callback that opens the auto-start settings screen supplied by the battery
 * whitelist helper. It then records the auto-start prompt as shown and reports
 * auto_start_attention as "1".
 */
package app.permission.prompt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.draravik.MyApplication;
import com.yy.huanju.compat.CommonCompat;

import java.util.HashMap;

import app.AppUtils;
import app.compat.guide.BatteryWhitelistHelper;
import app.livestats.StatisManager;
import kotlin.jvm.functions.Function0;

// Auto-start settings action
public final class AutoStartSettingsAction implements Function0 {

    public final Context context;

    public AutoStartSettingsAction(Context ctx) {
        context = ctx;
    }

    @Override
    public Object invoke() {
        Context ctx = context;

        CommonCompat compat = (CommonCompat) BatteryWhitelistHelper.getInstance();
        Intent intent = compat.findSettingsIntent(ctx);
        // When no matching intent is found, nothing is opened, but the flag is still set and the
        // event is still reported.
        if (intent != null) {
            // NEW_TASK lets the launch work when the stored context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }

        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(
                MyApplication.instance, "user_push", Context.MODE_PRIVATE).edit();
        // Unlike the attention action, this writes the flag and reports the event on every call,
        // without checking the flag first.
        editor.putBoolean("permission_auto_start_show_when_attention", true);
        editor.apply();

        HashMap<String, String> stats = new HashMap<>();
        stats.put("auto_start_attention", "1");
        StatisManager.InstanceHolder.instance.reportEvent("050101015", stats);
        return null;
    }
}
