package app.mainpage.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Paging state for the default channel list, with the callback set by each pull.
 */
public class RoomPullState {
    public Map<String, Long> tagParams = new HashMap<>();
    public RoomPullState.RoomListCallback listener;
    public int pullCount = 0;

    public interface RoomListCallback {

    }


}
