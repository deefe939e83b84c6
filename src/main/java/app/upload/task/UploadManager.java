package app.upload.task;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppState;
import app.core.DataConsumer;
import app.logging.Logger;
import app.upload.UploadRecord;
import app.upload.http.LogUploadService;
import app.upload.http.UploadConfig;
import app.upload.http.UploadReporter;
import app.upload.http.UploadResultListener;
import k0.a.k.e.c.token.TokenManager;
import service.module.ModuleRegistry;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.framework.service.tmpuploadfile.manage.NetworkChangedReceiver;
import sg.bigo.framework.service.tmpuploadfile.manage.UploadItem;

/**
 * The upload queue of the log-upload SDK: zips that could not be posted are kept as records in
 * its database and in cacheList, and posted again once a token and the network are there.
 * Records found in the database at start go through dbList (see UploadRecordChecker).
 */
public class UploadManager {
    private static final String TAG = "uploadfile";

    /** Set by init once the token URL and bucket are in place; token requests need it. */
    public static volatile boolean inited;
    /** Set by init once the record store is open and the network receiver registered. */
    public static volatile boolean running;

    private static volatile UploadManager instance;

    /** When set with a listener, token requests post the listener's params (the secure flow). */
    public volatile boolean paused;
    public volatile UploadRecord listener;

    /** Records waiting for the network or a token; NetworkChangedReceiver posts them. */
    public final List<UploadItem> cacheList = new CopyOnWriteArrayList<>();
    /** Records read from the database at start, posted by uploadDbRecords. */
    public final List<UploadItem> dbList = new CopyOnWriteArrayList<>();

    /** Source paths being posted now, so one zip queued twice is posted once. */
    private final Set<String> uploading = new HashSet<>();
    private Context context;
    private UploadDbManager dbManager;

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the token endpoint and bucket, opens the record store, listens for network changes and
     * loads the stored records; a second call only logs.
     */
    public void init(Context ctx, String tokenUrl, String bucket) {
        synchronized (this) {
            if (inited) {
                Logger.warn(TAG, "upload manager already init");
                return;
            }
            Context appContext = ctx != null ? ctx.getApplicationContext() : null;
            context = appContext != null ? appContext : ctx;
            UploadConfig.tokenUrl = tokenUrl;
            UploadConfig.bucket = bucket;
            inited = true;
            getDbManager();
        }
        try {
            context.registerReceiver(new NetworkChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            Logger.exception(TAG, "register network receiver fail", e);
        }
        running = true;
        AppExecutors.get().execute(TaskType.BACKGROUND, new UploadItemsLoader(this), new UploadRecordChecker(this), new DataConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.exception(TAG, "load upload records fail", throwable);
            }
        });
    }

    /** The record store, opened on first use (also before init, so records are kept). */
    public synchronized UploadDbManager getDbManager() {
        if (dbManager == null) {
            dbManager = new UploadDbManager(context != null ? context : AppState.getContext());
        }
        return dbManager;
    }

    /** Stores the item and queues it in cacheList for the next upload from cache. */
    public void addRecord(UploadItem item) {
        if (item == null || item.getSourceFilePath() == null) {
            Logger.warn(TAG, "addRecord: no source file, not saved");
            return;
        }
        synchronized (this) {
            getDbManager().insertRecord(item);
        }
        if (!cacheList.contains(item)) {
            cacheList.add(item);
        }
        Logger.info(TAG, "addRecord " + item.getSourceFilePath() + ", cache size " + cacheList.size());
    }

    /** Posts everything in cacheList with the current token. */
    public void uploadFromCache() {
        ArrayList<UploadItem> items = new ArrayList<>(cacheList);
        cacheList.removeAll(items);
        Logger.info(TAG, "uploadFromCache size " + items.size());
        for (UploadItem item : items) {
            upload(item);
        }
    }

    /** Posts the records loaded from the database with the current token. */
    public static void uploadDbRecords(UploadManager manager) {
        ArrayList<UploadItem> items = new ArrayList<>(manager.dbList);
        manager.dbList.removeAll(items);
        Logger.info(TAG, "uploadDbRecords size " + items.size());
        for (UploadItem item : items) {
            manager.upload(item);
        }
    }

    /**
     * Posts one record's zip. Success or failure removes its row; a failure with retries left
     * stores it again with one retry less (as UploadFileService does for a fresh zip).
     */
    private void upload(final UploadItem item) {
        final String path = item.getSourceFilePath();
        synchronized (uploading) {
            if (!uploading.add(path)) {
                return;
            }
        }
        File zipFile = new File(path);
        if (!zipFile.exists()) {
            UploadReporter.getInstance().reportEvent(item.getChannel(), 15, "zip file not exists", item.getUploadTriggerTime(), "0", item.getRestRetryTime(), null);
            finish(item);
            return;
        }
        ModuleRegistry.getModule(LogUploadService.class).uploadFile(zipFile, item.getChannel(), item.getRestRetryTime(), item.getUploadTriggerTime(), TokenManager.getToken(), null, new UploadResultListener() {
            @Override
            public void onSuccess(int code, String value, String fileUrl) {
                Logger.info(TAG, "upload record success " + path);
                finish(item);
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                Logger.warn(TAG, "upload record fail " + path + ", code " + code);
                finish(item);
                int retry = UploadDispatcher.convertUploadType(item.getRestRetryTime());
                if (retry != -1) {
                    addRecord(UploadItem.createUploadItem(item.getChannel(), path, item.getUploadTriggerTime(), retry));
                }
            }
        });
    }

    private void finish(UploadItem item) {
        synchronized (this) {
            getDbManager().removeRecord(item);
        }
        synchronized (uploading) {
            uploading.remove(item.getSourceFilePath());
        }
    }
}
