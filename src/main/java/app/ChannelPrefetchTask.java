/*
 * Singleton Runnable that builds an UploadRequest with argument 8 and executes it.
 */
package app;

import app.upload.task.UploadDispatcher.UploadRequest;

public final class ChannelPrefetchTask implements Runnable {
    public static final ChannelPrefetchTask instance = new ChannelPrefetchTask();

    @Override
    public final void run() {
        new UploadRequest(8).execute();
    }
}
