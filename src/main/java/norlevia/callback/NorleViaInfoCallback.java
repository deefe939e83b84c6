/*
 * Listener for one page of SpecialFriendsBaseInfo along with result code, page, page size and
 * total, or a separate signal that nothing came back.
 */
package norlevia.callback;

import norlevia.proto.SpecialFriendsBaseInfo;
import java.util.List;
import kotlin.Metadata;

@Metadata
public interface NorleViaInfoCallback extends NorleViaCallback {
    void onEmptyResult();

    void onGetNorleViaInfo(int resCode, int page, int pageSize, int total, List<SpecialFriendsBaseInfo> list);
}
