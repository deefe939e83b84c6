/*
 * Exposes one my_music_list table through three content URIs: the whole list, one track by
 * music_id, and a cloud-music path that only delete accepts. Every operation gets the shared
 * database from DatabaseFactory, which onCreate initialises, and maps the URI through the static
 * uriMatcher. After a write it calls notifyUriChanged, so cursors that query registered on that
 * URI are told of the change. Insert and single-item delete also keep the music_order column in
 * step: a new track takes order 0 and pushes the others down, and removing one pulls later tracks
 * up. A full disk is handed to onDiskFull, and the method then returns its zero or null default.
 */
package com.draravik.content.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.content.provider.CompatContentProvider;

import app.database.DatabaseFactory;
import app.logging.Logger;

/**
 * 音乐列表
 */
public final class MyMusicListProvider extends CompatContentProvider {

    /**
     * Tag passed to Logger and onDiskFull for every message from this provider.
     */
    public static final String logTag = MyMusicListProvider.class.getSimpleName();

    /** my_music_list provider authority */
    private static final String AUTHORITY = "dora.voice.changer.provider.my_music_list";

    /**
     * Match codes returned by uriMatcher; each public method switches on them.
     */
    private static final int CODE_MUSIC_LIST = 1;
    private static final int CODE_MUSIC_ITEM = 2;
    private static final int CODE_CLOUD_MUSIC_LIST = 3;

    /**
     * Shared by all instances and filled once in the static block below, before any method can
     * run.
     */
    public static final UriMatcher uriMatcher;
    public final static Uri musicUri = Uri.parse("content://" + AUTHORITY + "/music");
    public final static Uri musicPathUri = Uri.parse("content://" + AUTHORITY + "/music/");
    public final static Uri cloudMusicUri = Uri.parse("content://" + AUTHORITY + "/cloudMusic");

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "music", CODE_MUSIC_LIST);
        // The * wildcard matches exactly one segment, so music/123 and music/abc both map to
        // CODE_MUSIC_ITEM; deeper paths do not match.
        uriMatcher.addURI(AUTHORITY, "music/*", CODE_MUSIC_ITEM);
        uriMatcher.addURI(AUTHORITY, "cloudMusic", CODE_CLOUD_MUSIC_LIST);
    }

    /**
     * Skipped when getContext() is null, which is the case before the provider is attached; a null
     * observer means every registered observer of the URI is notified.
     */
    public final void notifyUriChanged(Uri uri) {
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
    }

    /**
     * Upserts each ContentValues by music_id inside one transaction and returns how many rows were
     * written; unlike insert it leaves music_order as the caller supplied it.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        int result = 0;
        SQLiteDatabase sqLiteDatabase;

        switch (uriMatcher.match(uri)) {
        case CODE_MUSIC_LIST:
            /**
             * add music
             */
            sqLiteDatabase = DatabaseFactory.getDatabase();
            try {
                sqLiteDatabase.beginTransaction();
                for (ContentValues cv : values) {
                    // getAsLong returns null when music_id is absent, and unboxing that throws;
                    // the generic catch then turns the whole batch into a rollback with result 0.
                    long musicId = cv.getAsLong("music_id");
                    Cursor cursor = sqLiteDatabase
                            .query("my_music_list", new String[] {"music_id"},
                                    "music_id=?",
                                    new String[] {"" + musicId}, null,
                                    null, null);
                    // An existing music_id is updated in place and a new one inserted, so two
                    // entries with the same id in one batch end as a single row holding the later
                    // values.
                    long rowId = -1;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                rowId = sqLiteDatabase.update("my_music_list", cv, "music_id=?",
                                    new String[] {"" + musicId});
                            } else {
                                rowId = sqLiteDatabase.insert("my_music_list", null, cv);
                            }
                        } finally {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    } else {
                        // Used only when query hands back no cursor: REPLACE inserts, or on a
                        // constraint conflict deletes the old row and inserts again.
                        rowId = sqLiteDatabase.replace("my_music_list", null, cv);
                    }
                    // update returns a row count and insert or replace a row id or -1, so only a
                    // failed insert or replace is left uncounted.
                    if (rowId > -1) {
                        result++;
                    }
                }
                // Without this call endTransaction rolls back every row of the batch.
                sqLiteDatabase.setTransactionSuccessful();
            } catch (android.database.sqlite.SQLiteFullException ex) {
                // Reports 0 even if earlier rows were counted, matching the rollback that
                // endTransaction performs.
                result = 0;
                onDiskFull(logTag, ex);
            } catch (Exception e) {
                result = 0;
                Logger.warn(logTag, e.getMessage());
            } finally {
                sqLiteDatabase.endTransaction();
            }
            // Runs whether or not the batch committed.
            notifyUriChanged(uri);
            break;
        default:
            try {
                // Other URIs go to the base class's bulkInsert.
                result = super.bulkInsert(uri, values);
            } catch (android.database.sqlite.SQLiteFullException ex) {
                onDiskFull(logTag, ex);
            }
            break;
        }

        return result;
    }

    /**
     * Deletes by URI: the list URI uses the caller's selection, an item URI removes one music_id
     * and closes the gap in music_order, and the cloud URI uses a fixed condition.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Logger.debug(logTag, "delete() uri: " + uri);
        SQLiteDatabase sqLiteDatabase = DatabaseFactory.getDatabase();
        int match = uriMatcher.match(uri);
        int deleteNum = 0;
        switch (match) {
        case CODE_MUSIC_LIST:
            try {
                deleteNum = sqLiteDatabase.delete("my_music_list", selection, selectionArgs);
                notifyUriChanged(uri);
            } catch (android.database.sqlite.SQLiteFullException ex) {
                onDiskFull(logTag, ex);
            }

            break;
        case CODE_MUSIC_ITEM:
            // Segment 1 of music/<id> is the id; sqlEscapeString quotes it so it can sit in the
            // SQL text, and the caller's selection is ANDed in parentheses so an OR inside it
            // cannot widen the match.
            String musicId = uri.getPathSegments().get(1);
            String selectMuiscId = "music_id = " + DatabaseUtils.sqlEscapeString(musicId);
            String where;
            if (!TextUtils.isEmpty(selection)) {
                where = selectMuiscId + " and (" + selection + ")";
            } else {
                where = selectMuiscId;
            }

            // The row's music_order is read before the row disappears; it stays -1 if the row is
            // missing or the read throws, and then no reordering happens.
            Cursor cursor = null;
            int musicOrder = -1;
            try {
                cursor = sqLiteDatabase.query("my_music_list", new String[]{"music_order"},
                    "music_id=?",
                    new String[]{"" + musicId}, null,
                    null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    musicOrder = cursor.getInt(cursor.getColumnIndex("music_order"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            try {
                deleteNum = sqLiteDatabase.delete("my_music_list", where, selectionArgs);
                notifyUriChanged(uri);
                // Compaction runs only when exactly one row went: with orders 0,1,2,3 and order 1
                // deleted, the rows at 2 and 3 become 1 and 2.
                if (deleteNum == 1) {
                    if (musicOrder != -1) {
                        sqLiteDatabase
                                .execSQL("UPDATE my_music_list SET music_order = music_order - 1 WHERE music_order > " + musicOrder);
                    }
                }
            } catch (android.database.sqlite.SQLiteFullException ex) {
                onDiskFull(logTag, ex);
            }
            break;
        case CODE_CLOUD_MUSIC_LIST:
            try {
                // The caller's selection is not used here; only rows with islocal = 1 are removed.
                deleteNum = sqLiteDatabase.delete("my_music_list", "islocal = 1", selectionArgs);
                notifyUriChanged(uri);
            } catch (android.database.sqlite.SQLiteFullException ex) {
                onDiskFull(logTag, ex);
            }
            break;
        default:
            // Any other URI, including one that does not match at all, throws.
            throw new UnsupportedOperationException("query not support for " + uri);
        }
        return deleteNum;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        String type = null;
        switch (uriMatcher.match(uri)) {
        case CODE_MUSIC_LIST:
            type = "vnd.android.cursor.dir/vnd.yy.my_music_list";
            break;
        // CODE_MUSIC_ITEM falls through into the empty default and keeps the item type; unmatched
        // URIs return null.
        case CODE_MUSIC_ITEM:
            type = "vnd.android.cursor.item/vnd.yy.my_music_list";
        default:
            break;
        }

        return type;
    }

    /**
     * Accepts only the list URI and requires music_id; an existing track is updated with its
     * stored music_order kept, while a new one becomes the head of the list.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Logger.debug(logTag, "insert() uri: " + uri);
        SQLiteDatabase sqLiteDatabase = DatabaseFactory.getDatabase();
        if (uriMatcher.match(uri) != CODE_MUSIC_LIST) {
            throw new UnsupportedOperationException("insert not support for " + uri);
        }
        if (values == null || !values.containsKey("music_id")) {
            throw new IllegalArgumentException("insert values " + values);
        }
        long musicId = values.getAsLong("music_id");

        try {
            Cursor cursor = sqLiteDatabase
                .query("my_music_list", new String[] {"music_id", "music_order"},
                    "music_id=?",
                    new String[] {"" + musicId}, null,
                    null, null);
            long rowId = -1;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Writing the stored order back into values stops a caller-supplied
                        // music_order from moving an existing track.
                        int order = cursor.getInt(cursor.getColumnIndex("music_order"));
                        values.put("music_order", order);
                        rowId = sqLiteDatabase.update("my_music_list", values, "music_id=?", new String[] {"" + musicId});
                    } else {
                        // Shifting every row first frees slot 0: orders 0,1,2 become 1,2,3 and the
                        // new track takes 0.
                        sqLiteDatabase.execSQL("UPDATE my_music_list SET music_order = music_order + 1 ");
                        values.put("music_order", 0);
                        rowId = sqLiteDatabase.insert("my_music_list", null, values);
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            } else {
                rowId = sqLiteDatabase.replace("my_music_list", null, values);
            }

            notifyUriChanged(uri);
            return ContentUris.withAppendedId(musicUri, rowId);
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull(logTag, ex);
            // Null tells the caller that nothing was stored.
            return null;
        }
    }

    /**
     * Must run before any method calls DatabaseFactory.getDatabase(); returning true reports a
     * successful start.
     */
    @Override
    public boolean onCreate() {

        DatabaseFactory.init(getContext());
        return true;
    }

    /**
     * For an item URI, appendWhere adds the escaped last segment as a music_id condition, which
     * SQLiteQueryBuilder ANDs with the caller's selection.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        SQLiteQueryBuilder sb = new SQLiteQueryBuilder();
        SQLiteDatabase sqLiteDatabase = DatabaseFactory.getDatabase();
        switch (uriMatcher.match(uri)) {
        case CODE_MUSIC_LIST:
            sb.setTables("my_music_list");
            break;
        case CODE_MUSIC_ITEM:
            sb.setTables("my_music_list");
            String selectMuiscId = "music_id = " + DatabaseUtils.sqlEscapeString(uri.getLastPathSegment());
            sb.appendWhere(selectMuiscId);
            break;
        default:
            throw new UnsupportedOperationException("query not support for " + uri);
        }

        Cursor cursor = null;
        try {
            cursor = sb.query(sqLiteDatabase, projection, selection, selectionArgs, null, null, sortOrder);
            Context context = getContext();
            if (context != null) {
                // Registering the request URI lets a later notifyChange on that URI reach
                // observers of this cursor.
                cursor.setNotificationUri(context.getContentResolver(), uri);
            }
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull(logTag, ex);
        }

        // Null when the disk-full path was taken.
        return cursor;
    }

    /**
     * The list URI applies the caller's selection to the whole table; an item URI narrows it to
     * the escaped music_id as delete does. music_order is written exactly as given.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        Logger.debug(logTag, "update() uri: " + uri);
        SQLiteDatabase sqLiteDatabase = DatabaseFactory.getDatabase();
        switch (uriMatcher.match(uri)) {
        case CODE_MUSIC_LIST:
            break;
        case CODE_MUSIC_ITEM:
            String musicId = uri.getPathSegments().get(1);
            String selectMuiscId = new StringBuilder("music_id = ").append(DatabaseUtils.sqlEscapeString(musicId)).toString();
            if (TextUtils.isEmpty(selection)) {
                selection = selectMuiscId;
            } else {
                selection = selectMuiscId + " and (" + selection + ")";
            }
            break;
        default:
            throw new UnsupportedOperationException("query not support for " + uri);
        }

        int rows = 0;
        try {
            rows = sqLiteDatabase.update("my_music_list", values, selection, selectionArgs);
            // Notifies even when no row matched.
            notifyUriChanged(uri);
        } catch (android.database.sqlite.SQLiteFullException ex) {
            onDiskFull(logTag, ex);
        }
        return rows;
    }

}
