/*
 * Uploads report strings and keeps failed ones for later. sendInfo hands a string to the uploader.
 * On error it either resends at once or, when offline or out of retries, pushes the string onto
 * NormalStatisStorage. Each success schedules retryRunnable two seconds later, which pops the
 * newest stored item and sends it, so stored items drain one per success. The singleton's retry
 * counter is guarded by the manager's lock, and the storage by the storage object's lock.
 */
package app.login.signup;

import android.content.Context;
import android.os.Handler;

import solrilin.DeviceUtils;

import app.core.AppState;
import app.httpdns.HttpUploader;
import app.logging.Logger;
import app.httpdns.service.UploadCallback;
import app.net.info.NetworkUtils2;

import java.util.regex.Pattern;

public class StatisInfoSendManager {
    public static StatisInfoSendManager instance;
    public Context context;
    public Handler handler = solrilin.AppUtils.getDaemonHandler();
    public String pendingInfo;
    public NormalStatisStorage storage;
    /**
     * Starts at 1 and drops by one on each send, so a failing string is tried twice while the
     * network is up. At 0 the error path resends; at -1 it stores the string and resets the
     * counter to 1.
     */
    public int retryTimes = 1;
    /**
     * Pops one stored item: it reads the newest, removes it, then sends it, so a failed send
     * stores the item again through onError. With nothing stored, it only cancels any pending run.
     */
    public Runnable retryRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            synchronized (StatisInfoSendManager.this.storage) {
                if (StatisInfoSendManager.this.storage.isEmpty()) {
                    StatisInfoSendManager manager = StatisInfoSendManager.this;
                    synchronized (manager) {
                        manager.handler.removeCallbacks(manager.retryRunnable);
                    }
                } else {
                    StatisInfoSendManager statisInfoSendManager = StatisInfoSendManager.this;
                    statisInfoSendManager.pendingInfo = statisInfoSendManager.storage.peekLast();
                    StatisInfoSendManager.this.storage.removeLast();
                    if (StatisInfoSendManager.this.pendingInfo != null) {
                        StatisInfoSendManager statisInfoSendManager2 = StatisInfoSendManager.this;
                        statisInfoSendManager2.sendInfo(statisInfoSendManager2.pendingInfo);
                    }
                }
            }
        }
    };

    /**
     * Creates the manager once, with the context from AppState and its own storage. The static
     * lock makes concurrent first calls share one instance.
     */
    public static synchronized StatisInfoSendManager getInstance() {
        if (instance == null) {
            StatisInfoSendManager manager = new StatisInfoSendManager();
            instance = manager;
            Context context = AppState.getContext();
            synchronized (manager) {
                manager.context = context;
                manager.storage = new NormalStatisStorage(context);
            }
        }
        return instance;
    }

    public synchronized void sendInfo(final String info) {
        this.retryTimes--;
        Logger.info("StatisInfoSendManager", "The statis info is == " + info + " , mRetryTimes== " + this.retryTimes);
        HttpUploader.reportStats(info, new UploadCallback() {
            @Override // app.network.UploadCallback
            public void onProgress(int progress, int total) {
            }

            @Override // app.network.UploadCallback
            public void onError(int code, String message, Throwable th) {
                Logger.error("StatisInfoSendManager", "HttpUtils.uploadNormalStatisInfo failed!");
                Context context = StatisInfoSendManager.this.context;
                Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                boolean store;
                synchronized (StatisInfoSendManager.this) {
                    // Stores instead of resending when the network is down or retries are spent.
                    // Storing also resets the counter for the next string.
                    store = !NetworkUtils2.isNetworkAvailable(context) || StatisInfoSendManager.this.retryTimes < 0;
                    if (store) {
                        StatisInfoSendManager.this.retryTimes = 1;
                    }
                }
                if (store) {
                    NormalStatisStorage storage = StatisInfoSendManager.this.storage;
                    synchronized (storage) {
                        int savedCount;
                        synchronized (storage) {
                            savedCount = storage.savedCount;
                        }
                        // At most 10 items are kept: the newest one is replaced
                        if (savedCount >= 10) {
                            storage.removeLast();
                        }
                        // Writes the new count and the item under the key ending in it in one
                        // apply. For example, with 3 items stored, the new item gets key suffix 4
                        // and the count becomes 4.
                        int count = ++storage.savedCount;
                        storage.editor.putInt("SavedInfoCount", count);
                        storage.editor.putString("StatisItemInfoJson" + storage.savedCount, info);
                        storage.editor.apply();
                    }
                } else {
                    StatisInfoSendManager.this.sendInfo(info);
                }
                // Any pending drain run is cancelled after a failure, so stored items wait for the
                // next success.
                StatisInfoSendManager manager = StatisInfoSendManager.this;
                synchronized (manager) {
                    manager.handler.removeCallbacks(manager.retryRunnable);
                }
            }

            @Override // app.network.UploadCallback
            public void onSuccess(int code, String message) {
                Logger.info("StatisInfoSendManager", "HttpUtils.uploadNormalStatisInfo success!");
                StatisInfoSendManager manager = StatisInfoSendManager.this;
                // A success resets the retry budget and schedules one drain step 2000 ms later.
                synchronized (manager) {
                    manager.retryTimes = 1;
                    manager.handler.postDelayed(manager.retryRunnable, 2000L);
                }
            }
        });
    }
}
