/*
 * Fetches record resources to local files and fans out the results. Global listeners, starting
 * with a ProgressTracker, hear about every resource, while per-resource listeners are grouped by
 * resource title. onStateChanged registers a listener, then either reports success at once when
 * the expected file already exists or queues a download whose DownloadCallback routes progress,
 * success and failure back through the notify methods. onRefresh drops a queued download and
 * cancels running ones. While a notify loop walks a list its dispatching flag is set, and any add
 * or remove then replaces that list with a copy.
 */
package q.y.a.resource.repo;

import android.text.TextUtils;

import app.logging.Logger;
import app.music.resource.RecordResource;
import app.music.resource.RecordSdkAdapter;
import app.music.resource.ResourceListener;
import app.music.resource.ResourceObserver;
import q.y.c.download.DownloadScheduler;
import q.y.c.download.DownloadTask;
import app.download.http.HttpDownloader;

import sg.bigo.sdk.stat.util.MD5Utils;

import com.yy.huanju.resource.api.AbsResource;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceRepository implements ResourceObserver {
    /**
     * True only while a notify loop walks the global listeners, so code that changes the list can
     * swap in a copy and leave the loop's iterator valid.
     */
    public volatile boolean dispatchingGlobal;
    /**
     * Same role for the per-title lists in resListeners.
     */
    public volatile boolean dispatchingRes;
    public final DownloadScheduler downloader;
    public List<ResourceListener> listeners;
    /**
     * Keyed by getTitle(), so resources with equal titles share one listener list and receive each
     * other's events.
     */
    public Map<String, List<ResourceListener>> resListeners;

    /**
     * Global listener that keeps the last progress for each resource while it downloads;
     * completion and failure remove the entry, so the map holds only unfinished resources.
     */
    public static final class ProgressTracker implements ResourceListener {
        public Map<RecordResource, Integer> progressMap = new LinkedHashMap();

        @Override
        public void onError(RecordResource recordResource, int errCode) {
            String logMessage = "onFail() called  with: res = [" + recordResource + "], errCode = [" + errCode + ']';
            this.progressMap.remove(recordResource);
        }

        @Override
        public void onComplete(RecordResource recordResource, int reason) {
            String logMessage = "onSuccess() called  with: res = [" + recordResource + "], reason = [" + reason + ']';
            this.progressMap.remove(recordResource);
        }

        @Override
        public boolean onProgress(RecordResource recordResource, int progress) {
            Integer storedProgress = this.progressMap.get(recordResource);
            if (storedProgress == null) {
                this.progressMap.put(recordResource, 0);
            }
            Integer previousProgress = this.progressMap.get(recordResource);
            if (previousProgress != null) {
                int previous = previousProgress.intValue();
                if ((previous == 0 || previous == 100 || progress - previous >= 10) ? true : false) {
                    String logMessage = "onProgress() called  with: progress = [" + progress + "], res = [" + recordResource + ']';
                }
            }
            // Every report overwrites the stored value, whatever the previous one was.
            this.progressMap.put(recordResource, Integer.valueOf(progress));
            return false;
        }
    }

    public ResourceRepository() {
        this.listeners = new ArrayList();
        this.resListeners = new LinkedHashMap();
        this.downloader = new DownloadScheduler();
        // The tracker is the first global listener, so every notify call also updates its map.
        ProgressTracker tracker = new ProgressTracker();
        // Copy the list if it is being iterated while a listener is added
        if (this.dispatchingGlobal) {
            this.listeners = CollectionsKt.toMutableList(this.listeners);
        }
        this.listeners.add(tracker);
    }

    @Override
    public void onStateChanged(RecordResource res, RecordSdkAdapter callback) {
        // The cast is needed to reach the file field; any other RecordResource fails here with
        // ClassCastException.
        AbsResource resource = (AbsResource) res;
        List list = this.resListeners.get(resource.getTitle());
        if (list == null) {
            list = new ArrayList<>();
            this.resListeners.put(resource.getTitle(), list);
        }
        // Copy the list if it is being iterated while a listener is added
        if (this.dispatchingRes) {
            list = CollectionsKt.toMutableList(list);
            this.resListeners.put(resource.getTitle(), list);
        }
        // The callback is added before any result is sent, so it also receives the immediate
        // success or failure below.
        list.add(callback);
        String url = getResourceUrl(res);
        File localFile = ((AbsResource) res).file;
        File expectFile = getLocalFile(res);
        Logger.e("ResourceRepo",
                "fetchRes() called  with: res = [" + res + "], url = [" + url + "], localFile = [" + localFile
                + "], expectFile = [" + expectFile + "]");
        boolean exists = localFile != null && localFile.exists();
        // The file is reused only when it exists, is non-empty and its absolute path equals
        // getLocalFile's; e.g. a zero-length file or one at another path leads to a new download.
        if (exists && localFile.length() > 0L
                && Intrinsics.areEqual(localFile.getAbsolutePath(), expectFile != null ? expectFile.getAbsolutePath() : null)) {
            // Reason 1 marks a file already on disk; completed downloads report 0.
            notifySucceeded(res, 1);
            return;
        }
        String downloadUrl = getResourceUrl(res);
        File targetFile = getLocalFile(res);
        String filePath = targetFile != null ? targetFile.getAbsolutePath() : null;
        // A null or empty URL, or no local path, cannot be downloaded, so listeners get error code
        // 1 instead.
        if (downloadUrl != null && downloadUrl.length() != 0 && filePath != null && filePath.length() != 0) {
            Logger.e("ResourceRepo",
                    new StringBuilder().append("downloadResource() called  with: url:").append(downloadUrl)
                    .append(", filePath:").append(filePath).append(", resource = [")
                    .append(res).append(']').toString());
            // The DownloadCallback points back at this repository, which receives its progress and
            // final result.
            this.downloader.enqueue(new DownloadTask(downloadUrl, "\u4f34\u594f", filePath, 787988, new DownloadCallback(res, this)));
        } else {
            notifyFailed(res, 1);
        }
    }

    @Override
    public void onRefresh(RecordResource resource) {
        DownloadTask task;
        String resourceUrl = getResourceUrl(resource);
        if (resourceUrl == null) {
            return;
        }
        File localFile = getLocalFile(resource);
        String filePath = null;
        if (localFile != null) {
            filePath = localFile.getAbsolutePath();
        }
        if (resourceUrl.length() == 0) {
            return;
        }
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        DownloadScheduler downloadScheduler = this.downloader;
        // The scheduler's lock is held for the search and the removal, so the two happen as one
        // step for other code that takes the same lock.
        synchronized (downloadScheduler.lock) {
            Iterator<DownloadTask> it = downloadScheduler.waiting.iterator();
            do {
                if (!it.hasNext()) {
                    task = null;
                    break;
                }
                task = it.next();
            } while (!(TextUtils.equals(resourceUrl, task.url) && TextUtils.equals(filePath, task.filePath)));
            if (task != null) {
                downloadScheduler.waiting.remove(task);
            }
        }
        DownloadScheduler downloadScheduler2 = this.downloader;
        synchronized (downloadScheduler2.lock) {
            Iterator<HttpDownloader> it2 = downloadScheduler2.downloaders.iterator();
            // Cancels every downloader in the scheduler's active list, whatever URL it serves.
            while (it2.hasNext()) {
                it2.next().cancel();
            }
        }
    }

    @Override
    public void onFailed(RecordResource res, ResourceListener listener) {
        // Removes the given listener from the list for the resource's title, copying the list
        // first if a dispatch is walking it; an unknown title is a no-op.
        List<ResourceListener> list = this.resListeners.get(res.getTitle());
        if (this.dispatchingRes && list != null) {
            list = CollectionsKt.toMutableList(list);
            this.resListeners.put(res.getTitle(), list);
        }
        if (list == null) {
            return;
        }
        list.remove(listener);
    }

    /**
     * Builds artist + '/' + MD5 of the URL + '.' + extension, where the extension is the text
     * after the last '.' in the last segment of the URL path. E.g. artist "music" and a URL whose
     * path is "/a/song.mp3" give "music/<md5>.mp3". A segment without a dot yields the whole
     * segment, so "/a/song" gives "music/<md5>.song".
     */
    public final File getLocalFile(RecordResource res) {
        try {
            String resourceUrl = getResourceUrl(res);
            if (resourceUrl == null || resourceUrl.length() <= 0) {
                // A null or empty URL means no local file, which callers treat as not
                // downloadable.
                return null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(res.getArtist());
            sb.append('/');
            sb.append(MD5Utils.md5(resourceUrl));
            sb.append('.');
            // The file extension is the part after the last '.' of the last path segment
            String extension = "";
            // new URL throws MalformedURLException for an unparsable URL, and the catch below
            // rethrows it unchanged.
            String path = new URL(resourceUrl).getPath();
            if (path != null) {
                String lastSegment = CollectionsKt.lastOrNull(StringsKt.split(path, new String[]{"/"}, false, 0));
                if (lastSegment != null) {
                    String suffix = CollectionsKt.lastOrNull(StringsKt.split(lastSegment, new String[]{"."}, false, 0));
                    if (suffix != null) {
                        extension = suffix;
                    }
                }
            }
            sb.append(extension);
            return new File(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getResourceUrl(RecordResource resource) {
        return resource.getUrl();
    }

    /**
     * Global listeners are told first, then the title's listeners; each flag is raised only for
     * its own loop.
     */
    public final void notifyFailed(RecordResource recordResource, int errCode) {
        this.dispatchingGlobal = true;
        Iterator<ResourceListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onError(recordResource, errCode);
        }
        this.dispatchingGlobal = false;
        List<ResourceListener> list = this.resListeners.get(recordResource.getTitle());
        if (list != null) {
            this.dispatchingRes = true;
            Iterator<ResourceListener> it2 = list.iterator();
            while (it2.hasNext()) {
                it2.next().onError(recordResource, errCode);
            }
            this.dispatchingRes = false;
        }
    }

    /**
     * Same order and flag handling as notifyFailed, but calls onComplete with the reason.
     */
    public final void notifySucceeded(RecordResource recordResource, int reason) {
        this.dispatchingGlobal = true;
        Iterator<ResourceListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onComplete(recordResource, reason);
        }
        this.dispatchingGlobal = false;
        List<ResourceListener> list = this.resListeners.get(recordResource.getTitle());
        if (list != null) {
            this.dispatchingRes = true;
            Iterator<ResourceListener> it2 = list.iterator();
            while (it2.hasNext()) {
                it2.next().onComplete(recordResource, reason);
            }
            this.dispatchingRes = false;
        }
    }

    // Rethrows a checked exception (e.g. from new URL) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
