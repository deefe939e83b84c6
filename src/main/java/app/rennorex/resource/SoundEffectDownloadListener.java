/*
 * Turns one sound-effect download into a coroutine result. Success resumes the stored continuation
 * with the finished request. Failure logs the request URL, then resumes the continuation with
 * null. Progress is ignored, and each instance should report one outcome, since a continuation is
 * meant to be resumed once.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

import kotlin.Result;

@Metadata
public final class SoundEffectDownloadListener implements DownloadListener2 {
    public final kotlin.coroutines.Continuation<SoundEffectRequest> continuation;

    public SoundEffectDownloadListener(kotlin.coroutines.Continuation<? super SoundEffectRequest> continuation) {
        // Unchecked cast that narrows the erased generic type without a runtime check.
        this.continuation = (kotlin.coroutines.Continuation<SoundEffectRequest>) continuation;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        SoundEffectRequest soundEffectRequest = (SoundEffectRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        SoundEffectRequest soundEffectRequest = (SoundEffectRequest) gameResourceInfo;
        StringBuilder sb = new StringBuilder();
        sb.append("download resource => failed : ");
        // A null request passes null instead of its URL.
        CommonUtils.logDebugDStr(sb, soundEffectRequest != null ? soundEffectRequest.url : null, "RennoRex-SoundEffectManager");
        // The waiting caller receives null and must handle it as a failure.
        this.continuation.resumeWith(null);
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        // Throws ClassCastException if the result is not a SoundEffectRequest.
        this.continuation.resumeWith((SoundEffectRequest) gameResourceInfo);
    }
}
