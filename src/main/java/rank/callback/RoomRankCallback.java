/*
 * Lifecycle-bound callback for room rank results: an on/off status, and the fetched leader list
 * with a success flag.
 */
package rank.callback;

import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;

import java.util.List;

import service.lifecycle.LifecycleHolder;

public interface RoomRankCallback extends LifecycleHolder {

    void onGetRoomRankStatus(boolean isCheck);

    void onGetRoomRankInfo(boolean isSucceed, List<BoardLeaderInfo> infos);
}
