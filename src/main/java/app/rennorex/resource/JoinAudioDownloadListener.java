/*
 * Turns one join-audio download into a coroutine result. Success resumes the continuation with the
 * finished request. Failure logs the sid and request URL, then resumes it with null. Progress is
 * ignored, and one outcome per instance is expected, because a continuation is meant to be resumed
 * once.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

import kotlin.Result;

@Metadata
public final class JoinAudioDownloadListener implements DownloadListener2 {
    public final kotlin.coroutines.Continuation<JoinAudioRequest> continuation;
    public final long requestId;
    public final String sid;

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        JoinAudioRequest joinAudioRequest = (JoinAudioRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        JoinAudioRequest joinAudioRequest = (JoinAudioRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("download join audio resource => failed: ");
        newBuilderStr.append(this.sid);
        newBuilderStr.append(", ");
        // A null request passes null instead of its URL; requestId is not part of this message.
        CommonUtils.logDebugDStr(newBuilderStr, joinAudioRequest != null ? joinAudioRequest.url : null, "RennoRex-JoinAudioResManager");
        // The waiting caller receives null and must treat it as a failed download.
        this.continuation.resumeWith(null);
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        // Throws ClassCastException if the result is not a JoinAudioRequest.
        this.continuation.resumeWith((JoinAudioRequest) gameResourceInfo);
    }

    public JoinAudioDownloadListener(long requestId, String sid, kotlin.coroutines.Continuation<? super JoinAudioRequest> continuation) {
        this.requestId = requestId;
        this.sid = sid;
        // Unchecked cast: erased generics mean it narrows the type without any runtime check.
        this.continuation = (kotlin.coroutines.Continuation<JoinAudioRequest>) continuation;
    }
}
