/*
 * Callback interface to request an automatic refresh and to set an integer refresh reason.
 */
package app.gametab.view;

import kotlin.Metadata;

@Metadata
public interface RefreshCallback {
    void notifyAutoRefresh();

    void setRefreshReason(int i);
}
