/*
 * Sets the launcher badge in two independent ways. Each runs in its own try block, so a failure in
 * the first does not skip the second. The first is a com.oppo.unsettledevent broadcast carrying
 * the count, sent only if some receiver matches. The second is a setAppBadgeCount call on the
 * badge content provider.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Collection;

import kotlin.Result;

public final class OppoBadgeUpdater implements BadgeUpdater {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        int i;
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", count);
            intent.putExtra("upgradeNumber", count);
            Collection queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            // The broadcast is sent only when at least one receiver is registered for this action.
            if (!queryBroadcastReceivers.isEmpty()) {
                context.sendBroadcast(intent);
            }
        } catch (Throwable e) {
            // The failure is wrapped in a Result and discarded, so broadcast errors are dropped
            // silently.
            ResultKt.createFailure(e);
        }
        try {
            // A count of 0 is sent to the provider as -1; other counts pass unchanged, so 3 stays
            // 3.
            if (count == 0) {
                i = -1;
            } else {
                i = count;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("app_badge_count", i);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", (String) null, bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
