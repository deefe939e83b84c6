package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import b0.c;

import kotlin.Result;

/**
 * Resumes a suspended score model fetch; the failure log leaves out the sid, and the caller sees
 * null.
 */
@c
public final class ScoreModelDownloadListener implements DownloadListener2 {
    public final b0.p.c<ScoreModelRequest> continuation;
    public final String sid;

    public ScoreModelDownloadListener(String sid, b0.p.c<? super ScoreModelRequest> continuation) {
        this.sid = sid;
        this.continuation = (b0.p.c<ScoreModelRequest>) continuation;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("download resource => failed: ");
        CommonUtils.logDebugDStr(newBuilderStr, scoreModelRequest != null ? scoreModelRequest.url : null, "RennoRex-ScoreModelManager");
        // Each download should reach success or failure once, so the continuation is resumed once.
        this.continuation.resumeWith(Result.constructor_impl(null));
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        this.continuation.resumeWith(Result.constructor_impl((ScoreModelRequest) gameResourceInfo));
    }
}
