/*
 * Stateless listener for a score-model preload that no caller waits on. Progress and success are
 * ignored. A failure is only logged with the request URL under the score-model tag. It holds no
 * continuation, so it produces no result for anyone.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public final class ScoreModelPreLoadListener implements DownloadListener2 {
    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
        StringBuilder sb = new StringBuilder();
        sb.append("preLoad failed : ");
        // A null request passes null instead of its URL, so the failure is still logged.
        CommonUtils.logDebugDStr(sb, scoreModelRequest != null ? scoreModelRequest.url : null, "RennoRex-ScoreModelManager");
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        ScoreModelRequest scoreModelRequest = (ScoreModelRequest) gameResourceInfo;
    }
}
