package lib.media.video.render;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * The effect's render thread: one render pass per frame request, then one queued task per loop.
 * The GL effect itself is native, so setting up needs no context here.
 */
public class OffScreenRenderThread extends Thread {
    public final EffectRender effect;
    public final int width;
    public final int height;
    public final boolean useGl3;
    public EffectOutputListener outputListener;
    public Object sharedContext;
    public final CountDownLatch startLatch = new CountDownLatch(1);
    public volatile boolean setupEnvSucceed;
    public boolean syncEnabled;
    public final FrameSyncState frameSync = new FrameSyncState();
    public final ArrayList<Runnable> taskQueue = new ArrayList<>();
    public final Object taskLock = new Object();
    public boolean pendingFrame;
    public boolean quit;

    public OffScreenRenderThread(EffectRender effect, int width, int height, boolean useGl3) {
        this.effect = effect;
        this.width = width;
        this.height = height;
        this.useGl3 = useGl3;
    }

    public void requestRender() {
        synchronized (taskLock) {
            pendingFrame = true;
            taskLock.notify();
        }
    }

    public void quit() {
        synchronized (taskLock) {
            quit = true;
            taskLock.notify();
        }
    }

    @Override
    public void run() {
        setupEnvSucceed = true;
        startLatch.countDown();
        while (true) {
            boolean frame;
            synchronized (taskLock) {
                while (!quit && !pendingFrame && taskQueue.isEmpty()) {
                    try {
                        taskLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (quit) {
                    return;
                }
                frame = pendingFrame;
                pendingFrame = false;
            }
            if (frame && syncEnabled) {
                synchronized (frameSync) {
                    frameSync.frameCount++;
                    frameSync.finished = false;
                }
                if (frameSync.task != null) {
                    frameSync.task.run();
                }
            }
            Runnable task;
            synchronized (taskQueue) {
                task = taskQueue.isEmpty() ? null : taskQueue.remove(0);
            }
            if (task != null) {
                task.run();
            }
        }
    }
}
