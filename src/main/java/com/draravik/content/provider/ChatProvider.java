/*
 * Exposes the chats table of the shared database through a content provider, accepting the whole
 * table, one row by _id, or rows by numeric chat_id. Each operation first resolves the URI with
 * uriMatcher into the table and an optional fixed WHERE term. It then runs against the database
 * from DatabaseFactory, which onCreate initializes. A full disk is handed to onDiskFull instead of
 * propagating, and write methods announce a change on the request URI only when at least one row
 * was affected.
 */
package com.draravik.content.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.yy.huanju.content.provider.CompatContentProvider;

import app.database.DatabaseFactory;
import app.logging.Logger;
import app.util.CommonUtils;

public final class ChatProvider extends CompatContentProvider {

    /**
     * Collection URI matching CHAT; insert appends the new row id to a URI of this form, e.g.
     * .../chats/7.
     */
    public static final Uri chatsUri = Uri.parse("content://dora.voice.changer.provider.chat/chats");

    /**
     * The trailing slash adds no segment, so a client appends an id segment, e.g.
     * .../chats/cid/42, to reach CHAT_CID.
     */
    public static final Uri chatIdUri = Uri.parse("content://dora.voice.changer.provider.chat/chats/cid/");

    private static final int CHAT = 1;
    private static final int CHAT_ID = 2;
    private static final int CHAT_CID = 3;

    /**
     * The static block registers the patterns once at class load, and every instance shares them.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("dora.voice.changer.provider.chat", "chats", CHAT);
        // # accepts only digit segments, so chats/abc matches nothing and is rejected as unknown.
        uriMatcher.addURI("dora.voice.changer.provider.chat", "chats/#", CHAT_ID);
        // * accepts any segment, which is why the chat_id paths parse it through numericSegment;
        // the extra cid segment keeps this apart from chats/#.
        uriMatcher.addURI("dora.voice.changer.provider.chat", "chats/cid/*", CHAT_CID);
    }

    /**
     * Turns a path segment into a long so only a number reaches the SQL text: "42" gives 42, while
     * "abc" or an out-of-range value becomes the same IllegalArgumentException an unmatched URI
     * raises.
     */
    private static long numericSegment(Uri uri, String segment) {
        try {
            return Long.parseLong(segment);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }
    }

    @Override
    public boolean onCreate() {
        // Must run before any operation calls DatabaseFactory.getDatabase; returning true marks
        // the provider as loaded.
        DatabaseFactory.init(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
            case CHAT:
                qb.setTables("chats");
                break;
            case CHAT_ID:
                qb.setTables("chats");
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            case CHAT_CID:
                qb.setTables("chats");
                // Example: chats/cid/42 adds chat_id=42, which the builder ANDs with the caller's
                // selection.
                qb.appendWhere("chat_id=" + numericSegment(uri, uri.getPathSegments().get(2)));
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        Cursor c = null;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        try {
            // If the disk is full the catch leaves c null, and that null is what the caller
            // receives.
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
            if (getContext() != null) {
                c.setNotificationUri(getContext().getContentResolver(), uri);
            }
        } catch (SQLiteFullException e) {
            onDiskFull("chat", e);
        }

        return c;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Unmatched URIs fall through to null here instead of throwing as the other operations do.
        switch (uriMatcher.match(uri)) {
            case CHAT:
                return "vnd.android.cursor.dir/vnd.yy.chat";

            case CHAT_ID:
            case CHAT_CID:
                return "vnd.android.cursor.item/vnd.yy.chat";
        }
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues initialValues) {
        long rowId = 0;

        if (uriMatcher.match(uri) != CHAT) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();

        try {
            // SQLiteDatabase.insert reports most SQL errors by returning -1, so failure is caught
            // by the rowId test rather than an exception.
            rowId = db.insert("chats", null, initialValues);
        } catch (SQLiteFullException e) {
            onDiskFull("chat", e);
        }

        if (rowId > 0) {
            Uri newUri = ContentUris.withAppendedId(uri, rowId);
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return newUri;
        }

        // Reached both for a -1 result and after a disk-full failure, so callers get an exception,
        // never a null URI.
        throw new SQLException(CommonUtils.concatUri("Failed to insert row into ", uri));
    }

    @Override
    public int delete(@NonNull Uri uri, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        String where;

        switch (uriMatcher.match(uri)) {
            case CHAT:
                where = whereClause;
                break;
            case CHAT_ID:
                where = CommonUtils.newBuilderStr("_id = ").append(uri.getPathSegments().get(1)).toString();
                if (null != whereClause) {
                    where = CommonUtils.concatThree(where, " AND ", "(" + whereClause + ")");
                }
                break;
            case CHAT_CID:
                where = CommonUtils.newBuilderStr("chat_id = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(2)))).toString();
                if (null != whereClause) {
                    where = CommonUtils.concatThree(where, " AND ", "(" + whereClause + ")");
                }
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        try {
            // count stays 0 after a disk-full failure, which also suppresses the notification.
            count = db.delete("chats", where, whereArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("chat", e);
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        String where;

        switch (uriMatcher.match(uri)) {
            case CHAT:
                where = whereClause;
                break;
            case CHAT_ID:
                where = CommonUtils.newBuilderStr("_id = ").append(uri.getPathSegments().get(1)).toString();
                if (null != whereClause) {
                    where = CommonUtils.concatThree(where, " AND ", "(" + whereClause + ")");
                }
                break;
            case CHAT_CID:
                where = CommonUtils.newBuilderStr("chat_id = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(2)))).toString();
                if (null != whereClause) {
                    where = CommonUtils.concatThree(where, " AND ", "(" + whereClause + ")");
                }
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        try {
            count = db.update("chats", values, where, whereArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("chat", e);
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        // Row URIs are refused before any transaction is opened.
        if (uriMatcher.match(uri) != CHAT) {
            throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        int rowCount = 0;
        SQLiteDatabase db = DatabaseFactory.getDatabase();

        try {
            // One transaction for the whole batch. Any failure before setTransactionSuccessful
            // rolls back every row, and rowCount is then reset to zero.
            db.beginTransaction();

            for (ContentValues i : values) {
                // a marker key in the values selects replace instead of insert
                boolean replace = false;
                if (i.containsKey("__sql_insert_or_replace__")) {
                    replace = i.getAsBoolean("__sql_insert_or_replace__");
                    // The copy lets the marker be removed without changing the caller's array
                    // element, so it is never written as a column.
                    i = new ContentValues(i);
                    i.remove("__sql_insert_or_replace__");
                }

                // replace runs INSERT OR REPLACE, overwriting a row that clashes on a unique key;
                // a -1 from either call is not counted but does not stop the batch.
                if ((replace ? db.replace("chats", null, i)
                        : db.insert("chats", null, i)) > 0) {
                    rowCount++;
                }
            }

            db.setTransactionSuccessful();
        } catch (SQLiteFullException e) {
            rowCount = 0;
            onDiskFull("chat", e);
        } catch (SQLException e) {
            // SQL errors are logged, not thrown. The batch is then rolled back and zero is
            // returned.
            rowCount = 0;
            Logger.error("huanju-database", "bulk insert group error", e);
        } finally {
            // Runs on every path; it commits only if setTransactionSuccessful was reached,
            // otherwise it rolls back.
            db.endTransaction();
        }

        if (rowCount > 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowCount;
    }
}
