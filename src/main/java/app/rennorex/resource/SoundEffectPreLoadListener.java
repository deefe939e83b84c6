/*
 * Stateless listener for a sound-effect preload that nothing waits on. Progress and success are
 * ignored. A failure is only logged with the request URL under the sound-effect tag. It holds no
 * continuation, so neither outcome resumes any caller.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public final class SoundEffectPreLoadListener implements DownloadListener2 {
    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        SoundEffectRequest soundEffectRequest = (SoundEffectRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        SoundEffectRequest soundEffectRequest = (SoundEffectRequest) gameResourceInfo;
        StringBuilder sb = new StringBuilder();
        sb.append("preLoad failed : ");
        // A null request passes null instead of its URL, so the failure is still logged.
        CommonUtils.logDebugDStr(sb, soundEffectRequest != null ? soundEffectRequest.url : null, "RennoRex-SoundEffectManager");
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        SoundEffectRequest soundEffectRequest = (SoundEffectRequest) gameResourceInfo;
    }
}
