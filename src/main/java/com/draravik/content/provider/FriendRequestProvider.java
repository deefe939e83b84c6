/*
 * Serves one SQLite table, friendrequest, through a single content URI. Delete, insert, update and
 * query each check the URI against one matcher code before touching the database. Each gets its
 * handle from DatabaseFactory, which onCreate initialises with the provider's context. A full-disk
 * error is passed to the inherited onDiskFull, and the method then carries on with its default
 * result, so no change is broadcast. Writes that change rows call notifyChange on the request URI,
 * the same URI that query registers on its cursors, so open cursors learn of the change.
 */
package com.draravik.content.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.yy.huanju.content.provider.CompatContentProvider;

import app.database.DatabaseFactory;
import app.util.CommonUtils;

public final class FriendRequestProvider extends CompatContentProvider {
    /**
     * The matcher below accepts only this exact authority and path, so the same URI with a row id
     * appended is rejected as unknown.
     */
    public static final Uri friendRequestUri =
            Uri.parse("content://dora.voice.changer.provider.friendrequest/friendrequest");
    private static final int FRIENDREQUST = 1;
    public static UriMatcher friendRequestMatcher;

    static {
        friendRequestMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        friendRequestMatcher.addURI(
                "dora.voice.changer.provider.friendrequest", "friendrequest", FRIENDREQUST);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int nMatch = friendRequestMatcher.match(uri);
        if (nMatch != FRIENDREQUST) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        SQLiteDatabase database;
        database = DatabaseFactory.getDatabase();
        int delete = 0;
        try {
            // The selection and its args reach SQLite unchanged, so a null selection deletes every
            // row in the table.
            delete = database.delete("friendrequest", selection, selectionArgs);
        } catch (SQLiteFullException e) {
            // After onDiskFull returns, delete is still 0, so the caller sees nothing deleted and
            // no notification is sent.
            onDiskFull("friendRequest", e);
        }
        // Deleting zero rows leaves observers alone; only a real change notifies.
        if (delete > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return delete;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        int nMatch = friendRequestMatcher.match(uri);
        if (nMatch == FRIENDREQUST) {
            // Only the directory type exists here because the provider has no single-row URI; any
            // other URI yields null.
            return "vnd.android.cursor.dir/vnd.yy.friendrequest";
        } else {
            return null;
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        int nMatch = friendRequestMatcher.match(uri);
        boolean replace = false;
        if (nMatch == FRIENDREQUST) {
            SQLiteDatabase database;
            database = DatabaseFactory.getDatabase();
            if (values.containsKey("__sql_insert_or_replace__")) {
                // The flag chooses between SQLite REPLACE, which overwrites a row that clashes on
                // a unique key, and a plain INSERT.
                replace = values.getAsBoolean("__sql_insert_or_replace__");
                // drop the flag from a copy, leaving the caller's values as they are
                values = new ContentValues(values);
                values.remove("__sql_insert_or_replace__");
            }

            long rowId = 0;
            try {
                if (replace) {
                    // Both replace and insert return -1 for a row that failed, which the check
                    // below treats as failure.
                    rowId = database.replace("friendrequest", null, values);
                } else {
                    rowId = database.insert("friendrequest", null, values);
                }
            } catch (SQLiteFullException e) {
                onDiskFull("friendRequest", e);
            }
            if (rowId > 0 && getContext() != null) {
                Uri friendsUri = ContentUris.withAppendedId(uri, rowId);
                getContext().getContentResolver().notifyChange(uri, null);
                return friendsUri;
            }

            // Reached when SQLite returned -1, or when a full-disk error left rowId at 0; the
            // message carries that value.
            throw new SQLiteException(CommonUtils.joinStrLong("Failed to insert row into ", rowId));
        }
        throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
    }

    @Override
    public boolean onCreate() {
        // Android calls onCreate before any other method of a provider, so the factory is ready
        // before getDatabase is first used.
        DatabaseFactory.init(getContext());
        return true;
    }

    @Override
    public Cursor query(
            @NonNull Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        // Only the table is set on the builder; the caller's projection, selection and sortOrder
        // pass through as given, with no grouping, having or limit.
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        int nMatch = friendRequestMatcher.match(uri);
        if (nMatch == FRIENDREQUST) {
            sqlBuilder.setTables("friendrequest");
        } else {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase rDB = DatabaseFactory.getDatabase();
        Cursor cursor = null;
        try {
            cursor =
                    sqlBuilder.query(
                            rDB,
                            projection,
                            selection,
                            selectionArgs,
                            null,
                            null,
                            sortOrder,
                            null);
            if (getContext() != null) {
                // Ties the cursor to the URI that delete, insert and update notify, so whatever
                // watches it can re-query after a write.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
        } catch (SQLiteFullException e) {
            // On a full disk the assignment never happened, so null is returned.
            onDiskFull("friendRequest", e);
        }

        return cursor;
    }

    @Override
    public int update(
            @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int nMatch = friendRequestMatcher.match(uri);
        if (nMatch != FRIENDREQUST) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase database;
        database = DatabaseFactory.getDatabase();
        int update = 0;
        try {
            // As with delete, a null selection applies the values to every row, and a full-disk
            // error leaves the count at 0 so nothing is notified.
            update = database.update("friendrequest", values, selection, selectionArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("friendRequest", e);
        }

        if (update > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return update;
    }
}
