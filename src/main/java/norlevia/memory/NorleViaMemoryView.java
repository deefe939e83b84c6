/*
 * Screen contract with two update entry points, one for records and one for per-uid string lists,
 * plus the lifecycle it inherits from LifecycleHolder.
 */
package norlevia.memory;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import norlevia.proto.SpecialFriendsBaseInfo;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface NorleViaMemoryView extends LifecycleHolder {
    void updateNorleViaMemoryListInfo(Map<Integer, ? extends List<String>> infoMap);

    void updateContent(List<SpecialFriendsBaseInfo> infos);
}
