/*
 * Exposes note_table through one URI, the note path under this provider's authority, and rejects
 * every other URI with IllegalArgumentException. Each method gets the shared database from
 * DatabaseFactory, which onCreate initialises, and passes the caller's values, selection and sort
 * order straight to SQLite. Writes notify observers of the URI only when rows changed, and query
 * registers its cursor on that URI so those notifications reach it. A full disk goes to onDiskFull
 * with the tag "note", after which the method returns its zero or null default.
 */
package com.draravik.content.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.yy.huanju.content.provider.CompatContentProvider;

import app.database.DatabaseFactory;

public final class NoteProvider extends CompatContentProvider {
    /**
     * Filled once in the static block; match yields CODE_NOTE only for the exact note path.
     */
    public static UriMatcher uriMatcher;

    private static final String AUTHORITY = "dora.voice.changer.provider.note";
    private static final String DIR_PATH = "note";
    private static final int CODE_NOTE = 1;

    static {
        // content provider URI
        Uri.parse("content://" + AUTHORITY + "/" + DIR_PATH);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, DIR_PATH, CODE_NOTE);
    }

    @Override
    public int delete(@NonNull Uri uri, String where, String[] whereArgs) {
        if (uriMatcher.match(uri) != CODE_NOTE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        int delCount = 0;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        try {
            delCount = db.delete("note_table", where, whereArgs);
            // Notifies only when something was deleted; getContext() is null before the provider
            // is attached.
            if (delCount > 0 && getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return delCount;
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull("note", ex);
        }
        // Reached only after onDiskFull, with delCount still 0.
        return delCount;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (uriMatcher.match(uri)) {
        case CODE_NOTE:
            return "vnd.android.cursor.dir/vnd.yy.note";
        default:
            break;
        }
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        if (uriMatcher.match(uri) != CODE_NOTE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        long rowid = 0;
        boolean replace = false;
        ContentValues cv = values;
        // __sql_insert_or_replace__ is a control flag, not a column: it chooses REPLACE over
        // INSERT, and it is removed from a copy so SQLite never sees it and the caller's values
        // are left unchanged.
        if (cv.containsKey("__sql_insert_or_replace__")) {
            replace = cv.getAsBoolean("__sql_insert_or_replace__");
            cv = new ContentValues(cv);
            cv.remove("__sql_insert_or_replace__");
        }
        try {
            if (replace) {
                rowid = db.replace("note_table", null, cv);
            } else {
                rowid = db.insert("note_table", null, cv);
            }
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull("note", ex);
        }

        // insert and replace return -1 on failure and rowid stays 0 after a full disk, so both
        // give null with no notification; success returns the note URI with the new row id
        // appended.
        if (rowid > 0) {

            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return ContentUris.withAppendedId(uri, rowid);
        }
        return null;
    }

    @Override
    public boolean onCreate() {

        DatabaseFactory.init(getContext());

        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // check incoming uri
        if (uriMatcher.match(uri) != CODE_NOTE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        // Set the table
        sqLiteQueryBuilder.setTables("note_table");

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        Cursor cursor = null;
        try {
            // Null group-by, having and limit make this one flat query bounded only by the
            // caller's selection and sort order.
            cursor = sqLiteQueryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
            // Register to watch a content URI for changes
            if (getContext() != null) {
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull("note", ex);
        }

        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uriMatcher.match(uri) != CODE_NOTE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int updated = 0;
        try {
            updated = db.update("note_table", values, selection, selectionArgs);
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull("note", ex);
        }
        // Runs after the try, so a full disk leaves updated at 0 and sends no notification.
        if (updated > 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return updated;
    }
}
