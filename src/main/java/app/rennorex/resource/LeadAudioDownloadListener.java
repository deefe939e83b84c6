/*
 * Turns one lead-audio download into a coroutine result. Success resumes the continuation with the
 * finished request. Failure logs the request id, sid and request URL, then resumes the
 * continuation with null. Progress is ignored, and each instance should report one outcome, since
 * a continuation is meant to be resumed once.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

import kotlin.Result;

@Metadata
public final class LeadAudioDownloadListener implements DownloadListener2 {
    public final kotlin.coroutines.Continuation<LeadAudioRequest> continuation;
    public final long requestId;
    public final String sid;

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        LeadAudioRequest leadAudioRequest = (LeadAudioRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        LeadAudioRequest leadAudioRequest = (LeadAudioRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("download lead audio resource => failed: ");
        newBuilderStr.append(this.requestId);
        newBuilderStr.append(", ");
        newBuilderStr.append(this.sid);
        newBuilderStr.append(", ");
        // For request id 7 and sid "s1" the message starts "download lead audio resource =>
        // failed: 7, s1, ". The URL, or null when the request is null, is passed alongside it.
        CommonUtils.logDebugDStr(newBuilderStr, leadAudioRequest != null ? leadAudioRequest.url : null, "RennoRex-LeadAudioResManager");
        // The waiting caller receives null and must handle it as a failure.
        this.continuation.resumeWith(null);
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        // Throws ClassCastException if the result is not a LeadAudioRequest.
        this.continuation.resumeWith((LeadAudioRequest) gameResourceInfo);
    }

    public LeadAudioDownloadListener(long requestId, String sid, kotlin.coroutines.Continuation<? super LeadAudioRequest> continuation) {
        this.requestId = requestId;
        this.sid = sid;
        // Unchecked cast that narrows the erased generic type without a runtime check.
        this.continuation = (kotlin.coroutines.Continuation<LeadAudioRequest>) continuation;
    }
}
