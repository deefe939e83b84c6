/*
 * Turns one score-model download into a coroutine result. Success resumes the stored continuation
 * with the finished request. Failure logs the request URL, then resumes the continuation with
 * null. Progress is ignored, and one outcome per instance is expected, since a continuation is
 * meant to be resumed once.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

import kotlin.Result;

@Metadata
public final class ScoreModelDownloadListener implements DownloadListener2 {
    public final kotlin.coroutines.Continuation<ScoreModelRequest> continuation;
    public final String sid;

    public ScoreModelDownloadListener(String sid, kotlin.coroutines.Continuation<? super ScoreModelRequest> continuation) {
        this.sid = sid;
        // Unchecked cast: generics are erased, so this only narrows the declared type.
        this.continuation = (kotlin.coroutines.Continuation<ScoreModelRequest>) continuation;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("download resource => failed: ");
        // Only the fixed prefix and the URL, or null when the request is null, are logged; sid is
        // not included.
        CommonUtils.logDebugDStr(newBuilderStr, scoreModelRequest != null ? scoreModelRequest.url : null, "RennoRex-ScoreModelManager");
        // The waiting caller receives null and must treat it as a failed download.
        this.continuation.resumeWith(null);
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        // Throws ClassCastException if the result is not a ScoreModelRequest.
        this.continuation.resumeWith((ScoreModelRequest) gameResourceInfo);
    }
}
