/*
 * Turns one feature resource download into a coroutine result. Success resumes the stored
 * continuation with the finished request. Failure logs the request id, zip URL and request URL,
 * then resumes the continuation with null. Progress is ignored, and each instance should report a
 * single outcome, since a continuation is meant to be resumed once.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

import kotlin.Result;

@Metadata
public final class FeatureDownloadListener implements DownloadListener2 {
    public final kotlin.coroutines.Continuation<FeatureResourceRequest> continuation;
    public final long requestId;
    public final String sid;
    public final String zipUrl;

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        FeatureResourceRequest featureResourceRequest = (FeatureResourceRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        FeatureResourceRequest featureResourceRequest = (FeatureResourceRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("download resource => failed: ");
        newBuilderStr.append(this.requestId);
        newBuilderStr.append(", ");
        newBuilderStr.append(this.zipUrl);
        newBuilderStr.append(", ");
        // A null request passes null in place of its URL, so the failure is still logged.
        CommonUtils.logDebugDStr(newBuilderStr, featureResourceRequest != null ? featureResourceRequest.url : null, "RennoRex-FeatureFileManager");
        // The waiting caller gets null instead of a request and must treat that as failure.
        this.continuation.resumeWith(null);
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        // Throws ClassCastException if the downloader hands over another GameResourceInfo subtype.
        this.continuation.resumeWith((FeatureResourceRequest) gameResourceInfo);
    }

    public FeatureDownloadListener(long requestId, String sid, kotlin.coroutines.Continuation<? super FeatureResourceRequest> continuation, String zipUrl) {
        this.requestId = requestId;
        this.sid = sid;
        // Generics are erased, so this unchecked cast only narrows the declared type and checks
        // nothing at runtime.
        this.continuation = (kotlin.coroutines.Continuation<FeatureResourceRequest>) continuation;
        this.zipUrl = zipUrl;
    }
}
