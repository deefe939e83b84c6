/*
 * Serves the def_groups table under two URIs: groups for the whole table and groups/<id> for one
 * row. Query, update and delete on the row URI restrict to the _id taken from the path; insert
 * accepts only the table URI; bulkInsert writes many rows inside one transaction. No full-disk
 * handling is done here, so SQLite errors from insert, delete, update and query propagate to the
 * caller, and only bulkInsert catches them. Every write that changes rows notifies the request
 * URI, and query registers that URI on its cursor.
 */
package com.draravik.content.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import app.database.DatabaseFactory;
import app.logging.Logger;
import app.util.CommonUtils;

public class GroupProvider extends ContentProvider {
    // 群列表
    public static final Uri groupsUri =
            Uri.parse("content://dora.voice.changer.provider.def_group/groups");

    private static final int GROUPS = 1;
    private static final int GROUP_ID = 2;

    public static final UriMatcher groupMatcher;

    static {
        Uri.parse("content://dora.voice.changer.provider.def_group/groups/");
        groupMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        groupMatcher.addURI("dora.voice.changer.provider.def_group", "groups", GROUPS);
        // The # wildcard matches only a numeric segment, so groups/abc is unknown and path segment
        // 1 of a matched URI is always digits.
        groupMatcher.addURI("dora.voice.changer.provider.def_group", "groups/#", GROUP_ID);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int result = 0;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        if (groupMatcher.match(uri) == GROUPS) {
            try {
                // All rows of the batch share one transaction, so they are written together or, if
                // an exception escapes, rolled back together.
                db.beginTransaction();

                for (ContentValues contentValues : values) {
                    boolean replace = false;
                    if (contentValues.containsKey("__sql_insert_or_replace__")) {
                        // The flag is read per row, so one batch can mix replacing and plain
                        // inserts.
                        replace = contentValues.getAsBoolean("__sql_insert_or_replace__");
                        // drop the flag from a copy, leaving the caller's values as they are
                        contentValues = new ContentValues(contentValues);
                        contentValues.remove("__sql_insert_or_replace__");
                    }

                    long rowID;
                    if (replace) {
                        rowID = db.replace("def_groups", null, contentValues);
                    } else {
                        rowID = db.insert("def_groups", null, contentValues);
                    }
                    // insert and replace return -1 for a row that failed rather than throwing, so
                    // that row is left out of the count while the rest still commit; 3 values with
                    // one failure give 2.
                    if (rowID > 0) {
                        result++;
                    }
                }
                // endTransaction in finally commits only when this line was reached and otherwise
                // rolls the batch back.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                // An exception that escapes the loop means the batch was rolled back, so 0 is
                // reported and no notification goes out.
                result = 0;
                Logger.error("huanju-database", "bulk insert group error", e);
            } finally {
                db.endTransaction();
            }
        } else {
            // Only the table URI supports batches; groups/<id> also ends here.
            throw new UnsupportedOperationException(CommonUtils.concatUri("bulkInsert not support for ", uri));
        }

        // One notification covers the whole batch rather than one per row.
        if (result > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return result;
    }

    @Override
    public int delete(Uri uri, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        switch (groupMatcher.match(uri)) {
            case GROUPS:
                // The caller's clause is used as is; a null clause deletes every group.
                count = db.delete("def_groups", whereClause, whereArgs);
                break;
            case GROUP_ID:
                // Segment 1 is the numeric id from groups/<id>; it is prepended so the caller's
                // clause can only narrow that row. With id 5 and clause "x=1" this gives "_id = 5
                // AND (x=1)".
                String segment = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(segment).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(segment).toString();
                }
                count = db.delete("def_groups", whereClause, whereArgs);
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }
        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        switch (groupMatcher.match(uri)) {
            case GROUPS:
                // The table URI gets a directory type and the row URI an item type; anything else
                // yields null.
                type = "vnd.android.cursor.dir/vnd.yy.group";
                break;
            case GROUP_ID:
                type = "vnd.android.cursor.item/vnd.yy.group";
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        Uri insUri = null;
        switch (groupMatcher.match(uri)) {
            case GROUPS:
                // Values go to SQLite as given; the replace flag that bulkInsert looks for is not
                // checked here.
                long rowID = db.insert("def_groups", null, values);
                if (rowID > 0) {
                    insUri = ContentUris.withAppendedId(uri, rowID);
                } else {
                    // SQLite's -1 for a failed insert is turned into a thrown SQLException naming
                    // the URI.
                    throw new SQLException(CommonUtils.concatUri("Failed to insert row into ", uri));
                }
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        if (insUri != null) {
            if (getContext() != null) {
                // Observers are notified on the table URI the caller used, not on the new row's
                // URI.
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return insUri;
    }

    @Override
    public boolean onCreate() {
        DatabaseFactory.init(getContext());
        return true;
    }

    @Override
    public Cursor query(
            Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();

        switch (groupMatcher.match(uri)) {
            case GROUPS:
                sqlBuilder.setTables("def_groups");
                break;
            case GROUP_ID:
                sqlBuilder.setTables("def_groups");
                // SQLiteQueryBuilder ANDs this with the caller's selection, so groups/5 with
                // selection "name=?" returns only row 5, and only if its name matches.
                sqlBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        Cursor cursor =
                sqlBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
        // Observers of the requested URI, table or single row, will see this cursor change after a
        // write to that URI.
        if (cursor != null && getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int count = 0;
        switch (groupMatcher.match(uri)) {
            case GROUPS:
                count = db.update("def_groups", values, whereClause, whereArgs);
                break;
            case GROUP_ID:
                // Scoped to the row as in delete: groups/8 with a null clause updates where "_id =
                // 8".
                String segment = uri.getPathSegments().get(1);
                if (whereClause != null) {
                    whereClause =
                            CommonUtils.concatThree(
                                    CommonUtils.newBuilderStr("_id = ").append(segment).toString(),
                                    " AND ",
                                    "(" + whereClause + ")");
                } else {
                    whereClause = CommonUtils.newBuilderStr("_id = ").append(segment).toString();
                }
                count = db.update("def_groups", values, whereClause, whereArgs);
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }
}
