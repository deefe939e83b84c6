/*
 * Download listener for one record resource that relays events into the repository that created
 * it. Progress goes first to the global listeners and then to the listeners for the resource's
 * title. Completion refreshes the resource and reports success, and errors report failure with the
 * downloader's code.
 */
package q.y.a.resource.repo;

import app.music.resource.RecordResource;
import app.music.resource.ResourceListener;
import q.y.c.download.DownloadListener2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DownloadCallback implements DownloadListener2 {
    public final RecordResource resource;
    public final ResourceRepository repo;

    public DownloadCallback(RecordResource recordResource, ResourceRepository resourceRepository) {
        this.resource = recordResource;
        this.repo = resourceRepository;
    }

    @Override
    public boolean canContinue(int progress) {
        ResourceRepository resourceRepository = this.repo;
        RecordResource recordResource = this.resource;
        // The flag is raised only around this loop, so a listener added meanwhile makes the
        // repository copy the list instead of changing it under this iterator.
        resourceRepository.dispatchingGlobal = true;
        Iterator<ResourceListener> it = resourceRepository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onProgress(recordResource, progress);
        }
        resourceRepository.dispatchingGlobal = false;
        List<ResourceListener> list = resourceRepository.resListeners.get(recordResource.getTitle());
        if (list == null) {
            return false;
        }
        resourceRepository.dispatchingRes = true;
        Iterator<ResourceListener> it2 = list.iterator();
        while (it2.hasNext()) {
            it2.next().onProgress(recordResource, progress);
        }
        resourceRepository.dispatchingRes = false;
        // Returns false on both paths; the listeners' onProgress results are ignored.
        return false;
    }

    @Override
    public void onComplete(File file) {
        this.resource.refresh();
        // Reason 0 marks a finished download; the repository reports reason 1 when the file was
        // already present.
        this.repo.notifySucceeded(this.resource, 0);
    }

    @Override
    public void onError(int code) {
        this.repo.notifyFailed(this.resource, code);
    }
}
