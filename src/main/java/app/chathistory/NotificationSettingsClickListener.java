/*
 * On click, reports a statistics event with action "5" and opens the system screen where the user
 * can change this app's notification settings. The launch is wrapped in a Kotlin Result, so any
 * throwable is printed instead of escaping the click handler.
 */
package app.chathistory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;

import app.livestats.StatisManager;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("action", "5"));
        StatisManager.INSTANCE.reportEvent("0102072", map);
        Object result;
        // Open the system notification settings of this app
        try {
            Intent intent;
            // API 26 and later have a dedicated app notification settings screen keyed by the
            // package extra; older versions fall back to the app details page, addressed by a
            // package: URI.
            if (Build.VERSION.SDK_INT >= 26) {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            context.startActivity(intent);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Only a Result.Failure carries an exception; the Unit success value yields null and
        // nothing is printed.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            error.printStackTrace();
        }
    }

    public NotificationSettingsClickListener(Context context) {
        this.context = context;
    }
}
