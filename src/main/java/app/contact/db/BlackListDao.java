/*
 * Keeps the local black list of user ids in the contact content provider. updateBlackList adds or
 * removes ids in bulk, getBlackListUids and isInBlackList read them back, and getBlackListCount
 * compares the stored row count with the limit from ProtoHelper. Every method works on the same
 * blackListUri and holds no state between calls. Provider failures are caught and sent to
 * DatabaseExReport instead of being thrown, so callers get an empty or default result rather than
 * an exception.
 */
package app.contact.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import java.util.ArrayList;
import java.util.List;

import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.util.CommonUtils;

public final class BlackListDao {
    public static final String TAG = CommonUtils.newBuilderStr("huanju-contact-").append(BlackListDao.class.getSimpleName()).toString();

    /**
     * Action 1 inserts the given uids and any other action value deletes them. An empty list does
     * nothing.
     */
    public static void updateBlackList(Context context, List<Integer> uids, int action) {
        if (!uids.isEmpty()) {
            int uidsCount = 0;
            if (action == 1) {
                int uidsSize = uids.size();
                ContentValues[] savedValues = new ContentValues[uidsSize];
                int i = 0;
                for (Integer uid : uids) {
                    ContentValues cv = new ContentValues();
                    cv.put("uid", uid);
                    // Each row carries the __sql_insert_or_replace__ flag for the provider
                    // alongside the uid.
                    cv.put("__sql_insert_or_replace__", true);
                    savedValues[i] = cv;
                    i++;
                }
                try {
                    int count = context.getContentResolver().bulkInsert(ContactProvider.BlackListUris.blackListUri, savedValues);
                    // bulkInsert returns the number of rows written. A shortfall, such as 2 of 3
                    // logging succ:2,total:3, is only logged, and the method still returns
                    // normally.
                    if (count != uidsSize) {
                        Logger.error("huanju-database", "batchUpdateBlackList partial failed, succ:" + count + ",total:" + uidsSize);
                    }
                } catch (Exception e) {
                    DatabaseExReport.BLACK_LIST_EXCEPTION.new ExceptionReport(e, "batchInsertBlackList", null).report();
                }
            } else {
                // The selection is built inline rather than with arguments. Uids 7, 9 and 12 give
                // uid IN (7,9,12), and comparing the running count with the list size keeps a
                // comma off the last uid.
                StringBuilder whereClause = new StringBuilder("uid IN (");
                int uidsSize2 = uids.size();
                for (Integer uid2 : uids) {
                    whereClause.append(uid2.intValue());
                    uidsCount++;
                    if (uidsCount < uidsSize2) {
                        whereClause.append(",");
                    }
                }
                whereClause.append(")");
                try {
                    context.getContentResolver().delete(ContactProvider.BlackListUris.blackListUri, whereClause.toString(), null);
                } catch (Exception e2) {
                    DatabaseExReport.BLACK_LIST_EXCEPTION.new ExceptionReport(e2, "batchDeleteBlackList", null).report();
                }
            }
        }
    }

    // true while the stored black list is still below its size limit
    public static boolean getBlackListCount(Context context) {
        // Stays 0 when context is null, the table is empty or the query fails, so the result is
        // then true whenever the limit is above 0.
        int count = 0;
        Cursor cursor = null;
        if (context != null) {
            try {
                cursor = context.getContentResolver().query(ContactProvider.BlackListUris.blackListUri, new String[]{"uid"}, null, null, null);
                // moveToFirst is false on an empty cursor, so the count is read only when a row
                // exists. For example, 3 stored uids against a limit of 5 returns true.
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getCount();
                }
            } catch (Exception e) {
                DatabaseExReport.BLACK_LIST_EXCEPTION.new ExceptionReport(e, "getBlackListCount", null).report();
                count = 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return count < ProtoHelper.getBlackListLimit();
    }

    /**
     * Returns uids in cursor order, or null when context is null, no row exists, or the query
     * fails before the list is made.
     */
    public static List<Integer> getBlackListUids(Context context) {
        if (context == null) {
            return null;
        }
        Cursor cursor = null;
        ArrayList<Integer> arrayList = null;
        try {
            cursor = context.getContentResolver().query(ContactProvider.BlackListUris.blackListUri, new String[]{"uid"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int size = cursor.getCount();
                arrayList = new ArrayList<>(size);
                // The projection holds only uid, so its index is resolved once. The do-while
                // starts on the row that moveToFirst already selected.
                int index = cursor.getColumnIndex("uid");
                do {
                    arrayList.add(Integer.valueOf(cursor.getInt(index)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            DatabaseExReport.BLACK_LIST_EXCEPTION.new ExceptionReport(e, "getBlackListUids", null).report();
            Logger.error(TAG, "getBlackListUids: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * True when at least one row matches uid. A null context, no match or a failed query gives
     * false.
     */
    public static boolean isInBlackList(Context context, int uid) {
        if (context == null) {
            return false;
        }
        Cursor cursor = null;
        boolean ret = false;
        try {
            // The uid is passed as a selection argument, and only the row count of the result is
            // used.
            cursor = context.getContentResolver().query(ContactProvider.BlackListUris.blackListUri, null, "uid = ? ", new String[]{String.valueOf(uid)}, null);
            if (cursor != null && cursor.getCount() > 0) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DatabaseExReport.BLACK_LIST_EXCEPTION.new ExceptionReport(e, "isInBlackList", null).report();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }
}
