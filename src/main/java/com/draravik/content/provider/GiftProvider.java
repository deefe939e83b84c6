/*
 * Serves the gift_table SQLite table under one content URI, with delete, insert, update and query
 * each checking the URI against a single matcher code first. Each gets its database from
 * DatabaseFactory, which onCreate initialises with the provider's context. When a full-disk error
 * occurs, the inherited onDiskFull receives it, and the method continues with its starting value:
 * 0 rows, row id 0 or a null cursor. Changes are announced with notifyChange on the request URI,
 * which query also registers on its cursors, so open cursors can reload after a write.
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

public final class GiftProvider extends CompatContentProvider {
    /**
     * Only this exact path matches; a gift URI with an id appended is treated as unknown by every
     * method.
     */
    public static final Uri giftUri = Uri.parse("content://dora.voice.changer.provider.gift/gift");
    private static final int GIFT = 1;
    public static UriMatcher giftMatcher;

    static {
        giftMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        giftMatcher.addURI("dora.voice.changer.provider.gift", "gift", GIFT);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int nMatch = giftMatcher.match(uri);
        if (nMatch != GIFT) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        SQLiteDatabase database;
        database = DatabaseFactory.getDatabase();
        int delete = 0;
        try {
            // Selection and args are passed straight to SQLite; a null selection removes all rows
            // of gift_table.
            delete = database.delete("gift_table", selection, selectionArgs);
        } catch (SQLiteFullException e) {
            // delete stays 0 after the error, so the count returned is 0 and observers are not
            // told.
            onDiskFull("gift", e);
        }
        if (delete > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return delete;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        int nMatch = giftMatcher.match(uri);
        if (nMatch == GIFT) {
            // A single directory type, since no per-row gift URI is registered; other URIs get
            // null.
            return "vnd.android.cursor.dir/vnd.yy.gift";
        } else {
            return null;
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        int nMatch = giftMatcher.match(uri);
        boolean replace = false;
        if (nMatch == GIFT) {
            SQLiteDatabase database;
            database = DatabaseFactory.getDatabase();
            if (values.containsKey("__sql_insert_or_replace__")) {
                // The flag selects SQLite REPLACE over plain INSERT, and is removed so it never
                // reaches the table as a column.
                replace = values.getAsBoolean("__sql_insert_or_replace__");
                // drop the flag from a copy, leaving the caller's values as they are
                values = new ContentValues(values);
                values.remove("__sql_insert_or_replace__");
            }

            long rowId = 0;
            try {
                if (replace) {
                    rowId = database.replace("gift_table", null, values);
                } else {
                    rowId = database.insert("gift_table", null, values);
                }
            } catch (SQLiteFullException e) {
                onDiskFull("gift", e);
            }
            // A failed insert or replace returns -1, and a full-disk error leaves 0, so only a
            // real new row passes.
            if (rowId > 0) {
                Uri giftsUri = ContentUris.withAppendedId(uri, rowId);
                if (getContext() != null) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                return giftsUri;
            }
            // Carries the failing value, -1 or 0, in the message.
            throw new SQLiteException(CommonUtils.joinStrLong("Failed to insert row into ", rowId));
        }
        throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
    }

    @Override
    public boolean onCreate() {
        // The platform calls onCreate first, so DatabaseFactory is initialised before any query or
        // write asks it for the database.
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
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        int nMatch = giftMatcher.match(uri);
        if (nMatch == GIFT) {
            // Only the table is fixed; projection, selection and sortOrder come from the caller
            // unchanged.
            sqlBuilder.setTables("gift_table");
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
                // Registers for the URI that the write methods notify, so the cursor's watchers
                // hear of later changes.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
        } catch (SQLiteFullException e) {
            // The cursor was never assigned, so the caller receives null.
            onDiskFull("gift", e);
        }

        return cursor;
    }

    @Override
    public int update(
            @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int nMatch = giftMatcher.match(uri);
        if (nMatch != GIFT) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        SQLiteDatabase database;
        database = DatabaseFactory.getDatabase();
        int update = 0;
        try {
            // A null selection updates every row; a full-disk error leaves update at 0, which
            // skips the notification below.
            update = database.update("gift_table", values, selection, selectionArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("gift", e);
        }

        if (update > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return update;
    }
}
