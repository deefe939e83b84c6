/*
 * Reads and writes contact profile rows through the contact content provider. saveContactInfos
 * turns ContactInfoStruct objects into ContentValues and bulk-inserts them on an IO task, stamping
 * each row with pull_time. The query methods build uid selections and turn cursor rows back into
 * structs through the shared readContactInfo. getContactSparseArrayByUids uses pull_time to return
 * only recently pulled rows. fetchContactInfoAsync runs the single-uid lookup on the executor and
 * hands the result to a ContactInfoCallback. Failures are reported to DatabaseExReport and end in
 * an empty, partial or null result rather than an exception.
 */
package app.contact.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.content.report.DatabaseExReport;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import app.emotion.util.ChatUtil;
import app.util.CommonUtils;
import app.logging.Logger;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class ContactInfoDao {
    /**
     * Column names qualified by their table, mixing columns of contacts and contacts_info.
     */
    public static final String[] CONTACT_COLUMNS = {"contacts.uid", "contacts.name", "contacts.hello_id", "contacts.phone", "contacts.pinyin", "contacts.remark", "contacts.specfollow", "contacts.add_ts", "contacts_info.head_icon_url", "contacts_info.gender", "contacts_info.intro", "contacts_info.birthday"};

    /**
     * Receives the struct produced by getContactInfoByUid when the task started by
     * fetchContactInfoAsync completes.
     */
    public interface ContactInfoCallback {
        void onLoaded(ContactInfoStruct contactInfoStruct);
    }

    /**
     * Returns at once and the write runs later on an IO task, so the rows may not be stored yet
     * when the caller continues. A null or empty collection writes nothing.
     */
    public static void saveContactInfos(final Context context, final Collection<ContactInfoStruct> contacts, final boolean saveAlbum) {
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, new Runnable() {
            @Override
            public void run() {
                Collection collection = contacts;
                if (collection != null && !collection.isEmpty()) {
                    try {
                        LinkedList<ContentValues> cvList = new LinkedList<>();
                        for (ContactInfoStruct item : contacts) {
                            ContentValues cv = new ContentValues();
                            cv.put("huanju_id", item.huanjuId);
                            cv.put("phone", item.phone);
                            cv.put("name", item.name);
                            cv.put("hello_id", item.helloid);
                            cv.put("gender", Integer.valueOf(item.gender));
                            cv.put("birthday", Integer.valueOf(item.birthday));
                            cv.put("height", Integer.valueOf(item.height));
                            cv.put("haunt", item.haunt);
                            cv.put("chat_target", Integer.valueOf(item.chatTarget));
                            cv.put("hobby", item.hobby);
                            cv.put("intro", item.myIntro);
                            cv.put("uid", Integer.valueOf(item.uid));
                            cv.put("version", Integer.valueOf(item.version));
                            cv.put("head_icon_url", item.headIconUrl);
                            cv.put("head_icon_url_big", item.headIconUrlBig);
                            cv.put("report", Integer.valueOf(item.report));
                            cv.put("type", Integer.valueOf(item.type));
                            // When saveAlbum is false, the row has no album key at all rather than
                            // a null value.
                            if (saveAlbum) {
                                cv.put("album", item.album);
                            }
                            cv.put("strong_point", item.strongPoint);
                            // Each row is sent with this flag and with pull_time, the write time
                            // that getContactSparseArrayByUids later checks.
                            cv.put("__sql_insert_or_replace__", Boolean.TRUE);
                            cv.put("pull_time", Long.valueOf(System.currentTimeMillis()));
                            cvList.add(cv);
                            // write in batches of 1024 rows
                            if (cvList.size() == 1024) {
                                // Each full buffer is written with one bulkInsert. The buffer is
                                // cleared only when the returned count equals the batch size.
                                int size = cvList.size();
                                ContentValues[] cvArrays = new ContentValues[size];
                                cvList.toArray(cvArrays);
                                int successSize = context.getContentResolver().bulkInsert(ContactProvider.ContactInfoUris.contactsInfoUri, cvArrays);
                                if (successSize != size) {
                                    Logger.error("huanju-database", "addOrUpdateUserInfos buffer data failed, success row:" + successSize);
                                } else {
                                    cvList.clear();
                                }
                            }
                        }
                        // Writes whatever is left after the loop. For 2500 contacts that all
                        // insert cleanly, that is a final 452 rows after two batches of 1024.
                        int size2 = cvList.size();
                        if (size2 > 0) {
                            ContentValues[] cvArrays2 = new ContentValues[size2];
                            cvList.toArray(cvArrays2);
                            int successSize2 = context.getContentResolver().bulkInsert(ContactProvider.ContactInfoUris.contactsInfoUri, cvArrays2);
                            if (successSize2 != size2) {
                                Logger.error("huanju-database", "addOrUpdateUserInfos flush buffer data failed, success row:" + successSize2);
                            } else {
                                cvList.clear();
                            }
                        }
                    } catch (Exception e) {
                        // An exception at any point stops the loop, and batches already passed to
                        // bulkInsert stay written.
                        Logger.errorWithCause("ContactInfoUtils", "addOrUpdateUserInfos exception", e);
                        DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "addOrUpdateUserInfos", null).report();
                    }
                }
            }
        }), null, null);
    }

    public static ContactInfoStruct getContactInfoByUid(Context context, int uid) {
        // The uid is appended to infoByUidPreUri and only the first returned row is read. The
        // result is null when the cursor is null or empty, or when the query throws.
        Uri ciUri = ContentUris.withAppendedId(ContactProvider.ContactInfoUris.infoByUidPreUri, uid);
        ContactInfoStruct contactInfo = null;
        try {
            Cursor c = context.getContentResolver().query(ciUri, null, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    contactInfo = readContactInfo(c);
                }
                c.close();
            }
        } catch (Exception e) {
            DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "contactInfoByUid", null).report();
        }
        return contactInfo;
    }

    public static Disposable fetchContactInfoAsync(int uid, final ContactInfoCallback callback) {
        // Runs ContactInfoByUidTask as a NETWORK task and passes its result to callback.onLoaded.
        // The Disposable returned is the executor's.
        return AppExecutors.k().h(TaskType.NETWORK, new ContactInfoByUidTask(uid), callback::onLoaded, null);
    }

    /**
     * Never returns null. A null or empty uidList gives an empty list, uids with no stored row are
     * absent from the result, and the result follows cursor order.
     */
    public static ArrayList<ContactInfoStruct> getContactInfosByUids(Context context, Collection<Integer> uidList) {
        ArrayList<ContactInfoStruct> contactInfoList = new ArrayList<>();
        if (uidList == null || uidList.isEmpty()) {
            return contactInfoList;
        }
        // The clause is seeded with the uid column and the IN opener. Uids 3 and 8 are then
        // appended as 3,8, and the running count keeps a comma off the last uid before the closing
        // parenthesis.
        StringBuilder sb = CommonUtils.newBuilderTwo("uid", " IN (");
        int count = uidList.size();
        int itemCount = 0;
        for (Integer uid : uidList) {
            sb.append(uid);
            itemCount++;
            if (itemCount < count) {
                sb.append(",");
            }
        }
        sb.append(")");
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactProvider.ContactInfoUris.contactsInfoUri, null, sb.toString(), null, null);
            if (cursor != null) {
                // moveToNext from the cursor's start position visits every row, including the
                // first. A failure part way through leaves the rows read so far in the list.
                while (cursor.moveToNext()) {
                    contactInfoList.add(readContactInfo(cursor));
                }
            }
        } catch (Exception e) {
            DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "contactInfoByUidList", null).report();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return contactInfoList;
    }

    /**
     * Copies the cursor's current row into a new struct by column name. The cursor must already be
     * on a row and is not moved, and each named column must be present in the cursor.
     */
    public static ContactInfoStruct readContactInfo(Cursor cursor) {
        ContactInfoStruct item = new ContactInfoStruct();
        item.huanjuId = cursor.getString(cursor.getColumnIndex("huanju_id"));
        item.phone = cursor.getString(cursor.getColumnIndex("phone"));
        item.name = cursor.getString(cursor.getColumnIndex("name"));
        item.helloid = cursor.getString(cursor.getColumnIndex("hello_id"));
        item.gender = cursor.getInt(cursor.getColumnIndex("gender"));
        item.birthday = cursor.getInt(cursor.getColumnIndex("birthday"));
        item.height = cursor.getInt(cursor.getColumnIndex("height"));
        item.haunt = cursor.getString(cursor.getColumnIndex("haunt"));
        item.chatTarget = cursor.getInt(cursor.getColumnIndex("chat_target"));
        item.hobby = cursor.getString(cursor.getColumnIndex("hobby"));
        item.myIntro = cursor.getString(cursor.getColumnIndex("intro"));
        item.uid = cursor.getInt(cursor.getColumnIndex("uid"));
        item.version = cursor.getInt(cursor.getColumnIndex("version"));
        item.headIconUrl = cursor.getString(cursor.getColumnIndex("head_icon_url"));
        item.headIconUrlBig = cursor.getString(cursor.getColumnIndex("head_icon_url_big"));
        item.report = cursor.getInt(cursor.getColumnIndex("report"));
        item.type = cursor.getInt(cursor.getColumnIndex("type"));
        item.album = cursor.getString(cursor.getColumnIndex("album"));
        item.strongPoint = cursor.getString(cursor.getColumnIndex("strong_point"));
        item.pullTime = cursor.getLong(cursor.getColumnIndex("pull_time"));
        return item;
    }

    /**
     * Collects, in cursor order, the uids of rows whose type is 1. The list is empty when none
     * match or the query fails.
     */
    public static ArrayList<Integer> getOfficialUserUids(Context context) {
        ArrayList<Integer> uidList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactProvider.ContactInfoUris.contactsInfoUri, new String[]{"uid"}, "type=1", null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("uid");
                    // moveToFirst already placed the cursor on the first row, so each pass reads a
                    // row and then advances until isAfterLast.
                    while (!cursor.isAfterLast()) {
                        uidList.add(Integer.valueOf(cursor.getInt(index)));
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("ContactInfoUtils", "loadOfficialUserUids -> e.message: " + e.getMessage() + ", e.stacktrace" + ChatUtil.getStackTraceText(e));
            DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "loadOfficialUserUids", null).report();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return uidList;
    }

    /** The remarks the user gave friends (the contacts table's remark column), by uid; empty remarks are left out. */
    public static q.y.a.sparse.KeyedSparseArray<String> getRemarkMap(Context context) {
        q.y.a.sparse.KeyedSparseArray<String> remarks = new q.y.a.sparse.KeyedSparseArray<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactProvider.ContactUris.contactsUri, new String[]{"uid", "remark"}, null, null, null);
            // Indexes 0 and 1 follow the projection order, uid then remark. A null cursor ends the
            // loop at once.
            while (cursor != null && cursor.moveToNext()) {
                String remark = cursor.getString(1);
                if (remark != null && !remark.isEmpty()) {
                    remarks.put(cursor.getInt(0), remark);
                }
            }
        } catch (Exception e) {
            // Entries put before the failure are still returned.
            Logger.error("ContactInfoUtils", "getRemarkMap -> e.message: " + e.getMessage());
            DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "getRemarkMap", null).report();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return remarks;
    }

    /**
     * Returns null for an empty array or when no row matches. Otherwise it returns a uid-keyed map
     * of only the rows whose pull_time is strictly later than 86400000 ms before this call.
     */
    public static SparseArray<ContactInfoStruct> getContactSparseArrayByUids(Context context, int[] uidArray) {
        SparseArray<ContactInfoStruct> cache = null;
        if (uidArray.length == 0) {
            return null;
        }
        StringBuilder sb = CommonUtils.newBuilderTwo("uid", " IN (");
        int uidArrayLength = uidArray.length;
        int uidCount = 0;
        for (int i : uidArray) {
            sb.append(Integer.valueOf(i));
            uidCount++;
            if (uidCount < uidArrayLength) {
                sb.append(",");
            }
        }
        sb.append(")");
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactProvider.ContactInfoUris.contactsInfoUri, null, sb.toString(), null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cache = new SparseArray<>(cursor.getCount());
                    // only entries pulled within the last day are kept
                    long longPeriod = System.currentTimeMillis() - 86400000L;
                    while (!cursor.isAfterLast()) {
                        ContactInfoStruct item = readContactInfo(cursor);
                        if (item.pullTime > longPeriod) {
                            // Keyed by the row's uid, so a later row with the same uid replaces an
                            // earlier one.
                            cache.put(item.uid, readContactInfo(cursor));
                        }
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            // A failure after the map is created returns the entries added so far. A failure
            // before that returns null.
            Logger.errorWithCause("ContactInfoUtils", "contactSparseArrayByUids exception", e);
            DatabaseExReport.CONTACT_INFO_EXCEPTION.new ExceptionReport(e, "validContactByUids", null).report();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return cache;
    }

    /**
     * Gives the same result as getContactInfoByUid for the same arguments.
     */
    public static ContactInfoStruct getContactInfo(Context context, int uid) {
        return getContactInfoByUid(context, uid);
    }
}
