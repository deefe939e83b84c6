/*
 * Mutable paging state for label-based room pulls: fetched categories, page counter, last offset,
 * a more-data flag, attached listeners and per-tag offsets, which MainPageDataModel clears on a
 * first page.
 */
package app.mainpage.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gameplay.proto.LabelBaseInfo;

public class MoreRoomPullState {
    public List<LabelBaseInfo> roomCategories = null;

    public int pullCount = 0;

    public long lastOffset;

    public boolean hasMore = false;

    public MoreListListener moreListener;
    public MoreRoomCallback moreCallback;

    public Map<String, Long> tagParams = new HashMap<>();


    public interface MoreRoomCallback {
    }

    public interface MoreListListener {

    }


}
