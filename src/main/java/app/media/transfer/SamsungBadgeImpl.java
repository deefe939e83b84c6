/*
 * Sets the badge count through a launcher badge content provider. setBadgeCount queries the rows
 * for the component's package and sets badgecount on each row by its _id. It inserts a new row
 * with package, class and count only when no row's class equals the component's class. buildValues
 * builds the values for both kinds of write, and the cursor is closed in every case.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SamsungBadgeImpl implements BadgeUpdater {
    /**
     * Column 0 is _id and is read by position in the loop; class is looked up by name.
     */
    public static final String[] PROJECTION = {"_id", "class"};

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Uri contentUri = Uri.parse("content://com.sec.badge/apps?notify=true");
        ContentResolver mContentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(mContentResolver, "context.contentResolver");
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(contentUri, PROJECTION, "package=?", new String[]{componentName.getPackageName()}, null);
            // A null cursor skips both updating and inserting.
            if (cursor != null) {
                String launcherClassName = componentName.getClassName();
                Intrinsics.checkNotNullExpressionValue(launcherClassName, "componentName.className");
                boolean flag = false;
                while (cursor.moveToNext()) {
                    int rowId = cursor.getInt(0);
                    mContentResolver.update(contentUri, buildValues(componentName, count, false), "_id=?", new String[]{String.valueOf(rowId)});
                    // Example: rows with classes A and B and a launcher class of B update both
                    // rows and insert nothing. A launcher class of C updates both rows and then
                    // inserts a row for C.
                    if (Intrinsics.areEqual(launcherClassName, cursor.getString(cursor.getColumnIndex("class")))) {
                        flag = true;
                    }
                }
                if (!flag) {
                    mContentResolver.insert(contentUri, buildValues(componentName, count, true));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final ContentValues buildValues(ComponentName componentName, int count, boolean isInsert) {
        ContentValues mContentValues = new ContentValues();
        // Updates change only badgecount; inserts also need package and class to create the row.
        if (isInsert) {
            mContentValues.put("package", componentName.getPackageName());
            mContentValues.put("class", componentName.getClassName());
        }
        mContentValues.put("badgecount", Integer.valueOf(count));
        return mContentValues;
    }
}
