/*
 * Passes download events to the callbacks held in a SmallBgmRequest: the path of a finished file
 * goes to onComplete, and progress goes to onProgress when one was given.
 */
package q.y.a.z0.smallbgm;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Metadata;

import java.io.File;

import app.download.DownloadListener2;

@Metadata
public final class SmallBgmCallback implements DownloadListener2 {
    public final SmallBgmRequest request;

    public SmallBgmCallback(SmallBgmRequest smallBgmRequest) {
        this.request = smallBgmRequest;
    }

    @Override
    public void onComplete(File file) {
        String absolutePath = file != null ? file.getAbsolutePath() : null;
        // A null file or an empty path is dropped, so onComplete only ever receives a non-empty
        // path.
        if (absolutePath != null && (absolutePath.length() > 0 ? 1 : 0) == 1) {
            this.request.onComplete.invoke(absolutePath);
        }
    }

    @Override
    public boolean onError(int code) {
        return false;
    }

    @Override
    public void onProgress(int progress) {
        Function1<Integer, Unit> onProgress = this.request.onProgress;
        if (onProgress != null) {
            onProgress.invoke(Integer.valueOf(progress));
        }
    }
}
