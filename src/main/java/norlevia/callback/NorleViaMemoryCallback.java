/*
 * Listener that receives, on success, a uid's list of SpecialFriendsBaseInfo entries.
 */
package norlevia.callback;

import norlevia.proto.SpecialFriendsBaseInfo;
import java.util.List;
import kotlin.Metadata;

@Metadata
public interface NorleViaMemoryCallback extends NorleViaCallback {
    void onGetNorleViaMemoryListSuccess(int uid, List<SpecialFriendsBaseInfo> list);
}
