package app.roomlist.view;

import java.util.List;

import kotlin.Triple;

/**
 * What the main page room list screen asks of its presenter (MainPageRoomListFragment calls these).
 */
public interface RoomListPresenterApi {

    void toggleRankList();

    void loadBanners();

    void setRoomFilter(String labelId, boolean isVisible, boolean forceLoad);

    void reportListScroll(List<Long> recommendRoomIds);

    void setListVisible(boolean isVisible);

    String getRoomName(long roomId);

    void reportListStay(Triple<List<Long>, List<Integer>, List<Integer>> contents);

    void requestPromotionInfo();
}
