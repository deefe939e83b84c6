/*
 * Serves three tables of the shared database, contacts, contacts_info and black_list, plus a
 * read-only left join of the first two, through one content provider. Each operation maps the URI
 * with uriMatcher to a table name and, for keyed shapes, a fixed uid or phone term ANDed with the
 * caller's clause, whose key segment must parse as a long. Single and bulk inserts honour a marker
 * key that turns an insert into a replacement, and bulkInsert wraps a batch in one transaction.
 * Disk-full and low-memory events go to the base class and to DatabaseExReport reports.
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
import com.yy.huanju.content.report.DatabaseExReport;

import app.database.DatabaseFactory;
import app.logging.Logger;
import app.util.CommonUtils;

public final class ContactProvider extends CompatContentProvider {


    /**
     * Routes without a key segment pass the caller's clause through as is; keyed routes add a key
     * term to it.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Match codes read by every switch below; CONTACT_COMBINED is accepted only by query, and
     * getType returns null for it.
     */
    private static final int CONTACT = 1;

    private static final int CONTACT_ID = 2;

    private static final int CONTACT_INFO = 3;

    private static final int CONTACT_INFO_BY_PHONE = 4;

    private static final int CONTACT_INFO_BY_UID = 5;
    private static final int CONTACT_COMBINED = 6;
    private static final int BLACK_LIST = 7;

    static {
        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts", CONTACT);
        // * accepts any text, so each use of this segment goes through numericSegment;
        // contacts_info and the other tables use different first segments and never reach this
        // pattern.
        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts/*", CONTACT_ID);

        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts_info", CONTACT_INFO);
        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts_info_phone/*", CONTACT_INFO_BY_PHONE);
        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts_info_uid/*", CONTACT_INFO_BY_UID);

        uriMatcher.addURI("dora.voice.changer.provider.contact", "contacts_combined", CONTACT_COMBINED);

        uriMatcher.addURI("dora.voice.changer.provider.contact", "black_list", BLACK_LIST);
    }


    /**
     * contactsSlashUri serves as a base to which a uid segment is appended to form a CONTACT_ID
     * URI such as .../contacts/1001.
     */
    public static class ContactUris {

        public static final Uri contactsUri = Uri.parse("content://dora.voice.changer.provider.contact/contacts");

        public static final Uri contactsSlashUri = Uri.parse("content://dora.voice.changer.provider.contact/contacts/");

        public static final Uri contactsCombinedUri;

        static {
            Uri.parse("content://dora.voice.changer.provider.contact/contacts/#");
            // The joined view is readable through query only; every write method rejects it.
            contactsCombinedUri = Uri.parse("content://dora.voice.changer.provider.contact/contacts_combined");
        }
    }

    public static class ContactInfoUris {

        public static final Uri contactsInfoUri = Uri.parse("content://dora.voice.changer.provider.contact/contacts_info");

        public static final Uri infoByUidPreUri;

        static {
            Uri.parse("content://dora.voice.changer.provider.contact/contacts_info_phone/");
            Uri.parse("content://dora.voice.changer.provider.contact/contacts_info_phone/#");
            // Base for CONTACT_INFO_BY_UID: appending 1001 gives .../contacts_info_uid/1001.
            infoByUidPreUri = Uri.parse("content://dora.voice.changer.provider.contact/contacts_info_uid/");
            Uri.parse("content://dora.voice.changer.provider.contact/contacts_info_uid/#");
        }
    }


    /**
     * insert uses this URI as the base of returned black_list row URIs.
     */
    public static class BlackListUris {


        public static final Uri blackListUri = Uri.parse("content://dora.voice.changer.provider.contact/black_list");
    }

    /**
     * Turns the key segment into a long so only a number is placed in the SQL; text like abc, or a
     * value beyond the long range, throws IllegalArgumentException naming the URI.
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
        // Must run before any operation calls DatabaseFactory.getDatabase.
        DatabaseFactory.init(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
            case CONTACT:
                qb.setTables("contacts");
                break;
            case CONTACT_ID:
                qb.setTables("contacts");
                // For this two-segment pattern the last segment is the one delete and update read
                // at index 1; e.g. contacts/1001 adds uid=1001.
                qb.appendWhere("uid=" + numericSegment(uri, uri.getLastPathSegment()));
                break;
            case CONTACT_INFO:
                qb.setTables("contacts_info");
                break;
            case CONTACT_INFO_BY_PHONE:
                qb.setTables("contacts_info");
                // The phone is compared as a number, so contacts_info_phone/0123 adds phone=123.
                qb.appendWhere("phone=" + numericSegment(uri, uri.getLastPathSegment()));
                break;
            case CONTACT_INFO_BY_UID:
                qb.setTables("contacts_info");
                qb.appendWhere("uid=" + numericSegment(uri, uri.getLastPathSegment()));
                break;
            case CONTACT_COMBINED:
                // LEFT OUTER JOIN keeps every contacts row, with null contacts_info columns where
                // no row shares its uid; both tables have uid, so a projection or selection naming
                // it must qualify it with a table name.
                qb.setTables("contacts LEFT OUTER JOIN contacts_info ON (contacts.uid = contacts_info.uid)");
                break;
            case BLACK_LIST:
                qb.setTables("black_list");
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        Cursor c = null;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        try {
            // A disk-full failure leaves c null, and that null is returned.
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
            if (getContext() != null) {
                c.setNotificationUri(getContext().getContentResolver(), uri);
            }
        } catch (SQLiteFullException e) {
            onDiskFull("contact", e);
        }

        return c;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (uriMatcher.match(uri)) {
            case CONTACT:
                return "vnd.android.cursor.dir/vnd.yy.contact";
            case CONTACT_ID:
                return "vnd.android.cursor.item/vnd.yy.contact";
            case CONTACT_INFO:
                return "vnd.android.cursor.dir/vnd.yy.contactinfo";
            case CONTACT_INFO_BY_PHONE:
            case CONTACT_INFO_BY_UID:
                return "vnd.android.cursor.item/vnd.yy.contactinfo";
            case BLACK_LIST:
                return "vnd.android.cursor.dir/vnd.yy.blacklist";
        }

        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues initialValues) {
        Logger.info("huanju-contact-provider", "insert#uri: " + uri);
        long rowId = 0;


        // The returned row URI is built on tblUri, the table's collection URI, not on the request
        // URI.
        Uri tblUri;
        String tblName;
        switch (uriMatcher.match(uri)) {
            case CONTACT:
                tblUri = ContactUris.contactsUri;
                tblName = "contacts";
                break;
            case CONTACT_INFO:
                tblUri = ContactInfoUris.contactsInfoUri;
                tblName = "contacts_info";
                break;
            case BLACK_LIST:
                tblUri = BlackListUris.blackListUri;
                tblName = "black_list";
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI: ", uri));
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        // a marker key in the values selects replace instead of insert
        boolean replace = false;
        // Its value picks replace; the copy lets the key be removed without changing the caller's
        // values, so it is never written as a column.
        if (initialValues.containsKey("__sql_insert_or_replace__")) {
            replace = initialValues.getAsBoolean("__sql_insert_or_replace__");
            initialValues = new ContentValues(initialValues);
            initialValues.remove("__sql_insert_or_replace__");
        }

        try {
            // replace runs INSERT OR REPLACE; both calls return -1 on most SQL errors instead of
            // throwing.
            rowId = replace ? db.replace(tblName, null, initialValues)
                    : db.insert(tblName, null, initialValues);
        } catch (SQLiteFullException e) {
            onDiskFull("contact", e);
        }

        // Unlike the chat provider, failure here returns null: newUri stays null when rowId is -1
        // or was left at 0 by the disk-full path.
        Uri newUri = null;
        if (rowId > 0) {
            // Example: a black_list insert that creates row 12 returns .../black_list/12.
            newUri = ContentUris.withAppendedId(tblUri, rowId);
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return newUri;
    }

    @Override
    public int delete(@NonNull Uri uri, String where, String[] whereArgs) {
        int count = 0;
        String tblName;
        String finalWhere;
        switch (uriMatcher.match(uri)) {
            case CONTACT:
                tblName = "contacts";
                // A null clause on a collection route deletes every row of that table.
                finalWhere = where;
                break;
            case CONTACT_ID:
                tblName = "contacts";
                // Example: contacts/1001 with clause name=? gives uid = 1001 AND (name=?), and
                // whereArgs fill only the caller's placeholders.
                finalWhere = CommonUtils.newBuilderStr("uid = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case CONTACT_INFO:
                tblName = "contacts_info";
                finalWhere = where;
                break;
            case CONTACT_INFO_BY_PHONE:
                tblName = "contacts_info";
                // contacts_info_phone/0123 becomes phone = 123, because the segment passes through
                // a long.
                finalWhere = CommonUtils.newBuilderStr("phone = ")
                        .append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case CONTACT_INFO_BY_UID:
                tblName = "contacts_info";
                finalWhere = CommonUtils.newBuilderStr("uid = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case BLACK_LIST:
                tblName = "black_list";
                finalWhere = where;
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        SQLiteDatabase db = DatabaseFactory.getDatabase();
        try {
            // count stays 0 after a disk-full failure, which also suppresses the notification.
            count = db.delete(tblName, finalWhere, whereArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("contact", e);
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String where, String[] whereArgs) {
        String tblName;
        String finalWhere;
        // Builds the same table and WHERE pairs as delete; a null where on a collection route
        // updates every row.
        switch (uriMatcher.match(uri)) {
            case CONTACT:
                tblName = "contacts";
                finalWhere = where;
                break;
            case CONTACT_ID:
                tblName = "contacts";
                finalWhere = CommonUtils.newBuilderStr("uid = ")
                        .append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case CONTACT_INFO:
                tblName = "contacts_info";
                finalWhere = where;
                break;
            case CONTACT_INFO_BY_PHONE:
                tblName = "contacts_info";
                finalWhere = CommonUtils.newBuilderStr("phone = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case CONTACT_INFO_BY_UID:
                tblName = "contacts_info";
                finalWhere = CommonUtils.newBuilderStr("uid = ").append(String.valueOf(numericSegment(uri, uri.getPathSegments().get(1)))).toString();
                if (where != null) {
                    finalWhere = CommonUtils.concatThree(finalWhere, " AND ", "(" + where + ")");
                }
                break;
            case BLACK_LIST:
                tblName = "black_list";
                finalWhere = where;
                break;
            default:
                throw new IllegalArgumentException(CommonUtils.concatUri("Unknown URI ", uri));
        }

        int count = 0;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        try {
            // As in delete, count stays 0 on a full disk and no change is announced.
            count = db.update(tblName, values, finalWhere, whereArgs);
        } catch (SQLiteFullException e) {
            onDiskFull("contact", e);
        }

        if (count > 0) {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }

        return count;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, ContentValues[] values) {
        String tbl;
        String errorMessage;
        int rowCount = 0;
        SQLiteDatabase db = DatabaseFactory.getDatabase();
        int match = uriMatcher.match(uri);
        // Only the three collection routes accept batches; keyed routes and the joined view throw
        // UnsupportedOperationException before a transaction starts.
        switch (match) {
            case CONTACT_INFO:
                tbl = "contacts_info";
                errorMessage = "bulk insert contact_info error";
                break;
            case CONTACT:
                tbl = "contacts";
                errorMessage = "bulk insert contact error";
                break;
            case BLACK_LIST:
                tbl = "black_list";
                errorMessage = "bulk insert black list error";
                break;
            default:
                throw new UnsupportedOperationException(CommonUtils.concatUri("bulkInsert not support for ", uri));
        }

        try {
            // Rows become visible only if setTransactionSuccessful runs; any exception that
            // reaches a catch resets rowCount, and finally rolls the batch back.
            db.beginTransaction();
            for (ContentValues i : values) {
                boolean replace = false;
                if (i.containsKey("__sql_insert_or_replace__")) {
                    replace = i.getAsBoolean("__sql_insert_or_replace__");
                    i = new ContentValues(i);
                    i.remove("__sql_insert_or_replace__");
                }
                // A row whose insert or replace returns -1 is not counted, yet the batch continues
                // and still commits the rest.
                if ((replace ? db.replace(tbl, null, i) : db.insert(tbl, null, i)) > 0) {
                    rowCount++;
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLiteFullException e) {
            rowCount = 0;
            onDiskFull("contact", e);
        } catch (SQLException e) {
            rowCount = 0;
            Logger.error("huanju-contentprovider", errorMessage, e);
        } catch (Exception e) {
            // only the contacts table swallows other failures
            if (match != CONTACT) {
                // For the other tables finally still ends the uncommitted transaction first, so
                // the batch is rolled back before the exception reaches the caller.
                throw e;
            }
            rowCount = 0;
            Logger.error("huanju-contentprovider", "other exception: ", e);
        } finally {
            // Commits only when setTransactionSuccessful was reached, otherwise rolls back.
            db.endTransaction();
        }

        // One notification covers the whole batch rather than one per row.
        if (rowCount > 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowCount;
    }

    @Override
    public void onLowMemory() {
        // Files a LOW_MEMORY report with no exception, message or extra data.
        DatabaseExReport.LOW_MEMORY.new ExceptionReport(null, null, null).report();
    }

    /**
     * Every disk-full catch in this class calls this override: the base handling runs first, then
     * a DISK_FULL report carrying the exception is sent.
     */
    @Override
    public void onDiskFull(@NonNull String name, @NonNull SQLiteFullException e) {
        super.onDiskFull(name, e);
        DatabaseExReport.DISK_FULL.new ExceptionReport(e, "onDiskFull", null).report();
    }
}
