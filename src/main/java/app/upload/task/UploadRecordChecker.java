/*
 * Consumes a list of stored UploadTaskRecords and decides their fate. It first reloads the saved
 * token and its request time from shared preferences into TokenManager. It then splits the
 * records: those with no upload item or no source path are reported and deleted from the database,
 * and the rest become the manager's dbList. For a logged-in user they upload at once or after a
 * token request through CacheUploadTokenListener; otherwise they are moved to the manager's
 * cacheList.
 */
package app.upload.task;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.Objects;

import app.core.AppState;
import app.core.LoginChecker;
import app.core.ProcessNameUtils;
import app.core.DataConsumer;
import app.logging.Logger;
import app.upload.http.UploadReporter;
import k0.a.k.e.c.token.TokenManager;
import app.util.CommonUtils;
import app.AppUtils;
import sg.bigo.framework.service.tmpuploadfile.manage.UploadItem;

public class UploadRecordChecker implements DataConsumer {
    public final UploadManager manager;

    public UploadRecordChecker(UploadManager uploadManager) {
        manager = uploadManager;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be an ArrayList of UploadTaskRecord; any other list type fails this
        // cast, and wrong elements fail in the loop.
        ArrayList<UploadTaskRecord> uploadTaskList = (ArrayList) obj;
        Logger.info("uploadfile", CommonUtils.newBuilderStr("record manager checkUploadCache : uploadTaskList.size() =").append(uploadTaskList.size()).append("  current process name =").append(ProcessNameUtils.getProcessName()).toString());
        MediaType mediaType = TokenManager.jsonMediaType;
        SharedPreferences preferences = AppUtils.getSharedPreferences(AppState.getContext(), "upload_file_sdk", 0);
        // Restores what TokenManager.saveToken writes under these keys; missing values give -1 and
        // an empty token, which isTokenValid treats as invalid.
        TokenManager.tokenRequestTime = preferences.getLong("key_token_request_time", -1L);
        TokenManager.token = preferences.getString("key_token", "");
        UploadManager uploadManager = manager;
        // Throws NullPointerException if the checker was built with no manager.
        Objects.requireNonNull(uploadManager);
        ArrayList<UploadItem> itemList = new ArrayList<>();
        ArrayList<Integer> badRecordIds = new ArrayList<>();
        if (!uploadTaskList.isEmpty()) {
            for (UploadTaskRecord record : uploadTaskList) {
                UploadItem uploadItem = record.uploadItem;
                if (uploadItem == null) {
                    UploadReporter.getInstance().reportEvent(0, 20, "uploadItem is null", 0L, "0", 3, null);
                    // A null item is reported with channel 0 and trigger time 0, since there is no
                    // item to read them from.
                    badRecordIds.add(record.taskId);
                } else if (uploadItem.getSourceFilePath() == null) {
                    UploadReporter.getInstance().reportEvent(uploadItem.getChannel(), 18, "source file path is null", uploadItem.getUploadTriggerTime(), "0", 3, null);
                    badRecordIds.add(record.taskId);
                    Logger.warn("uploadfile", "The path is null, remove and report it");
                } else {
                    itemList.add(uploadItem);
                }
            }
            // Bad ids go in one statement: ids 4 and 7 give "DELETE FROM upload_record_v2 WHERE
            // task_id IN (4, 7);". A null database skips it, and any exception is logged, not
            // thrown.
            synchronized (uploadManager) {
                UploadDbManager dbManager = uploadManager.getDbManager();
                if (!badRecordIds.isEmpty()) {
                    String s = TextUtils.join(", ", badRecordIds);
                    try {
                        SQLiteDatabase database = dbManager.getDatabase();
                        if (database != null) {
                            database.execSQL(String.format("DELETE FROM upload_record_v2 WHERE task_id IN (%s);", s));
                        }
                    } catch (Exception e) {
                        Logger.exception("uploadfile", "removeUploadTaskByTaskId: ", e);
                    }
                }
            }
        }
        if (!itemList.isEmpty()) {
            // dbList is replaced rather than appended to, so it holds only this pass's valid
            // items.
            manager.dbList.clear();
            manager.dbList.addAll(itemList);
            if (LoginChecker.isLoggedIn()) {
                if (!TokenManager.isTokenValid()) {
                    TokenManager.requestToken(new CacheUploadTokenListener(this));
                } else {
                    UploadManager.uploadDbRecords(manager);
                }
            } else {
                // Without a login the items wait in cacheList and dbList is emptied again.
                manager.cacheList.addAll(itemList);
                manager.dbList.clear();
            }
        }
    }
}
