/*
 * Serves one push_messages table through the ContentProvider interface, using a separate SQLite
 * database for each uid. Callers build the URI with getContentUri, which puts the uid in a query
 * parameter. Each operation reads the uid back with getQueryParameterLong, rejects uid 0, asks
 * DatabaseFactory for that uid's database, and only then checks the URI against the static
 * matcher. onCreate hands the application context to DatabaseFactory before any of this runs. The
 * checked failures (uid 0, no database, unmatched URI) are logged and reported as -1 or null.
 */
package com.draravik.sdk.push.database.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Log2;
import app.push.db.DatabaseFactory;
import app.push.db.MessageSQLiteOpenHelper;

public class PushMessageProvider extends ContentProvider {
    /**
     * Built with -1 as the no-match code, so match returns -1 for any URI not registered below,
     * and the switch statements treat that the same as default.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    public static Uri getContentUri(int uid) {
        Uri.Builder build;
        if (uid == 0) {
            Log2.error("bigo-push", "PushMessageProvider#getContentUri, error, uid is 0.");
            return null;
        }
        if (uid == 0) {
            Log2.error("bigo-push", "PushMessageProvider#getBaseUriBuilder, error, uid is 0.");
            build = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("content");
            builder.authority("dora.voice.changer.content.provider.pushmsg");
            // Writes the uid as unsigned, so -2 becomes 4294967294. The operations below parse
            // that as a long, and their (int) cast turns it back into -2.
            builder.appendQueryParameter("uid", String.valueOf(((long) uid) & 4294967295L));
            builder.appendPath("push_messages");
            build = builder;
        }
        if (build != null) {
            return build.build();
        }
        return null;
    }

    /**
     * Returns -1 when the uri is null, the key is empty, or the parameter is missing or empty. It
     * also returns -1 when the value has a non-digit character (a leading minus sign counts) or is
     * too large for a long, in which case the NumberFormatException is caught.
     */
    public static long getQueryParameterLong(Uri uri, String key) {
        if (uri == null) {
            Log2.error("bigo-push", "PushMessageProvider#getQueryParameter, error, uri is null.");
            return -1;
        } else if (TextUtils.isEmpty(key)) {
            Log2.error("bigo-push", "PushMessageProvider#getQueryParameter, error, key is null.");
            return -1;
        } else {
            String q = uri.getQueryParameter(key);
            long value = -1L;
            if (!TextUtils.isEmpty(q)) {
                if (TextUtils.isDigitsOnly(q)) {
                    try {
                        value = Long.valueOf(q);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            return value;
        }
    }

    static {
        // Matching looks only at authority and path, so the uid query parameter does not change
        // the match: any push_messages URI with this authority gives code 1.
        uriMatcher.addURI("dora.voice.changer.content.provider.pushmsg", "push_messages", 1);
    }

    /**
     * Returns -1 for uid 0, a missing database or an unmatched URI, and 0 for a null or empty
     * array. Otherwise it returns how many rows got a positive row id, or 0 if an Exception rolled
     * the batch back.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] contentValues) {
        int effectedRows = -1;
        String reason;
        StringBuilder sb = new StringBuilder();
        sb.append("PushMessageProvider#bulkInsert push_messages table");
        sb.append(", uri:{");
        sb.append(uri);
        sb.append("}");
        reason = sb.toString();
        long uid = getQueryParameterLong(uri, "uid");
        if (uid == 0) {

            reason = "PushMessageProvider#bulkInsert push_messages table error, uid is 0.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        SQLiteDatabase database = DatabaseFactory.getDatabase((int) uid);
        if (database == null) {
            reason = "PushMessageProvider#bulkInsert data into push_messages table error, db is null.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        switch (uriMatcher.match(uri)) {
            case -1:
            default:
                reason = "PushMessageProvider#bulkInsert push_messages table with unknown uri:" + uri;;
                Log2.error("bigo-push", reason);
                break;
            case 1:
                if (contentValues == null || contentValues.length <= 0) {
                    reason = "PushMessageProvider#insertNewMessages, values is empty.";
                    Log2.error("bigo-push", reason);
                    effectedRows = 0;
                    break;
                }
                long start = SystemClock.elapsedRealtime();
                effectedRows = 0;
                try {
                    // All rows go in one transaction. A throw partway through ends it without
                    // setTransactionSuccessful, so the whole batch rolls back. The returned count
                    // is then reset to 0, since no rows were stored.
                    database.beginTransaction();
                    for (ContentValues values : contentValues) {
                        boolean insertOrReplace = false;
                        // Removes the marker key before the write so it is not taken as a column.
                        // A true value switches the row to replace, so a conflicting row is
                        // overwritten instead of failing. The caller's ContentValues is changed by
                        // this removal.
                        if (values.containsKey("__sql_insert_or_replace__")) {
                            insertOrReplace = values.getAsBoolean("__sql_insert_or_replace__");
                            values.remove("__sql_insert_or_replace__");
                        }
                        long rows;
                        if (insertOrReplace) {
                            rows = database.replace("push_messages", null, values);
                        } else {
                            rows = database.insert("push_messages", null, values);
                        }
                        // insert and replace return -1 instead of throwing when a row fails, so
                        // the transaction carries on. Example: three values where one plain insert
                        // hits a constraint gives effectedRows 2, and the other two rows are
                        // committed.
                        if (rows > 0) {
                            effectedRows += 1;
                        }
                    }
                    database.setTransactionSuccessful();
                    // Once the transaction is marked successful, a failure in endTransaction is
                    // only logged, and the count already gathered is still returned.
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        reason = "PushMessageProvider#insertNewMessages error";
                        Log2.exception("bigo-push", reason, e);
                    }
                } catch (Exception e) {
                    effectedRows = 0;
                    reason = "PushMessageProvider#insertNewMessages error";
                    Log2.exception("bigo-push", reason, e);
                    try {
                        database.endTransaction();
                    } catch (Exception e2) {
                        reason = "PushMessageProvider#insertNewMessages error";
                        Log2.exception("bigo-push", reason, e2);
                    }
                } catch (Throwable th) {
                    try {
                        database.endTransaction();
                    } catch (Exception e3) {
                        reason = "PushMessageProvider#insertNewMessages error";
                        Log2.exception("bigo-push", reason, e3);
                    }
                    throw th;
                }
                long end = SystemClock.elapsedRealtime();

                StringBuilder sb2 = new StringBuilder();
                sb2.append("PushMessageProvider#insertNewMessages use time=");
                sb2.append(end - start);
                reason = sb2.toString();
                Log2.info("bigo-push", reason);
                break;
        }
        return effectedRows;
    }

    /**
     * Returns the number of rows SQLite deleted, or -1 for uid 0, a missing database or an
     * unmatched URI.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int effectedRows = -1;
        String reason;
        StringBuilder sb = new StringBuilder();
        sb.append("PushMessageProvider#delete push_messages table");
        sb.append(", uri:{");
        sb.append(uri);
        sb.append("}");
        reason = sb.toString();
        long uid = getQueryParameterLong(uri, "uid");
        if (uid == 0) {
            reason = "PushMessageProvider#delete push_messages table error, uid is 0.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        SQLiteDatabase database = DatabaseFactory.getDatabase((int) uid);
        if (database == null) {
            reason = "PushMessageProvider#delete push_messages table error, db is null.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        switch (uriMatcher.match(uri)) {
            case -1:
            default:
                reason = "PushMessageProvider#delete push_messages table with unknown uri:" + uri;
                Log2.error("bigo-push", reason);
                break;
            case 1:
                // selection and selectionArgs go straight to SQLite, so a null selection deletes
                // every row in that uid's table.
                effectedRows = database.delete("push_messages", selection, selectionArgs);
                break;
        }
        return effectedRows;
    }

    /**
     * Gives a directory MIME type only for code 1, and null for every other URI.
     */
    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        if (uriMatcher.match(uri) != 1) {
            return null;
        }
        return "vnd.android.cursor.dir/vnd.bigo.push_message";
    }

    /**
     * Returns the new row's URI, or null for uid 0, a missing database, an unmatched URI or a
     * failed write. The marker key works as in bulkInsert, and values must not be null for code 1.
     */
    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        String reason;
        StringBuilder sb = new StringBuilder();
        sb.append("PushMessageProvider#insert push_messages table");
        sb.append(" values[");
        sb.append(values);
        sb.append("], uri:{");
        sb.append(uri);
        sb.append("}");
        reason = sb.toString();
        long uid = getQueryParameterLong(uri, "uid");
        if (uid == 0) {
            reason = "PushMessageProvider#insert push_messages table error, uid is 0.";
            Log2.error("bigo-push", reason);
            return null;
        }
        SQLiteDatabase database = DatabaseFactory.getDatabase((int) uid);
        if (database == null) {
            reason = "PushMessageProvider#insert push_messages table error, db is null.";
            Log2.error("bigo-push", reason);
            return null;
        } else if (uriMatcher.match(uri) == 1) {
            boolean insertOrReplace = false;
            if (values.containsKey("__sql_insert_or_replace__")) {
                insertOrReplace = values.getAsBoolean("__sql_insert_or_replace__");
                values.remove("__sql_insert_or_replace__");
            }
            long rowId;
            if (insertOrReplace) {
                rowId = database.replace("push_messages", null, values);
            } else {
                rowId = database.insert("push_messages", null, values);
            }
            // A failed insert or replace returns -1, which ends up as a null result. Row id 42
            // gives the request URI with /42 appended as a path segment, and its uid query kept.
            if (rowId > 0) {
                return ContentUris.withAppendedId(uri, rowId);
            }
            return null;
        } else {
            reason = "PushMessageProvider#insert push_messages table with unknown uri:" + uri;
            Log2.error("bigo-push", reason);
            return null;
        }
    }

    /**
     * Always reports success; no database is opened here.
     */
    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        MessageSQLiteOpenHelper helper = DatabaseFactory.instance;
        // Stores the application context in DatabaseFactory's static field while holding that
        // class's monitor; the per-uid lookups in every other operation go through
        // DatabaseFactory.
        synchronized (DatabaseFactory.class) {
            DatabaseFactory.context = context.getApplicationContext();
        }
        new Handler(Looper.getMainLooper());
        return true;
    }

    /**
     * Returns a cursor over push_messages for code 1, or null for uid 0, a missing database or an
     * unmatched URI.
     */
    @Override
    @Nullable
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        String reason;
        StringBuilder sb = new StringBuilder();
        sb.append("PushMessageProvider#query push_messages table. uri:{");
        sb.append(uri);
        sb.append("}");
        reason = sb.toString();
        long uid = getQueryParameterLong(uri, "uid");
        if (uid == 0) {
            reason = "PushMessageProvider#query push_messages table error, uid is 0.";
            Log2.error("bigo-push", reason);
            return null;
        }
        SQLiteDatabase database = DatabaseFactory.getDatabase((int) uid);
        if (database == null) {
            reason = "PushMessageProvider#query push_messages table error, db is null.";
            Log2.error("bigo-push", reason);
            return null;
        }
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("push_messages");
        // Strict mode makes the builder reject a selection that tries to close the WHERE clause
        // early and add its own SQL.
        sQLiteQueryBuilder.setStrict(true);
        switch (uriMatcher.match(uri)) {
            case 1:
                // No grouping, having or limit is applied. The cursor is handed over open, and the
                // caller owns closing it.
                Cursor query = sQLiteQueryBuilder.query(database,
                        projection, selection, selectionArgs, null, null, sortOrder, null);
                return query;
            default:
                reason = "PushMessageProvider#query push_messages table with unknown uri:" + uri;
                Log2.error("bigo-push", reason);
                return null;
        }
    }

    /**
     * Returns the number of rows changed, or -1 for uid 0, a missing database or an unmatched URI.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        int effectedRows = -1;
        String reason;
        StringBuilder sb = new StringBuilder();
        sb.append("PushMessageProvider#update push_messages table");
        sb.append(", uri:{");
        sb.append(uri);
        sb.append("}");
        reason = sb.toString();
        long uid = getQueryParameterLong(uri, "uid");
        if (uid == 0) {
            reason = "PushMessageProvider#update push_messages table error, uid is 0.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        SQLiteDatabase database = DatabaseFactory.getDatabase((int) uid);
        if (database == null) {
            reason = "PushMessageProvider#update push_messages table error, db is null.";
            Log2.error("bigo-push", reason);
            return -1;
        }
        switch (uriMatcher.match(uri)) {
            case -1:
            default:
                reason = "PushMessageProvider#update push_messages table with unknown uri:" + uri;
                Log2.error("bigo-push", reason);
                break;
            case 1:
                // values, selection and selectionArgs go to SQLite unchanged. Unlike the insert
                // paths, the insert-or-replace marker is not stripped here.
                effectedRows = database.update("push_messages", values, selection, selectionArgs);
                break;
        }
        return effectedRows;
    }
}
