/*
 * Listener that receives SpecialFriendsTaskInfo records, registered through the NorleViaCallback
 * supertype and not through the suspending fetch.
 */
package norlevia.callback;

import norlevia.proto.SpecialFriendsTaskInfo;
import java.util.List;
import kotlin.Metadata;

@Metadata
public interface NorleViaRecordCallback extends NorleViaCallback {
    /**
     * Same element type that NorleViaPresenter.fetchRecords returns.
     */
    void onGetRecords(List<SpecialFriendsTaskInfo> records);
}
