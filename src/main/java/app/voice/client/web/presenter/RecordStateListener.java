/*
 * Relays the progress, completion and errors of a RecordResource to the page as event type 4,
 * through the presenter's result runnables on the main thread. Progress goes out with duration -1.
 * On excluded models it is throttled by wall-clock time, kept in lastCallbackTime, which
 * onComplete resets.
 */
package app.voice.client.web.presenter;

import android.os.Build;

import kotlin.collections.ArraysKt;
import app.music.resource.RecordResource;
import app.music.resource.RecordSdkAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

public final class RecordStateListener extends RecordSdkAdapter {
    public long lastCallbackTime;

    @Override
    public void onError(RecordResource recordResource, int i) {
        Intrinsics.checkNotNullParameter(recordResource, "res");
        super.onError(recordResource, i);
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        // The resource's error code reaches the page unchanged under "recordError".
        AppUtils2.runOnMainThread(new FailResultEvent(4, i));
    }

    @Override
    public void onComplete(RecordResource recordResource, int i) {
        Intrinsics.checkNotNullParameter(recordResource, "res");
        super.onComplete(recordResource, i);
        // Resetting means the next playback's first progress is sent at once on throttled models.
        this.lastCallbackTime = 0;
        RecordPlayJsPresenter.sendSuccessResultEvent(RecordPlayJsPresenter.instance, 4, null, null, 6);
    }

    @Override
    public boolean onProgress(RecordResource recordResource, int i) {
        Intrinsics.checkNotNullParameter(recordResource, "res");
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        // On the listed models progress events are sent at most once a second
        if (ArraysKt.contains(RecordPlayJsPresenter.excludedModels, Build.MODEL)) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.lastCallbackTime;
            // A time of 0 means nothing has been sent yet. For example, after a send at 5000 ms, a
            // call at 5800 is skipped and one at 6100 is sent.
            if (j == 0 || currentTimeMillis - j > 1000) {
                RecordPlayJsPresenter.sendProgressEvent(RecordPlayJsPresenter.instance, 4, i, 0, 4);
                this.lastCallbackTime = currentTimeMillis;
            }
        } else {
            RecordPlayJsPresenter.sendProgressEvent(RecordPlayJsPresenter.instance, 4, i, 0, 4);
        }
        // The adapter is called after the event is queued, and its result is not used; this method
        // returns false.
        super.onProgress(recordResource, i);
        return false;
    }
}
