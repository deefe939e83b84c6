package lib.media.video.render;

/** Run after each rendered frame: marks the frame sync finished and wakes its waiters. */
public class RenderSyncTask implements Runnable {
    public final OffScreenRenderThread renderThread;

    public RenderSyncTask(OffScreenRenderThread renderThread) {
        this.renderThread = renderThread;
    }

    @Override
    public void run() {
        FrameSyncState sync = renderThread.frameSync;
        synchronized (sync) {
            sync.finished = true;
            sync.notifyAll();
        }
    }
}
