/*
 * Downloads and unpacks zip resources, while subclasses decide completeness, md5 match and
 * staleness. startDownload deduplicates requests by url and version in pendingTasks and submits a
 * DownloadRunnable to a background executor. The runnable skips work when a current unpacked copy
 * exists. Otherwise it queues a DownloadTask with the shared DownloadRegistry (idle requests) or
 * with this manager's own scheduler. The download callback checks md5, unzips and ends in
 * notifySuccess or notifyFailure. Both of these end in removeTask, which fires the batch callback
 * and onIdle once pendingTasks is empty.
 */
package app.download.core.manager;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.apm.util.AppUtils2;

import q.y.c.download.DownloadRegistry;
import q.y.c.download.DownloadScheduler;
import q.y.c.download.DownloadTask;

import app.download.core.DownloadEvents;
import app.download.core.DownloadListener2;
import app.download.core.MainThreadListener;
import app.download.core.ResultCallback;
import app.download.core.WeakCallback;
import app.download.core.model.GameResourceInfo;

import app.core.AppState;

import app.logging.Logger;

import app.stat2.LoadStat;

import app.util.CommonUtils;

import solrilin.DeviceUtils;
import solrilin.FileUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public abstract class BaseDownloadManager<T extends GameResourceInfo> {

    public String tag;
    public final String statType;
    /**
     * Time of the last failed download per url, set in notifyFailure and removed in notifySuccess.
     * It is static, so every manager instance shares it.
     */
    public static Map<String, Long> lastDownloadTimes = new ConcurrentHashMap();

    public final DownloadScheduler taskRunner;
    /**
     * Resources started but not yet finished, compared by equals (url and version). Compound
     * updates are guarded by this, and the list becoming empty marks the end of a batch.
     */
    public List<T> pendingTasks;
    /**
     * Extra listeners from duplicate requests, filled only when supportsIdle returns true.
     * Copy-on-write sets let notify loops iterate while another thread adds a listener.
     */
    public final Map<T, Set<DownloadListener2>> listenersByTask;

    /**
     * Batch callback from downloadAll. removeTask runs it once when pendingTasks empties, then
     * clears it.
     */
    public volatile ResultCallback completeCallback;

    public BaseDownloadManager(String statType) {
        this.pendingTasks = new Vector();
        this.taskRunner = new DownloadScheduler();
        this.listenersByTask = new ConcurrentHashMap();
        this.statType = statType;
    }

    public class DownloadRunnable implements Runnable {
        public GameResourceInfo task;
        public MainThreadListener listener;

        public DownloadRunnable(GameResourceInfo bundle, DownloadListener2 listener) {
            this.task = bundle;
            // The direct listener is wrapped so its callbacks reach the main thread. Listeners in
            // listenersByTask are not wrapped and run on the calling thread.
            this.listener = new MainThreadListener(listener);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            // An unpacked copy that is current and complete is reported as success without
            // downloading.
            final boolean success = onVerify((T) this.task, listener);
            if (success) {
                return;
            }
            String srcZipUrl = this.task.url;
            File zipFile = new File(this.task.zipFilePath);

            // Float.MIN_NORMAL is the smallest normal positive float, so listeners see a start
            // signal just above zero.
            notifyProgress(BaseDownloadManager.this, task, Float.MIN_NORMAL, listener);
            final long start = System.currentTimeMillis();
            q.y.c.download.DownloadListener2 downloadCallback = new q.y.c.download.DownloadListener2() {
                public float lastProgress;

                @Override
                public boolean canContinue(int progress) {
                    // progress is a percent. Multiplying by 0.01f, then by -1, then dividing by -3
                    // takes a third of it: 60 gives 0.6, then -0.6, then 0.2. The download phase
                    // therefore spans 0 to about 0.33.
                    float newProgress = progress * 0.01f * -1L / -3L;
                    // Only rises of more than 0.01 since the last report are forwarded.
                    // lastProgress starts at 0.
                    if (newProgress - lastProgress > 0.01f) {
                        notifyProgress(BaseDownloadManager.this, task, newProgress, listener);
                        this.lastProgress = newProgress;
                    }
                    // Always true, so the download is never stopped from here.
                    return true;
                }

                @Override
                public void onComplete(File toFile) {
                    if (toFile != null && toFile.exists()) {
                        // A zip that the subclass rejects is deleted and treated as error 400,
                        // taking the same failure path as a network error.
                        final boolean verifyMd5 = verifyMd5((T) task);
                        if (!verifyMd5) {
                            Logger.warn(tag, "unzip: md5 diff.");
                            toFile.delete();
                            onError(400);
                            return;
                        }

                        long cost = System.currentTimeMillis() - start;
                        // 2000 is the result code this class sends for a successful step.
                        reportStats((T) task, "download", 2000, cost);

                        //Stats
                        LoadStat loadStat = new LoadStat(String.valueOf(task.type), task.id);

                        // Unzip runs on the download callback's thread and ends in a success or
                        // failure notification.
                        onUnzip((T) task, loadStat, listener);
                    } else {
                        Logger.error(tag, "onSuccess: download fail and file does not exist." + toFile);
                        onError(4000);
                    }
                }

                @Override
                public void onError(int resCode) {
                    // Failure is notified first, which removes the task. onDownloadFailed runs
                    // last, so subclasses see the task already gone from pendingTasks.
                    notifyFailure((T) task, listener);
                    long cost = System.currentTimeMillis() - start;
                    reportStats((T) task, "download", resCode, cost);
                    CommonUtils.logWithCode("doInBackground: fail. resCode=", resCode, tag);
                    onDownloadFailed((T) task);
                }
            };
            // Declared after the callback, this local shadows the task field only from here on;
            // inside the callback, task still means the resource.
            DownloadTask task = new DownloadTask(srcZipUrl, this.task.id, zipFile.getAbsolutePath(), this.task.type, downloadCallback);

            // Idle requests join the shared registry queue unless it already holds an equal task,
            // and the registry decides when to start them. Other requests cancel the registry's
            // current download and run on this manager's scheduler.
            if (this.task.inIdleTime) {
                DownloadRegistry registry = DownloadRegistry.getInstance();
                DownloadTask[] tasks = {task};
                // The containment check and the add happen as one step with respect to other
                // holders of the registry lock.
                synchronized (registry.lock) {
                    for (int i = 0; i < 1; i++) {
                        DownloadTask queued = tasks[i];
                        if (!registry.containsTask(queued)) {
                            registry.pendingTasks.add(queued);
                        }
                    }
                }
                registry.checkAndStart();
            } else {
                DownloadRegistry.getInstance().cancelDownload();

                taskRunner.enqueue(task);
            }
        }
    }

    /**
     * Notifies the direct listener first, then each listener registered for an equal resource. The
     * direct listener may be null and the registered set may be absent.
     */
    public static void notifyProgress(BaseDownloadManager baseDownloadManager, GameResourceInfo info,float progress, DownloadListener2 listener) {
        if (listener != null) {
            listener.onProgress(info, progress);
        }
        Set<DownloadListener2> listenerSet = (Set)baseDownloadManager.listenersByTask.get(info);
        if (listenerSet != null) {
            Iterator iterator = listenerSet.iterator();

            while(iterator.hasNext()) {
                DownloadListener2 lsn = (DownloadListener2)iterator.next();
                if (lsn != null) {
                    lsn.onProgress(info, progress);
                }
            }
        }
    }

    /**
     * Returns true when a DownloadRunnable was submitted. A request equal to a pending one
     * normally returns false, and its listener is kept only when supportsIdle is true. The
     * exception is an urgent request that meets an idle pending one: the entry is swapped and a
     * second runnable starts.
     */
    public final boolean startDownload(T info, DownloadListener2 listener) {
        synchronized (this) {
            int indexOfTask = this.pendingTasks.indexOf(info);
            if (indexOfTask != -1) {
                if (((GameResourceInfo) this.pendingTasks.get(indexOfTask)).inIdleTime && !info.inIdleTime) {
                    this.pendingTasks.set(indexOfTask, info);
                } else {
                    if (this.supportsIdle() && listener != null) {
                        Set<DownloadListener2> set = (Set) this.listenersByTask.get(info);
                        if (set != null) {
                            set.add(listener);
                        } else {
                            set = new CopyOnWriteArraySet();
                            set.add(listener);
                            this.listenersByTask.put(info, set);
                        }
                    }

                    return false;
                }
            } else {
                this.pendingTasks.add(info);
            }

        }
        // Urgent requests cancel the registry's current download and remove any queued entry for
        // this id and zip path before starting their own.
        if (!info.inIdleTime) {
            DownloadRegistry.getInstance().cancelDownload();
            DownloadRegistry.getInstance().removeTask(info.id, info.zipFilePath);
        }
        // Submission happens outside the synchronized block, so the executor call never holds this
        // manager's lock.
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new DownloadRunnable(info, listener)), null, null);
        return true;
    }

    /**
     * A null info or an empty url only logs an error, and no listener is called. Without network,
     * urgent requests fail at once through notifyFailure, while idle ones are skipped with just a
     * log line.
     */
    public void download(T info, DownloadListener2 listener) {
        if (!(info == null || TextUtils.isEmpty(info.url))) {
            AppState.getContext();
            if (!DeviceUtils.isCachedNetworkAvailable()) {
                if (!info.inIdleTime) {
                    notifyFailure(info,listener );
                }

                Logger.warn(this.tag, "download: network is unavailable");
            } else {
                this.startDownload(info, listener);
            }

        } else {
            Logger.error(this.tag, "download: params is wrong.");
        }
    }

    /**
     * Starts each resource without a listener, so duplicates already pending are skipped. The
     * callback is kept weakly and only while tasks remain pending; it then fires once from
     * removeTask when the list next empties. An empty set only logs.
     */
    public void downloadAll(Set<T> infos, ResultCallback callback) {
        if (infos.isEmpty()) {
            Logger.warn(this.tag, "download: params is wrong.");
        } else {
            Iterator<T> iterator = infos.iterator();

            while (iterator.hasNext()) {
                GameResourceInfo info = iterator.next();
                this.startDownload((T) info,null);
            }

            synchronized (this) {
                if (callback != null && !this.pendingTasks.isEmpty()) {
                    this.completeCallback = new WeakCallback<>(callback);
                }
            }

        }
    }

    /**
     * Overriding this to return true lets later duplicate requests attach their listeners instead
     * of losing them.
     */
    public boolean supportsIdle() {
        return false;
    }

    /**
     * Hook that runs on the main thread each time pendingTasks becomes empty.
     */
    public void onIdle() {
    }


    /**
     * The direct listener, then the registered listeners, hear of the failure before removeTask
     * drops them. The url's failure time is also recorded.
     */
    public final void notifyFailure(T info, DownloadListener2 listener) {
        if(listener!=null){
            listener.onFailure(info);
        }
        Set<DownloadListener2> listenerSet = this.listenersByTask.get(info);
        if (listenerSet != null) {
            Iterator iterator = listenerSet.iterator();

            while (iterator.hasNext()) {
                DownloadListener2 lsn = (DownloadListener2) iterator.next();
                if (lsn != null) {
                    lsn.onFailure(info);
                }
            }
        }

        lastDownloadTimes.put(info.url, System.currentTimeMillis());
        removeTask(info);
    }

    /**
     * With reportStat true, a LoadStat with action 1 is sent. The unzip path passes false because
     * it has already sent action 3.
     */
    public final void notifySuccess(T info, boolean reportStat, DownloadListener2 listener) {
        if(listener!=null){
            listener.onSuccess(info);
        }
        Set<DownloadListener2> listenerSet = this.listenersByTask.get(info);
        if (listenerSet != null) {
            Iterator iterator = listenerSet.iterator();

            while (iterator.hasNext()) {
                DownloadListener2 lsn = (DownloadListener2)iterator.next();
                if (lsn != null) {
                    lsn.onSuccess(info);
                }
            }
        }

        lastDownloadTimes.remove(info.url);
        removeTask(info);
        if(reportStat) {
            String typeName = String.valueOf(info.type);
            String id = info.id;

            LoadStat stat = new LoadStat(typeName, id);
            stat.setResult(true);
            stat.setAction("1");
            stat.send();
        }
    }

    /**
     * Removes every pending entry equal to info, along with its listeners and its registry entry.
     * When none remain, the batch callback receives getExtraData once and is cleared, onIdle is
     * posted, and the registry is asked to start queued work. This also runs for resources that
     * were never added.
     */
    public final synchronized void removeTask(T info) {
        Iterator<T> iterator = this.pendingTasks.iterator();

        while (iterator.hasNext()) {
            T task = iterator.next();
            if (task.equals(info)) {
                iterator.remove();
            }
        }

        this.listenersByTask.remove(info);
        DownloadRegistry.getInstance().removeTask(info.id, info.zipFilePath);
        if (this.pendingTasks.isEmpty()) {
            if (this.completeCallback != null) {
                this.completeCallback.accept(this.getExtraData());
                this.completeCallback = null;
            }

            AppUtils2.runOnMainThread(new IdleRunnable(this));

            DownloadRegistry.getInstance().checkAndStart();

        }
    }

    /**
     * Value passed to the batch callback; it is null unless overridden.
     */
    public Object getExtraData() {
        return null;
    }

    /**
     * Returns true only after notifying success for a copy that is current and accepted by
     * isComplete. Outdated copies, and incomplete ones that exist, are deleted so that unzip
     * writes into a fresh directory.
     */
    private boolean onVerify(T info, DownloadListener2 listener) {

        String zipDir = info.unzipFilePath;

        File unzipDir = new File(zipDir);
        boolean outdated = isOutdated(info);
        boolean complete = false;
        if (outdated) {
            AppUtils2.deleteRecursively(unzipDir);
        } else if (unzipDir.exists()) {
            complete = isComplete(info);
            if (!complete) {
                AppUtils2.deleteRecursively(unzipDir);
            }
        }

        boolean handled = false;
        if (complete) {
            notifySuccess(info,true,listener);
            handled = true;
        }

        return handled;

    }

    private void onUnzip(T info, LoadStat stat, DownloadListener2 listener) {
        boolean unzipSuc = false;
        String unzipDir = info.unzipFilePath;
        final long startUnzipTime = System.currentTimeMillis();
        String zipPath = info.zipFilePath;
        // FileUtils.setProgress receives this state on every write.
        ProgressState progress = new ProgressState(this, true, -1L, info, listener);
        File dir = new File(unzipDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String separator = File.separator;
        // Entry names are appended directly, so the path needs a trailing separator.
        if (!unzipDir.endsWith(separator)) {
            unzipDir = unzipDir + separator;
        }

        FileInputStream input = null;
        BufferedOutputStream output = null;
        FileOutputStream fileOutput = null;
        ZipInputStream zipInput = null;
        try {
            File zipFile = new File(zipPath);
            long totalSize = FileUtils.getZipFileLength(zipPath);
            long written = 0L;
            // an empty archive counts as a failed unzip
            if (totalSize != 0L) {
                input = new FileInputStream(zipFile);
                zipInput = new ZipInputStream(input);
                byte[] buffer = new byte[8192];
                ZipEntry entry;
                while ((entry = zipInput.getNextEntry()) != null) {
                    String name = entry.getName();
                    // Each name is checked against the target directory before any file for it is
                    // created.
                    FileUtils.checkEntryName(name, unzipDir);
                    if (entry.isDirectory()) {
                        new File(unzipDir + name).mkdirs();
                        continue;
                    }
                    // Parent folders are created because an archive may list files without their
                    // directory entries.
                    new File(unzipDir + name).getParentFile().mkdirs();
                    fileOutput = new FileOutputStream(unzipDir + name);
                    output = new BufferedOutputStream(fileOutput);
                    int read;
                    while ((read = zipInput.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                        written += (long) read;
                        // Fraction of totalSize written so far; for example, 4096 of 8192 bytes
                        // gives 0.5.
                        FileUtils.setProgress(written * 1.0f / totalSize, totalSize, progress);
                    }
                    output.flush();
                    output.close();
                    fileOutput.flush();
                    fileOutput.close();
                }
                // Sets 1.0 explicitly after the last entry, whatever fraction the byte count
                // reached.
                FileUtils.setProgress(1.0f, totalSize, progress);
                unzipSuc = true;
            }
        } catch (IOException e) {
            Logger.error(FileUtils.TAG, "unZipFile: 1 " + e.getMessage());
        } finally {
            // Streams are closed again here, so an exception in the middle of an entry still
            // releases them.
            FileUtils.closeSafely(input);
            FileUtils.closeSafely(output);
            FileUtils.closeSafely(fileOutput);
            FileUtils.closeSafely(zipInput);
        }

        long consumeTime = System.currentTimeMillis() - startUnzipTime;
        if (unzipSuc) {
            reportStats(info, "unzip", 2000, consumeTime);

            // The subclass check runs on the extracted files; extraction alone is not enough to
            // report success.
            if (this.isComplete(info)) {
                stat.setResult(true);
                stat.setAction("3");
                stat.send();

                notifySuccess(info,false, listener);
                onUnzipped(info);
            } else {
                failTask(info,"invalid", stat, listener);
            }
        } else {
            reportStats(info, "unzip", 401, consumeTime);
            failTask(info,"unzip-failed", stat, listener);
            CommonUtils.logWithFlag(CommonUtils.newBuilderStr("unzip fail. isInIdleTime=").toString(), info.inIdleTime, this.tag);
        }
    }

    /**
     * Records the reason on the stat with code 3, notifies listeners, removes the task, then runs
     * onFinish. Download errors go through onDownloadFailed instead.
     */
    public final void failTask(T info, String reason, LoadStat stat, DownloadListener2 listener) {
        if(stat!=null){
            stat.onFailed(3, reason, info.url);
        }
        notifyFailure(info,listener);
        this.onFinish(info);
    }

    public void onUnzipped(T info) {
    }




    public void onFinish(T info) {

    }

    /**
     * A null bundle sends nothing. fail_code carries the result code even on success (2000), along
     * with cost in milliseconds and the idle flag, all under this manager's statType.
     */
    public final void reportStats(T bundle, String actionType, int resultCode, long costTime) {
        if (bundle != null) {
            HashMap<String, String> statsParams = new HashMap();
            statsParams.put("version", String.valueOf(bundle.version));
            statsParams.put("url", bundle.url);
            statsParams.put("fail_code", String.valueOf(resultCode));
            statsParams.put("cost_time", String.valueOf(costTime));
            statsParams.put("idle_time", String.valueOf(bundle.inIdleTime));
             DownloadEvents.reportEvent( this.statType,actionType,statsParams);
        }
    }

    /**
     * Hook called after a download error has been notified.
     */
    public void onDownloadFailed(T info) {
    }

    /**
     * Decides whether the files under unzipFilePath form a usable copy. It is used before
     * downloading and after unzipping.
     */
    public abstract boolean isComplete(T info);

    /**
     * Checked against the downloaded zip; false deletes the zip and fails the task with 400.
     */
    public abstract boolean verifyMd5(T info);

    /**
     * True makes onVerify delete the unpacked copy even when it is complete.
     */
    public abstract boolean isOutdated(T info);
}
