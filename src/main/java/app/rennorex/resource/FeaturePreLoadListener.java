/*
 * Listener for a feature preload that no caller waits on. Progress and success are ignored. A
 * failure is only logged, with the sid and the request URL, under the feature file tag. No
 * continuation is held, so a failed preload resumes nothing and leaves no result.
 */
package app.rennorex.resource;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.util.CommonUtils;
import kotlin.Metadata;

@Metadata
public final class FeaturePreLoadListener implements DownloadListener2 {
    /**
     * Used only to identify the resource in the failure message.
     */
    public final String sid;

    public FeaturePreLoadListener(String sid) {
        this.sid = sid;
    }

    @Override // app.download.core.DownloadListener2
    public void onProgress(GameResourceInfo gameResourceInfo, float f) {
        FeatureResourceRequest featureResourceRequest = (FeatureResourceRequest) gameResourceInfo;
    }

    @Override // app.download.core.DownloadListener2
    public void onFailure(GameResourceInfo gameResourceInfo) {
        FeatureResourceRequest featureResourceRequest = (FeatureResourceRequest) gameResourceInfo;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("preLoad failed : ");
        newBuilderStr.append(this.sid);
        newBuilderStr.append(", ");
        // When the request is null, null is passed instead of its URL, so the failure is still
        // logged with the sid.
        CommonUtils.logDebugDStr(newBuilderStr, featureResourceRequest != null ? featureResourceRequest.url : null, "RennoRex-FeatureFileManager");
    }

    @Override // app.download.core.DownloadListener2
    public void onSuccess(GameResourceInfo gameResourceInfo) {
        FeatureResourceRequest featureResourceRequest = (FeatureResourceRequest) gameResourceInfo;
    }
}
