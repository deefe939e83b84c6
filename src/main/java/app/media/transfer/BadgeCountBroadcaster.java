/*
 * Announces a new launcher badge count by broadcasting a BADGE_COUNT_UPDATE intent. The intent
 * carries the count and the component's package and class names. A separate explicit copy goes to
 * each package that has a receiver for it, and nothing is sent when no receiver matches.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BadgeCountBroadcaster implements BadgeUpdater {
    public static final BadgeCountBroadcaster INSTANCE = new BadgeCountBroadcaster();

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        PackageManager packageManager = context.getPackageManager();
        List queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
        // A null result from queryBroadcastReceivers is treated as an empty list, so no broadcast
        // is sent in that case.
        if (queryBroadcastReceivers == null) {
            queryBroadcastReceivers = EmptyList.INSTANCE;
        }
        if (!queryBroadcastReceivers.isEmpty()) {
            for (ResolveInfo resolveInfo : (List<ResolveInfo>) queryBroadcastReceivers) {
                // Each receiver gets its own copy restricted with setPackage, which makes every
                // broadcast explicit to exactly one package while keeping all the extras.
                Intent intent2 = new Intent(intent);
                intent2.setPackage(resolveInfo.activityInfo.packageName);
                context.sendBroadcast(intent2);
            }
        }
    }
}
