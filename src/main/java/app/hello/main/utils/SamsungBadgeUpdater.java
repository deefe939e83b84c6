package app.hello.main.utils;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.media.transfer.BadgeUpdater;

/**
 * Badge count for Samsung launchers: the launcher's badge table (one row per package and class).
 */
public final class SamsungBadgeUpdater implements BadgeUpdater {
    private static final Uri BADGE_URI = Uri.parse("content://com.sec.badge/apps?notify=true");

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        ContentResolver resolver = context.getContentResolver();
        String packageName = componentName.getPackageName();
        String className = componentName.getClassName();
        ContentValues values = new ContentValues();
        values.put("package", packageName);
        values.put("class", className);
        values.put("badgecount", count);
        Cursor cursor = null;
        try {
            cursor = resolver.query(BADGE_URI, new String[]{"_id"}, "package=? AND class=?",
                    new String[]{packageName, className}, null);
            if (cursor != null && cursor.moveToFirst()) {
                resolver.update(BADGE_URI, values, "package=? AND class=?", new String[]{packageName, className});
            } else {
                resolver.insert(BADGE_URI, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
