package sg.bigo.webcache.download;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.DownloadRunnable;
import app.download.DownloadStateListener;
import app.download.DownloadTask;
import webcache.cache.CacheLog;

import sg.bigo.webcache.download.model.DownloadState;

/**
 * Runs the web cache's file downloads (preload configs and resources, basic lib bundles), each as a
 * DownloadRunnable on a small pool. A task whose id is already downloading is not started twice;
 * its listener is told when the running one ends.
 */
public final class FileDownloadManager {

    private static volatile FileDownloadManager instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /** taskId -> listeners waiting on the download now running under that id. */
    private final Map<Integer, DownloadStateListener> running = new ConcurrentHashMap<>();
    public Context context;

    private FileDownloadManager() {
    }

    /**
     * Called once by ResourceCacheManager when the web cache starts.
     */
    public static void init(Context context) {
        getInstance().context = context == null ? null : context.getApplicationContext();
    }

    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    public void start(final DownloadTask task) {
        if (task == null || task.taskData == null) {
            return;
        }
        final int taskId = task.taskData.taskId;
        final DownloadStateListener listener = task.listener;
        synchronized (running) {
            DownloadStateListener current = running.get(taskId);
            if (current != null) {
                CacheLog.logInfo("FileDownloadManager >> task already running: " + task.taskData.url);
                running.put(taskId, new ChainedListener(current, listener));
                return;
            }
            running.put(taskId, listener != null ? listener : new ChainedListener(null, null));
        }
        executor.execute(new DownloadRunnable(task, new DownloadStateListener() {
            @Override
            public void onStateChanged(DownloadTask t, DownloadState state) {
                DownloadStateListener waiting;
                synchronized (running) {
                    waiting = running.remove(taskId);
                }
                if (waiting != null) {
                    waiting.onStateChanged(t, state);
                }
            }
        }));
    }

    private static final class ChainedListener implements DownloadStateListener {
        private final DownloadStateListener first;
        private final DownloadStateListener second;

        ChainedListener(DownloadStateListener first, DownloadStateListener second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void onStateChanged(DownloadTask task, DownloadState state) {
            if (first != null) {
                first.onStateChanged(task, state);
            }
            if (second != null) {
                second.onStateChanged(task, state);
            }
        }
    }
}
