package app.mainpage.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Paging state for the default channel list, with the callback set by each pull.
 */
public class RoomPullState {
    public Map<String, Long> tagParams = new HashMap<>();
    public RoomPullState.PullListener listener;
    public int pullCount = 0;

    public interface PullListener {
        /** A failed pull of the room list; firstPage tells whether it was the first page. */
        void onPullFailed(int error, boolean firstPage);
    }


}
