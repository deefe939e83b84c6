/*
 * Queues stat events, stores them through StatCacheTable, and uploads them over HTTP as
 * gzip-compressed, AES-encrypted POST bodies. reportEventData builds a cache record and batches it
 * for database insertion. Records with priority 10 or more also go into the in-memory
 * pendingQueue, and then trySendContent runs. trySendContent uses free okhttp dispatcher slots: it
 * refills pendingQueue from the database when both queues are empty and passes each record to
 * postEncrypted, which builds the request and hands it to sendRequest. sendRequest retries by
 * flipping the URL scheme between http and https. The connectivity receiver and triggerSend both
 * run checkDelayRunnable, which can schedule a lengthening delayed send.
 */
package sg.bigo.sdk.blivestat.sender.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.LoginChecker;
import k0.a.x.c.cache.StatCacheTable;
import k0.a.x.c.cache.StatDbManager;
import app.info.AppInfoHolder;
import log.util.DebugLog;
import log.util.LogDispatcher;
import sender.api.ResultListener;
import sender.api.StatSender;
import app.net.retry.HttpUtils2;
import app.net.retry.ResetSendTask;
import app.net.retry.RetryTask;
import app.net.retry.SendFailTask;
import app.net.retry.SendResultCallback;
import k0.a.x.h.http.body.crypto.AesCipherHolder;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.message.ipc.MessageIpcUtils;
import app.message.ipc.TaskScheduler;

import org.json.JSONObject;

import sg.bigo.sdk.blivestat.database.StatCacheDao;

/**
 * getInstance keeps one shared instance in the static field instance. The mutable state is reached
 * from the connectivity receiver, TaskScheduler tasks and okhttp callback threads.
 */
public final class BLiveStatisHttpSender implements StatSender {
    /** Watches each stat request: start, then success or error with code, time, size and url. */
    public interface AppHost {
        void onRequest(int tag, List<Pair<String, Long>> perfStats);

        void onResponseError(int tag, List<Pair<String, Long>> perfStats, int code, String message, long timeMs, int length, String url, int failedCount);

        void onResponseSuccess(int tag, List<Pair<String, Long>> perfStats, int code, String message, long timeMs, int length, String url, int failedCount);
    }

    /**
     * Optional observer; it is read into a local before each use, so it may be null or swapped at
     * any time.
     */
    public AppHost appHost;

    public static final MediaType TEXT_PLAIN_MEDIA_TYPE = MediaType.parse("text/plain");
    public ResultListener resultCallback;
    public Context context;
    /**
     * trySendContent skips sending only when sendBlocked is true and sendEnabled is false at the
     * same time.
     */
    public boolean sendBlocked;
    public boolean sendEnabled;
    /**
     * Refreshed by networkReceiver; a failed call is retried only while this is true.
     */
    public boolean networkAvailable;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built sender.
     */
    public static volatile BLiveStatisHttpSender instance = null;
    // Http路径，0下没有设置生效
    public static SparseArray<String[]> reportUrls = new SparseArray<>(2);
    // 最大缓存队列
    public static int maxPendingSize = 300;
    public static String userAgentBase = "StreamCast-Android";

    /**
     * Volatile holder whose cipher is created lazily in postEncrypted on the first send and then
     * reused.
     */
    public volatile AesCipherHolder cipher = new AesCipherHolder("YOUR_AES_KEY_16B".getBytes());

    /**
     * In-memory records waiting to be sent; poll order follows StatCacheDao's natural ordering.
     */
    public PriorityBlockingQueue<StatCacheDao> pendingQueue = new PriorityBlockingQueue<>();
    /**
     * Records already handed to postEncrypted; trySendContent checks it so the same record is not
     * posted twice.
     */
    public ConcurrentLinkedQueue<StatCacheDao> sendingQueue = new ConcurrentLinkedQueue<>();
    /**
     * Counts failed calls in a row: every failure or non-200/400 response adds one, and a 200 or
     * 400 response resets it to 0.
     */
    public int failedCount = 0;
    public static final long shortRetryDelay;
    public static final long longRetryDelay;
    /**
     * One permit, so only one trySendContent body runs at a time; others return at once instead of
     * waiting.
     */
    public final Semaphore sendLock = new Semaphore(1);

    // 逐次加长的延迟发送
    public class DelaySendTask {
        public final BLiveStatisHttpSender sender = BLiveStatisHttpSender.this;
        public int retryCount = 0;
        public volatile TaskScheduler.ListenerConfig delayFuture = null;

        /**
         * Trace of retryCount from 0: the first call posts with 0 ms and sets the count to 1, the
         * next with 300000 ms (count 2), then 900000 ms (count 3), then 1800000 ms. After that the
         * count stays clamped at 3, so every later delay is 1800000 ms. While delayFuture is
         * non-null, a call does nothing.
         */
        public static void startDelay(DelaySendTask task) {
            if (task.delayFuture == null) {
                int delayTime = 0;
                if(task.retryCount == 1) {
                    delayTime =  300000;
                }else if(task.retryCount == 2){
                    delayTime =  900000;
                }else if(task.retryCount == 3){
                    delayTime =  1800000;
                }
                task.retryCount++;
                if(task.retryCount > 3) {
                    task.retryCount = 3;
                }
                // The second null check inside the lock stops two threads that both passed the
                // outer check from posting two tasks.
                synchronized (task) {
                    if (task.delayFuture == null) {
                        DebugLog.debug("BLiveStatisSDK", "startSendDataDelay delayTime=" + delayTime);
                        task.delayFuture = TaskScheduler.postDelayed(new ResetSendTask(task), (long) delayTime);
                    }
                }
            }
        }
    }

    public volatile DelaySendTask delaySendTask = null;
    /**
     * Maps a record key to the timestamps of its perf tags; postEncrypted removes the entry and
     * turns the timestamps into elapsed milliseconds.
     */
    public HashMap<String/*key*/, List<Pair<String/*tag*/, Long/*timestamp*/>>> pendingTimes = new HashMap<>();
    /**
     * Set by checkDelayRunnable from StatDbManager.getDivideTime, or 0 when that is not positive;
     * loadCache uses it as the create_time bound.
     */
    public long delayTime;
    /**
     * Last dispatcher maxRequests seen by trySendContent; it is used only in its log line.
     */
    public int concurrentLimit;

    public BLiveStatisHttpSender(Context context) {
        if (context == null) {
            throw new IllegalStateException("BLiveStatisHttpSender error context is null");
        } else {
            this.context = context;
            this.sendBlocked = false;
            this.sendEnabled = true;
            this.networkAvailable = LoginChecker.isNetworkAvailable();
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // Passing TaskScheduler.handler makes onReceive run on that handler's thread rather
            // than the main thread.
            this.context.registerReceiver(this.networkReceiver, filter, (String) null, TaskScheduler.handler);
        }
    }

    public static BLiveStatisHttpSender getInstance(Context context) {
        if (instance == null) {
            synchronized (BLiveStatisHttpSender.class) {
                if (instance == null) {
                    instance = new BLiveStatisHttpSender(context);
                }
            }
        }

        return instance;
    }

    /**
     * Recomputes availability on every connectivity broadcast and, once the network is up, posts
     * checkDelayRunnable so the cache is checked again.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BLiveStatisHttpSender.this.networkAvailable = LoginChecker.isNetworkAvailable();
            DebugLog.debug("BLiveStatisSDK", "network changed: " + BLiveStatisHttpSender.this.networkAvailable);
            if (BLiveStatisHttpSender.this.networkAvailable) {
                TaskScheduler.post(BLiveStatisHttpSender.this.checkDelayRunnable);
            } else {
                LogDispatcher.verbose("BLiveStatisSDK", "NetWork is unavailable");
            }
        }
    };
    public Runnable checkDelayRunnable = new Runnable() {
        @Override
        public void run() {
            // Locks the sender so concurrent checks do not interleave expired-data cleanup, the
            // delayTime update and DelaySendTask creation.
            synchronized (BLiveStatisHttpSender.this) {
                StatDbManager.deleteExpiredData();
                long divideTime = StatDbManager.getDivideTime(1500);
                DebugLog.debug("BLiveStatisSDK", "checkNeedDelaySend divideTime=" + divideTime);
                if (divideTime > 0L) {
                    BLiveStatisHttpSender.this.delayTime = divideTime;
                    DebugLog.debug("BLiveStatisSDK", "checkNeedDelaySend need delaySend=true");
                    if (BLiveStatisHttpSender.this.delaySendTask == null) {
                        BLiveStatisHttpSender.this.delaySendTask = BLiveStatisHttpSender.this.new DelaySendTask();
                    }

                    DelaySendTask.startDelay(BLiveStatisHttpSender.this.delaySendTask);
                } else {
                    BLiveStatisHttpSender.this.delayTime = 0L;
                }
            }

            // Runs after the lock is released and always with sendFailedCache true, so an empty
            // queue is refilled from the database.
            BLiveStatisHttpSender.this.trySendContent(true);
        }
    };
    public Future checkFuture;
    /**
     * Set by triggerSend; when it is true and loadCache is asked for high priority only, loadCache
     * stops after the priority 99+ rows.
     */
    public boolean onlyCheckDauCache;

    @Override
    public void triggerSend(boolean onlyCheckDauCache) {
        DebugLog.debug("BLiveStatisSDK", "triggerSend check cache, onlyCheckDauCache: " + onlyCheckDauCache);
        this.onlyCheckDauCache = onlyCheckDauCache;
        // Asks TaskScheduler to cancel the previous check before posting a new one, so fast
        // repeated triggers do not queue many checks.
        TaskScheduler.cancel(this.checkFuture);
        this.checkFuture = null;
        this.checkFuture = TaskScheduler.post(this.checkDelayRunnable);
    }

    @Override
    public void setResultCallback(final ResultListener listener) {
        // Wraps the given listener so that an exception it throws is logged here and does not
        // reach the sender's thread.
        this.resultCallback = new ResultListener() {
            @Override
            public void onSuccess(String key, byte[] data, int eventType, long catchTime) {
                try {
                    listener.onSuccess(key, data, eventType, catchTime);
                } catch (Exception e) {
                    LogDispatcher.verbose("BLiveStatisSDK", "ISenderResultCallback onSuccess e:" + e.getLocalizedMessage());
                }

            }

            @Override
            public void onFail(int type, byte[] data, int priority, List<Pair<String, Long>> perfStats) {
                try {
                    listener.onFail(type, data, priority, perfStats);
                } catch (Exception e) {
                    LogDispatcher.verbose("BLiveStatisSDK", "ISenderResultCallback onFailed e:" + e.getLocalizedMessage());
                }

            }
        };
    }

    @Override
    public void reportEventData(int eventType, byte[] data, int priority, List<Pair<String, Long>> perfStats) {
        // Priority 10 and up is also sent straight from memory; lower priorities reach the network
        // only later, when loadCache reads them back from the database.
        boolean pending = priority >= 10;
        StatCacheDao cache = new StatCacheDao();
        String key = null;

        try {
            // The key mixes a random UUID, elapsed time and a random int, then hashes them; if
            // hashing throws, it falls back to the 32-character UUID hex without dashes.
            key = MD5Utils.md5(UUID.randomUUID().toString() + SystemClock.elapsedRealtime() + (new Random()).nextInt(10000000));
        } catch (Exception e) {
            LogDispatcher.verbose("BLiveStatisSDK", "stat cache generate key e:" + e.getLocalizedMessage());
            key = UUID.randomUUID().toString().replace("-", "");
        }

        if (key.length() > 32) {
            key = key.substring(0, 31);
        }

        cache.setKey(key);
        cache.setPriority(priority);
        cache.setCreateTime(System.currentTimeMillis());
        cache.setValue(data);
        cache.setDataType(eventType);
        // A record with null data is not queued for the database, but the pendingQueue step below
        // still runs for it.
        if (cache.getValue() == null) {
            LogDispatcher.verbose("BLiveStatisSDK", "insert value is null ");
        } else {
            // 攒够20条立即写库，否则1秒后写库
            StatCacheTable.pendingInsertQueue.add(cache);
            // Once more than 20 records are waiting, the delayed insert is cancelled and the
            // insert runs now on the caller's thread. Otherwise the insert is scheduled one second
            // later, and only if none is already scheduled.
            if (StatCacheTable.pendingInsertQueue.size() > 20) {
                TaskScheduler.cancelDelayed(StatCacheTable.insertTask);
                StatCacheTable.insertRunnable.run();
            } else if (StatCacheTable.insertTask == null) {
                StatCacheTable.insertTask = TaskScheduler.postDelayed(StatCacheTable.insertRunnable, 1000L);
            }
        }
        // maxPendingSize caps memory use; over 300 records, the record is dropped from memory only
        // and is still in the insert queue.
        if (pending && this.pendingQueue.size() < maxPendingSize) {
            this.pendingQueue.add(cache);
        }

        if (perfStats != null && !perfStats.isEmpty()) {
            // Keeps the caller's perf timestamps so postEncrypted can report how long the record
            // waited before it was sent.
            this.pendingTimes.put(cache.getKey(), perfStats);
        }

        if (priority >= 99) {
            LogDispatcher.info("BLiveStatisSDK", "CurrentPage report HighPriority, Event size: " + StatDbManager.getHighPriorityCacheSize());
        }

        this.trySendContent(false);
    }

    /**
     * Refills pendingQueue from the database: first every row with priority 99 or more, oldest
     * first. Then, if there are fewer than 200 such rows, it adds up to the shortfall from a
     * create_time-bounded query. Example: 150 high-priority rows give maxCache 50, so the second
     * query ends with LIMIT 50.
     */
    public final void loadCache(long lastUploadTime, boolean savePrevious, boolean onlyHighPriority) {
        final long minHighPriority = 200L;
        PriorityBlockingQueue<StatCacheDao> highPriorityCache;
        if (TextUtils.isEmpty("stat_cache")) {
            highPriorityCache = new PriorityBlockingQueue<>(8);
        } else {
            highPriorityCache = StatCacheTable.loadCacheData("  SELECT value_key ,create_time, priority, value, data_type FROM stat_cache WHERE priority>=99 ORDER BY create_time", false);
        }
        this.pendingQueue.addAll(highPriorityCache);
        // With both flags set, only the high-priority rows are loaded and the rest of the cache is
        // left in the database.
        if (onlyHighPriority && this.onlyCheckDauCache) {
            this.pendingQueue.size();
            StatDbManager.getCacheSize();
            return;
        }
        if (highPriorityCache.size() < minHighPriority) {
            final long maxCache = minHighPriority - (long) highPriorityCache.size();
            PriorityBlockingQueue<StatCacheDao> lowPriorityCache;
            if (!TextUtils.isEmpty("stat_cache") && maxCache > 0) {
                // savePrevious picks rows created at or after lastUploadTime; otherwise rows
                // created before it. trySendContent passes true with delayTime, so a delayTime of
                // 0 matches every row.
                String compare = savePrevious ? " >= " : " < ";
                String sql = "  SELECT value_key ,create_time, priority, value, data_type FROM stat_cache WHERE create_time"
                        + compare + lastUploadTime + " ORDER BY priority DESC, create_time DESC  LIMIT " + maxCache;
                lowPriorityCache = StatCacheTable.loadCacheData(sql, true);
            } else {
                lowPriorityCache = new PriorityBlockingQueue<>(8);
            }
            this.pendingQueue.addAll(lowPriorityCache);
        }
    }

    /** The okhttp callback of one send; a retry (RetryTask) sends again through sender with the same type and events. */
    public abstract class RetryCall implements Callback {
        public final BLiveStatisHttpSender sender = BLiveStatisHttpSender.this;
        public final int type;
        public final List<Pair<String, Long>> events;

        public RetryCall(int type, List<Pair<String, Long>> events) {
            this.type = type;
            this.events = events;
        }
    }

    public final void sendRequest(final int tryCount, final int length, final Request request, final List<Pair<String, Long>> perStats, final ResultCallback callback) {
        // The tag links onRequest with the later onResponseError or onResponseSuccess; it is the
        // tag's hash when a tag is present and a random value otherwise.
        final int tag = request.tag() == null ? UUID.randomUUID().hashCode() : request.tag().hashCode();
        final long startTime = SystemClock.elapsedRealtime();
        AppHost appHost = this.appHost;
        if (appHost != null) {
            appHost.onRequest(tag, perStats);
        }
        Call call = HttpUtils2.getHttpClient().newCall(request);
        Callback responseCallback = new RetryCall(length, perStats) {
            // Each retry flips the scheme. Trace from postEncrypted's tryCount 3: if the https
            // call fails, an http copy is sent at once with tryCount 2. If that fails too, a
            // RetryTask for the https copy is posted after shortRetryDelay (3 s). Other
            // non-negative counts wait longRetryDelay (5 s), and negative counts do nothing.
            public final void retry(int tryCount, Request request, final ResultCallback callback) {
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                if (request.isHttps()) {
                    urlBuilder.scheme("http");
                } else {
                    urlBuilder.scheme("https");
                }

                Request.Builder builder = new Request.Builder(request);
                builder.url(urlBuilder.build());
                final Request req = builder.build();
                if (tryCount == 3) {
                    BLiveStatisHttpSender.this.sendRequest(tryCount - 1, length, req, perStats, callback);
                } else if (tryCount >= 0) {
                    TaskScheduler.postDelayed(new RetryTask(this, tryCount, req, callback), tryCount == 2 ? shortRetryDelay : longRetryDelay);
                }

            }

            @Override
            public void onFailure(Call call, IOException exception) {
                // needRetry only decides the log text; whether a retry happens depends on
                // networkAvailable and tryCount.
                boolean needRetry = exception instanceof ConnectException || BLiveStatisHttpSender.this.failedCount > 100;
                LogDispatcher.verbose("BLiveStatisSDK", "report http event Failed:" + exception + ",retry time:" + tryCount + ",url:" + request.url() + " failed count: " + BLiveStatisHttpSender.this.failedCount + " use backup IP: " + needRetry);
                // With no network or negative tryCount, the failure goes to SendFailTask on the
                // scheduler instead of another attempt.
                if (BLiveStatisHttpSender.this.networkAvailable && tryCount >= 0) {
                    this.retry(tryCount, request, callback);
                } else if (callback != null) {
                    TaskScheduler.post(new SendFailTask((SendResultCallback) callback));
                }

                // The count is raised after the retry decision, so the log above shows the value
                // before this failure.
                ++BLiveStatisHttpSender.this.failedCount;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DebugLog.debug("BLiveStatisSDK", "report http common event res:" + response);
                // Code, URL and message are read before close so they stay available for the
                // AppHost callbacks below.
                int responseCode = response.code();
                String url1 = response.request().url().toString();
                String message = response.message();
                response.close();
                long time = SystemClock.elapsedRealtime() - startTime;
                // Both 200 and 400 count as delivered. A 400 is only logged and never retried, so
                // the record is not sent again.
                if (response.code() != 200 && response.code() != 400) {
                    LogDispatcher.info("BLiveStatisSDK", "report http event Response:code=" + response.code() + ",url=" + request.url());

                    if (BLiveStatisHttpSender.this.networkAvailable && tryCount >= 0) {
                        this.retry(tryCount, request, callback);
                    } else {
                        if (callback != null) {
                            TaskScheduler.post(new SendFailTask((SendResultCallback) callback));
                        }

                        // onResponseError fires only on this final, non-retried failure; an
                        // attempt that is retried reports nothing to AppHost.
                        AppHost host = BLiveStatisHttpSender.this.appHost;
                        if (host != null) {
                            host.onResponseError(tag, perStats, responseCode, message, time, length, url1, BLiveStatisHttpSender.this.failedCount);
                        }
                    }

                    ++BLiveStatisHttpSender.this.failedCount;
                } else {
                    if (callback != null) {
                        ((SendResultCallback) callback).onSendSuccess();
                    }

                    AppHost host = BLiveStatisHttpSender.this.appHost;
                    if (host != null) {
                        host.onResponseSuccess(tag, perStats, responseCode, message, time, length, url1, BLiveStatisHttpSender.this.failedCount);
                    }

                    if (response.code() == 400) {
                        LogDispatcher.verbose("BLiveStatisSDK", "HTTP Response Code = 400");
                    }

                    // Any accepted response resets the failure run that onFailure and bad
                    // responses build up.
                    BLiveStatisHttpSender.this.failedCount = 0;
                }

            }
        };
        call.enqueue(responseCallback);
    }

    public String getReportUrl(int log_type) {
        // Type 0 is treated as type 1. A configured entry must be the two-element array [debugUrl,
        // releaseUrl] stored by setReportUrl.
        int type = log_type == 0 ? 1 : log_type;
        String[] array = reportUrls.get(type);
        if (array != null && array.length == 2) {
            // In the foreground the second URL is returned unchanged; the host substitution below
            // applies only to the first URL.
            if (AppInfoHolder.isAppForeground()) {
                AppInfoHolder.getProvider().getInfo();
                return array[1];
            }

            String url = array[0];
            DebugLog.debug("BLiveStatisSDK", "HttpUtils#toBackupUrl: " + url);
            // 按备用域名配置替换host
            if (HttpUtils2.config != null && !TextUtils.isEmpty(url)) {
                try {
                    String host = new URI(url).getHost();
                    String backupHost = HttpUtils2.config.optString(host);
                    if (HttpUtils2.canReplace(backupHost)) {
                        url = url.replace(host, backupHost);
                    }
                } catch (Exception e) {
                    LogDispatcher.verbose("BLiveStatisSDK", "HttpUtils,transform report error:" + e.toString());
                }
            }
            return url;
        } else {
            LogDispatcher.verbose("BLiveStatisSDK-Error", "report event error, didn't set report url!! error code: " + 1);
            LogDispatcher.verbose("BLiveStatisSDK-Error", "report url config for type " + log_type + " error!!");
            return null;
        }
    }

    /**
     * @param url      report url
     * @param key      StatCacheDao.getKey
     * @param data     StatCacheDao.getValue
     * @param callback onSendSuccess, onSendFail
     */
    public void postEncrypted(String url, String key, byte[] data, ResultCallback callback) {
        // Null data counts as a successful send, so the callback clears the record without any
        // network call.
        if (data == null) {
            if (callback != null) {
                ((SendResultCallback) callback).onSendSuccess();
            }

            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        StringBuilder userAgent = new StringBuilder(userAgentBase);
        userAgent.append(" ");
        // The User-Agent is userAgentBase, a space, then the device id.
        userAgent.append(MessageIpcUtils.getDeviceId());
        requestBuilder.header("User-Agent", userAgent.toString());
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzipos = null;
        byte[] gzip = null;

        // If compression throws, gzip stays null and the uncompressed bytes are sent without a
        // Content-Encoding header.
        try {
            baos = new ByteArrayOutputStream();
            gzipos = new GZIPOutputStream(baos);
            gzipos.write(data);
            gzipos.finish();
            gzip = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (gzipos != null) {
                    gzipos.close();
                }

                if (baos != null) {
                    baos.close();
                }
            } catch (Exception ignored) {
            }

        }

        if (gzip != null) {
            requestBuilder.header("Content-Encoding", "gzip");
            data = gzip;
        }

        // data-len is the length after compression but before padding and encryption, so the
        // receiver can strip the padding added below.
        requestBuilder.header("data-len", String.valueOf(data.length));
        byte[] encryptedBytes = null;
        AesCipherHolder aesCipher = this.cipher;
        try {
            // The cipher is set up only the first time through this holder; later calls reuse the
            // initialised instance.
            if (aesCipher.cipher == null) {
                aesCipher.cipher = AesCipherHolder.threadLocalCipher.get();
                SecretKeySpec keySpec = new SecretKeySpec(aesCipher.key, "AES");
                Cipher encryptCipher = aesCipher.cipher;
                byte[] aesKey = aesCipher.key;
                byte[] iv = new byte[aesKey.length];
                System.arraycopy(aesKey, 0, iv, 0, aesKey.length);
                encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            }
            Cipher encryptCipher = aesCipher.cipher;
            // 补齐到16字节的整数倍
            int remainder = data.length % 16;
            byte[] padded;
            if (remainder == 0) {
                padded = data;
            } else {
                padded = new byte[data.length + 16 - remainder];
                System.arraycopy(data, 0, padded, 0, data.length);
            }
            encryptedBytes = encryptCipher.doFinal(padded);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        boolean isEncrypted;

        if (encryptedBytes != null) {
            data = encryptedBytes;
            isEncrypted = true;
        } else {
            isEncrypted = false;
        }

        RequestBody body = RequestBody.create(TEXT_PLAIN_MEDIA_TYPE, data);
        // Adds encrypt=1 with the right separator. For example, u becomes u?encrypt=1 and u?a=1
        // becomes u?a=1&encrypt=1. If the URL already has encrypt=1 after a "?", the separator
        // appended above is the trailing "&" that is removed below.
        if (isEncrypted && !TextUtils.isEmpty(url)) {
            StringBuilder urlBuilder = new StringBuilder(url);
            if (!url.contains("?")) {
                urlBuilder.append("?");
            } else {
                urlBuilder.append("&");
            }

            if (!url.contains("encrypt=1")) {
                urlBuilder.append("encrypt=1");
            }

            if (urlBuilder.toString().endsWith("&")) {
                urlBuilder.delete(urlBuilder.toString().lastIndexOf("&"), urlBuilder.toString().length());
            }

            url = urlBuilder.toString();
        }

        requestBuilder.url(url);
        requestBuilder.method("POST", body);
        long currentTime = System.currentTimeMillis();
        List<Pair<String, Long>> labels = new ArrayList<>();
        // Removing the entry means each record's perf tags are reported once. Example: a tag
        // stamped at 1000 and sent at 1600 becomes (tag, 600); entries with a non-positive elapsed
        // time are dropped.
        if (this.pendingTimes.containsKey(key)) {
            for (Pair<String, Long> pair : this.pendingTimes.remove(key)) {
                long costTime = currentTime - pair.second;
                if (costTime > 0L) {
                    labels.add(new Pair<>(pair.first, costTime));
                }
            }
        }

        // Starts at tryCount 3, which allows one immediate scheme-flipped retry and then delayed
        // ones, as traced in retry.
        this.sendRequest(3, data.length, requestBuilder.build(), labels, callback);
    }

    /**
     * 设置http备用域名
     *
     * @param domainJson 原域名到备用域名的JSON映射
     */
    public void setBackupHost(String domainJson) {
        LogDispatcher.info("BLiveStatisSDK", "backup host=" + domainJson);
        // Empty input keeps the current map; invalid JSON is logged and also keeps the previous
        // map.
        if (!TextUtils.isEmpty(domainJson)) {
            try {
                HttpUtils2.config = new JSONObject(domainJson);
            } catch (Exception e) {
                LogDispatcher.verbose("BLiveStatisSDK", "HttpUtils,setBackupHostJson error:" + e.toString());
            }
        }

    }

    /*
     * reportEvent()时，通过eventType查询此url
     */
    public void setReportUrl(int eventType, String debugUrl, String releaseUrl) {
        // Equal URLs are rejected, including both null. They are stored as [debugUrl, releaseUrl],
        // which is the order getReportUrl reads them in, and a send is then triggered.
        if (TextUtils.equals(releaseUrl, debugUrl)) {
            throw new IllegalArgumentException("debug and official url is same!!");
        } else {
            String[] urls = new String[]{debugUrl, releaseUrl};
            reportUrls.put(eventType, urls);
            this.triggerSend(false);
        }
    }

    public final void trySendContent(boolean sendFailedCache) {
        if (this.sendEnabled || !this.sendBlocked) {
            // tryAcquire does not block, so an overlapping call returns at once; the finally block
            // releases the permit on every path, including the early returns.
            if (!this.sendLock.tryAcquire()) {
                LogDispatcher.info("BLiveStatisSDK", "trySendContent return, cannot get send lock");
            } else {
                try {
                    Dispatcher dispatcher = HttpUtils2.getHttpClient().dispatcher();
                    int maxRequests;
                    synchronized (dispatcher) {
                        maxRequests = dispatcher.getMaxRequests();
                    }
                    this.concurrentLimit = maxRequests;//最大并发执行http的请求个数
                    // Free slots equal the dispatcher limit minus the calls running now. For
                    // example, a limit of 64 with 60 running allows 4 records this round.
                    int toSendCount = maxRequests - HttpUtils2.getHttpClient().dispatcher().runningCallsCount();//可发送数量=最大并发量-正在执行数量
                    if (toSendCount > 0) {
                        // The database is read only when nothing is waiting or in flight, so
                        // records already queued are not loaded a second time.
                        if (this.pendingQueue.size() <= 0 && this.sendingQueue.size() <= 0) {
                            this.loadCache(this.delayTime, true, sendFailedCache);
                        }

                        this.pendingQueue.size();
                        this.sendingQueue.size();

                        ArrayList<StatCacheDao> pendingPackets = new ArrayList<>();

                        while (!this.pendingQueue.isEmpty() && toSendCount > 0) {
                            pendingPackets.add(this.pendingQueue.poll());
                            --toSendCount;
                        }

                        if (pendingPackets.isEmpty()) {
                            this.pendingQueue.size();
                            return;
                        }

                        pendingPackets.size();
                        this.pendingQueue.size();

                        for (StatCacheDao dao : pendingPackets) {
                            if (dao == null) {
                                continue;
                            }

                            String url = this.getReportUrl(dao.getDataType());
                            // Records with no configured URL, or already in sendingQueue, are
                            // skipped. A skipped record has already been polled and so leaves
                            // pendingQueue.
                            if (TextUtils.isEmpty(url) || this.sendingQueue.contains(dao)) {
                                continue;
                            }

                            // The record goes into sendingQueue before the request is built, so a
                            // concurrent round sees it as in flight.
                            this.sendingQueue.add(dao);
                            dao.getPriority();
                            SendResultCallback callback = new SendResultCallback(this, dao);
                            this.postEncrypted(url, dao.getKey(), dao.getValue(), callback);
                        }
                        return;
                    }

                    LogDispatcher.info("BLiveStatisSDK", "trySendContent return, toSendCount is :" + toSendCount + " maxCall:" + this.concurrentLimit + " All Cache Count:" + StatDbManager.getCacheSize());
                } catch (Exception e) {
                    LogDispatcher.verbose("BLiveStatisSDK", "trySendContent error:" + e.getMessage());
                } finally {
                    this.sendLock.release();
                }
            }
        }

    }

    /**
     * Every shown caller casts this to SendResultCallback, so an implementation of another type
     * causes a ClassCastException.
     */
    public interface ResultCallback {
        void onSendSuccess();
    }

    static {
        // Delays used by retry: 3 s when tryCount is 2, 5 s for lower non-negative counts.
        shortRetryDelay = TimeUnit.SECONDS.toMillis(3L);
        longRetryDelay = TimeUnit.SECONDS.toMillis(5L);
    }

    /** The stat manager's event reporter, installed by SenderAssignTask. */
    public app.livestats.EventReporter reportListener;
}
