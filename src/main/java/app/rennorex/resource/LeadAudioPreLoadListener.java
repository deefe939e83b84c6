/*
 * Listener for a lead-audio preload that no caller waits on. Progress and success are ignored. A
 * failure is only logged, with the sid and request URL, under the lead-audio tag. No continuation
 * is held, so nothing is resumed on either outcome.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public final class LeadAudioPreLoadListener implements DownloadListener2 {
    public final String sid;

    public LeadAudioPreLoadListener(String sid) {
        this.sid = sid;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        LeadAudioRequest leadAudioRequest = (LeadAudioRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        LeadAudioRequest leadAudioRequest = (LeadAudioRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("preLoadLeadAudioInfo => failed: ");
        newBuilderStr.append(this.sid);
        newBuilderStr.append(", ");
        // A null request passes null instead of its URL, so the sid is still logged.
        CommonUtils.logDebugDStr(newBuilderStr, leadAudioRequest != null ? leadAudioRequest.url : null, "RennoRex-LeadAudioResManager");
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        LeadAudioRequest leadAudioRequest = (LeadAudioRequest) gameResourceInfo;
    }
}
