/*
 * Starts hot room loading and registers callbacks together with a lifecycle.
 */
package app.recommend.room.contract;

import androidx.lifecycle.Lifecycle;

public interface RecommendRoomService {
    void loadHotRooms();

    void register(Lifecycle lifecycle, RecommendCallback recommendCallback);
}
