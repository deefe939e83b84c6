/*
 * Runs as a no-argument callback that reports, once, that the auto-start prompt was passed over:
 * while the "permission_auto_start_show_when_attention" flag in the "user_push" preferences is
 * unset, it sets the flag and reports auto_start_attention as "0".
 */
package app.permission.prompt;

import android.content.Context;
import android.content.SharedPreferences;

import com.draravik.MyApplication;

import java.util.HashMap;

import app.AppUtils;
import app.livestats.StatisManager;
import kotlin.jvm.functions.Function0;

// Auto-start attention action
public final class AutoStartAttentionAction implements Function0 {

    public final Context context;

    public AutoStartAttentionAction(Context ctx) {
        context = ctx;
    }

    @Override
    public Object invoke() {
        SharedPreferences prefs = AppUtils.getSharedPreferences(context, "user_push", Context.MODE_PRIVATE);
        boolean shown = prefs.getBoolean("permission_auto_start_show_when_attention", false);
        // The flag defaults to false. Once this action or the auto-start settings action has set
        // it, later calls skip both the write and the event.
        if (!shown) {
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(
                    MyApplication.instance, "user_push", Context.MODE_PRIVATE).edit();
            editor.putBoolean("permission_auto_start_show_when_attention", true);
            editor.apply();

            HashMap<String, String> stats = new HashMap<>();
            stats.put("auto_start_attention", "0");
            StatisManager.InstanceHolder.instance.reportEvent("050101015", stats);
        }
        return null;
    }
}
