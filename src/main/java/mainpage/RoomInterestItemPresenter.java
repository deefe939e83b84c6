/*
 * Plain state for one room-interest item; InterestAvatarCallback writes its avatarUrls, indexes
 * and isLoading after a pull.
 */
package mainpage;

import app.roomlist.view.RoomListMarker;
import java.util.List;

public class RoomInterestItemPresenter {
    public RoomListMarker view;
    public List<String> avatarUrls;
    public boolean isLoading;
    public int[] indexes;

    public RoomInterestItemPresenter(RoomListMarker roomListMarker) {
        this.view = roomListMarker;
    }
}
