/*
 * Listener for a join-audio preload that nothing waits on. Progress and success are ignored. A
 * failure is only logged with the sid and request URL under the join-audio tag. No continuation is
 * held, so a failure produces no result for any caller.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public final class JoinAudioPreLoadListener implements DownloadListener2 {
    public final String sid;

    public JoinAudioPreLoadListener(String sid) {
        this.sid = sid;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        JoinAudioRequest joinAudioRequest = (JoinAudioRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        JoinAudioRequest joinAudioRequest = (JoinAudioRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("preLoadJoinAudioInfo => failed: ");
        newBuilderStr.append(this.sid);
        newBuilderStr.append(", ");
        // A null request passes null instead of its URL, so the sid still appears in the log.
        CommonUtils.logDebugDStr(newBuilderStr, joinAudioRequest != null ? joinAudioRequest.url : null, "RennoRex-JoinAudioResManager");
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        JoinAudioRequest joinAudioRequest = (JoinAudioRequest) gameResourceInfo;
    }
}
