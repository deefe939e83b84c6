/*
 * Opens the system screen where the user can change this app's notification settings, starting it
 * from a Fragment. Android 8.0 (API 26) and later get the app notification settings action with a
 * package extra; older versions get the app details screen, addressed by a package URI. Any
 * Throwable thrown while building or starting the intent is caught and only printed, so the caller
 * never sees a failure.
 */
package app.media.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class NotificationPermissionHelper {

    private NotificationPermissionHelper() {
    }

    public static final void openNotificationSettings(Fragment fragment) {
        Object result;
        Intent intent;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = fragment.getContext();
                // A Fragment that is not attached to a context gives a null package extra here;
                // the branch below would then build "package:null".
                intent = intent2.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null);
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                Context fragmentContext = fragment.getContext();
                sb.append(fragmentContext != null ? fragmentContext.getPackageName() : null);
                intent.setData(Uri.parse(sb.toString()));
            }
            Intrinsics.checkNotNullExpressionValue(intent, "if (android.os.Build.VER\u2026          }\n            }");
            fragment.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Unit marks success; only a captured failure carries an exception to print.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            error.printStackTrace();
        }
    }
}
