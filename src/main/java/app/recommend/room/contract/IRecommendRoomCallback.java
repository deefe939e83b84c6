/*
 * Callback for hot room loading: a loaded room list with an int value, or a reset of the loading
 * state.
 */
package app.recommend.room.contract;

import java.util.List;

import app.proto.roomlist2.RoomInfoV22;

public interface IRecommendRoomCallback extends RecommendCallback {
    void resetLoading();

    void onHotRoomsLoaded(int i, List<RoomInfoV22> list);
}
