/*
 * Download request for feature resources. It forwards its arguments to GameResourceInfo and
 * inserts a fixed 0 as the fourth.
 */
package app.rennorex.resource;

import app.download.core.model.GameResourceInfo;
import kotlin.Metadata;

@Metadata
public final class FeatureResourceRequest extends GameResourceInfo<Object> {
    public FeatureResourceRequest(String sid, boolean flag, String zipUrl, String firstInfo, String secondInfo, int i) {
        super(sid, flag, zipUrl, 0, firstInfo, secondInfo, i);
    }
}
